/*
 * Runs the checkout screen for one order: it loads which payment methods are enabled, then the
 * order's amount, number and deadline, and lets the user pick one method and pay. initViews starts
 * a chain in which getBasicConfig's success fills payChecks and the method rows, then
 * getCashierInfo fills the amount and starts a countdown. Paying runs paySubmitOrder, getOrderPay
 * and isNeedNextPay, then hands off to the WeChat or Alipay SDK or goes straight to the result
 * page. Cancelling, a finished Alipay call and WX_PAY events all end in payResultPage, which
 * closes this page with status 1 and opens OrderPayStatusFragment.
 */
package cn.lorvedex.jhshop.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderPayBinding;
import cn.lorvedex.jhshop.entity.BasicConfigType;
import cn.lorvedex.jhshop.entity.CashierInfoType;
import cn.lorvedex.jhshop.entity.PayOrderTypeForAlipay;
import cn.lorvedex.jhshop.entity.PayOrderTypeForBase;
import cn.lorvedex.jhshop.entity.PayOrderTypeForOffPay;
import cn.lorvedex.jhshop.entity.PayOrderTypeForWXPay;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.PayResult;
import cn.lorvedex.jhshop.utils.PayUtils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台
 */
@Page
public class OrderPayFragment extends BaseFragment<FragmentOrderPayBinding> {
    public static  String TAG = OrderPayFragment.class.getSimpleName();

    public static final String KEY_TITLE_NAME = "title_name";

    /**
     * Filled by XRouter.inject in initArgs from the title_name argument, like the two fields below
     * from their keys.
     */
    @AutoWired(name = KEY_TITLE_NAME)
    String title;

    /**
     * Sent with order_id to the cashier info request.
     */
    @AutoWired(name = "from_type")
    String from_type;

    /**
     * Used for the cashier request, for the payment request and in the bundle passed to the result
     * page.
     */
    @AutoWired(name = "order_id")
    String order_id;

    /**
     * Kept so cancelCountdown can stop the timer in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private Long backTiem = 0L;

    private LinearLayout ll_wx_pay;             //需要显示的微信支付按钮
    private LinearLayout ll_ali_pay;            //需要显示的支付宝支付按钮
    private LinearLayout ll_offline_pay;        //需要显示的线下支付按钮

    private View line_1;
    private View line_2;
    private CheckBox cb_select_wx;
    private CheckBox cb_select_alipay;
    private CheckBox cb_select_offline;

    private TextView tv_pay_time;               //支付剩余时间
    private TextView tv_order_total;            //订单总金额
    private TextView tv_order_num;              //订单编号
    private TextView tv_now_pay;                //立即支付
    private TextView tv_cancel_pay;             //取消支付

    /**
     * Holds only the checkboxes of methods the config enabled, in the order WeChat, Alipay,
     * offline. switchPayMode unchecks all of them, and paySubmitOrder refuses to pay while the
     * list is empty.
     */
    private List<CheckBox> payChecks = new ArrayList<CheckBox>(); //需要显示的按钮Checks

    /**
     * Stays empty until a checkbox is tapped. switchPayMode then sets it to weixin, alipay or
     * offline, the same strings getOrderPay branches on.
     */
    private String payType = "";            //目前选择的支付方式
    /**
     * switchPayMode sets this to 1 for weixin and alipay and to 2 for offline.
     */
    private int payStatus = 0;

    private CashierInfoType mCashierInfo;   //订单信息
    /**
     * Set by updatePayMethod to the last config it received.
     */
    private BasicConfigType mBasicData;

