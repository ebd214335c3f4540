/*
 * Callback passing an int type, a GoodDetailType and one of its nested productValueType entries.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.GoodDetailType;

public interface OnXPopProductAttrListener {

    void onAction(int type, GoodDetailType goodDetailType, GoodDetailType.productValueType productValueType);

}
