/*
 * Holds one withdrawal amount option: an id, plus value and unit as strings, and a selection flag
 * that starts false.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

/**
 * 提现金额选项
 */
public class WithdrawType implements Serializable {
    public String id;
    public String value;
    public String unit;
    public boolean isSelect;

    public WithdrawType(String id, String value, String unit) {
        this.id = id;
        this.value = value;
        this.unit = unit;
    }
}
