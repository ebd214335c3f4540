/*
 * Wraps one sign string; the no-argument constructor leaves it null.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class SignatureType implements Serializable {
    public  String sign;

    public SignatureType() {
    }
}
