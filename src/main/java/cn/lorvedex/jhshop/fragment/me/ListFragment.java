/*
 * Shows paged point or commission records in a RecyclerView. getNetData picks the endpoint from
 * mType, 0 for points and any other value for commission. pageNum is shared between loadMore and
 * the callbacks: loadMore raises it before the request, and a callback lowers it again when a
 * later page fails or comes back empty. Page 1 replaces the list contents, while later pages are
 * appended with a range-insert notice. Each request's onFinish calls closeRefreshLayout, which
 * ends whichever indicator is running.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.IntegralBalanceRecordType;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends Fragment  {

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private SimpleAdapter mDataAdapter;

    /**
     * Read from the arguments, defaulting to "" when there are none.
     */
    private String mTab;
    private int mType;//0:积分 1:佣金
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and never
     * reassigned.
     */
    private List<IntegralBalanceRecordType.Data> mFullData = new ArrayList<>(); // Stores all data
    /**
     * One-based page index, and never lowered below 1.
     */
    private int pageNum = 1;

    private void closeRefreshLayout() {
        // When no refresh is running, the load-more indicator is the one that gets finished.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.finishRefresh();
        else swipeRefreshLayout.finishLoadMore();
    }

    // 静态工厂方法
    public static ListFragment newInstance(String tab, int type) {
        // The values go into the arguments bundle so they are still there when the fragment is
        // recreated.
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // 设置 RecyclerView 的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 获取传递的参数
        mTab = getArguments() != null ? getArguments().getString("tab") : "";
        // Without arguments the type defaults to 0, which loads points.
        mType = getArguments() != null ? getArguments().getInt("type") : 0;

        // 初始化数据适配器
        mDataAdapter = new SimpleAdapter(mFullData);
        recyclerView.setAdapter(mDataAdapter);
        // Pull-to-refresh is switched off, so paging happens through load-more only.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        swipeRefreshLayout.setOnLoadMoreListener(this::loadMore);

        getNetData();
    }

    private void getCommissionList() {
        NetworkManager.getCommissionList(pageNum, new ResponseListener<IntegralBalanceRecordType>() {
            @Override
            public void onFailure(String errorMsg, int errorCode, int requestCode) {
                // Undoes loadMore's increment so the next attempt asks for the same page; a failed
                // page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onFinish(String errorMsg, int errorCode, int requestCode) {
                closeRefreshLayout();
            }

            @Override
            public void onSuccess(IntegralBalanceRecordType response, int errorCode, int requestCode, String message) {
                // Page 1 replaces everything. For a later page with 10 new rows after 20, start is
                // 20 and items 20 to 29 are inserted. An empty later page lowers pageNum, for
                // example from 3 back to 2.
                if (pageNum == 1) {
                    mFullData.clear();
                    mFullData.addAll(response.list);
                    mDataAdapter.notifyDataSetChanged();
                } else {
                    if (!response.list.isEmpty()) {
                        int start = mFullData.size();
                        mFullData.addAll(response.list);
                        mDataAdapter.notifyItemRangeInserted(start, response.list.size());
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }

    private void getIntegralList() {
        NetworkManager.getIntegralList(pageNum, new ResponseListener<List<IntegralBalanceRecordType.Data>>() {
            @Override
            public void onFailure(String errorMsg, int errorCode, int requestCode) {
                if (pageNum > 1) pageNum--;
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onFinish(String errorMsg, int errorCode, int requestCode) {
                closeRefreshLayout();
            }

            @Override
            public void onSuccess(List<IntegralBalanceRecordType.Data> response, int errorCode, int requestCode, String message) {
                if (pageNum == 1) {
                    mFullData.clear();
                    // A null or empty first page leaves mFullData empty.
                    if (response != null && !response.isEmpty()) {
                        mFullData.addAll(response);
                        mDataAdapter.notifyDataSetChanged();
                    }

                } else {
                    if (!response.isEmpty()) {
                        int start = mFullData.size();
                        mFullData.addAll(response);
                        mDataAdapter.notifyItemRangeInserted(start, response.size());
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }

    /**
     * Every load goes through here, so both list types share the same pageNum handling.
     */
    private void getNetData() {
        if (mType == 0) {
            getIntegralList();
        } else {
            getCommissionList();
        }
    }

    /**
     * Clears the rows and restarts from page 1; the page-1 callback fills the list again.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        // Reset data
        mFullData.clear();
        pageNum = 1;
        getNetData();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. The callbacks step it back when the page is empty or
        // the request fails.
        pageNum++;
        getNetData();
    }

    // 滚动到顶部
    public void scrollToTop() {
        // recyclerView is still null if this is called before onViewCreated, and the call is then
        // ignored.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
