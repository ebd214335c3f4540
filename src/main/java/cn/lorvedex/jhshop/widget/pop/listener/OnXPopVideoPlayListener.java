/*
 * Callback passing the host activity and an int action type from video popups.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import android.app.Activity;

public interface OnXPopVideoPlayListener {
    void onAction(Activity mActivity, int type);
}
