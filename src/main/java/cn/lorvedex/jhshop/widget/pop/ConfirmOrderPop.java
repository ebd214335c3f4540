/*
 * Bottom-sheet dialog that runs a checkout from choosing how goods are delivered to creating the
 * order. When it is shown it asks the server which delivery modes the cart ids allow. It then
 * switches to home delivery (1) or store pickup (2) and loads an address or the nearest store.
 * Next it fetches order-confirmation data and finally a server-computed price breakdown. Each step
 * starts the next from its network callback, and the fields shippingType, addressId, pickupId,
 * couponsId and userIntegral carry the current choices into every request. Submitting checks the
 * cart and recipient, calls the create-order endpoint and passes the result to the
 * OnXPopConfirmOrderListener before dismissing.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CommonType;
import cn.lorvedex.jhshop.entity.ComputedOrderType;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.OrderConfirmType;
import cn.lorvedex.jhshop.entity.StoreObjType;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.utils.CartGoodsUtils;
import cn.lorvedex.jhshop.utils.MapThirdUtil;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopConfirmOrderListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;
import java.util.Set;

/**
 * 提交订单
 */
public class ConfirmOrderPop extends BaseBottomPopupLoadingDialog {
    /**
     * Receives the dialog's outward events: onAction(0) asks the host to pick a delivery address,
     * onAction(1) asks it to pick a pickup store, and onSubmitOrder(2, result) reports a created
     * order.
     */
    private OnXPopConfirmOrderListener onXPopListener;
    /**
     * Passed unchanged to the shipping check, order confirmation, coupon and create-order
     * requests; the javadoc of getCouponsUseOrder describes it as whether checkout came from an
     * immediate purchase.
     */
    private int mNews = 0;
    /**
     * 0 until checkShipping answers, then 1 for delivery or 2 for pickup; every branch in this
     * class tests only for 1 or 2, so 0 selects neither.
     */
    private int shippingType = 0;
    // 是否可以快递配送
    private boolean is_shipping = true;

    // 物流渲染
    private LinearLayout ll_shipping_type;
    private TextView tv_shipping, tv_picked;
    private AutoFitTextView tv_pickup_details;
    private LinearLayout llc_pickup;
    private TextView tv_pickup_name;
    private ImageView iv_shipping, iv_picked;

    // 地址渲染
    private LinearLayout llc_shipping;
    private TextView tv_shipping_name, tv_shipping_phone, tv_shipping_details;

    // 商品渲染
    private LinearLayout ll_goods_list;
    private TextView tv_total_count;

    // 优惠统计
    private TextView tv_coupon_tap;
    private LinearLayout ll_total_discount;
    private LinearLayout ll_postage, ll_postage_discount, ll_level_price, ll_member_price, ll_coupon_price, ll_integral_price;
    private TextView tv_total_price, tv_total_discount, tv_all_price;
    private TextView tv_postage, tv_postage_discount, tv_level_price, tv_member_price, tv_coupon_price, tv_integral_price;

    // 备注
    private EditText et_mark;

    // 收货人信息渲染  -->无物流信息则显示  或者  有自提信息则显示
    private LinearLayout ll_user_info, ll_user_name, ll_user_phone;
    private TextView tv_user_name, tv_user_phone;

    // 自提信息
    private TextView tv_pickup_time;

    // 积分
    private LinearLayout ll_integral;
    private TextView tv_integral_tap;
    private TextView tv_integral;
    private CheckBox cb_integral;


    // 数据
    // 服务启返回的订单确认参数
    private OrderConfirmType mOrderConfirmType;
    // 地址
    private AddressCustomType mAddressType;
    //自提信息
    private StoreType mStoreType;
    //优惠券列表（订单可用）
    private List<CouponsType> mCouponsTypes;
    //优惠券信息
    private CouponsType mCouponsType;
    // 服务端返回的同步结算二次获取的价格参数
    private ComputedOrderType mComputedOrderType;
    /**
     * Copied from the confirmation response and, together with is_shipping, decides whether the
     * delivery/pickup selector row is shown.
     */
    private boolean mStoreSelfMention = false;
    /**
     * Id of the chosen delivery address; 0 means none chosen, which makes switchShippingType fetch
     * the default address and makes submitOrder refuse delivery orders.
     */
    private int addressId = 0;
    /**
     * Id of the chosen pickup store; 0 means none, which lets getStoreList auto-select the first
     * store returned.
     */
    private int pickupId = 0;
    /**
     * Points flag sent to the price and create-order requests: 1 when the points checkbox is
     * ticked, otherwise 0.
     */
    private int userIntegral = 0;
    /**
     * Id of the selected coupon, 0 when none; also passed to the coupon popup so it knows the
     * current choice.
     */
    private int couponsId = 0;
    private int pinkId = 0;
    private int BargainId = 0;
    private int combinationId = 0;
    private int seckillId = 0;
    private int discountId = 0;
    /**
     * Number of valid cart items from the confirmation response, used with discount_id in
     * submitOrder's eligibility test.
     */
    private int valid_count;
    /**
     * Discount id from the confirmation response; when positive, submitOrder requires every cart
     * item to be valid.
     */
    private int discount_id = 0;
    private int advanceId = 0;
    private boolean integral_open = false;
    // 购物车id集合
    private Set<String> mIds;
    // 总价
    private String mAllPrice = "0";


