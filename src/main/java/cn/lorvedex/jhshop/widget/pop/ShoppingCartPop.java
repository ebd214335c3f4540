/*
 * Shows the user's cart in a bottom popup loaded from the server, while the set of selected items
 * lives in CartGoodsUtils rather than in the list rows. onCreate binds the views, builds the row
 * adapter and issues the first getCartList. Each quantity change or delete goes to the server and
 * then calls getCartList again, whose success path refreshes the rows, prunes and prices the
 * selection, and syncs the select-all box. Results reach OnXPopCartListener as codes: 0 for a
 * delete and also for a minus step, 1 for a plus step, 2 for pay, 3 for discount and 4 for a
 * selection change, with "-1" as the id when no single item is meant.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.utils.CalculateUtils;
import cn.lorvedex.jhshop.utils.CartGoodsUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopCartListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述：购物车弹窗显示
 */
public class ShoppingCartPop extends BaseBottomPopupLoadingDialog {

    // 总价控件
    private TextView tvTotalPrice;
    // 优惠控件
    private TextView tvYhTotalPrice;
    // 当前选中的商品数量
    private TextView tvSelectNum;
    // 全选控件
    private CheckBox checkboxAll;
    // 现在支付按钮
    private TextView tvNowPay;
    // 没数据的时候显示的控件
    private FrameLayout flOutsideFixed;
    // 刷新控件
    private SmartRefreshLayout refreshLayout;
    // 适配器
    private SimpleDelegateAdapter<CartType.CartItemType> adapter;
    private RecyclerView recyclerView;
    // 回调
    private OnXPopCartListener onXPopCartListener;
    private Set<Integer> mCardIds;

    public ShoppingCartPop(@NonNull Context context, OnXPopCartListener onXPopCartListener) {
        super(context);
        this.onXPopCartListener = onXPopCartListener;
        this.mCardIds = new LinkedHashSet<>();
    }

    /**
     * Pay goes ahead only when the shared selection holds at least one id; a null or empty set
     * shows a toast and keeps the popup open. Otherwise the listener gets action 2 before the
     * popup is dismissed.
     */
    private void payNow(View view) {
        Set<String> cartGoods = CartGoodsUtils.getCartGoods();
        if (cartGoods == null || cartGoods.isEmpty()) {
            ToastUtils.toast("请选择购买的商品");
            return;
        }
        onXPopCartListener.onAction(2, "-1", "");
        dismiss();
    }

    /**
     * Checking the box adds every loaded row whose attrStatus is true to the shared selection
     * (CartGoodsUtils.addCartGoods skips the others). Unchecking clears the whole
     * selection, including ids that are not in this list. The redraw makes bindData drop rows
     * whose attrStatus is false, so "select all" never keeps them selected. Action 4 then reports
     * the change.
     */
    private void checkBoxALlStatus(boolean isChecked) {
        if (isChecked) {
            CartGoodsUtils.addCartGoods(adapter.getData());
        } else {
            CartGoodsUtils.clearCartGoods();
        }
        adapter.notifyDataSetChanged();
        onXPopCartListener.onAction(4, "-1", "");
    }

    /**
     * Refresh and load-more are both turned off in onCreate, so this only ends whichever indicator
     * may still be running once a cart request is done.
     */
    private void closeRefreshLayout() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Action 3 is forwarded with id "-1" and the popup stays open, leaving the discount handling
     * to the listener.
     */
    private void onDiscountClick(View view) {
        onXPopCartListener.onAction(3, "-1", "");
    }

