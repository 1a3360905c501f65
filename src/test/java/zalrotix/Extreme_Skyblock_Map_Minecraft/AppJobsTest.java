/*
 * Drives the app's activities under Robolectric against the ad SDK stubs, whose static fill
 * switches decide which network answers each load and whose shown records tell what was displayed.
 * The stubs answer loads by posting to the main looper, so the tests idle that looper before
 * checking anything a load decides. They cover the app-open ad's foreground rule, the launcher,
 * each map page with nothing filled, and which ads win when a network fills.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.squareup.picasso.PicassoProvider;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The stub switches and records are static, so they are reset after each test; initialized is
     * cleared too, so the next test's check proves the app's start-up called MobileAds.initialize
     * again.
     */
    @After
    public void noFill() {
        MobileAds.fill = false;
        MobileAds.initialized = false;
        UnityAds.fill = false;
        AppLovinSdk.fill = false;
        AppOpenAd.shown = 0;
        UnityAds.shown.clear();
        AppLovinInterstitialAdDialog.shown.clear();
    }

    @Test
    public void appStartShowsAFilledAppOpenAdOnlyWhenTheAppComesToTheForeground() {
        assertTrue(MobileAds.initialized);
        // The stub's AppOpenAd.load reads MobileAds.fill only when its posted runnable runs, so a
        // load queued at start-up still fills if fill is set before idle().
        MobileAds.fill = true;
        shadowOf(getMainLooper()).idle();
        ActivityController<Extreme_Skyblock_Main> map = Robolectric.buildActivity(Extreme_Skyblock_Main.class).setup();
        // The first started activity takes the count from 0 to 1, which shows the loaded ad and
        // queues the next load, again with fill on.
        assertEquals(1, AppOpenAd.shown);

        // The guide starts while the map is still started (count 2), so stopping the map only
        // drops the count to 1 and shows nothing.
        ActivityController<Install_Guide> guide = Robolectric.buildActivity(Install_Guide.class).setup();
        map.pause().stop();
        assertEquals(1, AppOpenAd.shown);

        // Stopping the guide brings the count to 0, so its restart is a new foreground entry and
        // shows the ad reloaded after the first show.
        guide.pause().stop();
        guide.start();
        assertEquals(2, AppOpenAd.shown);
    }

    @Test
    public void launcherShowsTheJsonCardsInOrderAndOpensBothMapPages() throws InterruptedException {
        // Registers PicassoProvider so Picasso.get() has the context it needs when the cards load
        // their icons.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest must mark Main_Menu as the launcher; the menu is then built from that same
        // intent.
        assertEquals(Main_Menu.class.getName(), launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(Main_Menu.class, launch).setup().get();

        RecyclerView cards = menu.findViewById(R.id.recyclerView);
        String[][] expected = {{"Extreme Skyblock", "Survival map"}, {"Better Skyblock", "Adventure map"}};
        assertEquals(expected.length, cards.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            View card = cards.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) card.findViewById(R.id.judule)).getText().toString());
            assertEquals(expected[i][1], ((TextView) card.findViewById(R.id.typeMCPE)).getText().toString());
            ImageView image = card.findViewById(R.id.iv);
            // Picasso decodes on its own threads and batches deliveries on the clock that idleFor moves.
            for (int wait = 0; image.getDrawable() == null && wait < 200; wait++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            // Each card must get its image within those 200 rounds of 10 ms, about two seconds of
            // real and looper time.
            assertTrue(image.getDrawable() != null);
        }

        // getNextStartedActivity takes each intent off the queue, so each click's page is checked
        // in turn.
        menu.findViewById(R.id.extremeButton).performClick();
        assertEquals(Extreme_Skyblock_Main.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.betterButton).performClick();
        assertEquals(Better_Skyblock_Main.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void extremeSkyblockPage() {
        mapPage(Extreme_Skyblock_Main.class, "extreme_skyblock.html");
    }

    @Test
    public void betterSkyblockPage() {
        mapPage(Better_Skyblock_Main.class, "better_skyblock.html");
    }

    /** With no ad filled: the page, its dialog, the whole banner chain and an Install click with no ad. */
    private void mapPage(Class<? extends Activity> page, String html) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        // No network fills here, so the page shows no app-open ad.
        assertEquals(0, AppOpenAd.shown);
        WebView webView = activity.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + html, shadowOf(webView).getLastLoadedUrl());
        // The page shows a progress dialog at once; five seconds of looper time must be enough for
        // it to be dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(progress.isShowing());

        // The idle above also ran the stubs' posted load answers: AdMob's banner is hidden,
        // Unity's container shown with its banner hidden, and AppLovin's banner shown with a load
        // asked for.
        ViewGroup admob = activity.findViewById(R.id.ad_view_container);
        assertEquals(View.GONE, admob.getChildAt(0).getVisibility());
        ViewGroup unity = activity.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals(View.GONE, unity.getChildAt(0).getVisibility());
        AppLovinAdView applovin = activity.findViewById(R.id.applovinBanner);
        assertEquals(View.VISIBLE, applovin.getVisibility());
        assertTrue(applovin.loadRequested);

        // Install still opens the guide when no interstitial is ready, and neither network records
        // a show.
        activity.findViewById(R.id.button).performClick();
        assertEquals(Install_Guide.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UnityAds.shown.isEmpty());
        assertTrue(AppLovinInterstitialAdDialog.shown.isEmpty());
    }

    @Test
    public void installGuideFallsBackToAUnityBanner() {
        Install_Guide guide = Robolectric.buildActivity(Install_Guide.class).setup().get();
        // With nothing filled the guide hides its AdMob banner and shows the Unity container
        // holding one banner view.
        assertEquals(View.GONE, guide.findViewById(R.id.admobBanner).getVisibility());
        ViewGroup unity = guide.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals(1, unity.getChildCount());
    }

    @Test
    public void admobFillEndsTheBannerChain() {
        // When AdMob fills, its banner shows on both screens and the Unity banner stays hidden.
        MobileAds.fill = true;
        Activity map = Robolectric.buildActivity(Extreme_Skyblock_Main.class).setup().get();
        assertEquals(View.VISIBLE, ((ViewGroup) map.findViewById(R.id.ad_view_container)).getChildAt(0).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.unityBanner).getVisibility());
        Activity guide = Robolectric.buildActivity(Install_Guide.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.admobBanner).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.unityBanner).getVisibility());
    }

    @Test
    public void unityFillShowsItsBannerAndItsInterstitialFirst() {
        // With Unity and AppLovin both filling, Unity's banner wins, AppLovin's is hidden, and
        // Install shows Unity's video placement once and no AppLovin ad.
        UnityAds.fill = true;
        AppLovinSdk.fill = true;
        Activity map = Robolectric.buildActivity(Extreme_Skyblock_Main.class).setup().get();
        ViewGroup unity = map.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unity.getChildAt(0).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.applovinBanner).getVisibility());

        map.findViewById(R.id.button).performClick();
        assertEquals(Collections.singletonList("video"), UnityAds.shown);
        assertTrue(AppLovinInterstitialAdDialog.shown.isEmpty());
    }

    @Test
    public void applovinInterstitialShowsWhenUnityIsNotReady() {
        // Only AppLovin fills, so UnityAds.isReady stays false and Install shows one AppLovin
        // interstitial instead.
        AppLovinSdk.fill = true;
        Activity map = Robolectric.buildActivity(Extreme_Skyblock_Main.class).setup().get();
        map.findViewById(R.id.button).performClick();
        assertTrue(UnityAds.shown.isEmpty());
        assertEquals(1, AppLovinInterstitialAdDialog.shown.size());
    }
}
