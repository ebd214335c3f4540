/*
 * Shows one page of the refund/return order list, filtered by type, in a pull-to-refresh
 * RecyclerView with paging. newInstance stores title and type in the arguments, onCreate injects
 * them back into the fields, and initViews builds the row adapter and triggers a first refresh.
 * Refresh resets pageNum to 1 and replaces the adapter data, while load-more advances pageNum and
 * appends. onFinish stops the spinners and toggles the empty-state view. pageNum is the shared
 * cursor that the callbacks roll back when a page fails or comes back empty.
 */
package cn.lorvedex.jhshop.fragment.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentOrderReturnListTabBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.OrderDetailType;
import cn.lorvedex.jhshop.entity.OrderReturnObjType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

public class OrderReturnTabFragment extends BaseFragment<FragmentOrderReturnListTabBinding> {
    private static final String TAG = OrderReturnTabFragment.class.getSimpleName();

    private static final String KEY_TITLE = "title";
    private static final String KEY_TYPE = "type";

    @AutoWired(name = KEY_TITLE)
    String title;
    @AutoWired(name = KEY_TYPE)
    int type;

    private SimpleDelegateAdapter<OrderDetailType> mDataAdapter;

    private OnRefreshListener mListener;

    /**
     * Number of the last requested page; it starts at 1 and is the value sent with each request.
     */
    private int pageNum = 1;

