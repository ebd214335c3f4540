/* Stand-in for XPopup's BottomPopupView: the content sits at the bottom of the screen, full width. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams getContentLayoutParams(View implView) {
        implView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
