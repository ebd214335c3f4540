/* Stand-in for XUI's TabSegment: a row of text tabs with one selected, reporting clicks and selection changes. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {

        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * No tab view here detects a double tap, so this stub never calls onDoubleTap, unlike
         * XUI's TabSegment, which calls it when a tab is tapped twice quickly.
         */
        void onDoubleTap(int index);
    }

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private OnTabClickListener mOnTabClickListener;
    private int mMode = MODE_FIXED;
    private int mSelectedIndex = -1;
    private final int mSelectedColor;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedValue value = new TypedValue();
        mSelectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFF299EE3;
    }

    public TabSegment addTab(Tab tab) {
        mTabs.add(tab);
        return this;
    }

    public Tab getTab(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mSelectedListeners.add(listener);
    }

    /**
     * Rebuilds the tab views from the added tabs.
     */
    public void notifyDataChanged() {
        mContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView tabView = new TextView(getContext());
            tabView.setText(mTabs.get(i).getText());
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabView.setOnClickListener(v -> {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(index);
                }
                selectTab(index);
            });
            mContainer.addView(tabView, tabLayoutParams());
        }
        if (mSelectedIndex >= mTabs.size()) {
            mSelectedIndex = -1;
        }
        updateTabStyles();
    }

    public void selectTab(int index) {
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(mSelectedListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int previous = mSelectedIndex;
        mSelectedIndex = index;
        updateTabStyles();
        for (OnTabSelectedListener listener : new ArrayList<>(mSelectedListeners)) {
            if (previous >= 0) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(index);
        }
    }

    /**
     * XUI hides the unread-count mark of a tab here. This stand-in shows no count marks, so there is nothing to hide.
     */
    public void hideSignCountView(int index) {
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tabView = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mSelectedIndex;
            tabView.setTextColor(selected ? mSelectedColor : 0xFF666666);
            tabView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
