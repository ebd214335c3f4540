/*
 * Shows the details of one refund or return order and lets the user delete it, cancel the refund
 * or buy again. initArgs has the router fill order_id, and initViews passes it to
 * getOrderReturnDetail; on success, updateOrderInfoToUI fills the header, goods rows, price rows,
 * address and buttons from the returned OrderDetailType. The delete and cancel-refund buttons
 * first open a CommonMsgPop confirm. Only a result of 1 sends the request, and a successful
 * request pops the page through finishActivity with status 1. Each request starts the loading
 * animation after the id check and stops it in onFinish.
 */
package cn.lorvedex.jhshop.fragment.refund;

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
import cn.lorvedex.jhshop.databinding.FragmentOrderReturnDetailsBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.OrderDetailType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Arrays;
import java.util.List;

@Page
public class OrderReturnDetailsFragment extends BaseFragment<FragmentOrderReturnDetailsBinding> {

    @AutoWired(name = "from_type")
    String from_type;
    @AutoWired(name = "order_id")
    String order_id;
    /**
     * A missing "is_returen" argument keeps the default of 1.
     */
    @AutoWired(name = "is_returen")
    int is_returen = 1;
    /**
     * Set to the order most recently passed to updateOrderInfoToUI, once per successful detail
     * load.
     */
    private OrderDetailType mOrderDetailType;

