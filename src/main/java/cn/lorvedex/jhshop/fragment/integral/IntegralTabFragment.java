/*
 * Shows one tab holding a paged, pull-to-refresh list of points records, each row with a title, a
 * time and a signed amount. The arguments set in newInstance are injected into title and type
 * during onCreate. Pull-to-refresh resets pageNum to 1 and load-more increments it. Both then call
 * getUserIntegralList, whose callbacks replace or append adapter data, undo the pageNum change on
 * failure or an empty page, then close the indicator and toggle the empty placeholder. The refresh
 * button only forwards to the OnRefreshListener passed in, and a returned result with status 1
 * starts a new refresh.
 */
package cn.lorvedex.jhshop.fragment.integral;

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
import cn.lorvedex.jhshop.databinding.FragmentIntegralListTabBinding;
import cn.lorvedex.jhshop.entity.IntegralType;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

/**
 * 单个选项卡的Fragment
 *
 */
public class IntegralTabFragment extends BaseFragment<FragmentIntegralListTabBinding> {
    private static final String TAG="OrderReturnTabFragment";
    /**
     * Filled from the arguments by XRouter.inject in onCreate, not by the constructor, so it is
     * unset before onCreate.
     */
    @AutoWired(name = KEY_TITLE)
    String title;

    @AutoWired(name = KEY_TYPE)
    int type;

    /**
     * 页码
     */
    private int pageNum = 1;

    /**
     * Holds every loaded page in order; page 1 replaces its contents and later pages are appended.
     */
    private SimpleDelegateAdapter<IntegralType> mDataAdapter;


    private static final String KEY_TITLE = "title";

    private static final String KEY_TYPE = "type";


    /**
     * Set through newInstance or setOnRefreshListener; it may be null, in which case the refresh
     * button does nothing.
     */
    private OnRefreshListener mListener;

    @Override
    protected void initViews() {
        binding.btnRefresh.setOnClickListener(this::onRefreshButtonClick);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets up to 10 recycled rows of view type 0 be kept in the pool this list owns.
        viewPool.setMaxRecycledViews(0, 10);
        mDataAdapter = new SimpleDelegateAdapter<IntegralType>(R.layout.fragment_integral_list_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, IntegralType model) {
                if (model != null) {
                    holder.text(R.id.tv_title, model.title);
                    holder.text(R.id.tv_time, model.add_time);
                    // Only a positive pm counts as a gain: pm 1 with number 50 shows "+50", while
                    // pm 0 or -1 with number 50 shows "-50".
                    if (model.pm>0){
                        holder.text(R.id.tv_integral, "+" +model.number);
                    }else{
                        holder.text(R.id.tv_integral, "-" +model.number);
                    }
                }
            }
        };

        binding.recyclerView.setAdapter(mDataAdapter);
        // Starts the first load after 200 ms by firing the refresh listener, which resets pageNum
        // to 1 and requests the first page.
        binding.refreshLayout.autoRefresh(200);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::reloadFromFirstPage);

        // Each load-more request asks for the page after the last one requested.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * 刷新按钮的点击事件
     */
    private void onRefreshButtonClick(View view) {
        if (mListener != null) {
            mListener.onTabRefresh(this, title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate so that title and type are read from the arguments before
        // the views use them.
        XRouter.getInstance().inject(this);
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
    @NonNull
    protected FragmentIntegralListTabBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentIntegralListTabBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * 获取积分列表
     */
    private void getUserIntegralList() {
        startLoadingAnim();
        NetworkManager.getUserIntegralList(pageNum,new ResponseListener<List<IntegralType>>() {
            @Override
            public void onFailure(String message, int code, int responseType) {
                // Example of the rollback: a load-more for page 3 that fails sets pageNum back to
                // 2, so the next pull asks for page 3 again. A failed page-1 refresh keeps pageNum
                // at 1.
                ToastUtils.toast(message);
                //上拉加载时，加载失败，需要恢复页码
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String message, int code, int responseType) {
                // Runs after both success and failure paths as the shared cleanup step, so the
                // loading animation and indicators are always cleared.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<IntegralType> models, int code, int responseType, String message) {
                // An empty page 1 still replaces the data, clearing the list so that showNoData
                // can show the placeholder.
                if (pageNum == 1) {
                    mDataAdapter.refresh(models);
                } else {
                    //上拉加载
                    if (!models.isEmpty()) {
                        mDataAdapter.loadMore(models);
                    } else {
                        // An empty later page means no more data; pageNum is stepped back so the
                        // next load-more asks for the same page again.
                        pageNum--;
                    }
                }
            }
        });
    }


    /**
     * 停止刷新
     */
    private void closeRefreshLayout() {
        if (binding == null) {
            return;
        }
        // Only one of the two gestures is active at a time, so this ends whichever one started the
        // request.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 显示没有数据提示
     */
    private void showNoData() {
        if (binding == null) {
            return;
        }
        // The placeholder appears only when the adapter holds an empty list, so a failed first
        // load over data already shown keeps the old rows visible.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    /**
     * 重新加载页码
     */
    private void reloadFromFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        getUserIntegralList();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        pageNum++;
        getUserIntegralList();
    }


    /**
     * 创建实例
     */
    public static IntegralTabFragment newInstance(String title, int type, OnRefreshListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        IntegralTabFragment fragment = new IntegralTabFragment();
        fragment.setArguments(args);
        // 传递tab刷新监听
        fragment.setOnRefreshListener(listener);
        return fragment;
    }

    /**
     * @param listener 设置tab刷新监听
     */
    public IntegralTabFragment setOnRefreshListener(OnRefreshListener listener) {
        // Returns this so the call can be chained.
        mListener = listener;
        return this;
    }


    /**
     * 选项卡刷新监听
     */
    public interface OnRefreshListener {
        /**
         * 选项卡刷新
         */
        void onTabRefresh(Fragment fragment, String title);
        void onTabRefreshAction(String title,int type);
    }

    /**
     * 接收数据更新的刷新请求
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // A missing "status" extra reads as 0 and does nothing. Only status 1 reloads the list
        // from page 1.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int status = bundle.getInt("status");
                //0 代表的是什么都没做 1 代表的是跟新
                if (status == 1) {
                    binding.refreshLayout.autoRefresh();
                }
            }

        }
    }
}
