/*
 * A bottom popup for choosing a product specification and quantity, returning them to the caller's
 * listener along with the caller's type code. onCreate rejects a non-positive product id, binds
 * views, sets up the spec list and requests the product details. When the details arrive,
 * getDataList flattens the spec map into the list, picks a default spec, sets the quantity to the
 * minimum purchase and requests that spec's real price; the price response fills the header
 * through setUI. Clicking a spec row changes mSelectObj and requests its price again. The plus and
 * minus buttons change mCartNum, and confirm writes mCartNum and the spec into mData before
 * calling the listener.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.core.http.api.RetrofitCallback;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.ProductRealPriceType;
import cn.lorvedex.jhshop.entity.StoreItemType;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopProductAttrListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 商品属性选择自定义弹窗
 */
public class ProductAttrSelectPop extends BaseBottomPopupLoadingDialog {
    private final OnXPopProductAttrListener onXPopListener;
    private RecyclerView recyclerView;
    private SimpleDelegateAdapter<GoodDetailType.productValueType> adapter;

    /**
     * Not used by this popup; it is passed back unchanged to the listener on confirm.
     */
    private int mType = -1;
    private int mProductId;
    /**
     * Starts at 1 and is replaced by the store's min_qty once the details load.
     */
    private int mCartNum = 1;
    private GoodDetailType.productValueType mSelectObj;//默认第一个选中
    private GoodDetailType mData;//商品信息
    /**
     * Null when the price request fails, and setUI then shows the spec name instead of the real
     * price.
     */
    private ProductRealPriceType mRealData;//实际价格
    private TextView tvTitle, tvCartNum;//标题
    private RadiusImageView ivImage;
    private ImageView tvCartMinus, tvCartAdd;
    private TextView tvPrice;//金额
    private TextView tvRule;//规格
    private TextView tvVipPrice;//会员价格
    private LinearLayout llVipInfo;
    private TextView tvStock;//库存
    private TextView tvLimit;//限购信息

    public ProductAttrSelectPop(@NonNull Context context, int nType, int productId, OnXPopProductAttrListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mType = nType;
        this.mProductId = productId;
    }

    private void onConfirmClicked(View view) {
        // mSelectObj is null until the details load with at least one spec.
        if (mSelectObj == null) {
            ToastUtils.toast("请选择商品");
            return;
        }
        // The chosen quantity is written onto the spec object itself, and the spec is attached to
        // mData, so the listener gets both through shared objects.
        mSelectObj.my_cart_num = mCartNum;
        mData.myProductValueType = mSelectObj;
        dismiss();
        if (onXPopListener != null) {
            onXPopListener.onAction(mType, mData, mSelectObj);
        }
    }

    /**
     * Type 0 decrements and type 1 increments; any other value, such as the -1 from getDataList,
     * only redraws the current count.
     */
    private void changeCartNum(int type) {
        if (type == 0) {
            // The floor is 1, not min_qty, so decrementing can go below the minimum purchase shown
            // in tvLimit.
            if (mCartNum - 1 < 1) {
                mCartNum = 1;
            } else {
                mCartNum = mCartNum - 1;
            }
        } else if (type == 1) {
            StoreItemType info = mData.storeInfo;
            // With a limit, increments stop at limit_num. Example: limit_num 3 and mCartNum 3 give
            // the "限购3" toast followed by the unit name, and the count stays 3.
            if (info.limit_type > 0) {
                if (mCartNum + 1 > info.limit_num) {
                    ToastUtils.toast("限购" + mData.storeInfo.limit_num + mData.storeInfo.unit_name);
                } else {
                    mCartNum = mCartNum + 1;
                }
            } else {
                mCartNum = mCartNum + 1;
            }

        }
        tvCartNum.setText(String.valueOf(mCartNum));
    }

    private void onCartMinusClicked(View view) {
        changeCartNum(0);
    }

    private void onCartAddClicked(View view) {
        changeCartNum(1);
    }

