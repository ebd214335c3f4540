/*
 * Runs the shop's home screen: a two-level horizontal category menu, a two-column paged goods
 * grid, a cart badge with a bottom totals bar, and popups for the cart, the totals, spec choice,
 * goods details and order confirmation. initViews builds the grid and badge, then starts the
 * category, cart-count and user-info requests. Picking a category resets pageNum and calls
 * getGoodsProducts, which fetches the cart list before the product page so each item's my_cart_num
 * is set from the cart before display. Every cart change ends in calcCartDataContent, which
 * re-fetches the count and the list to refresh the badge, the totals, any open popup and the
 * grid's counts. The popup fields keep the latest instance so later responses and page results can
 * update it.
 */
package cn.lorvedex.jhshop.fragment.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.core.http.api.RetrofitCallback;
import cn.lorvedex.jhshop.databinding.FragmentMainsBinding;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CartCountType;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CategoryType;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.GoodItemType;
import cn.lorvedex.jhshop.entity.MessageEvent;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.me.MeFragment;
import cn.lorvedex.jhshop.fragment.search.SearchFragment;
import cn.lorvedex.jhshop.utils.CalculateUtils;
import cn.lorvedex.jhshop.utils.CartGoodsUtils;
import cn.lorvedex.jhshop.utils.DimensionUtils;
import cn.lorvedex.jhshop.utils.SpannableTextUtil;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.AmountDetailsPop;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;
import cn.lorvedex.jhshop.widget.pop.ConfirmOrderPop;
import cn.lorvedex.jhshop.widget.pop.GoodsDetailsPop;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectPop;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectPopMinus;
import cn.lorvedex.jhshop.widget.pop.ShoppingCartPop;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopConfirmOrderListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a page with no transition animation. Its view binding comes from
 * viewBindingInflate, and binding is used by every handler below.
 */
@Page(anim = CoreAnim.none)
public class MainFragment extends BaseFragment<FragmentMainsBinding> {


    /**
     * Both title-bar hooks return null rather than building a bar.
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
     * 分类ID
     */
    private int oneCateId = 0;
    /**
     * Selected second-level category id. 0 lists the whole first-level category and is what
     * onOneMenuSelected sets.
     */
    private int twoCateId = 0;
    /**
     * Page number sent to getProducts, starting at 1. It is raised before a load-more and lowered
     * again when that page fails or comes back empty, so the next load-more asks for the same
     * page.
     */
    private int pageNum = 1;

    private boolean isFirstStart = true;

    /**
     * 一级分类数据适配器
     */
    private HorizontalMenuOneAdapter oneAdapter;

    /**
     * 二级分类数据适配器
     */
    private HorizontalMenuTwoAdapter twoAdapter;

    /**
     * 商品数据适配器
     */

    private SimpleDelegateAdapter<GoodItemType> mDataAdapter;

    @Override
    protected void initViews() {
        // Two columns in a vertical staggered grid, so cards of different height are laid out per
        // column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // The grid gets a pool of its own, so the size cap set below applies only to this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // 限定复用池的大小
        viewPool.setMaxRecycledViews(0, 10);

        // 列间距 8dp
        int spacingInPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8,
                binding.recyclerView.getResources().getDisplayMetrics()
        );

