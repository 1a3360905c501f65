// Stand-in for the AppLovin SDK, which is not served: one instance for the process, with its ad service.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    /** Only a test sets this: AppLovin loads then fill instead of failing. */
    public static boolean fill;

    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    /**
     * The context is ignored.
     */
    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
