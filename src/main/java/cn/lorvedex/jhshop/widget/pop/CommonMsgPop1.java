/*
 * Same message popup as CommonMsgPop, drawn from dialog_common_msg1. The parent's onCreate fills
 * the text and wires the buttons, so this layout needs the same three view ids.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;

/**
 * 任务消息提示xpop，显示一条消息，带取消确认按钮
 */
public class CommonMsgPop1 extends CommonMsgPop {

    public CommonMsgPop1(@NonNull Activity context, String content, OnCommonXPopListener onXPopListener) {
        super(context, content, onXPopListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_msg1;
    }
}
