/*
 * Shows the outcome page for one exchange order identified by the injected order_id. initArgs runs
 * the XRouter injection so order_id is set before initViews sends the detail request with it.
 * initViews looks up the views, wires the back, view-order and home buttons, and then calls
 * getOrderDetail. A successful response is written into the text views by updateOrderDetailToUI.
 * Opening the order detail is done for a result, and a returned status of 1 pops this page as
 * well.
 */
package cn.lorvedex.jhshop.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderStoreIntegralSuccessBinding;
import cn.lorvedex.jhshop.entity.OrderStoreIntegralDetailType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "")
public class OrderStoreIntegralStatusFragment extends BaseFragment<FragmentOrderStoreIntegralSuccessBinding> {


    /**
     * Holds the last detail received, and is replaced only by a non-null response.
     */
    private OrderStoreIntegralDetailType mData;

    /**
     * The explicit name matches the "order_id" argument key that the injector reads.
     */
    @AutoWired(name = "order_id")
    String order_id;

    private TextView tv_order_title;
    private ImageView iv_order_logo;
    private TextView tv_order_id;
    private TextView tv_order_time;
    private TextView tv_order_pay;
    private TextView tv_order_price;
    private TextView tv_order_post;
    private TextView tv_order_see;
    private TextView tv_back_home;
    private TextView tv_order_pay_status;
    private TextView tv_order_refPay;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    @NonNull
    protected FragmentOrderStoreIntegralSuccessBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentOrderStoreIntegralSuccessBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {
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
        tv_order_title = (TextView) findViewById(R.id.tv_order_title);

        iv_order_logo = (ImageView) findViewById(R.id.iv_order_logo);

        tv_order_id = (TextView) findViewById(R.id.tv_order_id);

        tv_order_time = (TextView) findViewById(R.id.tv_order_time);

        tv_order_pay = (TextView) findViewById(R.id.tv_order_pay);

        tv_order_price = (TextView) findViewById(R.id.tv_order_price);

        tv_order_post = (TextView) findViewById(R.id.tv_order_post);

        tv_order_see = (TextView) findViewById(R.id.tv_order_see);
        tv_order_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same order_id under the "order_id" key, and onFragmentResult handles
                // the reply.
                openPageForResult(OrderStoreIntegralDetailsFragment.class,
                        "order_id",
                        order_id,
                        90001);
            }
        });
        tv_back_home = (TextView) findViewById(R.id.tv_back_home);
        tv_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this page for the main activity's fragment through FragmentOpenUtils,
                // using the hosting activity.
                FragmentOpenUtils.openMainActivityFragment(getActivity());
            }
        });
        // Called last, so every view field is assigned before the response callback writes to it.
        getOrderDetail();
    }


    private void getOrderDetail() {
        startLoadingAnim();
        NetworkManager.getStoreIntegralOrderDetail(order_id, new ResponseListener<OrderStoreIntegralDetailType>() {
            @Override
            public void onSuccess(OrderStoreIntegralDetailType data, int code, int flag, String msg) {
                updateOrderDetailToUI(data);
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

    //更新数据到界面
    private void updateOrderDetailToUI(OrderStoreIntegralDetailType model) {
        // A null response leaves the layout's initial texts in place and keeps any earlier mData.
        if (model == null) {
            return;
        }
        mData = model;

        tv_order_id.setText(mData.order_id);
        tv_order_time.setText(mData.add_time);

        // The payment label is fixed to "积分兑换" whatever the response contains.
        tv_order_pay.setText("积分兑换");

        tv_order_price.setText(mData.total_price);

        // Shows the delivery_status value as returned, with no mapping.
        tv_order_post.setText(mData.delivery_status);

        // The success icon and title are set unconditionally once a non-null detail arrives,
        // whatever delivery_status holds.
        iv_order_logo.setBackgroundResource(R.mipmap.icon_order_success);
        tv_order_title.setText("商品兑换成功");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            Bundle bundle = data.getExtras();
            // A returned status of 1 closes this page too, rather than reloading it.
            if (null != bundle && bundle.getInt("status") == 1) {
                popToBack();
            }
        }
    }
}
