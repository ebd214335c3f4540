/*
 * Shows a centred XPopup dialog built from the dialog_video_play5 layout, with three tappable
 * views. The cancel view only dismisses the dialog. The close-next view and the next view both
 * dismiss it and then, if a listener was given, report action type 0 together with the host
 * activity. The handlers share only the activity and listener passed to the constructor.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopVideoPlayListener;

import com.lxj.xpopup.core.CenterPopupView;

public class VideoPlayMsgPop5 extends CenterPopupView {

    private Activity mActivity;
    private int countdownSeconds = 4;
    private TextView tvNext;
    private View vCloseNext;
    /**
     * Optional: both action handlers check it for null, so passing null just makes those taps
     * close the popup without a callback.
     */
    private final OnXPopVideoPlayListener onXPopListener;


    public VideoPlayMsgPop5(@NonNull Activity mActivity, OnXPopVideoPlayListener onXPopListener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout into the centred container, so the lookups in onCreate rely
        // on it containing iv_close_next, tv_cancel and tv_next.
        return R.layout.dialog_video_play5;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        vCloseNext = findViewById(R.id.iv_close_next);
        // Starts enabled, so its click handler runs when this view is tapped.
        vCloseNext.setEnabled(true);
        vCloseNext.setOnClickListener(view -> {
            onCloseNextClick(view);
        });


        // Cancel dismisses without calling the listener, so the caller gets no callback for this
        // tap.
        getPopupContentView().findViewById(R.id.tv_cancel)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });


        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(view -> {
            onNextClick(view);
        });

    }

    /**
     * This reports the same type 0 as onNextClick, so the listener cannot tell which of the two
     * views was tapped.
     */
    private void onCloseNextClick(View view) {
        dismiss();
        if (onXPopListener != null) {
            onXPopListener.onAction(mActivity,0);
        }
    }


    private void onNextClick(View view) {
        dismiss();
        if (onXPopListener != null) {
            onXPopListener.onAction(mActivity,0);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();

    }


}
