/*
 * Shows the user's orders as swipeable tabs, one OrderTabFragment per ContentOrderListPage
 * constant, under a header with the order count and sum price. The routed "type" argument is
 * injected into type, which switchPage later reads to pick the starting tab. The header totals are
 * fetched once when the views are built, and again whenever a tab reports a refresh action with
 * flag 1. Each fetch starts the loading animation, and the request's finish callback stops it.
 */
package cn.lorvedex.jhshop.fragment.order;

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
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderListBinding;
import cn.lorvedex.jhshop.entity.UserInfoType;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page
public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {

    /**
     * Holds an order status code, not a tab index. It stays 9, the first tab's code, when the
     * route supplies no "type".
     */
    @AutoWired(name = "type")
    int type = 9;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector that reads "type" from the arguments. switchPage relies on
        // this having run first.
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

        //初始化ViewPager的fragment
        FragmentAdapter<OrderTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        // Adds tabs in declaration order, so a tab's index equals its constant's ordinal. The tab
        // title is the constant name, and the tab gets the position code.
        for (ContentOrderListPage page : ContentOrderListPage.values()) {
            adapter.addFragment(OrderTabFragment.newInstance(page.name(), page.getPosition(), new OrderTabFragment.OnRefreshListener() {
                @Override
                public void onTabRefresh(Fragment fragment, String name) {

                }

                @Override
                public void onTabRefreshAction(String orderId, int flag) {
                    // Only flag 1 reloads the header totals. Any other flag is ignored here.
                    if (flag == 1) {
                        getUserOrderData();
                    }
                }
            }), page.name());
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
        // Tab titles come from the adapter's page titles, so the adapter has to be set before this
        // call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabLayout);
        // Loads the header totals once the pager exists, because onSuccess writes into the
        // binding.
        getUserOrderData();
        switchPage();
    }

    private void getUserOrderData() {
        // The matching stopLoadingAnim call is in onFinish, not in onSuccess or onFailure.
        startLoadingAnim();
        NetworkManager.getUserOrderData(new ResponseListener<UserInfoType.OrderStatusNum>() {

            @Override
            public void onFailure(String message, int errorCode, int contentType) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int errorCode, int contentType) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserInfoType.OrderStatusNum result, int errorCode, int contentType, String message) {
                // A null result leaves the header text as it was.
                if (result != null) {
                    // Fills the tip2OrderTitle format string with the order count and total price.
                    binding.tvTitleTotal.setText(getString(R.string.tip2OrderTitle, result.order_count, result.sum_price));
                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a white status bar before the views are created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    @NonNull
    protected FragmentOrderListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentOrderListBinding.inflate(inflater, container, attachToRoot);
    }

    // Maps the order type passed in to its tab index
    private void switchPage() {
        // Codes 0 to 3 select tabs 1 to 4, and code 9 selects tab 0, matching the positions in
        // ContentOrderListPage. For example, type 2 selects tab 3. Any other code leaves the pager
        // on its current tab.
        switch (type) {
            case 0 -> {
                binding.viewPager.setCurrentItem(1, true);
            }
            case 1 -> {
                binding.viewPager.setCurrentItem(2, true);
            }
            case 2 -> {
                binding.viewPager.setCurrentItem(3, true);
            }
            case 3 -> {
                binding.viewPager.setCurrentItem(4, true);
            }
            case 9 -> {
                binding.viewPager.setCurrentItem(0, true);
            }
        }
    }

}
