/*
 * Shows a small rounded "skip" label in the top-right corner that counts down whole seconds and
 * notifies one listener when tapped or when the countdown ends. Callers set the total time,
 * interval and listener, then call startCountDown. The running timer is cancelled on a tap, on a
 * restart and when the view is detached.
 */
package cn.lorvedex.jhshop.fragment.advideo.csjfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 5秒倒计时 + 跳过按钮
 */
public class SkipCountDownView extends RelativeLayout {

    private TextView tvSkip;
    private CountDownTimer countDownTimer;

    /**
     * Read only when startCountDown builds a timer, so setter changes apply to the next start, not
     * to a running countdown.
     */
    private long totalTime = 5000;
    private long interval = 1000;

    private OnSkipClickListener onSkipClickListener;

    public interface OnSkipClickListener {
        void onSkipClick();
    }

    public SkipCountDownView(Context context) {
        super(context);
        init(context);
    }

    public SkipCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkipCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        tvSkip = new TextView(context);
        tvSkip.setText("跳过 5");
        tvSkip.setTextColor(Color.WHITE);
        tvSkip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvSkip.setGravity(Gravity.CENTER);

        int width = dpToPx(60);
        int height = dpToPx(28);

        LayoutParams params = new LayoutParams(width, height);
        params.addRule(ALIGN_PARENT_TOP);
        params.addRule(ALIGN_PARENT_END);
        tvSkip.setLayoutParams(params);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(dpToPx(20));
        tvSkip.setBackground(bg);

        addView(tvSkip);

        tvSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from firing the listener a second time after a
                // skip.
                stopCountDown();
                if (onSkipClickListener != null) {
                    onSkipClickListener.onSkipClick();
                }
            }
        });
    }

    public int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 28 dp at density 2.625 gives 73.5 + 0.5 = 74.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the timer so a detached view never calls the listener later.
        stopCountDown();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnSkipClickListener(OnSkipClickListener listener) {
        this.onSkipClickListener = listener;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void startCountDown() {
        // Cancels any earlier timer so two countdowns never both update the label and fire the
        // listener.
        stopCountDown();

        countDownTimer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows "跳过 4".
                tvSkip.setText("跳过 " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvSkip.setText("跳过 0");
                // Reaching zero calls the same callback as a tap, so the listener cannot tell the
                // two cases apart.
                if (onSkipClickListener != null) {
                    onSkipClickListener.onSkipClick();
                }
            }
        }.start();
    }

    /**
     * Can be called repeatedly; clearing the field makes later calls do nothing.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
