/*
 * Callback reporting an int action type from the amount details popup.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public interface OnXPopAmountDetailsListener {

    void onAction(int type);

}
