// Stand-in for the ad SDK: a load delivers a blank ad; nothing leaves the machine.
package com.facebook.ads;

import android.content.Context;
import android.widget.Toast;

/** A full-screen ad, shown here as a toast that says "Ad"; it can be shown once a load. */
public class InterstitialAd implements Ad {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        loaded = false;
    }
}
