/*
 * A non-cancelable loading dialog that shows the dialog_loading_txt layout in the
 * CustomLoadingDialog style. Its window background is made transparent so only the layout's own
 * content is drawn.
 */
package cn.lorvedex.jhshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;

import java.util.Objects;

public class LoadingDialogForTxt extends Dialog {

    public LoadingDialogForTxt(@NonNull Context context) {
        super(context, R.style.CustomLoadingDialog);
        setContentView(R.layout.dialog_loading_txt);
        // Back presses and outside touches can't close it, so whoever shows it must dismiss it in
        // code.
        setCancelable(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
