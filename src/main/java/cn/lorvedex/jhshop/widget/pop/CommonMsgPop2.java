/*
 * Shows a centered popup saying today's task is done, with the price reduction and the current
 * price coloured red inside one sentence. The constructor stores both amounts and the listener.
 * onCreate runs after the layout from getImplLayoutId is inflated; it builds the styled text and
 * wires the two buttons. Cancel reports 0 and confirm reports 1, each after dismiss is called.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 通用消息提示xpop，显示减价和当前价格，带取消确认按钮
 */

public class CommonMsgPop2 extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    /**
     * Both amounts are plain strings placed verbatim into the sentence, so the caller must do any
     * formatting, such as decimal places.
     */
    private final String mDisPrice;
    private final String mPrice;

    public CommonMsgPop2(@NonNull Context context, String mDisPrice, String mPrice, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mDisPrice = mDisPrice;
        this.mPrice=mPrice;
    }

    private void setPriceText(TextView textView,String disPrice,String price) {
        String fullText = "今日任务已完成，商品价格减 " + disPrice + " 元， 当前商品价格 " + price + " 元";
        SpannableString spannableString = new SpannableString(fullText);

        // indexOf returns the first match, and the fixed text before the reduction holds no
        // digits. So with disPrice "2" and price "12", this lands on the reduction, while
        // lastIndexOf("12") lands on the final amount.
        int disPriceStart = fullText.indexOf(disPrice);
        // 当前价格位于文本末尾，从后往前查找以免命中减价部分
        int PriceStart = fullText.lastIndexOf(price);
        // An index of -1 means no match, and the span is skipped, because setSpan would throw on a
        // negative start.
        if (disPriceStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED),
                    disPriceStart, disPriceStart + disPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (PriceStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED),
                    PriceStart, PriceStart + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // tv_content must exist in dialog_common_msg2, since the lookup runs against the inflated
        // content view.
        TextView textView=((TextView) getPopupContentView().findViewById(R.id.tv_content));
        setPriceText(textView,mDisPrice,mPrice);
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
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_msg2;
    }


}
