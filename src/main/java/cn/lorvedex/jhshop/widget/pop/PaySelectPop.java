/*
 * A bottom popup that shows the order price and lets the user pick one payment method, reporting
 * the choice as a string to the caller's listener. On creation it binds the rows and checkboxes,
 * then requests the payment configuration. When the configuration arrives, only the enabled rows
 * are shown and their checkboxes are collected into payChecks, and the first of them is
 * preselected. payChecks and payType are shared by the selection handler and the confirm button,
 * so no method can be confirmed until the configuration has loaded.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.BasicConfigType;
import cn.lorvedex.jhshop.widget.pop.listener.OnPaySelectXPopListener;

import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择自定义弹窗
 */
public class PaySelectPop extends BaseBottomPopupLoadingDialog {
    private final OnPaySelectXPopListener onXPopListener;
    private LinearLayout ll_wx_pay, ll_ali_pay, ll_offline_pay;
    private CheckBox cb_select_wx, cb_select_alipay, cb_select_offline;
    private View line_1, line_2;
    private TextView tv_price;
    /**
     * Holds only the checkboxes of rows shown by updatePayMethod, in the fixed order WeChat,
     * Alipay, offline; it stays empty until the configuration request succeeds.
     */
    private List<CheckBox> payChecks = new ArrayList<>();
    /**
     * Value passed to the listener: "weixin", "alipay" or "offline", or empty if nothing has been
     * selected yet.
     */
    private String payType = "";
    private String mPrice;
    /**
     * Caller-side switch for cash on delivery; the offline row needs this and the server's offline
     * flag both true.
     */
    private Boolean isOffline = true;
    private BasicConfigType mBasicData;//支付配置信息