    private List<GoodDetailType.productValueType> getDataList() {
        List<GoodDetailType.productValueType> list = new ArrayList();
        if (mData != null && mData.productValue != null) {
            // The list follows the entry order of the productValue map.
            for (Map.Entry<String, GoodDetailType.productValueType> entry : mData.productValue.entrySet()) {
                GoodDetailType.productValueType productValueType = entry.getValue();
                list.add(productValueType);
                // Only the first spec flagged is_default_select == 1 is taken, and only if nothing
                // is selected yet.
                if (mSelectObj == null && productValueType.is_default_select == 1) {//未获取到默认值，匹配默认值
                    mSelectObj = productValueType;
                }
            }
            // The quantity is reset to the minimum purchase on every load of the details.
            mCartNum = mData.storeInfo.min_qty;//起购数量
        }

        if (!list.isEmpty()) {
            // Flags are cleared on every item first, so at most the chosen spec ends up marked
            // is_my_select.
            for (GoodDetailType.productValueType value : list) {
                value.is_my_select = false;
            }
            if (mSelectObj == null) {
                mSelectObj = list.get(0);
            }

        }
        if (mSelectObj != null) {
            mSelectObj.is_my_select = true;
        }
        // Shows the min_qty value set above without changing it.
        changeCartNum(-1);
        // Each selection triggers a real-price request, and the header is filled when it
        // completes.
        if (mSelectObj != null) {
            getProductRealPrice(mSelectObj);
        }
        return list;
    }

    /**
     * 获取商品信息
     */
    private void getGoodsDetails(int productId) {
        showLoadingAnim();
        NetworkManager.getGoodDetail(productId, new ResponseListener<GoodDetailType>() {
            @Override
            public void onFailure(String msg, int code, int from) {
                ToastUtils.toast(msg);
                // A failed request closes the popup, because the popup cannot work without specs.
                dismiss();
            }

            @Override
            public void onFinish(String msg, int code, int from) {
                // A finished request with a non-success status also dismisses, covering outcomes
                // that did not reach onFailure.
                if (code != RetrofitCallback.STATUS_SUCCESS) {
                    dismiss();
                }
                closeLoadingAnim();
            }

            @Override
            public void onSuccess(GoodDetailType data, int code, int responseSource, String fromPath) {
                mData = data;
                // getDataList also sets mSelectObj, mCartNum and the selection flags, and starts
                // the price request.
                adapter.refresh(getDataList());
            }
        });
    }

    /**
     * 获取多规格价格
     *
     * @param udata 规格数据
     */
    private void getProductRealPrice(GoodDetailType.productValueType udata) {
        showLoadingAnim();
        // The price is looked up by the spec's product id, as a string, together with its unique
        // key.
        NetworkManager.getProductRealPrice(udata.product_id + "", udata.unique, new ResponseListener<ProductRealPriceType>() {
            @Override
            public void onFailure(String msg, int code, int from) {
                // The header still shows the spec, without the real price.
                ToastUtils.toast(msg);
                // Cleared so that setUI does not show the real price of an earlier spec.
                mRealData = null;
                setUI(udata);
            }

            @Override
            public void onFinish(String msg, int code, int from) {
                closeLoadingAnim();
            }

            @Override
            public void onSuccess(ProductRealPriceType data, int code, int responseSource, String fromPath) {
                mRealData = data;
                setUI(udata);
            }
        });
    }

    /**
     * 列表属性点击
     */
    private void setAdapterSelectObj(GoodDetailType.productValueType obj) {
        if (obj == null) return;
        // Specs are matched by id, and mSelectObj is set to the instance held by the adapter.
        if (adapter.getData() == null) return;
        for (GoodDetailType.productValueType value : adapter.getData()) {
            if (value.id == obj.id) {
                mSelectObj = value;
                value.is_my_select = true;
            } else {
                value.is_my_select = false;
            }
        }
        // A new price request is made on every click, even on the spec already selected.
        getProductRealPrice(obj);
        // A full redraw lets bindData swap the row backgrounds to match the new is_my_select
        // flags.
        adapter.notifyDataSetChanged();
    }


