/*
 * Serializable holder of app and slot identifiers for one entry, with no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class AggInfoType implements Serializable {

    public String appId;

    public String aggId;

    public String slotId;

    public String appName;

    public String appSecret;

    public String pkgName;

    public String slotType;

    /**
     * id is the only numeric field; the others are strings.
     */
    public int id;
}