        // The decoration receives 8dp already converted to pixels. On a screen with density 3.0
        // that is 24 px.
        ColumnSpaceItemDecoration itemDecoration = new ColumnSpaceItemDecoration(spacingInPixels);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // 商品列表适配器
        mDataAdapter = new SimpleDelegateAdapter<GoodItemType>(R.layout.adapter_goods_card_view_list_item, new LinearLayoutHelper()) {
            /**
             * 打开商品详情
             */
            private void openGoodsDetails(GoodItemType item, View view) {
                // A card tap opens the full details page by product id. It does not open the
                // GoodsDetailsPop.
                FragmentOpenUtils.openGoodsDetailsFragment(MainFragment.this, item.id);
            }

            // Source 0 is passed for adds from this list. The card's iv_image_fly view becomes the
            // start point of the fly-to-cart animation once the add succeeds.
            private void addToCart(GoodItemType item, RecyclerViewHolder holder, View view) {
                addCartGoodsPop(0, item, holder.findView(R.id.iv_image_fly));
            }

            // Multi-spec goods open the minus spec pop. Single-spec goods are either decremented
            // or the user is asked to delete them.
            private void minusFromCart(GoodItemType item, RecyclerViewHolder holder, View view) {
                minusCartGoodsPop(item, holder.findView(R.id.iv_image_fly));
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodItemType item) {
                // A null entry leaves the holder as it was instead of failing on a field access.
                if (item == null) {
                    return;
                }

                List<Object> parts = new ArrayList<>();
                parts.add(new Object[]{R.mipmap.icon_lc, 80, 45, 10});
                parts.add(item.store_name);
                SpannableTextUtil.createStyledText(MainFragment.this.getContext(), parts, 0);

                holder.text(R.id.tv_title, item.store_name);

                // An empty summary is set to GONE, so the card shrinks rather than keeping a blank
                // line.
                if (!TextUtils.isEmpty(item.store_info)) {
                    holder.text(R.id.tv_summary, item.store_info);
                    holder.visible(R.id.tv_summary, View.VISIBLE);

                } else {
                    holder.visible(R.id.tv_summary, View.GONE);
                }

                holder.text(R.id.tv_unit, MainFragment.this.getString(R.string.tip_home1, item.unit_name));
                holder.image(R.id.iv_image, item.image);

                TextView tvPrice = holder.findView(R.id.tv_price);
                // spec_type 1 marks a multi-spec product. Here it only shows the tv_type tag, but
                // the add and minus paths use the value to route through the spec pops.
                if (item.spec_type == 1) {
                    Utils.setPriceWithCurrency(tvPrice, item.price);
                    //打开多规格
                    holder.visible(R.id.tv_type, View.VISIBLE);
                } else {
                    Utils.setPriceWithCurrency(tvPrice, item.price);
                    holder.visible(R.id.tv_type, View.GONE);
                }
                // Minus and count show only when this product is already in the cart. INVISIBLE
                // rather than GONE keeps the add button in the same place. my_cart_num is set from
                // the cart list by the updateCartDataToGoodsListUI overloads.
                if (item.my_cart_num > 0) {
                    holder.visible(R.id.tv_cart_minus, View.VISIBLE);
                    holder.visible(R.id.tv_cart_num, View.VISIBLE);
                    holder.visible(R.id.tv_cart_add, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_cart_minus, View.INVISIBLE);
                    holder.visible(R.id.tv_cart_num, View.INVISIBLE);
                    holder.visible(R.id.tv_cart_add, View.VISIBLE);
                }
                // Concatenating with an empty string turns the int into text. The count is written
                // even while the view is hidden.
                holder.text(R.id.tv_cart_num, item.my_cart_num + "");
                //判断是否有会员价格
                if (item.hasVipPrice()) {
                    holder.visible(R.id.ll_hy_price, View.VISIBLE);
                    if (item.spec_type == 1) {
                        holder.text(R.id.tv_hy_price, MainFragment.this.getString(R.string.tip2price1, item.vip_price));
                    } else {
                        holder.text(R.id.tv_hy_price, MainFragment.this.getString(R.string.tip2price, item.vip_price));
                    }
                } else {
                    holder.visible(R.id.ll_hy_price, View.GONE);
                }

                // Listeners are set again on every bind, so a recycled holder's clicks always act
                // on the item now bound to it.
                holder.click(R.id.card_view, view -> openGoodsDetails(item, view));
                holder.click(R.id.tv_cart_add, view -> addToCart(item, holder, view));
                holder.click(R.id.tv_cart_minus, view -> minusFromCart(item, holder, view));
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        // The badge is attached to the cart icon and starts at 0. updateCartNum sets the real
        // count once getCartCount answers.
        cartNumBadge = new BadgeView(getContext()).bindTarget(binding.ivGwc).setBadgeNumber(0).setBadgeBackgroundColor(Color.parseColor("#FBB31A")).setBadgeGravity(Gravity.TOP | Gravity.END);
        cartNumBadge.setBadgeTextSize(8, true);

        // Both totals show 0 until the first cart list reaches updateCartData.
        Utils.setPriceWithNoCurrency(binding.tvTotalPrice, "0");
        Utils.setPriceWithNoCurrency(binding.tvYhTotalPrice, "0");


        // The cart icon and the pay button both open the cart popup. Ordering itself starts from
        // that popup's action 2.
        binding.ivGwc.setOnClickListener(this::onCartIconClick);
        binding.tvTotalPriceDetails.setOnClickListener(this::onTotalPriceDetailsClick);
        binding.llMe.setOnClickListener(this::openMeFragment);
        binding.tvNowPay.setOnClickListener(this::onNowPayClick);
        // The three requests run independently. The goods grid is filled later through
        // onOneMenuSelected, after the categories arrive.
        searchMarqueeView();
        getGoodsCategory();
        getCartCount();
        getUserInfo();
    }

    private void openMeFragment(View view) {
        openNewPage(MeFragment.class);
    }

    private void onNowPayClick(View view) {
        showShoppingCartDialog();
    }

    private void onTotalPriceDetailsClick(View view) {
        showAmountDetailsDialog();
    }

    private void onCartIconClick(View view) {
        showShoppingCartDialog();
    }
    /**
     * Badge on the cart icon. updateCartNum writes every new count to it.
     */
    private Badge cartNumBadge;
    /**
     * Latest totals popup. updateCartNum and updateCartData push new numbers into it. Each
     * showAmountDetailsDialog replaces it with a new instance.
     */
    AmountDetailsPop mAmountDetailsPop;
    private GoodsDetailsPop mGoodsDetailsPop;
    /**
     * Latest spec-select popup for adding. Each showProductAttrPop replaces it.
     */
    private ProductAttrSelectPop mProductAttrSelectPop;
    private ProductAttrSelectPopMinus mProductAttrSelectPopMinus;
    /**
     * Latest cart popup. updateCartData sends it the total and the discount total after every cart
     * fetch.
     */
    ShoppingCartPop mShoppingCartPop;
    /**
     * Latest order-confirm popup. handlePageResult passes the chosen address or store into it when
     * the picker pages return.
     */
    private ConfirmOrderPop mConfirmOrderPop;


    @Override
    protected void initListeners() {
        //商品下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //商品加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 加载更多商品
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises before the request. getGoodsProducts lowers it again on failure or
        // on an empty page.
        pageNum++;
        getGoodsProducts();
    }

    /**
     * 刷新商品
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the grid instead of being appended to it.
        pageNum = 1;
        getGoodsProducts();
    }

    /**
     * 搜索跑马灯
     */
    private void searchMarqueeView() {
        // A fixed list of three keywords scrolls in the search bar. Tapping one opens
        // SearchFragment with that text as "keyword".
        List<CharSequence> info = Arrays.asList("蜂蜜", "大枣", "老陈醋");
        binding.marqueeView.startWithList(info);
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                openNewPage(SearchFragment.class, "keyword", textView.getText());
            }
        });
    }


    /**
     * 显示购物车弹窗
     */
    private void showShoppingCartDialog() {
        // isShoppingShow stops a second cart popup from opening while one is shown. It becomes
        // true in onShow and false in onDismiss.
        if (isShoppingShow) {
            return;
        }
        new XPopup.Builder(getActivity()).enableDrag(false).isDestroyOnDismiss(Boolean.TRUE)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        isShoppingShow = true;
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        isShoppingShow = false;
                    }

                    // Returning false leaves the back press to the popup's default handling.
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }
                })
                .asCustom(mShoppingCartPop=new ShoppingCartPop(requireContext(), (action, key, value) -> {
                    // Every cart popup action goes to onShoppingCartAction.
                    onShoppingCartAction(action, key, value);
                })).show();
    }

    /**
     * True from the cart popup's onShow until its onDismiss. onAmountDetailsAction also reads it
     * to choose between a toast and opening the cart.
     */
    boolean isShoppingShow = false;

    /**
     * 显示汇总详情
     */
    private void showAmountDetailsDialog() {
        // Each call builds a new popup, stores it in mAmountDetailsPop and has it destroyed on
        // dismiss.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mAmountDetailsPop=new AmountDetailsPop(requireContext(), action -> {
                    onAmountDetailsAction(action);
                }))
                .show();
    }

    /**
     * 显示商品详情弹窗
     */
    private void showGoodsDetailsPopDialog(GoodDetailType data) {
        // A null detail opens nothing.
        if (data == null) return;
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mGoodsDetailsPop=new GoodsDetailsPop(requireContext(), data, (action, detail) -> {
                    onGoodsDetailsAction(action, detail);
                }))
                .show();
    }

    /**
     * 转场动画
     *
     * @param startView
     * @param endView
     */
    @SuppressLint("ResourceAsColor")
    private void flyToCart(View startView, View endView, String url) {
        // The activity supplies the window whose root holds the flying image. Without an activity
        // the flight and the cart refresh at its end do not happen.
        if (getActivity() == null) return;
        // 1. 创建临时ImageView（带完整属性）
        RadiusImageView ivAnim = new RadiusImageView(getContext());

        // The URI is set at once. The loader below then loads the same url into the view without a
        // disk cache.
        ivAnim.setImageURI(Uri.parse(url));
        ivAnim.setBorderWidth(1);
        //边边的颜色
        ivAnim.setBorderColor(ContextCompat.getColor(requireContext(), R.color.app_color_theme_3));
        ivAnim.setCircle(true);
        // 2. 添加到根布局（避免被RecyclerView裁剪）
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        // A 30dp square overlay is added to the decor view so it can move over every other view.
        // It is removed again in onAnimationEnd.
        rootView.addView(ivAnim, new ViewGroup.LayoutParams(
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 30)));
        //xuexiang
        ImageLoader.get().loadImage(ivAnim, url, DiskCacheStrategyEnum.NONE, new ILoadListener() {
            @Override
            public void onLoadSuccess() {
                // The flight starts only after the image load ends. On failure the launcher icon
                // is shown and the flight still runs, so the cart refresh at its end still
                // happens.
                flyToCartWithScalingAndFade(startView, endView, ivAnim);
            }

            @Override
            public void onLoadFailed(@Nullable Throwable e) {
                ivAnim.setImageResource(R.mipmap.ic_launcher);
                flyToCartWithScalingAndFade(startView, endView, ivAnim);
            }
        });


    }

    @SuppressLint("ResourceAsColor")
    private void flyToCartWithScalingAndFade(View startView, View endView, RadiusImageView ivAnim) {
        // Both points are screen coordinates. The overlay sits in the decor view, so they are used
        // directly as its x and y.
        int[] startPos = new int[2];
        int[] endPos = new int[2];
        startView.getLocationOnScreen(startPos);
        endView.getLocationOnScreen(endPos);

        // 计算坐标
        final float startX = startPos[0];
        final float startY = startPos[1];
        final float endX = endPos[0];
        final float endY = endPos[1];

        // The control point lies halfway across and 300 px above the start, so the path arcs
        // upward before dropping onto the target. A start of (100, 900) and an end of (700, 1500)
        // give a control point of (400, 600).
        final float controlX = (startX + endX) / 2;
        final float controlY = startY - 300;

        ivAnim.setX(startX);
        ivAnim.setY(startY);

        // 3. 创建动画组合（缩放+平移+淡出）
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        // A 600 ms flight. The animated value runs from 0 to 1 and is the curve parameter t.
        anim.setDuration(600);

        anim.addUpdateListener(animation -> {
            updateFlyPosition(startX, controlX, endX, startY, controlY, endY, ivAnim, animation);

        });

        // When the flight ends the overlay is removed, the target shakes, and the cart count and
        // list are re-fetched, so the badge and totals change as the image lands. The refresh is
        // skipped if the fragment has lost its activity.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) ivAnim.getParent()).removeView(ivAnim);
                shakeCart(endView);
                if (getActivity() == null) return;
                calcCartDataContent();
            }
        });

        anim.start();
    }

    /**
     * Evaluates a quadratic Bézier at t = value: (1-t)²·start + 2(1-t)t·control + t²·end. At t =
     * 0.5 with the points above, x = 25 + 200 + 175 = 400 and y = 225 + 300 + 375 = 900. x is then
     * shifted right by 10dp.
     */
    private void updateFlyPosition(float startX, float controlX, float endX, float startY, float controlY, float endY, RadiusImageView ivAnim, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // 贝塞尔曲线计算
        float invert = 1 - value;
        float x = invert * invert * startX
                + 2 * invert * value * controlX
                + value * value * endX;

        float y = invert * invert * startY
                + 2 * invert * value * controlY
                + value * value * endY;

        // 位置修正
        ivAnim.setX(x + DimensionUtils.dpToPx(ivAnim.getContext(), 10));
        ivAnim.setY(y);

        // 缩放效果（变大→变小）
        float scale = 1.2f - (0.4f * value);
        // The scale goes from 1.2 at the start to 0.8 at the end and is 1.0 halfway. The alpha
        // below falls from 1 to 0.2.
        ivAnim.setScaleX(scale);
        ivAnim.setScaleY(scale);

        // 透明度渐变
        ivAnim.setAlpha(1 - (value * 0.8f));
    }

    /**
     * 显示产品规格选择oRemove
     *
     * @param productId
     */
    private void showProductAttrSelectPopMinus(int productId) {
        // Dragging is off. The minus pop's actions 0 and 1 reach onMinusAttrConfirmed, which
        // re-fetches the cart.
        new XPopup.Builder(getActivity()).enableDrag(false).isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mProductAttrSelectPopMinus=new ProductAttrSelectPopMinus(requireContext(), productId, (action, key, value) -> {
                    onMinusAttrConfirmed(action, key, value);
                }))
                .show();
    }

    /**
     * 显示产品规格选择弹窗
     *
     * @param productId
     */
    private void showProductAttrPop(int source, int productId, View view) {
        // source and the tapped view are captured, so the confirm callback adds to the cart and
        // flies the image from the same card.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE).enableDrag(false)
                .asCustom(mProductAttrSelectPop=new ProductAttrSelectPop(requireContext(), source, productId, (popType, goodsDetail, selectedSpec) -> {
                    onProductAttrConfirmed(source, view, popType, goodsDetail, selectedSpec);
                }))
                .show();
    }


    /**
     * 加载分类
     */
    private void getGoodsCategory() {
        // The loading indicator started here is stopped in onFinish. A failure shows only a toast
        // and leaves both menus empty.
        startLoadingAnim();
        NetworkManager.getGoodsCategory(new ResponseListener<List<CategoryType>>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(List<CategoryType> response, int statusCode, int requestCode, String resultMsg) {
                initCategory(response);
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 初始化分类
     */
    private void initCategory(List<CategoryType> list) {
        // A null list leaves both menus without adapters.
        if (list == null) return;

        // 添加推荐分类
        addOtherCategory(list);

        // 初始化一级分类
        binding.OneMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The first-level adapter gets the list that now includes the inserted entry, and it
        // reports selections to onOneMenuSelected.
        oneAdapter = new HorizontalMenuOneAdapter(requireContext(), list, this::onOneMenuSelected);
        binding.OneMenuRecyclerView.setAdapter(oneAdapter);

        // 初始化二级分类
        binding.TwoMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The second-level adapter starts empty. onOneMenuSelected fills it through setDatas with
        // the selected category's children.
        twoAdapter = new HorizontalMenuTwoAdapter(new ArrayList<>(), this::onTwoMenuSelected);
        binding.TwoMenuRecyclerView.setAdapter(twoAdapter);
    }

    /**
     * 一级分类选择回调
     */
    private void onOneMenuSelected(int position, List data, CategoryType category, boolean isInit) {
        // Tapped selections (isInit false) are scrolled to the centre; the automatic first-item
        // selection is not.
        if (!isInit)
            scrollToCenter(binding.OneMenuRecyclerView, position);

        // With no category nothing is loaded, though a tapped item is still scrolled to the
        // centre.
        if (category == null) return;

        oneCateId = category.id;
        // Selecting a first-level category highlights its first child, but the goods of the whole
        // category are listed until a second-level category is tapped.
        twoCateId = 0;

        // The child list passed by the first-level adapter replaces the second-level menu. pageNum
        // returns to 1 so the new category's goods replace the grid.
        twoAdapter.setDatas(data, category.id);
        pageNum = 1;
        getGoodsProducts();
    }

    /**
     * 二级分类选择回调
     */
    private void onTwoMenuSelected(int position, CategoryType category) {
        // Every second-level tap is centred, unlike the first-level menu, which skips this for its
        // automatic selection.
        scrollToCenter(binding.TwoMenuRecyclerView, position);

        if (category != null) {
            // Records the id and reloads the goods from page 1.
            twoCateId = category.id;
            pageNum = 1;
            getGoodsProducts();
        }
    }

    /**
     * 获取商品列表
     */
    private void getGoodsProducts() {
        // Two chained requests. The indicator is stopped in the outer onFailure or in the inner
        // onFinish. The outer onFinish does nothing because the inner request may still be running
        // when it is called.
        startLoadingAnim();
        NetworkManager.getCartList(new ResponseListener<CartType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
                stopLoadingAnim();
                closeRefreshLayout();
                // Lowers the page after a failed load-more so the same page is asked for again.
                // Page 1 is never lowered.
                if (pageNum > 1)
                    pageNum--;
            }

            @Override
            public void onSuccess(CartType cartType, int statusCode, int requestCode, String resultMsg) {
                // Runs only after the cart list has arrived, so each new page can be stamped with
                // current cart counts before it is shown. The second argument is the second-level id.
                NetworkManager.getProducts(oneCateId, twoCateId, pageNum, new ResponseListener<List<GoodItemType>>() {
                    @Override
                    public void onFailure(String msg, int code, int requestCode) {
                        ToastUtils.toast(msg);
                        if (pageNum > 1)
                            pageNum--;
                    }

                    @Override
                    public void onSuccess(List<GoodItemType> response, int statusCode, int requestCode, String resultMsg) {
                        // The first call sets counts on the items already in the grid without
                        // notifying the adapter. The second sets counts on the new page before it
                        // reaches the adapter. updateCartData then refreshes the totals.
                        updateCartDataToGoodsListUI(cartType, false);
                        updateCartDataToGoodsListUI(cartType, response, false);
                        updateCartData(cartType);
                        // Page 1 replaces the list and later pages are appended. An empty later
                        // page lowers pageNum again. Example: with pages 1 to 3 loaded, a
                        // load-more asks for page 4, gets an empty list and pageNum returns to 3.
                        if (pageNum == 1) {
                            mDataAdapter.refresh(response);
                        } else {
                            if (!response.isEmpty()) {
                                mDataAdapter.loadMore(response);
                            } else {
                                pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code, int requestCode) {
                        // showNoData reads the adapter after it was updated, so an empty page 1
                        // shows the empty-state view.
                        stopLoadingAnim();
                        closeRefreshLayout();
                        showNoData();
                    }
                });
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
            }
        });

    }


    /**
     * 获取购物车数量
     */
    private void getCartCount() {
        // The count returned drives the badge, the bottom-bar visibility and any open totals popup
        // through updateCartNum.
        NetworkManager.getCartCount(0, new ResponseListener<CartCountType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(CartCountType response, int statusCode, int requestCode, String resultMsg) {
                updateCartNum(response);
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                // Only a refused token drops it; a network failure keeps the login.
                if (code == RetrofitCallback.STATUS_TOKEN_INVALID) {
                    TokenUtils.clearToken();
                }
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(UserInfoType response, int statusCode, int requestCode, String resultMsg) {
                // A successful profile fetch is stored with TokenUtils.
                TokenUtils.setsUserInfo(response);
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                // Dismisses a login progress loader if one is still showing, after success or
                // failure alike.
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }
        });
    }

    /**
     * 更新购物车数量显示
     */
    private void updateCartNum(CartCountType result) {
        if (result == null) return;

        // The bottom totals bar shows only when the count is positive. addCartGoods reads this
        // visibility to choose where the image flies.
        if (result.count > 0) {
            binding.llBottomBar.setVisibility(View.VISIBLE);
        } else {
            binding.llBottomBar.setVisibility(View.GONE);
        }

        cartNumBadge.setBadgeNumber(result.count);
        // An open totals popup gets the same count.
        if(mAmountDetailsPop!=null) mAmountDetailsPop.setCartNum(result.count);

    }

    /**
     * 添加一个推荐
     *
     * @param list
     */
    private void addOtherCategory(List<CategoryType> list) {
        // Inserts at index 0 a first-level entry with id MyConstants.MX_CODE whose only child has
        // id 0. The list is changed in place, so the menu adapter built from it shows the entry
        // first.
        if (list == null) return;
        CategoryType categoryType = new CategoryType();
        categoryType.id = MyConstants.MX_CODE;
        categoryType.cate_name = "推荐商品";
        CategoryType categoryType1 = new CategoryType();
        categoryType1.id = 0;
        categoryType1.cate_name = "全部";
        List<CategoryType> children = new ArrayList<>();
        children.add(categoryType1);
        categoryType.children = children;
        list.add(0, categoryType);
    }

    /**
     * 滚动到中央
     */
    private void scrollToCenter(RecyclerView recyclerView, int position) {
        // Both menus set a LinearLayoutManager, which this cast relies on. Without a manager
        // nothing scrolls.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // Only an item that is laid out can be measured. Otherwise the list just scrolls the
        // position into view.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null) {
            // 计算中心位置
            int recyclerViewWidth = recyclerView.getWidth();
            int itemWidth = itemView.getWidth();
            int left = itemView.getLeft();

            // 计算目标位置
            int targetScroll = left - (recyclerViewWidth / 2 - itemWidth / 2);

            // 处理边界情况

            int maxScroll = recyclerView.computeHorizontalScrollRange() - recyclerViewWidth;

            // 确保目标位置在有效范围内
            int currentScroll = recyclerView.computeHorizontalScrollOffset();
            // The delta is clamped so the final offset stays between 0 and maxScroll. Example:
            // width 1000, item left 800 and width 200, offset 0, range 1600. The target is 800 -
            // (500 - 100) = 400, maxScroll is 600, and the delta is max(0, min(400, 600)) = 400.
            int delta = Math.max(0 - currentScroll, Math.min(targetScroll, maxScroll - currentScroll));

            recyclerView.smoothScrollBy(delta, 0);
        } else {
            // 如果ViewHolder未创建，先滚动到大致位置
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 购物车
     *
     * @param item
     */
    private void addCartGoods(GoodItemType item, int source, View view) {
        // Below min_qty the add sends min_qty, otherwise it sends 1. With min_qty 3, a cart count
        // of 0 sends 3 and a count of 3 sends 1. virtual_type goes as the type and cart_unique is
        // empty.
        if(item.my_cart_num<item.min_qty){
            addCartGoods(item.id, item.min_qty, item.virtual_type, "", source, view,item.image);
        }else{
            addCartGoods(item.id, 1, item.virtual_type, "", source, view,item.image);
        }

    }

    /**
     * On success the returned cart id is recorded in CartGoodsUtils and the image flies. The cart
     * itself is re-fetched only when the flight ends, in flyToCartWithScalingAndFade.
     */
    private void addCartGoods(int productId, int num, String type, String cart_unique, int source, View view,String image) {
        startLoadingAnim();
        NetworkManager.addCart(productId, num, cart_unique, type, source, new ResponseListener<CartType.CartAddType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(CartType.CartAddType response, int statusCode, int requestCode, String resultMsg) {
                CartGoodsUtils.addCartGoods(response.cartId);
                // A hidden bottom bar means the cart is empty, and then the flight targets
                // vCartTemp instead of the cart icon.
                if(binding.llBottomBar.getVisibility()== View.GONE){
                    flyToCart(view,binding.vCartTemp,image);
                }else{
                    flyToCart(view,binding.ivGwc,image);
                }
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }
        });
    }

    /**
     * Multi-spec goods open the spec pop, which calls back into onProductAttrConfirmed. Other
     * goods go straight to addCartGoods.
     */
    private void addCartGoodsPop(int source, GoodItemType item, View view) {
        if (item == null) return;
        if (item.spec_type == 1) {
            showProductAttrPop(source, item. id, view);
        }else{
            addCartGoods(item,source,view);
        }
    }

    private void minusCartGoodsPop(GoodItemType item, View view) {
        if (item.spec_type == 1) {
            showProductAttrSelectPopMinus(item.id);
        }else{
            // A count at or below min_qty asks for confirmation to delete the product. Otherwise
            // setCartNum is sent 1 with type 0.
            if (item.my_cart_num <= item.min_qty) {
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE).asCustom(new CommonMsgPop(getContext(),"确定从购物车删除此商品吗？",
                        action -> onRemoveCartConfirmed(item, action))).show();
            } else {
                setCartNum(item, 1, 0);
            }
        }
    }
    /**
     * 设置购物车数量
     */
    private void setCartNum(GoodItemType goods, int cartNum, int type) {
        // The goods id, cartNum, an empty unique string and type are sent. minusCartGoodsPop
        // passes 1 and removeCart passes the whole cart count, both with type 0. Success
        // re-fetches the cart.
        startLoadingAnim();
        NetworkManager.setCartNum(goods.id, cartNum, "", type, new ResponseListener<String>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(String response, int statusCode, int requestCode, String resultMsg) {
                calcCartDataContent();
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 购物车图标抖动
     */
    private void shakeCart(View view) {
        // Both axes run together for 500 ms. The height dips to 0.8 and rises to 1.2, the width
        // goes to 1.1 and then 0.9, and both end at 1.0, so the icon returns to its size.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f, 1.2f, 1.0f);
        scaleY.setDuration(500);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 0.9f, 1.0f);
        scaleX.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * 删除购物车
     *
     * @param item
     */
    private void removeCart(GoodItemType item) {
        setCartNum(item, item.my_cart_num, 0);
    }

    /**
     * 更新购物车数据
     *
     * @param result
     */
    private void updateCartData(CartType result) {
        // A null result or a missing valid list leaves the shown totals as they were.
        if (result == null) return;

        // 处理有效商品
        List<CartType.CartItemType> validList = result.valid;

        if (validList == null) return;
        // CartGoodsUtils is synced with the valid rows first. The totals are then computed from
        // the list that getSelectCartByOnline returns.
        CartGoodsUtils.clearCartByOnline(validList);
        validList = CartGoodsUtils.getSelectCartByOnline(result.valid);
        double cartTotal = CalculateUtils.calculateCartTotal(validList);
        double cartYHTotal = CalculateUtils.calculateCarYHTotal(validList);
        // The view may be gone by the time the response arrives. Exceptions while writing the
        // views are printed, not rethrown.
        if(binding==null) return;
        try {
            // The total uses the tip2price string format, while the discount total goes through
            // Utils.setPriceWithNoCurrency.
            binding.tvTotalPrice.setText(getString(R.string.tip2price, cartTotal + ""));
            Utils.setPriceWithNoCurrency(binding.tvYhTotalPrice, String.valueOf(cartYHTotal));
            if(mShoppingCartPop!=null){
                mShoppingCartPop.setCartInfo(String.valueOf(cartTotal), String.valueOf(cartYHTotal));
            }

            // The breakdown (front total, member, level and other discounts) is computed only for
            // the totals popup.
            double cartTotalFront = CalculateUtils.calculateCartTotalFront(validList);
            double cartMemberYHTotal = CalculateUtils.calculateCartMemberYHTotal(validList);
            double cartLevelYHTotal = CalculateUtils.calculateCartLevelYHTotal(validList);
            double cartOtherYHTotal = CalculateUtils.calculateCarOtherYHTotal(validList);
            if (mAmountDetailsPop != null)
                mAmountDetailsPop.setAmountInfo(cartTotalFront, cartTotal, cartYHTotal, cartMemberYHTotal, cartLevelYHTotal, cartOtherYHTotal);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 更新购物车信息
     */
    private void updateCartDataToGoodsListUI(CartType result, List<GoodItemType> list, boolean isRefresh) {
        // Sets each item of a new page to the summed cart_num of the cart rows with its product
        // id, so a product held under two specs with 2 and 3 shows 5. With no valid rows it
        // returns early and the page keeps its own counts.
        if (result == null) return;
        List<CartType.CartItemType> cartList = result.valid;
        if (cartList == null || cartList.isEmpty()) return;
        if (list == null || list.isEmpty()) return;

        for (GoodItemType goodsData : list) {
            int cartNum = 0;
            for (CartType.CartItemType item : result.valid) {
                if (goodsData.id == item.product_id) {
                    cartNum += item.cart_num;
                }
            }
            goodsData.my_cart_num = cartNum;
        }
        if (isRefresh)
            mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the list overload, a missing or empty cart sets every item's count to 0, so products
     * removed from the cart lose their steppers.
     */
    private void updateCartDataToGoodsListUI(CartType result, boolean isRefresh) {
        if (mDataAdapter == null) return;
        if (mDataAdapter.getData() == null || mDataAdapter.getData().isEmpty())
            return;

        for (GoodItemType item : mDataAdapter.getData()) {
            int cartNum = 0;
            if (result != null) {
                List<CartType.CartItemType> cartList = result.valid;
                if (cartList == null || cartList.isEmpty())
                    cartNum = 0;
                else {

                    for (CartType.CartItemType cartItemType : cartList) {
                        if (item.id == cartItemType.product_id) {
                            cartNum += cartItemType.cart_num;
                        }
                    }
                }
            }
            item.my_cart_num = cartNum;
        }
        if (isRefresh)
            mDataAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转到订单提交
     */
    private void gotToOrderCommit() {
        // Ordering needs at least one cart id in CartGoodsUtils. Otherwise a toast asks the user
        // to choose goods.
        Set<String> cartGoods = CartGoodsUtils.getCartGoods();

        if (cartGoods == null || cartGoods.isEmpty()) {
            ToastUtils.toast("请选择购买的商品");
            return;
        }
        showConfirmOrderDialog(cartGoods);
    }


    /**
     * 显示订单确认弹窗
     */
    private void showConfirmOrderDialog(Set<String> cartGoods) {

        // Action 0 opens the address page and action 1 the store page. Their picks come back
        // through handlePageResult into mConfirmOrderPop. A submit with action 2 opens
        // OrderPayFragment with the order id.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(mConfirmOrderPop = new ConfirmOrderPop(requireContext(), 0, cartGoods, new OnXPopConfirmOrderListener() {
                    @Override
                    public void onAction(int action) {
                        if (action == 0) {
                            //去编辑地址
                            FragmentOpenUtils.openAddressFragment(MainFragment.this, "1");
                        } else if (action == 1) {
                            //自提
                            FragmentOpenUtils.openStoreFragment(MainFragment.this, "1");
                        }
                    }

                    @Override
                    public void onSubmitOrder(int action, CreateOrderType resultOrder) {
                        // A null order stops here with a toast and opens no page.
                        if (resultOrder == null) {
                            ToastUtils.toast("订单提交参数错误");
                            return;
                        }
                        if (action == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_type", "order");
                            bundle.putString("order_id", resultOrder.result.orderId);
                            openPageForResult(true, "OrderPayFragment", bundle, CoreAnim.slide, 10003);
                        }
                    }
                }))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription lasts for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(data,requestCode,resultCode);
    }

    /**
     * Routes page results by request code. 10012 carries an AddressCustomType and 10013 a
     * StoreType under "data", and both are forwarded to the open confirm-order popup. 10016 with
     * status 1 re-fetches the cart. Missing extras or an unset popup are ignored.
     */
    private void handlePageResult(Intent data,int requestCode,int resultCode) {
        if (data != null) {
            if (requestCode == 10012) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    AddressCustomType address = (AddressCustomType) bundle.getSerializable("data");
                    if (address != null) {
                        if (mConfirmOrderPop != null) {
                            mConfirmOrderPop.updateShippingAddress(address);
                        }
                    }
                }
            }
            if (requestCode == 10013) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    StoreType store = (StoreType) bundle.getSerializable("data");
                    if (store != null) {
                        if (mConfirmOrderPop != null) {
                            mConfirmOrderPop.updateStoreAddress(store);
                        }
                    }
                }
            }

            if(requestCode==10016){
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int status = bundle.getInt("status");
                    if (status == 1) {
                        calcCartDataContent();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When FragmentOpenUtils.isMainRef is set, every start of this page re-fetches the cart
        // count and list.
        if(FragmentOpenUtils.isMainRef){
            Log.d("mainfragment", "mainfragment onStart  isMainRef");
            calcCartDataContent();
        }

    }

    /**
     * 刷新购物车数量和列表
     */
    private void calcCartDataContent() {
        // The count updates the badge and the bottom bar, and the list updates the grid's counts
        // and the totals. The two requests do not depend on each other.
        getCartCount();
        getCartList();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("EventTest", "是否注册1: " + EventBus.getDefault().isRegistered(this));
    }

    /**
     * 删除购物车回调
     */
    private void onRemoveCartConfirmed(GoodItemType item, int action) {
        if (action == 1) {
            removeCart(item);
        }
    }

    /**
     * 关闭刷新布局
     */
    private void closeRefreshLayout() {
        // Finishes the pull-to-refresh if it is active, and otherwise finishes the load-more.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 显示无数据状态
     */
    private void showNoData() {
        // The empty-state view shows only when the adapter exists with an empty list.
        if (mDataAdapter == null || mDataAdapter.getData() == null || !mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.GONE);
        } else {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取购物车列表
     */
    private void getCartList() {
        startLoadingAnim();
        NetworkManager.getCartList(new ResponseListener<CartType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(CartType cartType, int statusCode, int requestCode, String resultMsg) {
                // isRefresh is true so the adapter is told that its items' counts changed in
                // place.
                updateCartDataToGoodsListUI(cartType, true);
                updateCartData(cartType);
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetails(int productId) {
        startLoadingAnim();
        NetworkManager.getGoodDetail(productId, new ResponseListener<GoodDetailType>() {
            @Override
            public void onFailure(String msg, int code, int requestCode) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(GoodDetailType response, int statusCode, int requestCode, String resultMsg) {
                showGoodsDetailsPopDialog(response);
            }

            @Override
            public void onFinish(String msg, int code, int requestCode) {
                stopLoadingAnim();
            }
        });
    }


    @Override
    protected @NonNull FragmentMainsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMainsBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * 处理购物车操作回调
     */
    private void onShoppingCartAction(int action, String key, String value) {
        // Actions 0, 1, 4 and 5 re-fetch the cart, 2 starts ordering and 3 opens the totals popup.
        // Other values are ignored.
        switch (action) {
            case 0:
            case 1://刷新列表
                calcCartDataContent();
                break;
            case 2://进入下单页面
                gotToOrderCommit();
                break;
            case 3:

                showAmountDetailsDialog();
                break;
            case 4:
                calcCartDataContent();

                break;
            case 5:

                calcCartDataContent();
                break;
        }
    }

    /**
     * 处理汇总详情操作
     */
    private void onAmountDetailsAction(int action) {
        // Action 0 opens the cart popup. Action 1 only shows a toast when a cart popup is already
        // showing and opens one otherwise. Action 2 re-fetches the cart.
        switch (action) {
            case 0:

                showShoppingCartDialog();
                break;
            case 1:
                if(isShoppingShow){
                    ToastUtils.toast("购物车去到支付页面");
                }else{
                    showShoppingCartDialog();
                }
                break;
            case 2:
                calcCartDataContent();
                break;
        }
    }

    /**
     * 处理产品规格选择回调
     *
     * @param source 来源，首页为0
     * @param popType 弹窗的类型（即来源）
     * @param goodsDetail 商品详情
     * @param selectedSpec 规格数据
     */
    private void onProductAttrConfirmed(int source, View view, int popType, GoodDetailType goodsDetail, GoodDetailType.productValueType selectedSpec) {
        // The pop calls back only on confirm. The quantity sent is the chosen spec's my_cart_num,
        // and selectedSpec.unique is passed as cart_unique.
        addCartGoods(selectedSpec.product_id, selectedSpec.my_cart_num, goodsDetail.storeInfo.virtual_type, selectedSpec.unique, source, view,selectedSpec.image);
    }

    /**
     * 处理减少规格确定回调
     */
    private void onMinusAttrConfirmed(int action, String key, String value) {
        // Actions 0 and 1 re-fetch the cart and action 2 only shows a toast. Other values are
        // ignored.
        switch (action) {
            case 0:
                calcCartDataContent();

                break;
            case 1:
                calcCartDataContent();

                break;
            case 2:
                ToastUtils.toast("商品详情立即支付");
                break;
        }
    }

    /**
     * 处理商品详情操作回调
     */
    private void onGoodsDetailsAction(int action, GoodDetailType data) {
        // Action 0 opens the cart popup, 1 and 2 re-fetch the cart and 3 opens the totals popup.
        switch (action) {
            case 0:
                showShoppingCartDialog();
                break;
            case 1:
                calcCartDataContent();
                break;
            case 2:
                calcCartDataContent();
                break;
            case 3:
                showAmountDetailsDialog();
                break;
        }
    }
}
