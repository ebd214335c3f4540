/*
 * Holds a single verify_code string.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AdvExchangeType implements Serializable {
    public String verify_code;
}
