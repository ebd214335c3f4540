/*
 * Describes one store's location, contact and display fields, all public and without logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class StoreType  implements Serializable {
    public int id;
    public String name;
    public String image,valid_time;
    public String latlng,is_del,is_show,latitude,longitude,day_time,introduction,add_time;
    public String phone;
    public String address;

    public String oblong_image,detailed_address;
    public  List<String>  address2;
    /**
     * Element type is Object, so readers must cast each entry.
     */
    public  List<Object>  dataVal,timeVal;
}
