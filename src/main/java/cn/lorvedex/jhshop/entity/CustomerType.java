/*
 * Holds the customer service type, link, corp id and phone, all as strings.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CustomerType implements Serializable {


    public String customer_type;

    public String customer_url;

    public String customer_corpId;

    public String customer_phone;
}
