// Stand-in for the Unity Ads SDK, which is not served: initialization answers later on the main looper,
// and the placements are ready only when a test sets fill.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {

    /** Only a test sets this: Unity then fills its placements and banners. */
    public static boolean fill;
    /** The placements shown, for a test to read. */
    public static final List<String> shown = new ArrayList<>();

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    public static void initialize(Context context, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = fill;
            for (IUnityAdsListener listener : listeners) {
                if (ready) listener.onUnityAdsReady("video");
                else listener.onUnityAdsError("No fill.");
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Any placement id gives the same answer, while the SDK tracks each placement.
     */
    public static boolean isReady(String placementId) {
        return ready;
    }

    /**
     * This records the placement and plays nothing.
     */
    public static void show(Activity activity, String placementId) {
        shown.add(placementId);
    }
}
