/*
 * One page of stores: a count string and the store list.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class StoreListType implements Serializable {

    public String count;
    public List<StoreType> list;
}
