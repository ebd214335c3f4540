/*
 * Flat record of a single-product order: the product with its spec text, quantity and price, plus
 * customer, verification-code and delivery fields. It has no nested types or methods.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class OrderStoreIntegralDetailType implements Serializable
{
	public String channel_type;
	public int id;
	public int uid;
	public int mer_id;
	public int product_id;
	public String order_id;
	public int total_num;
	public String total_price;
	public String suk;
	public String verify_code;
	public String add_time;
	public int is_del;
	public int is_mer_check;
	public String remark;
	public String mark;
	public int is_system_del;
	public String store_name;
	public String user_address;
	public String price;
	public String real_name;
	public String user_phone;
	public String image;
	public String status_name;
	public int status;
	public String delivery_type;
	public String delivery_id;
	public String delivery_name;
	public String delivery_code;
	/**
	 * delivery_uid is a String here, whereas OrderDetailType keeps it as an int.
	 */
	public String delivery_uid;
	public String delivery_status;
	public String fictitious_content;// 配送人的信息
	public String phone;
	public String province;// 收货地址
	public String nickname;// 用户名称
	public int is_remind;
	public String express_dump;// 快递跳转的网页地址
}
