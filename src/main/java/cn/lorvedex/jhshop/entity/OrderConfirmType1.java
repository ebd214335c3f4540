/*
 * Another shape of the order-confirmation payload, with the same cart, price group and payment
 * switches as OrderConfirmType. It has no address field and declares virtual_type as a plain
 * boolean.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmType1 implements Serializable
{
	public int discount_id;
	public int combination_id;
	public int seckill_id;
	public int bargain_id;
	public String storeFreePostage;
	public PriceGroup priceGroup;
	public String orderKey;
	public String offlinePostage;
	public UserInfoType userInfo;
	public String integralRatio;
	public String usable_integral;
	public List<CartType.CartItemType> cartInfo;

	/**
	 * No conversion method exists here, so this boolean is read as it stands.
	 */
	public boolean virtual_type;
	public boolean special_invoice;
	public boolean invoice_func;
	public boolean pay_weixin_open;
	public boolean ali_pay_status;
	public String friend_pay_status;
	public String offline_pay_status;
	public String yue_pay_status;
	public List<Object> custom_form;
	public int advance_id;
	public boolean deduction;
	public int valid_count;
	public boolean integral_open; // 积分功能是否开启
	public boolean store_self_mention; // 是否到店自提

	/**
	 * Same fields as OrderConfirmType.PriceGroup, but a separate type, so values need copying
	 * between the two.
	 */
	public static class PriceGroup implements Serializable {
		public String storePostage;
		public String storePostageDiscount;
		public boolean isStoreFreePostage;
		public String costPrice;
		public String storeFreePostage;
		public String totalPrice;
		public String memberPrice;
		public String vipPrice;
		public String levelPrice;
		public String sumPrice;
		public List<CartType.CartItemType> cartInfo;
	}
}
