/*
 * Callback reporting a single int action type from a popup.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public interface OnCommonXPopListener {

    void onAction(int type);

}
