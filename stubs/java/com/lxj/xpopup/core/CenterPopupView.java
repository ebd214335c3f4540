/* Stand-in for XPopup's CenterPopupView: the content sits in the middle of the screen, at most 80% of its width. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int getMaxContentWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * .8f);
    }
}
