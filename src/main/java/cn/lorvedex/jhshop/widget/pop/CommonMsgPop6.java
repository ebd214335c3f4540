/*
 * Displays a caller-supplied message in a centered popup with a single cancel button. onCreate
 * puts the text into tv_content and wires tv_cancel to dismiss the popup and then, if a listener
 * was given, report 0. No other action code is sent.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

public class CommonMsgPop6  extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    /**
     * Set once in the constructor and shown as-is in onCreate; the popup neither formats nor
     * checks it.
     */
    private final String  mContent;


    public CommonMsgPop6(@NonNull Context context,String  content, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mContent=content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) getPopupContentView().findViewById(R.id.tv_content)).setText(mContent);
        getPopupContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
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
        return R.layout.dialog_common_msg6;
    }


}
