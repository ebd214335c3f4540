/*
 * Bottom-sheet popup for choosing how many of one product to take. onCreate rejects a non-positive
 * product id, binds the views and requests the product detail. If the detail has a spec_unique, a
 * second request fetches the real price before setUI draws mode 2; otherwise setUI draws mode 1 at
 * once. The minus and plus buttons change mCartNum, and confirm closes the popup and hands mType,
 * the detail and the count to the listener. A failed request shows a toast and closes the popup.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.core.http.api.RetrofitCallback;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.ProductRealPriceType;
import cn.lorvedex.jhshop.entity.StoreItemType;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopProductAttrSingleListener;

import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Locale;

public class ProductAttrSelectSinglePop extends BaseBottomPopupLoadingDialog {

    /**
     * Only passed back to the listener on confirm; this class never branches on it.
     */
    private int mType = -1;
    private int mProductId;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int mCartNum = 1;
    private GoodDetailType mData; // 商品详情

    private RadiusImageView ivImage;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvStock;

    private TextView tvVipPrice;
    private LinearLayout llVipInfo;

    private TextView tvRule;// 显示规则


    private ImageView tvCartMinus;
    private ImageView tvCartAdd;
    private TextView tvCartNum; // 购物车数量


    private OnXPopProductAttrSingleListener onXPopListener;
    /**
     * Set only when the real-price request succeeds, and read only when setUI is called with 2, so
     * it is filled before that read.
     */
    private ProductRealPriceType mRealData;//获取真实价格的数据
    private TextView tvLimit; // 单次限购、最少购买

    public ProductAttrSelectSinglePop(@NonNull Context context, int type, int productId,
                                      OnXPopProductAttrSingleListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mType = type;
        this.mProductId = productId;
    }


    /**
     * The popup is dismissed before the listener is notified. mData is still null if confirm is
     * tapped before the detail request succeeds.
     */
    private void sure(View view) {
        dismiss();
        if (null != onXPopListener) {
            onXPopListener.onAction(mType, mData, mCartNum);
        }
    }

    /**
     * Type 0 decrements with a floor of 1, and type 1 increments; any other type only redraws the
     * count. An increment does nothing until mData has loaded. Example: limit_type 1, limit_num 3
     * and a count of 3 gives 3 + 1 > 3, so a toast appears and the count stays 3.
     */
    private void changeCartNum(int type) {
        if (0 == type) {
            if ((mCartNum - 1) < 1) {
                mCartNum = 1;
            } else {
                mCartNum = mCartNum - 1;
            }
        } else if (1 == type && null != mData) {
            StoreItemType storeItemType = mData.storeInfo;
            // The cap uses limit_num for every positive limit_type, both the single-order and the
            // per-user kind.
            if (storeItemType.limit_type > 0 && mCartNum + 1 > storeItemType.limit_num) {
                ToastUtils.toast("限购" + mData.storeInfo.limit_num + mData.storeInfo.unit_name);
            } else {
                mCartNum = mCartNum + 1;
            }
        }

        tvCartNum.setText(String.valueOf(mCartNum));
    }

    private void cartMinus(View view) {
        changeCartNum(0);
    }

    private void cartAdd(View view) {
        changeCartNum(1);
    }


    /**
     * The loading animation stays up until the detail request finishes. On success the result is
     * kept in mData before the branch, so setUI and the later cart checks can read it.
     */
    private void getGoodsDetails(int productId) {
        showLoadingAnim();
        NetworkManager.getGoodDetail(productId, new ResponseListener<GoodDetailType>() {
            @Override
            public void onFailure(String msg, int i, int i1) {
                ToastUtils.toast(msg);
                dismiss();
            }

            @Override
            public void onSuccess(GoodDetailType data, int pageNum, int prePage, String message) {
                mData = data;
                // A non-empty spec_unique chains into the real-price request using storeInfo.id.
                // Otherwise the view is drawn straight away in default mode.
                if (!TextUtils.isEmpty(data.spec_unique)) {//有规格的时候获取真实价格
                    getProductRealPrice("" + data.storeInfo.id, data.spec_unique);
                } else {
                    setUI(1);
                }

            }

            @Override
            public void onFinish(String s, int status, int i1) {
                // Any status other than success also closes the popup. The loading animation is
                // hidden in every case.
                if (status != RetrofitCallback.STATUS_SUCCESS) {
                    dismiss();
                }
                closeLoadingAnim();

            }
        });
    }

    /**
     * 获取真实价格
     */
    private void getProductRealPrice(String productId, String specUnique) {
        // Success draws the view in mode 2; failure toasts and closes the popup; finish does nothing here.
        showLoadingAnim();
        NetworkManager.getProductRealPrice(productId, specUnique, new ResponseListener<ProductRealPriceType>() {

            @Override
            public void onFailure(String msg, int code, int status) {
                ToastUtils.toast(msg);
                dismiss();
            }

            @Override
            public void onSuccess(ProductRealPriceType data, int code, int status, String msg) {
                // Must be stored before setUI(2), which reads real_price from it.
                mRealData = data;
                setUI(2);
            }

            @Override
            public void onFinish(String msg, int code, int status) {
            }
        });
    }
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 40% of the screen height for this context.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // A bad id closes the popup before any view is bound or any request is sent.
        if (mProductId <= 0) {
            ToastUtils.toast("请求参数错误");
            dismiss();
            return;
        }
        ivImage = (RadiusImageView) findViewById(R.id.iv_image);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvRule = (TextView) findViewById(R.id.tv_rule);
        tvVipPrice = (TextView) findViewById(R.id.tv_vip_price);
        tvStock = (TextView) findViewById(R.id.tv_stock);
        llVipInfo = (LinearLayout) findViewById(R.id.ll_vip_info);
        tvLimit = (TextView) findViewById(R.id.tv_limit);
        tvCartNum = (TextView) findViewById(R.id.tv_cart_num);
        tvCartMinus = (ImageView) findViewById(R.id.tv_cart_minus);
        tvCartAdd = (ImageView) findViewById(R.id.tv_cart_add);
        // Shows the starting count of 1 before the detail arrives.
        tvCartNum.setText(String.valueOf(mCartNum));

        findViewById(R.id.tv_sure).setOnClickListener(this::sure);
        tvCartMinus.setOnClickListener(this::cartMinus);
        tvCartAdd.setOnClickListener(this::cartAdd);

        // Called last so that the views the callbacks write to are already bound.
        getGoodsDetails(mProductId);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * @param type 1 默认 2 到手价
     */
    private void setUI(int type) {
        if (null == mData) {
            ToastUtils.toast("获取数据错误");
            dismiss();
            return;
        }
        // 商品标题
        tvTitle.setText(mData.storeInfo.store_name);
        // Mode 2 shows the real price from mRealData; any other mode shows a fixed default label.
        if (type == 2) {
            tvRule.setText("到手价￥" + mRealData.real_price);

        } else {
            tvRule.setText("默认");
        }
        //商品现价
        Utils.setPriceWithCurrency(tvPrice, mData.storeInfo.price);
        // 商品图片
        ImageLoader.get().loadImage(ivImage, mData.storeInfo.image);
        // 库存
        tvStock.setText(String.format(Locale.getDefault(), "%s%s%s", "库存:", mData.storeInfo.stock, mData.storeInfo.unit_name));

        // 有vip价格时显示vip信息
        if (mData.storeInfo.hasVipPrice() && mData.storeInfo.is_vip == 1
                && "1".equalsIgnoreCase(mData.svip_price_open)) {
            llVipInfo.setVisibility(View.VISIBLE);
            //vip价格
            Utils.setPriceWithNoCurrency(tvVipPrice, mData.storeInfo.vip_price);

        } else {
            llVipInfo.setVisibility(View.GONE);

        }


        //限购
        String limitStr = "";
        if (mData.storeInfo.limit_type > 0) {
            tvLimit.setVisibility(View.VISIBLE);
            // A limit_type of 1 is labelled as a single-order limit, and any other positive value
            // as a per-user limit.
            if (mData.storeInfo.limit_type == 1) {//单次限购
                limitStr = String.format(Locale.getDefault(), "%s%s%s", "单次限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);
            } else {//每个用户限购
                limitStr = String.format(Locale.getDefault(), "%s%s%s", "每个用户限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);

            }
        } else {
            limitStr = "";
            tvLimit.setVisibility(View.GONE);
        }

        // A minimum above 1 is appended with a " | " separator, or stands alone if there is no
        // limit. Example: limit_type 1, limit_num 5, min_qty 2 and unit_name "箱" give "单次限购5箱 |
        // 起购2箱". With limit_type 0 and min_qty 1, the text is empty and the view stays gone.
        if (mData.storeInfo.min_qty > 1) {
            tvLimit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(limitStr)) {
                limitStr = String.format(Locale.getDefault(), "%s%s%s", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            } else {
                limitStr = String.format(Locale.getDefault(), "%s%s%s%s%s", limitStr, " | ", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            }
        }
        tvLimit.setText(limitStr);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_product_attr_select_single;
    }
}
