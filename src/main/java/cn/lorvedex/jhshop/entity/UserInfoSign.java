/*
 * Holds a user's account and sign-in fields. Nearly all are strings; only the three flags on the
 * next line are booleans, and is_money_level and is_ever_level stay strings here although
 * UserInfoType declares them as int.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class UserInfoSign implements Serializable {
    public String sign_num, adminid, sign_remind, is_del, uniqid, division_percent, division_invite, pay_count, is_division, brokerage_price, agent_id, sum_integral, division_name, overdue_time, exp, sum_sgin_day, agent_level, integral, division_status, login_type, uid, now_money, division_id, division_change_time, spread_open, deduction_integral, spread_count, record_phone, frozen_integral, avatar, division_type, today_integral, nickname, staff_id, is_staff, is_agent;
    public boolean is_day_sgin, is_promoter, is_YesterDay_sgin;
    public String is_money_level, is_ever_level;

}
