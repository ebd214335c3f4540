/*
 * Opens LoginFragment as this container's page and forwards the launching Intent's extras, which
 * may be null, as its arguments.
 */
package cn.lorvedex.jhshop.activity;

import android.os.Bundle;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.me.LoginFragment;

/**
 * 登录页面：承载LoginFragment，页面参数来自启动它的Intent
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(LoginFragment.class, getIntent().getExtras());
    }
}
