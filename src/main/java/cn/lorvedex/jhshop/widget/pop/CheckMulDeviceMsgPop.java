/*
 * A centered popup that shows a message about the account being on multiple devices. The type
 * passed to the constructor picks the button label and is handed back to the listener with the
 * activity when the close icon is tapped. The message and label are set once in onCreate, so the
 * fields must hold their final values before the popup is first shown.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopCheckMulDeviceListener;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 自绘居中弹框
 */
public class CheckMulDeviceMsgPop extends CenterPopupView {

    private Activity mActivity;
    private String mMessage;
    private int type;
    private final OnXPopCheckMulDeviceListener onXPopListener;
    private TextView tv_clsoe;
    private TextView tv_msg;

    public CheckMulDeviceMsgPop(@NonNull Activity activity, String message, int type, OnXPopCheckMulDeviceListener onXPopListener) {
        super(activity);
        this.mActivity = activity;
        this.mMessage = message;
        this.type = type;
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_check_mul_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_clsoe = findViewById(R.id.tv_clsoe);
        tv_msg = findViewById(R.id.tv_msg);
        // Dismisses first, then passes the stored activity and type to the listener. If the
        // listener is null, the tap only dismisses.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(mActivity, type);
                }
            }
        });
        // Type 1 shows the label "退 出". Any other value, including 0 or negative numbers, shows "继
        // 续".
        if (type == 1) {
            tv_clsoe.setText("退 出");
        } else {
            tv_clsoe.setText("继 续");
        }
        tv_msg.setText(mMessage);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
