/*
 * Shows one order's details and the actions allowed on it. The order id, an origin type and a flag
 * arrive as fragment arguments and are injected in initArgs. initViews then fetches the order
 * through NetworkManager, and updateOrderInfoToUI fills the binding and decides which rows and
 * buttons are visible from the order's status codes and its payment, shipping and refund fields.
 * Cancel, confirm receipt and refund withdrawal send a request and reload the order; delete closes
 * the page; pay, refund and evaluate open other fragments, and a status-1 result from them
 * triggers a reload. Leaving by the bar's back button or the back key returns status 1 to the
 * caller.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderDetailsBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CustomerType;
import cn.lorvedex.jhshop.entity.OrderDetailType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.MapThirdUtil;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Arrays;

@Page
public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding> {

    /**
     * Order number sent to every request on this page; initViews passes it to getOrderDetail, and
     * the action handlers pass it to their requests.
     */
    @AutoWired(name = "order_id")
    String order_id;
    @AutoWired(name = "from_type")
    String from_type;
    /**
     * Flag from the caller; when it is 1 the buyer's note row stays hidden. It stays 0 if the
     * argument is absent.
     */
    @AutoWired(name = "is_returen")
    int is_returen = 0;

    /**
     * The last order passed to updateOrderInfoToUI.
     */
    private OrderDetailType mOrderDetailType;

    @Override
    protected void initArgs() {
        XRouter.getInstance()
                .inject(this);
    }

    /**
     * No title bar is built here because the layout carries its own back button (ivBarBack) and
     * title text (tvBarTitle), set in initViews and updateOrderInfoToUI.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @NonNull
    @Override
    protected FragmentOrderDetailsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentOrderDetailsBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Wires the back button to finishActivity(1) so the caller gets a result, then starts the
     * first load; with an empty order_id the load closes the page instead.
     */
    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(1);
            }
        });

        /**
         * 获取订单信息
         */
        getOrderDetail(order_id);
    }

    /**
     * Styles the status bar white as soon as the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    /**
     * Reloads the order when a fragment opened from here (pay, refund, evaluate) returns extras
     * with status 1; a null Intent, null extras or any other status leave the page as it is.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt("status") == 1) {
                    getOrderDetail(order_id);
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with status in the extras, then pops this page. Every caller here passes
     * 1, so the previous page always receives status 1 on these exits.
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
     * Consumes the back key and routes it through finishActivity, so the hardware back key and the
     * bar button give the caller the same result; other keys fall through to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty or null id shows a toast and pops the page without setting a result. Otherwise it
     * shows the loading animation and requests the order; onFinish stops the animation, and only
     * onSuccess renders the order. A failure only shows the server's error and leaves whatever was
     * displayed before.
     */
    private void getOrderDetail(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号不能为空！");
            popToBack();
            return;
        }

        startLoadingAnim();

        NetworkManager.getOrderDetail(order_id, new ResponseListener<OrderDetailType>() {
            @Override
            public void onFailure(String error, int code, int type) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(OrderDetailType response, int code, int type, String msg) {
                updateOrderInfoToUI(response);
            }
        });
    }

    /**
     * Runs after every successful load, including reloads, so every view it touches is set again
     * each time. A null response returns early and keeps the previous content.
     */
    private void updateOrderInfoToUI(OrderDetailType orderInfo) {

        if (orderInfo == null) {
            return;
        }

        mOrderDetailType = orderInfo;

        // The status picture is loaded as a GIF, with the default item image shown while loading
        // and on error.
        Glide.with(this)
                .asGif()
                .load(orderInfo.status_pic)
                .placeholder(R.mipmap.ic_item_default)
                .error(R.mipmap.ic_item_default)
                .into(binding.gifImageView);

        binding.tvStatusTitle.setText(orderInfo._status._msg);
        binding.tvStatusTime.setText(orderInfo.add_time_y + " " + orderInfo.add_time_h);

        OrderDetailType.Status status = orderInfo._status;

        // Title for the custom bar, chosen from _status._type below; it starts as the generic
        // details title.
        String bar_title = "订单详情";
        // _type 0 and 9 share the unpaid title. 1 and 5 choose between two titles: one for
        // shipping_type 1, the other for any other value. 2 changes the title only when
        // shipping_type is 1. 3 and 4 each have their own title, and any other value keeps the
        // generic one. Example: _type 2 with shipping_type 2 stays on the generic title.
        switch (status._type) {
            case 0:
            case 9:
                bar_title = "待付款";
                break;
            case 1:
            case 5:
                bar_title = orderInfo.shipping_type == 1 ? "待发货" : "待核销";
                break;
            case 2:
                if (orderInfo.shipping_type == 1) {
                    bar_title = "待收货";
                }
                break;
            case 3:
                bar_title = "待评价";

                break;
            case 4:
                bar_title = "已完成";
                break;
            default:
                bar_title = "订单详情";
                break;
        }

        binding.tvBarTitle.setText(bar_title);

        // Total quantity across all cart lines. Example: two lines with cart_num 2 and 3 give a
        // count of 5 in the text.
        int allNum = 0;
        for (CartType.CartItemType item : orderInfo.cartInfo) {
            allNum += item.cart_num;
        }
        binding.tvOrderNum.setText("共" + allNum + "件商品");

        // Clears rows from the previous render; reloads call this method again, and without the
        // clear the goods rows would be duplicated.
        binding.llGoodsList.removeAllViews();
        for (CartType.CartItemType item : orderInfo.cartInfo) {

            // Each cart line gets its own inflated row, added to llGoodsList before it is filled.
            View converView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detials_goods_view_list, null);
            binding.llGoodsList.addView(converView);

            ((TextView) converView.findViewById(R.id.tv_title)).setText(item.productInfo.store_name);
            ((TextView) converView.findViewById(R.id.tv_num)).setText("x" + item.cart_num);

            RadiusImageView ivImage = converView.findViewById(R.id.iv_image);
            TextView tvOtherPrice = converView.findViewById(R.id.tv_price);
            TextView tvSkuTitle = converView.findViewById(R.id.tv_sku_title);
            TextView tvTip = converView.findViewById(R.id.tv_tip);
            // tvTip can be set several times below, and the last setText wins. The refund count
            // comes first, then the shipping and pickup notes, then the reviewed text, which
            // overrides all of them when is_reply is 1.
            if (item.refund_num > 0 && orderInfo._status._type != -2) {
                tvTip.setText(item.refund_num + "件退款中");
            }

            // When attrInfo is present, the selected variant's image, price and spec text are
            // shown; otherwise the product's own image and price are used and the spec text is
            // blank.
            if (item.productInfo.attrInfo != null) {
                ImageLoader.get().loadImage(ivImage, item.productInfo.attrInfo.image);
                tvOtherPrice.setText("¥" + item.productInfo.attrInfo.price);
                tvSkuTitle.setText(item.productInfo.attrInfo.suk);
                if (item.is_valid == 0 && orderInfo.shipping_type == 0) {
                    tvTip.setText("不支持配送");
                }

                if (!item.productInfo.store_mention && orderInfo.shipping_type == 1) {
                    tvTip.setText("不支持自提");
                }

            } else {
                ImageLoader.get().loadImage(ivImage, item.productInfo.image);
                tvOtherPrice.setText("¥" + item.productInfo.price);
                tvSkuTitle.setText("");
                if (item.is_valid == 0 && orderInfo.shipping_type == 0) {
                    tvTip.setText("仅支持到店");
                }

                if (!item.productInfo.store_mention && orderInfo.shipping_type == 1) {
                    tvTip.setText("仅支持配送");
                }
            }

            if (item.is_reply == 1) {
                tvTip.setText("已评价");
            }

            TextView tvReply = converView.findViewById(R.id.tv_reply);
            // The review button appears only for an unreviewed line (is_reply 0) when _type is 3
            // and pid is not -1. The listener is attached in every case, but a GONE view cannot be
            // tapped.
            if (item.is_reply == 0 && status._type == 3 && orderInfo.pid != -1) {
                //评价
                tvReply.setVisibility(View.VISIBLE);
            } else {
                tvReply.setVisibility(View.GONE);
            }
            tvReply.setOnClickListener(v -> {

                openEvaluate(item, orderInfo, v);
            });

            //售后
            TextView tvRefund = converView.findViewById(R.id.tv_refund);
            // Per-item after-sales needs a paid order, refund_status 0, refund_available set and
            // some units not yet refunded (refund_num differs from cart_num). If the order is
            // virtual (virtual_type above 0), _type must also be 1.
            if (orderInfo.paid == 1 && orderInfo.refund_status == 0 && item.refund_num != item.cart_num && orderInfo.is_refund_available) {
                if (orderInfo.virtual_type == 0 || (orderInfo.virtual_type > 0 && status._type == 1)) {
                    tvRefund.setVisibility(View.VISIBLE);
                } else {
                    tvRefund.setVisibility(View.GONE);
                }
            } else {
                tvRefund.setVisibility(View.GONE);
            }
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception thrown while opening the refund page is caught and ignored, so
                    // the tap then does nothing.
                    try {
                        FragmentOpenUtils.openRefundFragment(OrderDetailsFragment.this, String.valueOf(orderInfo.id), orderInfo.order_id, item);
                    } catch (Exception e) {
                    }
                }
            });
        }

        binding.tvOrderId.setText(orderInfo.order_id);
        binding.tvOrderTime.setText(orderInfo.add_time_y + " " + orderInfo.add_time_h);

        // Any paid value above 0 counts as paid here and shows the payment method row; other
        // checks below test paid == 1 exactly.
        if (orderInfo.paid > 0) {
            binding.tvOrderPayStatus.setText("已支付");
            binding.llOrderPay.setVisibility(View.VISIBLE);
            binding.tvOrderPay.setText(orderInfo._status._payType);
        } else {
            binding.tvOrderPayStatus.setText("未支付");
            binding.llOrderPay.setVisibility(View.GONE);
        }

        // The buyer note shows only when mark is non-empty and is_returen is not 1. Its label
        // depends on whether pid is positive.
        if (!TextUtils.isEmpty(orderInfo.mark) && is_returen != 1) {
            binding.llOrderMark.setVisibility(View.VISIBLE);
            if (orderInfo.pid > 0) {
                binding.tvOrderMarkTip.setText("买家备注");
            } else {
                binding.tvOrderMarkTip.setText("买家留言");
            }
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

        // For a non-zero status, only delivery_type express or send (case-insensitive) fills and
        // shows the delivery box; any other type leaves llDelivery's visibility as it was. Both
        // types reuse the same three label/value pairs with different labels.
        if (orderInfo.status != 0) {
            if ("express".equalsIgnoreCase(orderInfo.delivery_type)) {
                binding.llDelivery.setVisibility(View.VISIBLE);
                binding.tvDeliveryTip1.setText("配送方式:");
                binding.tvDeliveryName1.setText("发货");
                binding.tvDeliveryTip2.setText("快递公司:");
                binding.tvDeliveryName2.setText(orderInfo.delivery_name);
                binding.tvDeliveryTip3.setText("快递单号:");
                binding.tvDeliveryName3.setText(orderInfo.delivery_id);
            } else if ("send".equalsIgnoreCase(orderInfo.delivery_type)) {
                binding.llDelivery.setVisibility(View.VISIBLE);
                binding.tvDeliveryTip1.setText("配送方式:");
                binding.tvDeliveryName1.setText("送货");
                binding.tvDeliveryTip2.setText("配送人姓名:");
                binding.tvDeliveryName2.setText(orderInfo.delivery_name);
                binding.tvDeliveryTip3.setText("送货人电话:");
                binding.tvDeliveryName3.setText(orderInfo.delivery_id);
            }
        } else {
            binding.llDelivery.setVisibility(View.GONE);
        }
        // The price breakdown is filled only when total_price is non-empty. Each adjustment row is
        // shown only for a positive amount and is formatted to two decimals, so 5 shows as ¥5.00.
        if (!TextUtils.isEmpty(orderInfo.total_price)) {

            if (orderInfo.pay_postage > 0) {
                binding.llPayPostage.setVisibility(View.VISIBLE);
                binding.tvPayPostage.setText("¥" + String.format("%.2f", orderInfo.pay_postage));
            } else {
                binding.llPayPostage.setVisibility(View.GONE);
            }

            if (orderInfo.levelPrice > 0) {
                binding.llLevelPrice.setVisibility(View.VISIBLE);
                binding.tvLevelPrice.setText("-¥" + String.format("%.2f", orderInfo.levelPrice));
            } else {
                binding.llLevelPrice.setVisibility(View.GONE);
            }

            if (orderInfo.memberPrice > 0) {
                binding.llMemberPrice.setVisibility(View.VISIBLE);
                binding.tvMemberPrice.setText("-¥" + String.format("%.2f", orderInfo.memberPrice));
            } else {
                binding.llMemberPrice.setVisibility(View.GONE);
            }

            if (orderInfo.coupon_price > 0) {
                binding.llCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("-¥" + String.format("%.2f", orderInfo.coupon_price));
            } else {
                binding.llCouponPrice.setVisibility(View.GONE);
            }

            // This row is gated on use_integral but shows deduction_price as the amount.
            if (orderInfo.use_integral > 0) {
                binding.llUseIntegral.setVisibility(View.VISIBLE);
                binding.tvUseIntegral.setText("-¥" + String.format("%.2f", orderInfo.deduction_price));
            } else {
                binding.llUseIntegral.setVisibility(View.GONE);
            }

            // The shown goods total is total_price plus vip_true_price, both parsed from strings.
            // Example: "99.00" and "10.50" display as ¥109.50. The amount paid is shown as the raw
            // pay_price string.
            Double allPrice = Double.parseDouble(orderInfo.total_price);
            allPrice += Double.parseDouble(orderInfo.vip_true_price);

            binding.tvOrderAllPrice.setText("¥" + String.format("%.2f", allPrice));
            binding.tvOrderPayPrice.setText("¥" + orderInfo.pay_price);
        }

        // Needs a non-empty verify_code and paid == 1. The label shows _verify_code, and the QR
        // image is built from getVerifyCodeUrl(verify_code).
        if (!TextUtils.isEmpty(orderInfo.verify_code) && orderInfo.paid == 1) {
            binding.llOrderVerify.setVisibility(View.VISIBLE);
            //核销码
            if (orderInfo.status == 2) {
                binding.ivQrcodeW.setVisibility(View.VISIBLE);
            } else {
                binding.ivQrcodeW.setVisibility(View.GONE);
            }
            binding.tvQrcode.setText(orderInfo._verify_code);
            // The QR code is a 400 by 400 bitmap with no logo, encoding the verify URL.
            binding.ivQrcode.setImageBitmap(XQRCode.createQRCodeWithLogo(getVerifyCodeUrl(orderInfo.verify_code), 400, 400, null));
        } else {
            binding.llOrderVerify.setVisibility(View.GONE);
        }

        //营业时间
        if (orderInfo.shipping_type == 2 && orderInfo.paid == 1) {
            binding.llBusinessHours.setVisibility(View.VISIBLE);
            binding.tvBusinessHours.setText(orderInfo.getSystemStore().day_time);
        } else {
            binding.llBusinessHours.setVisibility(View.GONE);
        }

        // Non-virtual orders show an address. shipping_type 1 uses the buyer's name, phone and
        // address; any other value uses the system store's name, phone and address.
        if (orderInfo.virtual_type == 0) {
            binding.llAddressTip.setVisibility(View.VISIBLE);
            if (orderInfo.shipping_type == 1) {
                binding.tvAddressTip.setText("收货地址");
                binding.tvAddressName.setText(orderInfo.real_name + " " + orderInfo.user_phone);
                binding.tvAddressDetails.setText(orderInfo.user_address);
            } else {
                binding.tvAddressTip.setText("取货地址");
                binding.tvAddressName.setText(orderInfo.getSystemStore().name + " " + orderInfo.getSystemStore().phone);
                binding.tvAddressDetails.setText(orderInfo.getSystemStore().detailed_address);
            }
        } else {
            binding.llAddressTip.setVisibility(View.GONE);
        }

        // Cancel is offered for _type 0 or 9 while is_cancel is 0.
        if ((status._type == 0 || status._type == 9) && orderInfo.is_cancel == 0) {
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CommonMsgPop hands back an int result, and only 1 counts as confirmed; the popup
                // is destroyed on dismiss, so every tap builds a new one.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .asCustom(new CommonMsgPop(getContext(), "确定取消订单吗？", result -> {
                            onCancelConfirmed(result);
                        }))
                        .show();
            }

            private void onCancelConfirmed(int result) {
                if (result == 1) {
                    getCancelOrder(order_id);
                }
            }
        });

        // Pay is narrower than cancel: _type 9 shows cancel but not pay.
        if (orderInfo._status._type == 0 && orderInfo.is_cancel == 0) {
            //去付款
            binding.tvPay.setVisibility(View.VISIBLE);
        } else {
            binding.tvPay.setVisibility(View.GONE);
        }
        binding.tvPay.setOnClickListener(v -> {
            pay(v);
        });

        //退款订单
        if (!orderInfo.is_apply_refund || orderInfo.refund_status != 0 || orderInfo.cartInfo.size() <= 1 || orderInfo.virtual_type != 0 || !orderInfo.is_refund_available) {
            binding.tvRefund.setVisibility(View.GONE);
        } else {
            binding.tvRefund.setVisibility(View.VISIBLE);
            if (orderInfo.cartInfo.size() > 1) {
                binding.tvRefund.setText("批量退款");
            } else {
                binding.tvRefund.setText("申请退款");
            }
        }
        binding.tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // More than one line opens the batch refund page; a single line opens the per-item
                // page for that one line.
                if (orderInfo.cartInfo.size() > 1) {
                    FragmentOpenUtils.openRefundBatchFragment(OrderDetailsFragment.this, String.valueOf(orderInfo.id), orderInfo.order_id);
                } else {
                    FragmentOpenUtils.openRefundFragment(OrderDetailsFragment.this, String.valueOf(orderInfo.id), orderInfo.order_id, orderInfo.cartInfo.get(0));
                }
            }
        });

        //查看物流
        if ("express".equalsIgnoreCase(orderInfo.delivery_type) && orderInfo._status._type == 2 && orderInfo.split.size() == 0) {
            binding.tvDelivery.setVisibility(View.VISIBLE);
        } else {
            binding.tvDelivery.setVisibility(View.GONE);
        }
        binding.tvDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtils.toast("查看物流");

            }
        });

        //确认收货
        if (orderInfo._status._type == 2 && orderInfo.split.size() == 0) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }
        binding.tvConfirm.setOnClickListener(v -> {
            showTakeConfirm(v);
        });

        //取消退款
        if (Arrays.asList(1, 2, 4).contains(orderInfo.refund_type) && orderInfo.is_cancel == 0 && orderInfo.type != 3 && orderInfo.refund_status != 2) {
            binding.tvCancelRefund.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancelRefund.setVisibility(View.GONE);
        }
        binding.tvCancelRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .asCustom(new CommonMsgPop(getContext(), "您确认放弃此次申请吗？", result -> {
                            if (result == 1) {
                                getRefundCancel(order_id);
                            }
                        }))
                        .show();
            }
        });

        //删除
        if ((status._type == 0 || status._type == 4) && orderInfo.split.isEmpty() || orderInfo._status._type == -2) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
        }
        binding.tvDel.setOnClickListener(v -> {
            showDeleteConfirm(v);
        });

        // Paid orders get a button that opens the main activity's fragment.
        if (orderInfo.paid == 1) {
            binding.tvAgainGo.setVisibility(View.VISIBLE);
        } else {
            binding.tvAgainGo.setVisibility(View.GONE);
        }
        binding.tvAgainGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentOpenUtils.openMainActivityFragment(requireActivity());
            }
        });

        binding.tvOrderIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number to the clipboard together with a label.
                Utils.copyToClipboard(requireContext(), "订单号：", orderInfo.order_id);
            }
        });

        binding.llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer service: fetches the support phone number and, if one is returned,
                // hands it to MapThirdUtil to call.
                getCustomerType();
            }
        });
    }

    /**
     * Opens the review page for this cart line, identified by its unique key plus the order
     * number.
     */
    private void openEvaluate(CartType.CartItemType item, OrderDetailType orderInfo, View view) {
        FragmentOpenUtils.openGoodsEvaluateFragment(this, item.unique, orderInfo.order_id);
    }

    private void showDeleteConfirm(View v) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(), "确定删除该订单", result -> {
                    onDeleteConfirmed(result);
                }))
                .show();
    }

    /**
     * Only result 1 from the popup deletes the order; any other result does nothing.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            getDelOrder(order_id);
        }
    }

    /**
     * Opens the payment page for this order; its status-1 result reloads the page through
     * onFragmentResult.
     */
    private void pay(View view) {
        FragmentOpenUtils.openOrderPayFragment(this, order_id);
    }

    /**
     * Asks the buyer to check the goods before confirming receipt; only result 1 sends the
     * request.
     */
    private void showTakeConfirm(View v) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(), "为保障权益，请收到货确认无误后再确认收货", result -> {
                    onTakeConfirmed(result);
                }))
                .show();
    }

    private void onTakeConfirmed(int result) {
        if (result == 1) {
            getOrderTake(order_id);
        }
    }

    /**
     * Appends the raw code as the verify_code query parameter to a fixed page address; no escaping
     * is applied.
     */
    private String getVerifyCodeUrl(String verifyCode) {

        return "https://shop.example/pages/admin/order_cancellation/index?verify_code=" + verifyCode;
    }

    /**
     * Unlike the other actions, a successful delete closes the page with status 1 instead of
     * reloading, since the order no longer exists.
     */
    private void getDelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getDelOrder(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int code, int type) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object response, int code, int type, String msg) {
                ToastUtils.toast(msg);
                finishActivity(1);
            }
        });
    }

    /**
     * Confirms receipt; on success reloadListener shows the message and fetches the order again.
     */
    private void getOrderTake(String order_id) {
        startLoadingAnim();
        NetworkManager.getOrderTake(order_id, reloadListener());
    }

    /**
     * Cancels the unpaid order and then reloads the same way.
     */
    private void getCancelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getCancelOrder(order_id, reloadListener());
    }

    /**
     * Shows the server's message and reloads the page; the loading animation stops when the request ends.
     */
    private ResponseListener<Object> reloadListener() {
        return new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int code, int type) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object response, int code, int type, String msg) {
                ToastUtils.toast(msg);
                // Uses the field, not a parameter; every caller passes that same field value, so
                // the reload fetches the order that was just acted on.
                getOrderDetail(OrderDetailsFragment.this.order_id);
            }
        };
    }

    /**
     * Withdraws the refund application (the request the refund page sends); on success, reloads.
     */
    private void getRefundCancel(String order_id) {
        startLoadingAnim();
        NetworkManager.getRefundReason(order_id, reloadListener());
    }

    /**
     * Shows the loading animation until the request ends. A null response or an empty
     * customer_phone gives a retry toast instead of dialing.
     */
    private void getCustomerType() {
        startLoadingAnim();
        NetworkManager.getCustomerType(new ResponseListener<CustomerType>() {
            @Override
            public void onFailure(String error, int code, int type) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(CustomerType response, int code, int type, String msg) {
                if (response != null && !TextUtils.isEmpty(response.customer_phone)) {
                    MapThirdUtil.openThirdPhone(getContext(), response.customer_phone);
                } else {
                    ToastUtils.toast("获取客服信息失败，请稍后重试");
                }
            }
        });
    }
}
