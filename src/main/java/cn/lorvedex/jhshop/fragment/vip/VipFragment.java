/*
 * Shows the user's membership card page. View setup loads the card data from the server and fills
 * the profile header, the rights grid and a horizontal list of card types. Tapping a card type
 * stores it in mMemberType and asks the server for the resulting expiry date. The pay button then
 * either creates a free order directly or opens a payment picker that creates a WeChat or Alipay
 * order and hands it to that SDK. Paths that finish a payment or activation reload the card data
 * through getUserMemberCard; WeChat results arrive later as a sticky EventBus message, received
 * only between onStart and onStop.
 */
package cn.lorvedex.jhshop.fragment.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentVipBinding;
import cn.lorvedex.jhshop.entity.PayOrderTypeForAlipay;
import cn.lorvedex.jhshop.entity.PayOrderTypeForWXPay;
import cn.lorvedex.jhshop.entity.UserMemberCardType;
import cn.lorvedex.jhshop.entity.VipPayCreateType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.DimensionUtils;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.PayResult;
import cn.lorvedex.jhshop.utils.PayUtils;
import cn.lorvedex.jhshop.utils.TimeUtil;
import cn.lorvedex.jhshop.widget.pop.ActivationVipPop;
import cn.lorvedex.jhshop.widget.pop.PaySelectPop;
import cn.lorvedex.jhshop.widget.pop.listener.OnCommonXPopListener;
import cn.lorvedex.jhshop.widget.pop.listener.OnPaySelectXPopListener;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class VipFragment extends BaseFragment<FragmentVipBinding> {

    /**
     * Log tag used when onEvent reports WeChat payment results.
     */
    private static String TAG = "VipFragment";
    /**
     * Rights grid adapter, created in initViews and refilled from member_rights on every card
     * load.
     */
    private VipDescGridAdapter mAdapter;
    /**
     * Card type list adapter; its item taps set mMemberType.
     */
    private VipLevelGridAdapter mLevelAdapter;
    /**
     * Last non-null card response, read by the protocol link; null until the first load succeeds.
     */
    private UserMemberCardType mData;
    /**
     * Card type the user last tapped; null until a tap, and a reload does not reset it, so an
     * earlier choice stays active for the pay button.
     */
    private UserMemberCardType.MemberType mMemberType;

    /**
     * The caller reads the outcome from the "status" extra, and status is 0 in every call shown.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    /**
     * Creates an order for mMemberType, picking endpoint and result type by the picker's payType
     * string, compared case-insensitively. Each request branch starts the loading animation and
     * relies on onFinish to stop it, while onFailure only shows a toast. Needs mMemberType
     * non-null, which onGoPayClick checks before calling here or opening the picker. A type that
     * matches no branch sends no request.
     */
    private void getOrderPay(String payType) {
        if ("weixin".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            // On success the signed order goes to payResultPageForWXPay; the page is refreshed
            // later from the WX_PAY event in onEvent, not from this callback.
            NetworkManager.getUserMemberCardCreateForWeXin(mMemberType.mc_id, mMemberType.type, mMemberType.price, "weixin", payType, mMemberType.pre_price, "1", new ResponseListener<PayOrderTypeForWXPay>() {
                @Override
                public void onFailure(String errMsg, int errorNo, int requestCode) {
                    ToastUtils.toast(errMsg);
                }

                @Override
                public void onFinish(String msg, int errcode, int requestcode) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(PayOrderTypeForWXPay WeXinType, int errorno, int requestcode, String errMgs) {
                    payResultPageForWXPay(WeXinType);
                }
            });


        } else if ("alipay".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            // On success the order goes to payResultPageForAlipay, which refreshes the page from
            // the SDK's own result callback.
            NetworkManager.getUserMemberCardCreateForAlipay(mMemberType.mc_id, mMemberType.type, mMemberType.price, "alipay", payType, mMemberType.pre_price, "1", new ResponseListener<PayOrderTypeForAlipay>() {
                @Override
                public void onFailure(String errMsg, int errorNo, int requestCode) {
                    ToastUtils.toast(errMsg);
                }

                @Override
                public void onFinish(String msg, int errcode, int requestcode) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(PayOrderTypeForAlipay alipayType, int errorno, int requestcode, String errMgs) {
                    payResultPageForAlipay(alipayType);
                }
            });


        } else if ("offline".equalsIgnoreCase(payType)) {


        } else if ("free".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            // A free card has no payment step, so success reloads the card data straight away.
            NetworkManager.getUserMemberCardCreate(mMemberType.mc_id, mMemberType.type, mMemberType.price, "weixin", "weixin", mMemberType.pre_price, "1", new ResponseListener<VipPayCreateType>() {
                @Override
                public void onFailure(String errMsg, int errorNo, int requestCode) {
                    ToastUtils.toast(errMsg);
                }

                @Override
                public void onFinish(String msg, int errcode, int requestcode) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(VipPayCreateType payCreateType, int errorno, int requestcode, String errMgs) {
                    getUserMemberCard();
                }
            });
        }

    }

    /**
     * Loads the full card state and redraws the page through updateDataToUI. Runs at view setup
     * and after a free order, an activation, an Alipay success or a WeChat result. On failure only
     * a toast appears and the previous UI stays.
     */
    private void getUserMemberCard() {
        startLoadingAnim();
        NetworkManager.getUserMemberCard(new ResponseListener<UserMemberCardType>() {
            @Override
            public void onFailure(String errMsg, int errorNo, int requestCode) {
                ToastUtils.toast(errMsg);
            }

            @Override
            public void onFinish(String msg, int errcode, int requestcode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserMemberCardType memberCardType, int errorno, int requestcode, String errMgs) {
                updateDataToUI(memberCardType);
            }
        });
    }

    /**
     * Asks the server what the expiry date would be for the chosen type and day count and writes
     * it into tvTimex after the "有效期至" label; on failure the old text stays.
     */
    private void getUserMemberOverdueTime(String type, String vipDay) {
        startLoadingAnim();
        NetworkManager.getUserMemberOverdueTime(type, vipDay, new ResponseListener<UserMemberCardType.OverdueTime>() {
            @Override
            public void onFailure(String errMsg, int errorNo, int requestCode) {
                ToastUtils.toast(errMsg);
            }

            @Override
            public void onFinish(String msg, int errcode, int requestcode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserMemberCardType.OverdueTime overdueTime, int errorno, int requestcode, String errMgs) {
                binding.tvTimex.setText("有效期至" + overdueTime.data);
            }
        });
    }

    /**
     * Turns the scroll offset into two separate fade fractions. The background reaches opaque
     * white after toolbarHeight pixels; the icon, title and divider reach full black after 500 px.
     * Example with toolbarHeight at 240 px and scrollY 250: 250/240 is clamped to 1, giving
     * background alpha 255; 250/500 gives iconAlpha 0.5 and colour alpha 127. Clamping negative
     * overscroll offsets to 0 keeps every alpha from going below 0.
     */
    private void handleScroll(int scrollY) {
        scrollY = Math.max(0, scrollY);
        // 控制标题栏背景从透明渐变为白色
        int toolbarHeight = DimensionUtils.dpToPx(getContext(), 80);
        float alpha = Math.min(1f, (float) scrollY / toolbarHeight);

        // The cast truncates, so 0.999 gives 254 rather than 255.
        int alphaInt = (int) (alpha * 255);
        binding.toolbar.setBackgroundColor(Color.argb(alphaInt, 255, 255, 255));
        // 控制图标和标题颜色从透明渐变为黑色
        float iconAlpha = Math.min(1f, (float) scrollY / 500);
        int iconColor = Color.argb((int) (iconAlpha * 255), 0, 0, 0);
        binding.ivBarBack.setColorFilter(iconColor);
        binding.ivBarBack.setAlpha(iconAlpha);
        binding.tvHeadTitle.setTextColor(iconColor);
        binding.toolbarLine.setAlpha(iconAlpha);
    }

    /**
     * 返回点击
     *
     * @param view
     */
    private void onBackClick(View view) {
        finishActivity(0);
    }


    /**
     * fullScroll with FOCUS_DOWN moves the scroll view to the end of its content.
     */
    private void scrollToBottom() {
        binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * 支付提示
     */
    private void payResultPageForAlipay(PayOrderTypeForAlipay result) {
        // The failure branch stops this animation directly. On success it stays up through the 2 s
        // delay, and then the reload starts it again and stops it in its onFinish.
        startLoadingAnim();

        // Passes the order's jsConfig to PayUtils; the listener receives the SDK's result map,
        // which PayResult parses.
        PayUtils.alipayPayV2(getActivity(), result.result.jsConfig, new PayUtils.OnEventAlipayPayV2Listener() {
            @Override
            public void onEvent(Map<String, String> map) {
                PayResult payResult = new PayResult(map);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" takes the success toast path. Any other status, including
                // null, which TextUtils.equals accepts, counts as failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // A Handler created without a Looper posts to this thread's looper; the toast
                    // and reload run 2000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast("支付成功");
                            getUserMemberCard();
                        }
                    }, 2 * 1000);
                } else {
                    ToastUtils.toast("支付失败");
                    stopLoadingAnim();
                }
            }
        });
    }

    private void payResultPageForWXPay(PayOrderTypeForWXPay result) {
        // A new API instance is created and registered on every payment. If WeChat is missing,
        // only a toast appears, and getOrderPay's onFinish has already stopped the loading
        // animation.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
        // 将该app注册到微信
        msgApi.registerApp(MyConstants.WX_APPID);
        if (msgApi.isWXAppInstalled()) {
            PayReq request = new PayReq();
            // Every request field except packageValue is copied from the server's jsConfig;
            // packageValue is a fixed literal.
            request.appId = result.result.jsConfig.appid;
            request.partnerId = result.result.jsConfig.partnerid;
            request.prepayId = result.result.jsConfig.prepayid;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = result.result.jsConfig.noncestr;
            request.timeStamp = result.result.jsConfig.timestamp;
            request.sign = result.result.jsConfig.sign;
            // sendReq returns at once; the outcome reaches onEvent as an EventMessage with code
            // WX_PAY.
            msgApi.sendReq(request);
        } else {
            ToastUtils.toast("请先安装微信客户端");
        }
    }

    /**
     * 开通VIP 点击
     *
     * @param view
     */
    private void onOpenVipClick(View view) {
        // Posting defers the scroll until the view's queued work has run, so the scroll range
        // reflects the laid-out content.
        binding.nestedScrollView.post(() -> scrollToBottom());
    }

    private void onCardIdClick(View view) {
        showActivationVipPop();
    }


    /**
     * Any action from the activation pop, whatever its event value, triggers a reload.
     * isDestroyOnDismiss releases the pop when it closes, so each tap builds a new one.
     */
    private void showActivationVipPop() {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new ActivationVipPop(requireContext(), new OnCommonXPopListener() {
                    @Override
                    public void onAction(int event) {
                        getUserMemberCard();
                    }
                }))
                .show();
    }

    /**
     * The picker receives pre_price to display, and the type string it reports goes straight to
     * getOrderPay.
     */
    private void showPaySelectPopDialog(String price) {

        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new PaySelectPop(requireContext(), false, price, new OnPaySelectXPopListener() {
                    @Override
                    public void onAction(String type) {
                        getOrderPay(type);
                    }
                }))
                .show();
    }

    /**
     * 去支付
     *
     * @param view
     */
    private void onGoPayClick(View view) {
        if (mMemberType == null) {
            ToastUtils.toast("请选择会员卡类型");
            return;
        }
        // A free card skips the payment picker and orders directly.
        if ("free".equalsIgnoreCase(mMemberType.type)) {
            getOrderPay("free");
        } else {
            showPaySelectPopDialog(mMemberType.pre_price);
        }

    }

    /**
     * Redraws the page from a card response. A null response shows a toast and closes the page
     * with status 0. The nested is_get_free.user_info object is read without checks, so it must be
     * present. The header text takes the first case that holds: permanent member, then paid member
     * with an expiry date, then the day count since registration.
     */
    private void updateDataToUI(UserMemberCardType memberCardType) {
        if (memberCardType == null) {
            ToastUtils.toast("获取会员信息错误！");
            finishActivity(0);
            return;
        }
        this.mData = memberCardType;
        ImageLoader.get().loadImage(binding.ivImage, memberCardType.is_get_free.user_info.avatar);
        binding.tvName.setText(memberCardType.is_get_free.user_info.nickname);
        if (memberCardType.is_get_free.user_info.is_ever_level > 0) {
            binding.tvDesc.setText("永久会员");
        } else {
            if (memberCardType.is_get_free.user_info.is_money_level > 0) {
                // overdue_time is read with longValue and formatted by
                // TimeUtil.formatTimestampInSeconds.
                binding.tvDesc.setText("会员" + TimeUtil.formatTimestampInSeconds(memberCardType.is_get_free.user_info.overdue_time.longValue()) + "到期");
            } else {
                binding.tvDesc.setText("您与" + memberCardType.is_get_free.user_info.shop_name + "商城的第" + memberCardType.is_get_free.user_info.register_days + "天");
            }
        }
        if (memberCardType.is_get_free.user_info.is_money_level > 0) {
            binding.tvResult.setText("已累积为您节省￥" + memberCardType.is_get_free.user_info.economize_money);
        } else {
            binding.tvResult.setText("开通即享会员权益");
        }
        // 非永久会员时显示开通/续费入口
        if (memberCardType.is_get_free.user_info.is_ever_level == 0) {
            binding.tvOpenVip.setVisibility(View.VISIBLE);
            if (memberCardType.is_get_free.user_info.is_money_level > 0) {
                binding.tvOpenVip.setText("续费会员");
            } else {
                binding.tvOpenVip.setText("开通会员");
            }
        } else {
            binding.tvOpenVip.setVisibility(View.GONE);
        }

        mAdapter.update(memberCardType.member_rights);
        // The card type list shows only when is_ever_level is 0, the same rule as the open/renew
        // button above.
        if (memberCardType.is_get_free.user_info.is_ever_level == 0) {
            binding.llLevelRoot.setVisibility(View.VISIBLE);

        } else {
            binding.llLevelRoot.setVisibility(View.GONE);
        }
        // When is_record is above 0, free types are dropped from the list. For example, types
        // free, month and year leave month and year; otherwise the server's list is shown
        // unchanged, free type included.
        if (memberCardType.is_get_free.is_record > 0) {
            List<UserMemberCardType.MemberType> types = new ArrayList<>();
            for (UserMemberCardType.MemberType memberType : memberCardType.member_type) {
                if (!"free".equalsIgnoreCase(memberType.type)) {
                    types.add(memberType);
                }
            }
            mLevelAdapter.update(types);
        } else {
            mLevelAdapter.update(memberCardType.member_type);
        }

    }

    /**
     * 会员用户协议
     *
     * @param view
     */
    private void onVipProtocolClick(View view) {
        // The agreement opens only when the loaded data has non-empty explain content; before the
        // first load mData is null and the tap does nothing.
        if (mData != null && mData.member_explain != null && !TextUtils.isEmpty(mData.member_explain.content)) {
            FragmentOpenUtils.openWebInfoFragment(this, "会员用户协议", mData.member_explain.content);
        }
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The starting state matches handleScroll(0): transparent background and invisible icon,
        // title and divider.
        binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.ivBarBack.setAlpha(0f);
        binding.tvHeadTitle.setTextColor(Color.argb(0, 0, 0, 0));
        binding.toolbarLine.setAlpha(0f);
        binding.ivBarBack.setOnClickListener(view -> onBackClick(view));
        binding.tvOpenVip.setOnClickListener(view -> onOpenVipClick(view));
        binding.tvCardId.setOnClickListener(view -> onCardIdClick(view));
        binding.tvGoPay.setOnClickListener(view -> onGoPayClick(view));

        // Rights are laid out three per row in a vertical grid; card types scroll horizontally in
        // a single row.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new VipDescGridAdapter(getActivity());
        binding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView1.setLayoutManager(layoutManager);
        mLevelAdapter = new VipLevelGridAdapter(getActivity());
        binding.recyclerView1.setAdapter(mLevelAdapter);
        mLevelAdapter.setOnItemClickListener(new VipLevelGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, UserMemberCardType.MemberType data, View view) {
                // A free type relabels the pay button as a trial. The selection is then stored,
                // its pre_price is shown as the total, and its expiry date is fetched.
                if ("free".equalsIgnoreCase(data.type)) {
                    binding.tvGoPay.setText("立即试用");
                } else {
                    binding.tvGoPay.setText("立即支付");
                }
                mMemberType = data;
                binding.tvTotalPrice.setText("￥" + mMemberType.pre_price);
                getUserMemberOverdueTime(data.type, data.vip_day);
            }
        });
        binding.tvVipProtocol.setOnClickListener(view -> onVipProtocolClick(view));

        // View.setOnScrollChangeListener exists only from API 23. Older devices fall back to the
        // ViewTreeObserver callback, which has no offsets and so reads getScrollY itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    handleScroll(scrollY);
                }
            });
        } else {
            binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = binding.nestedScrollView.getScrollY();
                    handleScroll(scrollY);
                }
            });
        }
        // First load; the UI stays empty until this response arrives.
        getUserMemberCard();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar style for this page before the view is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    /**
     * Sticky delivery lets a WX_PAY result posted while the fragment was stopped reach it when
     * onStart registers again. Data "0" is only logged, "-1" shows the failure toast, "-2" shows
     * the cancel toast, and other values show nothing. In every case the page reloads after 1000
     * ms. Removing the sticky EventMessage afterwards stops the same result from arriving again at
     * the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventMessage event) {
        // 刷新业务接口
        if (event != null) {
            if (event.code == EventCode.WX_PAY) {
                startLoadingAnim();
                if (event.data.equals("0")) {
                    Log.d(TAG, "微信支付成功发送消息: " + event.data);
                } else if (event.data.equals("-1")) {
                    JHLog.e(TAG, "onResp---> 支付失败" + event.data);
                    ToastUtils.toast("支付失败");
                } else if (event.data.equals("-2")) {
                    ToastUtils.toast("取消支付");
                    JHLog.e(TAG, "onResp---> 用户取消" + event.data);
                }
                // Stops the animation started above before the reload starts its own.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingAnim();
                        getUserMemberCard();
                    }
                }, 1 * 1000);
                EventBus.getDefault().removeStickyEvent(EventMessage.class);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so the subscriber is registered only while the
        // fragment is started and never twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    protected FragmentVipBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentVipBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }
}
