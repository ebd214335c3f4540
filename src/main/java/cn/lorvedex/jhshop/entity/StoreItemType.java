/*
 * Carries a product's full record as public fields. Most fields are strings even where they hold
 * flags, counts or prices, so callers parse them before comparing or doing arithmetic. The int
 * fields default to 0 and the primitive boolean to false when unset. hasVipPrice is the only
 * method, and it turns vip_price into a yes-or-no answer.
 */
package cn.lorvedex.jhshop.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class StoreItemType implements Serializable {
    public int id;
    public String cate_id;
    public String bar_code;
    public String command_word;
    public String code_path;
    public String store_name;
    public String store_info;
    public String keyword;
    public String label_id;
    public String image;
    public List<String> slider_image;
    public String small_image;
    public String is_show;
    public String is_del;
    public String is_postage;
    public String postage;
    public String cost;
    public String temp_id;
    public String sales;
    public String stock;
    public String ficti;
    public String browse;
    public String sort;
    public String fsales;
    public String is_sub;
    public String soure_link;
    public String video_link;
    public String give_integral;
    public String vip_product;
    public String add_time;
    public String virtual_type;
    public String is_virtual;
    public String spu;
    public int limit_type;
    public String is_good;
    public String is_best;
    public String is_benefit;
    public String is_hot;
    public String is_new;
    public String is_seckill;
    public String is_bargain;
    public String mer_use;
    public String presale;
    public String presale_start_time;
    public String presale_end_time;
    public String presale_day;
    public String description;
    public String presale_pay_status;
    public String mer_id;
    public List<String> custom_form;
    public String price;
    public String ot_price;
    public String vip_price;
    public String unit_name;
    public int limit_num;
    public int min_qty;
    public String is_limit;
    public String recommend_list;
    public int spec_type;

    public String logistics;
    public String image_base;
    public String recommend_image;

    public int is_vip;
    public String svip_economize_price;
    public List<String> attrPics;
    public List<CouponIdType> couponId;
    public String wechat_code;
    /**
     * Boxed Booleans, unlike checkCoupon below, can be null, so unboxing either without a null
     * check throws NullPointerException.
     */
    public Boolean userCollect;
    public Boolean userLike;
    public String cart_button;
    /**
     * Primitive, so it defaults to false rather than null.
     */
    public boolean checkCoupon;

    public String freight;
    public String default_sku;

    /**
     * TextUtils.isEmpty returns false early for null or empty vip_price; otherwise the string is
     * parsed. "0.00" gives false and "15" gives true, while text that is not a number throws
     * NumberFormatException.
     */
    public boolean hasVipPrice() {
        return !TextUtils.isEmpty(vip_price) && Double.parseDouble(vip_price) > 0;
    }
}
