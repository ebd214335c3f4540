/*
 * Shows a points-exchange goods list in a two-column staggered grid, filtered by a two-level
 * horizontal category menu and paged through a pull-to-refresh layout. On view creation it
 * requests user info, categories and the first goods page; category taps and refresh or load-more
 * gestures change the shared oneCateId, twoCateId and pageNum fields and then call
 * getStoreIntegralProducts, which reads those fields when it builds its request. Its callbacks
 * replace the list on page 1, append on later pages, and step pageNum back when a later page fails
 * or comes back empty. The fragment is registered on the default EventBus from onCreate to
 * onDestroy.
 */
package cn.lorvedex.jhshop.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.activity.StoreIntegralDetailsActivity;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.core.http.api.RetrofitCallback;
import cn.lorvedex.jhshop.databinding.FragmentStoreIntergralBinding;
import cn.lorvedex.jhshop.entity.CategoryType;
import cn.lorvedex.jhshop.entity.MessageEvent;
import cn.lorvedex.jhshop.entity.StoreIntegralType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.fragment.search.SearchStoreIntegralFragment;
import cn.lorvedex.jhshop.utils.MiniProgramUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分兑换
 */
@Page(anim = CoreAnim.none)
public class StoreIntegralFragment extends BaseFragment<FragmentStoreIntergralBinding> {

    /**
     * Both ids are 0 in the first goods request from initViews, since that request starts before
     * the category list has arrived.
     */
    private int oneCateId = 0;
    private int twoCateId = 0;
    /**
     * One-based page index: a new filter or refresh sets it to 1, load-more increments it, and the
     * request callbacks undo the increment when a later page yields nothing.
     */
    private int pageNum = 1;

    private HorizontalMenuOneAdapter oneAdapter;
    private HorizontalMenuTwoAdapter twoAdapter;

    private SimpleDelegateAdapter<StoreIntegralType> mDataAdapter;

    /**
     * Prepends the synthetic recommend entry to the given list in place, then builds both menus;
     * the second-level adapter starts empty and receives children only when a first-level item is
     * selected.
     */
    private void initCategory(List<CategoryType> cateList) {
        if (cateList == null) {
            return;
        }

        addOtherCategory(cateList);
        binding.OneMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        oneAdapter = new HorizontalMenuOneAdapter(requireContext(), cateList, this::onOneCategorySelected);

        binding.OneMenuRecyclerView.setAdapter(oneAdapter);


        binding.TwoMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        twoAdapter = new HorizontalMenuTwoAdapter(new ArrayList<>(), this::onTwoCategorySelected);

        binding.TwoMenuRecyclerView.setAdapter(twoAdapter);
    }

    /**
     * Switching the first level resets twoCateId to 0, so the request covers the whole category.
     * For example, choosing the prepended recommend entry sends oneCateId = MyConstants.MX_CODE,
     * twoCateId = 0, page 1.
     */
    private void onOneCategorySelected(int position, List children, CategoryType item, boolean isInit) {
        if (!isInit) {
            // Only taps are scrolled here; the automatic first-item selection is not.
            scrollToCenter(binding.OneMenuRecyclerView, position);
        }

        // Scrolling above still runs for a null item, but the filter and list are left unchanged.
        if (item == null) {
            return;
        }

        oneCateId = item.id;

        // The first child is highlighted, but the goods of the whole category are listed until a
        // second-level category is tapped.
        twoCateId = 0;

        twoAdapter.setDatas(children, item.id);
        pageNum = 1;
        getStoreIntegralProducts();
    }

    /**
     * Keeps oneCateId and narrows the request to the tapped child; scrolling happens before the
     * null check.
     */
    private void onTwoCategorySelected(int position, CategoryType item) {
        scrollToCenter(binding.TwoMenuRecyclerView, position);

        if (item == null) {
            return;
        }
        twoCateId = item.id;
        pageNum = 1;
        getStoreIntegralProducts();
    }

    /**
     * The inserted entry goes to index 0 with a single child whose id is 0, so picking that child
     * requests twoCateId 0 under the MX_CODE category.
     */
    private void addOtherCategory(List<CategoryType> cateList) {
        if (cateList == null) {
            return;
        }

        CategoryType recommendItem = new CategoryType();
        recommendItem.id = MyConstants.MX_CODE;
        recommendItem.cate_name = "推荐商品";

        CategoryType one = new CategoryType();
        one.id = 0;
        one.cate_name = "全部";

        List<CategoryType> innerList = new ArrayList<>();
        innerList.add(one);

        recommendItem.children = innerList;

        cateList.add(0, recommendItem);
    }


