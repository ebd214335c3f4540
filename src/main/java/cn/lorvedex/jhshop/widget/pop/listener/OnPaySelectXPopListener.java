/*
 * Callback delivering a selection as a single string type value.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public interface OnPaySelectXPopListener {

    void onAction(String type);

}
