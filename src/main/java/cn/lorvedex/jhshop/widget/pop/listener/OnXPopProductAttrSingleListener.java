/*
 * Callback passing an int type, a GoodDetailType and an int count.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.GoodDetailType;

public interface OnXPopProductAttrSingleListener {

    void onAction(int type, GoodDetailType goodDetailType, int count);

}
