/*
 * Shows the user's points totals above a tab pager that holds one IntegralTabFragment per
 * ContentIntegralListPage constant. initViews builds the pager and tabs, selects the starting tab
 * from the injected type, then requests the totals; the response fills four text views. The back
 * arrow simply pops the page.
 */
package cn.lorvedex.jhshop.fragment.integral;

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
import cn.lorvedex.jhshop.databinding.FragmentIntegralListBinding;
import cn.lorvedex.jhshop.entity.UserInfoSign;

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
public class IntegralListFragment extends BaseFragment<FragmentIntegralListBinding> {

    /**
     * Filled from the "type" argument; 0 starts on the first page, and 1 starts on the page given
     * by 分值明细's position.
     */
    @AutoWired(name = "type")
    int type = 0;

    /**
     * Fetches the totals. A failure only shows the message and leaves the text views as laid out,
     * and the loading animation stops in onFinish either way.
     */
    private void getUserIntegralList(){

        startLoadingAnim();
        NetworkManager.getUserInfoSign(1,1,1, new ResponseListener<UserInfoSign>() {
            @Override
            public void onSuccess(UserInfoSign data, int responseCode, int id, String msg) {
                updataDataToUI(data);
            }

            @Override
            public void onFailure(String msg, int responseCode, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int responseCode, int id) {
                stopLoadingAnim();
            }
        });
    }

    private void switchPage(){
        // Any type other than 0 or 1 leaves the pager on its default item. Type 1 uses the
        // constant's position field, not its ordinal, as the pager index.
        switch (type){
            case 0:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case 1:
                binding.viewPager.setCurrentItem(ContentIntegralListPage.分值明细.getPosition(), true);
                break;
        }
    }

    private void updataDataToUI(UserInfoSign data){
        // A null response leaves the views untouched.
        if(data == null) return ;

        binding.tvIntegral.setText(data.integral);
        binding.tvIntegral1.setText(data.sum_integral);
        binding.tvIntegral2.setText(data.deduction_integral);
        binding.tvIntegral3.setText(data.frozen_integral);
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    protected FragmentIntegralListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentIntegralListBinding.inflate(inflater, container, attachToRoot);
    }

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
        findViewById(R.id.iv_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        FragmentAdapter<IntegralTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        //集合 遍历
        for(ContentIntegralListPage page : ContentIntegralListPage.values()){
            adapter.addFragment(
                    IntegralTabFragment.newInstance(
                            page.name(),page.getPosition(),
                            new IntegralTabFragment.OnRefreshListener() {
                                @Override
                                public void onTabRefresh(Fragment fragment, String title) {

                                }

                                @Override
                                public void onTabRefreshAction(String title, int type) {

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
        // The adapter must be set before setupWithViewPager so the tabs are built from its titles,
        // and before switchPage so setCurrentItem has pages to select.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabLayout);

        switchPage();

        // Totals load only after the pager is ready, so the tabs show even if this request fails.
        getUserIntegralList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(),false, Color.WHITE);
    }
}
