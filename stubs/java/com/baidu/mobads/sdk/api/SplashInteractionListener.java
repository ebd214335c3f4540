/* Stand-in for Baidu's SplashInteractionListener: events of a splash ad. */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdSkip();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdExposed();

    void onLpClosed();
}
