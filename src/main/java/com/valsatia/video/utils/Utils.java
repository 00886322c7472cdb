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

    public static void showFacebookBannerAd(Context mContext, final LinearLayout ll) {
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(mContext, mContext.getResources().getString(R.string.facebook_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        if (CameraApplication.fInterstitialAd != null) {
            if (!CameraApplication.fInterstitialAd.isAdInvalidated()) {
                if (CameraApplication.fInterstitialAd.isAdLoaded()) {
                    CameraApplication.fInterstitialAd.show();
                }
            }
        }
    }

    public static void inflateAd(Context mContext, NativeAd nativeAd, NativeAdLayout nativeAdLayou) {
        nativeAd.unregisterView();
        View adlayout = com.facebook.ads.NativeAdView.render(mContext, nativeAd);
        nativeAdLayou.addView(adlayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
    }

    public static void showNativeAd(final Context mContext, final NativeAdLayout nativeAdLay) {
        final NativeAd nativeAd = new NativeAd(mContext, mContext.getResources().getString(R.string.fb_native_ad));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad arg0, AdError arg1) {
                Log.d("errrr", arg1.getErrorMessage());
            }


            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd == null || !nativeAd.isAdLoaded()) {
                    return;
                }

                if (nativeAd.isAdInvalidated()) {
                    return;
                }
                inflateAd(mContext, nativeAd, nativeAdLay);
            }

            @Override
            public void onAdClicked(Ad arg0) {
            }

            @Override
            public void onLoggingImpression(Ad arg0) {
            }

            @Override
            public void onMediaDownloaded(Ad arg0) {
            }
        });
        nativeAd.loadAd();
    }

    public static void showOtherAppsPopup(Context context) {

        if (CameraApplication.otherAppsList.size() > 0) {
            Collections.shuffle(CameraApplication.otherAppsList);
            final Context mContext = context;
            OtherApp otherApp = CameraApplication.otherAppsList.get(0);
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.other_apps_interstitiel_dialog);
            dialog.setCancelable(false);
            ImageView ivApp = (ImageView) dialog.findViewById(R.id.ivLogo);
            ImageView ivClose = (ImageView) dialog.findViewById(R.id.imageView_close);
            Picasso.get()
                    .load(otherApp.getBannerImage())
                    .into(ivApp);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) mContext).finish();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void showAdmobBannerAd(Context mContext, LinearLayout ll) {
    }

    public static void showAdmobInterstitial(Context context) {
    }
}
