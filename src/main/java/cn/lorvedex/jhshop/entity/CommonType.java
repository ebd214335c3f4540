/*
 * Holds a single int type.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CommonType implements Serializable {
    public int type;
}
