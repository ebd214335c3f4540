/*
 * Builds the account screen: it inflates its binding, wires taps on rows, the avatar, the name and
 * the phone to other pages, and attaches five count badges to the order-status icons. Two network
 * requests fill it. getUserMenuInfo decides whether the merchant rows show, and getUserAllInfo
 * hands the user record to updateUserDataToUI. That method writes the name, masked phone, VIP
 * mark, badge counts, points and coupon totals, and rebinds several row listeners. getUserAllInfo
 * runs from initViews, again on every onStart, and after a page result with request code 10011 and
 * data, so the screen reloads when it returns to the front.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.charge.ChargeFragment;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentMeBinding;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.UserMenuType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.address.AddressFragment;
import cn.lorvedex.jhshop.fragment.coupons.CouponsListFragment;
import cn.lorvedex.jhshop.fragment.order.OrderStoreIntegralListFragment;
import cn.lorvedex.jhshop.fragment.vip.VipFragment;
import cn.lorvedex.jhshop.utils.Utils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.tip.ToastUtils;

@Page
public class MeFragment extends BaseFragment<FragmentMeBinding> {
    /**
     * Argument key that the generated injector reads into title; it must stay equal to the string
     * used in MeFragment$$XRouter$$AutoWired.
     */
    public static final String KEY_TITLE_NAME = "title_name";
    @AutoWired(name = KEY_TITLE_NAME)
    String title;

    
    /**
     * Badge overlays for the order icons; each is bound to its icon in initViews before any user
     * info is requested, then updated or hidden from the counts in updateUserDataToUI.
     */
    private Badge ivOrderUnpaid;
    private Badge ivOrderUnshipped;
    private Badge ivOrderReceived;
    private Badge ivOrderEvaluate;
    private Badge ivOrderRefund;

    @Override
    @NonNull
    protected FragmentMeBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads title from getArguments(), so the argument
        // bundle must already be set when this runs.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is built; the layout's own bar views, such as ivBarSetting, are used
        // instead.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.ivBarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(SettingsFragment.class);
            }
        });
        binding.llOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 9 is the all-orders type; the status icons below pass 0 to 3, following the
                // table on openOrderList.
                openOrderList(9);
            }
        });
        binding.lladdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(AddressFragment.class);
            }
        });
        // The coupons row opens the revenue page, the same target as the revenue row; the coupon
        // list is reached from llYhj, which is bound later in updateUserDataToUI.
        binding.llCoupons.setOnClickListener(this::openRevenueFromCoupons);
        binding.llCollect.setOnClickListener(this::openStoreIntegralList);
        binding.llRevenue.setOnClickListener(this::openRevenueFromIncome);
        binding.llztaddress.setOnClickListener(this::openStoreAddress);
        binding.llwithdraw.setOnClickListener(this::openWithdraw);
        binding.lltxrecord.setOnClickListener(this::openWithdrawList);
        binding.ivVipBanner.setOnClickListener(this::openVip);
        binding.llpaybind.setOnClickListener(this:: openWithdrawAccount);
        // Each badge starts at number 0, with small text at the top-right corner of its icon; real
        // counts replace it once user info arrives.
        ivOrderUnpaid = new BadgeView(getContext()).bindTarget(binding.ivOrderUnpaid).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        ivOrderUnpaid.setBadgeTextSize(7f,true);
        binding.ivOrderUnpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderList(0);
            }
        });
        ivOrderUnshipped = new BadgeView(getContext()).bindTarget(binding.ivOrderUnshipped).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        ivOrderUnshipped.setBadgeTextSize(7f,true);
        binding.ivOrderUnshipped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderList(1);
            }
        });
        ivOrderReceived = new BadgeView(getContext()).bindTarget(binding.ivOrderReceived).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        ivOrderReceived.setBadgeTextSize(7f,true);
        binding.ivOrderReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderList(2);
            }
        });
        ivOrderEvaluate = new BadgeView(getContext()).bindTarget(binding.ivOrderEvaluate).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        ivOrderEvaluate.setBadgeTextSize(7f,true);
        binding.ivOrderEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderList(3);
            }
        });
        ivOrderRefund = new BadgeView(getContext()).bindTarget(binding.ivOrderRefund).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        ivOrderRefund.setBadgeTextSize(7f,true);
        binding.ivOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund icon opens a separate return-list page instead of going through
                // openOrderList.
                FragmentOpenUtils.openOrderReturnListFragment(MeFragment.this);
            }
        });
        binding.ivImage.setOnClickListener(this::openUserInfoByAvatar);
        binding.tvName.setOnClickListener(this::openUserInfoByName);
        binding.tvPhone.setOnClickListener(this::openUserInfoByPhone);
        // Menu request first, then user info; both callbacks stop the loading animation when they
        // finish.
        getUserMenuInfo();
        getUserAllInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the status bar style with a white color as soon as the fragment is created.
        StatusBarUtils.initStatusBarStyle(getActivity(),false,Color.WHITE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Reloads user info only when a page returns data for request code 10011; other request
        // codes, or a null Intent, are ignored.
        if ( data!=null && requestCode == 10011){
            getUserAllInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Refetches user info on every start, so changes made on pages opened from here show when the
     * user comes back.
     */
    @Override
    public void onStart() {
        super.onStart();
        //刷新
        getUserAllInfo();
    }

    /**
     * 打开订单列表
     * @param orderType 0 未付款  1 未发货  2  待收货  3  待评价  9 全部
     */
    private void openOrderList(int orderType){
        FragmentOpenUtils.openOrderListFragment(this,orderType);
    }

    /**
     * 打开收益页面
     * @param view
     */
    private void openRevenueFromIncome(View view){
        openNewPage(MeRevenueFragment.class);
    }

    /**
     * 打开收益页面
     * @param view
     */
    private void openRevenueFromCoupons(View view) {
        // Same target as openRevenueFromIncome, although this handler is bound to the coupons row.
        openNewPage(MeRevenueFragment.class);
    }

    /**
     * 打开自取-地址
     * @param view
     */
    private void openStoreAddress(View view){
        FragmentOpenUtils.openStoreFragment(this,"1");
    }

    private void openVip(View view){
        openNewPage(VipFragment.class);
    }

    /**
     * 打开自取-积分订单页面
     * @param view
     */
    private void openStoreIntegralList(View view){
        openNewPage(OrderStoreIntegralListFragment.class);
    }

    /**
     * 打开用户信息-头像
     * @param view
     */
    private void openUserInfoByAvatar(View view){
        // Avatar, name and phone all open the same user info page; the three handlers differ only
        // in the view they are bound to.
        FragmentOpenUtils.openUserInfoFragment(this);
    }

    /**
     *  打开用户信息-用户名
     * @param view
     */
    private void openUserInfoByName(View view){
        FragmentOpenUtils.openUserInfoFragment(this);
    }

    /**
     * 打开用户信息-手机号
     * @param view
     */
    private void openUserInfoByPhone(View view){
        FragmentOpenUtils.openUserInfoFragment(this);
    }

    /**
     * 打开提现页面
     * @param view
     */
    private void openWithdraw(View view){
        openNewPage(MeWithdrawFragment.class);
    }

    /**
     * 打开提现记录
     * @param view
     */
    private void openWithdrawList(View view){
        openNewPage(MeWithdrawListFragment.class);
    }

    /**
     * 打开提现账户
     * @param view
     */
    private void openWithdrawAccount(View view){
        openNewPage(MeWithdrawAccountFragment.class);
    }

    /**
     * A null record shows an error toast and leaves the page. That check runs before the binding
     * check, so it pops back even when the view is already gone.
     */
    private void updateUserDataToUI(UserInfoType userInfoType){
        if (userInfoType == null){
            ToastUtils.toast("获取用户信息失败！");
            popToBack();
            return;
        }
        //避免刷新时界面已经被销毁
        if (binding == null){
            return;
        }
        // Both load callbacks are empty, so success or failure changes nothing else on the page.
        ImageLoader.get().loadImage(binding.ivImage, userInfoType.avatar, new ILoadListener() {
            @Override
            public void onLoadSuccess() {

            }

            @Override
            public void onLoadFailed(Throwable e) {
            }
        });

        binding.tvName.setText(userInfoType.nickname);
        // The phone is passed through Utils.hidePhoneNumber before it is displayed.
        binding.tvPhone.setText(Utils.hidePhoneNumber(userInfoType.phone));

        // The VIP mark needs both a positive is_money_level and svip_open; for example, level 2
        // with svip_open false stays hidden. INVISIBLE keeps the view's space, so the layout does
        // not shift.
        if (userInfoType.is_money_level > 0 && userInfoType.svip_open){
            binding.ivVip.setVisibility(View.VISIBLE);
        }else {
            binding.ivVip.setVisibility(View.INVISIBLE);
        }

        // Counts arrive as strings, and only the exact text "0" hides a badge; a null or empty
        // count falls through to setBadgeText. Example: unpaid_count "3" shows 3 and "0" hides it.
        // The same rule repeats for each of the five statuses.
        if (!"0".equalsIgnoreCase(userInfoType.orderStatusNum.unpaid_count)){
            ivOrderUnpaid.setBadgeText(userInfoType.orderStatusNum.unpaid_count);
        }else{
            ivOrderUnpaid.hide(false);
        }
        if (!"0".equalsIgnoreCase(userInfoType.orderStatusNum.unshipped_count)){
            ivOrderUnshipped.setBadgeText(userInfoType.orderStatusNum.unshipped_count);
        }else{
            ivOrderUnshipped.hide(false);
        }
        if (!"0".equalsIgnoreCase(userInfoType.orderStatusNum.received_count)){
            ivOrderReceived.setBadgeText(userInfoType.orderStatusNum.received_count);
        }else{
            ivOrderReceived.hide(false);
        }
        if (!"0".equalsIgnoreCase(userInfoType.orderStatusNum.evaluated_count)){
            ivOrderEvaluate.setBadgeText(userInfoType.orderStatusNum.evaluated_count);
        }else{
            ivOrderEvaluate.hide(false);
        }
        if (!"0".equalsIgnoreCase(userInfoType.orderStatusNum.refunding_count)){
            ivOrderRefund.setBadgeText(userInfoType.orderStatusNum.refunding_count);
        }else{
            ivOrderRefund.hide(false);
        }
        // Null or empty points display as "0".
        if (!TextUtils.isEmpty(userInfoType.integral)){
            binding.tvJinb.setText(userInfoType.integral);
        }else {
            binding.tvJinb.setText("0");
        }
        // Each refresh sets these listeners again; setOnClickListener keeps one listener per view,
        // so they replace rather than add up. The points row opens the revenue page.
        binding.llJinb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(MeRevenueFragment.class);
            }
        });

        if (!TextUtils.isEmpty(userInfoType.couponCount)){
            binding.tvYhj.setText(userInfoType.couponCount);
        }else {
            binding.tvYhj.setText("0");
        }

        // The coupon total row opens the coupon list.
        binding.llYhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(CouponsListFragment.class);
            }
        });


        // The three verification rows open VerificFragment with "type" set to 0, 2 and 1
        // respectively.
        binding.llOrderCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(VerificFragment.class,"type",0);
            }
        });
        binding.llIntegralCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(VerificFragment.class,"type",2);
            }
        });
        binding.llExchangeCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(VerificFragment.class,"type",1);
            }
        });

        // Opens ChargeFragment; whether this row is visible is decided by getUserMenuInfo.
        binding.llOrderCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(ChargeFragment.class);
            }
        });

    }
    /**
     * 获取当前用户信息
     */
    private void getUserAllInfo(){
        // On success even a null record goes to updateUserDataToUI, which then leaves the page; on
        // failure only the server message is toasted. onFinish stops the loading animation either
        // way.
        NetworkManager.getUserAllInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onSuccess(UserInfoType userInfoType, int from, int flag, @Nullable String msg) {
                updateUserDataToUI(userInfoType);
            }
            @Override
            public void onFailure(String msg, int code, int flag) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int flag) {
                MeFragment.this.stopLoadingAnim();
            }
        });
    }

    //根据用户菜单，显示不同的按钮。（我的界面）
    private void getUserMenuInfo(){
        // Only the merchant rows depend on this request; a failure leaves them as the layout
        // defined them.
        NetworkManager.getUserMenuInfo(new ResponseListener<UserMenuType>() {

            @Override
            public void onFailure(String msg, int code, int flag) {

            }

            @Override
            public void onFinish(String msg, int code, int flag) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserMenuType result, int code, int flag, @Nullable String msg) {
                if (result!= null && binding != null){
                    if (result.routine_my_menus != null){
                        // Scans menus in order. A non-matching entry hides the merchant management
                        // and charge rows, and the first entry with the order-cancellation URL
                        // shows both and ends the loop. Example: for menus [A, cancellation, B], A
                        // hides the rows, the cancellation entry shows them, and B is never
                        // checked. A null or empty list changes nothing.
                        for (UserMenuType.MenuType menuType : result.routine_my_menus){
                            if ("/pages/admin/order_cancellation/index".equalsIgnoreCase(menuType.url)){
                                binding.llMerchantManage.setVisibility(View.VISIBLE);
                                binding.llOrderCharge.setVisibility(View.VISIBLE);
                                return;
                            }else{
                                binding.llMerchantManage.setVisibility(View.GONE);
                                binding.llOrderCharge.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }
}
