/*
 * Same shape as the activity-and-type callback, but it also passes a BasePopupView.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;

public interface OnXPopVideoPlayListener1 {

    void onAction(Activity mActivity,BasePopupView basePopupView, int type);

}
