/*
 * Bottom popup that lists the cart lines of one product and lets the user raise, lower or delete
 * them. onCreate binds the views, builds the adapter and calls getCartList, which loads the whole
 * cart and keeps only valid lines whose product_id equals the product given to the constructor.
 * The add and minus buttons go through showPopSetCartNum to setCartNum; after the server answers,
 * refreshCarNum changes the local count, updates or removes the row and tells the listener.
 * Deleting, by button, by long press or by lowering a line already at its minimum, asks for
 * confirmation and then calls delCart. A loading animation covers each request and is closed in
 * onFinish.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.utils.SpannableTextUtil;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopProductAttrMinusListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 移出购物车弹窗
 */

@SuppressLint("ViewConstructor")
public class ProductAttrSelectPopMinus extends BaseBottomPopupLoadingDialog {

	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private SimpleDelegateAdapter<CartType.CartItemType> adapter;
	private FrameLayout flOutsideFixed;
	private OnXPopProductAttrMinusListener onXPopListener;
	/**
	 * Product whose cart lines are shown; a value of 0 or less closes the popup in onCreate.
	 */
	private int mProductId;
	private TextView tvCartNum;

	public ProductAttrSelectPopMinus(@NonNull Context context, int productId, OnXPopProductAttrMinusListener xPopListener) {
		super(context);
		this.onXPopListener = xPopListener;
		this.mProductId = productId;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_shopping_cart_for_minus;
	}

	/**
	 * Refresh and load-more are both turned off in onCreate, so this ends whichever state the
	 * layout happens to report.
	 */
	private void closeRefreshLayout() {
		if (refreshLayout.isRefreshing()) {
			refreshLayout.finishRefresh();
		} else {
			refreshLayout.finishLoadMore();
		}
	}


	/**
	 * 删除对话框结果
	 */
	private void onDeleteDialogResult(CartType.CartItemType cartItemType, int position, int result) {
		// Only a result of 1 from the confirmation popup deletes; any other value leaves the cart
		// unchanged.
		if (result == 1) {
			delCart(cartItemType.id, position);
		}
	}

	/**
	 * 移出购物车
	 *
	 * @param id       购物车id
	 */
	private void delCart(String id, int position) {
		// Sends a one-element id list. On success the row at the adapter position read when the
		// user tapped is removed, and the listener gets type 0 with the same id.
		showLoadingAnim();
		List<String> list = new ArrayList<>();
		list.add(id + "");

		NetworkManager.delCart(list, new ResponseListener<String>() {
			@Override
			public void onFailure(String msg, int code, int requestId) {
				// On failure no row is removed and the listener is not called.
				ToastUtils.toast(msg);
			}

			@Override
			public void onFinish(String data, int code, int requestId) {
				closeLoadingAnim();
			}

			@Override
			public void onSuccess(String data, int code, int requestId, String msg) {
				ToastUtils.toast(msg);
				adapter.delete(position);
				onXPopListener.onAction(0, id, data);
			}
		});
	}

	/**
	 * 过滤数据
	 */
	private List<CartType.CartItemType> filterData(CartType result) {
		// Returns an empty list when the response or its valid list is null, which makes the empty
		// view appear after the load.
		List<CartType.CartItemType> list = new ArrayList<>();
		if (result != null) {
			List<CartType.CartItemType> valid = result.valid;
			if (valid != null) {
				for (CartType.CartItemType cartItemType : valid) {
					if (cartItemType.product_id == mProductId) {
						list.add(cartItemType);
					}
				}
			}
		}
		return list;
	}

	/**
	 * 获取商品
	 */
	private void getCartList() {
		showLoadingAnim();
		NetworkManager.getCartList(new ResponseListener<CartType>() {
			@Override
			public void onFailure(String msg, int code, int requestId) {
				ToastUtils.toast(msg);
				showNoData();
			}

			@Override
			public void onFinish(String data, int code, int requestId) {
				// showNoData runs here as well as in onFailure, so the empty view reflects the
				// list after a success and after a failure.
				closeRefreshLayout();
				showNoData();
				closeLoadingAnim();
			}

			@Override
			public void onSuccess(CartType result, int code, int requestId, String msg) {
				adapter.refresh(filterData(result));
			}
		});
	}


	/**
	 * 刷新购物车数量变化
	 *
	 * @param cartItemType 购物车商品
	 */
	private void refreshCarNum(CartType.CartItemType cartItemType, int countNum, int type, String data, int position) {
		// The count changes locally only after the server confirms. Type 0 subtracts, e.g.
		// cart_num 3 minus 1 gives 2 and the row is redrawn; reaching 0 or less removes the row.
		// Type 1 adds, and any other type changes nothing but still reaches the listener.
		if (type == 0) {
			cartItemType.cart_num -= countNum;
			if (cartItemType.cart_num <= 0) {
				adapter.delete(position);
			} else {
				adapter.notifyItemChanged(position);
			}
		} else if (type == 1) {
			cartItemType.cart_num += countNum;
			adapter.notifyItemChanged(position);
		}
		onXPopListener.onAction(type, cartItemType.id, data);
	}

	/**
	 * 设置购物车数量
	 */
	private void setCartNum(CartType.CartItemType cartItemType, int countNum, int type, int position) {
		showLoadingAnim();
		// The line is identified by product id and product_attr_unique; the same countNum and type
		// go to refreshCarNum on success.
		NetworkManager.setCartNum(cartItemType.product_id, countNum, cartItemType.product_attr_unique, type, new ResponseListener<String>() {
			@Override
			public void onFailure(String msg, int code, int requestId) {
				ToastUtils.toast(msg);
			}

			@Override
			public void onFinish(String data, int code, int requestId) {
				closeLoadingAnim();
			}

			@Override
			public void onSuccess(String data, int code, int requestId, String msg) {
				refreshCarNum(cartItemType, countNum, type, data, position);
			}
		});
	}

