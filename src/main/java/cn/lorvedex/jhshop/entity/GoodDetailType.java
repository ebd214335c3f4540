/*
 * Holds one product's detail data: reply stats, the product's storeInfo, coupons, attribute
 * groups, activities and a string-keyed map of per-specification value records. Two more fields
 * record which specification the user picked. Each value record carries its own price, stock,
 * quota and barcode strings and can report whether it has a positive member price.
 */
package cn.lorvedex.jhshop.entity;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class GoodDetailType
{
	public String reply;
	public String replyChance;
	public String replyCount;
	public StoreItemType storeInfo;
	public int uid;
	public int mer_id;
	public String priceName;
	public String svip_price_open;
	public String svip_open;
	public String routine_contact_type;
	public String store_self_mention;
	public String spec_unique; // 选择的属性唯一id
	public List<CouponsType> coupons;
	public List<productAttrType> productAttr;
	public Map<String, productValueType> productValue;
	public List<ActivityValueType> activity;

	public String mapKey;
	public productValueType myProductValueType; // 选择的属性信息

	public static class productAttrType {
		public int id;
		public int product_id;
		public String attr_name;
		public String type;
		public List<String> attr_values;
		public List<cn.lorvedex.jhshop.entity.productAttrType.attrValue> attr_value;

		public static class attrValue {
			public String pic;
			public String check;
			public String attr;
		}
	}

	public static class productValueType {
		public int id;
		public int product_id;
		public String suk;
		public String stock;
		public String sales;
		public String price;
		public String image;
		public String cost;
		public String bar_code;
		public String bar_code_number;
		public String ot_price;
		public String unique;
		public String type;
		public String vip_price;
		public boolean is_my_select=false;// 是不是点击选中的属性
		public int my_cart_num=0;// 选中属性上面的加入购物车数量
		public String product_stock; //上限库存
		public String volume;
		public String weight;
		public String is_show;
		public String is_virtual;

		public String quota; // 限制购买
		public String quota_show; // 本人能购买多少数量
		public String brokerage;
		public String brokerage_two;
		public int is_default_select;

		public String coupon_id;

		public String disk_info;

		/**
		 * Returns false for a null or empty vip_price. Otherwise it parses the text as a double,
		 * so "0.00" gives false and "12.5" gives true. Text that is not a number makes parseDouble
		 * throw NumberFormatException.
		 */
		public boolean hasVipPrice()
		{
			if (TextUtils.isEmpty(vip_price)) {
				return false;
			}
			if(Double.parseDouble(vip_price)>0){
				return true;
			}else{
				return false;
			}
		}
	}

	public static class ActivityValueType {
		public int id;
		public int type;
	}
}
