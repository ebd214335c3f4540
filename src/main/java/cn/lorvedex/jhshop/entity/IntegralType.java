package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

/**
 * Single points or balance record. number and balance are decimal strings such as "21.33", not
 * numbers.
 */
public class IntegralType implements Serializable
{
	/**
	 * title : 门店核销支付
	 * number : 0.01
	 * balance : 21.33  剩余余额
	 * status : 0
	 * pm : 1
	 * type : integral
	 * category : now_money
	 * frozen_time : 0
	 * take : 0
	 */

	public int id;
	public int uid;
	public String title;
	public String number;
	public String link_id;
	public String mark;
	public String balance;
	public String add_time;
	public String status;
	public int pm;
	public String type;
	public String category;
	public String frozen_time;
	public String take;
	public String is_frozen;
}
