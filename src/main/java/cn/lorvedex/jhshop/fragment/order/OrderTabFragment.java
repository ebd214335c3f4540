/*
 * Shows one paged tab of orders and lets the user cancel, pay, delete or open each order. onCreate
 * has XRouter fill title and type from the arguments that newInstance puts in the bundle.
 * initViews builds the row adapter and starts an automatic refresh. That refresh resets pageNum to
 * 1 and calls getOrderList, while load-more increments pageNum first; getOrderList then replaces
 * or appends adapter rows, and its onFinish closes the refresh state and toggles the empty view.
 * Cancel and delete ask for confirmation in a popup, call the server, then reload the list and
 * pass the order id and an action code to the OnRefreshListener.
 */
package cn.lorvedex.jhshop.fragment.order;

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
import cn.lorvedex.jhshop.databinding.FragmentOrderListTabBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.OrderDetailType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class OrderTabFragment extends BaseFragment<FragmentOrderListTabBinding> {
    private static final String KEY_TITLE = "title";
    private static final String KEY_TYPE = "type";
    private static final String TAG = "OrderTabFragment";

    /**
     * Fields stay package-visible so the injector can assign them in onCreate; type is the filter
     * sent with every getOrderList request, and title is only handed to the listener.
     */
    @AutoWired(name = KEY_TITLE)
    String title;
    @AutoWired(name = KEY_TYPE)
    int type;


    /**
     * May be null; it is set through newInstance or setOnRefreshListener, and every use checks for
     * null first.
     */
    private OnRefreshListener mListener;
    private SimpleDelegateAdapter<OrderDetailType> mDataAdapter;

    /**
     * One-based page of the last request. It is rolled back when a later page fails or comes back
     * empty, so the next load-more asks for the same page again: at 3, a failure leaves 2, and the
     * next load-more requests 3.
     */
    private int pageNum = 1;

    /**
     * @return 返回为 null意为不需要导航栏
     */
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
        // Pull-down refresh and load-more share getOrderList; they differ only in how pageNum is
        // set before the call.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        //触发加载更多时的回调
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        // The retry button does not reload by itself; onRefreshClick hands the request to the
        // listener.
        binding.btnRefresh.setOnClickListener(this::onRefreshClick);

        // The adapter is a vlayout delegate adapter with a LinearLayoutHelper, so the RecyclerView
        // needs vlayout's own layout manager.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in the pool that was just attached to
        // this list.
        viewPool.setMaxRecycledViews(0, 10);

        // Holders are reused, so every bind must reset each label, button and goods row that an
        // earlier order may have set.
        mDataAdapter = new SimpleDelegateAdapter<OrderDetailType>(R.layout.adapter_goods_order_view_list, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderDetailType item) {
                if (item != null) {
                    holder.text(R.id.tv_time, item._add_time);
                    // Both status labels are cleared first, so a recycled row that showed a refund
                    // suffix does not keep it for an order whose branch writes nothing.
                    holder.text(R.id.tv_status_tip, "");
                    holder.text(R.id.tv_status_tip1, "");
                    // Cancellation takes priority over _status._type. Type 1 is split by
                    // shipping_type 1 or 2, and type 5 shows a label only when status is 0. Any
                    // other combination leaves the label empty.
                    if (item.is_cancel == 1) {
                        holder.text(R.id.tv_status_tip, "已取消");
                    } else {
                        if (item._status._type == 9) {
                            holder.text(R.id.tv_status_tip, "线下付款,未支付");
                        } else if (item._status._type == 0) {
                            holder.text(R.id.tv_status_tip, "待付款");
                        } else if (item._status._type == 1 && item.shipping_type == 1) {
                            holder.text(R.id.tv_status_tip, "待发货");
                            // A non-empty refund list adds a second label, chosen by is_all_refund
                            // for a full or a partial refund. This check exists only in the
                            // branches for types 1 through 5, so these types need a non-null
                            // refund list.
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == 1 && item.shipping_type == 2) {
                            holder.text(R.id.tv_status_tip, "待核销");
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == 2) {
                            holder.text(R.id.tv_status_tip, "待收货");
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == 3) {
                            holder.text(R.id.tv_status_tip, "待评价");
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == 4) {
                            holder.text(R.id.tv_status_tip, "已完成");
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == 5 && item.status == 0) {
                            // A type 5 order with a non-zero status falls through every branch and
                            // shows no status text.
                            holder.text(R.id.tv_status_tip, "未核销");
                            if (item.refund.size() > 0) {
                                if (item.is_all_refund) {
                                    holder.text(R.id.tv_status_tip1, "，退款中");
                                } else {
                                    holder.text(R.id.tv_status_tip1, "，部分退款中");
                                }
                            }
                        } else if (item._status._type == -2) {
                            holder.text(R.id.tv_status_tip, "已退款");
                        }
                    }


                    LinearLayout llGoodsList = holder.findViewById(R.id.ll_goods_list);
                    // The goods rows are rebuilt on every bind; without this clear, a recycled row
                    // would keep the previous order's items and add the new ones beneath them.
                    llGoodsList.removeAllViews();
                    for (CartType.CartItemType cart : item.cartInfo) {
                        final LayoutInflater inflater = LayoutInflater.from(OrderTabFragment.this.getContext());
                        View cartItemView = inflater.inflate(R.layout.adapter_goods_order_view_list_item, null);
                        llGoodsList.addView(cartItemView);
                        cartItemView.setTag(cart.productInfo.id);

                        RadiusImageView iv_image = cartItemView.findViewById(R.id.iv_image);
                        // When the cart line carries attrInfo, its image is used, and the same
                        // check below picks its price; otherwise the product's own image and price
                        // are shown.
                        if (cart.productInfo.attrInfo != null) {
                            ImageLoader.get().loadImage(iv_image, cart.productInfo.attrInfo.image);
                        } else {
                            ImageLoader.get().loadImage(iv_image, cart.productInfo.image);
                        }
                        TextView tv_title = cartItemView.findViewById(R.id.tv_title);
                        tv_title.setText(cart.productInfo.store_name);
                        TextView tv_sku_title = cartItemView.findViewById(R.id.tv_sku_title);
                        tv_sku_title.setText(cart.productInfo.default_sku);
                        TextView tv_price = cartItemView.findViewById(R.id.tv_price);
                        if (cart.productInfo.attrInfo != null) {
                            tv_price.setText("¥" + cart.productInfo.attrInfo.price);
                        } else {
                            tv_price.setText("¥" + cart.productInfo.price);
                        }

                        TextView tv_num = cartItemView.findViewById(R.id.tv_num);
                        tv_num.setText("x" + cart.cart_num);
                        TextView tv_tip = cartItemView.findViewById(R.id.tv_tip);
                        // The view is freshly inflated on each pass, so a line with no pending
                        // refund, or an order of type -2, simply keeps the layout's default tip
                        // text.
                        if (cart.refund_num > 0 && item._status._type != -2) {
                            tv_tip.setText(cart.refund_num + "件退款中");
                        }
                    }
                    // Item count and amount come from the order's own total_num and pay_price, not
                    // from a sum over cartInfo.
                    holder.text(R.id.tv_goods_tip1, "共" + item.total_num + "件商品，总金额");
                    holder.text(R.id.tv_goods_tip2, "¥" + item.pay_price);


                    // Each button is set both ways on every bind, so reused rows never keep stale
                    // buttons. Cancel shows for type 0 or 9, pay only for type 0, and delete only
                    // for type 4, each only while the order is not cancelled.
                    if ((item._status._type == 0 || item._status._type == 9) && item.is_cancel == 0) {
                        holder.visible(R.id.tv_cancel, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_cancel, View.GONE);
                    }

                    if (item._status._type == 0 && item.is_cancel == 0) {
                        holder.visible(R.id.tv_pay, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_pay, View.GONE);
                    }

                    if (item._status._type == 4 && item.is_cancel == 0) {
                        holder.visible(R.id.tv_del, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_del, View.GONE);
                    }

                    // Listeners are attached again on each bind so they capture the current item's
                    // order_id. The popup result 1 confirms the action; any other result does
                    // nothing.
                    holder.click(R.id.tv_cancel, (v) -> {
                        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                                .asCustom(new CommonMsgPop(OrderTabFragment.this.getContext(), "确定取消订单吗？", (result) -> {
                                    if (result == 1) {
                                        getCancelOrder(item.order_id);
                                    }
                                })).show();
                    });

                    holder.click(R.id.tv_pay, (v) -> {
                        FragmentOpenUtils.openOrderPayFragment(OrderTabFragment.this, item.order_id);
                    });

                    holder.click(R.id.tv_del, (v) -> {
                        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                                .asCustom(new CommonMsgPop(OrderTabFragment.this.getContext(), "确定删除订单吗？", (result) -> {
                                    if (result == 1) {
                                        getDelOrder(item.order_id);
                                    }
                                })).show();
                    });

                    // The detail button and a tap anywhere on the row root open the same details
                    // page.
                    holder.click(R.id.tv_detail, (v) -> {
                        FragmentOpenUtils.openOrderDetailsFragment(OrderTabFragment.this, item.order_id);
                    });

                    holder.click(R.id.ll_root, (v) -> {
                        FragmentOpenUtils.openOrderDetailsFragment(OrderTabFragment.this, item.order_id);
                    });
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);

        // Calls the refresh listener after a 200 ms delay, so the first page loads through
        // reloadFirstPage like a manual pull.
        binding.refreshLayout.autoRefresh(200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title and type from the arguments. onCreate runs before the fragment's view
        // exists, so type is set by the time initViews starts a refresh.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle;
        // Reloads only when the returning page put status 1 in its extras. Null data, missing
        // extras or any other status leaves the list as it is, and getInt yields 0 when the key is
        // absent.
        if (data != null && (bundle = data.getExtras()) != null) {
            int status = bundle.getInt("status");
            if (status == 1) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Going back to 1 makes onSuccess replace the adapter's rows instead of appending to them.
        pageNum = 1;
        getOrderList();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page is advanced before the request; onFailure or an empty result moves it back.
        pageNum++;
        getOrderList();
    }

    private void closeRefreshLayout() {
        // This runs from network callbacks, so it returns early when binding is null.
        if (binding == null) {
            return;
        }

        // Only one of the two states is expected at a time: a running refresh is finished, and any
        // other case is treated as load-more.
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
        // The empty view shows only when the adapter exists with an empty list; null data counts
        // as not empty and hides it.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    private void onRefreshClick(View v) {
        // Without a listener the button does nothing.
        if (mListener != null) {
            mListener.onTabRefresh(OrderTabFragment.this, title);
        }
    }

    private void getOrderList() {
        // Paired with stopLoadingAnim in onFinish, which this listener does not call from
        // onSuccess or onFailure.
        startLoadingAnim();
        NetworkManager.getOrderList(pageNum, type, new ResponseListener<List<OrderDetailType>>() {
            @Override
            public void onFailure(String msg, int code, int jumpStage) {
                ToastUtils.toast(msg);
                // Undoes the increment from loadNextPage; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }

            @Override
            public void onFinish(String msg, int code, int jumpStage) {
                // Shared cleanup is kept here rather than in onSuccess or onFailure, and the empty
                // view is checked after the rows have changed.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<OrderDetailType> data, int code, int jumpStage, String msg) {
                // Page 1 replaces all rows. A later page appends its rows, and an empty one rolls
                // pageNum back: at 2 with an empty list, pageNum returns to 1, and the next
                // load-more asks for 2 again.
                if (pageNum == 1) {
                    mDataAdapter.refresh(data);
                } else {
                    if (!data.isEmpty()) {
                        mDataAdapter.loadMore(data);
                    } else {
                        pageNum = pageNum - 1;
                    }
                }

            }
        });
    }


    /**
     * On success it shows the server message, reloads page 1 after 200 ms, and reports the order
     * id to the listener with action code 0.
     */
    private void getCancelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getCancelOrder(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int jumpStage) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int jumpStage) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int jumpStage, String msg) {
                ToastUtils.toast(msg);
                // The response may arrive after the view is gone, so binding is checked before the
                // reload.
                if (binding != null) {
                    binding.refreshLayout.autoRefresh(200);
                }
                if (mListener != null) {
                    mListener.onTabRefreshAction(order_id, 0);
                }
            }
        });
    }

    /**
     * Same flow as getCancelOrder, but it calls the delete endpoint and reports action code 1 to
     * the listener.
     */
    private void getDelOrder(String order_id) {
        startLoadingAnim();
        NetworkManager.getDelOrder(order_id, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int jumpStage) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int jumpStage) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int jumpStage, String msg) {
                ToastUtils.toast(msg);
                if (binding != null) {
                    binding.refreshLayout.autoRefresh(200);
                }
                if (mListener != null) {
                    mListener.onTabRefreshAction(order_id, 1);
                }
            }
        });
    }


    @NonNull
    @Override
    protected FragmentOrderListTabBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentOrderListTabBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Title and type go into the arguments under the keys the injector reads. The listener is set
     * directly on the new instance rather than through the bundle.
     */
    public static OrderTabFragment newInstance(String title, int type, OnRefreshListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        fragment.setOnRefreshListener(listener);
        return fragment;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public OrderTabFragment setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }


    /**
     * onTabRefresh is called from the retry button with this fragment and its title.
     * onTabRefreshAction is called after a successful cancel (0) or delete (1), with the order id.
     */
    public interface OnRefreshListener {

        void onTabRefresh(Fragment instance, String title);

        void onTabRefreshAction(String id, int type);
    }
}
