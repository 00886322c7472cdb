// Stand-in for the ad SDK: a load delivers a blank ad; nothing leaves the machine.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    /** Renders a native ad: a blank view. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
