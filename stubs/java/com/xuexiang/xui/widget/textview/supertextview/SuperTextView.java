/* Stand-in for XUI's SuperTextView: a settings row with a left text (android:text) and a right text. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

    private final TextView mLeftView;
    private final TextView mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setMinimumHeight(48 * dp);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(16 * dp, getPaddingTop(), 16 * dp, getPaddingBottom());
        }
        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(0xFF333333);
        // Only android:text is read here, and it goes to the left view; XUI's SuperTextView takes
        // its left, centre and right texts from its own attributes such as sLeftTextString.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mLeftView.setText(a.getText(0));
        a.recycle();
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setTextColor(0xFF999999);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView setRightString(CharSequence rightString) {
        mRightView.setText(rightString);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClick(this));
        return this;
    }
}
