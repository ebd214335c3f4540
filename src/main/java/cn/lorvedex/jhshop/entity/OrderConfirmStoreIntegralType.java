package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

/**
 * Points-store exchange confirmation. num, integral and total_price are whole numbers; price
 * inside productInfo is a decimal string like "88.00".
 */
public class OrderConfirmStoreIntegralType implements Serializable
{
	/**
	 * num : 1
	 * integral : 7
	 * total_price : 1
	 */

	public ProductInfo productInfo;
	public int num;
	public int integral;
	public int total_price;

	public static class ProductInfo implements Serializable {
		/**
		 * store_name : 饼干
		 * price : 88.00
		 * suk : 默认
		 * product_id : 38
		 * unique : UUmPyeB4VfaH
		 * storeIntegral : {"id":3,"store_name":"饼干兑换"}
		 */

		public String store_name;
		public String image;
		public String price;
		public String suk;
		public String product_id;
		public String unique;
		public StoreIntegral storeIntegral;
	}

	public static class StoreIntegral implements Serializable {
		/**
		 * id : 3
		 * store_name : 饼干兑换
		 */

		public int id;
		public String store_name;
	}
}
