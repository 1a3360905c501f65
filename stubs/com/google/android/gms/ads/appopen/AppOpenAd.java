// Stand-in for the Google Mobile Ads SDK's app-open ad: it fills only when a test sets MobileAds.fill.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {

    /** How many app-open ads were shown, for a test to read. */
    public static int shown;

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) callback.onAdLoaded(new AppOpenAd());
            else callback.onAdFailedToLoad(new LoadAdError());
        });
    }

    /**
     * This only counts the call and displays no ad.
     */
    public void show(Activity activity) {
        shown++;
    }
}
