package cn.lorvedex.jhshop.widget.pop.listener;

/**
 * Passes the selected position together with its string.
 */
public interface OnXPopStringSelectListener {

    void onAction(int position, String msg);

}
