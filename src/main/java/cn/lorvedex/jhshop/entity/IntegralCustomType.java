package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * count plus the records, using the nested IntegralType below.
 */
public class IntegralCustomType implements Serializable
{
	public int count;
	public List<IntegralType> list;

	/**
	 * Inside this file, IntegralType means this nested class, not the top-level IntegralType.
	 */
	public static class IntegralType implements Serializable
	{
		/**
		 * id : 19
		 * title : 门店核销支付
		 * number : 0.00
		 * balance : 46.55
		 * status : 0
		 * pm : 1
		 * type : integral
		 * category : integral
		 * frozen_time : 0
		 * take : 0
		 * is_frozen : false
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
}
