/*
 * Shows the user's coupons of one type in a paged, pull-to-refresh list. Pull-to-refresh resets to
 * page 1 and load-more advances the page. Both go through getUserCouponsList, whose callbacks
 * replace or append adapter data and roll the page number back on failure or on an empty extra
 * page. The callbacks then end the refresh animation and toggle the empty placeholder. onCreate
 * injects the title and type from the fragment arguments, and a fragment result with status 1
 * reloads the list.
 */
package cn.lorvedex.jhshop.fragment.coupons;

import android.content.Intent;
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
import cn.lorvedex.jhshop.databinding.FragmentCouponsListTabBinding;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class CouponsTabFragment extends BaseFragment<FragmentCouponsListTabBinding> {

    private static final String TAG = "OrderReturnTabFragment";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TYPE = "type";
    /**
     * title and type are injected from the arguments set in newInstance; type is sent with each
     * request, and when it is 2 the use button does nothing.
     */
    @AutoWired(name = KEY_TITLE)
    String title;
    @AutoWired(name = KEY_TYPE)
    int type;
    /**
     * 数据适配器
     */
    private SimpleDelegateAdapter<CouponsType> mDataAdapter;
    /**
     * 分页
     */
    private int pageNum = 1;
    /**
     * Set in newInstance; only the refresh button forwards to it, and it may be null.
     */
    private OnRefreshListener mListener;

    /**
     * The listener is kept in a field rather than in the arguments Bundle, so only the title and
     * type travel in the arguments.
     */
    public static CouponsTabFragment newInstance(String title, int type, OnRefreshListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        CouponsTabFragment fragment = new CouponsTabFragment();
        fragment.setArguments(args);
        fragment.setOnRefreshListener(listener);
        return fragment;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Pull-down restarts from page 1; pull-up requests the next page.
        binding.refreshLayout.setOnRefreshListener(layout -> refreshFirstPage(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadNextPage(layout));
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        binding.btnRefresh.setOnClickListener(view -> onRefreshClick(view));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in this list's own pool.
        viewPool.setMaxRecycledViews(0, 10);

        //优惠券列表
        mDataAdapter = new SimpleDelegateAdapter<CouponsType>(R.layout.fragment_coupons_list_item, new LinearLayoutHelper()) {


            /**
             * 打开主页
             * @param view
             */
            private void openMainActivity(View view) {
                // Coupons of type 2 do nothing on tap; other types open the main activity
                // fragment.
                if (type==2){
                    return;
                }
                FragmentOpenUtils.openMainActivityFragment(requireActivity());
            }

            // Fills one coupon row. use_min_price is parsed as a double, so "0" shows the
            // no-threshold text and "50" shows the 满50元 rule, while a non-numeric value throws
            // NumberFormatException. A positive coupon_time shows the days valid after claiming;
            // otherwise the row shows the start-to-end range. _type 0 dims the row and hides the
            // button, and any other value shows the 立即使用 button.
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CouponsType item) {
                if (item != null) {
                    holder.text(R.id.tv_price, "￥"+item.coupon_price);
                    holder.text(R.id.tv_title, item.title);
                    if (Double.parseDouble(item.use_min_price)>0){
                        holder.text(R.id.tv_rule, "(满"+item.use_min_price+"元可用)");
                    }else {
                        holder.text(R.id.tv_rule, "(无门槛券)");
                    }
                    if (item.coupon_time>0){
                        holder.text(R.id.tv_desc, "领取后"+item.coupon_time+"天内可用");
                    }else {
                        holder.text(R.id.tv_desc, "有效期："+item.start_use_time+"-"+item.end_use_time);
                    }

                    if (item._type==0){
                        holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                        holder.text(R.id.tv_sure, "已领取");
                        holder.visible(R.id.tv_sure,View.INVISIBLE);
                        holder.visible(R.id.v_bg,View.VISIBLE);
                        holder.visible(R.id.iv_cancel,View.VISIBLE);
                    }else {
                        if (item.receive_type==4){
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n2);
                        }else {
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n2);
                        }
                        holder.visible(R.id.tv_sure,View.VISIBLE);
                        holder.text(R.id.tv_sure, "立即使用");
                        holder.visible(R.id.v_bg,View.INVISIBLE);
                        holder.visible(R.id.iv_cancel,View.INVISIBLE);
                    }

                    holder.click(R.id.tv_sure, view -> openMainActivity(view));

                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        //触发自动刷新
        binding.refreshLayout.autoRefresh(200);
    }

    private void onRefreshClick(View v) {
        // Does nothing when no listener was set.
        if (mListener != null)
            mListener.onTabRefresh(this, title);
    }

    /**
     * 刷新第一页
     */
    private void refreshFirstPage(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess replace the adapter data instead of appending to it.
        pageNum = 1;
        getUserCouponsList();
    }

    /**
     * 获取不同数据
     */
    private void getUserCouponsList() {
        startLoadingAnim();
        NetworkManager.getUserCouponsList(pageNum, type, new ResponseListener<List<CouponsType>>() {

            @Override
            public void onFailure(String msg, int code, int page) {
                ToastUtils.toast(msg);
                // Undoes the increment from loadNextPage so the failed page is requested again
                // next time; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int type, int page) {
                // Ends the loading animation and whichever of refresh or load-more is running,
                // then shows or hides the placeholder based on the resulting data.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<CouponsType> list, int page, int type, String msg) {
                // Page 1 replaces all rows and later pages append. An empty later page rolls
                // pageNum back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
                if (pageNum == 1) {
                    mDataAdapter.refresh(list);
                } else {
                    if (!list.isEmpty()) {
                        mDataAdapter.loadMore(list);
                    } else {
                        pageNum--;
                    }
                }

            }
        });
    }


    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request; the callbacks roll it back when the page fails or comes
        // back empty.
        pageNum++;
        getUserCouponsList();
    }

    /**
     * 关闭刷新
     */
    private void closeRefreshLayout() {
        // Returns early when binding is null so a late callback touches no views.
        if (binding == null) {
            return;
        }
        // Ends whichever gesture is active: a running refresh, otherwise load-more.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }


    @NonNull
    @Override
    protected FragmentCouponsListTabBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCouponsListTabBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * 显示占位图
     */
    private void showNoData() {
        if (binding == null) {
            return;
        }
        // The placeholder shows only when the adapter holds a non-null, empty list; in every other
        // case it is hidden.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }



    /**
     * 刷新接口
     */
    public CouponsTabFragment setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects title and type from the arguments Bundle under the same keys used in
        // newInstance.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only a result whose extras hold status 1 reloads the list; a missing intent or missing
        // extras are ignored.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int status = bundle.getInt("status");
                if (status == 1) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    public interface OnRefreshListener {
        void onTabRefreshAction(String title, int position);

        void onTabRefresh(Fragment fragment, String title);
    }

}
