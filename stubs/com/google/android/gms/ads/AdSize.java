// Stand-in for the Google Mobile Ads SDK's banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public AdSize(int width, int height) {
    }

    /**
     * The height is always 50, not adaptive.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
