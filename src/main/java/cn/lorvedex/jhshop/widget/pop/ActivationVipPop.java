/*
 * A centered popup that activates a membership card from an entered card number and password.
 * Cancel dismisses the popup and reports action 0. Confirm first checks that both fields are
 * non-empty, then sends the request behind the inherited loading dialog. On success the popup
 * dismisses and reports action 1. On failure it only shows a toast and stays open.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.xuexiang.xutil.tip.ToastUtils;

public class ActivationVipPop extends BaseCenterPopupLoadingDialog {

    /**
     * May be null; every callback checks it before use.
     */
    private final OnCommonXPopListener onXPopListener;

    public ActivationVipPop(@NonNull Context context, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_activation_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et_card_id = getPopupContentView().findViewById(R.id.et_card_id);
        EditText et_card_psw = getPopupContentView().findViewById(R.id.et_card_psw);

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
                String cardId = et_card_id.getText().toString();
                String cardPsw = et_card_psw.getText().toString();
                // Each empty field stops the request with its own toast, and the card number is
                // checked first.
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtils.toast("请输入卡号");
                    return;
                }
                if (TextUtils.isEmpty(cardPsw)) {
                    ToastUtils.toast("请输入密码");
                    return;
                }
                getUserMemberCardDraw(cardId, cardPsw);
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

    private void getUserMemberCardDraw(String cardId, String cardPsw) {
        // The loading dialog is shown before the request and closed in onFinish.
        showLoadingAnim();
        NetworkManager.getUserMemberCardDraw(cardId, cardPsw, new ResponseListener<Object>() {
            @Override
            public void onFailure(String errorMessage, int statusCode, int actionPosition) {
                // The popup stays open here, so the user can correct the input and confirm again.
                ToastUtils.toast(errorMessage);
            }

            @Override
            public void onSuccess(Object data, int actionPosition, int statusCode, String message) {
                ActivationVipPop.this.dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(1);
                }
            }

            @Override
            public void onFinish(String message, int statusCode, int actionPosition) {
                ActivationVipPop.this.closeLoadingAnim();
            }
        });
    }
}
