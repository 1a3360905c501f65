/*
 * Application class that starts the Google Mobile Ads SDK when the process starts, then builds an
 * AdmobAppOpen with the application and keeps it in a field.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

public class Admob_AppCycle extends MultiDexApplication {

    AdmobAppOpen admobAppOpen;
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this,
            initializationStatus -> {});
        admobAppOpen = new AdmobAppOpen(this);

    }

}
