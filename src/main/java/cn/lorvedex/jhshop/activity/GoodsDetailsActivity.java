/*
 * Thin host activity that opens GoodsDetailsFragment in BaseActivity's container and passes the
 * launching Intent's extras through unchanged as page arguments.
 */
package cn.lorvedex.jhshop.activity;

import android.os.Bundle;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.details.goods.GoodsDetailsFragment;

/**
 * 商品详情页面：承载GoodsDetailsFragment，Intent中的"goods_id"作为页面参数
 */
public class GoodsDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(GoodsDetailsFragment.class, getIntent().getExtras());
    }
}
