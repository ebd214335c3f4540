/*
 * Wraps a single integer count, with no list or other fields.
 */
package cn.lorvedex.jhshop.entity;

public class GoodListTotalType
{
    public int count;
}
