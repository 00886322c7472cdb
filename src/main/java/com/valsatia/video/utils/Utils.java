/*
 * Static helpers for Facebook Audience Network ads and a cross-promotion popup. The banner and
 * native loaders attach a listener, call loadAd, and add views to the given container only when
 * loading succeeds. If loading fails, the container keeps its previous content. The interstitial
 * is preloaded elsewhere and held on CameraApplication; here it is only shown. The popup picks a
 * random entry from CameraApplication.otherAppsList and shows its banner image with Picasso.
 */
package com.valsatia.video.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.valsatia.video.CameraApplication;
import com.valsatia.video.OtherApp;
import com.valsatia.video.R;
import com.squareup.picasso.Picasso;

import java.util.Collections;

public class Utils {

    public static void showFacebookBannerAd(Context context, final LinearLayout ll) {
        // The placement id comes from the facebook_banner string resource, and BANNER_HEIGHT_50
        // requests a banner 50dp tall.
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, context.getResources().getString(R.string.facebook_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing the layout first leaves exactly one banner in it, replacing any
                // placeholder or earlier ad.
                ll.removeAllViews();
                ll.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        adView.loadAd();
    }


    public static void showFacebookInterstitial() {
        // Shows the ad only when it exists, is still valid and has finished loading. Otherwise the
        // call does nothing, and no load is started here.
        if (CameraApplication.interstitialAd != null) {
            if (!CameraApplication.interstitialAd.isAdInvalidated()) {
                if (CameraApplication.interstitialAd.isAdLoaded()) {
                    CameraApplication.interstitialAd.show();
                }
            }
        }
    }

    public static void inflateAd(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregistering first detaches the ad from any view it was registered with before render
        // builds a new one.
        nativeAd.unregisterView();
        View adView = com.facebook.ads.NativeAdView.render(context, nativeAd);
        // addView appends to the layout, so repeated loads stack views. Each one fills the width
        // and is 800 pixels tall.
        nativeAdLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
    }

    public static void showNativeAd(final Context context, final NativeAdLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(context, context.getResources().getString(R.string.fb_native_ad));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a failed load the error is only logged, and the layout is left unchanged.
                Log.d("errrr", adError.getErrorMessage());
            }


            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd == null || !nativeAd.isAdLoaded()) {
                    return;
                }

                // Skips rendering when the ad has been invalidated between loading and this
                // callback.
                if (nativeAd.isAdInvalidated()) {
                    return;
                }
                inflateAd(context, nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public static void showOtherAppsPopup(Context context) {

        // With an empty list, no dialog is shown.
        if (CameraApplication.otherAppsList.size() > 0) {
            // Shuffling in place and taking index 0 picks a random app. It also reorders the
            // shared list for every other reader.
            Collections.shuffle(CameraApplication.otherAppsList);
            OtherApp otherApp = CameraApplication.otherAppsList.get(0);
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.other_apps_interstitiel_dialog);
            dialog.setCancelable(false);
            ImageView ivApp = dialog.findViewById(R.id.ivLogo);
            ImageView ivClose = dialog.findViewById(R.id.imageView_close);
            // Picasso loads the banner asynchronously, so the dialog may show before the image
            // appears.
            Picasso.get()
                    .load(otherApp.getBannerImage())
                    .into(ivApp);
            // The close icon finishes the host activity. This requires context to be an Activity,
            // or the cast throws.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void showAdmobBannerAd(Context context, LinearLayout ll) {
    }

    public static void showAdmobInterstitial(Context context) {
    }
}
