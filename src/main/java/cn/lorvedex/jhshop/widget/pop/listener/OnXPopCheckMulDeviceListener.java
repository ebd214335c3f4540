/*
 * Callback passing the host activity along with an int action type.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import android.app.Activity;

public interface OnXPopCheckMulDeviceListener {

    void onAction(Activity mActivity, int type);

}
