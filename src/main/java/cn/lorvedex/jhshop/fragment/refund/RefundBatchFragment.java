/*
 * Shows each item of an order that can still be refunded, each with a checkbox, and forwards the
 * ticked ones to the refund application page. initViews wires the back button, gives the submit
 * button a do-nothing listener and starts getRefundCartInfo; its success callback hands the list
 * to updateDataToUI, which builds one row per item and only then gives the submit button its real
 * listener. The checkboxes write straight into each item's myChecked flag, which submitRefund
 * later reads from the shared mRRefundListTypeList. The back button and a null list both close the
 * page through finishActivity with status 0.
 */
package cn.lorvedex.jhshop.fragment.refund;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentBatchRefundBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.RefundListType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page
public class RefundBatchFragment extends BaseFragment<FragmentBatchRefundBinding> {

    /**
     * Filled from the arguments in initArgs; it is the key of the refundable-list request and is
     * also forwarded to the refund page.
     */
    @AutoWired(name = "id")
    String id;

    /**
     * Not used for loading; only forwarded to the refund page in submitRefund.
     */
    @AutoWired(name = "order_id")
    String order_id;

    /**
     * 可退款商品列表
     */
    private List<RefundListType> mRRefundListTypeList;

    private List<CheckBox> mCheckBox = new ArrayList<>();


    /**
     * Reports RESULT_OK with the given number in the "status" extra and pops back, so the caller
     * learns how the page ended; this class only passes 0.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }


    /**
     * 获取可退款商品列表
     */
    private void getRefundCartInfo() {
        startLoadingAnim();
        NetworkManager.getRefundCartInfoList(
                id,
                new ResponseListener<List<RefundListType>>() {
                    @Override
                    public void onFailure(String msg, int code, int requestId) {
                        // A failed request only toasts; the page stays open and the submit button
                        // keeps its do-nothing listener.
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onFinish(String msg, int code, int requestId) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onSuccess(List<RefundListType> data, int code, int requestId, String msg) {
                        updateDataToUI(data);
                    }
                });
    }


    /**
     * 申请退款
     */
    private void submitRefund() {
        // Catches a submit before any list has arrived or with an empty list; both give the same
        // prompt as ticking nothing.
        if (mRRefundListTypeList == null || mRRefundListTypeList.isEmpty()) {
            ToastUtils.toast("请选择退货的商品");
            return;
        }
        List<CartType.CartItemType> list = new ArrayList<>();
        //过滤商品
        for (RefundListType listType : mRRefundListTypeList) {
            // myChecked starts from the server value and is then changed only by the row checkbox
            // listener.
            if (listType.myChecked) {
                // The quantity to refund is what is left to refund, not the bought quantity.
                listType.cart_info.cart_num = listType.surplus_num;
                // The cart_info added here is the same object held in mRRefundListTypeList, so its
                // changed cart_num stays on the item; e.g. bought 3 with 1 left to refund, it
                // leaves with cart_num 1.
                list.add(listType.cart_info);
            }
        }
        if (list.isEmpty()) {
            ToastUtils.toast("请选择退货的商品");
            return;
        }
        // String.valueOf turns a null id into the text "null" rather than passing null.
        FragmentOpenUtils.openRefundFragment(this, String.valueOf(id), order_id, list);
    }


    /**
     * 更新数据
     *
     * @param list
     */
    private void updateDataToUI(List<RefundListType> list) {
        // A null list closes the page with status 0 after the toast; an empty list is kept and
        // simply shows no rows.
        if (list == null) {
            ToastUtils.toast("获取退款列表信息错误！");
            finishActivity(0);
            return;
        }
        mRRefundListTypeList = list;

        // Clears earlier rows so a second load does not duplicate them.
        binding.llGoodsList.removeAllViews();

        for (RefundListType item : list) {
            // With a null parent the row's root layout parameters are ignored; addView then gives
            // it the container's defaults.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_return_batch_goods_view_list, null);
            binding.llGoodsList.addView(view);

            final CheckBox cb_select = view.findViewById(R.id.cb_select);
            mCheckBox.add(cb_select);
            cb_select.setChecked(item.myChecked);
            cb_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already toggled the box, so its current state is copied onto
                    // the item; this flag is the only link between the rows and submitRefund.
                    item.myChecked = cb_select.isChecked();
                }
            });
            RadiusImageView iv_image = view.findViewById(R.id.iv_image);
            // cart_info and its productInfo are read without checks, so every item must carry
            // them; the image always comes from productInfo here.
            ImageLoader.get().loadImage(iv_image, item.cart_info.productInfo.image);

            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.cart_info.productInfo.store_name);

            TextView tv_price = view.findViewById(R.id.tv_price);
            tv_price.setText("¥" + item.cart_info.truePrice);

            TextView tv_sku_title = view.findViewById(R.id.tv_sku_title);
            // Items without spec data get a blank spec label instead of a null dereference.
            tv_sku_title.setText(item.cart_info.productInfo.attrInfo == null ? "" : item.cart_info.productInfo.attrInfo.suk);

            TextView tv_num = view.findViewById(R.id.tv_num);
            // Shows the remaining refundable quantity, the same number submitRefund sends as
            // cart_num.
            tv_num.setText("x" + item.surplus_num);
        }
        // Replaces the placeholder listener from initViews, so submitting becomes possible only
        // once a non-null list has arrived.
        binding.tvReturnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRefund();
            }
        });
    }


    @Override
    protected void initArgs() {
        // Fills id and order_id from the arguments; getRefundCartInfo in initViews sends id.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built; the layout has its own back button, ivBarBack.
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(0);
            }
        });
        // 列表加载完成前点击不做处理
        binding.tvReturnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The only network load of this page; the rest of the setup happens in its callback.
        getRefundCartInfo();
    }

    //设置状态栏
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives this page a white status bar to match its own header.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @NonNull
    @Override
    protected FragmentBatchRefundBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentBatchRefundBinding.inflate(inflater, container, attachToParent);
    }
}
