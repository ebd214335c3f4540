/*
 * Pairs a map key string with a store list wrapper.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class StoreObjType implements Serializable {
    public String tengxun_map_key;
    public StoreListType list;
}
