/*
 * At process start, creates one shared interstitial ad and starts loading it, then fills the
 * static otherAppsList with one OtherApp per entry of the other_apps_banners string array, in
 * order.
 */
package com.valsatia.video;

import android.app.Application;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class CameraApplication extends Application {

    public static InterstitialAd interstitialAd;
    public static ArrayList<OtherApp> otherAppsList;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
        otherAppsList = new ArrayList<>();
        for (String bannerImage : getResources().getStringArray(R.array.other_apps_banners)) {
            otherAppsList.add(new OtherApp(bannerImage));
        }
    }
}
