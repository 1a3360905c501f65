// Stand-in for the AppLovin SDK's ad service: each load answers later on the main looper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The zone id is ignored.
            if (AppLovinSdk.fill) listener.adReceived(new AppLovinAd() {});
            else listener.failedToReceiveAd(204);
        });
    }
}
