/*
 * Holds one agreement entry, with every field, including id, sort and status, kept as text.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AgreementType implements Serializable {

    public String id;

    public String title;

    public String type;

    public String add_time;

    public String status;

    public String sort;

    public String content;

}
