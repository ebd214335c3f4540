package cn.lorvedex.jhshop.fragment.advideo.csjfile;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 穿山甲开屏卡片管理。Splash cards (the small ad left on screen after a splash closes) are not offered
 * by the ad SDK in use, so init shows nothing and the callback is never called; the splash's own close
 * callback leaves the splash.
 */
public class SplashCardManager {

    private static final SplashCardManager INSTANCE = new SplashCardManager();

    private SplashCardManager() {
    }

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, CSJSplashAd splashAd, View splashView, Callback callback) {
    }

    public interface Callback {
        void onStart();

        void onClose();
    }
}
