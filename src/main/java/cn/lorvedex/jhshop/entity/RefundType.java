/*
 * Pairs a status object with the cart items it covers; fields only.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class RefundType implements Serializable {
    public OrderDetailType.Status _status;
    public List<CartType.CartItemType> cartInfo;
}
