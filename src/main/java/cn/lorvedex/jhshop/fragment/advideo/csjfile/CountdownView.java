/*
 * Shows a semi-transparent, rounded "跳过 N" label that counts down five seconds once startCountDown
 * is called. It reports onStart before the timer begins, onEnd when the timer reaches zero, and
 * onPause if the view is detached while the timer is still running. The countDownTimer field holds
 * the running timer and also shows that a countdown is in progress. It is cleared on finish and on
 * detach, so a countdown that has already ended is not also reported as paused.
 */
package cn.lorvedex.jhshop.fragment.advideo.csjfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 5秒倒计时按钮，显示"跳过 N"，倒计时结束回调onEnd
 */
public class CountdownView extends AppCompatTextView {

    private CountdownListener countdownListener;
    private CountDownTimer countDownTimer;

    public interface CountdownListener {
        void onStart();

        void onEnd();

        void onPause();
    }

    public CountdownView(Context context) {
        super(context);
        setText("跳过 5");
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER);
        // 8 dp in pixels: the horizontal padding is 16 dp, the vertical padding 4 dp and the
        // corner radius 16 dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(2 * padding, padding / 2, 2 * padding, padding / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(2 * padding);
        setBackground(bg);
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void startCountDown() {
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        // Five seconds in one-second ticks. The first tick comes almost at once, e.g. 4990 ms left
        // gives (4990 + 999) / 1000 = 5, which matches the constructor's text.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the text reads 5, 4, 3, 2, 1.
                setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Cleared before onEnd, so a later detach finds no timer and neither cancels nor
                // reports a pause.
                countDownTimer = null;
                setText("跳过 0");
                if (countdownListener != null) {
                    countdownListener.onEnd();
                }
            }
        }.start();
    }

    /**
     * A countdown still running when the view leaves the screen is stopped and reported as paused.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }
}
