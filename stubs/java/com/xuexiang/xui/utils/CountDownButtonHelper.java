/* Stand-in for XUI's CountDownButtonHelper: disables a button and counts down its seconds on its text. */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CountDownButtonHelper {

    private final View mButton;
    private final int mCountDownTime;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public CountDownButtonHelper(View button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    public void start() {
        cancel();
        if (mButton instanceof TextView) {
            mOriginalText = ((TextView) mButton).getText();
        }
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(mCountDownTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mButton instanceof TextView) {
                    ((TextView) mButton).setText((millisUntilFinished + 999) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                restore();
            }
        };
        mTimer.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            restore();
        }
    }

    private void restore() {
        mButton.setEnabled(true);
        if (mButton instanceof TextView && mOriginalText != null) {
            ((TextView) mButton).setText(mOriginalText);
        }
    }
}
