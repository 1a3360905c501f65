/*
 * Shows a bundled HTML page, named by the string resource html_1, in a WebView, with a banner slot
 * and a button that opens Install_Guide and tries to show an interstitial. The banner falls back
 * in order: an adaptive AdMob banner loaded after layout, then a 320x50 Unity banner on AdMob
 * failure, then the layout's AppLovin banner on Unity failure. For interstitials, the Unity
 * "video" placement comes first; the AppLovin interstitial is loaded at creation only when Unity
 * has nothing ready, and shown only if its callback stored an ad. Pause, resume and destroy
 * forward to the AdMob and Unity views and remove the Unity listener.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Extreme_Skyblock_Main extends AppCompatActivity {

    /**
     * Needed because inside the anonymous AdListener and listener classes "this" would not be the
     * activity.
     */
    private final Extreme_Skyblock_Main context = this;
    //ADMOB------------------------------------------------------------------
    private AdView adView;
    private FrameLayout adContainerView;
    private static final String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    //UnityAds---------------------------------------------------------------
    BannerView unityBanner;
    /**
     * Used as the test-mode argument of UnityAds.initialize; false asks for live ads.
     */
    final Boolean UA_test = false;
    /**
     * A single listener shared by any Unity banner created in onAdFailedToLoad, which links the
     * Unity failure to the AppLovin fallback.
     */
    final UnityBannerListener bannerListener = new UnityBannerListener();
    /**
     * Added in UnityadsInterLoad and removed in onDestroy by reference, so both calls need this
     * same object.
     */
    final UnityAdsInterListener interListener = new UnityAdsInterListener();
    private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";

    //applovin interstitial
    private AppLovinAd applovinCurrentAd;
    private AppLovinInterstitialAdDialog applovinInterstitialAd;

    /**
     * Shared by isReady and show so that both refer to the same Unity placement.
     */
    private final String placementId = "video";

    //------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extreme_skyblock_main);


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {});
        //-------------------------------------------------------------------------------------------

        adContainerView = findViewById(R.id.ad_view_container);
        // Running loadBanner through post waits for the container's layout, so getAdSize normally
        // sees a non-zero width.
        adContainerView.post(this::loadBanner);

        //-------Interstitial--------------
        UnityadsInterLoad();
        // Evaluated immediately after Unity starts initializing; if Unity reports no ready ad
        // then, AppLovin is loaded in addition.
        if (!UnityAds.isReady(placementId)) ApplovinInterload();


        // Load webView
        WebView webView = findViewById(R.id.webView1);
        // Loads the page from the app's assets folder, using the file name held in
        // R.string.html_1.
        webView.loadUrl("file:///android_asset/" + this.getResources().getString(R.string.html_1));


        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setTitle("Loading...");
        progressBar.setMessage("Please wait...");
        progressBar.show();

        Handler pdCanceller = new Handler();
        // The progress dialog is dismissed on a fixed 5-second timer, independent of page load
        // progress.
        pdCanceller.postDelayed(progressBar::cancel, 5000);

        Button btn = findViewById(R.id.button);
        // Navigation to the guide always happens; the interstitial after it depends on
        // availability, with Unity tried before AppLovin and nothing shown when neither has an ad.
        btn.setOnClickListener(v -> {
            startActivity(new Intent(this, Install_Guide.class));
            if (UnityAds.isReady(placementId))UnityAds.show(context,placementId);
            else{
                // A non-null applovinCurrentAd can only come from ApplovinInterload's callback,
                // which runs after the dialog field was set, so the dialog is present here.
                if (applovinCurrentAd != null) applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }

        });

    }

    //-----Admob Banner-----------------//

    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        adView.setAdUnitId(ADMOB_BANNER);

        // Removing old children guarantees the container holds one AdMob view, even on repeated
        // calls.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Only the failure callback is overridden; a loaded banner needs no extra handling.
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The AdMob view is hidden and Unity is initialized here for the banner,
                // independently of the interstitial initialization in onCreate.
                adView.setVisibility(View.GONE);
                UnityAds.initialize(context, UA_GAME_ID, UA_test);

                // Unity banners use a fixed 320x50 size on the "banner" placement rather than the
                // adaptive size.
                unityBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));
                unityBanner.setListener(bannerListener);

                LinearLayout layout = findViewById(R.id.unityBanner);
                layout.setVisibility(View.VISIBLE);
                layout.addView(unityBanner);

                unityBanner.load();
            }

        });
    }


    /**
     * Computes the ad width in dp from the container, or from the screen if the container is
     * unmeasured, and requests an anchored adaptive AdMob size for that width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A zero width means no layout has happened yet, so the whole display width is used
            // instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Dividing by density converts pixels to dp, and the cast truncates, e.g. 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        // Let AdMob pick the recommended banner size for this device's screen width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The banners and the Unity listener are released before the activity is torn down.
        if (adView!=null) adView.destroy();
        if (unityBanner!=null) unityBanner.destroy();
        UnityAds.removeListener(interListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner quiet
        // while the activity is in the background.
        if (adView!=null) adView.pause();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView!=null) adView.resume();

    }


    //----------UnityAds Banner-------------------------------------------------------------------------------------------------------
        private class UnityBannerListener implements BannerView.IListener {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
            }

            /**
             * When the Unity banner fails, it is hidden and the AppLovin banner from the layout is
             * revealed and loaded. No further fallback follows.
             */
            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                //unity failed, attempting applovin
                unityBanner.setVisibility(View.GONE);
                AppLovinAdView applovinView = findViewById(R.id.applovinBanner);
                applovinView.setVisibility(View.VISIBLE);
                applovinView.loadNextAd();
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
            }
        }


        //---------------Unity Interstitial------------------------------------------//
        private void UnityadsInterLoad() {
            // Listener registration precedes initialize so no interstitial callback is missed.
            UnityAds.addListener(interListener);
            UnityAds.initialize(this, UA_GAME_ID, UA_test);
        }

        //applovin interstitial
        private void ApplovinInterload(){
            applovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
            // Only a successful load updates applovinCurrentAd; a failure leaves it null, which
            // disables the AppLovin branch of the button.
            AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAdForZoneId("YOUR_APPLOVIN_ZONE_ID", new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    applovinCurrentAd = ad;
                }
                @Override
                public void failedToReceiveAd(int errorCode) {
                }
            });
        }
}
