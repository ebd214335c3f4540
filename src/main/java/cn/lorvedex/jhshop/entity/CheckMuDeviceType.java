/*
 * Holds two int flags and a message string.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CheckMuDeviceType implements Serializable {

    public int is_watch;

    public int message_switch;

    public String message;
}