    /**
     * Ends whichever animation is running: a refresh if one is active, otherwise load-more. Does
     * nothing when binding is null, for example when a reply arrives after the view is gone.
     */
    private void closeRefreshLayout() {
        if (binding == null) return;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void getOrderReturnList() {
        startLoadingAnim();
        NetworkManager.getOrderReturnList(pageNum, type, new ResponseListener<OrderReturnObjType>() {
            @Override
            public void onFailure(String msg, int i, int i1) {
                ToastUtils.toast(msg);
                // Rolls the page back so the next load-more asks for the same page again. For
                // example, if loading page 3 fails, pageNum returns to 2 and the next pull
                // requests 3. Page 1 is never rolled back.
                if (OrderReturnTabFragment.this.pageNum > 1) {
                    OrderReturnTabFragment.this.pageNum -= 1;
                }
            }

            @Override
            public void onFinish(String s, int i, int i1) {
                // Stops the loading animation, ends the refresh or load-more animation, then
                // rechecks the empty state against the adapter data.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(OrderReturnObjType orderDetailType, int i, int i1, String s) {
                // Page 1 replaces the list, as a refresh does, and later pages append. An empty
                // later page means the end was reached, so pageNum steps back and a further
                // load-more retries that same page number.
                if (OrderReturnTabFragment.this.pageNum == 1) {
                    mDataAdapter.refresh(orderDetailType.list);
                } else {
                    if (!orderDetailType.list.isEmpty()) {
                        mDataAdapter.loadMore(orderDetailType.list);
                    } else {
                        OrderReturnTabFragment.this.pageNum -= 1;
                    }
                }
            }
        });
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess replace the list rather than append to it.
        pageNum = 1;
        getOrderReturnList();
    }

    /**
     * @return 创建Fragment实例
     */
    public static OrderReturnTabFragment newInstance(String title, int type, final OnRefreshListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        OrderReturnTabFragment fragment = new OrderReturnTabFragment();
        fragment.setArguments(args);
        fragment.setOnRefreshListener(listener);
        return fragment;
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; the callbacks undo the step on failure or an empty page.
        pageNum += 1;
        getOrderReturnList();
    }

    /**
     * Hands the tab's title to the listener given in newInstance; nothing happens when no listener
     * was set.
     */
    private void onRefreshButtonClick(View view) {
        if (mListener != null) {
            mListener.onTabRefresh(this, title);
        }
    }

    /**
     * 没有数据时显示
     */
    private void showNoData() {
        if (binding == null) return;
        // The empty view shows only when the adapter holds a list with no items; a null list or a
        // missing adapter hides it.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    protected void initViews() {
        binding.btnRefresh.setOnClickListener(this::onRefreshButtonClick);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置回收复用池大小
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Caps recycled views of view type 0 at 10 in the pool set just above.
        viewPool.setMaxRecycledViews(0, 10);

        mDataAdapter = new SimpleDelegateAdapter<OrderDetailType>(R.layout.adapter_goods_order_return_view_list, new LinearLayoutHelper()) {

            /**
             * 打开退款详情
             */
            private void openReturnDetail(OrderDetailType data, View view) {
                FragmentOpenUtils.openOrderReturnDetailsFragment(OrderReturnTabFragment.this, data.order_id);
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderDetailType data) {
                if (data != null) {
                    // refund_type picks the status mark: 1 and 2 share one image, and 3 to 6 each
                    // have their own. Any other value sets no background.
                    if (data.refund_type == 1 || data.refund_type == 2)
                        holder.backgroundResId(R.id.iv_mark, R.mipmap.shenqingzhong);
                    if (data.refund_type == 3)
                        holder.backgroundResId(R.id.iv_mark, R.mipmap.yijujue);
                    if (data.refund_type == 4)
                        holder.backgroundResId(R.id.iv_mark, R.mipmap.daituihuo1);
                    if (data.refund_type == 5)
                        holder.backgroundResId(R.id.iv_mark, R.mipmap.tuikuanzhong);
                    if (data.refund_type == 6)
                        holder.backgroundResId(R.id.iv_mark, R.mipmap.yituikuan);
                    String orderIdText = "订单号:" + data.order_id;
                    holder.text(R.id.tv_time, orderIdText);
                    LinearLayout ll_goods_list = (LinearLayout) holder.findViewById(R.id.ll_goods_list);
                    // Rows are recycled, so product views from the previous binding are removed
                    // before this order's items are added.
                    ll_goods_list.removeAllViews();
                    for (CartType.CartItemType cartITem : data.cartInfo) {
                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_order_view_list_item, null);
                        ll_goods_list.addView(itemView);
                        itemView.setTag(cartITem.productInfo.id);
                        RadiusImageView imageView = itemView.findViewById(R.id.iv_image);
                        TextView tv_text = itemView.findViewById(R.id.tv_title);
                        TextView tv_price = itemView.findViewById(R.id.tv_price);
                        TextView tv_sku_title = itemView.findViewById(R.id.tv_sku_title);

                        // With attrInfo, the image, price and SKU text come from the chosen
                        // attribute. Without it, the image and price come from the product and the
                        // SKU line is cleared.
                        if (cartITem.productInfo.attrInfo != null) {
                            ImageLoader.get().loadImage(imageView, cartITem.productInfo.attrInfo.image);
                            tv_text.setText(cartITem.productInfo.store_name);
                            tv_price.setText("¥" + cartITem.productInfo.attrInfo.price);
                            tv_sku_title.setText(cartITem.productInfo.attrInfo.suk);
                        } else {
                            ImageLoader.get().loadImage(imageView, cartITem.productInfo.image);
                            tv_text.setText(cartITem.productInfo.store_name);
                            tv_price.setText("¥" + cartITem.productInfo.price);
                            tv_sku_title.setText("");
                        }
                        TextView tv_num = itemView.findViewById(R.id.tv_num);
                        tv_num.setText("x" + cartITem.cart_num);
                    }
                    holder.text(R.id.tv_goods_tip1, "共" + data.total_num + "件商品，总金额");
                    holder.text(R.id.tv_goods_tip2, "¥" + data.pay_price);
                    // Tapping the row opens the return details for this order's order_id.
                    holder.click(R.id.rl_root, v -> openReturnDetail(data, v));
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        // Starts a refresh after 200 ms, which runs refreshData through the listener set in
        // initListeners and loads page 1.
        binding.refreshLayout.autoRefresh(200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title and type from the arguments written by newInstance before any request uses
        // type.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // A returned status of 1 reloads the list from page 1 via autoRefresh. Other
                // values, a missing status (read as 0) or missing extras leave the list as is.
                int status = extras.getInt("status");
                if (status == 1) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    public OrderReturnTabFragment setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
        return this;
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
    protected FragmentOrderReturnListTabBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentOrderReturnListTabBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Callbacks for the host page; this fragment calls only onTabRefresh, from the refresh button.
     */
    public interface OnRefreshListener {
        void onTabRefreshAction(String title, int position);

        void onTabRefresh(Fragment fragment, String title);
    }
}
