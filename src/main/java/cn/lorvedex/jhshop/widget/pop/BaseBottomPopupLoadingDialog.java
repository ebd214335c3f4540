/*
 * A bottom popup base class that owns a LoadingDialog and lets subclasses show it, optionally
 * anchored to the bottom, and close it around slow work.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.widget.dialog.LoadingDialog;

import com.lxj.xpopup.core.BottomPopupView;

public class BaseBottomPopupLoadingDialog extends BottomPopupView {
    public BaseBottomPopupLoadingDialog(@NonNull Context context) {
        super(context);
        // The dialog is created once with the popup's context and reused for every show.
        mLoadingDialog = new LoadingDialog(context);
    }

    private LoadingDialog mLoadingDialog;

    public void closeLoadingAnim() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showLoadingAnim() {
        mLoadingDialog.show();
    }

    /**
     * Sets the dialog window's gravity to BOTTOM, with y as the pixel offset up from the bottom
     * edge. These attributes stay on the window, so a later call to the plain showLoadingAnim
     * keeps this position.
     */
    public void showLoadingAnim(int marginB) {
        Window window = mLoadingDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.y = marginB;
            window.setAttributes(layoutParams);
        }
        mLoadingDialog.show();
    }
}
