/*
 * Models one order, as shown in detail and as an element of OrderReturnObjType.list. It holds
 * identifiers, money and points totals, payment and refund state, delivery and pickup data, cart
 * lines and refund records. Two fields stay raw Gson trees and are read through methods that check
 * their shape first. Nested types group the status, help, timeline and refund sub-objects.
 */
package cn.lorvedex.jhshop.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.List;

public class OrderDetailType implements Serializable
{
	public int is_remind;
	public int pay_uid;
	public int uid;
	public String order_id;
	public int total_num;
	public String total_price;
	public String total_postage;
	public int coupon_id;
	/**
	 * Money fields mix types: pay_price, total_price and refund_price are strings, while postage,
	 * deduction and coupon amounts are doubles.
	 */
	public String pay_price;
	public double pay_postage;
	public double deduction_price;
	public double coupon_price;
	public double postage_price;
	public int paid;
	/**
	 * A boxed Long, so an absent time stays null rather than 0; unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Long pay_time;
	public String _pay_time;
	public String pay_type;
	public String add_time;
	public String add_time_y;
	public String add_time_h;
	public String _add_time;
	public int status;
	public int refund_status;
	public String refund_reason_wap_img;
	public String refund_reason_wap_explain;
	public Long refund_reason_time;
	public String refuse_reason;
	public String refund_reason_wap;
	public String refund_reason;
	public String refund_price;
	public String delivery_type;
	public String delivery_id;
	public String delivery_name;
	public String delivery_code;
	public String gain_integral;
	public int use_integral;
	public String back_integral;
	public String mark;
	public int mer_id;
	public int is_del;
	public String unique;
	public String remark;
	public int is_mer_check;
	public int combination_id;
	public int pink_id;
	public int seckill_id;
	public int bargain_id;
	public String cost;
	public String verify_code;
	public int is_system_del;
	public String real_name;
	public String user_phone;
	public String user_address;
	public String province;
	public String nickname;
	public int is_channel;
	public boolean order_shipping_open;
	public List<String> cart_id;
	public int refund_type;
	public Status _status;
	public String status_pic;

	public double member_price;
	public String routine_contact_type;
	/**
	 * Kept as a raw JSON tree and decoded on demand by getSystemStore(), which accepts only the
	 * object form.
	 */
	public JsonElement system_store;
	public int type;
	public int virtual_type;
	public String virtual_info;
	public double levelPrice;
	public double memberPrice;

	public String division_brokerage;
	public String staff_brokerage;
	public boolean is_all_refund;
	public boolean is_apply_refund;
	public boolean is_refund_available;
	public String two_brokerage;
	public int division_id;

	/**
	 * Private raw value, read only through isPayWeiXinOpen(), which accepts both boolean and
	 * numeric JSON.
	 */
	private JsonElement pay_weixin_open;
	/**
	 * A JSON boolean passes through as it is. Any nonzero number counts as on, so 1 gives true and
	 * 0 gives false. Strings such as "1", objects and arrays all give false.
	 */
	public boolean isPayWeiXinOpen()
	{
		if(pay_weixin_open.isJsonPrimitive()){
			JsonPrimitive primitive = pay_weixin_open.getAsJsonPrimitive();
			if(primitive.isBoolean())
			{
				return primitive.getAsBoolean();
			}else if(primitive.isNumber()){
				// getAsInt truncates, so 0.5 becomes 0 and reads as off.
				return primitive.getAsInt()!=0;
			}
		}
		return false;
	}
	/**
	 * Channel switches mix types here: Alipay is a boolean, while offline, balance and friend
	 * payment are ints, unlike the string forms in OrderConfirmType.
	 */
	public boolean ali_pay_status;
	public int offlinePayStatus;
	public int yue_pay_status;
	public int friend_pay_status;

	public String is_pink_cancel;
	public String code;
	public int advance_id;
	public int id;
	public String channel_type;
	public String spread_uid;// 一级推广
	public String spread_two_uid;// 二级推广
	public String agent_brokerage;
	public String one_brokerage;
	public Long stop_time;

	public int is_stock_up;

	/**
	 * Returns a StoreType only when system_store is a JSON object; an array, primitive or JSON
	 * null gives null, so callers must check.
	 */
	public StoreType getSystemStore()
    {
        if (system_store.isJsonObject()) {
            // Builds a new Gson and a new StoreType on each call, so edits to the result do not
            // change system_store.
            return new Gson().fromJson(system_store.getAsJsonObject(), StoreType.class);
        }
        return null;
    }

	// 规格
	public List<CartType.CartItemType> cartInfo;
	// 退货的规格
	public List<CartType.CartItemType> refund_cartInfo;
	public List<Object> split;
    // 核销码
    public String _verify_code;
    public boolean special_invoice;
    public boolean invoice_func;
    public String invoice;
    public List<Object> custom_form;
    /**
     * Each _Info wraps one cart line of the same CartItemType used by cartInfo.
     */
    public List<_Info> _info;
    public List<Refund> refund;

	public HelpInfo help_info;
	public OrderLog order_log;

	public int is_cancel;
	public  String refund_total_num;
	// 核销
	public int agent_id;
	public String refund_express_name;
	public String refund_express;
	public int clerk_id; // 核销员的id
	public String refund_pay_price;
	public int pid;
	public String store_order_status; // 订单核销状态
	public String store_order_order_id; // 核销订单号
	public String trade_no;
	public int store_id;
	public int staff_id;

	public String kuaidi_order_id; //快递小哥订单id
	public String kuaidi_task_id; //快递小哥的取消订单返回的跑腿任务id
	public String kuaidi_label; // 第三方配送

	public String freight_price;
	public int delivery_uid;
	public String fictitious_content; // 配送人信息内容
	public int shipping_type; // 配送方式
	public String express_dump; // 快递跳转url
	public String refund_explain;
	public String vip_true_price;
	public String mapKey;

    public static class _Info implements Serializable {
    	public CartType.CartItemType cart_info;
    }

	/**
	 * pay_uid is a String here, while the order-level pay_uid is an int.
	 */
	public static class HelpInfo implements Serializable {
		public String help_status; // help_status //0：未开启1：待支付2：开团中3：拼单成功
		public String pay_avatar;
		public String pay_nickname;
		public String pay_uid;
	}

	/**
	 * Holds one string per order stage, from create to complete.
	 */
	public static class OrderLog implements Serializable {
		public String create;
		public String pay;
		public String delivery;
		public String take;
		public String complete;
	}

	/**
	 * One refund application, with its own amount, quantity, images and the cart lines it covers.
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

	/**
	 * _type is a numeric code; _title and _msg are its display text, as in the sample below.
	 */
	public static class Status implements Serializable {
		/**
		 * _type : 5
		 * _title : 未发货
		 * _msg : 等待商家发货
		 * _class :
		 * _payType : yue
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
		public String  _deliveryType;

	}
}
