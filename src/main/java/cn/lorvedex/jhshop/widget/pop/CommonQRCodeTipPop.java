/*
 * Shows an image loaded from a URL together with an order number, optionally preceded by a label,
 * in a centered popup. The constructor keeps the label, image URL, order id and listener. onCreate
 * wires the close icon to report 0 and the confirm button to report 1, each after dismiss, then
 * fills the order text and passes the URL to ImageLoader.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class CommonQRCodeTipPop extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    private final String mImageUrl;
    private final String mOrderId;
    /**
     * Optional label; when it is null or empty, only the order id is shown.
     */
    private final String mFix;

    public CommonQRCodeTipPop(@NonNull Context context, String fix, String imageUrl, String orderId, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        mImageUrl = imageUrl;
        mOrderId = orderId;
        mFix=fix;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getPopupContentView().findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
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
        TextView tvOrderId = ((TextView) getPopupContentView().findViewById(R.id.tv_order_id));
        if (TextUtils.isEmpty(mFix)) {
            tvOrderId.setText(mOrderId);
        } else {
            // The label and the id are joined by a full-width colon, so label "订单号" with id "123"
            // displays as "订单号：123".
            tvOrderId.setText(mFix+"："+mOrderId);
        }
        ImageView imageView = ((ImageView) getPopupContentView().findViewById(R.id.iv_image));
        // mImageUrl is passed through unchanged; the popup does not check it before handing it to
        // the loader.
        ImageLoader.get().loadImage(imageView, mImageUrl);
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
        return R.layout.dialog_common_qcode_tip;
    }


}
