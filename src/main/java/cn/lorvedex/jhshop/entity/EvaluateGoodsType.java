/*
 * Describes one ordered product for review. The chain runs from productInfo to its attrInfo,
 * giving image, name and price. The promotion ids are text, while cart_num is an int.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class EvaluateGoodsType implements Serializable {

    public String product_id;

    public String combination_id;

    public String seckill_id;

    public String bargain_id;

    public String order_id;

    public int cart_num;

    /**
     * productInfo is null unless set, so its attrInfo can't be reached without a check.
     */
    public ProductInfo productInfo;

    public static class ProductInfo implements Serializable {
        public String image;
        public String store_name;
        public String price;
        public EAttrInfo attrInfo;
    }

    /**
     * EAttrInfo carries the spec name suk and its own price and image.
     */
    public static class EAttrInfo implements Serializable {
        public String suk;
        public String price;
        public String image;
        public String product_id;
    }

    /**
     * Not referenced by the outer fields; its boxed to_lottery can be null, and unboxing it then
     * throws.
     */
    public static class EvaluateResult implements Serializable {
        public Boolean to_lottery;
    }
}
