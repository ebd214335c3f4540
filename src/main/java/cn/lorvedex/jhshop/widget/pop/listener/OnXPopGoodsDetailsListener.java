/*
 * Callback reporting an int action type together with a GoodDetailType value.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.GoodDetailType;

public interface OnXPopGoodsDetailsListener {

    void onAction(int type, GoodDetailType goodDetailType);

}
