/*
 * Serializable holder for an ad configuration entry. Ids and keys are text, and flags and sizes
 * are ints.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AdvConfigInfoType implements Serializable {
    public String adv_id;
    public String title;
    public int id;
    /**
     * is_show is an int flag that defaults to 0 when unset.
     */
    public int is_show;
    public int type;
    public String app_id;
    public String app_secret;
    public int type_data;
    public int ratio;
    public int data;
}
