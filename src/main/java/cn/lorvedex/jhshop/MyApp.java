/*
 * Application entry point. On process start it stores itself in two static fields, reads the
 * debuggable bit into sDebug and JHLog.DEBUG, and then runs the SDK initializers in a fixed order.
 * A static block registers the load-more footer for every SmartRefreshLayout before any layout
 * exists. initThirdParty is a one-shot hook guarded by an instance flag, and getTopActivity reads
 * the activity tracked by XUtil's lifecycle helper.
 */
package cn.lorvedex.jhshop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.sdkinit.ANRWatchDogInit;
import cn.lorvedex.jhshop.utils.sdkinit.UMengInit;
import cn.lorvedex.jhshop.utils.sdkinit.XBasicLibInit;
import cn.lorvedex.jhshop.utils.sdkinit.XUpdateInit;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.XUtil;

/**
 * 应用
 */
public class MyApp extends Application {

    /**
     * Both static references stay null until onCreate runs, so code executing earlier must not
     * read them.
     */
    public static Context appContext;
    public static MyApp myAppContext;
    private static boolean sDebug;

    private boolean mThirdPartyInited;

    static {
        // 列表上拉加载更多的底部视图
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        myAppContext = this;
        // The result is nonzero only for debuggable builds; it is set before the initializers so
        // that JHLog.DEBUG already holds while they log.
        sDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        JHLog.DEBUG = sDebug;
        XBasicLibInit.init(this);
        XUpdateInit.init(this);
        UMengInit.init(this);
        ANRWatchDogInit.init();
    }

    /**
     * @return 当前app是否是调试开发模式
     */
    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * 同意隐私政策后初始化第三方SDK，只执行一次
     */
    public void initThirdParty() {
        if (mThirdPartyInited) {
            return;
        }
        mThirdPartyInited = true;
        UMengInit.init(this);
    }

    /**
     * @return 最上层的页面
     */
    public Activity getTopActivity() {
        return XUtil.getActivityLifecycleHelper().getCurrentActivity();
    }
}
