// Stand-in for the AppLovin SDK's banner view: it records that a load was asked for.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AppLovinAdView extends FrameLayout {

    public boolean loadRequested;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only records the call, while the SDK's view loads an ad.
     */
    public void loadNextAd() {
        loadRequested = true;
    }
}
