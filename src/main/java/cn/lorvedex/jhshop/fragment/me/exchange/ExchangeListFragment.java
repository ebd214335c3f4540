/*
 * Shows the exchange list as a paged screen with one ExchangeTabFragment per
 * ContentExchangeListPage constant, each in a ViewPager linked to a TabLayout. initArgs fills
 * currentItem through XRouter injection, and initViews builds the adapter, wires the tabs and then
 * opens the requested tab with switchPage. A back icon pops the page, and a floating button opens
 * the store page.
 */
package cn.lorvedex.jhshop.fragment.me.exchange;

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
import cn.lorvedex.jhshop.databinding.FragmentExchangeListBinding;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class ExchangeListFragment extends BaseFragment<FragmentExchangeListBinding> {
    @AutoWired(name = "currentItem")
    int currentItem = 0;

    @Override
    protected void initArgs() {
        // Runs the generated AutoWired class, which sets currentItem from the arguments;
        // switchPage later reads that value.
        XRouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    protected FragmentExchangeListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentExchangeListBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Both title hooks return null, and the layout's own iv_bar_back view acts as the back
     * control.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_bar_back).setOnClickListener(this::onBackClick);
        binding.fabDuih.setOnClickListener(this::onOpenStoreClick);
        FragmentAdapter<ExchangeTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (ContentExchangeListPage page : ContentExchangeListPage.values()) {
            // Each tab is titled with the constant's name and receives its position value (2 or
            // 3). Both refresh callbacks are left empty.
            adapter.addFragment(ExchangeTabFragment.newInstance(page.name(), page.getPosition(), new ExchangeTabFragment.OnRefreshListener() {
                @Override
                public void onTabRefresh(Fragment fragment, String title) {

                }

                @Override
                public void onTabRefreshAction(String tag, int position) {

                }
            }), page.name());
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting index 1 (已完成) calls onRefresh on that tab's fragment so its list
                // reloads. Index 0 is not refreshed here.
                if (tab.getPosition() == 1) {
                    (adapter.getFragmentList().get(1)).onRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set on the pager first.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabLayout);
        // Runs last because setCurrentItem needs the adapter already attached.
        switchPage();
    }

    private void onBackClick(View v) {
        popToBack();
    }

    private void onOpenStoreClick(View v) {
        FragmentOpenUtils.openStoreFragment(this, "1");
    }

    private void switchPage() {
        // Any value other than 0 or 1 leaves the pager on its first page.
        switch (currentItem) {
            case 0:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1, true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the host activity's status bar with a white color each time the fragment is
        // created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }
}
