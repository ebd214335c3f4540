/*
 * Inflates the word-view layout into this FrameLayout, so the image area can be created in code or
 * declared in XML. Both constructors end in the same inflation.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.lorvedex.jhshop.databinding.WordViewBinding;

/**
 * 文字点选验证码的图片区域
 */
public class WordImageView extends FrameLayout {

    private WordViewBinding binding;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WordViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
