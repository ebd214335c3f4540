/*
 * Shows one product's detail page. It loads the product by goods_id, then its real price, and
 * renders the banner, price, limits, VIP offer, coupons, favourite state and an HTML description.
 * Buy-now and add-to-cart open a spec picker whose pick is posted to the cart. After that, buy-now
 * opens a confirm-order pop, and add-to-cart flies the image to the cart and refreshes the badge.
 * The cart, amount-details and confirm-order pops call back into this page and share mData, the
 * pop fields and backStatus. Scrolling fades the header in, and leaving the page returns
 * backStatus as the result.
 */
package cn.lorvedex.jhshop.fragment.details.goods;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SingleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentGoodsDetailsBinding;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CartCountType;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.entity.CouponsTypeV2;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.CustomerType;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.ProductRealPriceType;
import cn.lorvedex.jhshop.entity.StoreItemType;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.vip.VipFragment;
import cn.lorvedex.jhshop.utils.CalculateUtils;
import cn.lorvedex.jhshop.utils.CartGoodsUtils;
import cn.lorvedex.jhshop.utils.DimensionUtils;
import cn.lorvedex.jhshop.utils.MapThirdUtil;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.GoodDetailsImageBanner;
import cn.lorvedex.jhshop.widget.pop.AmountDetailsPop;
import cn.lorvedex.jhshop.widget.pop.ConfirmOrderPop;
import cn.lorvedex.jhshop.widget.pop.CouponsListPop;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectPop;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectSinglePop;
import cn.lorvedex.jhshop.widget.pop.ShoppingCartPop;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopConfirmOrderListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 商品详情
 *
 */
@Page(anim = CoreAnim.slide)
public class GoodsDetailsFragment extends BaseFragment<FragmentGoodsDetailsBinding> {

    /**
     * Sent back to the previous page under "status". It stays 0 until a cart add succeeds or
     * calcCartDataContent refreshes the cart, and after that it is 1.
     */
    private int backStatus = 0;
    /**
     * Product detail loaded by getGoodsDetails. It is null until that succeeds, so the buy, cart
     * and favourite click handlers return early until then.
     */
    private GoodDetailType mData;
    /**
     * 商品ID，必传参数，携带值
     */
    public static final String KEY_GOODS_ID = "goods_id";

    /**
     * Filled from the "goods_id" argument by XRouter.inject in initArgs, so that must run before
     * initViews reads it to load the product.
     */
    @AutoWired(name = GoodsDetailsFragment.KEY_GOODS_ID)
    int goods_id;
    /**
     * One indicator dot per banner image, built in updateDataToUI. updateDots marks the dot at the
     * selected page as active.
     */
    private ImageView[] dots;
    /**
     * True while the shopping cart pop is on screen. That pop's onShow and onDismiss callbacks set
     * and clear it, and showShoppingCartDialog checks it so a second pop is not opened.
     */
    boolean isShoppingShow = false;
    /**
     * The amount-details pop last opened by showAmountDetailsDialog, or null before that.
     * updateCartData and updateCartNum push totals and counts into it only when it is set.
     */
    AmountDetailsPop mAmountDetailsPop;

