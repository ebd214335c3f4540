/*
 * Holds site-wide settings with no logic. The payment switches are booleans, but the remaining
 * switches and status values are strings.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class BasicConfigType implements Serializable {

    /**
     * The boolean flags default to false when unset, so an absent value reads as disabled.
     */
    public boolean wechat_status;

    public boolean yue_pay_status;

    public boolean ali_pay_status;

    public boolean pay_weixin_open;

    public boolean friend_pay_status;

    public boolean offline_pay_status;

    public String site_url;

    public String site_name;

    public String record_No;

    /**
     * These status and switch fields are strings, so they must be compared as text rather than
     * tested as booleans.
     */
    public String invoice_func_status;

    public String special_invoice_status;

    public String balance_func_status;

    public String store_self_mention;

    public String tengxun_map_key;

    /**
     * site_func is the only list field and stays null if never set.
     */
    public List<String> site_func;

    public String wap_login_logo;

    public String exchange_rule;

    public String recharge_switch;

    public String member_func_status;

    public String member_price_status;

    public String member_card_status;

    public String phone_auth_switch;

    public String wechat_auth_switch;

    public String network_security;
}