    /**
     * Called after every goods request; when no pull-down refresh is active, including requests
     * started by a category tap, the else branch finishes load-more.
     */
    private void closeRefreshLayout() {
        //关闭刷新
        //结束下拉刷新
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取商品分类
     */
    private void getGoodsCategory() {

        // Paired with stopLoadingAnim in onFinish; a failure only shows a toast, so the menus are
        // not built.
        startLoadingAnim();
        NetworkManager.getGoodsCategory(new ResponseListener<List<CategoryType>>() {
            @Override
            public void onFailure(String reMsg, int code, int page) {
                ToastUtils.toast(reMsg);
            }

            @Override
            public void onSuccess(List<CategoryType> extraData, int page, int code, String reMsg) {
                initCategory(extraData);
            }

            @Override
            public void onFinish(String reMsg, int code, int page) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 获取积分商城商品
     */
    private void getStoreIntegralProducts() {

        startLoadingAnim();
        // The current field values are read when the call is made, so a tap and a refresh both
        // reuse this path.
        NetworkManager.getStoreIntegralProducts(oneCateId, twoCateId, pageNum, new ResponseListener<List<StoreIntegralType>>() {
            @Override
            public void onFailure(String reMsg, int code, int page) {
                ToastUtils.toast(reMsg);
                // Undoes the load-more increment so the next pull-up asks for the same page again:
                // pageNum 3 failing drops back to 2, and the next load-more requests 3.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(List<StoreIntegralType> extraData, int page, int code, String reMsg) {
                // Page 1 replaces the contents even when the list is empty, which then makes
                // showNoData reveal the empty view.
                if (pageNum == 1) {
                    mDataAdapter.refresh(extraData);
                } else {
                    // An empty later page means the end was reached; if pages 1 and 2 had data and
                    // page 3 is empty, pageNum returns to 2.
                    if (!extraData.isEmpty()) {
                        mDataAdapter.loadMore(extraData);
                    } else {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFinish(String reMsg, int code, int page) {
                // The empty-view check comes after the adapter has been refreshed or appended, so
                // it sees the new contents.
                stopLoadingAnim();
                //关闭刷新
                closeRefreshLayout();

                //无数据界面判断显示、隐藏
                showNoData();
            }
        });

    }

    /**
     * 设置刷新-加载更多
     */
    @Override
    protected void initListeners() {
        // Both gestures only adjust pageNum and reuse the same request method.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
    }

    /**
     * 点击头部跳转小程序首页
     */
    @Override
    protected void initViews() {

        // Tapping the banner calls MiniProgramUtils.jumpIndex with this fragment's context.
        binding.ivBanner.setOnClickListener(v -> {
            MiniProgramUtils.jumpIndex(getContext());
        });
        // Items fill two columns that grow downward independently.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // A pool created here serves only this list rather than being shared with the category
        // menus.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // This list's own pool keeps up to 10 views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);

        // 8 dp converted to pixels for the screen density, truncated by the int cast; at density
        // 2.0 this gives 16 px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, binding.recyclerView.getResources().getDisplayMetrics());

        binding.recyclerView.addItemDecoration(new ColumnSpaceItemDecoration(spacing));

        mDataAdapter = new SimpleDelegateAdapter<StoreIntegralType>(R.layout.adapter_store_integral_view_list_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreIntegralType itemData) {

                if (itemData == null) return;


                holder.image(R.id.iv_image, itemData.image);
                holder.text(R.id.tv_title, itemData.title);
                holder.text(R.id.tv_exchange, itemData.price);
                holder.text(R.id.tv_sales, "已兑换" + itemData.sales);


                // The else branch clears the label so a recycled view does not keep the delivery
                // text of an earlier item.
                if (itemData.delivery_type == 1) {
                    holder.text(R.id.tv_desc, "免费配送");
                } else if (itemData.delivery_type == 2) {
                    holder.text(R.id.tv_desc, "门店自提");
                } else {
                    holder.text(R.id.tv_desc, "");
                }

                // The exchange button and the whole item container both open
                // StoreIntegralDetailsActivity with request code 10016 and the item id as
                // goods_id.
                holder.click(R.id.tv_exchange, v -> {

                    openExchangeDetails(itemData, v);
                });

                holder.click(R.id.consll, v -> {
                    openItemDetails(itemData, v);
                });
            }

            private void openExchangeDetails(StoreIntegralType itemData, View v) {
                ActivityUtils.startActivityForResult(getActivity(), StoreIntegralDetailsActivity.class, 10016, "goods_id", itemData.id);
            }

            private void openItemDetails(StoreIntegralType itemData, View v) {
                ActivityUtils.startActivityForResult(getActivity(), StoreIntegralDetailsActivity.class, 10016, "goods_id", itemData.id);
            }

        };

        binding.recyclerView.setAdapter(mDataAdapter);

        // The three requests start back to back without waiting on one another, so the goods
        // request below uses ids 0 and page 1.
        searchMarqueeView();

        getUserInfo();
        getGoodsCategory();
        getStoreIntegralProducts();
    }

    /**
     * 获取用户信息，登录凭证被拒时清除
     */
    private void getUserInfo() {

        // A success stores the returned user info through TokenUtils.
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String reMsg, int code, int page) {
                // Only a refused token drops it; a network failure keeps the login.
                if (code == RetrofitCallback.STATUS_TOKEN_INVALID) {
                    TokenUtils.clearToken();
                }
                ToastUtils.toast(reMsg);

            }

            @Override
            public void onSuccess(UserInfoType extraData, int page, int code, String reMsg) {
                TokenUtils.setsUserInfo(extraData);
            }

            @Override
            public void onFinish(String reMsg, int code, int page) {
                // Dismisses the loader keyed by this message only if it is currently showing.
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }
        });

    }


    /**
     * The cast relies on initCategory giving both menus a LinearLayoutManager. Example: width
     * 1000, target left 700 and width 200 give dx = 800 − 500 = 300; with range 2000 and offset
     * 900, maxScroll is 1000, so dx is clamped to 100.
     */
    private void scrollToCenter(RecyclerView recyclerView, int position) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }

        View target = lm.findViewByPosition(position);
        if (target != null) {
            int containerCenter = recyclerView.getWidth() / 2;
            int targetCenter = target.getLeft() + target.getWidth() / 2;

            int dx = targetCenter - containerCenter;

            int maxScroll = recyclerView.computeHorizontalScrollRange() - recyclerView.getWidth();

            int currentScroll = recyclerView.computeHorizontalScrollOffset();
            // Clamping keeps the scroll between offset 0 and the end of the content.
            dx = Math.max(0 - currentScroll, Math.min(dx, maxScroll - currentScroll));

            recyclerView.smoothScrollBy(dx, 0);
        } else {
            // An item not laid out yet has no view to measure, so it is only scrolled into sight,
            // not centred.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Refresh restarts at page 1, so the success callback replaces the list.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {

        pageNum = 1;
        getStoreIntegralProducts();

    }

    /**
     * The increment is undone by the request callbacks if this page fails or is empty.
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        pageNum++;
        getStoreIntegralProducts();

    }

    private void searchMarqueeView() {
        // A fixed set of three keywords; tapping one opens the search page with the tapped text as
        // the keyword argument.
        List<String> info = Arrays.asList("鸡精", "大枣", "老陈醋");

        binding.marqueeView.startWithList(info);
        binding.marqueeView.setOnItemClickListener((position, textView) -> openNewPage(SearchStoreIntegralFragment.class, "keyword", textView.getText()));
    }


    /**
     * Both title hooks return null, so the fragment supplies no title bar through them.
     */
    @Nullable
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events reach this fragment even while it is
        // stopped.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {


    }

    @Override
    public void onDestroy() {
        //  取消注册
        super.onDestroy();
        // Unregistering after super.onDestroy pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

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

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 处理列表为空时布局显示/隐藏
     */
    private void showNoData() {
        // The empty view shows only when the adapter exists and its data list is non-null and
        // empty; otherwise it is hidden.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected FragmentStoreIntergralBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Supplies the binding that BaseFragment exposes as the binding field used throughout.
        return FragmentStoreIntergralBinding.inflate(inflater, container, attachToRoot);
    }

}
