/*
 * Loads one points-store order by id and shows its details. initArgs injects order_id from the
 * route, initViews requests the order, and updateOrderInfoToUI fills the bound views, showing or
 * hiding sections by delivery type, status and verify code. Confirm-receipt and delete each go
 * through a confirmation popup and then a network call: confirming reloads the details, and
 * deleting leaves the page. Each request starts the loading animation and stops it in its onFinish
 * callback. The back key, the bar's back button and a successful delete all leave through
 * finishActivity, which hands status 1 to the caller as a fragment result.
 */
package cn.lorvedex.jhshop.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderStoreIntegralDetailsBinding;
import cn.lorvedex.jhshop.entity.CustomerType;
import cn.lorvedex.jhshop.entity.OrderStoreIntegralDetailType;
import cn.lorvedex.jhshop.utils.MapThirdUtil;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

@Page
public class OrderStoreIntegralDetailsFragment extends BaseFragment<FragmentOrderStoreIntegralDetailsBinding> {

    /**
     * Filled by the generated AutoWired injector from the arguments bundle; every request below is
     * keyed by this value.
     */
    @AutoWired(name = "order_id")
    String order_id;

    /**
     * Last order rendered, assigned only after a non-null response.
     */
    private OrderStoreIntegralDetailType mOrderDetailType;

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads order_id out of getArguments().
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves with status 1 so the opener's fragment result handler can react.
                finishActivity(1);
            }
        });
        getOrderDetail(order_id);
    }

    /**
     * Both title hooks return null because the layout carries its own back button, ivBarBack.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    /**
     * An empty or null id shows a toast and pops straight back without setting a fragment result,
     * unlike finishActivity. On failure only a toast appears, so whatever was rendered before
     * stays on screen.
     */
    private void getOrderDetail(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号不能为空！");
            popToBack();
            return;
        }
        startLoadingAnim();
        // The animation is stopped in onFinish rather than in the success or failure branches.
        NetworkManager.getStoreIntegralOrderDetail(order_id
                , new ResponseListener<OrderStoreIntegralDetailType>() {
                    @Override
                    public void onFailure(String tip, int code, int type) {
                        ToastUtils.toast(tip);
                    }

                    @Override
                    public void onSuccess(OrderStoreIntegralDetailType orderDetail, int code, int type, String tip) {
                        updateOrderInfoToUI(orderDetail);
                    }

                    @Override
                    public void onFinish(String tip, int code, int type) {
                        stopLoadingAnim();
                    }
                });
    }

    /**
     * A null response leaves every view as it was.
     */
    private void updateOrderInfoToUI(OrderStoreIntegralDetailType orderInfo) {
        if (orderInfo == null) {
            return;
        }
        mOrderDetailType = orderInfo;
        // equalsIgnoreCase on the literal also matches "PICKUP" and returns false for a null
        // delivery_type instead of throwing.
        if ("pickup".equalsIgnoreCase(orderInfo.delivery_type)) {
            binding.tvPost.setText("自提地址：");
        } else {
            binding.tvPost.setText("收货地址：");
        }
        binding.tvName.setText(orderInfo.real_name);
        binding.tvPhone.setText(orderInfo.user_phone);
        binding.tvAddress.setText(orderInfo.user_address);
        // Builds the count text by concatenation, e.g. total_num 3 gives "共3件商品".
        binding.tvOrderNum.setText("共" + orderInfo.total_num + "件商品");
        ImageLoader.get().loadImage(binding.ivImage, orderInfo.image);
        binding.tvTitle.setText(orderInfo.store_name);
        binding.tvSkuTitle.setText(orderInfo.suk);
        // The price gets a points suffix, e.g. 100 gives "100积分".
        binding.tvPriceTitle.setText(orderInfo.price + "积分");
        binding.tvOrderId.setText(orderInfo.order_id);
        binding.tvOrderTime.setText(orderInfo.add_time);
        binding.tvOrderPayStatus.setText(orderInfo.status_name);
        binding.tvOrderPay.setText(orderInfo.total_price);
        if (!TextUtils.isEmpty(orderInfo.mark)) {
            binding.llOrderMark.setVisibility(View.VISIBLE);
            binding.tvOrderMark.setText(orderInfo.mark);
        } else {
            binding.llOrderMark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderInfo.remark)) {
            binding.llOrderRemark.setVisibility(View.VISIBLE);
            binding.tvOrderRemark.setText(orderInfo.remark);
        } else {
            binding.llOrderRemark.setVisibility(View.GONE);
        }
        // Picks the delivery block by type. Each branch relabels the same two title/value pairs
        // and hides llDeliveryCode.
        if ("express".equalsIgnoreCase(orderInfo.delivery_type)) {
            binding.llOtherInfo.setVisibility(View.VISIBLE);
            binding.tvDeliveryTitle.setText("快递信息");
            binding.tvDeliveryNameTip.setText("快递公司");
            binding.tvDeliveryName.setText(orderInfo.delivery_name);
            binding.tvDeliveryInfoTip.setText("快递单号");
            binding.tvDeliveryInfo.setText(orderInfo.delivery_id);
            binding.llDeliveryCode.setVisibility(View.GONE);
        } else if ("send".equalsIgnoreCase(orderInfo.delivery_type)) {
            binding.llOtherInfo.setVisibility(View.VISIBLE);
            binding.tvDeliveryTitle.setText("商城配送");
            binding.tvDeliveryNameTip.setText("送货人电话");
            binding.tvDeliveryName.setText(orderInfo.delivery_id);
            binding.tvDeliveryInfoTip.setText("配送人姓名");
            binding.tvDeliveryInfo.setText(orderInfo.delivery_name);
            binding.llDeliveryCode.setVisibility(View.GONE);
            binding.tvDeliveryCode.setText(orderInfo.verify_code);
        } else if ("fictitious".equalsIgnoreCase(orderInfo.delivery_type)) {
            binding.llOtherInfo.setVisibility(View.VISIBLE);
            binding.tvDeliveryTitle.setText("发货信息");
            binding.tvDeliveryNameTip.setText("虚拟发货");
            binding.tvDeliveryName.setText("已发货，请注意查收");
            binding.tvDeliveryInfoTip.setText("虚拟备注");
            binding.tvDeliveryInfo.setText(orderInfo.fictitious_content);
            binding.llDeliveryCode.setVisibility(View.GONE);
        } else if ("pickup".equalsIgnoreCase(orderInfo.delivery_type)) {
            binding.llOtherInfo.setVisibility(View.VISIBLE);
            binding.tvDeliveryTitle.setText("用户自提");
            binding.tvDeliveryNameTip.setText("用户姓名");
            binding.tvDeliveryName.setText(orderInfo.nickname);
            binding.tvDeliveryInfoTip.setText("用户电话");
            binding.tvDeliveryInfo.setText(orderInfo.phone);
            binding.llDeliveryCode.setVisibility(View.GONE);
            binding.tvDeliveryCode.setText(orderInfo.verify_code);
        } else {
            binding.llOtherInfo.setVisibility(View.GONE);
        }
        // The verify section appears only when a code exists; ivQrcodeW is shown only when the
        // status is 3.
        if (!TextUtils.isEmpty(orderInfo.verify_code)) {
            binding.llOrderVerify.setVisibility(View.VISIBLE);
            if (orderInfo.status == 3) {
                binding.ivQrcodeW.setVisibility(View.VISIBLE);
            } else {
                binding.ivQrcodeW.setVisibility(View.GONE);
            }
            binding.tvQrcode.setText(orderInfo.verify_code);
            // The image is built from the full link from getVerifyCodeUrl, while tvQrcode shows
            // the bare code.
            binding.ivQrcode.setImageBitmap(XQRCode.createQRCodeWithLogo(getVerifyCodeUrl(orderInfo.verify_code),
                    400, 400, null));
        } else {
            binding.llOrderVerify.setVisibility(View.GONE);
        }
        // Status 2 shows the confirm-receipt button and status 3 shows the delete button; any
        // other status shows neither.
        if (orderInfo.status == 2) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }

        // Listeners are set again on every render; setOnClickListener replaces the previous one,
        // so a reload does not stack handlers.
        binding.tvConfirm.setOnClickListener(v -> showTakeConfirmDialog(v));

        if (orderInfo.status == 3) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
        }

        binding.tvDel.setOnClickListener(v -> showDeleteConfirmDialog(v));

        binding.tvOrderIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order_id of the order captured by this render.
                Utils.copyToClipboard(requireContext(), "订单号：", orderInfo.order_id);
            }
        });
        binding.llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomerType();
            }
        });
    }

    /**
     * Asks the server for the support contact. A non-empty customer_phone is handed to
     * MapThirdUtil to dial; a null body or an empty phone gives an error toast.
     */
    private void getCustomerType() {
        startLoadingAnim();
        NetworkManager.getCustomerType(
                new ResponseListener<CustomerType>() {
                    @Override
                    public void onFailure(String tip, int code, int type) {
                        ToastUtils.toast(tip);
                    }

                    @Override
                    public void onSuccess(CustomerType data, int code, int type, String tip) {
                        if (data != null && !TextUtils.isEmpty(data.customer_phone)) {
                            MapThirdUtil.openThirdPhone(getContext(), data.customer_phone);
                        } else {
                            ToastUtils.toast("获取客服信息失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFinish(String tip, int code, int type) {
                        stopLoadingAnim();
                    }
                });
    }

    /**
     * Puts the code after a fixed page address as the verify_code query value. Only the QR image
     * uses it; tvQrcode shows the bare code.
     */
    private String getVerifyCodeUrl(String code) {
        return "https://shop.example/pages/admin/order_integral_cancellation/index?verify_code=" + code;
    }

    /**
     * isDestroyOnDismiss discards the popup on close, so each tap builds a new one. CommonMsgPop
     * reports an int result to onTakeConfirmed.
     */
    private void showTakeConfirmDialog(View view) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(),
                        "为保障权益，请收到货确认无误后再确认收货",
                        result -> {
                            onTakeConfirmed(result);
                        }
                ))
                .show();
    }

    /**
     * Only result 1 proceeds; any other value closes without a request.
     */
    private void onTakeConfirmed(int result) {
        if (result == 1) {
            getOrderTake(order_id);
        }
    }

    /**
     * Same popup pattern as the receipt confirmation, routed to onDeleteConfirmed.
     */
    private void showDeleteConfirmDialog(View view) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(),
                        "确定删除该订单",
                        result -> {
                            onDeleteConfirmed(result);
                        }
                ))
                .show();
    }

    /**
     * Only result 1 sends the delete request.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            getDelOrder(order_id);
        }
    }

    /**
     * The request uses the parameter but the reload uses the field; the only caller passes the
     * field, so both are the same id.
     */
    private void getOrderTake(String order_id) {
        startLoadingAnim();
        NetworkManager.getOrderStoreIntegralTake(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String tip, int code, int type) {
                ToastUtils.toast(tip);
            }

            @Override
            public void onSuccess(Object data, int code, int type, String tip) {
                ToastUtils.toast(tip);
                // Reloads so the new status re-decides which buttons and the verify section are
                // shown.
                getOrderDetail(OrderStoreIntegralDetailsFragment.this.order_id);
            }

            @Override
            public void onFinish(String tip, int code, int type) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * On success the page closes with status 1 so the opener can refresh its list; on failure the
     * page stays with only a toast.
     */
    private void getDelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getDelOrderStoreIntegral(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String tip, int code, int type) {
                ToastUtils.toast(tip);
            }

            @Override
            public void onSuccess(Object data, int code, int type, String tip) {
                ToastUtils.toast(tip);
                finishActivity(1);
            }

            @Override
            public void onFinish(String tip, int code, int type) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Cancels through the general order endpoint, then reloads the details the same way receipt
     * confirmation does.
     */
    private void getCancelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getCancelOrder(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String tip, int code, int type) {
                ToastUtils.toast(tip);
            }

            @Override
            public void onSuccess(Object data, int code, int type, String tip) {
                ToastUtils.toast(tip);
                getOrderDetail(OrderStoreIntegralDetailsFragment.this.order_id);
            }

            @Override
            public void onFinish(String tip, int code, int type) {
                stopLoadingAnim();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar style once, when the fragment is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    /**
     * Reloads when a page opened from here returns extras whose "status" is 1. getInt yields 0 for
     * a missing key, so results without it do nothing.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int status = bundle.getInt("status");
                if (status == 1) {
                    getOrderDetail(order_id);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling is skipped in favour
        // of finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The "status" key matches what onFragmentResult reads. The result is set before popToBack so
     * the caller receives it when this page is removed.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    @Override
    @NonNull
    protected FragmentOrderStoreIntegralDetailsBinding viewBindingInflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , boolean attachToRoot) {
        // Inflates the generated binding that every binding.* reference above uses.
        return FragmentOrderStoreIntegralDetailsBinding.inflate(inflater, container, attachToRoot);
    }
}