    /**
     * Deletes one item by wrapping its id in a one-element list for the request. On success the
     * cart is reloaded and the listener gets action 0 with the deleted id and the server's
     * response text; on failure the tips are shown as a toast. The loading animation started here
     * is closed in onFinish.
     */
    private void delCart(String id,int index) {
        showLoadingAnim();
        List<String> ids_list = new ArrayList<>();
        ids_list.add(id);
        NetworkManager.delCart(ids_list, new ResponseListener<String>() {
            @Override
            public void onSuccess(String response, int code, int extra, String message) {
                getCartList();
                // 回调删除成功
                onXPopCartListener.onAction(0, id,response);
            }

            @Override
            public void onFinish(String tips, int code, int extra) {
                closeLoadingAnim();
            }

            @Override
            public void onFailure(String tips, int code, int extra) {
                ToastUtils.toast(tips);
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reloads the whole cart, and only the response's valid list becomes the rows. updateCartData
     * then drops selected ids that are no longer in that list and prices the rest, and the
     * select-all box is set from the new rows. The empty placeholder and the refresh indicator are
     * handled in onFinish, not in onSuccess.
     */
    private void getCartList() {
        showLoadingAnim();
        NetworkManager.getCartList(new ResponseListener<CartType>() {
            @Override
            public void onSuccess(CartType response, int code, int extra, String message) {
                adapter.refresh(response.valid);
                updateCartData(response);
                setCheckboxAllStatus();
            }

            @Override
            public void onFinish(String tips, int code, int extra) {
                closeRefreshLayout();
                showNoData();
                closeLoadingAnim();
            }

            @Override
            public void onFailure(String tips, int code, int extra) {
                ToastUtils.toast(tips);
            }
        });
    }

    /**
     * Only which == 1 goes on to delete; any other value leaves the cart unchanged.
     */
    private void onDelPopConfirm(String id, int index,int which) {
        if (which == 1) {
            delCart(id,index);
        }
    }

    private void onCartItemDeleteConfirm(CartType.CartItemType data,int index,int which) {
        if (which == 1) {
            delCart(data.id, index);
        }
    }

    /**
     * Reloads the cart, then forwards the quantity action from showPopSetCartNum (0 for minus, 1
     * for plus) with the item id and the server response.
     */
    private void refreshCarNum(CartType.CartItemType data,int countNum,int action,String response,int index) {
        // 重新获取购物车列表
        getCartList();
        // 回调数量发生变化
        onXPopCartListener.onAction(action, data.id,response);
    }

    /**
     * Sends one quantity step for the item's product and attribute. On success the item's id is
     * added to the selection, so changing a quantity also selects that item, and only then is the
     * cart reloaded.
     */
    private void setCartNum(CartType.CartItemType data,int countNum,int action,int index) {
        showLoadingAnim();
        NetworkManager.setCartNum(data.product_id, countNum, data.product_attr_unique, action, new ResponseListener<String>() {
            @Override
            public void onSuccess(String response, int code, int extra, String message) {
                CartGoodsUtils.addCartGoods(data.id);
                refreshCarNum(data, countNum, action, response,index);
            }

            @Override
            public void onFinish(String tips, int code, int extra) {
                closeLoadingAnim();
            }

            @Override
            public void onFailure(String tips, int code, int extra) {
                ToastUtils.toast(tips);
            }
        });
    }

    /**
     * The box is derived from the rows now in the adapter, so it has to run after adapter.refresh
     * to reflect a new list.
     */
    private void setCheckboxAllStatus() {
        checkboxAll.setChecked(CartGoodsUtils.isAllItemSelected(adapter.getData()));
    }

    private void showDelPop(String id, int index) {
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                .asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？",
                        which -> onDelPopConfirm(id, index, which))).show();
    }

    /**
     * The placeholder is shown only for a non-null, empty list; before the adapter exists, or
     * while its data is null, the placeholder is hidden.
     */
    private void showNoData() {
        if (adapter != null && adapter.getData() != null && adapter.getData().isEmpty()) {
            flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            flOutsideFixed.setVisibility(View.GONE);
        }
    }

    /**
     * actionType 0 is minus, 1 is plus, and any other value does nothing. At or below the minimum,
     * minus asks to delete instead: with min_qty 1 and cart_num 1 the delete prompt opens, while
     * cart_num 3 sends a step of 1 with action 0. Plus sends a step of 1 with action 1, with no
     * upper limit checked here.
     */
    private void showPopSetCartNum(CartType.CartItemType data,int actionType, int index) {
        if (actionType == 0) {
            if (data.cart_num <= data.min_qty) {
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                        .asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？",
                                which -> onCartItemDeleteConfirm(data,index,which))).show();
            } else {
                // 发送网络请求
                setCartNum(data, 1, 0,index);
            }
        } else if (actionType == 1) {
            // 发送网络请求
            setCartNum(data, 1, 1,index);
        }
    }
    /**
     * A null response or null valid list leaves the totals untouched. The prune runs first so the
     * local selection matches the server list before any item is priced.
     */
    private void updateCartData(CartType cartType) {
        if (cartType != null && cartType.valid != null) {
            List<CartType.CartItemType> multipleItems = cartType.valid;
            // 1、清除本地选中但已不在云端购物车中的商品
            CartGoodsUtils.clearCartByOnline(multipleItems);
            // 2、根据本地选中的商品计算金额
            multipleItems = CartGoodsUtils.getSelectCartByOnline(cartType.valid);
            // Totals cover the selected online items only, not every row. String.valueOf turns a
            // double such as 12.5 into "12.5" for setCartInfo.
            double totalPrice = CalculateUtils.calculateCartTotal(multipleItems);
            double yhPrice = CalculateUtils.calculateCarYHTotal(multipleItems);
            setCartInfo(String.valueOf(totalPrice), String.valueOf(yhPrice));
        }

    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 70% of the screen height; for 2000 this gives 1400.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopping_cart;
    }

