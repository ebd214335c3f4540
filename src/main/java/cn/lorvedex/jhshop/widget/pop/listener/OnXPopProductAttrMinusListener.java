/*
 * Callback carrying an int type and a key and value string pair.
 */
package cn.lorvedex.jhshop.widget.pop.listener;

public interface OnXPopProductAttrMinusListener {

    void onAction(int type,String key,String value);

}
