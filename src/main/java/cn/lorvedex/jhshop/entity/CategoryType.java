/*
 * Category node whose children list holds nodes of the same type, forming a tree; pid is an int
 * id.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CategoryType implements Serializable {

    public int id;

    public String cate_name;

    public String pic;

    public String big_pic;

    /**
     * children is null, not empty, when never set, so walks of the tree must check it.
     */
    public List<CategoryType> children;

    public int pid;
}
