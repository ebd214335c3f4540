/*
 * Renders a string as a QR code image in a centered popup and prints the same string beneath it.
 * The constructor stores the content and the listener. onCreate runs once the dialog_common_qcode
 * layout is inflated; it fills the text view, builds the bitmap and wires the close icon. The
 * close icon dismisses the popup and then, if a listener is present, reports 0.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xqrcode.XQRCode;

/**
 * 显示二维码图像和二维码字符串的弹窗<br>
 **/
public class CommonQRCodePop extends CenterPopupView {
    private final OnCommonXPopListener onXPopListener;
    private final String mContent;

    public CommonQRCodePop(@NonNull Context context, String content, OnCommonXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        mContent = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The same string is shown as text and passed to XQRCode.createQRCodeWithLogo with a fixed
        // 400 by 400 size, so the caption always matches that input.
        TextView textView = ((TextView) getPopupContentView().findViewById(R.id.tv_qrcode));
        textView.setText(mContent);
        ImageView imageView = ((ImageView) getPopupContentView().findViewById(R.id.iv_qrcode));
        // The bitmap is built and returned during onCreate, before the popup is shown, and handed
        // straight to the ImageView.
        imageView.setImageBitmap(XQRCode.createQRCodeWithLogo(mContent, 400, 400, null));
        getPopupContentView().findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onXPopListener != null) {
                    // 0 is the only action code this popup sends.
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
        return R.layout.dialog_common_qcode;
    }


}