    @Override
    protected void initArgs() {
        // Copies the route argument into goods_id before initViews uses it.
        XRouter.getInstance().inject(GoodsDetailsFragment.this);
    }

    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports backStatus, so the caller can tell whether a cart action
                // happened on this page.
                finishActivity(backStatus);
            }
        });
        binding.ivGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShoppingCartDialog();
            }
        });
        binding.tvNowPay.setOnClickListener(new View.OnClickListener() {//立即购买
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                // spec_type 1 opens ProductAttrSelectPop and any other value opens the single-spec
                // pop. buyNow is 1 here and 0 in the add-to-cart handler below.
                if (mData.storeInfo.spec_type == 1) {
                    showProductAttrPop(1, mData);
                } else {
                    showProductAttrSinglePop(1, mData);
                }
            }
        });
        binding.tvAddCar.setOnClickListener(new View.OnClickListener() {//添加到购物车
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                if (mData.storeInfo.spec_type == 1) {
                    showProductAttrPop(0, mData);
                } else {
                    showProductAttrSinglePop(0, mData);
                }
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                // Chooses add or delete from the cached flag. The success handlers flip
                // mData.storeInfo.userCollect, so the next tap takes the other branch.
                if (mData.storeInfo.userCollect) {
                    getCollectDel(goods_id + "");
                } else {
                    getCollectAdd(goods_id + "");
                }
            }
        });
        binding.llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomerType();
            }
        });
        // The badge on vCartNum starts at 0 and is updated by updateCartNum after each
        // getCartCount.
        cartNumBadge = new BadgeView(getContext()).bindTarget(binding.vCartNum)
                .setBadgeNumber(0)
                .setBadgeBackgroundColor(Color.parseColor("#e43b36"))
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        cartNumBadge.setBadgeTextSize(8, true);

        // The header starts fully transparent, which matches what handleScroll sets at scrollY 0,
        // so it only appears once the page is scrolled.
        binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.ivBarBack.setAlpha(0f);
        // 中
        binding.tvHeadTitle.setTextColor(Color.argb(0, 0, 0, 0));
        binding.toolbarLine.setAlpha(0f);
        binding.ivGwc.setAlpha(0f);
        final VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        binding.bannerRecyclerView.setLayoutManager(manager);

        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.bannerRecyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        // View.setOnScrollChangeListener exists only from API 23. Older devices fall back to the
        // view tree's scroll-changed callback and read getScrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Pixel offset the list has scrolled.
                    handleScroll(scrollY);
                }
            });
        } else {
            binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = binding.nestedScrollView.getScrollY();
                    handleScroll(scrollY);
                }
            });
        }

        // The badge count and the product detail are requested independently, and the detail is
        // keyed by the injected goods_id.
        getCartCount();

        getGoodsDetails(goods_id);
    }

    /**
     * Reloads the full cart so updateCartData can recompute totals for the amount pop. The loading
     * animation stops in onFinish whether the request fails or succeeds.
     */
    private void getCartList() {
        startLoadingAnim();
        NetworkManager.getCartList(new ResponseListener<CartType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(CartType data, int code, int ext1, String message) {
                updateCartData(data);
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    private void updateCartData(CartType data) {
        // A null response or a null valid list does nothing. Otherwise clearCartByOnline gets the
        // list first, and then all six totals come from the selected items that
        // getSelectCartByOnline returns for that same list.
        if (data != null && data.valid != null) {
            CartGoodsUtils.clearCartByOnline(data.valid);
            List<CartType.CartItemType> selectCartOnline = CartGoodsUtils.getSelectCartByOnline(data.valid);
            double payPrice = CalculateUtils.calculateCartTotal(selectCartOnline);
            double discountedTotal = CalculateUtils.calculateCarYHTotal(selectCartOnline);

            double price = CalculateUtils.calculateCartTotalFront(selectCartOnline);

            double memberPrice = CalculateUtils.calculateCartMemberYHTotal(selectCartOnline);

            double vipPrice = CalculateUtils.calculateCartLevelYHTotal(selectCartOnline);

            double otherDiscountTotal = CalculateUtils.calculateCarOtherYHTotal(selectCartOnline);


            // The totals reach the screen only when an amount pop has been opened; otherwise they
            // are computed and dropped.
            if (mAmountDetailsPop != null) {
                mAmountDetailsPop.setAmountInfo(price, payPrice, discountedTotal, memberPrice, vipPrice, otherDiscountTotal);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Every page result goes on to handlePageResult after the base class has handled it.
        handlePageResult(data, requestCode, resultCode);
    }

    /**
     * Reads a Serializable under "data" from the returned extras. Request 10012 expects an
     * AddressCustomType and 10013 a StoreType, and each is handed to the confirm-order pop. A
     * missing intent, missing extras, a null value, another request code or no pop means nothing
     * happens.
     */
    private void handlePageResult(Intent data, int requestCode, int resultCode) {
        if (data != null) {
            if (requestCode == 10012) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    AddressCustomType addressCustomType = (AddressCustomType) bundle.getSerializable("data");
                    if (addressCustomType != null) {
                        if (mConfirmOrderPop != null) {
                            mConfirmOrderPop.updateShippingAddress(addressCustomType);
                        }
                    }
                }
            }
            if (requestCode == 10013) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    StoreType storeType = (StoreType) bundle.getSerializable("data");
                    if (storeType != null) {
                        if (mConfirmOrderPop != null) {
                            mConfirmOrderPop.updateStoreAddress(storeType);
                        }
                    }
                }
            }
        }
    }


    /**
     * Fades the header in with scrolling. The background alpha reaches 255 at 194dp of scroll,
     * while the icons, title and divider follow a separate 500 px ramp. For scrollY 250 px the
     * ratio is 0.5 and the tint alpha is 127, and from 500 px on everything is fully opaque.
     */
    private void handleScroll(int scrollY) {
        // 滚动距离不小于0
        scrollY = Math.max(0, scrollY);
        // 计算滚动比例
        int scrollThreshold = DimensionUtils.dpToPx(getContext(), 194);
        // Example: if the threshold is T px, a scrollY of T/2 gives 0.5 * 255, which the int cast
        // turns into 127. Any scroll past T stays at 255 because of the min.
        int scrollRatio = (int) (Math.min(1.0f, (float) scrollY * 1.0f / (float) scrollThreshold) * 255);
        binding.toolbar.setBackgroundColor(Color.argb(scrollRatio, 255, 255, 255));
        float ratio = Math.min(1.0f, (float) scrollY / (float) 500);
        int alpha = (int) (255 * ratio);
        int tintColor = Color.argb(alpha, 0, 0, 0);
        binding.ivBarBack.setColorFilter(tintColor);
        binding.ivBarBack.setAlpha(ratio);
        // 中
        binding.tvHeadTitle.setTextColor(tintColor);
        binding.toolbarLine.setAlpha(ratio);
        // 购物车
        binding.ivGwc.setColorFilter(tintColor);
        binding.ivGwc.setAlpha(ratio);
    }

    /**
     * Loads the product and then chains to getProductRealPrice, whose callbacks do the rendering.
     * If this request fails, only a toast shows and mData stays null. A null body goes to
     * updateDataToUI, which leaves the page.
     */
    private void getGoodsDetails(int goods_id) {
        startLoadingAnim();
        NetworkManager.getGoodDetail(goods_id, new ResponseListener<GoodDetailType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(GoodDetailType data, int code, int ext1, String message) {
                mData = data;
                if (mData == null) {
                    updateDataToUI(null, null);
                    return;
                }
                // spec_type 1 prices the first entry of productValue, the same entry whose suk
                // appears in the title. Other types use the store id together with spec_unique.
                if (mData.storeInfo.spec_type == 1) {
                    Iterator<GoodDetailType.productValueType> iterator = mData.productValue.values().iterator();
                    GoodDetailType.productValueType next = iterator.next();
                    getProductRealPrice(next);
                } else {
                    getProductRealPrice(mData.storeInfo.id + "", mData.spec_unique);
                }
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Prices a single spec entry by its product_id and unique key.
     */
    private void getProductRealPrice(GoodDetailType.productValueType productValue) {
        getProductRealPrice(productValue.product_id + "", productValue.unique);
    }

    /**
     * Both outcomes render the page. Success passes the price response, and failure passes null,
     * so updateDataToUI falls back to storeInfo.price.
     */
    private void getProductRealPrice(String product_id, String unique) {
        startLoadingAnim();
        NetworkManager.getProductRealPrice(product_id, unique, new ResponseListener<ProductRealPriceType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                updateDataToUI(mData, null);
            }

            @Override
            public void onSuccess(ProductRealPriceType data, int code, int ext1, String message) {
                updateDataToUI(mData, data);
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Renders everything from the detail and the optional price response, and a null detail toasts
     * and pops the page. The mData parameter shadows the field. Every call here passes the field,
     * so the title code, which reads this.mData, sees the same object.
     */
    private void updateDataToUI(GoodDetailType mData, ProductRealPriceType data) {
        if (mData == null) {
            ToastUtils.toast("获取信息失败！");
            popToBack();
            return;
        }

        List<BannerItem> bannerList = new ArrayList<>();
        // The banner uses every slider image, or the main image when the slider list is null or
        // empty, so it always has at least one item.
        if (mData.storeInfo.slider_image != null && mData.storeInfo.slider_image.size() > 0) {
            for (int i = 0; i < mData.storeInfo.slider_image.size(); i++) {
                BannerItem item = new BannerItem();
                item.imgUrl = mData.storeInfo.slider_image.get(i);
                item.title = "";
                bannerList.add(item);
            }
        } else {
            BannerItem item = new BannerItem();
            item.imgUrl = mData.storeInfo.image;
            item.title = "";
            bannerList.add(item);
        }

        // A one-item adapter whose view hosts the banner. Binding sets the images, hides the
        // banner's own indicator, drives the custom dots through updateDots on page changes and
        // then calls startScroll.
        SingleDelegateAdapter bannerAdapter = new SingleDelegateAdapter(R.layout.item_head_view_goods_details) {

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                ((GoodDetailsImageBanner) (holder.findViewById(R.id.sib_simple_usage)))
                        .setSource(bannerList)
                        .setOnItemClickListener((v, bannerItem, itemPosition) -> {
                        })
                        .setIndicatorShow(false)
                        .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                updateDots(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        })
                        .startScroll();
            }
        };
        binding.bannerRecyclerView.setAdapter(bannerAdapter);

        // The first dot starts active to match page 0, and each dot gets 8 px side margins inside
        // llIndicator.
        dots = new ImageView[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(
                    ContextCompat.getDrawable(getContext(), i == 0 ? R.drawable.dot_activie : R.drawable.dot_inactivie));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(8, 0, 8, 0);
            binding.llIndicator.addView(dots[i], layoutParams);
        }

        TextView tv_price_pre = findViewById(R.id.tv_price_pre);
        // With a price response, the prefix label shows and real_price is displayed. Without one,
        // the prefix is hidden and storeInfo.price is shown instead.
        if (data != null) {
            tv_price_pre.setVisibility(View.VISIBLE);
            Utils.setPriceWithCurrency(binding.tvPrice, data.real_price);
        } else {
            tv_price_pre.setVisibility(View.GONE);
            Utils.setPriceWithCurrency(binding.tvPrice, mData.storeInfo.price);
        }
        if (mData.storeInfo.spec_type == 1) {
            binding.tvType1.setVisibility(View.VISIBLE);
        } else {
            binding.tvType1.setVisibility(View.GONE);
        }

        TextView tv_title = findViewById(R.id.tv_title);
        // Uses the same first productValue entry as getGoodsDetails, so the title names the spec
        // whose real price was fetched.
        if (this.mData.storeInfo.spec_type == 1) {
            Iterator<GoodDetailType.productValueType> iterator = this.mData.productValue.values().iterator();
            GoodDetailType.productValueType next = iterator.next();
            tv_title.setText(String.format("%s %s", mData.storeInfo.store_name, next.suk));
        } else {
            tv_title.setText(mData.storeInfo.store_name);
        }


        // Builds the limit line. limit_type 1 gives the single-order text and any other positive
        // value the per-user text. A min_qty above 1 adds a minimum-purchase part, joined with " |
        // " when a limit is already present. Example: limit_type 1, limit_num 5, unit "件" and
        // min_qty 2 give "单次限购5件 | 起购2件". With no limit and min_qty 1, the view is hidden and its
        // text is empty.
        String limitText = "";
        if (mData.storeInfo.limit_type > 0) {
            binding.tvLimit.setVisibility(View.VISIBLE);
            if (mData.storeInfo.limit_type == 1) {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "单次限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);
            } else {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "每个用户限购", mData.storeInfo.limit_num, mData.storeInfo.unit_name);
            }
        } else {
            binding.tvLimit.setVisibility(View.GONE);
        }

        if (mData.storeInfo.min_qty > 1) {
            binding.tvLimit.setVisibility(View.VISIBLE);
            if (limitText.isEmpty()) {
                limitText = String.format(Locale.getDefault(), "%s%s%s", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            } else {
                limitText = String.format(Locale.getDefault(), "%s%s%s%s%s", limitText, " | ", "起购", mData.storeInfo.min_qty, mData.storeInfo.unit_name);
            }

        }
        binding.tvLimit.setText(limitText);

        Utils.setPriceWithNoCurrency(binding.tvOtPrice, mData.storeInfo.ot_price, "", "");
        // setPaintFlags replaces all paint flags with strike-through only, so the original price
        // appears crossed out.
        binding.tvOtPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvStock.setText(String.format(Locale.getDefault(), "%s%s%s", "库存:", mData.storeInfo.stock, mData.storeInfo.unit_name));
        binding.tvSales.setText(String.format(Locale.getDefault(), "%s%s%s", "已售:", mData.storeInfo.fsales, mData.storeInfo.unit_name));
        binding.tvKvipBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(VipFragment.class);
            }
        });
        // The VIP row shows only when the product has a VIP price and is_vip is 1. The button
        // label follows the user's membership: is_ever_level wins over is_money_level, and when
        // neither is set the button shows the open-membership label.
        if (mData.storeInfo.hasVipPrice() && mData.storeInfo.is_vip == 1) {
            binding.llVipShow.setVisibility(View.VISIBLE);
            if (TokenUtils.getUserInfo().is_ever_level > 0) {
                binding.tvKvipBt.setText("永久会员");
            } else if (TokenUtils.getUserInfo().is_money_level > 0) {
                binding.tvKvipBt.setText("续费会员");
            } else {
                binding.tvKvipBt.setText("开通会员");
            }
            // spec_type 1 uses a different tip string resource, and both are formatted with
            // vip_price.
            if (mData.storeInfo.spec_type == 1) {
                binding.tvKvipTip.setText(getString(R.string.tip2vip1, mData.storeInfo.vip_price));
            } else {
                binding.tvKvipTip.setText(getString(R.string.tip2vip, mData.storeInfo.vip_price));
            }
        } else {
            binding.llVipShow.setVisibility(View.GONE);
        }


        LinearLayout ll_yh = findViewById(R.id.ll_yh_j);
        TextView tv_yh_1 = findViewById(R.id.t_yh_1);
        TextView tv_yh_2 = findViewById(R.id.t_yh_2);
        // Shows at most the first two coupons as "满 X 减 Y". tv_yh_2 is only made visible and
        // filled when a second coupon exists.
        if (mData.coupons != null && !mData.coupons.isEmpty()) {
            ll_yh.setVisibility(View.VISIBLE);
            CouponsType couponsType = mData.coupons.get(0);
            tv_yh_1.setVisibility(View.VISIBLE);
            tv_yh_1.setText(String.format(Locale.getDefault(), "%s%s%s%s", "满 ", couponsType.use_min_price, " 减 ", couponsType.coupon_price));
            if (mData.coupons.size() > 1) {
                tv_yh_2.setVisibility(View.VISIBLE);
                CouponsType couponsType1 = mData.coupons.get(1);
                tv_yh_2.setText(String.format(Locale.getDefault(), "%s%s%s%s", "满 ", couponsType1.use_min_price, " 减 ", couponsType1.coupon_price));
            }
        } else {
            ll_yh.setVisibility(View.GONE);
            tv_yh_1.setVisibility(View.GONE);
            tv_yh_2.setVisibility(View.GONE);
        }
        // Tapping the coupon row loads the full coupon list for this product's store id.
        ll_yh.setOnClickListener(v -> {
            onCouponLayoutClick(mData, v);
        });
        // The favourite icon tint follows userCollect, and the collect success handlers repaint it
        // with the same two colours.
        if (mData.storeInfo.userCollect) {
            int color = ContextCompat.getColor(getContext(), R.color.app_color_common);
            binding.ivCollect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            int color = ContextCompat.getColor(getContext(), R.color.app_color_333333);
            binding.ivCollect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        // The description HTML is shown in a WebView with JavaScript on and the AndroidInterface
        // bridge. The wide viewport and overview mode, plus the inline CSS, fit the text and
        // images to the screen width.
        WebView webView = findViewById(R.id.webViewDesc);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        webSettings.setSupportZoom(false); // 禁用缩放
        webSettings.setBuiltInZoomControls(false); // 禁用内置缩放控制
        webSettings.setDisplayZoomControls(false); // 禁用显示缩放控制
        webSettings.setLoadWithOverviewMode(true); // 加载时显示全图
        webSettings.setUseWideViewPort(true); // 使用宽视图端口

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient());

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new WebAppInterface(), "AndroidInterface");

        // HTML 内容
        String html = "<html><head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<style>" +
                "  body { margin: 0; padding: 0; }" + // 去掉 body 的默认边距
                "  img { max-width: 100%; height: auto; display: block; margin: 0; padding: 0; }" + // 让图片自适应宽度，并去掉外边距
                "</style>" +
                "</head><body>" + mData.storeInfo.description + "</body></html>"; // 将传入的 description 插入到 body 中
        // 加载 HTML 内容
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    // JavaScript 接口类，用于从网页内部调用 Android 代码
    public class WebAppInterface {
        /**
         * Page script calls this as AndroidInterface.showToast(message). From API 17 on, only
         * methods with this annotation can be reached from JavaScript.
         */
        @JavascriptInterface
        public void showToast(String message) {
            // 处理 JavaScript 调用的方法
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks the selected page's dot active and every other dot inactive. Any exception while
     * setting drawables is printed and ignored.
     */
    private void updateDots(int position) {
        try {
            for (int i = 0; i < dots.length; i++) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(),
                        (i == position ? R.drawable.dot_activie : R.drawable.dot_inactivie)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the coupon list for the product's storeInfo.id.
     */
    private void onCouponLayoutClick(GoodDetailType data, View view) {
        showCouponsListPop(data.storeInfo.id);
    }


    /**
     * Puts status in the result bundle under "status" with RESULT_OK and then pops the page. A
     * positive status also sets FragmentOpenUtils.isMainRef before leaving.
     */
    private void finishActivity(int status) {
        if (status > 0) {
            FragmentOpenUtils.isMainRef = true;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();

    }


    /**
     * Supplies no title bar, because the layout has its own toolbar that handleScroll fades.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Nullable
    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style is set as soon as the page is created, before any view is shown.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back arrow and consumes the key, so leaving this
        // way also reports backStatus.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity(backStatus);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The confirm-order pop last opened. handlePageResult feeds picked addresses and stores into
     * it.
     */
    private ConfirmOrderPop mConfirmOrderPop;

    /**
     * Wraps the one cart id from a buy-now add into a set, skipping the empty check in the set
     * overload.
     */
    private void gotToOrderCommit(String cartIds, int buyNow) {
        Set<String> selectedCartData = new HashSet<>();
        selectedCartData.add(cartIds);
        showConfirmOrderDialog(selectedCartData, buyNow);
    }

    /**
     * Used for cart checkout, where a null or empty selection only shows a toast.
     */
    private void gotToOrderCommit(Set<String> selectedCartData, int buyNow) {
        if (selectedCartData == null || selectedCartData.isEmpty()) {
            ToastUtils.toast("请选择购买的商品");
            return;
        }
        showConfirmOrderDialog(selectedCartData, buyNow);
    }

    /**
     * Marks the page as having touched the cart, then refreshes both the badge count and the full
     * cart totals.
     */
    private void calcCartDataContent() {
        backStatus = 1;
        getCartCount();
        getCartList();
    }

    private void addCartWithSpec(int buyNow, int type, GoodDetailType data, GoodDetailType.productValueType productValue) {

        // The quantity comes from productValue.my_cart_num and the spec key from
        // productValue.unique, while the product itself is the mData field.
        addCartGoods(mData, productValue.my_cart_num, productValue.unique, buyNow);
    }

    private void addCartWithSingleSpec(int buyNow, int type, GoodDetailType data, int count) {

        // For a single-spec item, the quantity is the picked count and the spec key is an empty
        // string.
        addCartGoods(mData, count, "", buyNow);
    }

    /**
     * A 500 ms squash and stretch: Y dips to 0.8 while X grows to 1.1, then the two swap, and both
     * end at 1.
     */
    private void shakeCart(View view) {
        // 创建 Y 轴缩放动画（从1.0到0.8再到1.2再到1.0）
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1.2f, 1f);
        scaleY.setDuration(500);

        // 创建 X 轴缩放动画（从1.0到1.1再到0.9再到1.0）
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 0.9f, 1f);
        scaleX.setDuration(500);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);

        // 启动动画
        animatorSet.start();

    }

    /**
     * Adds a 40dp circular icon of the product image to the window's decor view and starts the
     * flight once the image load finishes. A failed load falls back to the launcher icon, so the
     * animation runs either way.
     */
    @SuppressLint("ResourceAsColor")
    private void flyToCart(View start, View end, String image) {
        // 创建大图标

        RadiusImageView largeIcon = new RadiusImageView(getContext());
        largeIcon.setImageURI(Uri.parse(image));
        largeIcon.setBorderWidth(1);
        largeIcon.setBorderColor(ContextCompat.getColor(requireContext(), R.color.app_color_theme_3));
        largeIcon.setCircle(true);
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        rootView.addView(largeIcon, new ViewGroup.LayoutParams(DimensionUtils.dpToPx(requireContext(), 40), DimensionUtils.dpToPx(requireContext(), 40)));

        ImageLoader.get().loadImage(largeIcon, image, DiskCacheStrategyEnum.NONE,
                new ILoadListener() {
                    @Override
                    public void onLoadSuccess() {
                        flyToCartWithScalingAndFade(start, end, largeIcon);
                    }

                    @Override
                    public void onLoadFailed(Throwable t) {
                        largeIcon.setImageResource(R.mipmap.ic_launcher);
                        flyToCartWithScalingAndFade(start, end, largeIcon);

                    }
                });

    }

    /**
     * Flies the icon along a quadratic curve between the two views' screen positions over 600 ms.
     * The control point sits midway in x and 300 px above the start, so the path arcs upward
     * first. When the animation ends, the icon is removed from its parent and both cart icons
     * shake.
     */
    @SuppressLint("ResourceAsColor")
    private void flyToCartWithScalingAndFade(View start, View end, RadiusImageView largeIcon) {
        // 获取起始视图和结束视图的位置


        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        start.getLocationOnScreen(startLocation);
        end.getLocationOnScreen(endLocation);

        float startX = startLocation[0];  // px
        float startY = startLocation[1]; // px
        float endX = endLocation[0];  // px
        float endY = endLocation[1]; // px

        float controlX = (startX + endX) / 2;
        float controlY = startY - 300; // 控制点在起始点之上

// 设置动画
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            updateFlyPosition(startX, controlX, endX, startY, controlY, endY, largeIcon, animation);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后移除视图
                ViewGroup parent = (ViewGroup) largeIcon.getParent();
                parent.removeView(largeIcon);
                shakeCart(binding.ivGwc);
                shakeCart(binding.ivGwc1);
            }
        });

        animator.start();

    }

    /**
     * Evaluates the quadratic Bezier curve at the animated fraction. At 0.5 the weights are 1/4,
     * 1/2 and 1/4; because controlX is the midpoint, x is the midpoint too, and y is 0.75 startY +
     * 0.25 endY - 150. Scale falls from 1.2 to 0.8 and alpha from 1 to 0.2, which gives 1.0 and
     * 0.6 at the halfway point.
     */
    private void updateFlyPosition(float startX, float controlX, float endX,
                                   float startY, float controlY, float endY,
                                   RadiusImageView largeIcon, ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // 使用二次贝塞尔曲线计算当前位置
        float x = (1 - fraction) * (1 - fraction) * startX
                + 2 * (1 - fraction) * fraction * controlX
                + fraction * fraction * endX;
        float y = (1 - fraction) * (1 - fraction) * startY
                + 2 * (1 - fraction) * fraction * controlY
                + fraction * fraction * endY;

        // 更新位置
        largeIcon.setX(x - DimensionUtils.dpToPx(requireContext(), 6));
        largeIcon.setY(y);

        // 根据动画进度调整大小
        float scale = 1.2f - 0.4f * fraction; // 从1.2缩放到0.8
        largeIcon.setScaleX(scale);
        largeIcon.setScaleY(scale);

        // 可以添加淡出效果
        largeIcon.setAlpha(1 - 0.8f * fraction);
    }

    /**
     * Posts the item to the cart and forwards buyNow to the server. On success backStatus becomes
     * 1. buyNow 1 opens the confirm-order pop for the returned cart id. buyNow 0 toasts, records
     * the id in CartGoodsUtils, refreshes the badge and flies the main image to the cart. Any
     * other value only sets backStatus.
     */
    private void addCartGoods(GoodDetailType mData, int num, String unique, int buyNow) {
        if (mData == null) {
            ToastUtils.toast("添加购物车失败！");
            return;
        }
        startLoadingAnim();
        StoreItemType storeInfo = mData.storeInfo;
        NetworkManager.addCart(storeInfo.id, num, unique, storeInfo.virtual_type, buyNow, new ResponseListener<CartType.CartAddType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(CartType.CartAddType data, int code, int ext1, String message) {
                backStatus = 1;
                if (buyNow == 1) {
                    gotToOrderCommit(data.cartId, buyNow);
                } else if (buyNow == 0) {
                    ToastUtils.toast("添加购物车成功");
                    CartGoodsUtils.addCartGoods(data.cartId);
                    getCartCount();

                    flyToCart(binding.ivImageFly, binding.ivGwc, GoodsDetailsFragment.this.mData.storeInfo.image);
                }


            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    private void showAmountDetailsDialog() {
        // Builds a new pop on each call and keeps it in mAmountDetailsPop, so later cart refreshes
        // can update it. Its actions go to handleAmountAction.
        mAmountDetailsPop = new AmountDetailsPop(requireContext(), action -> {
            handleAmountAction(action);
        });
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mAmountDetailsPop)
                .show();
    }

    private void handleAmountAction(int action) {
        // Action 0 opens the cart pop. Action 1 opens it too, unless it is already showing, in
        // which case only a toast appears. Action 2 refreshes the cart data, and any other value
        // is ignored.
        switch (action) {
            case 0: // 购物车
                showShoppingCartDialog();
                break;
            case 1:
                if (isShoppingShow) {
                    ToastUtils.toast("购物车去到支付页面");
                } else {
                    showShoppingCartDialog();
                }

                break;
            case 2:
                calcCartDataContent();
                break;

            default:
                break;
        }
    }

    /**
     * Pop action 0 opens the address page and action 1 the store page, both with "1". On submit, a
     * null order only toasts. Only buyNow 2 opens OrderPayFragment with the new order id under
     * request code 10003, and other values do nothing here.
     */
    private void showConfirmOrderDialog(Set<String> cartIds, int buyNow) {
        mConfirmOrderPop = new ConfirmOrderPop(requireContext(), buyNow, cartIds, new OnXPopConfirmOrderListener() {
            @Override
            public void onAction(int type) {
                if (type == 0) {
                    FragmentOpenUtils.openAddressFragment(GoodsDetailsFragment.this, "1");
                } else if (type == 1) {
                    FragmentOpenUtils.openStoreFragment(GoodsDetailsFragment.this, "1");

                }
            }

            @Override
            public void onSubmitOrder(int buyNow, CreateOrderType data) {
                if (data == null) {
                    ToastUtils.toast("订单提交参数错误");
                    return;
                }
                if (buyNow == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_type", "order");
                    bundle.putString("order_id", data.result.orderId);
                    openPageForResult(true, "OrderPayFragment", bundle, CoreAnim.slide, 10003);
                }
            }
        });
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mConfirmOrderPop)
                .show();
    }

    /**
     * Requests the coupon list for the store. The pop opens only when the response has exactly
     * three counts with a positive sum; any other response shows the no-coupons toast. Example:
     * counts 0, 2 and 0 sum to 2 and open the pop.
     */
    private void showCouponsListPop(int storeId) {
        startLoadingAnim();
        NetworkManager.getV2CouponsList(1, 0, storeId, new ResponseListener<CouponsTypeV2>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(CouponsTypeV2 data, int code, int ext1, String message) {
                if (data != null && data.count != null && data.count.size() == 3) {
                    int count = data.count.get(0) + data.count.get(1) + data.count.get(2);
                    if (count > 0) {
                        new XPopup.Builder(GoodsDetailsFragment.this.getActivity())
                                .isDestroyOnDismiss(Boolean.TRUE)
                                .enableDrag(false)
                                .asCustom(new CouponsListPop(GoodsDetailsFragment.this.getActivity(), data.count, storeId, (type, couponsType) -> {
                                    ToastUtils.toast(type + couponsType.coupon_title);
                                }))
                                .show();
                    } else {
                        ToastUtils.toast("暂时无优惠劵");
                    }
                } else {
                    ToastUtils.toast("暂时无优惠劵");
                }
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * The spec picker for buy-now or add-to-cart. Its pick goes to addCartWithSpec with the same
     * buyNow value.
     */
    private void showProductAttrPop(int buyNow, GoodDetailType data) {
        new XPopup.Builder(GoodsDetailsFragment.this.getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .enableDrag(false)
                .asCustom(new ProductAttrSelectPop(getContext(), buyNow, data.storeInfo.id, (type, goodDetail, productValue) -> {
                    addCartWithSpec(buyNow, type, goodDetail, productValue);
                }))
                .show();
    }

    /**
     * The single-spec picker. The picked count goes to addCartWithSingleSpec with the same buyNow
     * value.
     */
    private void showProductAttrSinglePop(int buyNow, GoodDetailType data) {
        new XPopup.Builder(GoodsDetailsFragment.this.getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .enableDrag(false)
                .asCustom(new ProductAttrSelectSinglePop(getContext(), buyNow, data.storeInfo.id, (type, goodDetail, count) -> {
                    addCartWithSingleSpec(buyNow, type, goodDetail, count);
                }))
                .show();
    }

    private void showShoppingCartDialog() {
        // Refuses to stack a second cart pop. The callback below keeps isShoppingShow in step with
        // the pop's lifetime, and cart actions go to handleCartAction.
        if (isShoppingShow) {
            return;
        }
        new XPopup.Builder(getActivity())
                .enableDrag(false)
                .isDestroyOnDismiss(Boolean.TRUE)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(@NonNull BasePopupView popupView) {
                        isShoppingShow = true;
                    }

                    @Override
                    public void onDismiss(@NonNull BasePopupView popupView) {
                        isShoppingShow = false;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }
                })
                .asCustom(new ShoppingCartPop(
                        requireContext(),
                        (type, id, message) -> {
                            handleCartAction(type, id, message);
                        }))
                .show();
    }

    private void handleCartAction(int type, String id, String message) {
        // Actions 0, 1, 4 and 5 all refresh the cart through calcCartDataContent. Action 2 submits
        // the locally recorded cart ids with buyNow 0, action 3 opens the amount details, and any
        // other value is ignored.
        switch (type) {
            case 0:
                calcCartDataContent();
                break;
            case 1:
                calcCartDataContent();
                break;

            case 2: // 去下单
                // getCartGoods supplies the ids, and the empty check in the set overload stops an
                // empty checkout.
                gotToOrderCommit(CartGoodsUtils.getCartGoods(), 0);
                break;

            case 3: // 金额详情
                showAmountDetailsDialog();
                break;

            case 4:

                calcCartDataContent();
                break;

            case 5:
                calcCartDataContent();
                break;

            default:
                break;
        }
    }

    /**
     * 添加宝贝到收藏
     *
     * @param targetId 商品ID
     */
    private void getCollectAdd(String targetId) {
        startLoadingAnim();
        NetworkManager.getCollectAdd(targetId, "product", new ResponseListener<Object>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(Object data, int code, int ext1, String message) {
                ToastUtils.toast(message);
                int color = ContextCompat.getColor(GoodsDetailsFragment.this.getContext(), R.color.app_color_common);
                binding.ivCollect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // Updating the flag makes the next tap on the collect button go to getCollectDel.
                mData.storeInfo.userCollect = true;
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();

            }
        });
    }

    /**
     * 取消收藏宝贝
     *
     * @param targetId 商品ID
     */
    private void getCollectDel(String targetId) {
        startLoadingAnim();
        NetworkManager.getCollectDel(targetId, "product", new ResponseListener<Object>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(Object data, int code, int ext1, String message) {
                ToastUtils.toast(message);
                int color = ContextCompat.getColor(GoodsDetailsFragment.this.getContext(), R.color.app_color_333333);
                binding.ivCollect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // Clearing the flag makes the next tap on the collect button go to getCollectAdd.
                mData.storeInfo.userCollect = false;
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    private com.xuexiang.xui.widget.textview.badge.Badge cartNumBadge;

    /**
     * A null count is ignored. Otherwise the badge and, when it exists, the amount pop both get
     * the same count.
     */
    private void updateCartNum(CartCountType data) {
        if (data == null) {
            return;
        }
        cartNumBadge.setBadgeNumber(data.count);
        if (mAmountDetailsPop != null) {
            mAmountDetailsPop.setCartNum(data.count);
        }

    }

    /**
     * Runs without the loading animation, and its onFinish is empty. Failures only show the server
     * message as a toast.
     */
    private void getCartCount() {
        NetworkManager.getCartCount(0, new ResponseListener<CartCountType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(CartCountType data, int code, int ext1, String message) {
                updateCartNum(data);
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
            }
        });
    }

    /**
     * 获取客服信息
     */
    private void getCustomerType() {
        startLoadingAnim();
        NetworkManager.getCustomerType(new ResponseListener<CustomerType>() {
            @Override
            public void onFailure(String message, int code, int ext1) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(CustomerType data, int code, int ext1, String message) {
                // A missing response or empty phone number only toasts. Otherwise the number goes
                // to MapThirdUtil.openThirdPhone.
                if (data == null || TextUtils.isEmpty(data.customer_phone)) {
                    ToastUtils.toast("获取客服信息失败，请稍后重试");
                    return;
                }
                MapThirdUtil.openThirdPhone(getContext(), data.customer_phone);
            }

            @Override
            public void onFinish(String msg, int code, int ext2) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Inflates the layout binding that every method here reaches through binding.
     */
    @NonNull
    @Override
    protected FragmentGoodsDetailsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentGoodsDetailsBinding.inflate(inflater, container, attachToRoot);
    }
}
