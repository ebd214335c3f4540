/*
 * Sets up the base libraries at application start in a fixed order: XUtil (with TokenUtils),
 * XHttp2, XPage, XAOP, XUI, then XRouter. Each step passes MyApp.isDebug() to its library, so
 * logging and debug modes follow the build type. init is the only entry point, and the class
 * cannot be instantiated.
 */
package cn.lorvedex.jhshop.utils.sdkinit;

import android.app.Application;

import cn.lorvedex.jhshop.MyApp;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.core.http.api.RetrofitCallback;
import cn.lorvedex.jhshop.utils.TokenUtils;

import com.xuexiang.xaop.XAOP;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;

/**
 * <pre>
 *     desc   : 基础库的初始化
 * </pre>
 */
public final class XBasicLibInit {

    private XBasicLibInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化
     *
     * @param app application
     */
    public static void init(Application app) {
        initXUtil(app);
        initXHttp2(app);
        initXPage(app);
        initXAOP(app);
        initXUI(app);
        initRouter(app);
    }

    /**
     * 初始化XRouter
     *
     * @param app application
     */
    private static void initRouter(Application app) {
        if (MyApp.isDebug()) {
            // Logging and debug mode are switched on before XRouter.init, and only for debug
            // builds.
            XRouter.openLog();
            XRouter.openDebug();
        }
        XRouter.init(app);
    }

    /**
     * 初始化XAOP
     *
     * @param app application
     */
    private static void initXAOP(Application app) {
        XAOP.init(app);
        XAOP.debug(MyApp.isDebug());
        // 权限被拒绝时提示
        XAOP.setOnPermissionDeniedListener(lackedPermissions ->
                XToastUtils.error("权限申请被拒绝:" + StringUtils.listToString(lackedPermissions, ",")));
    }

    /**
     * 初始化XHttp
     *
     * @param app application
     */
    private static void initXHttp2(Application app) {
        XHttpSDK.init(app);
        if (MyApp.isDebug()) {
            XHttpSDK.debug();
        }
        // Responses whose code equals RetrofitCallback.STATUS_SUCCESS are the ones XHttp2 treats
        // as successful.
        XHttpSDK.setSuccessCode(RetrofitCallback.STATUS_SUCCESS);
        // Relative request paths in XHttp2 calls are resolved against this base address.
        XHttpSDK.setBaseUrl("https://api.app.example");
    }

    /**
     * 初始化XPage
     *
     * @param app application
     */
    private static void initXPage(Application app) {
        // Pages opened through XPage are hosted in BaseActivity.
        PageConfig.getInstance()
                .debug(MyApp.isDebug())
                .setContainActivityClazz(BaseActivity.class)
                .init(app);
    }

    /**
     * 初始化XUI
     *
     * @param app application
     */
    private static void initXUI(Application app) {
        XUI.init(app);
        XUI.debug(MyApp.isDebug());
    }

    /**
     * 初始化XUtil
     *
     * @param app application
     */
    private static void initXUtil(Application app) {
        XUtil.init(app);
        XUtil.debug(MyApp.isDebug());
        // Token storage is prepared here, right after XUtil and before the HTTP client is
        // configured.
        TokenUtils.init(app);
    }
}
