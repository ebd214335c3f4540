/*
 * Holds withdrawal settings. Money values are strings and the two extract types are ints.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class ExtractBankType implements Serializable {

    public String brokerage_price;

    public String minPrice;

    public String commissionCount;

    /**
     * These int fields default to 0 when unset.
     */
    public int weixinExtractType;

    public int alipayExtractType;

    public String withdrawal_fee;

    public String broken_commission;
}
