/*
 * Holds a user's profile, balances, membership data and switches as public fields, with one nested
 * type for order counts and payment switches. Types are mixed: most values are strings, some flags
 * are booleans and a few are ints, so callers must read each value by its declared type. The class
 * refers to itself through switchUserInfo, a list of further user records.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfoType implements Serializable {
    public String add_time;
    public String adminid;
    public String last_time;
    public String login_type;
    public String pay_count;
    public String real_name;
    public String recharge_switch;
    public String record_phone;
    public String spread_count;
    public String uid;
    public String uniqid;
    /**
     * Ints here, while UserInfoSign keeps the same two names as strings.
     */
    public int is_money_level, is_ever_level;
    public String division_invite;
    public String division_change_time;
    public String staff_id;
    public String orderStatusSum;
    public String phone;
    public String is_staff;
    public String is_agent;
    public String extractPrice;
    public String level, group_id, vip_status, spread_level_count, division_percent, division_name, avatar, nickname;
    public String commissionCount, brokerage_price, integral, agent_id, division_id, division_status, is_division, is_promoter, service_num, division_type, division_end_time, broken_day, now_money, broken_commission;
    public boolean svip_open, pay_vip_status, vip, spread_status, invioce_func;
    public String money, exchange_describe, exchange_ratio, discount;
    public String extractTotalPrice, member_func_status, division_open, is_agent_level, is_close, agent_level, agent_level_name;
    public boolean is_open_member, special_invoice;
    public int vip_id, status;
    public String is_complete, mark, sign_remind, sign_num, agent_apply_open, is_default_avatar;
    /**
     * Each entry is a full UserInfoType, so records can nest to any depth.
     */
    public List<UserInfoType> switchUserInfo;
    public String couponCount;
    public String notice, spread_time, member_style, collectCount, economize_money,
            partner_id, card_id, spread_open, yesterDay, balance_func_status;
    public String  recharge;
    public String like, exp;
    public String addres, birthday, is_del, register_days, spread_uid, statu;
    public OrderStatusNum orderStatusNum;
    /**
     * Boxed Long, so it can be null; unboxing it directly throws NullPointerException.
     */
    public Long overdue_time;
    public List<String>  extract_type;
    public String user_type;
    public String shop_name;

    public static class OrderStatusNum implements Serializable {

        /**
         * These two are booleans, unlike yue_pay_status and friend_pay_status below, which are
         * strings.
         */
        public boolean ali_pay_status;
        public boolean pay_weixin_open;
        /**
         * The counts and sum_price are strings, so parse them before arithmetic.
         */
        public String complete_count, evaluated_count, no_refund_count, order_count, pc_order_count, received_count, refund_count, refunded_count, refunding_count, sum_price, unpaid_count, unshipped_count;
        public String yue_pay_status; //余额支付
        public String friend_pay_status;
    }
}
