package zalrotix.Extreme_Skyblock_Map_Minecraft;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an AdMob app-open ad over the activity when the app comes to the foreground, then loads the
 * next one; with no ad loaded nothing shows.
 */
public class AdmobAppOpen implements Application.ActivityLifecycleCallbacks {

    private static final String ADMOB_APP_OPEN = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private final Application application;
    private AppOpenAd appOpenAd;
    // Activities started and not yet stopped; the app comes to the foreground when this leaves 0.
    private int startedActivities;

    AdmobAppOpen(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd() {
        AppOpenAd.load(application, ADMOB_APP_OPEN, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count from before this start. Only the first activity of
        // a foreground period shows the ad; switching between activities keeps the count above 0.
        if (startedActivities++ == 0 && appOpenAd != null) {
            appOpenAd.show(activity);
            // The field is cleared before the next load so a shown ad never shows again. Until
            // that load answers, a foreground shows nothing.
            appOpenAd = null;
            loadAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The counter is balanced by onActivityStarted, so it reaches 0 only when every started
        // activity has stopped.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
