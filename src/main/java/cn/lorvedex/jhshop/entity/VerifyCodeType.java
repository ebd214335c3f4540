/*
 * Holds a key with its expire_time, both as strings.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class VerifyCodeType  implements Serializable {
    public String key;
    public String expire_time;
}
