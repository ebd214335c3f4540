/*
 * Base class for splash screens. onCreate inflates the splash layout, exposes its two containers
 * and then calls onCreateActivity, where a subclass can call initSplashView and startSplash.
 * startSplash can fade the welcome layout in, and it posts onSplashFinished on the main thread
 * after getSplashDurationMillis (1500 ms unless overridden). onDestroy drops that pending call, so
 * it cannot run after the activity is destroyed.
 */
package cn.lorvedex.jhshop.imp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.lorvedex.jhshop.databinding.ActivitySplashBinding;

/**
 * 开屏页基类：显示欢迎背景，停留一段时间后回调 {@link #onSplashFinished()}
 */
public abstract class MyBaseSplashActivity extends AppCompatActivity {

    protected ActivitySplashBinding mBinding;
    /**
     * 开屏广告容器
     */
    protected FrameLayout mSplashContainer;
    /**
     * 欢迎图片容器
     */
    protected LinearLayout mSplashContainerImage;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mSplashContainer = mBinding.splashContainer;
        mSplashContainerImage = mBinding.splashContainerImage;
        // Runs after both containers are assigned, so subclasses can use them inside
        // onCreateActivity.
        onCreateActivity();
    }

    /**
     * 初始化欢迎背景
     *
     * @param drawableRes 背景图
     */
    protected void initSplashView(int drawableRes) {
        mSplashContainerImage.setBackgroundResource(drawableRes);
    }

    /**
     * 开始计时，结束后回调 {@link #onSplashFinished()}
     *
     * @param enableAlphaAnim 是否渐显
     */
    protected void startSplash(boolean enableAlphaAnim) {
        if (enableAlphaAnim) {
            // Fades from 20% to full opacity over the same time as the finish delay, so the fade
            // ends about when onSplashFinished runs.
            AlphaAnimation animation = new AlphaAnimation(0.2F, 1.0F);
            animation.setDuration(getSplashDurationMillis());
            mBinding.welcomeLayout.startAnimation(animation);
        }
        // Each call posts another finish callback, so calling startSplash twice runs
        // onSplashFinished twice.
        mHandler.postDelayed(this::onSplashFinished, getSplashDurationMillis());
    }

    /**
     * @return 开屏停留时间
     */
    protected long getSplashDurationMillis() {
        return 1500L;
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // finish callback.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化页面
     */
    protected abstract void onCreateActivity();

    /**
     * 开屏结束
     */
    protected abstract void onSplashFinished();
}
