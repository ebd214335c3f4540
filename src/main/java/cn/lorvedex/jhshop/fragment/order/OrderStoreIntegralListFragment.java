/*
 * Shows a paged, pull-to-refresh list of OrderStoreIntegralDetailType orders loaded through
 * NetworkManager.getOrderStoreIntegralList. initViews builds the row adapter and starts an
 * automatic refresh. The refresh listener resets pageNum to 1 and calls getOrderList, while
 * load-more first increments pageNum. The response callback either replaces or appends rows
 * depending on pageNum, and it rolls pageNum back when a later page is empty or fails. It then
 * ends the refresh or load animation and toggles the empty-state view. Tapping a row opens the
 * detail page for a result, and a returned status of 1 reloads the list.
 */
package cn.lorvedex.jhshop.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderStoreIntegralListBinding;
import cn.lorvedex.jhshop.entity.OrderStoreIntegralDetailType;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

@Page(name = "")
public class OrderStoreIntegralListFragment extends BaseFragment<FragmentOrderStoreIntegralListBinding> {

    private static final String TAG = "OrderStoreIntegralListFragment";

    private OnRefreshListener mListener;
    private SimpleDelegateAdapter<OrderStoreIntegralDetailType> mDataAdapter;

    /**
     * Holds the 1-based index of the page last requested. It is shared between the refresh and
     * load-more handlers and the response callback, which reads it to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    /**
     * Filled from the "title" argument by the AutoWired injector when XRouter.inject runs in
     * onCreate.
     */
    @AutoWired
    String title;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        XRouter.getInstance().inject(this);
    }

    @Override
    @NonNull
    protected FragmentOrderStoreIntegralListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentOrderStoreIntegralListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in the pool given to this RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);
        mDataAdapter = new SimpleDelegateAdapter<OrderStoreIntegralDetailType>(
                R.layout.adapter_order_store_integral_list, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, final int position, final OrderStoreIntegralDetailType model) {
                // A null row is left unbound, so a recycled holder keeps whatever it last showed.
                if (model != null) {
                    holder.text(R.id.tv_time, model.add_time);
                    holder.text(R.id.tv_status_tip, model.status_name);
                    holder.image(R.id.iv_image, model.image);
                    holder.text(R.id.tv_title, model.store_name);
                    holder.text(R.id.tv_sku_title, model.suk);
                    // Appends the "积分" unit to the price, so a total_price of 100 shows as
                    // "100积分".
                    holder.text(R.id.tv_price_title, model.total_price+"积分");
                    holder.click(R.id.ll_root,view -> openOrderDetail(model,view));
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        // Shows the refresh header after a 200 ms delay and fires the refresh listener, which
        // loads page 1.
        binding.refreshLayout.autoRefresh(200);
    }

    @Override
    protected void initListeners() {
        binding.ivBarBack.setOnClickListener(view -> onBackClick(view));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }


    private void openOrderDetail(OrderStoreIntegralDetailType model,View view){
        // The detail page's result comes back through onFragmentResult, which acts on the "status"
        // extra without checking request code 90001.
        openPageForResult(OrderStoreIntegralDetailsFragment.class,
                "order_id",
                model.order_id,
                90001);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only reloads when the returned extras carry int "status" equal to 1. A missing key reads
        // as 0, so no reload happens.
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (null != bundle && bundle.getInt("status") == 1) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    private void onBackClick(View view) {
        popToBack();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets before the request so the callback treats the response as a full replacement of
        // the rows.
        pageNum = 1;
        getOrderList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before the request, and the callback undoes it on an empty page or a failure.
        // For example, from page 2 an empty page 3 leaves pageNum at 2, so the next load-more asks
        // for page 3 again.
        pageNum++;
        getOrderList();
    }

    private void getOrderList() {
        startLoadingAnim();
        NetworkManager.getOrderStoreIntegralList(pageNum,new ResponseListener<List<OrderStoreIntegralDetailType>>(){
            @Override
            public void onSuccess(List<OrderStoreIntegralDetailType> data,  int code,int flag,String msg) {
                // pageNum is read when the response arrives, so page 1 replaces the adapter's list
                // and later pages append to it.
                if (pageNum == 1) {
                    mDataAdapter.refresh(data);
                } else {
                    if (!data.isEmpty()) {
                        mDataAdapter.loadMore(data);
                    } else {
                        // An empty later page adds nothing and steps pageNum back to the last page
                        // that had rows.
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFailure(String msg,  int code,int flag) {
                ToastUtils.toast(msg);
                // Rolls back only for load-more requests, so pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg,  int code,int flag) {
                // Stops the loading animation, ends the pull gesture and recomputes the empty view
                // from the adapter's current rows.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }
        });
    }

    private void closeRefreshLayout() {
        // The response can arrive when the view binding is null, in which case the layout is left
        // alone.
        if (binding == null) {
            return;
        }
        // Whichever gesture is not refreshing is treated as load-more, so finishing a load-more
        // also runs when neither was active.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void showNoData() {
        if (binding == null) {
            return;
        }
        // The empty-state view is shown only when the adapter holds a non-null, empty list. A null
        // list hides it.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the listener and returns this fragment so the call can be chained after construction.
     */
    public OrderStoreIntegralListFragment setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Callbacks that take the fragment and its title, plus the title with the first visible item
     * position.
     */
    public interface OnRefreshListener {
        void onTabRefresh(Fragment fragment, String title);

        void onTabRefreshAction(String title, int firstVisibleItem);
    }
}
