/*
 * Holds a page of CollectType entries and a total count.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CollectListType implements Serializable {

    public List<CollectType> list;

    public int count;
}
