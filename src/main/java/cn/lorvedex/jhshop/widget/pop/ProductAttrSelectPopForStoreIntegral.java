/*
 * Bottom popup for choosing one variant of a points-redeemed product and passing that choice to a
 * listener when the user confirms. onCreate binds the views, builds the list from the product's
 * variant map through getDataList (which also picks the starting selection), then calls
 * setAdapterSelectObj so the header and buttons show that selection. Tapping a row goes through
 * setAdapterSelectObj again, which moves the selected flag, updates mSelectObj, redraws the header
 * through setUI and refreshes the list. The confirm button is visible only when the selected
 * variant has quota and product stock left; otherwise a second button that only shows a toast
 * takes its place.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.entity.StoreIntegralDetailType;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopProductAttrIntegralListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 积分商品规格选择弹窗
 */

@SuppressLint("ViewConstructor")
public class ProductAttrSelectPopForStoreIntegral extends BaseBottomPopupLoadingDialog {
	private RadiusImageView ivImage;
	private TextView tvTitle;
	private TextView tvRule;
	private TextView tvStock;
	private TextView tvSure, tvNoSure;
	private RecyclerView recyclerView;
	private SimpleDelegateAdapter<StoreIntegralDetailType.ProductValueType> adapter;
	private OnXPopProductAttrIntegralListener onXPopListener;
	private StoreIntegralDetailType mData;
	/**
	 * Current choice; getDataList sets it first, then setAdapterSelectObj replaces it with the
	 * adapter's instance whose id matches.
	 */
	private StoreIntegralDetailType.ProductValueType mSelectObj;

	/**
	 * Only stores the arguments; views are looked up later in onCreate, so nothing here touches
	 * the layout.
	 */
	public ProductAttrSelectPopForStoreIntegral(@NonNull Context context, StoreIntegralDetailType mData,  OnXPopProductAttrIntegralListener xPopListener) {
		super(context);
		this.onXPopListener = xPopListener;
		this.mData = mData;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_product_attr_select_store_intergal;
	}

	/**
	 * 确定
	 */
	private void onSureClick(View view) {
		if (mSelectObj == null) {
			ToastUtils.toast("请选择商品");
			return;
		}
		// The popup is dismissed before the listener runs, so the listener gets the product and
		// the chosen variant after the popup has started closing.
		dismiss();
		if (onXPopListener != null) {
			onXPopListener.onAction(mData, mSelectObj);
		}
	}

	/**
	 * 获取数据列表
	 */
	private List<StoreIntegralDetailType.ProductValueType> getDataList() {
		// Builds the rows from mData.productValue and picks the selection. The first pass takes
		// the first value met with is_default_select == 1; if none has it, the first list item is
		// used. For example, with three variants where only the second is the default, the second
		// is selected; with no default, the first one is.
		List<StoreIntegralDetailType.ProductValueType> list = new ArrayList<>();
		if (mData != null) {
			Map<String, StoreIntegralDetailType.ProductValueType> productValue = mData.productValue;
			if (productValue != null) {
				for (Map.Entry<String, StoreIntegralDetailType.ProductValueType> entry : productValue.entrySet()) {
					StoreIntegralDetailType.ProductValueType productValueType = entry.getValue();
					list.add(productValueType);
					if (mSelectObj == null && productValueType.is_default_select == 1) {
						mSelectObj = productValueType;
					}
				}
			}
		}
		// Every row's is_my_select is cleared so flags left from an earlier run cannot mark a
		// second row.
		if (!list.isEmpty()) {
			for (StoreIntegralDetailType.ProductValueType productValueType : list) {
				productValueType.is_my_select = false;
			}
			if (mSelectObj == null) {
				mSelectObj = list.get(0);
			}
		}
		// Stays null only when the map is missing or empty, and then no row is marked.
		if (mSelectObj != null) {
			mSelectObj.is_my_select = true;
		}
		return list;
	}

