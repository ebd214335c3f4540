/*
 * Centered dialog that shows four fields of a UserInfoType: the exchange ratio, the points, the
 * money and the exchange description. It offers confirm and cancel. Each button first dismisses
 * the dialog and then reports 1 or 0 to the optional listener.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

public class RevenueMsgPop extends CenterPopupView {


    /**
     * Read directly in onCreate, so it must be non-null when the dialog is created.
     */
    private final UserInfoType mContent;
    private final OnCommonXPopListener onXPopListener;


    public RevenueMsgPop(@NonNull Context context, UserInfoType content, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        mContent = content;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) getPopupContentView().findViewById(R.id.tv_ratio)).setText(mContent.exchange_ratio);
        ((TextView) getPopupContentView().findViewById(R.id.tv_jftxt)).setText(mContent.integral);
        ((TextView) getPopupContentView().findViewById(R.id.tv_jetxt)).setText(mContent.money);
        ((TextView) getPopupContentView().findViewById(R.id.tv_desc)).setText(mContent.exchange_describe);
        // Confirm reports 1 after dismissing. With no listener, the tap only closes the dialog.
        getPopupContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onXPopListener) {
                    onXPopListener.onAction(1);
                }
            }
        });
        // Cancel reports 0 after dismissing, in the same order as confirm.
        getPopupContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onXPopListener) {
                    onXPopListener.onAction(0);
                }
            }
        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain all six ids that onCreate looks up.
        return R.layout.dialog_revenue_msg;
    }
}
