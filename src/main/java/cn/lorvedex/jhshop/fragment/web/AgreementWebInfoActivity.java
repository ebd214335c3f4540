/*
 * Hosts AgreementWebInfoFragment and passes it the launching intent's extras as arguments, which
 * is where its "type" value comes from. Slide-back is disabled and the status bar is drawn white.
 */
package cn.lorvedex.jhshop.fragment.web;

import android.graphics.Color;
import android.os.Bundle;

import cn.lorvedex.jhshop.core.BaseActivity;

import com.xuexiang.xui.utils.StatusBarUtils;

public class AgreementWebInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(AgreementWebInfoFragment.class,getIntent().getExtras());
    }


    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }
}
