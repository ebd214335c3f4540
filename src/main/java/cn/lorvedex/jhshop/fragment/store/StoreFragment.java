/*
 * Shows a paged, pull-to-refresh list of stores near the coordinates held in MyConstants, fetched
 * through NetworkManager.getStoreList1. initViews builds the row adapter and starts a refresh. The
 * refresh listener resets pageNum to 1, and the load-more listener increments it. Both then go
 * through getStoreList, whose callbacks replace or append rows and step pageNum back when a page
 * fails or comes back empty; onFinish ends the refresh state and toggles the empty-state view.
 * When opened with argument "from" = 1, tapping a store hands it back to the caller as a fragment
 * result.
 */
package cn.lorvedex.jhshop.fragment.store;

import android.app.Activity;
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
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentStoreBinding;
import cn.lorvedex.jhshop.entity.StoreListType;
import cn.lorvedex.jhshop.entity.StoreObjType;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.utils.MapThirdUtil;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Page(anim = CoreAnim.slide) 默认平移动画
 * @Page(anim = CoreAnim.none)  没有动画
 */
@Page(anim = CoreAnim.slide)
public class StoreFragment extends BaseFragment<FragmentStoreBinding> {

    /**
     * 当前页数
     */
    private int pageNum = 1;
    /**
     * 来自哪个页面
     * 1=点击店铺时返回所选店铺
     */
    private int mFrom = 0;
    /**
     * 店铺列表适配器
     */
    private SimpleDelegateAdapter<StoreType> mDataAdapter;

    @Override
    protected void initArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument leaves mFrom at 0; only the value 1 changes what a tap on a store
            // does.
            mFrom = arguments.getInt("from", 0);
        }
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null builds no TitleBar; the layout's own back button (ivBarBack) handles
        // leaving the page.
        return null;
    }

    @Override
    protected void initViews() {

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // The pool created here keeps up to 10 recycled item views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        mDataAdapter = new SimpleDelegateAdapter<StoreType>(R.layout.adapter_store_list_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreType model) {
                if (model != null) {
                    holder.text(R.id.tv_pickup_name, model.name);
                    // TextUtils.isEmpty also covers a null day_time, so stores without hours show
                    // this fixed range.
                    if (TextUtils.isEmpty(model.day_time)) {
                        holder.text(R.id.tv_pickup_time, "营业时间: 09:00:00 - 22:00:00");
                    } else {
                        // All spaces are stripped, so "09:00 - 21:00" is shown as
                        // "营业时间:09:00-21:00".
                        holder.text(R.id.tv_pickup_time, "营业时间:" + model.day_time.replace(" ", ""));
                    }
                    holder.text(R.id.tv_pickup_details, model.detailed_address);
                    holder.image(R.id.iv_avatar, model.image);
                    // Handlers are re-attached on every bind so that each one acts on the model of
                    // the row currently shown.
                    holder.click(R.id.ll_call_phone, v -> dialPhone(model, v));
                    holder.click(R.id.ll_call_ditu, v -> openMapNavigation(model, v));
                    holder.click(R.id.ll_store_root, v -> returnSelectedStore(model, v));
                }
            }

            /**
             * 拨打电话
             */
            private void dialPhone(StoreType model, View view) {
                MapThirdUtil.openThirdPhone(getContext(), model.phone);
            }

            /**
             * 打开地图导航
             */
            private void openMapNavigation(StoreType model, View view) {
                MapThirdUtil.goGaodeMap(getContext(), model.latitude, model.longitude, model.detailed_address);
            }

            /**
             * 返回选择的店铺
             */
            private void returnSelectedStore(StoreType model, View view) {
                // Only a caller that passed from = 1 gets a result; otherwise tapping a store does
                // nothing.
                if(mFrom == 1){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", model);
                    intent.putExtras(bundle);
                    // The store goes under key "data" as a Serializable, and the result is set
                    // before popToBack so the caller receives it when this page closes.
                    setFragmentResult(Activity.RESULT_OK,intent);
                    popToBack();
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);

        // Starts a refresh, which makes the refresh listener load page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadStoreList(refreshLayout));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 即时关闭刷新
     */
    private void closeRefreshLayout() {
        // Whichever gesture is not refreshing is treated as load-more, so only one of the two
        // indicators is closed.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取商家列表
     */
    private void getStoreList() {
        startLoadingAnim();
        NetworkManager.getStoreList1(pageNum, MyConstants.LATITUDE, MyConstants.LONGITUDE, new ResponseListener<StoreObjType>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
                // Undoes the increment made by loadNextPage, so a retry asks for the same page.
                // For example, if page 3 fails, pageNum returns to 2 and the next load-more
                // requests page 3 again. Page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                // Cleanup for the request: stops the loading animation, closes the pull indicator
                // and rechecks the empty view after the adapter data has changed.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(StoreObjType data, int code, int type,String msg) {
                // Each level of data.list.list is null-checked, and a missing level yields an
                // empty list instead of an exception.
                List<StoreType> stores = new ArrayList<>();
                if(data!=null){
                    StoreListType listData = data.list;
                    if(listData!=null){
                        List<StoreType> list = listData.list;
                        if(list!=null){
                            stores.addAll(list);
                        }
                    }
                }
                // Page 1 replaces all rows, so an empty first page clears the list and leads to
                // the empty view. A later empty page appends nothing and steps pageNum back, so it
                // stays on the last page that had data.
                if (pageNum == 1) {
                    mDataAdapter.refresh(stores);
                } else {
                    if (!stores.isEmpty()) {
                        mDataAdapter.loadMore(stores);
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }


    /**
     * 下拉重新加载店铺列表
     */
    private void reloadStoreList(RefreshLayout refreshLayout) {
        // A pull always restarts from the first page, whatever was loaded before.
        pageNum = 1;
        getStoreList();
    }

    /**
     * 加载下一页店铺列表
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // pageNum is raised before the request; the failure and empty-result paths in getStoreList
        // lower it again.
        pageNum++;
        getStoreList();
    }

    /**
     * 列表为空时提示
     */
    private void showNoData() {
        // The empty view shows only when the adapter exists and its data is a non-null, empty
        // list; any other state hides it.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected FragmentStoreBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentStoreBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        // Returning null builds no xpage title bar either.
        return null;
    }
}
