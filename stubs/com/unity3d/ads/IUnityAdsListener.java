// Stand-in for the Unity Ads SDK's listener.
package com.unity3d.ads;

public interface IUnityAdsListener {

    void onUnityAdsReady(String placementId);

    void onUnityAdsError(String message);
}
