/*
 * A paged, pull-to-refresh coupon list for a given type and product id, where each row can be
 * claimed. Refresh and load-more gestures set pageNum and then call getCouponsList. That method's
 * callback either replaces or appends the adapter data, or moves pageNum back, and then closes
 * whichever gesture is running and shows or hides the empty view. Claiming a coupon calls the
 * claim request and then updates only that row's is_use in the adapter, so rows are redrawn
 * locally without fetching the list again. initViews must run before any request, because the
 * callbacks use mAdapter.
 */
package cn.lorvedex.jhshop.fragment.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.DialogCouponsListItemBinding;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.entity.CouponsTypeV2;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class SimpleListFragment extends BaseFragment<DialogCouponsListItemBinding> {

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_PRODUCT_ID = "key_product_id";
    private SimpleDelegateAdapter<CouponsType> mAdapter;
    /**
     * The 1-based page that the next or current request asks for. It is moved back on failure or
     * on an empty extra page, so it always names the last page that loaded.
     */
    private int pageNum = 1;
    int mType = 0;
    int productId;

    /**
     * Android recreates fragments through this no-argument constructor, and its state then comes
     * back from the saved arguments.
     */
    public SimpleListFragment() {
    }

    /**
     * type and productId are kept in the arguments, so a fragment the system recreates sends them
     * unchanged with every list request too.
     */
    public SimpleListFragment(int type, int productId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_PRODUCT_ID, productId);
        setArguments(args);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
        // getArguments() is null when no arguments were set, so the fragment must be created with
        // the two-argument constructor. A missing key reads as 0.
        mType = getArguments().getInt(KEY_TYPE);
        productId = getArguments().getInt(KEY_PRODUCT_ID);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshCoupons(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreCoupons(refreshLayout);
        });
    }

    /**
     * 关闭刷新
     */
    private void closeRefreshLayout() {
        // Only one gesture runs at a time, so finishing the refresh when one is running, and the
        // load-more otherwise, closes whichever indicator triggered the request.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void getCouponsList() {
        NetworkManager.getV2CouponsList(pageNum, mType, productId, new ResponseListener<CouponsTypeV2>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
                // This reverses the increment from loadMoreCoupons. For example, a failed request
                // for page 3 sets pageNum back to 2, so the next load-more asks for page 3 again.
                // Page 1 is never moved below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                // onFinish runs after both success and failure, so the indicator is always closed
                // and the empty view reflects the adapter's current data.
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(CouponsTypeV2 result, int code, int id, String msg) {
                if (pageNum == 1) {
                    // On page 1 the whole list is replaced, and a null result passes null to
                    // refresh. The else branch appends only non-empty pages, and an empty page
                    // moves pageNum back just as a failure does.
                    mAdapter.refresh(result == null ? null : result.list);
                } else {
                    if (result == null || result.list.isEmpty()) {
                        pageNum--;
                    } else {
                        mAdapter.loadMore(result.list);
                    }
                }
            }
        });
    }

    private void refreshCoupons(RefreshLayout refreshlayout) {
        pageNum = 1;
        getCouponsList();
    }

    private void loadMoreCoupons(RefreshLayout refreshlayout) {
        pageNum++;
        getCouponsList();
    }

    /**
     * On success only the claimed row, found by id, changes: its is_use rises by one. With
     * receive_limit 1 the row then reads "已领取" and further taps stop early. With receive_limit 2
     * the row stays claimable once more.
     */
    private void setCouponsReceive(int id) {
        startLoadingAnim();
        NetworkManager.setCouponsReceive(id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int id) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object result, int code, int extra, String msg) {
                List<CouponsType> data = mAdapter.getData();
                // The loop stops at the first row with a matching id and redraws only that row,
                // which then renders through bindData's claimed check.
                for (int i = 0; data != null && i < data.size(); i++) {
                    if (data.get(i).id == id) {
                        data.get(i).is_use++;
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                ToastUtils.toast(msg);
            }
        });
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SimpleDelegateAdapter<CouponsType>(R.layout.item_coupons_list, new LinearLayoutHelper()) {

            /**
             * 领取优惠券
             */
            private void receiveCoupon(CouponsType item, View v) {
                // This is the same test that bindData uses to show "已领取". Once is_use reaches
                // receive_limit the tap sends no request, so a coupon is not claimed past its
                // limit.
                if (item.is_use >= item.receive_limit) {
                    return;
                }
                ToastUtils.toast("领劵");
                setCouponsReceive(item.id);
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CouponsType item) {
                if (item != null) {
                    //优惠券面值
                    holder.text(R.id.tv_price, "￥" + item.coupon_price);

                    //使用条件
                    if (Double.parseDouble(item.use_min_price) > 0) {
                        holder.text(R.id.tv_rule, "满" + item.use_min_price + "元可用");
                    } else {
                        holder.text(R.id.tv_rule, "满无门槛券");
                    }

                    //类型
                    if ("0".equalsIgnoreCase(item.type)) {
                        holder.text(R.id.tv_title, "通用券");
                    } else if ("1".equalsIgnoreCase(item.type)) {
                        holder.text(R.id.tv_title, "品类券");
                    } else if ("2".equalsIgnoreCase(item.type)) {
                        holder.text(R.id.tv_title, "商品券");
                    }
                    //优惠券名称
                    holder.text(R.id.tv_name, item.title);
                    //使用时间
                    if (item.coupon_time > 0) {
                        holder.text(R.id.tv_desc, "领取后" + item.coupon_time + "天内可用");
                    } else {
                        holder.text(R.id.tv_desc, item.start_use_time + "-" + item.end_use_time);
                    }

                    // Both branches set the visibility and background of every styled view, so a
                    // recycled row never keeps the look of its previous coupon. A receive_type of
                    // 4 shows the VIP icon and keeps the #EEE9BF background whether or not the
                    // coupon has been claimed.
                    if (item.is_use >= item.receive_limit) {
                        if (item.receive_type == 4) {
                            holder.findView(R.id.iv_vip).setVisibility(View.VISIBLE);
                            holder.findView(R.id.ll_je_bg).setBackgroundColor(Color.parseColor("#EEE9BF"));
                        } else {
                            holder.findView(R.id.iv_vip).setVisibility(View.GONE);
                            holder.findView(R.id.ll_je_bg).setBackgroundColor(Color.parseColor("#ededed"));
                        }
                        holder.findView(R.id.tv_title).setBackgroundResource(R.drawable.ic_bgk_n10);
                        holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                        holder.text(R.id.tv_sure, "已领取");

                    } else {
                        if (item.receive_type == 4) {
                            holder.findView(R.id.iv_vip).setVisibility(View.VISIBLE);
                            holder.findView(R.id.ll_je_bg).setBackgroundColor(Color.parseColor("#EEE9BF"));
                            holder.findView(R.id.tv_title).setBackgroundResource(R.drawable.ic_bgk_n9);
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n9);
                        } else {
                            holder.findView(R.id.iv_vip).setVisibility(View.GONE);
                            holder.findView(R.id.ll_je_bg).setBackgroundColor(Color.parseColor("#EF5362"));
                            holder.findView(R.id.tv_title).setBackgroundResource(R.drawable.ic_bgk_n2);
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n2);
                        }
                        holder.text(R.id.tv_sure, "立即领取");
                    }

                    // The click listener is set again on every bind, so it always holds the item
                    // now bound to this row.
                    holder.click(R.id.tv_sure, v -> receiveCoupon(item, v));
                }

            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        // autoRefresh starts the refresh gesture, which calls the refresh listener and so loads
        // page 1 through refreshCoupons.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 显示提示暂无内容
     */
    private void showNoData() {
        // The empty view shows only when the adapter exists and holds a non-null, empty list. When
        // the data is null, for example after a null page-1 result, the empty view is hidden.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    protected DialogCouponsListItemBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return DialogCouponsListItemBinding.inflate(inflater, container, attachToRoot);
    }
}
