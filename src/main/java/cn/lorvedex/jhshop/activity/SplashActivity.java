/*
 * Runs the app's launch screen. Once the user has accepted the privacy policy, it picks one
 * splash-ad entry at random from the JSON list cached under "splash_data" and loads that ad
 * through one of several ad SDKs into the inherited splash container. It then moves on to the main
 * or login screen. The entry's data field selects the loader in playSplashVideo, and its adv_id is
 * passed as the ad unit code. Failure, skip, close and end callbacks all call loginOrGoMainPage,
 * whose isFinishing check lets only the first caller start the next activity. The isAdvSuccess
 * flag is shared between the ad callbacks and the five-second fallback posted in onSplashFinished,
 * which navigates only while no ad has been shown.
 */
package cn.lorvedex.jhshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.AdvConfigInfoType;
import cn.lorvedex.jhshop.fragment.advideo.bdfile.AdSettingHelper;
import cn.lorvedex.jhshop.fragment.advideo.csjfile.CountdownView;
import cn.lorvedex.jhshop.fragment.advideo.csjfile.SkipCountDownView;
import cn.lorvedex.jhshop.fragment.advideo.csjfile.SplashCardManager;
import cn.lorvedex.jhshop.fragment.advideo.csjfile.UIUtils;
import cn.lorvedex.jhshop.fragment.advideo.ksfile.KSSdkInitUtil;
import cn.lorvedex.jhshop.imp.MyBaseSplashActivity;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.MMKVUtils;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.Utils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.tencent.map.geolocation.TencentLocationManager;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends MyBaseSplashActivity implements CancelAdapt {

    /**
     * Static so that the nested SplashDownloadListener can log under the same tag.
     */
    private static String TAG = "SplashActivity";
    // 开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 3000;
    /**
     * Created for each CSJ load in loadCSJSplashAd; if it is null there, no request is made and
     * the user moves straight on.
     */
    private TTAdNative mTTAdNative;
    /**
     * Assigned on the UI thread when the CSJ ad loads, and read again in onSplashRenderSuccess to
     * attach the listeners.
     */
    private CSJSplashAd mSplashAd;
    /**
     * Set once an ad is shown or navigation has started; onSplashTimeout checks it, so the
     * five-second fallback does nothing after that.
     */
    private boolean isAdvSuccess = false;
    private boolean mIsSplashClickEye = true;
    /**
     * Cleared to null by destroySplash, so later destroy paths find nothing left to destroy.
     */
    private SplashAd splashBDAd;
    /**
     * Bound to the main looper, so the timeout posted in onSplashFinished runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private SplashAD splashGDTAD;
    /**
     * Entry drawn at random in executionRandomMode; it stays null when consent was missing at
     * creation or the cached list was empty.
     */
    private AdvConfigInfoType mSplashData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
        // Without consent nothing is picked here; onSplashFinished shows the privacy dialog
        // instead.
        if (SettingUtils.isAgreePrivacy()) {
            executionRandomMode();
        }
    }

    /**
     * 如果用户同意过隐私政策 那么执行随机模式
     */
    private void executionRandomMode() {
        // Falls back to an empty JSON array, so a missing key parses to an empty list and leads to
        // direct navigation below.
        String data = MMKVUtils.getString("splash_data", "[]");
        Type type = new TypeToken<List<AdvConfigInfoType>>() {
        }.getType();
        // Gson yields null for input such as the JSON literal null, which the null check below
        // also covers.
        List<AdvConfigInfoType> splashData = new Gson().fromJson(data, type);
        if (splashData == null || splashData.isEmpty()) {
            loginOrGoMainPage();
            return;
        }
        Random random = new Random();
        // nextInt(size) returns 0 to size-1, so each entry is equally likely; with three entries
        // the index is 0, 1 or 2.
        int index = random.nextInt(splashData.size());
        mSplashData = splashData.get(index);
        // This only logs the type code; the actual ad request waits until onSplashFinished calls
        // playSplashVideo.
        initSDK(mSplashData.data);
    }

    public void initSDK(int type) {
        JHLog.i("playSplashVideo initSDK", "type:" + type);
    }

    @Override
    protected void onCreateActivity() {
        // Passes the launch image and startSplash(false) to the base class; the ad itself is
        // requested later, from onSplashFinished.
        initSplashView(R.drawable.secj_icon);
        startSplash(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the ad views from this activity's container on teardown; any exception is
        // swallowed so that destruction continues.
        try {
            //activity销毁时将广告view从容器中移除
            if (null != mSplashContainer) {
                this.mSplashContainer.removeAllViews();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because of the &&, super.onKeyDown runs only when KeyboardUtils.onDisableBackKeyDown
        // returns true; otherwise this returns false without default handling.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }

    @Override
    protected long getSplashDurationMillis() {
        // Reports a one-second splash duration to the base class.
        return 1000L;
    }

    @Override
    protected void onSplashFinished() {
        if (SettingUtils.isAgreePrivacy()) {
            //广告超时未展示则直接跳转
            handler.postDelayed(this::onSplashTimeout, 5 * 1000L);
            playSplashVideo();
        } else {
            // 开屏页后隐私政策逻辑
            Utils.showPrivacyDialog(this, this::onPrivacyAgreed);
        }
    }

    /**
     * 广告未展示成功时进入登录页或主页
     */
    private void onSplashTimeout() {
        // loginOrGoMainPage also sets this flag, so a timeout that fires after a callback has
        // already navigated does nothing.
        if (!isAdvSuccess) {
            loginOrGoMainPage();
        }
    }

    /**
     * 同意了隐私政策执行登录
     */
    private void onPrivacyAgreed(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        // Stores consent so the next launch takes the ad path, and reports it to the Tencent
        // location SDK before leaving.
        SettingUtils.setIsAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        loginOrGoMainPage();
    }

    /**
     * 播放开屏视频
     */
    public void playSplashVideo() {
        // Null when the random pick did not run; then no ad is requested and the posted timeout
        // moves on.
        if (mSplashData != null) {
            playSplashVideo(mSplashData.data, mSplashData.adv_id);
        }
    }

    /**
     * 播放开屏视频
     * 0头条视频1广点通视频2百度视频3穿山甲4快手
     */
    public void playSplashVideo(int type, String adc) {
        JHLog.i("playSplashVideo", "type:" + type + "code:" + adc);
        // An empty unit code requests nothing and leaves navigation to the five-second timeout.
        if (TextUtils.isEmpty(adc)) {
            return;
        }
        // Codes 0 and 3 both use the CSJ loader, and codes outside 0 to 4 load nothing. For
        // example, data 2 with adv_id "123" calls loadBDSplashAd("123").
        switch (type) {
            case 0:
                loadCSJSplashAd(adc);
                break;
            case 1:
                loadGDTSplashAd(adc);
                break;
            case 2:
                loadBDSplashAd(adc);
                break;
            case 3:
                loadCSJSplashAd(adc);
                break;
            case 4:
                loadKSSplashAd(adc);
                break;
            default:
                break;
        }

    }

    /**
     * 点击跳过
     */
    private void skipSplash() {
        // Exit used by the custom skip button added in useCustomCountdownButton.
        loginOrGoMainPage();
    }

    /****************************************百度****************************************************/

    /**
     * 加载百度开屏广告
     */
    private void loadBDSplashAd(String adc) {
        // 设置开屏可接受的高宽
        RequestParameters requestParameters = new RequestParameters.Builder().setHeight(1920).setWidth(1080)
                .addExtra("fetchAd", "true")
                // 添加扩展参数（key 、value需要均为string）
                .addExtra("shake_logo_size", "80")
                .addExtra("displayDownloadInfo", String.valueOf(AdSettingHelper.getInstance()
                        .getBooleanFromSetting("splash_display_download", true)))
                .addExtra("use_dialog_frame", String.valueOf(AdSettingHelper.getInstance()
                        .getBooleanFromSetting("splash_use_dialog_frame", false)))
                // 为创意增加自定义参数信息
                .addCustExt("page_title", "标题")
                .addCustExt("AAAAAAA_汉字", "aaaaaaaaaaaa_汉字" + System.currentTimeMillis())
                .build();
        // The request asks for a 1080x1920 creative and passes the two AdSettingHelper switches as
        // the strings "true" or "false". loadAndShow at the end places the ad directly into
        // mSplashContainer.
        splashBDAd = new SplashAd(this, adc, requestParameters, new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                // Reveals the container as soon as the ad arrives; success is only recorded in
                // onAdPresent.
                mSplashContainer.setVisibility(View.VISIBLE);
                mSplashContainerImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(String reason) {
                JHLog.i(TAG, "loadBDSplashAd onAdFailed : AD加载失败" + reason);
                loginOrGoMainPage();
            }

            @Override
            public void onAdPresent() {
                JHLog.i(TAG, "loadBDSplashAd onAdPresent : 展示成功");
                // Marks success, so the five-second fallback no longer navigates.
                isAdvSuccess = true;
                mSplashContainerImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {
                JHLog.i(TAG, "loadBDSplashAd onAdClick : ");
            }

            @Override
            public void onAdDismissed() {
                JHLog.i(TAG, "loadBDSplashAd onAdDismissed : 广告被销毁");
                // destroySplash runs before leaving; if a card ad exists, the SplashAd is
                // destroyed later, when the card closes.
                destroySplash();
                loginOrGoMainPage();
            }

            @Override
            public void onAdSkip() {
                JHLog.i(TAG, "loadBDSplashAd onAdSkip : ");
                loginOrGoMainPage();
            }

            @Override
            public void onAdCacheFailed() {
                JHLog.i(TAG, "loadBDSplashAd onAdCacheSuccess : 广告缓存失败");
                // Only releases the ad; navigation on this path is left to the other callbacks or
                // to the timeout.
                destroySplash();
            }

            @Override
            public void onAdCacheSuccess() {
                JHLog.i(TAG, "loadBDSplashAd onAdCacheSuccess : 广告缓存成功后回调函数");

            }

            @Override
            public void onAdExposed() {
                JHLog.i(TAG, "loadBDSplashAd onAdExposed : 广告曝光成功后回调函数");
            }

            @Override
            public void onLpClosed() {
                JHLog.i(TAG, "loadBDSplashAd onLpClosed : lp页面关闭");
            }
        });
        //将SplashAd 添加到容器中 并展示广告
        splashBDAd.loadAndShow(mSplashContainer);
    }

    /**
     * 销毁SplashAd实例，有卡片广告时先展示卡片，卡片关闭后再销毁
     */
    private void destroySplash() {
        // Null after an earlier destroy, which makes a second call a no-op.
        if (splashBDAd != null) {
            // With a card view, the ad stays alive until the card closes and is destroyed then;
            // without one, it is destroyed at once.
            if (splashBDAd.hasSplashCardView()) {
                splashBDAd.showSplashCardView(SplashActivity.this, new SplashAd.SplashCardAdListener() {
                    @Override
                    public void onCardShow() {
                        JHLog.i(TAG, "onCardShow");
                    }

                    @Override
                    public void onCardClick() {
                        JHLog.i(TAG, "onCardClick");
                    }

                    @Override
                    public void onCardClose() {
                        JHLog.i(TAG, "onCardClose");
                        // Rechecked because the field may have been cleared between showing the
                        // card and closing it.
                        if (splashBDAd != null) {
                            splashBDAd.destroy();
                            splashBDAd = null;
                        }
                    }
                });
            } else {
                splashBDAd.destroy();
                splashBDAd = null;
            }
        }
    }

    /******************************************头条****************************************************/

    /**
     * 加载头条开屏广告
     **/
    private void loadCSJSplashAd(String adc) {

        mSplashContainer.setBackgroundResource(R.color.white);
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(this);
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int imageAcceptedWidth = UIUtils.getScreenWidthInPx(this);
        // Sizes use the full device height including the status bar, and the ad gets five sixths
        // of it. Example: a 2340 px screen plus a 60 px status bar gives 2400 px, so
        // imageAcceptedHeight is 2000 px; at density 3 that is 800 dp, so expressViewHeight is
        // about 666.7 dp.
        int deviceHeight = UIUtils.getScreenHeight(this) + statusBarHeight;
        float expressViewHeight = UIUtils.px2dip(this, deviceHeight) * 5 / 6.0f;
        // The int cast truncates; for example, 2401 px gives 2000.83, which is stored as 2000.
        int imageAcceptedHeight = (int) (deviceHeight * 5 / 6.0f);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adc)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        if (null == mTTAdNative) {
            // Without an ad native object no request can be made, so the user moves on.
            loginOrGoMainPage();
            return;
        }
        // AD_TIME_OUT limits the request to 3000 ms; load failures and render failures both
        // navigate.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                JHLog.i(TAG, "CSJActivity-onSplashLoadSuccess");
                // A null ad is treated like a load failure.
                if (null == ad) {
                    loginOrGoMainPage();
                    return;
                }
                // The field assignment, the container changes and showSplashView run on the UI
                // thread, and isAdvSuccess is set only after the view is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSplashAd = ad;
                        mSplashContainer.setVisibility(View.VISIBLE);
                        mSplashContainerImage.setVisibility(View.VISIBLE);
                        mSplashAd.showSplashView(mSplashContainer);
                        isAdvSuccess = true;
                    }
                });
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                JHLog.i(TAG, "CSJActivity-onSplashLoadFail, errorCode: " + error.getCode() + ", errorMsg: " + error.getMsg());
                loginOrGoMainPage();
            }


            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                JHLog.i(TAG, "CSJActivity-onSplashRenderSuccess");
                // Attaches the interaction listeners to the ad stored in mSplashAd during load
                // success.
                mSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d(TAG, "setSplashAdListener onAdShow 开屏广告展示");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d(TAG, "setSplashAdListener onAdClicked 开屏广告点击");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        if (closeType == 1) {//开屏广告点击跳过
                            Log.d(TAG, "setSplashAdListener onAdClicked 开屏广告点击跳过");
                        } else if (closeType == 2) {//开屏广告点击倒计时结束
                            Log.d(TAG, "setSplashAdListener onAdClicked 开屏广告点击倒计时结束");
                        } else if (closeType == 3) {//点击广告
                            Log.d(TAG, "setSplashAdListener onAdClicked 点击跳转");
                        }
                        // Reached for every close type, including values other than 1, 2 and 3.
                        loginOrGoMainPage();
                    }
                });
                // 4: 下载类广告
                if (ad.getInteractionType() == 4) {
                    // Only ads whose interaction type is 4 get this listener; other ads are shown
                    // without one.
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener); // 注册下载监听器

                }
                // Passes the ad and its view to SplashCardManager; the manager's onClose callback
                // also leads to navigation.
                SplashCardManager.getInstance().init(SplashActivity.this,mSplashAd, mSplashAd.getSplashView(), new SplashCardManager.Callback() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onClose() {
                        loginOrGoMainPage();
                    }
                });
                // Replaces the SDK's own skip button with the app's countdown view.
                useCustomCountdownButton(true, ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                JHLog.i(TAG, "CSJActivity-onSplashRenderFail, errorCode: " + error.getCode() + ", errorMsg: " + error.getMsg());
                loginOrGoMainPage();
            }
        }, AD_TIME_OUT);
    }

    /********************************************广点通*******************************************************/

    private void loadGDTSplashAd(String adc) {
        // The listener only reacts once fetchAdOnly at the end completes: onADLoaded then shows
        // the ad through showSplashGDTAD.
        splashGDTAD = new SplashAD(this, adc, new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                JHLog.i(TAG, "loadGDTSplashAd onADLoaded");
                showSplashGDTAD();
            }

            @Override
            public void onADExposure() {
                JHLog.i(TAG, "loadGDTSplashAd onADExposure");
            }

            @Override
            public void onADClicked() {
                JHLog.i(TAG, "loadGDTSplashAd onADClicked");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                JHLog.i(TAG, "loadGDTSplashAd onADTick");
            }

            @Override
            public void onADDismissed() {
                JHLog.i(TAG, "loadGDTSplashAd onADDismissed");
                // Both dismissal and no fill (onNoAD) navigate; exposure, clicks, ticks and
                // presentation only log.
                loginOrGoMainPage();
            }

            @Override
            public void onNoAD(AdError adError) {
                JHLog.i(TAG, "loadGDTSplashAd onNoAD");
                loginOrGoMainPage();
            }

            @Override
            public void onADPresent() {
                JHLog.i(TAG, "loadGDTSplashAd onADPresent");
            }
        }, 0);
        // 设置开发者自定义参数
        Map<String, String> devExtra = new HashMap<>();
        devExtra.put("custom_key", "splash");
        devExtra.put("staIn", "com.qq.e.demo");
        devExtra.put("thrmei", "aaaa_bbbb_cccc_dddd");
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(devExtra);
        // The extras must be set before fetchAdOnly so that they are part of the request.
        splashGDTAD.setLoadAdParams(loadAdParams);
        splashGDTAD.fetchAdOnly();
    }

    /********************************************快手*******************************************************/


    private void loadKSSplashAd(String adc) {
        final HashMap<String, String> userExtra = new HashMap<>();
        // adc must be a decimal number here; Long.parseLong throws NumberFormatException for an
        // alphanumeric code. The userExtra map is passed empty.
        KsScene Scene = KSSdkInitUtil.createKSSceneBuilder(Long.parseLong(adc))
                .screenOrientation(1)
                .rewardCallbackExtraData(userExtra).build();

        // A load error navigates, a loaded ad goes to showSplashKSAD, and the fill count is only
        // logged.
        KSSdkInitUtil.getLoadManager().loadSplashScreenAd(Scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                //开屏广告请求失败
                JHLog.i(TAG, "loadKSSplashAd onError : 开屏广告请求失败" + code + msg);
                loginOrGoMainPage();
            }

            @Override
            public void onRequestResult(int adNumber) {
                //开屏广告广告填充
                JHLog.i(TAG, "loadKSSplashAd onRequestResult : 开屏广告广告填充" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                JHLog.i(TAG, "loadKSSplashAd onSplashScreenAdLoad : 开始数据返回成功");
                showSplashKSAD(ksSplashScreenAd);
            }
        });
    }

    private void loginOrGoMainPage() {
        // After finish(), isFinishing stays true, so when several callbacks or the timeout reach
        // this method, only the first one starts an activity.
        if (isFinishing()) {
            return;
        }
        // Set so that a still-pending onSplashTimeout does not act.
        isAdvSuccess = true;
        // A stored token selects MainActivity; otherwise LoginActivity opens.
        if (TokenUtils.hasToken()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        finish();
    }

    private void showSplashGDTAD() {
        // Marked before showAd, so the timeout no longer triggers navigation.
        isAdvSuccess = true;
        mSplashContainer.setVisibility(View.VISIBLE);
        mSplashContainerImage.setVisibility(View.VISIBLE);
        splashGDTAD.showAd(mSplashContainer);
    }

    private void showSplashKSAD(KsSplashScreenAd ksSplashScreenAd) {
        // The timeout or an earlier callback may already have finished the activity while the ad
        // was loading.
        if (isFinishing()) {
            return;
        }
        // Show errors, the end of the ad and a user skip all navigate; the other callbacks only
        // log.
        View ksSplashView = ksSplashScreenAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                JHLog.i(TAG, "loadKSSplashAd onAdClicked : 开屏广告点击");
            }

            @Override
            public void onAdShowError(int code, String extra) {
                JHLog.i(TAG, "loadKSSplashAd onAdShowError : " + code + " extra " + extra);
                loginOrGoMainPage();
            }

            @Override
            public void onAdShowEnd() {
                JHLog.i(TAG, "loadKSSplashAd onAdShowEnd : 开屏广告显示结束");
                loginOrGoMainPage();
            }

            @Override
            public void onAdShowStart() {
                JHLog.i(TAG, "loadKSSplashAd onAdShowStart : 开屏广告显示开始");
            }

            @Override
            public void onSkippedAd() {
                JHLog.i(TAG, "loadKSSplashAd onSkippedAd : 用户跳过开屏广告");
                loginOrGoMainPage();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                JHLog.i(TAG, "loadKSSplashAd onDownloadTipsDialogShow : 开屏广告显示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                JHLog.i(TAG, "loadKSSplashAd onDownloadTipsDialogDismiss : 开屏广告关闭下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                JHLog.i(TAG, "loadKSSplashAd onDownloadTipsDialogCancel : 开屏广告取消下载合规弹窗");
            }
        });
        // A null view means nothing can be shown, so the user moves on.
        if (ksSplashView == null) {
            JHLog.i(TAG, "loadKSSplashAd view : view == null");
            loginOrGoMainPage();
        } else {
            // Clears earlier children, so only the KS view is in the container.
            mSplashContainer.removeAllViews();
            mSplashContainer.addView(ksSplashView);
            // The container becomes visible 800 ms after the view is added, while isAdvSuccess is
            // set right away, so the five-second fallback stays off.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashContainerImage.setVisibility(View.VISIBLE);
                }
            }, 800);
            isAdvSuccess = true;
        }
    }

    private void splashSuccessView() {
        // Applies the same flag and visibility changes as the ad show paths.
        isAdvSuccess = true;
        mSplashContainer.setVisibility(View.VISIBLE);
        mSplashContainerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 使用自己的倒计时逻辑。
     */
    private void useCustomCountdownButton(boolean isCustomCountdown, CSJSplashAd ad) {
        if (isCustomCountdown) {
            // Hides the SDK skip button before adding the replacement, so only one skip control is
            // visible.
            ad.hideSkipButton();
            SkipCountDownView skipCountDownView = new SkipCountDownView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            // Top-end placement with a 50 dp top margin and a 15 dp end margin, both converted to
            // pixels by dpToPx.
            layoutParams.topMargin = skipCountDownView.dpToPx(50);
            layoutParams.rightMargin = skipCountDownView.dpToPx(15);
            skipCountDownView.setLayoutParams(layoutParams);
            skipCountDownView.setOnSkipClickListener(() -> {
                //点击跳过的回调
                skipSplash();
            });
            //开始倒计时
            skipCountDownView.startCountDown();
            // Added as the last child, so it draws above the container's earlier children,
            // including the ad view.
            if (mSplashContainer != null) {
                mSplashContainer.addView(skipCountDownView);
            }
        }
    }

    /**
     * 使用自己的倒计时逻辑。
     */
    private void useCustomCountdownButton1(boolean isCustomCountdown, CSJSplashAd ad) {
        if (isCustomCountdown) {
            ad.hideSkipButton();
            CountdownView countDownView = new CountdownView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            // These margins are raw pixels, unlike the dp-converted ones in
            // useCustomCountdownButton.
            layoutParams.topMargin = 20;
            layoutParams.rightMargin = 20;
            countDownView.setLayoutParams(layoutParams);
            //开始倒计时
            countDownView.startCountDown();
            // Both a tap and the end of the countdown navigate; the start and pause callbacks do
            // nothing.
            countDownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginOrGoMainPage();
                }
            });
            countDownView.setCountdownListener(new CountdownView.CountdownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    //倒计时结束的回调
                    loginOrGoMainPage();

                }

                @Override
                public void onPause() {

                }
            });
            if (mSplashContainer != null) {
                mSplashContainer.addView(countDownView);
            }
        }
    }



    /**
     * 开屏广告的下载监听
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        /**
         * Static nested class, so it holds no reference to the activity; this flag makes the
         * downloading message log only on the first progress callback of each listener instance.
         */
        private boolean hasShow = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }
}
