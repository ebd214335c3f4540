/*
 * Centered XPopup whose close view dismisses it. It then passes the hosting Activity, the popup
 * itself and action 0 to an optional listener.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopVideoPlayListener1;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * describe：视频播放弹窗3，今日任务结束提示，只有关闭按钮
 */
public class VideoPlayMsgPop3 extends CenterPopupView {

    private final OnXPopVideoPlayListener1 onXPopListener;
    /**
     * Kept from the constructor to hand back to the listener, which receives it alongside this
     * popup.
     */
    private Activity mActivity;

    public VideoPlayMsgPop3(@NonNull Activity context, OnXPopVideoPlayListener1 onXPopListener) {
        super(context);
        this.mActivity = context;
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must hold iv_close, which onCreate looks up without a null check.
        return R.layout.dialog_video_play3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Close dismisses first, then reports action 0.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(mActivity, VideoPlayMsgPop3.this, 0);
                }
            }
        });
    }
}
