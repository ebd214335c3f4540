/*
 * Shows a message in a dialog with one confirm button on the app's top activity. It falls back to
 * a toast when there is no top activity or it is finishing.
 */
package cn.lorvedex.jhshop.utils.update;

import android.app.Activity;
import android.app.AlertDialog;

import cn.lorvedex.jhshop.MyApp;

import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 版本更新提示弹窗
 */
public final class UpdateTipDialog {

    private UpdateTipDialog() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 在最上层的页面弹出提示，没有页面时以 toast 提示
     *
     * @param content 提示内容
     */
    public static void show(String content) {
        Activity activity = MyApp.myAppContext.getTopActivity();
        // A finishing activity should not show a new dialog, so it is treated the same as having
        // no activity.
        if (activity == null || activity.isFinishing()) {
            ToastUtils.toast(content);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(content)
                .setPositiveButton("确定", null)
                .show();
    }
}