    private void setUI(GoodDetailType.productValueType obj) {
        if (obj == null) return;
        // The title is the store name followed by the spec name.
        tvTitle.setText(mData.storeInfo.store_name + obj.suk);
        if (mRealData != null) {
            tvRule.setText("到手价￥" + mRealData.real_price);
        } else {
            tvRule.setText(obj.suk);
        }

        // tvPrice always shows the spec's list price, while the real price, when known, goes into
        // tvRule.
        Utils.setPriceWithCurrency(tvPrice, obj.price);
        ImageLoader.get().loadImage(ivImage, obj.image);

        tvStock.setText(String.format(Locale.getDefault(), "%s%s%s", "库存:", obj.stock, mData.storeInfo.unit_name));
        // The VIP row appears only if the spec has a VIP price, the store's is_vip is 1 and
        // svip_price_open is "1", ignoring case.
        if (obj.hasVipPrice() && mData.storeInfo.is_vip == 1 && "1".equalsIgnoreCase(mData.svip_price_open)) {//会员
            llVipInfo.setVisibility(View.VISIBLE);
            //会员
            Utils.setPriceWithNoCurrency(tvVipPrice, obj.vip_price);
        } else {
            llVipInfo.setVisibility(View.GONE);
        }
        // Example: limit_type 1, limit_num 2 and min_qty 3 give "单次限购2" plus the unit, then " | ",
        // then "起购3" plus the unit.
        String limitText = "";
        if (mData.storeInfo.limit_type > 0) {
            tvLimit.setVisibility(View.VISIBLE);
            if (mData.storeInfo.limit_type == 1) {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "单次限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);
            } else {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "每个用户限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);
            }
        } else {
            tvLimit.setVisibility(View.GONE);
        }
        // A minimum purchase above 1 shows tvLimit even when there is no purchase limit.
        if (mData.storeInfo.min_qty > 1) {
            tvLimit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(limitText)) {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            } else {
                limitText = String.format(Locale.getDefault(), "%s%s%s%s%s", limitText, " | ", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            }
        }
        // When neither block applies, tvLimit is GONE and receives empty text.
        tvLimit.setText(limitText);

    }

    @Override
    protected int getMaxHeight() {
        // 50% of the screen height, truncated toward zero by the int cast.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_product_attr_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // An invalid id dismisses before any view is bound, so no request is made.
        if (mProductId <= 0) {
            ToastUtils.toast("请求参数错误");
            dismiss();
            return;
        }
        ivImage = findViewById(R.id.iv_image);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvRule = findViewById(R.id.tv_rule);
        tvVipPrice = findViewById(R.id.tv_vip_price);
        tvStock = findViewById(R.id.tv_stock);
        llVipInfo = findViewById(R.id.ll_vip_info);
        tvLimit = findViewById(R.id.tv_limit);

        tvCartNum = findViewById(R.id.tv_cart_num);
        tvCartMinus = findViewById(R.id.tv_cart_minus);
        tvCartAdd = findViewById(R.id.tv_cart_add);

        // Shows the initial count of 1 until the details replace it with min_qty.
        tvCartNum.setText(String.valueOf(mCartNum));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimpleDelegateAdapter<GoodDetailType.productValueType>(R.layout.item_product_attr_list, new LinearLayoutHelper()) {
            private void onAttrSelected(GoodDetailType.productValueType obj, View view) {
                //属性点击
                setAdapterSelectObj(obj);
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodDetailType.productValueType item) {
                if (item != null) {
                    holder.image(R.id.iv_image, item.image);
                    holder.text(R.id.tv_name, item.suk);
                    // The row background is the only visual sign of which spec is selected.
                    if (item.is_my_select) {
                        holder.backgroundResId(R.id.ll_attrbg, R.drawable.ic_bgk_n5);
                    } else {
                        holder.backgroundResId(R.id.ll_attrbg, R.drawable.ic_bgk_n4);
                    }
                    holder.click(R.id.ll_attrbg, view -> onAttrSelected(item, view));
                }

            }
        };
        recyclerView.setAdapter(adapter);
        View btnSure = findViewById(R.id.tv_sure);
        btnSure.setOnClickListener(this::onConfirmClicked);
        tvCartMinus.setOnClickListener(this::onCartMinusClicked);
        tvCartAdd.setOnClickListener(this::onCartAddClicked);
        // The details request is made last, after the adapter and every header view exist, because
        // its callback writes to them.
        getGoodsDetails(mProductId);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
