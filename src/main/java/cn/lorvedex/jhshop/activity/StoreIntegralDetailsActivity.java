/*
 * After BaseActivity's setup, opens StoreIntegralDetailsFragment in this container and hands it
 * the launching Intent's extras, possibly null, as page arguments.
 */
package cn.lorvedex.jhshop.activity;

import android.os.Bundle;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.details.other.StoreIntegralDetailsFragment;

/**
 * 积分商品详情页面：承载StoreIntegralDetailsFragment，Intent中的"goods_id"作为页面参数
 */
public class StoreIntegralDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(StoreIntegralDetailsFragment.class, getIntent().getExtras());
    }
}
