/*
 * Payment response that adds a Result to the base status, holding the order id, oid, pay key and
 * pay URL.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class PayOrderTypeForAlipay extends PayOrderTypeForBase implements Serializable
{
	 public Result result;

	 /**
	  * Here jsConfig is a plain string, not the object form used by PayOrderTypeForWXPay.
	  */
	 public static class Result implements Serializable {
		// 微信返回签名
		 public String jsConfig;

		 public String order_id;
		 // 支付宝返回这个
		 public String oid;

		 public String pay_key;
		 public String pay_url;
	 }
}
