/*
 * A non-cancelable loading dialog that shows the dialog_loading layout in the CustomLoadingDialog
 * style over a transparent window background.
 */
package cn.lorvedex.jhshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;

import java.util.Objects;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomLoadingDialog);
        setContentView(R.layout.dialog_loading);
        // Back presses and outside touches can't close it, so the owner must dismiss it in code.
        setCancelable(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
