/*
 * A narrower order model holding a subset of OrderDetailType's fields: totals, payment and refund
 * state, status, cart lines and refund records. Its nested types mirror those of OrderDetailType
 * but are separate classes, so values must be copied between the two. The WeChat Pay switch stays
 * a raw Gson tree, read through isPayWeiXinOpen().
 */
package cn.lorvedex.jhshop.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.List;

public class OrderDetailType1 implements Serializable
{
	public int uid;
	public String order_id;
	public String pay_price;
	public double coupon_price;
	public double postage_price;
	public int paid;
	public String _pay_time;
	public String pay_type;
	public String add_time;
	public String _add_time;
	public int status;
	public String refuse_reason;
	public String mark;
	public int is_del;
	public String cost;
	public String real_name;
	public String nickname;
	public boolean order_shipping_open;
	public List<String> cart_id;
	public Status _status;
	public String status_pic;

	public double member_price;
	public String routine_contact_type;
	public int type;
	public int virtual_type;
	public double levelPrice;
	public double memberPrice;

	private JsonElement pay_weixin_open;
	/**
	 * A JSON boolean is returned as it is. A number is on when nonzero, so 2 gives true and 0
	 * gives false. A string like "true", or any object or array, gives false.
	 */
	public boolean isPayWeiXinOpen()
	{
		if(pay_weixin_open.isJsonPrimitive()){
			JsonPrimitive primitive = pay_weixin_open.getAsJsonPrimitive();
			if(primitive.isBoolean())
			{
				return primitive.getAsBoolean();
			}else if(primitive.isNumber()){
				return primitive.getAsInt()!=0;
			}
		}
		return false;
	}
	public boolean ali_pay_status;
	public int offlinePayStatus;
	public int yue_pay_status;
	public int friend_pay_status;

	public String is_pink_cancel;
	public String code;
	public int advance_id;
	public int id;
	public String channel_type;
	/**
	 * A boxed Long, so it is null when absent.
	 */
	public Long stop_time;

	// 规格
	public List<CartType.CartItemType> cartInfo;
	// 退货的规格
	public List<CartType.CartItemType> refund_cartInfo;
	public List<Object> split;
	/**
	 * Only verify_code exists here, while OrderDetailType carries both verify_code and
	 * _verify_code.
	 */
	public String verify_code;
	public String vip_true_price;
	public boolean special_invoice;
	public boolean invoice_func;
	public boolean is_refund_available;
	public List<Object> custom_form;
	/**
	 * Each _Info holds a single cart line, matching the element type of cartInfo.
	 */
	public List<_Info> _info;
	public List<Refund> refund;
	public boolean is_apply_refund;
	public boolean is_all_refund;
	public int bargain_id;
	public int seckill_id;
	public int combination_id;
	public int pink_id;

	public String unique;

	public String mapKey;
	public HelpInfo help_info;
	public OrderLog order_log;

	public int pid;
	public String refund_pay_price;
	public String refund_total_num;
	public String store_order_status;
	public String store_order_order_id;
	public String trade_no;

	public static class _Info implements Serializable {
		public CartType.CartItemType cart_info;
	}

	/**
	 * pay_uid is a string here, though the order's uid is an int.
	 */
	public static class HelpInfo implements Serializable {

		public String help_status; // help_status //0：未开启1：待支付2：开团中3：拼单成功
		public String pay_avatar;
		public String pay_nickname;
		public String pay_uid;
	}

	/**
	 * Holds one string per stage, from create to complete.
	 */
	public static class OrderLog implements Serializable {
		public String create;
		public String pay;
		public String delivery;
		public String take;
		public String complete;
	}

	/**
	 * Unlike OrderDetailType.Status, this one has no _deliveryType field.
	 */
	public static class Status implements Serializable {
		/**
		 * _type : 3
		 * _title : 拼团中
		 * _msg : 等待好友参团
		 * _class :
		 * _payType : online
		 * refund_name :
		 * refund_address :
		 * refund_phone :
		 */
		public int _type;
		public String _title;
		public String _msg;
		public String _class;
		public String _payType;

		public String refund_name;
		public String refund_address;
		public String refund_phone;
		public boolean _is_back;

	}

	/**
	 * Same fields as OrderDetailType.Refund, declared as a separate type.
	 */
	public static class Refund implements Serializable {
		public int id;
		public String order_id;
		public int refund_type;
		public String refund_reason;
		public String refund_price;
		public int refund_num;
		public String refund_phone;
		public String store_order_id;
		public String add_time;
		public int uid;
		public String remark;
		public String store_id;
		public int is_pink_cancel;
		public String refuse_reason;
		public int is_cancel;
		public int is_del;
		public int is_system_del;
		public String refunded_price;
		public String refunded_time;
		public String refund_express;
		public String refund_express_name;
		public List<String> refund_img;
		public String refund_explain;
		public List<CartType.CartItemType> cart_info;
	}
}