	/**
	 * Needs the adapter built in onCreate. Matching is done by id against the adapter's rows, so
	 * exactly the rows with that id get is_my_select set and all others are cleared.
	 */
	private void setAdapterSelectObj(StoreIntegralDetailType.ProductValueType productValue) {
		if (productValue == null) {
			return;
		}
		if (adapter.getData() != null) {
			for (StoreIntegralDetailType.ProductValueType productValueType : adapter.getData()) {
				if (productValueType.id== productValue.id) {
					mSelectObj = productValueType;
					productValueType.is_my_select = true;
				} else {
					productValueType.is_my_select = false;
				}
			}
			// The header is filled from the argument, while mSelectObj holds the matching adapter
			// row.
			setUI(productValue);
			adapter.notifyDataSetChanged();
		}
	}


	/**
	 * Fills the header from one variant: title is the store title followed by the variant's suk,
	 * and the rule text is the price followed by the points word.
	 */
	private void setUI(StoreIntegralDetailType.ProductValueType productValue){
		if (productValue==null){
			return;
		}
		//Spu基本信息
		String title =  String.format(Locale.getDefault(), "%s%s", mData.storeInfo.title,productValue.suk);

		tvTitle.setText(title);
		String rule =  String.format(Locale.getDefault(), "%s%s", productValue.price,"积分");
		tvRule.setText(rule);
		ImageLoader.get().loadImage(ivImage, productValue.image);
		// Stock text shows only for a positive stock, e.g. 5 shows the stock label, 5 and the unit
		// name; 0 or less hides the line.
		if (productValue.stock>0){
			tvStock.setVisibility(View.VISIBLE);
			String stock =  String.format(Locale.getDefault(), "%s%s%s", "库存：",productValue.stock,mData.storeInfo.unit_name);
			tvStock.setText(stock);
		}else {
			tvStock.setVisibility(View.GONE);
		}

		// Both quota and product_stock must be positive for the confirm button; if either is 0 the
		// unavailable button is shown instead.
		if (productValue.quota>0&&productValue.product_stock>0){
			tvSure.setVisibility(View.VISIBLE);
			tvNoSure.setVisibility(View.GONE);
		}else {
			tvSure.setVisibility(View.GONE);
			tvNoSure.setVisibility(View.VISIBLE);
		}

	}
	@Override
	protected int getMaxHeight() {
		// Caps the popup at half the screen height, e.g. 1000 px on a 2000 px screen.
		return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		// Without data the popup closes before any view is looked up, so no other method should
		// run on it after this path.
		if (mData == null) {
			ToastUtils.toast("请求参数错误");
			dismiss();
			return;
		}
		ivImage = findViewById(R.id.iv_image);
		tvTitle = findViewById(R.id.tv_title);
		tvRule = findViewById(R.id.tv_rule);
		tvStock = findViewById(R.id.tv_stock);
		tvSure = findViewById(R.id.tv_sure);
		tvNoSure = findViewById(R.id.tv_sure_no);
		recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Rows are redrawn from is_my_select on each bind, so selection changes appear only after
		// notifyDataSetChanged in setAdapterSelectObj.
		adapter = new SimpleDelegateAdapter<StoreIntegralDetailType.ProductValueType>(R.layout.item_product_attr_list, new LinearLayoutHelper()) {

			private void onItemSelect(StoreIntegralDetailType.ProductValueType productValueType, View view) {
				setAdapterSelectObj(productValueType);
			}

			@Override
			protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreIntegralDetailType.ProductValueType productValueType) {
				if (productValueType == null) {
					return;
				}
				holder.image(R.id.iv_image, productValueType.image);
				holder.text(R.id.tv_name, productValueType.suk);
				if (productValueType.is_my_select) {
					holder.backgroundResId(R.id.ll_attrbg, R.drawable.ic_bgk_n5);
				} else {
					holder.backgroundResId(R.id.ll_attrbg, R.drawable.ic_bgk_n4);
				}
				holder.click(R.id.ll_attrbg, view -> onItemSelect(productValueType, view));
			}
		};
		recyclerView.setAdapter(adapter);
		tvSure.setOnClickListener(view -> onSureClick(view));
		tvNoSure.setOnClickListener(view-> ToastUtils.toast("当前商品无法兑换 请选择其他规格商品"));
		// getDataList must run before setAdapterSelectObj because it fills mSelectObj and the
		// adapter data that the second call searches.
		adapter.refresh(getDataList());
		setAdapterSelectObj(mSelectObj);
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
