/*
 * Payment response whose Result carries a structured JsConfig object, the order id, oid, pay key
 * and pay URL.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class PayOrderTypeForWXPay extends PayOrderTypeForBase implements Serializable
{
	 public Result result;

	 public static class Result implements Serializable {
		 // 微信返回签名
 		public JsConfig jsConfig;

 		public String oid;
		 public String order_id;
		 public String pay_key;
		 public String pay_url;
	 }

	 /**
	  * Parameter set for a WeChat Pay app request, with every value a string, timestamp included.
	  */
	 public static class JsConfig implements Serializable {
		 public String timestamp;
		 public String noncestr;
		 public String prepayid;
		 public String sign;
		 public String partnerid;
		 public String appid;
	 }
}
