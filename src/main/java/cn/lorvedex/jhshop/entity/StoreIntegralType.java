/*
 * A list entry with image, title, price, sales and delivery fields; no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class StoreIntegralType implements   Serializable{
    public String image;
    public String title;
    public String price;
    public int id;
    public String sales;
    public int delivery_type;

}
