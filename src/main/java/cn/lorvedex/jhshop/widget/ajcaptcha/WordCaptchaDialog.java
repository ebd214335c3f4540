/*
 * Builds a centered word-click captcha dialog from its view binding, with all setup done in the
 * constructor. Taps outside are ignored, so the delete view is the on-screen way to close it. A
 * results listener can be stored through its setter.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.databinding.DialogWordCaptchaBinding;

/**
 * 文字点选验证码弹窗
 */
public class WordCaptchaDialog extends Dialog {
    private DialogWordCaptchaBinding binding;
    private OnResultsListener mOnResultsListener;

    public WordCaptchaDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        binding = DialogWordCaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.CENTER);
        // Width fills the window and height follows the inflated content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        binding.tvDelete.setOnClickListener(v -> dismiss());
    }

    public interface OnResultsListener {
        void onResultsClick(String results);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.mOnResultsListener = onResultsListener;
    }
}
