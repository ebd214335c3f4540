/*
 * Flat order summary in which every field, including ids, counts and amounts, is a String, so
 * numeric use needs parsing first.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class OrderVerificType implements Serializable
{
	public String id;
	public String order_id;

	public String uid;
	public String real_name;
	public String user_phone;
	public String user_address;
	public String total_price;
	public String freight_price;
	public String total_postage;
	public String pay_postage;
	public String pay_price;
	public String deduction_price;

	public String nickname;
	public String image;

	public String pid;
	public String total_num;
}
