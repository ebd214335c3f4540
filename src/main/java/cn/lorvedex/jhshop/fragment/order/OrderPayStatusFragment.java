/*
 * Shows whether an order's payment failed, succeeded or was placed offline, fetching the order by
 * its id and redrawing the page from the reply. initArgs fills order_id through XRouter. initViews
 * then binds the views, wires the buttons and starts the first fetch. getOrderDetail runs the
 * request with a loading animation, and updateOrderDetailToUI picks the icon, title and failure
 * block from the paid flag and pay_type. The retry-pay and order-details buttons reuse the same
 * order_id.
 */
package cn.lorvedex.jhshop.fragment.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderPaySuccessBinding;
import cn.lorvedex.jhshop.entity.OrderDetailType1;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page
public class OrderPayStatusFragment extends BaseFragment<FragmentOrderPaySuccessBinding> {

    /**
     * Sent as the request key in getOrderDetail and passed on by the order-details and retry-pay
     * buttons.
     */
    @AutoWired(name = "order_id")
    String order_id;

    @AutoWired(name = "from_type")
    String from_type;

    private LinearLayout ll_order_fail;
    private TextView tv_order_fail;
    private TextView tv_order_refPay;

    private TextView tv_order_title;
    private ImageView iv_order_logo;
    private TextView tv_order_id;
    private TextView tv_order_time;
    private TextView tv_order_pay;
    private TextView tv_order_price;
    private TextView tv_order_see;
    private TextView tv_order_pay_status;
    private TextView tv_back_home;
    /**
     * Keeps the last non-null order from a successful fetch; it stays null until then.
     */
    private OrderDetailType1 mData;

    @Override
    protected void initArgs() {
        // Must run before getOrderDetail, since the request reads order_id, and only this
        // injection sets it.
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

        tv_order_title = findViewById(R.id.tv_order_title);

        iv_order_logo = findViewById(R.id.iv_order_logo);
        tv_order_id = findViewById(R.id.tv_order_id);

        tv_order_time = findViewById(R.id.tv_order_time);
        tv_order_pay = findViewById(R.id.tv_order_pay);
        tv_order_price = findViewById(R.id.tv_order_price);


        tv_order_see = findViewById(R.id.tv_order_see);
        tv_order_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this status page before opening the details of the same order.
                popToBack();
                FragmentOpenUtils.openOrderDetailsFragment(OrderPayStatusFragment.this, order_id);
            }
        });

        tv_order_pay_status = findViewById(R.id.tv_order_pay_status);
        tv_order_pay_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status text runs the same fetch and redraw again, so a changed paid
                // flag updates the page.
                getOrderDetail();
            }
        });

        tv_back_home = findViewById(R.id.tv_back_home);
        tv_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the main screen without closing this page first.
                FragmentOpenUtils.openMainActivityFragment(OrderPayStatusFragment.this.getActivity());
            }
        });

        ll_order_fail = findViewById(R.id.ll_order_fail);
        tv_order_fail = findViewById(R.id.tv_order_fail);
        tv_order_refPay = findViewById(R.id.tv_order_refPay);
        tv_order_refPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
                // Closes this page, then opens the payment page for the same order to pay again.
                FragmentOpenUtils.openOrderPayFragment(OrderPayStatusFragment.this, order_id);
            }
        });

        // Every view is assigned above before this call, because the success callback writes into
        // them.
        getOrderDetail();

    }

    private void getOrderDetail() {
        // The animation stops only in onFinish; onSuccess and onFailure leave it running.
        startLoadingAnim();
        NetworkManager.getOrderDetail1(order_id, new ResponseListener<OrderDetailType1>() {
            @Override
            public void onSuccess(OrderDetailType1 data, int http_code, int server_code, String msg) {
                updateOrderDetailToUI(data);
            }

            @Override
            public void onFailure(String msg, int http_code, int server_code) {
                // A failed fetch only shows the message; the views keep what they showed before,
                // which is the layout's content on the first load.
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int http_code, int server_code) {
                stopLoadingAnim();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar style, with white as its color, each time the fragment is created.
        StatusBarUtils.initStatusBarStyle(this.getActivity(), false, Color.WHITE);
    }

    @NonNull
    @Override
    protected FragmentOrderPaySuccessBinding viewBindingInflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot
    ) {
        return FragmentOrderPaySuccessBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null; going back is handled by the layout's iv_bar_back button, wired in
        // initViews.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }


    private void updateOrderDetailToUI(OrderDetailType1 data) {
        // A null reply changes nothing, and mData keeps its previous order.
        if (data == null) {
            return;
        }
        mData = data;

        tv_order_id.setText(data.order_id);
        tv_order_time.setText(data._add_time);
        tv_order_price.setText(data.pay_price);

        // Reads data._status without a null check; a null or empty _payType shows the "暂未支付"
        // placeholder.
        if (!TextUtils.isEmpty(data._status._payType)) {
            tv_order_pay.setText(data._status._payType);
        } else {
            tv_order_pay.setText("暂未支付");
        }

        // Payment counts as failed only when paid is 0 and pay_type is not "offline" in any letter
        // case. For example, paid 0 with "OFFLINE" still gets the success icon.
        if (data.paid == 0 && !"offline".equalsIgnoreCase(data.pay_type)) {
            iv_order_logo.setBackgroundResource(R.mipmap.icon_order_fail);
        } else {
            iv_order_logo.setBackgroundResource(R.mipmap.icon_order_success);
        }

        // Offline orders always get the "created" title whatever paid holds; other orders are
        // titled by paid, where 0 is failure and any other value is success.
        if (!"offline".equalsIgnoreCase(data.pay_type)) {
            if (data.paid == 0) {
                tv_order_title.setText("订单支付失败");
            } else {
                tv_order_title.setText("订单支付成功");
            }
        } else {
            tv_order_title.setText("订单创建成功");
        }

        // This uses the same failure test as the logo. Only failures show the reason and the
        // retry-pay button; both show tv_order_see.
        if (data.paid == 0 && !"offline".equalsIgnoreCase(data.pay_type)) {
            ll_order_fail.setVisibility(View.VISIBLE);
            // The failure reason comes from _status._title.
            tv_order_fail.setText(data._status._title);

            tv_order_refPay.setVisibility(View.VISIBLE);
            tv_order_see.setVisibility(View.VISIBLE);
        } else {
            ll_order_fail.setVisibility(View.GONE);

            tv_order_refPay.setVisibility(View.GONE);
            tv_order_see.setVisibility(View.VISIBLE);
        }

    }
}
