/*
 * Shows a bottom-sheet dialog that confirms a points-redemption order for one product, lets the
 * user choose between delivery to an address and in-store pickup, and creates the order. onCreate
 * binds the views and calls switchShippingType, which, depending on shippingType, either loads the
 * user's address or fetches the store list and takes the first store. Each of those lookups ends
 * by calling getOrderConfirm, which fetches the product, count, points balance and total and
 * renders them. submitOrder checks that state, sends the create request and hands the result to
 * the listener before dismissing.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.OrderConfirmStoreIntegralType;
import cn.lorvedex.jhshop.entity.StoreObjType;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.utils.MapThirdUtil;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopConfirmOrderListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class ConfirmStoreIntegralOrderPop extends BaseBottomPopupLoadingDialog {

    /**
     * Both values come from the constructor and are sent unchanged to the confirm and create
     * requests.
     */
    private String mUnique;
    private int mNum = 0;
    private OnXPopConfirmOrderListener onXPopListener;

    /**
     * shippingType 1 means delivery to an address and 2 means store pickup; with any other value
     * switchShippingType shows neither section and starts no request.
     */
    public ConfirmStoreIntegralOrderPop(@NonNull Context context, int num, String unique, int shippingType, OnXPopConfirmOrderListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mNum = num;
        this.mUnique = unique;
        this.shippingType = shippingType;
    }


    private TextView tv_delivery_cost;
    private AutoFitTextView tv_pickup_details;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Keeps key events in the dialog, and opens with the soft keyboard hidden so the remark
        // field does not pop it up.
        dialog.takeKeyEvents(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        tv_total_price = findViewById(R.id.tv_total_price);
        llc_shipping = findViewById(R.id.llc_shipping);
        tv_shipping_name = findViewById(R.id.tv_shipping_name);
        tv_shipping_phone = findViewById(R.id.tv_shipping_phone);
        tv_shipping_details = findViewById(R.id.tv_shipping_details);
        llc_shipping.setOnClickListener(this::onShippingClick);


        ll_goods_list = findViewById(R.id.ll_goods_list);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_integral = findViewById(R.id.tv_integral);
        et_mark = findViewById(R.id.et_mark);
        // Drops focus from the remark field so nothing in the sheet starts out focused.
        et_mark.clearFocus();

        llc_pickup = findViewById(R.id.llc_pickup);
        tv_pickup_name = findViewById(R.id.tv_pickup_name);
        tv_pickup_details = findViewById(R.id.tv_pickup_details);
        tv_pickup_time = findViewById(R.id.tv_pickup_time);
        ll_delivery_cost = findViewById(R.id.ll_delivery_cost);
        tv_delivery_cost = findViewById(R.id.tv_delivery_cost);
        llc_pickup.setOnClickListener(this::onPickupClick);

        findViewById(R.id.ll_call_ditu).setOnClickListener(this::openMap);
        findViewById(R.id.ll_call_phone).setOnClickListener(this::callStore);


        findViewById(R.id.tv_now_pay).setOnClickListener(this::onSubmitClick);

        // Must come after every findViewById above, because both branches write to the bound views
        // and the requests they start fill them in later.
        switchShippingType();
    }

    /**
     * Only reports the tap to the listener with code 0; the shown address changes only when
     * updateShippingAddress(AddressCustomType) is called.
     */
    private void onShippingClick(View view) {
        if (onXPopListener != null) {
            onXPopListener.onAction(0);
        }
    }

    /**
     * Reports a tap on the pickup section with code 1; the store shown changes only through
     * updateStoreAddress(StoreType).
     */
    private void onPickupClick(View view) {
        if (onXPopListener != null) {
            onXPopListener.onAction(1);
        }
    }

    private void openMap(View view) {
        // Without a chosen store there are no coordinates to open, so it shows a toast and
        // returns.
        if (mStoreType == null) {
            ToastUtils.toast("请选择自提门店");
            return;
        }
        MapThirdUtil.goGaodeMap(getContext(), mStoreType.latitude, mStoreType.longitude, mStoreType.detailed_address);
    }

    private void getAddressDefault() {
        // The spinner is placed at half of the dialog's maximum height: on a 2000 px screen, 2000
        // × 0.85 / 2 = 850.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f / 2));
        NetworkManager.getCustomDefaultAddress(new ResponseListener<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, int code, int type, String msg) {
                // Only a JSON object is parsed into an address; an array response is just logged,
                // and a null one is ignored, so addressId stays as it was.
                if (data != null) {
                    Gson gson = new Gson();
                    if (data.isJsonArray()) {
                        Log.d("getCustomDefaultAddress", "onSuccess: data.isJsonArray");
                    } else if (data.isJsonObject()) {
                        AddressCustomType addressType = gson.fromJson(data, AddressCustomType.class);
                        updateShippingAddress(addressType);
                    }
                }

            }


            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeLoadingAnim();
                getOrderConfirm();
            }
        });
    }

    private void getAddressDetail(int addressId) {
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f / 2));
        NetworkManager.getCustomDetailAddress(addressId, new ResponseListener<AddressCustomType>() {
            @Override
            public void onSuccess(AddressCustomType data, int code, int type, String msg) {
                updateShippingAddress(data);
            }

            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeLoadingAnim();
                getOrderConfirm();
            }
        });
    }


    private AddressCustomType mAddressType;

    /**
     * A null address is ignored and the previous one is kept. Otherwise it records the id that
     * submitOrder sends for delivery and then redraws the address block.
     */
    public void updateShippingAddress(AddressCustomType addressType) {
        if (addressType == null) return;
        addressId = addressType.id;
        mAddressType = addressType;
        updateShippingAddress();
    }


    /**
     * This runs after each address or store lookup, so it can run several times while the dialog
     * is open. Each successful response replaces mOrderConfirmType, which submitOrder checks.
     */
    private void getOrderConfirm() {
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f / 2));
        NetworkManager.getStoreIntegralOrderConfirm(mNum, mUnique, new ResponseListener<OrderConfirmStoreIntegralType>() {
            @Override
            public void onSuccess(OrderConfirmStoreIntegralType data, int code, int type, String msg) {
                updateOrderConfirmData(data);
            }


            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeLoadingAnim();
            }

        });
    }

    private void getStoreList(String latitude, String longitude) {
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f / 2));
        NetworkManager.getStoreList(latitude, longitude, new ResponseListener<StoreObjType>() {
            @Override
            public void onSuccess(StoreObjType data, int code, int type, String msg) {
                // The first store in the returned list is taken as the pickup store. An empty or
                // missing list leaves pickupId at 0, so submit is refused until a store is set.
                if (data != null && data.list != null) {
                    List<StoreType> storeTypeList = data.list.list;
                    if (storeTypeList != null && !storeTypeList.isEmpty()) {
                        updateStoreAddress(data.list.list.get(0));
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeLoadingAnim();
                getOrderConfirm();
            }

            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }
        });
    }

    private StoreType mStoreType;

    /**
     * A null store is ignored. Otherwise pickupId is set, and for pickup orders submitOrder sends
     * it in place of the address id.
     */
    public void updateStoreAddress(StoreType storeType) {
        if (storeType == null) return;
        pickupId = storeType.id;
        mStoreType = storeType;
        updateStoreAddress();
    }

    private void callStore(View view) {
        if (mStoreType == null) {
            ToastUtils.toast("请选择自提门店");
            return;
        }
        MapThirdUtil.openThirdPhone(getContext(), mStoreType.phone);
    }

    private void onSubmitClick(View view) {
        submitOrder();
    }

    /**
     * The checks run in this order: confirmation data loaded, enough points, then the destination
     * for the current shipping type. Each failure shows a toast and sends nothing.
     */
    private void submitOrder() {
        if (mOrderConfirmType == null) {
            ToastUtils.toast("订单信息错误，请重新提交");
            return;
        }


        // A total of 500 against a balance of 300 is refused. A total equal to the balance passes.
        if (mOrderConfirmType.total_price > mOrderConfirmType.integral) {
            ToastUtils.toast("当前积分不足");
            return;
        }


        if (shippingType == 1) {
            if (addressId == 0 || mAddressType == null) {
                ToastUtils.toast("请选择收货地址");
                return;
            }
        }

        if (shippingType == 2) {
            if (pickupId == 0 || mStoreType == null) {
                ToastUtils.toast("请选择自提门店");
                return;
            }
        }

        // One id field carries either destination, and shippingType is sent with it so the two can
        // be told apart: with type 2 this is the pickup store id, not an address id.
        int id = shippingType == 1 ? addressId : pickupId;
        String mark = et_mark.getText().toString();
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f / 2));
        NetworkManager.getStoreIntegralOrderCreate(id, mark, mUnique, mNum, shippingType, new ResponseListener<CreateOrderType>() {
            @Override
            public void onSuccess(CreateOrderType data, int code, int type, String msg) {
                if (onXPopListener != null) {
                    // The listener gets code 2 and the created order. The dialog is dismissed only
                    // on success, so after a failure the user can retry.
                    onXPopListener.onSubmitOrder(2, data);
                }
                dismiss();
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeLoadingAnim();
            }

            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }
        });
    }


    private OrderConfirmStoreIntegralType mOrderConfirmType;
    private EditText et_mark;
    private LinearLayout ll_goods_list;
    // 1 收货地址 2 门店自提
    private int shippingType = 1;
    // 收货地址
    private LinearLayout llc_shipping;
    private TextView tv_shipping_name;
    private TextView tv_shipping_phone;
    private TextView tv_shipping_details;
    private int addressId = 0;

    private TextView tv_total_count;
    private TextView tv_integral;
    private TextView tv_total_price;


    //门店自提
    private LinearLayout llc_pickup;
    private TextView tv_pickup_name;
    private TextView tv_pickup_time;
    private LinearLayout ll_delivery_cost;
    private int pickupId = 0;


    /**
     * For delivery it loads the default address when addressId is 0, and otherwise refreshes that
     * address by id. For pickup it looks up stores near the coordinates held in MyConstants.
     * Either lookup then triggers getOrderConfirm.
     */
    private void switchShippingType() {
        if (shippingType == 1) {
            llc_shipping.setVisibility(View.VISIBLE);
            llc_pickup.setVisibility(View.GONE);
            if (addressId == 0) {
                getAddressDefault();
            } else {
                getAddressDetail(addressId);
            }
            tv_delivery_cost.setText("快递/配送（免费）");
        } else if (shippingType == 2) {
            llc_shipping.setVisibility(View.GONE);
            llc_pickup.setVisibility(View.VISIBLE);
            tv_delivery_cost.setText("门店自提");
            getStoreList(MyConstants.LATITUDE, MyConstants.LONGITUDE);
        }
    }

    private void updateShippingAddress() {
        // Both the id and the object are required, so an address with id 0 shows the placeholder
        // prompt instead of empty fields.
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

    private void updateStoreAddress() {
        if (pickupId > 0 && mStoreType != null) {
            tv_pickup_name.setText(mStoreType.name);
            tv_pickup_details.setText(getActivity().getString(R.string.tip_pickup_address_area, mStoreType.address, mStoreType.detailed_address));
            if (!TextUtils.isEmpty(mStoreType.day_time)) {
                // All spaces are stripped from the opening hours, so "09:00 - 21:00" is shown as
                // "09:00-21:00" after the label.
                tv_pickup_time.setText("营业时间:" + mStoreType.day_time.replace(" ", ""));
            } else {
                tv_pickup_time.setText("营业时间:");
            }
        } else {
            tv_pickup_name.setText("");
            tv_pickup_details.setText("请选择自提站点");
        }
    }

    private void updateOrderConfirmData(OrderConfirmStoreIntegralType data) {
        // 处理商品列表
        ll_goods_list.removeAllViews();
        this.mOrderConfirmType = data;
        tv_total_count.setText("共计" + data.num + "个");
        tv_integral.setText(String.valueOf(data.integral));
        if (mOrderConfirmType.productInfo != null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_confirm_store_integral_order_list, null);
            RadiusImageView iv_image = view.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(iv_image, mOrderConfirmType.productInfo.image);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(String.valueOf(mOrderConfirmType.productInfo.store_name));

            TextView tv_count = view.findViewById(R.id.tv_count);
            tv_count.setText("x" + mOrderConfirmType.num);

            TextView tv_desc = view.findViewById(R.id.tv_desc);
            tv_desc.setText(mOrderConfirmType.productInfo.suk);

            TextView tv_price = view.findViewById(R.id.tv_price);
            tv_price.setText(mOrderConfirmType.productInfo.price + "积分兑换");
            ll_goods_list.addView(view);
        }

        // Concatenating with "" turns the numeric total into text for setText.
        tv_total_price.setText("" + data.total_price);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_store_integral_order;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 85% of the screen height; the loading spinners are placed at half
        // of this.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
