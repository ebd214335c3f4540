/* Stand-in for Baidu's SplashAd: there is never a splash ad, so loadAndShow reports onAdFailed on the main thread. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashInteractionListener listener;

    /**
     * The place id and parameters are ignored, whereas Baidu's SDK requests its ad with them.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public boolean hasSplashCardView() {
        return false;
    }

    public void showSplashCardView(Activity activity, SplashCardAdListener listener) {
    }

    public void destroy() {
    }

    public interface SplashCardAdListener {
        void onCardShow();

        void onCardClick();

        void onCardClose();
    }
}
