/*
 * Wraps a record listing: an integer count next to a list of Data entries. Each entry is one
 * movement of points or money, with its amount, resulting balance, category and status held as
 * strings.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class IntegralBalanceRecordType implements Serializable
{
	public int count;
	public List<Data> list;

	public static class Data implements Serializable {
		/**
		 * id : 19
		 * title : 门店核销支付
		 * number : 0.00
		 * balance : 46.55
		 * time : 1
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
		public String time;
		public String add_time;
		public String status;
		/**
		 * pm is the only numeric flag among these status fields; the others stay strings.
		 */
		public int pm;
		public String type;
		public String category;
		public String frozen_time;
		public String take;
		public String is_frozen;
		public String time_key;
        public String state;

		public String extract_type;
		public String wechat_order_id;

		public String fail_msg;
	}
}
