/*
 * Base container activity for XPage pages; onCreate runs XPageActivity's setup first and then
 * initStatusBarStyle, which does nothing unless a subclass overrides it.
 */
package cn.lorvedex.jhshop.core;

import android.os.Bundle;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * 基础容器Activity：页面（XPageFragment）在其中打开，以新页面打开的页面也由它承载
 */
public class BaseActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBarStyle();
    }

    /**
     * @return 是否支持侧滑返回（宿主上没有侧滑返回，子类的设置不起作用）
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * 初始化状态栏的样式
     */
    protected void initStatusBarStyle() {
    }
}
