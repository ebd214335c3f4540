/*
 * Shows a pull-to-refresh product list and runs a buy-now chain from it: tapping a card fetches
 * the product detail, a spec pop-up collects the quantity, the item is added to the cart with news
 * 1, the order confirmation is fetched, an order is created, and the payment page opens. Each
 * network step starts the loading animation and stops it in onFinish, while onFailure toasts the
 * error. List paging lives in pageNum, which refresh resets, load-more advances, and a failure or
 * an empty later page rolls back. The fragment registers with EventBus in onCreate and unregisters
 * in onDestroy.
 */
package cn.lorvedex.jhshop.charge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentChargeBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.GoodItemType;
import cn.lorvedex.jhshop.entity.MessageEvent;
import cn.lorvedex.jhshop.entity.OrderConfirmType1;
import cn.lorvedex.jhshop.entity.StoreItemType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectSinglePop;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页面
 */
@Page(anim = CoreAnim.slide)
public class ChargeFragment extends BaseFragment<FragmentChargeBinding> {

    /**
     * Built in initViews; getGoodsProducts calls refresh or loadMore on it, so the list must not
     * load before initViews has run.
     */
    private SimpleDelegateAdapter<GoodItemType> mDataAdapter;
    /**
     * Stays at 1 or above: it is only decremented when it is greater than 1 or after being
     * incremented by load-more.
     */
    private int pageNum = 1;//商品列表页码

