package cn.lorvedex.jhshop.widget.pop.listener;

/**
 * Passes the list's type together with the selected string.
 */
public interface OnXPopStringSelectListener {

    void onAction(int type, String msg);

}
