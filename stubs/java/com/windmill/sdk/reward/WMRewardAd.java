/*
 * Stand-in for WindMill (ToBid)'s WMRewardAd: loadAd loads at once; showAd plays a zero-length ad, telling
 * the listener play start, reward and close, in that order, on the main thread. The ad is used up by the show.
 */
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.base.WMAutoAdLoadListener;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener rewardAdListener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardAdListener(WMRewardAdListener listener) {
        this.rewardAdListener = listener;
    }

    public void setAutoAdLoadListener(WMAutoAdLoadListener listener) {
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (rewardAdListener != null) {
                rewardAdListener.onVideoAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, HashMap<String, String> options) {
        ready = false;
        AdInfo adInfo = new AdInfo(request.getPlacementId());
        handler.post(() -> {
            if (rewardAdListener != null) {
                rewardAdListener.onVideoAdPlayStart(adInfo);
                rewardAdListener.onVideoRewarded(adInfo, new WMRewardInfo());
                rewardAdListener.onVideoAdClosed(adInfo);
            }
        });
    }

    public void destroy() {
        ready = false;
        rewardAdListener = null;
    }
}
