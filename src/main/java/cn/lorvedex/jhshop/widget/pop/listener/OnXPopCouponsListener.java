/*
 * Callback reporting an int action type together with a CouponsType value.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.CouponsType;

public interface OnXPopCouponsListener {

    void onAction(int type, CouponsType couponsType);

}
