/*
 * Reacts to a failed update check or download: it can show the error message as a toast, and when
 * the error code is 4000 it also opens a tip dialog that offers an alternate download channel.
 */
package cn.lorvedex.jhshop.utils.update;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 自定义更新失败回调
 */
public class CustomUpdateFailureListener implements OnUpdateFailureListener {

    private boolean mNeedErrorTip;

    /**
     * Defaults to showing the error toast.
     */
    public CustomUpdateFailureListener() {
        this(true);
    }

    /**
     * When false, the toast is skipped, but the dialog for code 4000 still appears.
     */
    public CustomUpdateFailureListener(boolean needErrorTip) {
        mNeedErrorTip = needErrorTip;
    }

    @Override
    public void onFailure(UpdateError error) {
        if (mNeedErrorTip) {
            ToastUtils.toast(error.getMessage());
        }
        // 4000: 应用下载失败
        if (error.getCode() == 4000) {
            String text = "应用下载失败，是否考虑切换蒲公英下载？";
            UpdateTipDialog.show(text);
        }
    }
}
