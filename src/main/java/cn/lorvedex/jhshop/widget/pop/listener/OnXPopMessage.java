/*
 * Mutable holder of one OnXPopEnum, passed to OnXPopListener callbacks.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public class OnXPopMessage {

    public OnXPopEnum type;

    public OnXPopMessage(OnXPopEnum type) {
        this.type = type;
    }
}
