/*
 * Collects an account and a name in a centered popup and hands them back through a listener
 * callback that takes two strings. onCreate binds the two input fields and the two buttons. Cancel
 * dismisses and reports 0 with empty strings. Confirm checks both fields: if either is empty it
 * shows a toast and leaves the popup open, otherwise it dismisses and reports 1 with the entered
 * values.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommon5XPopListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 输入账号和姓名的xpop，带取消确认按钮
 */

public class CommonMsgPop5 extends CenterPopupView {
    private final OnCommon5XPopListener onXPopListener;
    /**
     * Bound in onCreate, so both fields are null until the popup has been created.
     */
    private EditText mAccount;
    private EditText mName;


    public CommonMsgPop5(@NonNull Context context, OnCommon5XPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAccount=(EditText)findViewById(R.id.et_account);
        mName=(EditText)findViewById(R.id.et_name);
        getPopupContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(0,"","");
                }
            }
        });
        getPopupContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs only when a listener is set; without one, confirm just
                // dismisses, since nothing would receive the values.
                if (onXPopListener != null) {
                    String account=mAccount.getText().toString();
                    String name=mName.getText().toString();
                    // The account is checked before the name, so if both are empty only the
                    // account toast appears. TextUtils.isEmpty treats only zero-length text as
                    // missing, so a field of spaces passes.
                    if (TextUtils.isEmpty(account)){
                        ToastUtils.toast("账号不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.toast("姓名不能为空！");
                        return;
                    }
                    dismiss();
                    onXPopListener.onAction(1,account,name);
                }else {
                    dismiss();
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
        return R.layout.dialog_common_msg5;
    }


}
