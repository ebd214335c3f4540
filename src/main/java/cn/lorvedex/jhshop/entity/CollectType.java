/*
 * Holds one collected product entry with summary fields and a nested Product with full details.
 * Prices are text throughout. Several flags differ in type from same-named fields elsewhere, so
 * values can't be copied across without conversion.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CollectType implements Serializable {

    public String image;
    public String store_name;
    public int product_id;
    public String ot_price;
    public String sales;
    /**
     * is_show and is_del are ints here but strings inside Product.
     */
    public int is_show;
    /**
     * is_fail is a primitive boolean that defaults to false.
     */
    public boolean is_fail;
    public int is_del;
    public String price;
    public String category;
    public String pid;
    /**
     * product is null unless set, so reads through it need a check.
     */
    public Product product;


    /**
     * Full product record nested in a collect entry; it overlaps heavily with CartProductInfoType
     * but differs in field types.
     */
    public static class Product implements Serializable {
        public int id;
        public String store_name;
        public String price;
        /**
         * limit_type, limit_num and min_qty are ints here, unlike the string forms in
         * CartProductInfoType.
         */
        public int limit_type;
        public int limit_num;
        public int min_qty;
        public String cate_id;
        public String image;
        public List<String> slider_image;
        public String keyword;
        public String is_show;
        public String is_del;
        public List<String> attrPics;
        public String stock;
        public String sales;
        public String fsales;
        public String browse;
        public String unit_name;
        public String postage;
        public String cost;
        public String ot_price;
        /**
         * is_vip is an int here but a String in CartProductInfoType.
         */
        public int is_vip;
        public String give_integral;
        public String cart_button;
        public String ficti;
        public String logistics;
        public String sort;
        public String is_hot;
        public String is_benefit;
        public String is_best;
        public String is_new;
        public String description;
        public String add_time;
        public boolean checkCoupon;
        public String is_postage;
        public String is_good;
        public String is_sub;
        public String mer_id;
        public String mer_use;
        public String code_path;
        public String soure_link;
        public String image_base;
        public String vip_product;
        public String presale_start_time;
        public String presale_end_time;
        public String presale_day;
        public String presale;
        public String presale_pay_status;
        /**
         * Boxed Booleans; a null value throws on unboxing.
         */
        public Boolean userLike;
        public Boolean userCollect;
        public String video_link;
        public String recommend_image;
        public String is_seckill;
        public String is_bargain;
        public String svip_economize_price;
        public String store_info;
        public String command_word;
        public String is_virtual;
        /**
         * virtual_type is a String here but an int in CartProductInfoType.
         */
        public String virtual_type;
        public String wechat_code;
        public String vip_price;
        public String spu;
        public String temp_id;
        public String bar_code;
        public String is_limit;
        public String freight;
        public String recommend_list;
        public String default_sku;
        public String small_image;
        public int spec_type;
        public String label_id;
    }
}