    /**
     * 返回键取消支付
     */
    private void cancelPay() {
        // The popup is destroyed when dismissed, so each back or cancel tap builds a new one. Its
        // int result goes to onCancelConfirmed.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(), "确定取消支付吗？", result -> {
                    onCancelConfirmed(result);
                }))
                .show();
    }

    /**
     * 结束当前Fragment
     *
     * @param status 状态
     */
    private void finishActivity(int status) {
        // The status goes under the key status in the extras of a RESULT_OK fragment result, and
        // the page pops itself right after.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    private String formatTime(long millisUntilFinished) {
        // 将毫秒转换为小时、分钟和秒
        long seconds = millisUntilFinished / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        // 使用String.format格式化时间为"00:00:00"的形式
        return String.format("支付剩余时间：%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 获取基础信息
     */
    private void getBasicConfig() {
        // Each request in this class starts the loading animation, and its onFinish callback stops
        // it.
        startLoadingAnim();
        NetworkManager.getBasicConfig(new ResponseListener<BasicConfigType>() {
            @Override
            public void onFailure(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(BasicConfigType response, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity, String domain) {
                // The method rows are set up before the cashier info is requested. The cashier
                // info is only loaded when the config request succeeds; on failure only a toast is
                // shown.
                updatePayMethod(response);
                getCashierInfo();
            }
        });
    }

    /**
     * 获取收银台信息
     */
    private void getCashierInfo() {
        startLoadingAnim();
        // On success the amount, order number and countdown are filled; on failure only the
        // message is toasted.
        NetworkManager.getCashierInfo(order_id, from_type, new ResponseListener<CashierInfoType>() {
            @Override
            public void onFailure(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(CashierInfoType response, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity, String domain) {
                updateCashierInfo(response);
            }
        });
    }

    private void getOrderPay(String payType, String orderID, int terminal) {
        // The three branches differ only in request method and response type. Each success goes
        // through isNeedNextPay before the matching SDK or result step. A payType matching none of
        // the strings sends no request.
        if ("weixin".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            NetworkManager.getOrderPayForWXPay(payType, orderID, terminal, new ResponseListener<PayOrderTypeForWXPay>() {
                @Override
                public void onFailure(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    ToastUtils.toast(message);
                }

                @Override
                public void onFinish(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(PayOrderTypeForWXPay response, int networkCode, int responseIdentity, String domain) {
                    // The onSuccess domain argument is passed as the message that isNeedNextPay
                    // toasts for the listed statuses.
                    if (isNeedNextPay(response, domain)) {
                        payResultPageForWXPay(response);
                    }
                }
            });
        } else if ("alipay".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            NetworkManager.getOrderPayForAlipay(payType, orderID, terminal, new ResponseListener<PayOrderTypeForAlipay>() {
                @Override
                public void onFailure(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    ToastUtils.toast(message);
                }

                @Override
                public void onFinish(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(PayOrderTypeForAlipay response, int networkCode, int responseIdentity, String domain) {
                    if (isNeedNextPay(response, domain)) {
                        payResultPageForAlipay(response);
                    }
                }
            });
        } else if ("offline".equalsIgnoreCase(payType)) {
            startLoadingAnim();
            NetworkManager.getOrderPayForOffPay(payType, orderID, terminal, new ResponseListener<PayOrderTypeForOffPay>() {
                @Override
                public void onFailure(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    ToastUtils.toast(message);
                }

                @Override
                public void onFinish(String message, @IntRange(from = 0, to = 4000) int networkCode, int responseIdentity) {
                    stopLoadingAnim();
                }

                @Override
                public void onSuccess(PayOrderTypeForOffPay response, int networkCode, int responseIdentity, String domain) {
                    if (isNeedNextPay(response, domain)) {
                        payResultPageForOff(response);
                    }
                }
            });
        }
    }

    /**
     * 支付状态分析 true 继续支付一步
     *
     * @param typeForBase 下单结果
     * @param msg         提示信息
     * @return 是否需要继续支付
     */
    private boolean isNeedNextPay(PayOrderTypeForBase typeForBase, String msg) {
        // A null response returns false without any toast. The listed statuses are matched
        // case-insensitively, and each one shows msg. Only SUCCESS also opens the result page.
        // Any other status returns true so the client-side payment continues.
        if (typeForBase != null) {
            if ("ORDER_EXIST".equalsIgnoreCase(typeForBase.status)) {
                ToastUtils.toast(msg);
            } else if ("EXTEND_ORDER".equalsIgnoreCase(typeForBase.status)) {
                ToastUtils.toast(msg);
            } else if ("PAY_ERROR".equalsIgnoreCase(typeForBase.status)) {
                ToastUtils.toast(msg);
            } else if ("PAY_DEFICIENCY".equalsIgnoreCase(typeForBase.status)) {
                ToastUtils.toast(msg);
            } else if ("SUCCESS".equalsIgnoreCase(typeForBase.status)) {
                ToastUtils.toast(msg);
                payResultPage();
            } else {
                return true;
            }
        }
        return false;
    }

    private void onCancelConfirmed(int result) {
        // Only a result of 1 leaves the page. Any other value keeps the user on the checkout
        // screen.
        if (result == 1) {
            payResultPage();
        }
    }

    /*支付结果页*/
    private void payResultPage() {
        // finishActivity sets status 1 and pops this page first; the status page is then opened
        // for a result with request code 20003, carrying order_id.
        finishActivity(1);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        openPageForResult(true, "OrderPayStatusFragment", bundle, CoreAnim.slide, 20003);
    }

    private void payResultPageForAlipay(PayOrderTypeForAlipay typeForAlipay) {
        // The order string comes from result.jsConfig of the server response. The listener
        // receives the SDK's result map, which PayResult wraps to read its status.
        PayUtils.alipayPayV2(getActivity(), typeForAlipay.result.jsConfig, new PayUtils.OnEventAlipayPayV2Listener() {
            @Override
            public void onEvent(Map<String, String> result) {
                PayResult payResult = new PayResult(result);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Status 9000 goes straight to the result page. Any other status first toasts a
                // failure, then also opens the result page, so every Alipay outcome leaves this
                // screen.
                if (TextUtils.equals(resultStatus, "9000")) {
                    payResultPage();
                } else {
                    ToastUtils.toast("支付失败");
                    payResultPage();
                }
            }
        });
    }

    private void payResultPageForOff(PayOrderTypeForOffPay typeForOffPay) {
        // Offline payment needs no SDK step, so a response that passes isNeedNextPay opens the
        // result page directly.
        payResultPage();
    }

    /*使用微信支付*/
    private void payResultPageForWXPay(PayOrderTypeForWXPay typeForWXPay) {
        // The API is created and registered with the app's own WX_APPID, while the request below
        // carries the appid returned by the server.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
        api.registerApp(MyConstants.WX_APPID);
        if (api.isWXAppInstalled()) {
            PayReq request = new PayReq();
            request.appId = typeForWXPay.result.jsConfig.appid; // 应用ID
            request.partnerId = typeForWXPay.result.jsConfig.partnerid;//商户号
            request.prepayId = typeForWXPay.result.jsConfig.prepayid;// 预支付交易会话ID
            // Every other field comes from result.jsConfig of the server response; packageValue is
            // the only fixed one.
            request.packageValue = "Sign=WXPay";// 扩展字段,这里固定填写Sign=WXPay
            request.nonceStr = typeForWXPay.result.jsConfig.noncestr;// 随机字符串
            request.timeStamp = typeForWXPay.result.jsConfig.timestamp;// 时间戳
            request.sign = typeForWXPay.result.jsConfig.sign;// 签名
            // This method does not wait for the outcome; onEvent handles EventMessage events with
            // code WX_PAY. Without WeChat installed, only a toast is shown and the page stays.
            api.sendReq(request);
        } else {
            ToastUtils.toast("请先安装微信客户端");
        }
    }

    /**
     * 立即支付
     */
    private void paySubmitOrder() {
        // The checks run in this order: enabled methods exist, a method is chosen, the order id is
        // set. Only the first failing check is toasted.
        if (payChecks == null || payChecks.size() <= 0) {
            ToastUtils.toast("没有可用的支付方式，请稍后再试");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.toast("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号错误，请重新下单");
            return;
        }
        // Passes the fixed terminal value 4 with the chosen method and order id.
        getOrderPay(payType, order_id, 4);
    }

    private void switchPayMode(CheckBox checkBox, int flag) {
        if (checkBox == null) {
            return;
        }
        // The tapped box is unchecked here with the rest and re-checked at the end, so tapping the
        // selected method keeps it selected. Exactly one box stays checked.
        for (CheckBox payCheck : payChecks) {
            payCheck.setChecked(false);
        }
        // A flag outside 1 to 3 leaves payType and payStatus unchanged but still checks the box.
        switch (flag) {
            case 1:
                payType = "weixin";
                payStatus = 1;
                break;
            case 2:
                payType = "alipay";
                payStatus = 1;
                break;
            case 3:
                payType = "offline";
                payStatus = 2;
                break;
        }
        checkBox.setChecked(true);
    }

    /**
     * 更新收银台数据
     */
    private void updateCashierInfo(CashierInfoType info) {
        if (info == null) {
            return;
        }
        tv_order_total.setText(info.pay_price);
        // The order number is formatted through the string resource tip2Order with info.order_id.
        tv_order_num.setText(getString(R.string.tip2Order, info.order_id));
        // invalid_time is read as an end time in epoch seconds. The finish callback does nothing,
        // so expiry only shows zeros and does not block paying.
        startCountdown(info.invalid_time, tv_pay_time, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 更新支付方式显示
     */
    private void updatePayMethod(BasicConfigType data) {
        if (data == null) {
            return;
        }
        mBasicData = data;

        // Each enabled method is shown and its checkbox appended to payChecks; each disabled row
        // is hidden. Example: WeChat and offline on and Alipay off gives payChecks of two boxes.
        if (data.pay_weixin_open) {
            ll_wx_pay.setVisibility(View.VISIBLE);
            payChecks.add(cb_select_wx);
        } else {
            ll_wx_pay.setVisibility(View.GONE);
        }

        if (data.ali_pay_status) {
            payChecks.add(cb_select_alipay);
            ll_ali_pay.setVisibility(View.VISIBLE);
        } else {
            ll_ali_pay.setVisibility(View.GONE);
        }
        if (data.offline_pay_status) {
            ll_offline_pay.setVisibility(View.VISIBLE);
            payChecks.add(cb_select_offline);
        } else {
            ll_offline_pay.setVisibility(View.GONE);
        }

        // With no enabled method, the selection block is hidden and the empty-state block shown
        // instead.
        if (payChecks.size() > 0) {
            binding.llSelectPaymethd.setVisibility(View.VISIBLE);
            binding.llSelectPaymethdNo.setVisibility(View.GONE);
        } else {
            binding.llSelectPaymethd.setVisibility(View.GONE);
            binding.llSelectPaymethdNo.setVisibility(View.VISIBLE);
        }

        // Runs after all three rows have their visibility, because the divider choice reads those
        // visibilities.
        updateDividerVisibility(ll_wx_pay, ll_ali_pay, ll_offline_pay, line_1, line_2);

    }

    public void cancelCountdown() {
        // Does nothing when no countdown was started, such as when the deadline had already passed
        // or the cashier info never loaded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initArgs() {
        // Must run before the fields are used, as it fills title, from_type and order_id from the
        // arguments.
        XRouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    protected FragmentOrderPayBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentOrderPayBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built here; initViews wires the layout's own iv_bar_back view to the
        // cancel popup instead.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_bar_back).setOnClickListener(v -> {
            cancelPay();
        });

        ll_wx_pay = findViewById(R.id.ll_wx_pay);
        cb_select_wx = findViewById(R.id.cb_select_wx);
        cb_select_wx.setOnClickListener(v -> {
            switchPayMode(cb_select_wx, 1);
        });

        ll_ali_pay = findViewById(R.id.ll_ali_pay);
        cb_select_alipay = findViewById(R.id.cb_select_alipay);
        cb_select_alipay.setOnClickListener(v -> {
            switchPayMode(cb_select_alipay, 2);
        });

        ll_offline_pay = findViewById(R.id.ll_offline_pay);
        cb_select_offline = findViewById(R.id.cb_select_offline);

        cb_select_offline.setOnClickListener(v -> {
            switchPayMode(cb_select_offline, 3);
        });

        line_1 = findViewById(R.id.line_1);
        line_2 = findViewById(R.id.line_2);

        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_order_total = findViewById(R.id.tv_order_total);
        tv_order_num = findViewById(R.id.tv_order_num);

        tv_now_pay = findViewById(R.id.tv_now_pay);

        tv_now_pay.setOnClickListener(v -> {
            paySubmitOrder();
        });

        tv_cancel_pay = findViewById(R.id.tv_cancel_pay);

        tv_cancel_pay.setOnClickListener(v -> {
            cancelPay();
        });

        // Called last, because its callbacks write into the views and checkboxes found above.
        getBasicConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        // payChecks starts empty on each create, so only the methods from the coming config load
        // are in it.
        payChecks.clear();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only WX_PAY events are handled; they are sticky, so one posted while this page was
        // stopped is delivered when onStart registers again. Data 0 only logs, -1 and -2 toast
        // failure or cancel, and any other value does neither.
        if (event != null && event.code == EventCode.WX_PAY) {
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
            // Whatever the data, after one second the loading animation stops and the result page
            // opens.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopLoadingAnim();
                    payResultPage();
                }
            }, 1000);
            // Removing the sticky event stops the same payment result from being delivered again
            // on the next registration.
            EventBus.getDefault().removeStickyEvent(EventMessage.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here without showing the cancel popup; every other key goes to
        // the parent class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events arrive only while the page is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 倒计时功能
     *
     * @param endTimeInSeconds 倒计时结束时间戳（秒）
     * @param textView         倒计时显示的TextView
     * @param onFinish         倒计时结束后的回调
     */
    public void startCountdown(long endTimeInSeconds, final TextView textView, final Runnable onFinish) {
        // Example: an end time 90 s after now gives a duration of 90000 ms, so the text ticks down
        // from about 00:01:30 once per second.
        long endTimeInMillis = endTimeInSeconds * 1000; // 将结束时间转换为毫秒
        long currentTimeInMillis = System.currentTimeMillis(); // 获取当前时间

        long duration = endTimeInMillis - currentTimeInMillis; // 计算倒计时时间差

        // An end time at or before now shows zeros and runs onFinish at once without creating a
        // timer.
        if (duration <= 0) {
            textView.setText("支付剩余时间：00:00:00"); // 如果时间已经结束，显示00:00:00
            if (onFinish != null) {
                onFinish.run();
            }
            return;
        }

        // The new timer is stored in countDownTimer so cancelCountdown can stop it.
        countDownTimer = new CountDownTimer(duration, 1000) { // 设置倒计时时间为duration，间隔为1秒
            public void onTick(long millisUntilFinished) {
                textView.setText(formatTime(millisUntilFinished)); // 更新显示时间
            }

            public void onFinish() {
                textView.setText("支付剩余时间：00:00:00"); // 倒计时结束后显示00:00:00
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        }.start();
    }

    /**
     * 根据显示状态调整分割线的显示
     *
     * @param view1    第一个view
     * @param view2    第二个view
     * @param morePays 第三个view
     * @param line1    分割线1
     * @param line2    分割线2
     */
    public void updateDividerVisibility(View view1, View view2, View morePays, View line1, View line2) {
        // 计算view1、view2和morePays的显示数量
        int count = (view1.getVisibility() == View.VISIBLE ? 1 : 0) + (view2.getVisibility() == View.VISIBLE ? 1 : 0) + (morePays.getVisibility() == View.VISIBLE ? 1 : 0);

        // 默认情况下先隐藏所有分割线
        line1.setVisibility(View.GONE);
        // Both dividers are reset first, so a row hidden since the last call leaves no divider
        // behind.
        line2.setVisibility(View.GONE);

        // 根据显示状态调整分割线的显示/隐藏
        if (count >= 2) {
            // 如果有两个view显示，则显示分割线
            if (view1.getVisibility() == View.VISIBLE && view2.getVisibility() == View.VISIBLE) {
                // line1 is shown only between the first two rows.
                line1.setVisibility(View.VISIBLE);
            }
            if (view2.getVisibility() == View.VISIBLE && morePays.getVisibility() == View.VISIBLE) {
                // line2 is shown when the third row follows a visible second row.
                line2.setVisibility(View.VISIBLE);
            }
            if (view1.getVisibility() == View.VISIBLE && morePays.getVisibility() == View.VISIBLE && view2.getVisibility() != View.VISIBLE) {
                // When the middle row is hidden, line2 alone separates the first and third rows.
                // Example: WeChat and offline shown, Alipay hidden, gives count 2 with only line2
                // visible.
                line2.setVisibility(View.VISIBLE);
            }
        }
    }
}
