/*
 * Hosts the refund/return order list as a tab bar over a ViewPager, with one
 * OrderReturnTabFragment for each ContentOrderReturnListPage constant. initArgs fills type from
 * the fragment arguments through XRouter. initViews builds the pages, links the tabs to the pager
 * and then moves to the page that type names. The back icon in the layout pops this page.
 */
package cn.lorvedex.jhshop.fragment.refund;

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
import cn.lorvedex.jhshop.databinding.FragmentOrderReturnListBinding;
import cn.lorvedex.jhshop.fragment.order.ContentOrderReturnListPage;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class OrderReturnListFragment extends BaseFragment<FragmentOrderReturnListBinding> {
    /**
     * Starts at 9, which the injector keeps when the arguments have no "type" key. Only 0, 1 or 2
     * change the opening page, so 9 leaves the pager on its first page.
     */
    @AutoWired(name = "type")
    int type = 9;

    private void switchPage() {
        // Each case passes type straight through as the page index and animates the move; for
        // example, type 2 opens the third tab.
        switch (type) {
            case 0:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1, true);
                break;
            case 2:
                binding.viewPager.setCurrentItem(2, true);
                break;
        }
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads "type" from getArguments(), so the arguments
        // must be set before this call.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        FragmentAdapter<OrderReturnTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (ContentOrderReturnListPage value : ContentOrderReturnListPage.values()) {
            // Each child gets the constant's name as its title and getPosition() as its type,
            // which the tab passes to the return-list request as a filter. The same name becomes
            // the tab label.
            adapter.addFragment(OrderReturnTabFragment.newInstance(value.name(), value.getPosition(), new OrderReturnTabFragment.OnRefreshListener() {
                @Override
                public void onTabRefresh(Fragment fragment, String title) {

                }

                @Override
                public void onTabRefreshAction(String title, int position) {

                }
            }), value.name());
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
        // Must follow setAdapter so the tabs are built from the adapter's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabLayout);
        // Called last because setCurrentItem needs the adapter's pages in place.
        switchPage();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }


    @NonNull
    @Override
    protected FragmentOrderReturnListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentOrderReturnListBinding.inflate(inflater, container, attachToParent);
    }
}
