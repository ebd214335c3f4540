/*
 * Holds a count, a summed price as text and a list of ids.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CartCountType implements Serializable {

    public int count;

    public String sum_price;

    public List<Integer> ids;
}
