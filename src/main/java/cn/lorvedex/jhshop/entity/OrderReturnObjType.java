/*
 * Order list response: a total count, per-status tallies and one page of orders in the full
 * OrderDetailType shape.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class OrderReturnObjType implements Serializable
{
	/**
	 * count : 18
	 * num : [{"num":"16","name":"全部"},{"num":"0","name":"未支付"},{"num":"11","name":"未发货"},{"num":"0","name":"未核销"},{"num":"0","name":"待发货"},{"num":"0","name":"未收货"},{"num":"0","name":"待收货"},{"num":"0","name":"待评价"},{"num":"0","name":"交易完成"},{"num":"0","name":"已完成"},{"num":"0","name":"已关闭"},{"num":"1","name":"待核销"},{"num":"0","name":"全部"},{"num":"0","name":"待处理"},{"num":"0","name":"已处理"}]
	 */

	public int count;
	/**
	 * Each entry pairs a status name with its count as a string; as the sample shows, names can
	 * repeat.
	 */
	public List<NumObj> num;
	public List<OrderDetailType> list;

	public static class NumObj implements Serializable {
		/**
		 * num : 16
		 * name : 全部
		 */

		public String num;
		public String name;
	}
}