    /**
     * 添加购物车
     *
     * @param goodDetailType 商品详情
     * @param cartNum        商品数量
     * @param uniqueKey      库存id
     * @param news           1立即购买 0加入购物车
     */
    private void addCartGoods(GoodDetailType goodDetailType, int cartNum, String uniqueKey, int news) {
        startLoadingAnim();
        // The product id and virtual_type sent to the cart come from storeInfo, so
        // goodDetailType.storeInfo must be non-null.
        StoreItemType storeItemType = goodDetailType.storeInfo;
        NetworkManager.addCart(storeItemType.id, cartNum, uniqueKey, storeItemType.virtual_type, news, new ResponseListener<CartType.CartAddType>() {
            @Override
            public void onFailure(String error, int responseCode, int errorCode) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int responseCode, int errorCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(CartType.CartAddType response, int responseCode, int errorCode, String msg) {
                // Only buy-now continues to order confirmation, with news 1, addressId 0 and
                // shippingType 1. With news 0 nothing follows the add.
                if (news == 1) {
                    // 立即购买，跳转到结算页面
                    getOrderConfirm(response.cartId, 1, 0, 1);
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Page results come back here, including request code 10003 from the payment page opened
        // in submitOrder.
        handlePageResult(data, requestCode, resultCode); //处理页面结果
    }

    private void handlePageResult(Intent data, int requestCode, int resultCode) {
    }

    /**
     * 关闭下拉刷新视图
     */
    private void closeRefreshLayout() {
        // Only one indicator is active at a time: a pull-down or autoRefresh finishes the refresh,
        // and anything else is treated as a load-more to finish.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取商品详情
     *
     * @param good_id 商品id
     */
    private void getGoodsDetails(int good_id) {
        startLoadingAnim();
        NetworkManager.getGoodDetail(good_id, new ResponseListener<GoodDetailType>() {
            @Override
            public void onFailure(String error, int responseCode, int errorCode) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int responseCode, int errorCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(GoodDetailType response, int responseCode, int errorCode, String msg) {
                // A successful detail fetch leads straight to spec selection; on failure no pop-up
                // is shown.
                showProductAttrSinglePop(response);
            }
        });
    }

    /**
     * 展示规格属性选择
     */
    private void showProductAttrSinglePop(GoodDetailType goodDetailType) {
        // Destroyed on dismiss, so each tap builds a new pop-up; its callback hands back the
        // chosen sku id, sku detail and quantity.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(Boolean.TRUE)
                .enableDrag(true)
                .asCustom(new ProductAttrSelectSinglePop(getContext(), 1, goodDetailType.storeInfo.id,
                        (skuId, selectSku, nums) -> onProductAttrSelected(goodDetailType, skuId, selectSku, nums)))
                .show();
    }

    /**
     * 商品属性已选择
     */
    private void onProductAttrSelected(GoodDetailType goodDetailType, int skuId, GoodDetailType selectSku, int nums) {
        // Only the quantity is forwarded, with an empty uniqueKey and news 1, so every selection
        // becomes a buy-now add.
        addCartGoods(goodDetailType,nums,"",1);
    }

    /**
     * 获取订单结算信息
     *
     * @param cartId
     * @param news
     * @param addressId
     * @param shippingType
     */
    private void getOrderConfirm(String cartId, int news, int addressId, int shippingType) {
        startLoadingAnim();
        // news and shippingType are carried into submitOrder so order creation uses the same
        // values as the confirmation request.
        NetworkManager.getOrderConfirm1(cartId, news, addressId, shippingType, new ResponseListener<OrderConfirmType1>() {
            @Override
            public void onFailure(String error, int responseCode, int errorCode) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int responseCode, int errorCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(OrderConfirmType1 response, int responseCode, int errorCode, String msg) {
                submitOrder(response, news, shippingType);
            }
        });
    }


    /**
     * 提交订单
     *
     * @param orderConfirm 结算信息
     * @param news
     * @param shippingType
     */
    private void submitOrder(OrderConfirmType1 orderConfirm, int news, int shippingType) {
        // Without a confirmation or its orderKey no order can be created; the return comes before
        // startLoadingAnim, so no animation is left running.
        if (orderConfirm == null || TextUtils.isEmpty(orderConfirm.orderKey)) {
            ToastUtils.toast("提交订单失败");
            return;
        }
        startLoadingAnim();
        // userInfo must be present, since its phone and real_name are sent as the order contact.
        UserInfoType userInfo = orderConfirm.userInfo;
        // orderKey, custom_form and the advance, bargain, combination, discount and seckill ids
        // are copied from the confirmation; the other zeros, empty strings and "app" are fixed for
        // this flow.
        NetworkManager.getCreateOrder(orderConfirm.orderKey, orderConfirm.custom_form, 0, 0, 0,
                0, news, shippingType, orderConfirm.advance_id, orderConfirm.bargain_id, orderConfirm.combination_id,
                orderConfirm.discount_id, orderConfirm.seckill_id, 0, "", "app", "", "", userInfo.phone, userInfo.real_name, new ResponseListener<CreateOrderType>() {
                    @Override
                    public void onFailure(String error, int responseCode, int errorCode) {
                        ToastUtils.toast(error);
                    }

                    @Override
                    public void onFinish(String msg, int responseCode, int errorCode) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onSuccess(CreateOrderType response, int responseCode, int errorCode, String msg) {
                        // The payment page gets from_type "order" and the new order id, and is
                        // opened for result with request code 10003.
                        Bundle bundle = new Bundle();
                        bundle.putString("from_type", "order");
                        bundle.putString("order_id", response.result.orderId);
                        openPageForResult(true, "OrderPayFragment", bundle, CoreAnim.slide, 10003);
                    }
                });
    }


    private void showNoData() {
    }

    @Override
    protected void initViews() {
        // 创建VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        // The delegate adapter's LinearLayoutHelper is laid out by VirtualLayoutManager, so this
        // manager must be set before the adapter.
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        // 设置RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // View type 0 keeps at most 10 recycled views in this pool.
        viewPool.setMaxRecycledViews(0, 10);

        // 创建适配器
        mDataAdapter = new SimpleDelegateAdapter<GoodItemType>(R.layout.adapter_goods_card_view_list_item1, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodItemType item) {
                // A null item is skipped, leaving the holder's views unchanged.
                if (item != null) {
                    holder.text(R.id.tv_title, item.store_name);
                    // The summary text is fixed for every item; only title, price, image and click
                    // target vary.
                    holder.text(R.id.tv_summary, "用于用户提现使用，管理员充值");
                    holder.text(R.id.tv_price, getString(R.string.tip2price, item.price));
                    holder.image(R.id.iv_image, item.image);
                    // A card tap leads to getGoodsDetails with the item's id, starting the buy-now
                    // chain.
                    holder.click(R.id.card_view, view -> openGoodDetails(item, view));
                }
            }
        };

        // 将适配器添加到RecyclerView
        binding.recyclerView.setAdapter(mDataAdapter);

        // Triggers the refresh listener set in initListeners, which loads page 1 into the list.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 打开商品详情
     *
     * @param goodItemType 商品
     * @param view         视图
     */
    private void openGoodDetails(GoodItemType goodItemType, View view) {
        getGoodsDetails(goodItemType.id);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refreshProducts);
        // With auto load-more off, the next page is only requested when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreProducts);
    }

    /**
     * 刷新商品
     *
     * @param refreshLayout
     */
    private void refreshProducts(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess replace the list instead of appending to it.
        pageNum = 1;
        getGoodsProducts();
    }

    /**
     * 加载更多商品
     *
     * @param refreshLayout
     */
    private void loadMoreProducts(RefreshLayout refreshLayout) {
        // Incremented before the request; onFailure or an empty page undoes it.
        pageNum++;
        getGoodsProducts();
    }

    /**
     * 获取商品
     */
    private void getGoodsProducts() {
        startLoadingAnim();
        // The first two arguments are fixed and only the page number changes between calls.
        NetworkManager.getProducts(41, 42, pageNum, new ResponseListener<List<GoodItemType>>() {
            @Override
            public void onFailure(String error, int responseCode, int errorCode) {
                ToastUtils.toast(error);
                // For example, a load-more from page 2 to 3 that fails puts pageNum back to 2, so
                // the next pull asks for page 3 again; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int responseCode, int errorCode) {
                // Runs whether the request succeeded or failed, so the animation and the refresh
                // or load-more indicator always close.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<GoodItemType> goodItemTypes, int responseCode, int errorCode, String msg) {
                // Page 1 replaces the list, even with an empty result; a later page appends, and
                // an empty later page, such as page 3, sets pageNum back to 2 so the next pull
                // retries 3.
                if (pageNum == 1) {
                    mDataAdapter.refresh(goodItemTypes);
                } else {
                    if (!goodItemTypes.isEmpty()) {
                        mDataAdapter.loadMore(goodItemTypes);
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @NonNull
    @Override
    protected FragmentChargeBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentChargeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the subscription lasts exactly the
        // fragment's life.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar to a white style before the view is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        // Registration is valid because this class declares an @Subscribe method, which EventBus
        // requires of a registered subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }


}
