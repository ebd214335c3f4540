/*
 * Holds payment-page values. Amounts are text, the payment method switches are booleans and
 * invalid_time is a long.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CashierInfoType implements Serializable {

    public String now_money;
    public String pay_postage;
    public String offline_postage;
    /**
     * invalid_time is a long, so large time values fit without overflowing an int.
     */
    public long invalid_time;
    public String order_id;

    /**
     * Each payment switch defaults to false when unset.
     */
    public boolean friend_pay_status;
    public boolean ali_pay_status;
    public boolean wechat_pay_status;
    public boolean yue_pay_status;
    public boolean offline_pay_status;
    public String pay_price;
    public String oid;
}
