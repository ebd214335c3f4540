/*
 * Holds a product's price fields as public strings, with no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class ProductRealPriceType implements Serializable {
    public String price, member_price, ot_price, user_is_member,real_price,is_vip,level_price,product_is_vip;
}
