/*
 * Two callbacks: a plain int action, and order submission carrying a CreateOrderType.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

import cn.lorvedex.jhshop.entity.CreateOrderType;

public interface OnXPopConfirmOrderListener {

    void onAction(int type);

    void onSubmitOrder(int type, CreateOrderType createOrderType);

}
