/*
 * Pairs an EventCode with a string payload in two public, mutable fields.
 */
package cn.lorvedex.jhshop.event;

/**
 * 事件自定义
 *
 */
public class EventMessage {
    public EventCode code;
    public String data;

    public EventMessage(EventCode code, String data) {
        this.code = code;
        this.data = data;
    }
}
