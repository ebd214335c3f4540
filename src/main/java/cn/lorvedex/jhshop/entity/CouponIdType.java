/*
 * Holds coupon link ids and a title, all as text.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CouponIdType implements Serializable {

    public String title;

    public String id;

    public String issue_coupon_id;

    public String product_id;

    public String add_time;
}
