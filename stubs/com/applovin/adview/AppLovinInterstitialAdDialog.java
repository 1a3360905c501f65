// Stand-in for the AppLovin SDK's interstitial dialog: it records the ads it shows.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;
import java.util.List;

public class AppLovinInterstitialAdDialog {

    /** The ads shown, for a test to read. */
    public static final List<AppLovinAd> shown = new ArrayList<>();

    /**
     * This records the ad and displays nothing.
     */
    public void showAndRender(AppLovinAd ad) {
        shown.add(ad);
    }
}
