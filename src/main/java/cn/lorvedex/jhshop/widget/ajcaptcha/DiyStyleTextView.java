/*
 * Text view that, on every setText, wraps each substring matching a stored regular expression in a
 * span that draws it in a stored color. When the expression is empty, the text passes through
 * unchanged except that it is copied into a SpannableStringBuilder.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置TextView的正则匹配
 */
public class DiyStyleTextView extends AppCompatTextView {

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String regular = "";
    private int color = 0x0000;
    private ArrayList<Integer> startArr = new ArrayList<Integer>();
    private ArrayList<String> strArr = new ArrayList<String>();

    private DiyStyleTextView setColorRegex(String regular, int color) {
        this.regular = regular;
        this.color = color;
        return this;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Sends every setText overload that reaches this method through the private helper with
        // isSet false, so the styled text is applied once, here, with the caller's buffer type.
        CharSequence colorStr = setText(text, false);
        super.setText(colorStr, type);
    }

    /**
     * 设置TextView正则匹配
     *
     * @param text  要显示的文本
     * @param isSet 是否直接设置到TextView上
     * @return 匹配部分已着色的文本
     */
    private CharSequence setText(CharSequence text, Boolean isSet) {
        // During the TextView constructor this override can run before the field initializers,
        // while regular and the lists are still null. An empty text returns here, and a null
        // regular counts as empty below, so neither list is touched.
        if (TextUtils.isEmpty(text)) {
            if (isSet) {
                super.setText(text);
            }
            return text;
        }

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(regular)) {
            // Matches are collected first and spanned afterwards: with the regex \d+ on
            // "ab12cd345", starts 2 and 6 with items "12" and "345" give spans over [2,4) and
            // [6,9).
            startArr.clear();
            strArr.clear();
            Pattern pattern = Pattern.compile(regular);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                String item = matcher.group();
                strArr.add(item);
                startArr.add(matcher.start());
            }
            for (int i = 0; i < startArr.size(); i++) {
                int start = startArr.get(i);
                String item = strArr.get(i);
                int end = start + item.length();
                style.setSpan(new TextViewClickSpan(item), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (isSet) {
            super.setText(style);
        }
        return style;
    }


    /**
     * textView中的字符设置clickSpan
     */
    private class TextViewClickSpan extends ClickableSpan {

        public TextViewClickSpan(String text) {
        }

        @Override
        public void onClick(@NonNull View view) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // ClickableSpan's default draw state sets the link color and an underline; only the
            // color is replaced here, so matches stay underlined.
            ds.setColor(color);
        }
    }
}
