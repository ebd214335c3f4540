/*
 * Checks for an app update by asking NetworkManager for the latest version. It turns the response
 * data back into JSON for CustomUpdateParser and, when the parsed entity reports an update, shows
 * a dialog whose confirm button opens the download URL with an ACTION_VIEW intent. needErrorTip
 * decides whether the no-update, parse-error and request-failure cases are toasted, while an
 * available update is always shown. init does nothing.
 */
package cn.lorvedex.jhshop.utils.sdkinit;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.update.CustomUpdateParser;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;

/**
 * 版本更新：通过 NetworkManager 请求 get_new_app，由 CustomUpdateParser 解析
 */
public final class XUpdateInit {

    private XUpdateInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化；更新信息走 NetworkManager，无需其他准备
     */
    public static void init(Application application) {
    }

    /**
     * 检查版本更新
     *
     * @param context      上下文（Activity）
     * @param needErrorTip 没有更新或出错时是否提示
     */
    public static void checkUpdate(Context context, boolean needErrorTip) {
        // The empty map sends the request with no extra parameters.
        NetworkManager.getNewAppVersion(new HashMap<>(), new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int status, int extra, String msg) {
                UpdateEntity entity = null;
                try {
                    // 去掉外层 {status,msg,data}，把 VersionType 的 JSON 交给解析器
                    entity = new CustomUpdateParser().parseJson(new Gson().toJson(data));
                } catch (Exception e) {
                    // A parse error is logged and stops here, so no dialog is shown.
                    JHLog.e("XUpdateInit", String.valueOf(e));
                    if (needErrorTip) {
                        ToastUtils.toast("检查更新失败");
                    }
                    return;
                }
                // A null entity counts as no update, so with needErrorTip the user sees 已是最新版本
                // rather than an error.
                if (entity != null && entity.isHasUpdate()) {
                    showUpdateDialog(context, entity);
                } else if (needErrorTip) {
                    ToastUtils.toast("已是最新版本");
                }
            }

            @Override
            public void onFailure(String msg, int status, int extra) {
                if (needErrorTip) {
                    ToastUtils.toast(msg);
                }
            }

            @Override
            public void onFinish(String msg, int status, int extra) {
            }
        });
    }

    private static void showUpdateDialog(Context context, UpdateEntity entity) {
        // context should be an Activity, because an AlertDialog needs an activity window, and
        // starting an activity from other contexts would need a new-task flag.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
