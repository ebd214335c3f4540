/*
 * Tree node whose c list holds nodes of the same type; n and v are strings.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CityAddressType implements Serializable {

    public String n;
    public String v;
    public List<CityAddressType> c;

}
