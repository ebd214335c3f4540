/*
 * Shows a bottom-sheet list of the coupons the caller passes in and reports the one the user taps.
 * Each row shows the title, amount, spending threshold, validity period and a label for the
 * coupon's scope. Tapping a row sends it to the listener with code 0 and closes the sheet. An
 * empty-state overlay is shown when the adapter holds an empty list.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopCouponsListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class CouponsListByOrderPop extends BaseBottomPopupLoadingDialog {

    private Context mContext;
    private List<CouponsType> mData;
    private RecyclerView recyclerView;
    private SimpleDelegateAdapter<CouponsType> mAdapter;
    private OnXPopCouponsListener onXPopListener;
    private FrameLayout flOutsideFixed;
    private int couponsId = 0;

    public CouponsListByOrderPop(@NonNull Context context, int couponsId, List<CouponsType> data, OnXPopCouponsListener onXPopListener) {
        super(context);
        this.mContext = context;
        this.couponsId = couponsId;
        this.mData = data;
        this.onXPopListener = onXPopListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        getPopupContentView().findViewById(R.id.iv_pop_close).setOnClickListener(this::onCloseClick);

        flOutsideFixed = findViewById(R.id.fl_outside_fixed);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SimpleDelegateAdapter<CouponsType>(R.layout.item_coupons_order_list, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CouponsType model) {
                if (model != null) {
                    holder.text(R.id.tv_name, model.title);

                    holder.text(R.id.tv_price, model.coupon_price);

                    // use_min_price must be a numeric string, because parseDouble throws
                    // otherwise. "100" gives the "spend 100 to use" text, while "0" or "0.00"
                    // gives the no-threshold text.
                    if (Double.parseDouble(model.use_min_price) > 0) {
                        holder.text(R.id.tv_rule, "满" + model.use_min_price + "元可用");
                    } else {
                        holder.text(R.id.tv_rule, "无门槛券");
                    }

                    // A positive coupon_time is shown as a number of days after claiming.
                    // Otherwise the fixed start–end dates are shown.
                    if (model.coupon_time > 0) {
                        holder.text(R.id.tv_desc, "领取后" + model.coupon_time + "天内可用");
                    } else {
                        holder.text(R.id.tv_desc, "有效期：" + model.start_use_time + "-" + model.end_use_time);
                    }
                    // The whole row is the tap target, and it closes the sheet whether or not a
                    // listener was given.
                    holder.click(R.id.ll_root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onXPopListener != null){
                                onXPopListener.onAction(0, model);
                            }
                            dismiss();
                        }
                    });
                    // Type "0", "1" and "2" get the general, category and product labels; any
                    // other type leaves tv_title as it is.
                    if ("0".equalsIgnoreCase(model.type)) {
                        holder.text(R.id.tv_title, "(通用券)");
                    } else if ("1".equalsIgnoreCase(model.type)) {
                        holder.text(R.id.tv_title, "(品类券)");
                    } else if ("2".equalsIgnoreCase(model.type)) {
                        holder.text(R.id.tv_title, "(商品券)");
                    }
                }

                // The empty-state check runs again on every bind, as well as once after the first
                // refresh.
                showNoData();
            }

        };
        recyclerView.setAdapter(mAdapter);
        // The coupon list from the constructor is loaded once here; nothing else in this class
        // reloads it.
        mAdapter.refresh(mData);
        showNoData();
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    private void showNoData() {
        // The overlay appears only for a non-null, empty list. A null list or a missing adapter
        // hides it, the same as a non-empty list.
        if (mAdapter != null && mAdapter.getData()!=null && mAdapter.getData().isEmpty()) {
            flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupons_order_list;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at half the screen height; a longer list scrolls inside the
        // RecyclerView.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