    /**
     * The views must be bound here before any request or click runs, since the other methods write
     * to them; that is why the first getCartList is issued last.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        tvTotalPrice = getPopupContentView().findViewById(R.id.tv_total_price);
        tvYhTotalPrice = getPopupContentView().findViewById(R.id.tv_yh_total_price);
        tvSelectNum = getPopupContentView().findViewById(R.id.tv_select_num);
        checkboxAll = getPopupContentView().findViewById(R.id.checkbox_all);
        tvNowPay = getPopupContentView().findViewById(R.id.tv_now_pay);
        flOutsideFixed = getPopupContentView().findViewById(R.id.fl_outside_fixed);
        refreshLayout = getPopupContentView().findViewById(R.id.refreshLayout);
        recyclerView = getPopupContentView().findViewById(R.id.shopingCarRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        tvNowPay.setOnClickListener(
                view -> payNow(view));
        findViewById(R.id.ll_yh_pop).setOnClickListener(
                view -> onDiscountClick(view));
        findViewById(R.id.iv_pop_close).
                setOnClickListener(
                        view -> onCloseClick(view));
        // The listener reads the box after the click has toggled it, so isChecked gives the state
        // the user just chose.
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 全选点击事件
                checkBoxALlStatus(checkboxAll.isChecked());
            }
        });
        // 生成适配器
        adapter = new SimpleDelegateAdapter<CartType.CartItemType>(R.layout.item_shopping_cart_list, new LinearLayoutHelper()) {

            // Rows are bound again on scroll and on every redraw, so each listener is set afresh
            // with the current item and position.
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CartType.CartItemType data) {
                if (data != null) {
                    holder.text(R.id.tv_title, data.productInfo.store_name);
                    // attrStatus chooses which price block and box state apply: true shows ll_1
                    // with tv_price and an enabled box, false shows ll_2 with tv_price1 and a
                    // disabled box.
                    if (data.attrStatus) {
                        holder.visible(R.id.ll_2, View.INVISIBLE);
                        holder.visible(R.id.ll_1, View.VISIBLE);
                        Utils.setPriceWithCurrency((TextView) holder.findView(R.id.tv_price), "" + data.truePrice);
                        holder.textColorId(R.id.tv_info, R.color.app_color_666666);
                        holder.enable(R.id.cb_select, true);
                    } else {
                        holder.visible(R.id.ll_1, View.INVISIBLE);
                        holder.visible(R.id.ll_2, View.VISIBLE);
                        Utils.setPriceWithCurrency((TextView) holder.findView(R.id.tv_price1), "" + data.truePrice);
                        holder.textColorId(R.id.tv_info, R.color.app_color_common);
                        holder.enable(R.id.cb_select, false);
                    }
                    if (data.productInfo.spec_type == 1) {
                        holder.text(R.id.tv_info, data.productInfo.attrInfo.suk);
                    } else {
                        holder.text(R.id.tv_info, data.productInfo.attrInfo.suk);
                    }
                    holder.image(R.id.iv_image, data.productInfo.attrInfo.image);
                    holder.text(R.id.tv_cart_num, "" + data.cart_num);
                    // 数量加1
                    holder.click(R.id.tv_cart_add, view -> onAddClick(data, position, view));
                    // 数量减1，如果减到最少则弹窗提示是否需要删除
                    holder.click(R.id.tv_cart_minus, view -> onMinusClick(data, position, view));
                    holder.click(R.id.tv_del, view -> showDeleteConfirm(data, position, view));
                    // 添加长按事件，长按显示删除提示
                    holder.itemView.setOnLongClickListener(view -> onItemLongClick(data, position, view));
                    CheckBox cb_select = (CheckBox) holder.findView(R.id.cb_select);
                    ImageView iv_select_inv = (ImageView) holder.findView(R.id.iv_select_inv);
                    // Selection is read from the shared set, not from the row. A row whose
                    // attrStatus is false is removed from that set while it is drawn, so such an
                    // item is unselected as soon as it is shown.
                    boolean selected = CartGoodsUtils.findCartById(data.id);
                    if (!data.attrStatus) {
                        cb_select.setVisibility(View.INVISIBLE);
                        iv_select_inv.setVisibility(View.VISIBLE);
                        CartGoodsUtils.delCartGoods(data.id);
                        selected = false;
                    } else {
                        cb_select.setVisibility(View.VISIBLE);
                        iv_select_inv.setVisibility(View.INVISIBLE);
                    }
                    cb_select.setChecked(selected);
                    // The item keeps its own copy of the shown state, set only when the row is
                    // bound.
                    data.isCartSelect = selected;
                    // 选择购物车物品
                    cb_select.setOnClickListener(view -> onSelectClick(cb_select, data, view));
                }
            }

            // Changes only the shared selection and reports action 4 with the item id; the totals
            // and the select-all box are not recomputed here.
            private void onSelectClick(CheckBox cb_select, CartType.CartItemType data, View view) {
                // 选中则加入选中集合
                if (cb_select.isChecked()) {
                    CartGoodsUtils.addCartGoods(data.id);
                } else {
                    // 取消选中则从本地删除
                    CartGoodsUtils.delCartGoods(data.id);
                }
                onXPopCartListener.onAction(4, data.id, "");
            }

            // Returning true consumes the long press, so no normal click follows it.
            private boolean onItemLongClick(CartType.CartItemType data, int position, View view) {
                showDelPop(data.id, position);
                return true;
            }

            private void showDeleteConfirm(CartType.CartItemType data, int position, View view) {
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                        .asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？",
                                which -> onDeleteConfirm(data, position, which))).show();
            }

            private void onDeleteConfirm(CartType.CartItemType data, int position, int which) {
                if (which == 1) {
                    delCart(data.id, position);
                }
            }

            private void onMinusClick(CartType.CartItemType data, int position, View view) {
                showPopSetCartNum(data, 0, position);
            }

            private void onAddClick(CartType.CartItemType data, int position, View view) {
                showPopSetCartNum(data, 1, position);
            }
        };
        recyclerView.setAdapter(adapter);
        // 不支持刷新
        refreshLayout.setEnableRefresh(false);
        // 不支持加载
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Both listeners are empty because refresh and load-more are disabled just above.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 不支持刷新
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 不支持加载更多
        });
        // 首次进来根据本地数据设置当前选中全选状态
        getCartList();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Public so a caller can push totals in, and it needs onCreate to have bound the views first.
     * Besides the two prices, it refreshes the selected count from the shared selection and
     * re-syncs the select-all box.
     */
    public void setCartInfo(String total, String yhTotal) {
        Utils.setPriceWithCurrency(tvTotalPrice, total);
        Utils.setPriceWithNoCurrency(tvYhTotalPrice, yhTotal);
        // 更换当前选中的商品数量
        tvSelectNum.setText(String.valueOf(CartGoodsUtils.getSelectCartNum()));
        // 换当前全选状态
        setCheckboxAllStatus();
    }

}
