/*
 * Searches points-store items by keyword and lists them page by page. The search button, an
 * injected keyword, pull-down refresh and load-more all set pageNum and call getSearchProducts,
 * which reads the search box and sends the request. Its callbacks replace the list for page 1,
 * append later pages, or roll pageNum back after an empty keyword, a failure or an empty page.
 * Tapping an item starts that item's details activity for a result.
 */
package cn.lorvedex.jhshop.fragment.search;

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
import cn.lorvedex.jhshop.activity.StoreIntegralDetailsActivity;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentSearchStoreIntegralBinding;
import cn.lorvedex.jhshop.entity.StoreIntegralType;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

/**
 * 搜索
 *
 */
@Page(anim = CoreAnim.slide)
public class SearchStoreIntegralFragment extends BaseFragment<FragmentSearchStoreIntegralBinding> {

    /**
     * Injected from the arguments' "keyword" entry in initArgs; initViews copies a non-empty value
     * into the search box and searches it at once.
     */
    @AutoWired(name = "keyword")
    String keyword;
    private SimpleDelegateAdapter<StoreIntegralType> mDataAdapter;
    /**
     * 页数
     */
    private int pageNum = 1;


    /**
     * Finishes the pull-down refresh if one is running, else the load-more footer; every exit from
     * a search calls it so the indicator stops.
     */
    private void closeRefreshLayout() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initArgs() {
        // keyword is read by initViews, so it must be injected first.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Up to 10 recycled views of view type 0 are kept in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        mDataAdapter = new SimpleDelegateAdapter<StoreIntegralType>(R.layout.adapter_store_search_view_list_item, new LinearLayoutHelper()) {

            private void openStoreIntegralDetails(StoreIntegralType item, View view) {
                // Starts StoreIntegralDetailsActivity for a result with request code 10016,
                // passing the item id under "goods_id".
                ActivityUtils.startActivityForResult(SearchStoreIntegralFragment.this.getActivity(), StoreIntegralDetailsActivity.class, 10016, "goods_id", item.id);
            }


            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreIntegralType item) {
                if (item != null) {
                    holder.text(R.id.tv_title, item.title);
                    // The summary is "已兑" (redeemed) plus the sales count, e.g. sales 8 gives
                    // "已兑8"; the unit label is fixed to "积分" (points) and the price text is set as
                    // given.
                    holder.text(R.id.tv_summary, "已兑" + item.sales);
                    holder.text(R.id.tv_unit, "积分");
                    holder.text(R.id.tv_price, item.price);
                    holder.image(R.id.iv_image, item.image);
                    holder.click(R.id.card_view, v -> {
                        openStoreIntegralDetails(item, v);
                    });
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at page 1 so the new results replace the list.
                pageNum = 1;
                getSearchProducts();
            }
        });
        if (!TextUtils.isEmpty(keyword)) {
            pageNum = 1;
            binding.etSearch.setText(keyword);
            getSearchProducts();
        }
    }

    /**
     * Refresh and load-more search with the box's current text, not the injected keyword.
     */
    private void getSearchProducts() {
        getSearchProducts(binding.etSearch.getText().toString());
    }

    private void getSearchProducts(String keyword) {
        // An empty keyword sends nothing: a toast asks for input, a page advanced by loadNextPage
        // is undone (2 back to 1), and the open indicator is closed.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.toast("请输入搜索的商品名称");
            if (pageNum > 1) {
                pageNum--;
            }
            closeRefreshLayout();
            return;
        }
        startLoadingAnim();
        NetworkManager.getStoreIntegralProducts(keyword, pageNum, new ResponseListener<List<StoreIntegralType>>() {
            @Override
            public void onFailure(String msg, int code, int times) {
                ToastUtils.toast(msg);
                // A failed later page is rolled back so it is requested again next time.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int times) {
                // Stops the loading animation started above, closes the indicator, and shows or
                // hides the empty view.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<StoreIntegralType> response, int code, int times, String msg) {
                // Page 1 replaces the list, and an empty page 1 leaves the empty view showing. A
                // later page appends, while an empty one rolls pageNum back, e.g. 4 to 3, so the
                // next load-more retries page 4.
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
        });
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Pull-down restarts at page 1.
        pageNum = 1;
        getSearchProducts();

    }

    /**
     * 加载下一页
     *
     * @param refreshLayout
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Advanced before the request and rolled back by getSearchProducts if nothing is loaded.
        pageNum++;
        getSearchProducts();
    }


    private void showNoData() {
        // The empty view shows only for an existing adapter holding a non-null, empty list.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        // Pull-down reloads page 1; pull-up loads the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the status bar with white when the fragment is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results go to the base class first, then to handlePageResult.
        handlePageResult(data, requestCode, resultCode);
    }

    private void handlePageResult(Intent data, int requestCode, int resultCode) {
        if (data != null) {
            if (requestCode == 10012) {
                Bundle bundle = data.getExtras();
            }
        }
    }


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
    protected FragmentSearchStoreIntegralBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Inflates this screen's view binding, which backs the binding field.
        return FragmentSearchStoreIntegralBinding.inflate(inflater, container, attachToParent);
    }

}
