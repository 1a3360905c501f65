/*
 * Install-instruction screen whose banner comes from an AdMob view declared in the layout. If that
 * ad fails, the AdMob view is hidden, Unity is initialized, and a 320x50 Unity banner is added to
 * the unityBanner layout and loaded. The Unity banner gets no listener, so its failure leads
 * nowhere further. onDestroy releases the Unity banner if one was created.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Install_Guide extends AppCompatActivity {
    /**
     * Lets the anonymous AdListener pass the activity to Unity calls.
     */
    private final Install_Guide context = this;
    // UnityAds BANNER
    BannerView unityBanner;
    /**
     * Test-mode argument for UnityAds.initialize; false requests live ads.
     */
    final Boolean UA_test = false;

    //UnityAds game id: (please change to yours)
    private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.install_guide);

        // AdMob banner
        AdView admobView = findViewById(R.id.admobBanner);
        // The AdMob view comes from the layout, so its unit id and size are set in XML, not here.
        // The request carries a request-agent label.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        admobView.loadAd(adRequest);

        admobView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                admobView.setVisibility(View.GONE);
                UnityAds.initialize(context, UA_GAME_ID, UA_test);

                unityBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));

                LinearLayout layout = findViewById(R.id.unityBanner);
                layout.setVisibility(View.VISIBLE);
                layout.addView(unityBanner);

                unityBanner.load();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // unityBanner is non-null only if the AdMob load failed, hence the null check.
        if (unityBanner!=null) unityBanner.destroy();
        super.onDestroy();
    }
}
