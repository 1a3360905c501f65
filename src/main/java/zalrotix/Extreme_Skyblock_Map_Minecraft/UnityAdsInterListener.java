package zalrotix.Extreme_Skyblock_Map_Minecraft;

import com.unity3d.ads.IUnityAdsListener;

//----------UnityAds Interstitial: the map pages show the "video" placement when UnityAds.isReady says so.
class UnityAdsInterListener implements IUnityAdsListener {
    /**
     * Both callbacks are empty, so ready and error events change no state here.
     */
    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsError(String message) {
    }
}