	/**
	 * 没有数据
	 */
	private void showNoData() {
		// The empty view is shown only when the adapter exists and its data is an empty list; a
		// null list hides it.
		if (adapter != null && adapter.getData() != null && adapter.getData().isEmpty()) {
			flOutsideFixed.setVisibility(View.VISIBLE);
		} else {
			flOutsideFixed.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置购物车数量
	 */
	private void showPopSetCartNum(CartType.CartItemType cartItemType, int type, int position) {
		// Lowering a line already at or below min_qty asks to delete it instead. For example,
		// cart_num 1 with min_qty 1 opens the confirmation; cart_num 3 with min_qty 1 lowers it by
		// 1.
		if (type == 0) {
			if (cartItemType.cart_num <= cartItemType.min_qty) {
				new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？", result ->
						onDeleteDialogResult(cartItemType, position, result))).show();
			} else {
				setCartNum(cartItemType, 1, 0, position);
			}
		} else if (type == 1) {
			setCartNum(cartItemType, 1, 1, position);
		}
	}

	@Override
	protected int getMaxHeight() {
		return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		// Without a valid product id the popup closes before any view is bound or the cart is
		// requested.
		if (mProductId <= 0) {
			dismiss();
			return;
		}
		tvCartNum = getPopupContentView().findViewById(R.id.tv_cart_num);
		flOutsideFixed = getPopupContentView().findViewById(R.id.fl_outside_fixed);
		refreshLayout = getPopupContentView().findViewById(R.id.refreshLayout);
		recyclerView = getPopupContentView().findViewById(R.id.shopingCarRecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		adapter = new SimpleDelegateAdapter<CartType.CartItemType>(R.layout.item_shopping_cart_list_for_minus, new LinearLayoutHelper()) {

			private void onDeleteClick(CartType.CartItemType cartItemType, int position, View view) {
				new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？", result ->
						onDeleteDialogResult(cartItemType, position, result))).show();
			}

			private void onAddClick(CartType.CartItemType cartItemType, int position, View view) {
				showPopSetCartNum(cartItemType, 1, position);
			}

			private void onMinusClick(CartType.CartItemType cartItemType, int position, View view) {
				showPopSetCartNum(cartItemType, 0, position);
			}

			@Override
			protected void bindData(@NonNull RecyclerViewHolder holder, int position, CartType.CartItemType model) {
				if (model == null) {
					return;
				}
				// 标题前插入图标
				List<Object> stringOrImgList = new ArrayList<>();
				stringOrImgList.add(new Object[]{R.mipmap.icon_lc, 80, 45, 10});
				stringOrImgList.add(model.productInfo.store_name);
				holder.text(R.id.tv_title, SpannableTextUtil.createStyledText(getContext(), stringOrImgList, 0));
				// attrStatus chooses which price block shows, sets the info text color and enables
				// or disables the row's checkbox.
				if (model.attrStatus) {
					holder.visible(R.id.ll_2, View.INVISIBLE);
					holder.visible(R.id.ll_1, View.VISIBLE);
					Utils.setPriceWithCurrency((TextView) holder.findView(R.id.tv_price), model.truePrice + "");
					holder.textColorId(R.id.tv_info, R.color.app_color_666666);
					holder.enable(R.id.cb_select, true);
				} else {
					holder.visible(R.id.ll_1, View.INVISIBLE);
					holder.visible(R.id.ll_2, View.VISIBLE);
					Utils.setPriceWithCurrency((TextView) holder.findView(R.id.tv_price1), model.truePrice + "");
					holder.textColorId(R.id.tv_info, R.color.app_color_theme_3);
					holder.enable(R.id.cb_select, false);
				}


				// Only spec_type 1 shows the variant's suk; all other values show store_info.
				if (model.productInfo.spec_type == 1) {
					holder.text(R.id.tv_info, model.productInfo.attrInfo.suk);
				} else {
					holder.text(R.id.tv_info, model.productInfo.store_info);
				}
				holder.image(R.id.iv_image, model.productInfo.attrInfo.image);
				holder.text(R.id.tv_cart_num, model.cart_num + "");
				// Positions come from getAdapterPosition when tapped, so rows removed earlier do
				// not shift the target of later clicks.
				holder.click(R.id.tv_cart_add, view -> onAddClick(model, holder.getAdapterPosition(), view));
				holder.click(R.id.tv_cart_minus, view -> onMinusClick(model, holder.getAdapterPosition(), view));
				holder.click(R.id.tv_del, view -> onDeleteClick(model, holder.getAdapterPosition(), view));
				// A long press offers the same delete as the delete button and consumes the event
				// by returning true.
				holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(new CommonMsgPop(getContext(), "确定从购物车删除此商品吗？", action -> {
							if (action == 1) {
								delCart(model.id, holder.getAdapterPosition());
							}
						})).show();
						return true;
					}
				});
			}
		};
		recyclerView.setAdapter(adapter);
		// Pull-to-refresh and load-more are turned off and their listeners do nothing, so the list
		// is loaded only once from here.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableAutoLoadMore(false);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(refreshLayout -> {
		});
		refreshLayout.setOnLoadMoreListener(refreshLayout -> {
		});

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
}
