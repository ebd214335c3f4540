package cn.lorvedex.jhshop.listener;

/**
 * Fragment交互回调
 */
public interface OnFragmentListener {
    /**
     * 回调
     *
     * @param action 执行动作
     * @param args   参数
     */
    void onAction(int action, Object args);
}
