/*
 * Immutable event pairing an int type with a message, both fixed at construction.
 */
package cn.lorvedex.jhshop.entity;

public class MessageEvent
{

    public MessageEvent(int type, String message) {
        this.message = message;
        this.type = type;
    }

    public final String message;
    public final int type;

}
