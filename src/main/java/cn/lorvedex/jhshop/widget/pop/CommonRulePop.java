/*
 * Presents a titled block of rule text in a centered popup closed by one cancel button. onCreate
 * fills tv_title and tv_content from the constructor values. It also makes tv_cancel dismiss the
 * popup and then report 0 to the listener, which may be null.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

public class CommonRulePop extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    private final String  mContent;
    private final String  mTitle;

    /**
     * Content comes before title in the argument list, so swapping them puts the rule text in the
     * title view.
     */
    public CommonRulePop(@NonNull Context context, String  content,String  title,OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        mContent = content;
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) getPopupContentView().findViewById(R.id.tv_content)).setText(mContent);
        ((TextView) getPopupContentView().findViewById(R.id.tv_title)).setText(mTitle);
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
        return R.layout.dialog_common_rule;
    }


}
