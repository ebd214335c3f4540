/*
 * Callback passing a StoreIntegralDetailType and the ProductValueType nested in that same type.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.StoreIntegralDetailType;

public interface OnXPopProductAttrIntegralListener {

    void onAction(StoreIntegralDetailType storeIntegralDetailType, StoreIntegralDetailType.ProductValueType productValueType);

}
