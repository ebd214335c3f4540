/*
 * Starts the analytics SDK in two stages and skips both in debug builds. init always runs preInit
 * with the channel. The full UMConfigure.init, with events from child processes and automatic page
 * collection, runs only when SettingUtils reports privacy consent. The Context overloads resolve
 * to the Application before starting.
 */
package cn.lorvedex.jhshop.utils.sdkinit;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.MyApp;
import cn.lorvedex.jhshop.utils.SettingUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xui.XUI;

/**
 * <pre>
 *     desc   : 友盟统计SDK
 * </pre>
 */
public final class UMengInit {

    private static String DEFAULT_CHANNEL_ID = "github";

    private UMengInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getChannel(Context context){
         // Reads the channel Walle wrote into the package, falling back to "github" when none is
         // present.
         return  WalleChannelReader.getChannel(context,DEFAULT_CHANNEL_ID);
    }

    /**
     * 初始化SDK
     */
    public static void init() {
        init(XUI.getContext());
    }

    /**
     * 真正的初始化
     */
    private static void realInit(Application app) {
        if (MyApp.isDebug()) {
            return;
        }
        UMConfigure.init(app, "",getChannel(app), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 支持在子进程中统计自定义事件
        UMConfigure.setProcessEvent(true);
        // 页面采集模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化SDK
     *
     * @param context context
     */
    public static void init(@NonNull final Context context) {
        Context applicationContext = context.getApplicationContext();
        // If the application context is not an Application, nothing is initialized and no error is
        // raised.
        if (applicationContext instanceof Application) {
            init((Application) applicationContext);
        }
    }

    /**
     * 初始化SDK
     *
     * @param app application
     */
    public static void init(Application app) {
        if (MyApp.isDebug()) {
            return;
        }
      UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(app, "",getChannel(app));
        // Without consent, only preInit has run at this point.
        if (SettingUtils.isAgreePrivacy()) {
            realInit(app);
        }
    }

}
