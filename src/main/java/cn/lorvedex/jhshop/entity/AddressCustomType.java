/*
 * Plain Serializable address record with no logic. Coordinates are doubles, while post_code and
 * city_id are text.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AddressCustomType implements Serializable {
    public String real_name;
    public String phone;
    public String detail;
    public String city;
    public String district;
    public String province;
    public double latitude;
    public double longitude;
    public String post_code;
    public String city_id;
    /**
     * is_default is an int flag rather than a boolean.
     */
    public int is_default;
    public int id;
    public int uid;
}
