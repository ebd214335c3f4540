/*
 * Starts other apps through intents: the AMap app's viewMap URI for a location, or the dialer for
 * a phone number.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 打开第三方应用：地图导航、拨号
 */
public final class MapThirdUtil {

    private MapThirdUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 用高德地图打开位置
     */
    public static void goGaodeMap(Context context, String lat, String lng, String address) {
        // Only the address is URL-encoded; lat and lng are inserted as given.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewMap?sourceApplication="
                + context.getPackageName() + "&poiname=" + Uri.encode(address) + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
        // With the package pinned, resolveActivity returns null when that app is missing, so the
        // user sees the install toast instead of a crash.
        intent.setPackage("com.autonavi.minimap");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.toast("请先安装高德地图");
        }
    }

    /**
     * 打开拨号界面
     */
    public static void openThirdPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
