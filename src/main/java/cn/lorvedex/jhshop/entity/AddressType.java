/*
 * Address record with no logic, without the coordinates, post code and uid carried by
 * AddressCustomType.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AddressType implements Serializable {
    public String real_name;
    public String phone;
    public String detail;
    public String city;
    public String district;
    public String province;
    public String city_id;
    /**
     * is_default is an int flag, not a boolean.
     */
    public int is_default;
    public int id;
}
