/*
 * Models the order-confirmation payload: cart lines, price totals in PriceGroup, user and address
 * data, and switches for payment channels, invoices, points and self-pickup. The address stays a
 * raw JsonElement. virtual_type is kept as an untyped Object that virtual_type() folds to 0 or 1.
 */
package cn.lorvedex.jhshop.entity;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmType implements Serializable
{
	public int discount_id;
	public int combination_id;
	public int seckill_id;
	public int bargain_id;
	public int advance_id;
	public String storeFreePostage;
	public String offlinePostage;
	public String orderKey;
	public UserInfoType userInfo;
	public JsonElement addressInfo;
	public String integralRatio;
	public boolean invoice_func;
	public boolean special_invoice;
	public boolean pay_weixin_open;
	public boolean ali_pay_status;
	public String offline_pay_status;
	public String friend_pay_status;
    public String yue_pay_status;
	public boolean integral_open; // 积分功能是否开启
	public boolean store_self_mention; // 是否到店自提
	public List<Object> custom_form;
	protected Object  virtual_type;
	public String usable_integral;
	public PriceGroup priceGroup;
	public List<CartType.CartItemType> cartInfo;
	public boolean deduction;
	public int valid_count;

	/**
	 * Maps any form of the flag to 0 or 1. Null gives 0 and a Boolean maps directly. A Number
	 * counts only when its int value is 1, so 1.0 gives 1 and 2 gives 0. Any other value is
	 * trimmed and lowercased, so " TRUE " or "yes" give 1 and "0" gives 0.
	 */
	public int virtual_type()
	{
		if (virtual_type == null) {
			return 0;
		}
		if (virtual_type instanceof Boolean) {
			return (Boolean) virtual_type ? 1 : 0;
		}
		if (virtual_type instanceof Number) {
			return ((Number) virtual_type).intValue() == 1 ? 1 : 0;
		}
		final String text = virtual_type.toString().trim().toLowerCase();
		return "1".equals(text) || "true".equals(text) || "yes".equals(text) ? 1 : 0;
	}

	public static class PriceGroup implements Serializable {
		public String storePostage;
		public String storePostageDiscount;
		public boolean isStoreFreePostage;
		public String costPrice;
		public String storeFreePostage;
		public String totalPrice;
		public String vipPrice;
		public String memberPrice;
		public String levelPrice;
		public String sumPrice;
		public List<CartType.CartItemType> cartInfo;
	}
}