    /**
     * The cart id set and the news flag are kept as given and reused by every request; nothing is
     * fetched here, as loading starts in onShow.
     */
    public ConfirmOrderPop(@NonNull Context context, int news, Set<String> ids, OnXPopConfirmOrderListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mNews = news;
        this.mIds = ids;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_order;
    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 85% of screen height, e.g. 2000 px gives 1700 px; the loading
        // animations below are offset by half of that, 850 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Lets the dialog take key events and keeps the soft keyboard hidden when it opens, so the
        // remark field does not pop the keyboard up at once.
        dialog.takeKeyEvents(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //  物流渲染
        ll_shipping_type = findViewById(R.id.ll_shipping_type);
        tv_shipping = findViewById(R.id.tv_shipping);
        // The two mode tabs call switchShippingType with fixed codes: 1 for delivery, 2 for
        // pickup.
        tv_shipping.setOnClickListener(this::onShippingClick);
        tv_picked = findViewById(R.id.tv_picked);
        tv_picked.setOnClickListener(this::onPickupClick);
        llc_pickup = findViewById(R.id.llc_pickup);
        tv_pickup_name = findViewById(R.id.tv_pickup_name);
        tv_pickup_details = findViewById(R.id.tv_pickup_details);
        // Tapping the pickup or delivery address block only notifies the listener; the host is
        // expected to answer through openStoreAddress or openShippingAddress.
        llc_pickup.setOnClickListener(this::onPickupAddressClick);
        iv_shipping = findViewById(R.id.iv_shipping);
        iv_picked = findViewById(R.id.iv_picked);

        // 地址渲染
        llc_shipping = findViewById(R.id.llc_shipping);
        tv_shipping_name = findViewById(R.id.tv_shipping_name);
        tv_shipping_phone = findViewById(R.id.tv_shipping_phone);
        tv_shipping_details = findViewById(R.id.tv_shipping_details);
        llc_shipping.setOnClickListener(this::onShippingAddressClick);

        // 商品渲染
        ll_goods_list = findViewById(R.id.ll_goods_list);
        tv_total_count = findViewById(R.id.tv_total_count);

        // 优惠统计
        tv_coupon_tap = findViewById(R.id.tv_coupon_tap);
        tv_coupon_tap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached coupon list when one is held, otherwise fetches coupons valid
                // for the current total and shipping mode before showing them.
                startCouponsOrderDialog(mIds, mNews, shippingType);
            }
        });
        ll_total_discount = findViewById(R.id.ll_total_discount);
        ll_total_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toast("所有优惠展示");
            }
        });
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_total_discount = findViewById(R.id.tv_total_discount);
        tv_all_price = findViewById(R.id.tv_all_price);
        ll_postage = findViewById(R.id.ll_postage);
        tv_postage = findViewById(R.id.tv_postage);
        ll_postage_discount = findViewById(R.id.ll_postage_discount);
        tv_postage_discount = findViewById(R.id.tv_postage_discount);
        ll_level_price = findViewById(R.id.ll_level_price);
        tv_level_price = findViewById(R.id.tv_level_price);
        ll_member_price = findViewById(R.id.ll_member_price);
        tv_member_price = findViewById(R.id.tv_member_price);
        ll_coupon_price = findViewById(R.id.ll_coupon_price);
        tv_coupon_price = findViewById(R.id.tv_coupon_price);
        ll_integral_price = findViewById(R.id.ll_integral_price);
        tv_integral_price = findViewById(R.id.tv_integral_price);

        // 备注
        et_mark = findViewById(R.id.et_mark);
        // Clears focus on the remark field, working with the hidden soft input mode so typing
        // starts only when the user taps it.
        et_mark.clearFocus();
        // 收货人信息渲染
        ll_user_info = findViewById(R.id.ll_user_info);
        ll_user_name = findViewById(R.id.ll_user_name);
        tv_user_name = findViewById(R.id.tv_user_name);
        ll_user_phone = findViewById(R.id.ll_user_phone);
        tv_user_phone = findViewById(R.id.tv_user_phone);
        // 自提信息
        tv_pickup_time = findViewById(R.id.tv_pickup_time);
        // 积分
        ll_integral = findViewById(R.id.ll_integral);
        tv_integral_tap = findViewById(R.id.tv_integral_tap);
        tv_integral = findViewById(R.id.tv_integral);
        cb_integral = findViewById(R.id.cb_integral);
        cb_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is turned into the 0/1 points flag and the price is
                // recomputed at once, leaving the address, coupon and mode as they are.
                if (cb_integral.isChecked()){
                    userIntegral = 1;
                }else {
                    userIntegral = 0;
                }

                // Reads mOrderConfirmType.orderKey, so the confirmation response must have arrived
                // before the box is tapped; payType is sent as an empty string.
                getComputedOrder(mOrderConfirmType.orderKey,"", addressId, userIntegral, couponsId, shippingType);
            }
        });
        findViewById(R.id.ll_call_ditu).setOnClickListener(this::onMapClick);
        findViewById(R.id.ll_call_phone).setOnClickListener(this::onCallPhoneClick);
        findViewById(R.id.tv_now_pay).setOnClickListener(this::onSubmitClick);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Each time the sheet is shown the chain starts again from the shipping check, which in
        // turn drives the address or store lookup, confirmation and price calls.
        checkShipping();
    }

    /**
     * 打开配送地址
     *
     * @param addressType 地址参数
     */
    public void openShippingAddress(AddressCustomType addressType) {
        if (addressType == null) {
            return;
        }
        this.addressId = addressType.id;
        mAddressType = addressType;
        updateShippingAddress();
        // 拉取一次详情
        switchShippingType(shippingType);
    }

    /**
     * 打开门店地址
     *
     * @param storeType 门店参数
     */
    public void openStoreAddress(StoreType storeType) {
        if (storeType == null) {
            return;
        }
        this.pickupId = storeType.id;
        mStoreType = storeType;
        updateStoreAddress();
        // 拉取一次详情
        switchShippingType(shippingType);
    }

    /**
     * 优惠券更新
     *
     * @param couponsType 优惠券
     */
    public void updateCouponsOrder(CouponsType couponsType) {
        if (couponsType == null) {
            return;
        }
        this.mCouponsType = couponsType;
        couponsId = couponsType.id;
        tv_coupon_tap.setText(couponsType.title);
        getComputedOrder(mOrderConfirmType.orderKey,"", addressId, userIntegral, this.couponsId, shippingType);
    }

    /**
     * 自提点更新
     *
     * @param storeType 自提点参数
     */
    public void updateStoreAddress(StoreType storeType) {
        if (storeType == null) {
            return;
        }
        this.pickupId = storeType.id;
        mStoreType = storeType;
        updateStoreAddress();
    }

    /**
     * 收货地址更新
     *
     * @param addressType 收货地址参数
     */
    public void updateShippingAddress(AddressCustomType addressType) {
        if (addressType == null) {
            return;
        }
        this.addressId = addressType.id;
        mAddressType = addressType;
        updateShippingAddress();
    }

    // Start of Event Listener

    /**
     * 物流配送事件
     *
     * @param view 点击配送的 Resource
     */
    private void onShippingClick(View view) {
        switchShippingType(1);
    }

    /**
     * 到店自提事件
     *
     * @param view 点击自提的 Resource
     */
    private void onPickupClick(View view) {
        switchShippingType(2);
    }

    /**
     * 点击自提地址
     *
     * @param view 点击自提地址的 Resource
     */
    private void onPickupAddressClick(View view) {
        if (this.onXPopListener != null) {
            this.onXPopListener.onAction(1);
        }
    }

    /**
     * 点击收货地址
     *
     * @param view 点击收货地址 Resource
     */
    private void onShippingAddressClick(View view) {
        if (this.onXPopListener != null) {
            this.onXPopListener.onAction(0);
        }
    }

    /**
     * 起航导航
     *
     * @param view 点击导航 Resource
     */
    private void onMapClick(View view) {
        // Does nothing until a store has been loaded for these pickup rows.
        if (mStoreType == null) {
            return;
        }
        // Hands the store's latitude, longitude and detailed address to MapThirdUtil to open a map
        // app.
        MapThirdUtil.goGaodeMap(getContext(), mStoreType.latitude, mStoreType.longitude, mStoreType.detailed_address);
    }

    /**
     * 点击打电话
     *
     * @param view 点击打电话 Resource
     */
    private void onCallPhoneClick(View view) {
        // Like the map button, the call button needs a loaded store, since its phone number comes
        // from mStoreType.
        if (mStoreType == null) {
            return;
        }
        MapThirdUtil.openThirdPhone(getContext(), mStoreType.phone);

    }

    /**
     * 点击提交按钮
     *
     * @param view 提交 Resource
     */
    private void onSubmitClick(View view) {
        submitOrder();
    }

    // End of Event Listener

    /**
     * 优惠券回调函数
     *
     * @param action 触发动作
     * @param coupon 触发的优惠券
     */
    private void onCouponSelected(int action, CouponsType coupon) {
        // Only action 0 from the coupon popup applies a coupon; any other action code is ignored
        // here.
        if (action == 0) {
            updateCouponsOrder(coupon);
        }
    }

    // Start of Dialog

    /**
     * 开启子订单优惠券列表弹框
     *
     * @param couponsTypes 优惠券列表
     */
    private void showCouponsOrderDialog(List<CouponsType> couponsTypes) {
        // The empty-list message is only a toast; the popup is still built with the list, the
        // current couponsId and onCouponSelected as its callback.
        if (couponsTypes == null || couponsTypes.isEmpty()) {
            ToastUtils.toast("暂无可用优惠劵");
        }
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(new CouponsListByOrderPop(getContext(), couponsId, couponsTypes, this::onCouponSelected))
                .show();
    }

    /**
     * 拉取订单可用优惠券列表
     *
     * @param ids         购物车id集合
     * @param news        是否从立即购买方式进入
     * @param shippingType 配送类型
     */
    private void startCouponsOrderDialog(Set<String> ids, int news, int shippingType) {
        // A cached, non-empty list is reused; the cache is cleared whenever the shipping mode or
        // the price data change, so a stale list is not shown after the total moves.
        if (this.mCouponsTypes != null && !this.mCouponsTypes.isEmpty()) {
            showCouponsOrderDialog(mCouponsTypes);
        } else {
            // Passes the displayed total so the server can filter coupons by amount; true makes
            // the response open the popup as soon as it arrives.
            getCouponsUseOrder(mAllPrice, ids, news, shippingType, true);
        }
    }

    // End of Dialog
    /**
     * 提交订单
     */
    private void submitOrder() {
        if (mOrderConfirmType == null) {
            ToastUtils.toast("订单信息错误，请重新提交");
            return;
        }
        // && binds tighter than ||, so the order passes when there is no discount and at least one
        // valid item, or when there is a discount and every item is valid; e.g. valid_count 2 of 3
        // items with discount_id 5 fails and shows 提交订单失败.
        if (this.valid_count > 0 && this.discount_id == 0 || this.valid_count == this.mOrderConfirmType.cartInfo.size() && this.discount_id > 0) {
            String real_name = "", phone = "";
            // Delivery needs both a nonzero addressId and a loaded mAddressType; the recipient
            // name and phone are taken from that address.
            if (shippingType == 1) {
                if (addressId == 0) {
                    ToastUtils.toast("请选择地址");
                    return;
                }
                if (mAddressType == null) {
                    ToastUtils.toast("请选择地址");
                    return;
                }
                real_name = mAddressType.real_name;
                phone = mAddressType.phone;
            }
            // Pickup needs a chosen store; the recipient name and phone then come from the user's
            // own profile in the confirmation data.
            if (shippingType == 2) {
                if (pickupId == 0 || mStoreType == null) {
                    ToastUtils.toast("请选择自提地址");
                    return;
                }
                real_name = mOrderConfirmType.userInfo.real_name;
                phone = mOrderConfirmType.userInfo.phone;
            }
            String remark = "";
            remark = et_mark.getText().toString();
            showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
            // The promotion ids (advance, bargain, combination, discount, seckill) come from the
            // confirmation response, while the address, store, points, coupon and mode come from
            // this dialog's fields; the platform is sent as "app".
            NetworkManager.getCreateOrder(mOrderConfirmType.orderKey, mOrderConfirmType.custom_form, addressId, pickupId, userIntegral, couponsId,
                    mNews, shippingType, mOrderConfirmType.advance_id, mOrderConfirmType.bargain_id, mOrderConfirmType.combination_id, mOrderConfirmType.discount_id,
                    mOrderConfirmType.seckill_id, pinkId, "", "app", "", remark, phone, real_name, new ResponseListener<CreateOrderType>() {
                        @Override
                        public void onFailure(String msg, int code, int id) {
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(CreateOrderType createOrderType, int code, int id, String msg) {
                            if (onXPopListener != null) {
                                // The listener gets the created order with action code 2, and the
                                // sheet closes only after a successful response; a failure just
                                // shows the server message.
                                onXPopListener.onSubmitOrder(2, createOrderType);
                            }
                            dismiss();

                        }

                        @Override
                        public void onFinish(String msg, int code, int id) {
                            closeLoadingAnim();
                        }
                    });
        } else {
            ToastUtils.toast("提交订单失败");
        }
    }

    /**
     * 配送类型切换
     *
     * @param shippingType 配送类型
     */
    private void switchShippingType(int shippingType) {
        if (shippingType == 1) {
            llc_shipping.setVisibility(View.VISIBLE);
            llc_pickup.setVisibility(View.GONE);
            iv_shipping.setVisibility(View.VISIBLE);
            iv_picked.setVisibility(View.INVISIBLE);
            tv_shipping.setTextColor(Color.parseColor("#000000"));
            tv_picked.setTextColor(Color.parseColor("#666666"));
            // The recipient rows are hidden for delivery because the chosen address already shows
            // a name and phone.
            ll_user_info.setVisibility(View.GONE);
            ll_user_name.setVisibility(View.GONE);
            ll_user_phone.setVisibility(View.GONE);
            // With no address chosen the default address is requested; otherwise the chosen one is
            // fetched again by id.
            if (addressId == 0) {
                // 拉取默认地址
                getAddressDefault();
            } else {
                getAddressDetail(addressId);
            }

        } else if (shippingType == 2) {
            llc_shipping.setVisibility(View.GONE);
            llc_pickup.setVisibility(View.VISIBLE);
            iv_shipping.setVisibility(View.INVISIBLE);
            iv_picked.setVisibility(View.VISIBLE);
            tv_shipping.setTextColor(Color.parseColor("#666666"));
            tv_picked.setTextColor(Color.parseColor("#000000"));
            ll_user_info.setVisibility(View.VISIBLE);
            ll_user_name.setVisibility(View.VISIBLE);
            ll_user_phone.setVisibility(View.VISIBLE);
            // 拉取门店地址
            getStoreList(MyConstants.LATITUDE, MyConstants.LONGITUDE);
        }
        // The mode is saved only after the branch, and any other value than 1 or 2 changes no
        // views but is still stored here.
        this.shippingType = shippingType;
        // Coupon eligibility is fetched per shipping mode, so the cached list is dropped and the
        // next coupon tap fetches it again.
        mCouponsTypes = null;
    }

    /**
     * 更新购物列表数据
     */
    private void updateGoodsListData() {
        ll_goods_list.removeAllViews();
        if (mOrderConfirmType == null || mOrderConfirmType.cartInfo == null || mOrderConfirmType.cartInfo.isEmpty()) {
            return;
        }
        if (mOrderConfirmType.userInfo != null) {
            tv_user_name.setText(mOrderConfirmType.userInfo.real_name);
            tv_user_phone.setText(mOrderConfirmType.userInfo.phone);
        }
        for (CartType.CartItemType item : mOrderConfirmType.cartInfo) {
            View goodsListView = LayoutInflater.from(getContext()).inflate(R.layout.item_confirm_order_list, null);
            // Each row is tagged with its product id.
            goodsListView.setTag(item.productInfo.id);
            RadiusImageView imageView = goodsListView.findViewById(R.id.iv_image);
            TextView countView = goodsListView.findViewById(R.id.tv_count);
            TextView titleView = goodsListView.findViewById(R.id.tv_title);
            TextView descView = goodsListView.findViewById(R.id.tv_desc);
            TextView priceView = goodsListView.findViewById(R.id.tv_price);
            TextView statusView = goodsListView.findViewById(R.id.tv_status);
            // Items with is_valid 1 use the normal colours; any other value greys the row out, and
            // the status text gets a semi-transparent red.
            if (item.is_valid == 1) {
                titleView.setTextColor(Color.parseColor("#333333"));
                descView.setTextColor(Color.parseColor("#666666"));
                priceView.setTextColor(Color.parseColor("#CC0000"));
                statusView.setTextColor(Color.parseColor("#CC0000"));
                countView.setTextColor(Color.parseColor("#333333"));
            } else {
                titleView.setTextColor(Color.parseColor("#999999"));
                descView.setTextColor(Color.parseColor("#999999"));
                priceView.setTextColor(Color.parseColor("#999999"));
                statusView.setTextColor(Color.parseColor("#33CC0000"));
                countView.setTextColor(Color.parseColor("#999999"));
            }
            // 特殊处理
            if (item.productInfo.attrInfo != null) {
                // 切换显示样式
                ImageLoader.get().loadImage(imageView, item.productInfo.attrInfo.image);
                // 加载样式
                descView.setText(item.productInfo.attrInfo.suk);
                priceView.setText(getActivity().getString(R.string.tip2price, item.productInfo.attrInfo.price));
                // Variant rows can get two status texts, and the later pickup check overwrites the
                // delivery one because setText replaces the text.
                if (item.is_valid == 0 && shippingType == 1) {
                    statusView.setText("不支持配送");
                }
                if (!item.productInfo.store_mention && shippingType == 2) {
                    statusView.setText("不支持自提");
                }
            } else {
                ImageLoader.get().loadImage(imageView, item.productInfo.image);
                // 加载样式
                descView.setText("");
                priceView.setText(getActivity().getString(R.string.tip2price, item.productInfo.price));
                // For plain products both status notes are appended to one buffer, so the two
                // texts could appear joined; the buffer stays empty when neither applies.
                StringBuffer statusSB = new StringBuffer();
                if (item.is_valid == 0 && shippingType == 1) {
                    statusSB.append("仅支持到店");
                }
                if (!item.productInfo.store_mention && shippingType == 2) {
                    statusSB.append("仅支持配送");
                }
                statusView.setText(statusSB.toString());
            }
            countView.setText("x " + item.cart_num);
            titleView.setText(item.productInfo.store_name);
            // Sums cart_num over all cart items, e.g. quantities 2 and 3 give 共5件商品; the sum is
            // the same for every row.
            int totalCount = 0;
            for (CartType.CartItemType cartItem : mOrderConfirmType.cartInfo) {
                totalCount += cartItem.cart_num;
            }
            tv_total_count.setText("共" + totalCount + "件商品");
            ll_goods_list.addView(goodsListView);
        }


    }

    /**
     * 更新价格数据
     */
    private void updateGoodsPriceData() {
        if (mOrderConfirmType == null || mOrderConfirmType.priceGroup == null) {
            return;
        }
        OrderConfirmType.PriceGroup priceGroup = mOrderConfirmType.priceGroup;
        // 主要优惠数据
        tv_all_price.setText(getActivity().getString(R.string.tip2price, priceGroup.totalPrice));
        // The total becomes the price sent with the next coupon request, and the coupon cache is
        // cleared because its list was fetched for the old total.
        mAllPrice = priceGroup.totalPrice;
        mCouponsTypes = null;
        // 运费
        if (Double.parseDouble(priceGroup.storePostage) > 0 || Double.parseDouble(priceGroup.storePostageDiscount) > 0) {
            ll_postage.setVisibility(View.VISIBLE);
            // Shown postage adds the discount back onto the payable postage, e.g. storePostage
            // "8.00" plus storePostageDiscount "2.00" shows 10.0.
            Double post = Double.parseDouble(priceGroup.storePostage) + Double.parseDouble(priceGroup.storePostageDiscount);
            tv_postage.setText(getActivity().getString(R.string.tip2price, "" + post));
        } else {
            ll_postage.setVisibility(View.GONE);
            tv_postage.setText(getActivity().getString(R.string.tip2price, "0"));
        }

        // 会员优惠
        if (Double.parseDouble(priceGroup.levelPrice) > 0 && mOrderConfirmType.userInfo.vip && mOrderConfirmType.bargain_id == 0 && mOrderConfirmType.combination_id == 0 && mOrderConfirmType.seckill_id == 0) {
            ll_level_price.setVisibility(View.VISIBLE);
            tv_level_price.setText(getActivity().getString(R.string.tip3price, "" + Double.parseDouble(priceGroup.levelPrice)));
        } else {
            ll_level_price.setVisibility(View.GONE);
            tv_level_price.setText(getActivity().getString(R.string.tip3price, "0"));
        }
        if (Double.parseDouble(priceGroup.memberPrice) > 0 && mOrderConfirmType.userInfo.vip && mOrderConfirmType.bargain_id == 0 && mOrderConfirmType.combination_id == 0 && mOrderConfirmType.seckill_id == 0) {
            ll_member_price.setVisibility(View.VISIBLE);
            tv_member_price.setText(getActivity().getString(R.string.tip3price, "" + Double.parseDouble(priceGroup.memberPrice)));
        } else {
            ll_member_price.setVisibility(View.GONE);
            tv_member_price.setText(getActivity().getString(R.string.tip3price, "0"));
        }
        if (Double.parseDouble(priceGroup.storePostageDiscount) > 0) {
            ll_postage_discount.setVisibility(View.VISIBLE);
            tv_postage_discount.setText(getActivity().getString(R.string.tip3price, "" + Double.parseDouble(priceGroup.storePostageDiscount)));
        } else {
            ll_postage_discount.setVisibility(View.GONE);
            tv_postage_discount.setText(getActivity().getString(R.string.tip3price, "0"));
        }

        // 结算后二次计算的优惠信息
        if (mComputedOrderType == null || mComputedOrderType.result == null) {
            return;
        }

        // 优惠劵
        if (Double.parseDouble(mComputedOrderType.result.coupon_price) > 0) {
            ll_coupon_price.setVisibility(View.VISIBLE);
            tv_coupon_price.setText(getActivity().getString(R.string.tip3price, "" + Double.parseDouble(mComputedOrderType.result.coupon_price)));
        } else {
            ll_coupon_price.setVisibility(View.GONE);
            tv_coupon_price.setText(getActivity().getString(R.string.tip3price, "0"));
        }

        // 积分
        if (pinkId == 0 && mOrderConfirmType.bargain_id == 0 && mOrderConfirmType.combination_id == 0 && mOrderConfirmType.seckill_id == 0 && mOrderConfirmType.advance_id == 0 && mOrderConfirmType.integral_open) {
            ll_integral.setVisibility(View.VISIBLE);
            // Once points are used the label switches to the remaining balance from the computed
            // result; otherwise the user's usable balance from the confirmation data is shown.
            if (mComputedOrderType.result.usedIntegral > 0) {
                tv_integral_tap.setText("剩余积分");
                tv_integral.setText(mComputedOrderType.result.SurplusIntegral);

            } else {
                tv_integral_tap.setText("当前积分");
                tv_integral.setText(mOrderConfirmType.usable_integral);
            }
            if (Double.parseDouble(mComputedOrderType.result.deduction_price) > 0) {
                ll_integral_price.setVisibility(View.VISIBLE);
                tv_integral_price.setText(getActivity().getString(R.string.tip3price, "" + Double.parseDouble(mComputedOrderType.result.deduction_price)));
            } else {
                ll_integral_price.setVisibility(View.GONE);
                tv_integral_price.setText(getActivity().getString(R.string.tip3price, "0"));
            }

        } else {
            ll_integral.setVisibility(View.GONE);
        }

        // Writes the computed postage back into priceGroup: pickup orders get 0, others the
        // computed payable postage, so the postage rows drawn on the next call use these values.
        if (shippingType == 2) {
            priceGroup.storePostage = "0";
        } else {
            priceGroup.storePostage = mComputedOrderType.result.pay_postage;
        }
        priceGroup.storePostageDiscount = mComputedOrderType.result.storePostageDiscount;
        tv_total_price.setText(getActivity().getString(R.string.tip2price, mComputedOrderType.result.pay_price));
    }

    /**
     * 更新订单确认数据
     */
    private void updateOrderConfirmData(OrderConfirmType orderConfirmType) {
        mOrderConfirmType = orderConfirmType;
        mStoreSelfMention = orderConfirmType.store_self_mention;
        this.valid_count = orderConfirmType.valid_count;
        this.discount_id = orderConfirmType.discount_id;
        // The selector appears only when the store allows self-pickup, the shipping check allowed
        // delivery and virtual_type() is 0.
        if (mStoreSelfMention && is_shipping && orderConfirmType.virtual_type() == 0) {
            ll_shipping_type.setVisibility(View.VISIBLE);
        } else {
            ll_shipping_type.setVisibility(View.GONE);
        }

        // 渲染数据
        updateGoodsListData();
        // 拉取计算后的价格
        getComputedOrder(orderConfirmType.orderKey,"", addressId, userIntegral, couponsId, shippingType);
    }

    /**
     * 更新配送地址显示
     */
    private void updateShippingAddress() {
        // An address is shown only when both the id and the object are set; otherwise the name and
        // phone are cleared and a prompt is shown.
        if (addressId > 0 && mAddressType != null) {
            tv_shipping_name.setText(mAddressType.real_name);
            tv_shipping_phone.setText(mAddressType.phone);
            tv_shipping_details.setText(getActivity().getString(R.string.tip_address_address, mAddressType.province, mAddressType.city, mAddressType.district, mAddressType.detail));
        } else {
            tv_shipping_name.setText("");
            tv_shipping_phone.setText("");
            tv_shipping_details.setText("请选择配送地址");
        }
    }

    /**
     * 更新自提地址显示
     */
    private void updateStoreAddress() {
        if (pickupId > 0 && mStoreType != null) {
            tv_pickup_name.setText(mStoreType.name);
            tv_pickup_details.setText(getActivity().getString(R.string.tip_pickup_address_area, mStoreType.address, mStoreType.detailed_address));
            // All spaces are removed from the opening hours, e.g. "9:00 - 21:00" becomes
            // "9:00-21:00"; in the empty-store branch this label is left as it was.
            tv_pickup_time.setText("营业时间:" + mStoreType.day_time.replace(" ", ""));
        } else {
            tv_pickup_name.setText("");
            tv_pickup_details.setText("请选择自提站点");
        }
    }

    // Start of Getter

    /**
     * 结算前检查物流配送方式
     */
    private void checkShipping() {
        // First step of the load chain: the response decides is_shipping and the mode, then
        // switchShippingType starts the address or store lookup.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.checkShipping(mIds, mNews, new ResponseListener<CommonType>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(CommonType commonType, int code, int id, String msg) {
                // Type 0 allows delivery; type 1 still uses delivery mode but sets is_shipping
                // false, which hides the mode selector; type 2 forces pickup. Any other type
                // leaves both fields unchanged.
                switch (commonType.type) {
                    case 0: // 支持配送
                        is_shipping = true;
                        shippingType = 1;
                        break;
                    case 1: // 不支持配送
                        is_shipping = false;
                        shippingType = 1;
                        break;
                    case 2: // 自提
                        is_shipping = false;
                        shippingType = 2;
                        break;
                }
                switchShippingType(shippingType);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
            }
        });
    }

    /**
     * 获取默认地址
     */
    private void getAddressDefault() {
        // Fetches the user's default address as raw JSON because the response may not be an
        // object.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.getCustomDefaultAddress(new ResponseListener<JsonElement>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(JsonElement data, int code, int id, String msg) {
                if (data != null) {
                    Gson gson = new Gson();
                    // A JSON array is only logged and leaves addressId at 0; only a JSON object is
                    // parsed into AddressCustomType and rendered.
                    if(data.isJsonArray()){
                        Log.d("getCustomDefaultAddress", "onSuccess: data.isJsonArray");
                    }else if (data.isJsonObject()){
                        AddressCustomType addressType = gson.fromJson(data, AddressCustomType.class);
                        updateShippingAddress(addressType);
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
                // 拉取订单确认信息
                getOrderConfirm(CartGoodsUtils.getCartIdsByToString(mIds), mNews, addressId, shippingType);
            }
        });
    }

    /**
     * 获取地址详情
     */
    private void getAddressDetail(int id) {
        // Refetches the chosen address by id so its displayed details match the server, then
        // continues the chain to the order confirmation.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.getCustomDetailAddress(id, new ResponseListener<AddressCustomType>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(AddressCustomType addressType, int code, int id, String msg) {
                updateShippingAddress(addressType);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
                // 拉取订单确认信息
                getOrderConfirm(CartGoodsUtils.getCartIdsByToString(mIds), mNews, addressId, shippingType);
            }
        });
    }


    /**
     * 拉取门店信息
     *
     * @param latitude  所在位置纬度
     * @param longitude 所在位置经度
     */
    private void getStoreList(String latitude, String longitude) {
        // Fetches nearby stores; any of the nested list levels being null or empty leaves the
        // current pickup display untouched.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.getStoreList(latitude, longitude, new ResponseListener<StoreObjType>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(StoreObjType storeObjType, int code, int id, String msg) {
                // 自提点
                if (storeObjType == null || storeObjType.list == null || storeObjType.list.list == null || storeObjType.list.list.isEmpty()) {
                    return;
                }
                // A store already chosen is kept; otherwise the first entry becomes the pickup point.
                if (pickupId > 0 && mStoreType != null) {
                    return;
                }
                StoreType storeType = storeObjType.list.list.get(0);
                // 更新配送点
                updateStoreAddress(storeType);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
                // 拉取订单确认信息
                getOrderConfirm(CartGoodsUtils.getCartIdsByToString(mIds), mNews, addressId, shippingType);
            }
        });
    }

    /**
     * 拉取订单确认信息
     *
     * @param cartIds      购物车id列表
     * @param news         是否从立即购买方式进入
     * @param addressId    地址id
     * @param shippingType 配送类型
     */
    private void getOrderConfirm(String cartIds, int news, int addressId, int shippingType) {
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        // The confirmation response replaces mOrderConfirmType and triggers the goods render and
        // the computed-price request through updateOrderConfirmData.
        NetworkManager.getOrderConfirm(cartIds, news, addressId, shippingType, new ResponseListener<OrderConfirmType>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(OrderConfirmType orderConfirmType, int code, int id, String msg) {
                // 更新订单确认数据
                updateOrderConfirmData(orderConfirmType);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
            }
        });
    }

    /**
     * 拉取优惠券可用信息
     *
     * @param cartIds      购物车id集合
     * @param news         是否立即购买
     * @param shippingType 配送类型
     * @param isShowDialog 是否展示优惠券
     */
    private void getCouponsUseOrder(String price, Set<String> cartIds, int news, int shippingType, boolean isShowDialog) {
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.getCouponsUseOrder(price, cartIds, news, shippingType, new ResponseListener<List<CouponsType>>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(List<CouponsType> couponsTypes, int code, int id, String msg) {
                // The list is cached even when it is not shown, for reuse by the next coupon tap
                // until the mode or prices change.
                mCouponsTypes = couponsTypes;
                if (isShowDialog) {
                    showCouponsOrderDialog(couponsTypes);
                }
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
            }
        });
    }

    /**
     * 获取结算后的价格数据
     *
     * @param payType      支付方式
     * @param couponId     优惠券id
     * @param shippingType 配送类型
     * @param addressId    地址id
     * @param useIntegral  是否使用积分0 不使用 1 使用
     */
    private void getComputedOrder(String key,String payType, int addressId, int useIntegral, int couponId, int shippingType) {
        // Last step of the chain: asks the server to price the order for the given key, address,
        // points flag, coupon and mode, then redraws the breakdown from the stored result.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * .85f / 2));
        NetworkManager.getComputedOrder(key,payType, addressId, useIntegral, couponId, shippingType, new ResponseListener<ComputedOrderType>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(ComputedOrderType computedOrderType, int code, int id, String msg) {
                // The result is stored before the redraw because updateGoodsPriceData reads it
                // from the field rather than from a parameter.
                mComputedOrderType = computedOrderType;
                // 更新价格数据
                updateGoodsPriceData();
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                closeLoadingAnim();
            }
        });
    }
}
