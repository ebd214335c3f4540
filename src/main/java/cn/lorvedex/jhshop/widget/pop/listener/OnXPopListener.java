/*
 * Callback delivering an OnXPopMessage whose enum field tells the action kind.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public interface OnXPopListener {

    void onAction(OnXPopMessage message);

}
