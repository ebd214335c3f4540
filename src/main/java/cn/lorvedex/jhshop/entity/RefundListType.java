/*
 * One refundable line item with its cart data, counts and IDs as public fields.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class RefundListType implements Serializable {
    /**
     * Starts false on every new instance.
     */
    public boolean myChecked = false;
    public CartType.CartItemType  cart_info;
    public int refund_num, cart_num, split_status, surplus_num;
    public String id, oid, old_cart_id, product_id, unique, cart_id, uid;
}
