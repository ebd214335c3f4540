/*
 * Pairs a list of coupons with a list of int counts; it is not Serializable.
 */
package cn.lorvedex.jhshop.entity;

import java.util.List;

public class CouponsTypeV2 {

    public List<CouponsType> list;
    public List<Integer> count;
}
