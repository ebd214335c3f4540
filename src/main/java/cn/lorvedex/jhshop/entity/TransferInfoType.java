/*
 * Records a single withdrawal transfer as string fields: amounts, payee account details, the
 * transfer's state and its failure details. It has no logic, and every value, fees and prices
 * included, stays a string that callers must parse before doing arithmetic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class TransferInfoType  implements Serializable {

    public String id;
    public String uid;
    public String user_name;
    public String out_bill_no;
    public String mchid;
    public String mark;
    /**
     * These amounts are strings, so comparing them as text puts "10" before "9".
     */
    public String extract_fee;
    public String extract_price;
    public String true_extract_price;

    public String transfer_bill_no;
    public String wechat_order_id;
    public String state;
    public String package_info;
    public String status;
    public String channel_type;
    public String wechat_appid;
    public String extract_type;

    public String bank_code;
    public String bank_address;
    public String alipay_code;
    public String real_name;
    public String wechat;
    public String add_time;
    public String balance;

    public String fail_msg;
    public String fail_reason;
    public String fail_time;
    public String qrcode_url;

}