    /**
     * Sends status back under "status" with result code Activity.RESULT_OK, then pops this
     * page. The hardware back key sends 0; the bar back button and a successful delete or
     * refund cancel send 1.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        // Both status values use RESULT_OK, so the caller must read "status" to tell a back-key
        // exit from a bar-back or action exit.
        setFragmentResult(Activity.RESULT_OK, intent);
        // The result is set before popping so it is in place when this page leaves.
        popToBack();
    }

    /**
     * Deletes the order with the given id. A null or empty id shows a toast and leaves the page
     * without sending anything. On success it shows the server message and leaves with status 1.
     * On failure it only shows the message, and the page stays.
     */
    private void getOrderReturnDel(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号不能为空！");
            popToBack();
            return;
        }
        // Started only after the id check, so the early return never starts an animation that
        // nothing would stop.
        startLoadingAnim();
        NetworkManager.getOrderReturnDel(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String message, int code, int state) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int state) {
                // Stopping here rather than in onSuccess or onFailure keeps the stop in one place
                // for both outcomes.
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object o, int code, int state, String message) {
                ToastUtils.toast(message);
                finishActivity(1);
            }
        });
    }

    /**
     * Loads the order by id and passes the parsed OrderDetailType to updateOrderInfoToUI. On
     * failure only a toast appears, and the views keep their inflated state.
     */
    private void getOrderReturnDetail(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号不能为空！");
            popToBack();
            return;
        }
        startLoadingAnim();
        NetworkManager.getOrderReturnDetail(order_id, new ResponseListener<OrderDetailType>() {
            @Override
            public void onFailure(String message, int code, int state) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int state) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(OrderDetailType type, int code, int state, String message) {
                updateOrderInfoToUI(type);
            }
        });
    }

    /**
     * Called from the cancel-refund confirm with the shown order's id. It follows the same id
     * check, animation and success path as getOrderReturnDel: a toast, then leaving with status 1.
     */
    private void getRefundCancel(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            ToastUtils.toast("订单号不能为空！");
            popToBack();
            return;
        }
        startLoadingAnim();
        NetworkManager.getRefundReason(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String message, int code, int state) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int state) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object o, int code, int state, String message) {
                ToastUtils.toast(message);
                finishActivity(1);
            }
        });
    }


    /**
     * result is the popup's choice. Only 1 sends the delete request; any other value leaves the
     * order as it is.
     */
    private void confirmDelete(OrderDetailType orderInfo, int result) {
        if (result == 1) {
            getOrderReturnDel(orderInfo.order_id);
        }
    }

    private void showDeleteConfirm(OrderDetailType orderInfo, View view) {
        // isDestroyOnDismiss(true) discards the popup when it closes, so each tap on the delete
        // button builds a fresh one. The popup's result goes to confirmDelete.
        new XPopup.Builder(getActivity())//
                .isDestroyOnDismiss(true)//
                .asCustom(new CommonMsgPop(getContext(), "确定删除该订单？", result -> confirmDelete(orderInfo, result)))//
                .show();
    }

    private void openMainFragment(View v) {
        // Bound to the buy-again button; it opens the main activity's fragment through
        // FragmentOpenUtils.
        FragmentOpenUtils.openMainActivityFragment(requireActivity());
    }


    private void updateOrderInfoToUI(OrderDetailType orderInfo) {
        // A null order leaves every view as it was. Beyond this check, _status, cartInfo, each
        // item's productInfo and split are read without null checks, and cartInfo needs at least
        // one item for the address section.
        if (orderInfo == null) {
            return;
        }

        mOrderDetailType = orderInfo;

        /*** 头部 ***/
        {
            binding.tvStatusTitle.setText(orderInfo._status._msg);
            // The date and time parts are joined with one space, as in the order-time row below.
            binding.tvStatusTime.setText(orderInfo.add_time_y + " " + orderInfo.add_time_h);
            //退货类型
            if (Arrays.asList(new Integer[]{4, 5}).contains(orderInfo.refund_type)) {
                // Reached only for refund_type 4 or 5. A non-empty refund_name shows the name,
                // phone and address with a send-back note; otherwise only a note to contact the
                // admin appears.
                binding.llReturnAddressTip.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderInfo._status.refund_name)) {
                    binding.llReturnAddressTip1.setVisibility(View.VISIBLE);
                    binding.tvReturnAddressName.setText(orderInfo._status.refund_name + "  " + orderInfo._status.refund_phone);
                    binding.tvReturnAddressDetails.setText(orderInfo._status.refund_address);
                    binding.tvReturnAddressNo.setText("请按以上退货信息将商品退回");
                } else {
                    binding.llReturnAddressTip1.setVisibility(View.GONE);
                    binding.tvReturnAddressNo.setText("请联系管理员获取退货地址");
                }
            } else {
                binding.llReturnAddressTip.setVisibility(View.GONE);
            }

            //退款类型
            if (orderInfo.refund_type == 3) {
                // Only refund_type 3 shows the refuse_reason tip.
                binding.llRefundTip.setVisibility(View.VISIBLE);
                binding.tvRefundName.setText(orderInfo.refuse_reason);
            } else {
                binding.llRefundTip.setVisibility(View.GONE);
            }

        }


        // status is the same object as orderInfo._status, and the code below reads it under both
        // names.
        OrderDetailType.Status status = orderInfo._status;


        //商品
        {
            //共件商品
            int sumNumber = 0;
            // Counts units, not rows: items with cart_num 2 and 3 give "共5件商品".
            for (CartType.CartItemType item : orderInfo.cartInfo) {
                sumNumber = sumNumber + item.cart_num;
            }
            binding.tvOrderNum.setText("共" + sumNumber + "件商品");
            // Clears rows from an earlier call so that a reload does not add them twice.
            binding.llGoodsList.removeAllViews();
            // rowIndex is the index of the current row. It is compared with the last index to find
            // the final item.
            int rowIndex = 0;
            for (CartType.CartItemType item : orderInfo.cartInfo) {
                // Inflating with a null root drops the row root's layout_ attributes, so
                // llGoodsList gives the row its default layout params in addView.
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_order_detials_goods_view_list, null);
                binding.llGoodsList.addView(view);
                ((TextView) view.findViewById(R.id.tv_title)).setText(item.productInfo.store_name);
                ((TextView) view.findViewById(R.id.tv_num)).setText("x" + item.cart_num);
                RadiusImageView ivImage = view.findViewById(R.id.iv_image);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                TextView tvSkuTitle = view.findViewById(R.id.tv_sku_title);
                TextView tvTip = view.findViewById(R.id.tv_tip);


                //退款
                if (item.refund_num > 0 && orderInfo._status._type != -2) {
                    // The tip can be overwritten by the checks that follow, and the last match
                    // wins. For example, an item with refund_num 1 and is_reply 1 ends up showing
                    // 已评价.
                    tvTip.setText(item.refund_num + "件退款中");
                }

                //如果存在规格赋值规格图片等
                if (item.productInfo.attrInfo != null) {
                    // With a SKU (attrInfo non-null), the row shows the SKU's image, price and
                    // suk. Otherwise it shows the product's own image and price with an empty SKU
                    // title.
                    ImageLoader.get().loadImage(ivImage, item.productInfo.attrInfo.image);
                    tvPrice.setText("¥" + item.productInfo.attrInfo.price);
                    tvSkuTitle.setText(item.productInfo.attrInfo.suk);
                    //判断是否不支持配送or 快递
                    if (item.is_valid == 0 && orderInfo.shipping_type == 0) {
                        // The shipping_type 0 check here and the shipping_type 1 check below
                        // cannot both match, so at most one shipping tip is set.
                        tvTip.setText("不支持配送");
                    }
                    //判断是否不支持自提
                    if (!item.productInfo.store_mention && orderInfo.shipping_type == 1) {
                        tvTip.setText("不支持自提");
                    }
                } else {
                    ImageLoader.get().loadImage(ivImage, item.productInfo.image);
                    tvPrice.setText("¥" + item.productInfo.price);
                    tvSkuTitle.setText("");
                    //判断是否不支持配送or 快递
                    if (item.is_valid == 0 && orderInfo.shipping_type == 0) {
                        // Same tests as in the SKU branch, but the wording differs for a product
                        // without a SKU.
                        tvTip.setText("仅支持到店");
                    }
                    //判断是否不支持自提
                    if (!item.productInfo.store_mention && orderInfo.shipping_type == 1) {
                        tvTip.setText("仅支持配送");
                    }
                }

                //判断是否已经评价过
                if (item.is_reply == 1) {
                    tvTip.setText("已评价");
                }


                //评价按钮
                TextView tvReply = view.findViewById(R.id.tv_reply);
                //如果未评价
                if (item.is_reply == 0 && status._type == 3 && orderInfo.pid != -1) {
                    // The reply button needs an item not yet replied to, status _type 3 and a pid
                    // other than -1.
                    tvReply.setVisibility(View.VISIBLE);
                } else {
                    tvReply.setVisibility(View.GONE);
                }


                //申请退款
                TextView tvRefund = view.findViewById(R.id.tv_refund);
                //已支付、未退款且未全部申请退款时显示
                if (orderInfo.paid == 1//
                        && orderInfo.refund_status == 0//
                        && item.refund_num != item.cart_num//
                        && orderInfo.is_refund_available) {
                    // This point needs a paid order, refund_status 0, not every unit already in
                    // refund (refund_num != cart_num) and refund available. Then a non-virtual
                    // order (virtual_type 0) always shows the button, and a virtual one only at
                    // status _type 1.
                    if (orderInfo.virtual_type == 0//
                            || (orderInfo.virtual_type > 0 && status._type == 1)) {
                        tvRefund.setVisibility(View.VISIBLE);
                    } else {
                        tvRefund.setVisibility(View.GONE);
                    }
                } else {
                    tvRefund.setVisibility(View.GONE);
                }


                //订单按钮
                {
                    // These row buttons are only set inside the condition below; when it fails,
                    // they keep the visibility from the inflated layout.
                    TextView tvDelivery = view.findViewById(R.id.tv_delivery);
                    TextView tvSure = view.findViewById(R.id.tv_sure);

                    // Buttons are set when there is no split (null or empty), or when status _type
                    // is 2 and this is the last row. For example, with 3 items and a non-empty
                    // split at _type 2, only rowIndex 2 gets them.
                    List<Object> split = orderInfo.split;
                    //最后一件商品待收货，或没有拆分订单时处理按钮
                    if ((status._type == 2 && rowIndex == orderInfo.cartInfo.size() - 1)
                            || (split == null || split.isEmpty())) {

                        //配送
                        if ("express".equalsIgnoreCase(orderInfo.delivery_type)) {
                            tvDelivery.setVisibility(View.VISIBLE);
                        } else {
                            tvDelivery.setVisibility(View.GONE);
                        }

                        //确认收货
                        if (status._type == 2) {
                            tvSure.setVisibility(View.VISIBLE);
                        } else {
                            tvSure.setVisibility(View.GONE);
                        }
                    }

                }

                // Incremented at the end of each pass, so within a pass it equals the row's
                // position in cartInfo.
                rowIndex++;
            }
        }

        //订单明细
        {
            binding.tvRefundReason.setText(orderInfo.refund_reason);
            binding.tvRefundExplain.setText(orderInfo.refund_explain);

            binding.tvOrderId.setText(orderInfo.order_id);
            binding.tvOrderTime.setText(orderInfo.add_time_y + " " + orderInfo.add_time_h);

            // Any paid value above 0 counts as paid here, and the payment method comes from
            // _status._payType.
            if (orderInfo.paid > 0) {
                binding.tvOrderPayStatus.setText("已支付");
                binding.llOrderPay.setVisibility(View.VISIBLE);
                //支付方式
                binding.tvOrderPay.setText(orderInfo._status._payType);
            } else {
                binding.tvOrderPayStatus.setText("未支付");
                binding.llOrderPay.setVisibility(View.GONE);
            }

            //备注
            if (!TextUtils.isEmpty(orderInfo.remark)) {
                binding.llOrderRemark.setVisibility(View.VISIBLE);
                binding.tvOrderRemark.setText(orderInfo.remark);
            } else {
                binding.llOrderRemark.setVisibility(View.GONE);
            }

            //配送信息
            if (orderInfo.status != 0) {
                // Any status other than 0 shows the delivery block. delivery_type "express" or
                // "send" (any case) fills the three label and value pairs. Any other type shows
                // the block with its texts left as they were.
                binding.llDelivery.setVisibility(View.VISIBLE);
                if ("express".equalsIgnoreCase(orderInfo.delivery_type)) {
                    binding.tvDeliveryTip1.setText("配送方式:");
                    binding.tvDeliveryName1.setText("发货");
                    binding.tvDeliveryTip2.setText("快递公司:");
                    binding.tvDeliveryName2.setText(orderInfo.delivery_name);
                    binding.tvDeliveryTip3.setText("快递单号:");
                    binding.tvDeliveryName3.setText(orderInfo.delivery_id);
                } else if ("send".equalsIgnoreCase(orderInfo.delivery_type)) {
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


            //支付金额
            if (!TextUtils.isEmpty(orderInfo.total_price)) {

                //邮费
                if (orderInfo.pay_postage > 0) {
                    // The whole price section is skipped when total_price is empty, leaving every
                    // price row in its layout state. Each extra row appears only for a value above
                    // 0, with two decimals: a postage of 5.5 shows ¥5.50.
                    binding.llPayPostage.setVisibility(View.VISIBLE);
                    binding.tvPayPostage.setText("¥" + String.format("%.2f", orderInfo.pay_postage));
                } else {
                    binding.llPayPostage.setVisibility(View.GONE);
                }
                //会员优惠
                if (orderInfo.levelPrice > 0) {
                    binding.llLevelPrice.setVisibility(View.VISIBLE);
                    binding.tvLevelPrice.setText("¥" + String.format("%.2f", orderInfo.levelPrice));
                } else {
                    binding.llLevelPrice.setVisibility(View.GONE);
                }
                //会员抵扣
                if (orderInfo.memberPrice > 0) {
                    binding.llMemberPrice.setVisibility(View.VISIBLE);
                    binding.tvMemberPrice.setText("¥" + String.format("%.2f", orderInfo.memberPrice));
                } else {
                    binding.llMemberPrice.setVisibility(View.GONE);
                }
                //优惠券
                if (orderInfo.coupon_price > 0) {
                    binding.llCouponPrice.setVisibility(View.VISIBLE);
                    binding.tvCouponPrice.setText("¥" + String.format("%.2f", orderInfo.coupon_price));
                } else {
                    binding.llCouponPrice.setVisibility(View.GONE);
                }


                //积分抵扣
                if (orderInfo.use_integral > 0) {
                    binding.llUseIntegral.setVisibility(View.VISIBLE);
                    // Visibility depends on use_integral, but the amount shown is deduction_price.
                    binding.tvUseIntegral.setText("¥" + String.format("%.2f", orderInfo.deduction_price));
                } else {
                    binding.llUseIntegral.setVisibility(View.GONE);
                }

                // The goods total adds two numeric strings: "100" and "20" show ¥120.00. A null
                // vip_true_price makes parseDouble throw NullPointerException, and a non-numeric
                // one throws NumberFormatException. pay_price is shown as received, without
                // reformatting.
                Double allPrice = Double.parseDouble(orderInfo.total_price) + Double.parseDouble(orderInfo.vip_true_price);
                //商品总额
                binding.tvOrderAllPrice.setText("¥" + String.format("%.2f", allPrice));
                //实付总额
                binding.tvOrderPayPrice.setText("¥" + orderInfo.pay_price);
            }
        }


        //地址
        {
            //判断是否存在虚拟商品
            CartType.CartItemType cartItemType = orderInfo.cartInfo.get(0);
            // Only the first cart item's virtual_type decides: 3 hides the whole address block.
            // The name and phone always show in the block, and the detailed address only for
            // shipping_type 1.
            if (cartItemType.productInfo.virtual_type != 3) {
                binding.llAddressTip.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(orderInfo.real_name);
                binding.tvAddressPhone.setText(orderInfo.user_phone);
                if (orderInfo.shipping_type == 1) {
                    binding.llAddressDetails.setVisibility(View.VISIBLE);
                    binding.tvAddressDetails.setText(orderInfo.user_address);
                } else {
                    binding.llAddressDetails.setVisibility(View.GONE);
                }
            } else {
                binding.llAddressTip.setVisibility(View.GONE);
            }
        }


        //订单按钮
        {

            //取消订单
            if ((status._type == 0 || status._type == 9) && orderInfo.is_cancel == 0) {
                // The cancel button needs status _type 0 or 9 on an order with is_cancel 0.
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.tvCancel.setVisibility(View.GONE);
            }
            binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            if (orderInfo._status._type == 0 && orderInfo.is_cancel == 0) {
                // The pay button shows only at _type 0 on an order that is not cancelled.
                binding.tvPay.setVisibility(View.VISIBLE);
            } else {
                binding.tvPay.setVisibility(View.GONE);
            }

            //申请退款
            //判断是否存在退款的申请
            if (orderInfo.is_apply_refund
                    && orderInfo.refund_status == 0
                    && orderInfo.cartInfo.size() > 1//只有一件商品的时候不展示
                    && orderInfo.virtual_type == 0//存在虚拟商品做特殊处理
                    && orderInfo.is_refund_available) {


                // This point needs a refund application allowed, refund_status 0, more than one
                // item, virtual_type 0 and refund available. Under these checks the label is 批量退款.
                binding.tvRefund.setVisibility(View.VISIBLE);
                //判断是否是一件商品
                if (orderInfo.cartInfo.size() > 1) {
                    binding.tvRefund.setText("批量退款");
                } else {
                    binding.tvRefund.setText("申请退款");
                }
            } else {
                binding.tvRefund.setVisibility(View.GONE);
            }

            //配送
            if ("express".equalsIgnoreCase(orderInfo.delivery_type)
                    && orderInfo._status._type == 2 && orderInfo.split.size() == 0) {
                // The page-level delivery and confirm buttons show only when split is empty. With
                // a split at _type 2, the per-row buttons set above cover this instead.
                binding.tvDelivery.setVisibility(View.VISIBLE);
            } else {
                binding.tvDelivery.setVisibility(View.GONE);
            }

            //确认收货
            if (orderInfo._status._type == 2 && orderInfo.split.size() == 0) {
                binding.tvConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.tvConfirm.setVisibility(View.GONE);
            }

            //取消退款
            if ((Arrays.asList(new Integer[]{1, 2, 4}).contains(orderInfo.refund_type))//
                    && orderInfo.is_cancel == 0//订单未取消
                    && orderInfo.type != 3
                    && orderInfo.refund_status != 2) {
                // The cancel-refund button needs refund_type 1, 2 or 4, is_cancel 0, type other
                // than 3 and refund_status other than 2.
                binding.tvCancelRefund.setVisibility(View.VISIBLE);
            } else {
                binding.tvCancelRefund.setVisibility(View.GONE);
            }
            // Each call binds a new listener that captures this call's orderInfo, so a confirm
            // acts on the order currently shown.
            binding.tvCancelRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(getActivity())//
                            .isDestroyOnDismiss(true)//
                            .asCustom(new CommonMsgPop(getContext(), "您确认放弃此次申请吗？", result -> cancelRefund(orderInfo, result)))//
                            .show();
                }

                private void cancelRefund(OrderDetailType orderInfo, int result) {
                    // As in confirmDelete, only a popup result of 1 sends the request; any other
                    // result leaves the refund in place.
                    if (result == 1) {
                        getRefundCancel(orderInfo.order_id);
                    }
                }
            });


            //删除订单
            if ((orderInfo.is_cancel == 0 && orderInfo._status._type == 4 && orderInfo.split.size() == 0)//订单未取消且没有拆分订单
                    || orderInfo._status._type == -2) {
                // Delete shows for a non-cancelled, unsplit order at _type 4, or for any order at
                // _type -2 whatever its other fields.
                binding.tvDel.setVisibility(View.VISIBLE);
            } else {
                binding.tvDel.setVisibility(View.GONE);
            }
            binding.tvDel.setOnClickListener(v -> showDeleteConfirm(orderInfo, v));

            //再次购买
            if (orderInfo.paid == 1) {
                // This test needs paid to be exactly 1, while the payment-status row above accepts
                // any value above 0.
                binding.tvAgainGo.setVisibility(View.VISIBLE);
            } else {
                binding.tvAgainGo.setVisibility(View.GONE);
            }
            binding.tvAgainGo.setOnClickListener(v -> openMainFragment(v));
        }


        //复制的功能
        {
            binding.tvOrderIdCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the shown order's id, with "退款订单号：" as the clip label.
                    Utils.copyToClipboard(requireContext(), "退款订单号：", orderInfo.order_id);
                }
            });
        }

    }


    @Override
    protected void initArgs() {
        // Fills from_type, order_id and is_returen through
        // OrderReturnDetailsFragment$$XRouter$$AutoWired, so order_id is set before initViews
        // reads it.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is supplied; the layout's own ivBarBack handles going back.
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
                finishActivity(1);
            }
        });


        // The only place the detail load starts. An empty order_id ends here with a toast and a
        // pop.
        getOrderReturnDetail(order_id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

    }

    /**
     * 物理返回键：返回上一页并回传状态0
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the back press is not handled a second time by
            // the default path.
            finishActivity(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    protected FragmentOrderReturnDetailsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies this page's view binding, which every method above reads through the binding
        // field.
        return FragmentOrderReturnDetailsBinding.inflate(inflater, container, attachToParent);
    }

}
