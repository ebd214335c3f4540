/*
 * Shows the user's points and commission totals above a single-tab pager, and lets the user
 * exchange points. Every onResume calls getUserInfo(0), which stores the fetched record through
 * TokenUtils and writes it to the views. Tapping tvGotx2 calls getUserInfo(1), which after the
 * refresh opens the RevenueMsgPop exchange popup if there are points to exchange. Choosing index 1
 * in the popup runs getExchangeManualTaskList, which on success posts a JF_REFRESH event and
 * refreshes the totals again.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentMeRevenueBinding;
import cn.lorvedex.jhshop.entity.AdvTaskListType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.pop.RevenueMsgPop;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Page(anim = CoreAnim.slide)
public class MeRevenueFragment extends BaseFragment<FragmentMeRevenueBinding> {
    /**
     * Looked up by id in initViews rather than taken from binding.
     */
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * setTabTitle reads this list by tab position.
     */
    private List<String> tabTitles;

    private SimpleDelegateAdapter<AdvTaskListType.AdvTaskType> mDataAdapter;

    @Override
    @NonNull
    protected FragmentMeRevenueBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMeRevenueBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {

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
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                popToBack();
            }
        });
        // Both tvGotx and tvGotx1 open the withdrawal page.
        binding.tvGotx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开提现页面
                openNewPage(MeWithdrawFragment.class);
            }
        });

        binding.tvGotx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开提现页面
                openNewPage(MeWithdrawFragment.class);
            }
        });

        binding.tvGotx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新用户信息后弹出积分兑换
                getUserInfo(1);
            }
        });



        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);


        // One tab, labelled with the points-detail title; the same list goes to the pager adapter
        // and, through the mediator, to setTabTitle, so titles and pages come from one source.
        tabTitles = Collections.singletonList("积分明细");
        viewPager.setAdapter(new ListPagerAdapter(getActivity(), tabTitles));
        // attach() links the tabs to the pager and calls setTabTitle for each tab.
        new TabLayoutMediator(tabLayout, viewPager, this::setTabTitle).attach();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(),false,Color.WHITE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(requestCode,resultCode,data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume with type 0, which only updates the views and never opens the
        // popup.
        getUserInfo(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getExchangeManualTaskList(){
        // The loading animation starts here, and onFinish stops it whatever the result.
        startLoadingAnim();
        NetworkManager.getExchangeManualTaskList(new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object result, int code, int flag, @Nullable String msg) {
                //发送一个积分更新的事件
                ToastUtils.toast("兑换成功");
                // Posts JF_REFRESH with "1" on the default EventBus so that subscribers can
                // refresh their points, then refetches with type 0 so the popup does not reopen.
                EventBus.getDefault().post(new EventMessage(EventCode.JF_REFRESH,"1"));
                getUserInfo(0);
            }

            @Override
            public void onFailure(String msg, int code, int flag) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int flag) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 设置每个标签的标题
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    /**
     * 处理页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    private void handlePageResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * type selects the follow-up: 0 only refreshes, 1 refreshes and then may open the exchange
     * popup. The record, even a null one, first goes to TokenUtils.setsUserInfo and
     * updateDataUserToUI. onFinish is empty, so this request does not touch the loading animation.
     */
    private void getUserInfo(int type){
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onSuccess(UserInfoType userInfoType, int from, int flag, @Nullable String msg) {
                TokenUtils.setsUserInfo(userInfoType);
                updateDataUserToUI(userInfoType);
                if (type == 1){
                    // The popup opens only when points are non-empty and not "0" and money is not
                    // "0". Example: integral "120" with money "0" gives the no-points toast, while
                    // integral "120" with money "5.00" opens the popup.
                    if (userInfoType == null || TextUtils.isEmpty(userInfoType.integral) || "0".equalsIgnoreCase(userInfoType.integral) || "0".equalsIgnoreCase(userInfoType.money)){
                        ToastUtils.toast("没有可兑换的积分");
                    }else{
                        showExchange(userInfoType);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code, int flag) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int flag) {
            }
        });
    }

    private void showExchange(UserInfoType userInfoType){
        // The popup is destroyed on dismiss and cannot be closed by tapping outside it; its
        // callback passes the chosen index to onExchangeTypeSelected.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new RevenueMsgPop(getContext(),userInfoType,(exchangeIndex) -> onExchangeTypeSelected(exchangeIndex)))
                .show();
    }

    private void onExchangeTypeSelected(int exchangeIndex) {
        // Only index 1 starts an exchange request; any other index does nothing.
        if (exchangeIndex == 1) {
            getExchangeManualTaskList();
        }
    }

    /**
     * 根据用户信息更新页面到UI
     * @param userInfoType
     */
    private void updateDataUserToUI(UserInfoType userInfoType){
        // A null record leaves the views unchanged.
        if (userInfoType == null){
            return;
        }
        if (!TextUtils.isEmpty(userInfoType.integral)){
            binding.tvJinb.setText(String.valueOf(userInfoType.integral));
        }else {
            binding.tvJinb.setText(String.valueOf(0));
        }

        // Commission fills two views, the second with a yuan suffix: "12.5" shows as 12.5 and
        // "12.5元"; an empty value gives 0 and "0元".
        if (!TextUtils.isEmpty(userInfoType.commissionCount)){
            binding.tvXianj.setText(String.valueOf(userInfoType.commissionCount));
            binding.tvTomoney.setText(userInfoType.commissionCount+"元");
        }else {
            binding.tvXianj.setText(String.valueOf(0));
            binding.tvTomoney.setText("0元");
        }
    }
}
