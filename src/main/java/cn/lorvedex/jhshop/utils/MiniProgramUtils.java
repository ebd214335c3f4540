/*
 * Opens pages of a WeChat mini program from the app. Each jump first calls isWXAppInstalled, which
 * builds an IWXAPI and returns null after showing a prompt popup if WeChat is missing. Otherwise a
 * WXLaunchMiniProgram request is sent whose path ends with the query string from getWXParam,
 * carrying the token, its expiry and the user id from TokenUtils.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop7;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramUtils {

    /**
     * 获取用户传参
     */
    public static String getWXParam() {
        // Values are joined without URL encoding, e.g. "token=abc&extime=123&uid=5".
        return "token=" + TokenUtils.getToken() + "&extime=" + TokenUtils.getExpTokenTime() + "&uid=" + TokenUtils.getUserID();
    }

    /**
     * A new IWXAPI is created on each call; a null return means the popup has already been shown
     * and the caller should stop.
     */
    public static IWXAPI isWXAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyConstants.WX_APPID, true);
        if (!api.isWXAppInstalled()) {
            showPop(context);
            return null;
        }
        return api;
    }


    /**
     * 跳转微信小程序首页
     */
    public static void jumpIndex(Context context) {
        IWXAPI api = isWXAppInstalled(context);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序id
        req.path = "/pages/index/index?" + getWXParam(); // 小程序页面路径
        api.sendReq(req);
    }

    /**
     * 跳转到“我的”小程序
     */
    public static void jumpMeIndex(Context context) {
        IWXAPI api = isWXAppInstalled(context);
        if (api == null) {
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序id
        req.path = "pages/user/index?" + getWXParam(); // 小程序页面路径
        api.sendReq(req);
    }

    /**
     * 跳转到小程序订单列表
     */
    public static void jumpOrderIndex(Context context) {
        IWXAPI api = isWXAppInstalled(context);
        if (api == null) {
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序id
        req.path = "/pages/goods/order_list/index?" + getWXParam(); // 小程序页面路径
        api.sendReq(req);
    }

    /**
     * The popup is destroyed when dismissed, and its button callback does nothing.
     */
    private static void showPop(Context context) {
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop7(context, "请先安装微信并打开微信小程序，畅享完整购物体验", type -> {
                })).show();
    }
}
