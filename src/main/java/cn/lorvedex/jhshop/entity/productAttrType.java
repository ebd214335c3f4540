/*
 * An attribute with its values both as plain strings and as attrValue entries; no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.util.List;

public class productAttrType {
    public String attr_name,type;
    public List<String> attr_values;
    public int product_id,id;

    public List<attrValue> attr_value;

    public static class attrValue {
        public String  attr, check, pic;

    }

}
