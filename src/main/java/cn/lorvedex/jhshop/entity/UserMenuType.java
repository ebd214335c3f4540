/*
 * A list of menu entries, each with an id, name, url and picture string.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class UserMenuType  implements Serializable {
    public  List<MenuType> routine_my_menus;

    public static class MenuType implements Serializable {
        public int id;
        public String name,url, pic;
    }
}
