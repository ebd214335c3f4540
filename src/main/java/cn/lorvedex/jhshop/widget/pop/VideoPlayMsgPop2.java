/*
 * Shows two counts in a centered popup and holds back its next icon for a countdown of
 * countdownSeconds, six by default. The close icon dismisses the popup and reports action 0. The
 * next icon is enabled only when the timer finishes; it then dismisses and reports action 1. Both
 * actions pass the activity and this popup. The timer starts in onCreate and is cancelled in
 * onDismiss.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopVideoPlayListener1;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * describe：视频播放弹窗2
 */
public class VideoPlayMsgPop2 extends CenterPopupView {

    private final OnXPopVideoPlayListener1 onXPopListener;
    private Activity mActivity;
    private TextView tvCount;
    private TextView tvNum;
    private int mCount;
    private int mNum;
    private int countdownSeconds = 6;
    private TextView tvNext;
    private View vCloseNext;
    private CountDownTimer countDownTimer;

    public VideoPlayMsgPop2(@NonNull Activity context, int count, int num, OnXPopVideoPlayListener1 onXPopListener) {
        super(context);
        this.mActivity = context;
        this.onXPopListener = onXPopListener;
        this.mCount = count;
        this.mNum = num;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_play2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is requested before the listener runs, and a null listener just closes
                // the popup.
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(mActivity, VideoPlayMsgPop2.this, 0);
                }
            }
        });
        vCloseNext = findViewById(R.id.iv_close_next);
        // iv_close_next stays disabled until the countdown ends, so action 1 can only be sent
        // after countdownSeconds seconds.
        vCloseNext.setEnabled(false);
        vCloseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(mActivity, VideoPlayMsgPop2.this, 1);
                }
            }
        });
        tvCount = findViewById(R.id.tv_count);
        tvCount.setText(getActivity().getString(R.string.video1, mCount + ""));
        tvNum = findViewById(R.id.tv_num);
        // The second count is mNum minus mCount, clamped at 0: num 5 with count 2 shows 3, and num
        // 2 with count 5 shows 0.
        int maxTripFreeShoppingCount = mNum - mCount <= 0 ? 0 : mNum - mCount;
        tvNum.setText(getActivity().getString(R.string.video2, maxTripFreeShoppingCount + ""));
        tvNext = findViewById(R.id.tv_next);
        tvNext.setText(getActivity().getString(R.string.video5, countdownSeconds + ""));
        // The timer runs 6 seconds with a tick each second; the label already shows the full count
        // before the first tick.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                vCloseNext.setEnabled(true);
                tvNext.setText(getActivity().getString(R.string.video3));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling again on every tick keeps the icon off until onFinish.
                vCloseNext.setEnabled(false);
                // Integer division truncates, so 5400 ms left shows 5. The second > 0 check keeps
                // a 0 from showing, and onFinish replaces the label with the final text.
                long second = millisUntilFinished / 1000;
                if (second > 0) {
                    tvNext.setText(getActivity().getString(R.string.video5, second + ""));
                }
            }
        }.start();
    }

    /**
     * Cancelling stops later ticks from writing into the views after the popup closes.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


}
