/*
 * Gives a view a press effect. The view shrinks to scaleFactor on down and returns to full size on
 * up or cancel. On up it also fires the view's own click handling and then the optional Runnable.
 */
package cn.lorvedex.jhshop.widget;

import android.view.MotionEvent;
import android.view.View;

public class ClickScaleTouchListener implements View.OnTouchListener {
    private final float scaleFactor;
    private final long duration;
    private final Runnable onClick;

    public ClickScaleTouchListener(float scaleFactor, long duration, Runnable onClick) {
        this.scaleFactor = scaleFactor;
        this.duration = duration;
        this.onClick = onClick;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(duration).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                // The click listener and onClick both run on every up event, even when the finger
                // moved off the view first.
                v.performClick();
                // 执行点击操作（如果有的话）
                if (onClick != null) {
                    onClick.run();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                break;
        }
        // The down event has to be consumed, or the up and cancel for the same gesture would never
        // reach this listener.
        return true;
    }
}