    public PaySelectPop(@NonNull Context context, boolean isOffline, String mPrice, OnPaySelectXPopListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.isOffline = isOffline;
        this.mPrice = mPrice;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * 配置信息
     */
    private void getBasicConfig() {
        // The loading animation is closed in onFinish, not in the success or failure branches.
        showLoadingAnim();
        NetworkManager.getBasicConfig(new ResponseListener<BasicConfigType>() {
            @Override
            public void onFailure(String msg, int code, int from) {
                // On failure payChecks stays empty, so the confirm button only shows the "select a
                // payment method" toast.
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int from) {
                closeLoadingAnim();
            }

            @Override
            public void onSuccess(BasicConfigType data, int code, int responseSource, String fromPath) {
                updatePayMethod(data);
            }
        });
    }

    /**
     * 切换支付方式
     *
     * @param payCB   checkbox
     * @param payMode 支付方式
     */
    private void switchPayMode(CheckBox payCB, int payMode) {
        if (payCB == null) return;
        // Clearing every listed box before checking payCB makes the checkboxes behave as a
        // single-choice group. Clicking an already checked box toggles it off, then this method
        // checks it again, so it stays selected.
        for (CheckBox checkBox : payChecks) {
            checkBox.setChecked(false);
        }

        // Codes 1, 2 and 3 come from the three click listeners in onCreate; any other code leaves
        // payType unchanged while still checking payCB.
        switch (payMode) {
            case 1://微信
                payType = "weixin";
                break;
            case 2://支付宝
                payType = "alipay";
                break;
            case 3://货到付款
                payType = "offline";
                break;
        }
        payCB.setChecked(true);
    }

    /**
     * 更新支付方式
     */
    private void updatePayMethod(BasicConfigType data) {
        // A null response changes neither visibility nor payChecks.
        if (data == null) return;
        mBasicData = data;
        //微信支付
        if (mBasicData.pay_weixin_open) {
            ll_wx_pay.setVisibility(View.VISIBLE);
            payChecks.add(cb_select_wx);
        } else {
            ll_wx_pay.setVisibility(View.GONE);
        }
        //支付宝
        if (mBasicData.ali_pay_status) {
            payChecks.add(cb_select_alipay);
            ll_ali_pay.setVisibility(View.VISIBLE);
        } else {
            ll_ali_pay.setVisibility(View.GONE);
        }
        //货到付款
        if (mBasicData.offline_pay_status && isOffline) {
            ll_offline_pay.setVisibility(View.VISIBLE);
            payChecks.add(cb_select_offline);
        } else {
            ll_offline_pay.setVisibility(View.GONE);
        }

        // Runs after all three visibilities are set, because the divider logic reads them back
        // from the views.
        updateDividerVisibility(ll_wx_pay, ll_ali_pay, ll_offline_pay, line_1, line_2);

        //默认选中微信支付，无微信支付选中支付宝，无支付宝选中货到付款
        if (payChecks != null && payChecks.size() > 0) {
            payChecks.get(0).setChecked(true);
            // payType is derived by comparing references with the known checkboxes. Example:
            // WeChat closed and Alipay open gives cb_select_alipay at index 0, so payType becomes
            // "alipay".
            payType = payChecks.get(0) == cb_select_wx ? "weixin" : payChecks.get(0) == cb_select_alipay ? "alipay" : "offline";
        }
    }

    @Override
    protected int getMaxHeight() {
        // 45% of the screen height, truncated toward zero by the int cast.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon only dismisses, and the listener is not called.
        findViewById(R.id.iv_pop_close).setOnClickListener(this::onCloseClicked);
        ll_wx_pay = findViewById(R.id.ll_wx_pay);
        cb_select_wx = findViewById(R.id.cb_select_wx);
        // Each checkbox click routes through switchPayMode with its method code, so selection
        // state and payType change together.
        cb_select_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPayMode(cb_select_wx, 1);
            }
        });

        ll_ali_pay = findViewById(R.id.ll_ali_pay);
        cb_select_alipay = findViewById(R.id.cb_select_alipay);
        cb_select_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPayMode(cb_select_alipay, 2);
            }
        });
        ll_offline_pay = findViewById(R.id.ll_offline_pay);
        cb_select_offline = findViewById(R.id.cb_select_offline);
        cb_select_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPayMode(cb_select_offline, 3);
            }
        });
        line_1 = findViewById(R.id.line_1);
        line_2 = findViewById(R.id.line_2);
        tv_price = findViewById(R.id.tv_price);
        tv_price.setText("￥" + mPrice);
        View btnGoPay = getPopupContentView().findViewById(R.id.tv_go_pay);
        btnGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm goes ahead only if one of the listed (visible) checkboxes is checked.
                boolean isSelect = false;
                for (CheckBox checkBox : payChecks) {
                    if (checkBox.isChecked()) {
                        isSelect = true;
                        break;
                    }
                }
                if (!isSelect) {
                    ToastUtils.toast("请选择支付方式");
                    return;
                }
                // The popup is dismissed before the listener runs, so the listener receives
                // payType after the popup starts closing.
                dismiss();
                if (onXPopListener != null) {
                    onXPopListener.onAction(payType);
                }
            }
        });
        // The request starts only after every view field is assigned, because updatePayMethod
        // writes to those views when the response arrives.
        getBasicConfig();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    /**
     * 更新分割线显示
     *
     * @param wxPayLayout         微信布局
     * @param alipayLayout        支付宝布局
     * @param offlinePayLayout    到付布局
     * @param divider1           第一个分割线
     * @param divider2           第二个分割线
     */
    public void updateDividerVisibility(View wxPayLayout,
                                        View alipayLayout,
                                        View offlinePayLayout,
                                        View divider1,
                                        View divider2) {
        // 计算显示的支付方式数量
        int count = 0;
        // Only VISIBLE counts as shown; INVISIBLE and GONE rows both count as absent.
        boolean hasWxPay = wxPayLayout.getVisibility() == View.VISIBLE;
        boolean hasAlipay = alipayLayout.getVisibility() == View.VISIBLE;
        boolean hasOfflinePay = offlinePayLayout.getVisibility() == View.VISIBLE;

        if (hasWxPay) count++;
        if (hasAlipay) count++;
        if (hasOfflinePay) count++;

        // 默认隐藏所有分割线
        divider1.setVisibility(View.GONE);
        // Both dividers are reset first, so calling this again after visibility changes leaves no
        // stale divider.
        divider2.setVisibility(View.GONE);

        // 根据显示的支付方式数量设置分割线
        if (count >= 2) {
            // 检查微信和支付宝之间
            if (hasWxPay && hasAlipay) {
                divider1.setVisibility(View.VISIBLE);
            }

            // 检查支付宝和到付之间
            if (hasAlipay && hasOfflinePay) {
                divider2.setVisibility(View.VISIBLE);
            }

            // 如果只有微信和到付（没有支付宝），使用第二个分割线
            if (hasWxPay && hasOfflinePay && !hasAlipay) {
                divider2.setVisibility(View.VISIBLE);
            }
        }
    }

}
