/*
 * Hosts the coupon list screen: a tab layout over a view pager that holds one CouponsTabFragment
 * per ContentCouponsListPage constant, plus a back button that pops the page. initArgs injects the
 * routed "type" argument, and once the pager has its adapter, that value picks which tab opens
 * first.
 */
package cn.lorvedex.jhshop.fragment.coupons;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentCouponsListBinding;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class CouponsListFragment extends BaseFragment<FragmentCouponsListBinding> {

    /**
     * XRouter fills this from the "type" route argument; it stays 0 when none is given, which
     * opens the first tab.
     */
    @AutoWired(name = "type")
    int type = 0;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the status bar white as soon as the fragment is created, before its views exist.
        StatusBarUtils.initStatusBarStyle(getActivity(), false,
                Color.WHITE);
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        // Each tab's title is the constant name and its request type is the constant's position,
        // so the tabs get types 1 and 2 in declaration order.
        for (ContentCouponsListPage page : ContentCouponsListPage.values()) {
            adapter.addFragment(CouponsTabFragment.newInstance(
                    page.name(),
                    page.getPosition(),
                    new CouponsTabFragment.OnRefreshListener() {
                        @Override
                        public void onTabRefreshAction(String title, int position) {

                        }

                        @Override
                        public void onTabRefresh(Fragment fragment, String title) {

                        }
                    }
            ), page.name());
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the pager's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabLayout);
        // Runs last because setCurrentItem needs the adapter's pages to be in place.
        switchPage();
    }

    /**
     * 切换页面
     */
    private void switchPage() {
        // type 0 selects pager index 0 and type 1 selects index 1; any other value leaves the
        // pager on its default page.
        switch (type) {
            case 0:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1, true);
                break;
        }
    }

    @NonNull
    @Override
    protected FragmentCouponsListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCouponsListBinding.inflate(inflater, container, attachToRoot);
    }

}
