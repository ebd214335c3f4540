/*
 * Holds a cart split into valid and invalid item lists, plus deduction ids. Each CartItemType
 * points to a CartProductInfoType, which in turn points to a CartAttrInfoType for the chosen spec.
 * Every nested type implements Serializable so the whole tree can be written with Java
 * serialization. Nothing here computes totals; callers read the price fields directly.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CartType implements Serializable {

    /**
     * valid and invalid share the CartItemType shape; nothing here keeps an item out of both
     * lists.
     */
    public List<CartItemType> valid;

    public List<CartItemType> invalid;

    /**
     * Holds deduction ids that default to 0 when unset.
     */
    public CartDeductionType deduction;


    /**
     * Holds only a cartId string.
     */
    public static class CartAddType implements Serializable {
        public String cartId;
    }


    /**
     * One cart line; some prices are doubles and others strings, so sums need the string ones
     * parsed.
     */
    public static class CartItemType implements Serializable {

        /**
         * truePrice is a double while costPrice below is text.
         */
        public double truePrice;

        public String id;

        public int cart_num;

        public String costPrice;

        public CartProductInfoType productInfo;

        public String trueStock;

        public boolean attrStatus;

        public String status;

        /**
         * This is the only field with an initializer; it starts false for instances made with new.
         */
        public boolean isCartSelect = false;

        public int product_id;

        public String uid;

        public String is_new;

        public String discount_id;

        public String is_del;
        public String product_attr_unique;

        /**
         * sum_price is a double here but a String in CartCountType.
         */
        public double sum_price;

        public String is_pay;

        public String type;

        /**
         * is_valid and is_reply are int flags defaulting to 0.
         */
        public    int is_valid;

        public    int is_reply;

        public    String unique;

        /**
         * min_qty is an int here but a String in CartProductInfoType.
         */
        public    int min_qty;

        public    int refund_num;

        public    String combination_id;

        public    String bargain_id;

        public    String price_type;

        public    double vip_truePrice;

        public    String advance_id;

        public    String seckill_id;

        public    double postage_price;
    }


    /**
     * Product details attached to a cart line; nearly every field is text, including
     * numeric-looking ones such as price, stock and sales.
     */
    public static class CartProductInfoType implements Serializable {

        public String id;

        public String image;

        public String price;

        public String ot_price;

        public String vip_price;

        public String is_vip;

        public String postage;

        public String store_name;

        public String cate_id;

        public String sales;

        public String cost;

        public String stock;

        public String unit_name;

        public String sort;

        public String is_show;

        public String is_hot;

        public String is_benefit;

        public String is_best;

        public String is_new;

        public String description;

        public String add_time;

        public String is_postage;

        public String is_good;

        public String is_sub;

        public String is_del;

        public String mer_id;

        public String give_integral;

        public String cart_button;

        public String ficti;

        public String browse;

        public String code_path;

        public String soure_link;

        public String image_base;

        public String keyword;

        public String bar_code;

        public String is_limit;

        public String limit_type;

        public String presale_start_time;

        public String presale_end_time;

        public String presale_day;

        public String presale;

        public String presale_pay_status;

        /**
         * userLike and userCollect are boxed Booleans that can be null; unboxing a null one throws
         * NullPointerException.
         */
        public Boolean userLike;

        public Boolean userCollect;

        public String video_link;

        public String recommend_image;

        public String is_seckill;

        public String is_bargain;

        public String spu;

        /**
         * slider_image is a list of strings and is null if never set.
         */
        public List<String> slider_image;

        public String temp_id;

        /**
         * attrInfo links to the spec record for this product, completing the item to product to
         * spec chain.
         */
        public CartAttrInfoType attrInfo;

        public String logistics;

        public boolean store_mention;

        public String label_id;

        public String small_image;

        public String store_info;

        public String command_word;

        public String wechat_code;

        public String mer_use;

        public boolean express_delivery;

        public String freight;

        public String limit_num;

        public String recommend_list;

        public String default_sku;

        public String custom_form;

        public String fsales;

        /**
         * spec_type and virtual_type are ints, unlike most fields here.
         */
        public int spec_type;

        public String is_virtual;

        public boolean checkCoupon;

        public String min_qty;
        public int virtual_type;

        public String vip_product;

    }

    /**
     * Spec record holding price, stock and brokerage values for one attribute combination, all as
     * text except id.
     */
    public static class CartAttrInfoType implements Serializable {

        public int id;

        public String product_id;

        public String price;

        public String ot_price;

        public String vip_price;

        public String stock;

        public String image;

        public String unique;

        public String cost;

        public String is_show;

        public String is_default_select;

        public String sales;

        public String bar_code;

        /**
         * suk is kept as given.
         */
        public String suk;

        public String brokerage;

        public String brokerage_two;

        public String type;

        public String weight;

        public String volume;

        public String bar_code_number;

        public String is_virtual;

        public String quota;

        public String quota_show;

        public String coupon_id;

        public String disk_info;
    }

    /**
     * Ids of promotions applied to the cart; each int is 0 when no value was set.
     */
    public static class CartDeductionType implements Serializable {

        public int seckill_id;

        public int discount_id;

        public int bargain_id;

        public int combination_id;

    }
}
