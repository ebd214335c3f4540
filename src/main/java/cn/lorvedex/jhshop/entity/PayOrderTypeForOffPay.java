/*
 * Payment response whose Result holds only the order id and a jsConfig string.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class PayOrderTypeForOffPay extends PayOrderTypeForBase implements Serializable
{
	public Result result;

	public static class Result implements Serializable {
		// 微信返回签名
		public String jsConfig;

		public String order_id;
	}
}
