/*
 * Kinds of OnXPopMessage; both constants relate to confirming an order's payment.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public enum OnXPopEnum {

    CONFIRM_ORDER_PAY,
    CONFIRM_ORDER_PAY_TO_PAGE;

}
