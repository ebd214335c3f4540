/*
 * Shows the user's delivery addresses as a paged, pull-to-refresh list where each row can be made
 * the default, opened for editing or, when the page was opened with "from" set to 1, picked and
 * handed back to the caller. initViews builds the row adapter and calls autoRefresh, which reaches
 * onRefresh and then getAddressList. onLoadMore advances the shared pageNum counter, and the
 * response callbacks use it to decide whether to replace or append rows, rolling it back when a
 * later page fails or comes back empty. The add and edit pages are opened for a result, and a
 * returned status of 1 reloads the list.
 */
package cn.lorvedex.jhshop.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import cn.lorvedex.jhshop.databinding.FragmentAddressBinding;
import cn.lorvedex.jhshop.entity.AddressCustomType;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

@Page(anim = CoreAnim.slide)
public class AddressFragment extends BaseFragment<FragmentAddressBinding> {

    /**
     * Row adapter, created in initViews; the network callbacks, showNoData and updateDefaultSelect
     * all read it afterwards.
     */
    private SimpleDelegateAdapter<AddressCustomType> mDataAdapter;

    /**
     * Page being requested: 1 replaces the list and higher values append to it. It is raised
     * before a load-more request and lowered again if that request fails or returns no rows.
     */
    private int pageNum = 1;

    /**
     * Read from the "from" argument and 0 when absent; only the value 1 makes tapping a row return
     * that address.
     */
    private int mFrom = 0;

    @Override
    protected TitleBar initTitle() {
        // No title bar is built here; the layout's own back button, wired in initViews, pops the
        // page.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a white status bar style when the fragment is created, before its views are
        // inflated.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Every page result goes to handlePageResult whatever its request code, so results from
        // adding and from editing are handled the same way.
        handlePageResult(data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @NonNull
    @Override
    protected FragmentAddressBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentAddressBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFrom = arguments.getInt("from", 0);
        }
    }

