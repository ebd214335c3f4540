/* Stand-in for XUI's BadgeView: a small round TextView drawn over a corner of its target view (in the target's overlay). */
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView extends AppCompatTextView implements Badge {

    private final GradientDrawable mBackground = new GradientDrawable();
    private final Drawable mOverlay = new BadgeDrawable();
    private View mTarget;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBackground.setColor(0xFFE84E40);
        mBackground.setCornerRadius(1000);
        setBackground(mBackground);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        mTarget = targetView;
        mOverlay.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.getOverlay().add(mOverlay);
        targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mOverlay.setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        return setBadgeText(badgeNumber <= 0 ? null : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        setText(badgeText);
        setVisibility(TextUtils.isEmpty(badgeText) ? GONE : VISIBLE);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored and the badge simply vanishes, while XUI's BadgeView plays a
     * burst animation when animate is true.
     */
    @Override
    public void hide(boolean animate) {
        setVisibility(GONE);
        refresh();
    }

    private void refresh() {
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    /**
     * Lays the badge out at its wrapped size (at least a circle) and draws it at mBadgeGravity inside the target.
     */
    private class BadgeDrawable extends Drawable {

        private final Rect mOut = new Rect();

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (getVisibility() != VISIBLE) {
                return;
            }
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = getMeasuredHeight();
            int width = Math.max(getMeasuredWidth(), height);
            layout(0, 0, width, height);
            Gravity.apply(mBadgeGravity, width, height, getBounds(), mOut, mTarget.getLayoutDirection());
            canvas.save();
            canvas.translate(mOut.left, mOut.top);
            BadgeView.this.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
