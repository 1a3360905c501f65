// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    /** Only a test sets this: AdMob loads then fill instead of failing. */
    public static boolean fill;
    public static boolean initialized;

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        // This passes a null status.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }
}
