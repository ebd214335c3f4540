package cn.lorvedex.jhshop.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so any new field must be serializable or transient, or serializing an instance
 * fails.
 */
public class GoodItemType implements Serializable
{
	/**
	 * id : 99
	 * cate_id : 64
	 * store_name : sfsfd
	 * image : /uploads/attach/2021/11/20211101/8037a1dfd84f868c9cdb2fc8ac3959c5.jpg
	 * activity : ["sign"]     积分活动类型
	 * description : fsf sfsfsf
	 * price : 2.00              商品价格
	 * vip_price : 0.00
	 * spec_type : 0
	 * ot_price : 0.00   商品价格原价
	 * sales : 100         销量
	 * stock : 98
	 * unit_name : fs
	 * store_info : fsfsdfsdf
	 * is_virtual : 1
	 * virtual_type : 3
	 * recommend_image :
	 * is_vip : -1
	 * presale : 1
	 * min_qty : 1
	 */

	public int id;
	public String cate_id;
	public String store_name;
	public String image;
	public String description;
	public String price;
	public String vip_price;
	public int spec_type;
	public String ot_price;
	public String sales;
	public String stock;
	public String unit_name;
	/**
	 * Starts as an empty string rather than null until assigned.
	 */
	public String store_info ="";
	public String is_virtual;// 是否虚拟商品
	public String virtual_type;
	public String recommend_image;
	public String is_vip;
	public String presale;
	public List<String> activity;
	public int min_qty;
	public String cart_button; // 购物车加号购物车设置
	public int my_cart_num=0;// 该商品添加到购物车中的数量

	/**
	 * Same rule as GoodDetailType: true only above zero, and non-numeric text throws
	 * NumberFormatException.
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

	// 优惠券列表页面、优惠券选中标记
	public boolean checkCoupon;
	// 优惠券列表页面、该商品上面是否配置了折扣
	public List<CouponIdType> couponId;

	public String custom_form;
}
