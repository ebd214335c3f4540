/*
 * A centered popup that keeps its next icon disabled for a 4-second countdown. Once the countdown
 * ends, a tap on that icon dismisses the popup and reports action 0 with the activity. The cancel
 * text only dismisses and reports nothing. The timer starts in onCreate and is cancelled in
 * onDismiss.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopVideoPlayListener;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * describe：视频播放弹窗4
 */
public class VideoPlayMsgPop4 extends CenterPopupView {

    private final OnXPopVideoPlayListener onXPopListener;
    private Activity mActivity;
    private TextView tvNext;
    private View vCloseNext;
    private int countdownSeconds = 4;
    private CountDownTimer countDownTimer;

    public VideoPlayMsgPop4(@NonNull Activity context, OnXPopVideoPlayListener onXPopListener) {
        super(context);
        this.mActivity = context;
        this.onXPopListener = onXPopListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_play4;
    }

    /**
     * Dismissal is requested before the listener runs, and a null listener just closes the popup.
     */
    private void onNextClick(View view){
        dismiss();
        if(onXPopListener != null) {
            onXPopListener.onAction(mActivity, 0);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        vCloseNext = findViewById(R.id.iv_close_next);
        // The icon starts disabled; only the timer's onFinish turns it on.
        vCloseNext.setEnabled(false);
        vCloseNext.setOnClickListener(view -> onNextClick(view));
        getPopupContentView().findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvNext = findViewById(R.id.tv_next);
        tvNext.setText(getActivity().getString(R.string.video6, countdownSeconds + ""));
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                vCloseNext.setEnabled(true);
                tvNext.setText(getActivity().getString(R.string.video7));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                vCloseNext.setEnabled(false);
                // Integer division truncates, so 2600 ms left shows 2. A 0 is never shown, because
                // onFinish sets the final text instead.
                long second = millisUntilFinished / 1000;
                if (second > 0) {
                    tvNext.setText(getActivity().getString(R.string.video6, second + ""));
                }
            }
        }.start();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling keeps a late tick or finish from touching the views after close.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


}
