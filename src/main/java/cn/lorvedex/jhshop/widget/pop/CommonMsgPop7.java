package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 提示xpop，显示一条消息，带取消确认按钮
 */
public class CommonMsgPop7 extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    private final String mContent;

    public CommonMsgPop7(@NonNull Context context, String content, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mContent = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) getPopupContentView().findViewById(R.id.tv_content)).setText(mContent);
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_msg7;
    }
}
