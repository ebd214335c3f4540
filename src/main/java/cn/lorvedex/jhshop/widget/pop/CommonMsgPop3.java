/*
 * Centered XPopup whose message is fixed in its layout, so it takes no text, only an optional
 * listener. onCreate wires tv_cancel and tv_confirm in dialog_common_msg3 to close the popup and
 * then report 0 or 1.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 提现成功提示xpop，文字在布局里，带取消确认按钮
 */
public class CommonMsgPop3 extends CenterPopupView {
    /**
     * Null is allowed; clicks then just close the popup.
     */
    private final OnCommonXPopListener onXPopListener;

    public CommonMsgPop3(@NonNull Activity context, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup closes before the listener runs. Cancel reports 0 and confirm reports 1.
        getPopupContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(0);
                }
            }
        });
        getPopupContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(1);
                }
            }
        });
    }

    /**
     * The layout must provide tv_cancel and tv_confirm, since onCreate looks both up without a
     * null check.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_msg3;
    }
}
