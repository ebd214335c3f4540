/*
 * Groups a detail payload as public fields: a store-info record, product values keyed by string,
 * and a list of attribute records. ProductValueType holds the only logic, a check on vip_price.
 * None of these classes implement Serializable, so Java object serialization rejects them with
 * NotSerializableException.
 */
package cn.lorvedex.jhshop.entity;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class StoreIntegralDetailType {

    public String routine_contact_type;
    public Map<String, ProductValueType> productValue;
    public StoreInfo storeInfo;
    public List<ProductAttrType> productAttr;

    public static class StoreInfo {
        public String add_time;
        public String description;
        public String image;
        public String is_del;
        public String is_host;
        public String is_show;
        public String price;
        public int product_id;
        public int quota;
        public String quota_show;
        public String sales;
        public String small_image;
        public String sort;
        public String stock;
        public String title,image_base, product_price;
        public int num,id,delivery_type,once_num;
        public String unit_name;
        public String ot_price;
        public String sale_stock;
        public List<String> images;

    }


    public static class ProductValueType {
        public String bar_code;
        public String unique,quota_show,coupon_id,brokerage, cost, brokerage_two, ot_price,price, vip_price,type, weight, volume, sales,image,bar_code_number, is_virtual, is_show, disk_info, suk;
        public int id, is_default_select, product_id, product_stock,quota,stock;
        /**
         * Primitive, so it starts false on each new instance.
         */
        public boolean is_my_select=false;
        /**
         * Starts at zero on each new instance.
         */
        public int my_cart_num=0;

        /**
         * True only when vip_price is non-null, non-empty and parses above zero: "0" gives false
         * and "9.90" gives true. Text that is not a number, such as "abc", makes
         * Double.parseDouble throw NumberFormatException instead of returning false.
         */
        public boolean hasVipPrice() {
            return !TextUtils.isEmpty(vip_price) && Double.parseDouble(vip_price) > 0;
        }
    }

    public static class ProductAttrType {
        public String attr_name,type;
        public int id,product_id;
        /**
         * attr_values and attr_value below are separate fields; nothing here keeps them in step.
         */
        public List<String> attr_values;

        public List<attrValue> attr_value;

        public static class attrValue {
            public String pic,attr, check;

        }

    }
}
