/*
 * Describes one release record: is_del, is_new, platform and is_force are ints, the rest are
 * strings, and the nested VersionData declares no members.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class VersionType implements Serializable {
    public String version;
    public String id;
    public String info;
    public String add_time;
    public int is_del;
    public int is_new;
    public int platform;
    public int is_force;
    public String url;
    public String time;

    public static class VersionData implements Serializable {

    }
}
