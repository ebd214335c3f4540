/* Stand-in for XUI's MaterialDialog: a Dialog with a title, text content, an optional custom layout and positive/negative buttons. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    private final TextView mContentView;
    private final View mContentScroll;

    protected MaterialDialog(Builder builder) {
        super(builder.mContext);
        Context context = builder.mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.mCancelable);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24 * dp, 20 * dp, 24 * dp, 8 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * dp);
        root.setBackground(background);

        if (builder.mTitle != null) {
            TextView titleView = new TextView(context);
            titleView.setText(builder.mTitle);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTextColor(0xFF333333);
            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setPadding(0, 0, 0, 12 * dp);
            root.addView(titleView);
        }

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentView.setTextColor(0xFF666666);
        ScrollView contentScroll = new ScrollView(context);
        contentScroll.addView(mContentView);
        contentScroll.setVisibility(View.GONE);
        mContentScroll = contentScroll;
        root.addView(contentScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (builder.mCustomViewRes != 0) {
            View customView = LayoutInflater.from(context).inflate(builder.mCustomViewRes, root, false);
            if (builder.mWrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(customView);
                customView = scrollView;
            }
            root.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.mNegativeText, DialogAction.NEGATIVE, builder.mOnNegative, builder.mAutoDismiss, 0xFF999999, dp);
        addButton(buttons, builder.mPositiveText, DialogAction.POSITIVE, builder.mOnPositive, builder.mAutoDismiss, 0xFF299EE3, dp);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addButton(LinearLayout buttons, CharSequence text, DialogAction action, SingleButtonCallback callback,
                           boolean autoDismiss, int color, int dp) {
        if (text == null) {
            return;
        }
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(button);
    }

    public final void setContent(CharSequence content) {
        mContentView.setText(content);
        mContentScroll.setVisibility(View.VISIBLE);
    }

    public final TextView getContentView() {
        return mContentView;
    }

    public static class Builder {

        protected final Context mContext;
        protected CharSequence mTitle;
        protected CharSequence mPositiveText;
        protected CharSequence mNegativeText;
        protected SingleButtonCallback mOnPositive;
        protected SingleButtonCallback mOnNegative;
        protected int mCustomViewRes;
        protected boolean mWrapInScrollView;
        protected boolean mAutoDismiss = true;
        protected boolean mCancelable = true;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        public Builder title(int titleRes) {
            return title(mContext.getText(titleRes));
        }

        public Builder title(@NonNull CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomViewRes = layoutRes;
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            mPositiveText = mContext.getText(positiveRes);
            return this;
        }

        public Builder negativeText(int negativeRes) {
            mNegativeText = mContext.getText(negativeRes);
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        /**
         * @param dismiss false keeps the dialog open after a button press; the callback must close it
         */
        public Builder autoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