    /**
     * Ends whichever indicator is active: a running pull-to-refresh if there is one, otherwise the
     * load-more footer.
     */
    private void closeRefreshLayout() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }


    private void handlePageResult(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            // Only a result bundle with status 1 reloads the list from page 1; a missing bundle or
            // any other status leaves the current rows as they are.
            if (bundle != null && bundle.getInt("status") == 1) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }


    /**
     * 初始化界面
     */
    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled row views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);

        mDataAdapter = new SimpleDelegateAdapter<AddressCustomType>(R.layout.adapter_address_list_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AddressCustomType item) {
                if (item != null) {
                    // An is_default of 1 both checks the box and shows the badge; INVISIBLE hides
                    // the badge but keeps its space in the row.
                    holder.checked(R.id.cb_select, item.is_default == 1);
                    if (item.is_default == 1) {
                        holder.visible(R.id.iv_default, View.VISIBLE);
                    } else {
                        holder.visible(R.id.iv_default, View.INVISIBLE);
                    }
                    holder.text(R.id.tv_desc, getString(R.string.tip_address_address1, item.province, item.city, item.district, item.detail));
                    holder.text(R.id.tv_name, getString(R.string.tip_address_contacts1, item.real_name, item.phone));
                    // The click handlers are set again on every bind, so each one acts on the item
                    // currently shown in that row.
                    holder.click(R.id.cb_select, view -> {
                        setDefault(item, view);
                    });
                    holder.click(R.id.tv_edit, view -> {
                        onEdit(item, view);
                    });
                    holder.click(R.id.ll_address_root, view -> {
                        onSelect(item, view);
                    });

                }
            }

            /**
             * 设置默认地址
             *
             */
            private void setDefault(AddressCustomType item, View v) {
                // The row flags are not changed here; updateDefaultSelect rewrites them only after
                // the server call succeeds.
                setDefaultAddress(item.id);
            }

            /**
             * 编辑地址
             *
             */
            private void onEdit(AddressCustomType item, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.id);
                // Passes the existing address id; request code 10012 sends the editor's result
                // back through onFragmentResult.
                PageOption.to(AddressAddEditFragment.class).setRequestCode(10012).open(AddressFragment.this)
                        .setArguments(bundle);
            }

            /**
             * 选择条目
             *
             */
            private void onSelect(AddressCustomType item, View v) {
                // When mFrom is not 1, tapping a row does nothing. Otherwise the item goes back as
                // a Serializable under "data" with RESULT_OK, and the page closes.
                if (mFrom == 1) {
                    // 设置返回值
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    intent.putExtras(bundle);
                    setFragmentResult(Activity.RESULT_OK, intent);
                    popToBack();
                }

            }
        };

        binding.recyclerView.setAdapter(mDataAdapter);
        // Starts the first load through the refresh listener, which sets pageNum to 1.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.tvNowAddress.setOnClickListener(v -> onAddClick(v));
    }

    /**
     * 下拉刷新
     *
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so the response replaces every row instead of
        // appending.
        pageNum = 1;
        getAddressList();
    }

    /**
     * 加载更多
     *
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; getAddressList lowers it again if that page fails or is
        // empty.
        pageNum++;
        getAddressList();
    }

    /**
     * 添加收货地址
     *
     */
    private void onAddClick(View v) {
        Bundle bundle = new Bundle();
        // Opens the same editor as onEdit, but with id 0 instead of an existing address id.
        bundle.putInt("id", 0);
        PageOption.to(AddressAddEditFragment.class).setRequestCode(10012).open(AddressFragment.this)
                .setArguments(bundle);
    }


    private void getAddressList() {
        NetworkManager.getAddressList(pageNum, new ResponseListener<List<AddressCustomType>>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
                // On page 1 nothing is undone. On a later page the increment from onLoadMore is
                // reversed, so a failed page 3 sets pageNum back to 2 and the next load-more asks
                // for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int totalPage) {
                // Stops the loading overlay, ends the refresh or load-more indicator, then
                // re-evaluates the empty-state panel against the adapter's current rows.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<AddressCustomType> data, int code, int totalPage, String msg) {
                // Page 1 replaces the rows. A later page with rows appends them, while an empty
                // later page is treated as the end and lowers pageNum so the counter matches the
                // rows actually loaded.
                if (pageNum == 1) {
                    mDataAdapter.refresh(data);
                } else {
                    if (!data.isEmpty()) {
                        mDataAdapter.loadMore(data);
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }

    private void setDefaultAddress(int id) {
        // The overlay started here is stopped in onFinish.
        startLoadingAnim();
        NetworkManager.setDefaultAddress(id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int totalPage) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int totalPage, String msg) {
                ToastUtils.toast(msg);
                // On success only the local flags are rewritten; the list is not fetched again.
                updateDefaultSelect(id);
            }
        });
    }

    private void setDelAddress(int id, int index) {
        // Shows the loading overlay, which onFinish stops again.
        startLoadingAnim();
        NetworkManager.getAddressDel(id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int type) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int totalPage) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int totalPage, String msg) {
                ToastUtils.toast(msg);
                // After a deletion the whole list is fetched again from page 1.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    private void showNoData() {
        // The panel is shown only for an adapter whose data is non-null and empty; null data or an
        // adapter not yet created hides it.
        if (mDataAdapter != null && (mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty())) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the row whose id equals curId as default and clears the flag on every other row; if no
     * id matches, every row ends up cleared. notifyDataSetChanged then rebinds all rows so the
     * checkboxes and badges follow.
     */
    private void updateDefaultSelect(int curId) {
        List<AddressCustomType> data = mDataAdapter.getData();
        if (data != null) {
            for (AddressCustomType datum : data) {
                if (datum.id == curId) {
                    datum.is_default = 1;
                } else {
                    datum.is_default = 0;
                }
            }
        }
        mDataAdapter.notifyDataSetChanged();
    }

}
