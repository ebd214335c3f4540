/* Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk: gives the ad manager of a service that has no ads. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
