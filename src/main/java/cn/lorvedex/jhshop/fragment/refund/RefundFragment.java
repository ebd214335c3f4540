/*
 * Collects a refund application for a set of cart items (refund type, reason, explanation and
 * photos) and posts it. initViews sets up the photo grid and buttons and starts two loads: the
 * item summary, shown by updateDataToUI, and the reason list. Photos chosen in the picker come
 * back in onActivityResult and join mSelectList, and the first of each batch is uploaded; success
 * records local path to server URL in mUploadList, failure removes that path from the grid.
 * submitRefundApply checks the three text fields, joins the URLs in mUploadList with commas and
 * calls getRefundApply, whose success opens the return list and closes this page with status 1.
 */
package cn.lorvedex.jhshop.fragment.refund;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentRefundBinding;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.FileUploadType;
import cn.lorvedex.jhshop.entity.RefundType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.components.imageview.pictureselector.ImageSelectGridAdapter;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.StringSelectListPop;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Page
public class RefundFragment extends BaseFragment<FragmentRefundBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Sent with cart_ids to load the item summary and sent again as the first field of the
     * application.
     */
    @AutoWired(name = "id")
    String id;

    /**
     * Not used for loading; sent as the uni argument of the application.
     */
    @AutoWired(name = "order_id")
    String order_id;

    /**
     * Passed unchanged to both the summary request and the application.
     */
    @AutoWired(name = "cart_ids")
    String cart_ids;

    /**
     * Photo grid adapter; every change this class makes to mSelectList is followed by
     * setSelectList and notifyDataSetChanged.
     */
    private ImageSelectGridAdapter mAdapter;


    /**
     * Local photos shown in the grid, in the order picked; photos whose upload failed are removed
     * again.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Local path to uploaded URL; only entries here reach the application, so a photo whose upload
     * failed or never ran is not sent, and HashMap order decides the order of the joined URLs.
     */
    private Map<String, String> mUploadList = new HashMap<>();

    /**
     * Null until getRefundReason succeeds; showReasonSelect fetches again while it is null or
     * empty.
     */
    private List<String> mReason;//退款原因


    //仅退款，退货并退款
    private List<String> mSType = Arrays.asList("仅退款", "退货并退款");
    private int mStypeSelect = 0; //选择上面的的下标


    /**
     * Reports RESULT_OK with "status" 0 when the user backs out or the summary cannot be shown,
     * and 1 after a successful application.
     */
    private void finishActivity(int status) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    @NonNull
    @Override
    protected FragmentRefundBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentRefundBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(0);
            }
        });


        // Four thumbnails per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),
                4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        // The limit of two goes to the adapter; onActivityResult adds whatever the picker returns
        // without counting.
        mAdapter.setSelectMax(2);
        // Tapping a thumbnail opens the preview at that index of mSelectList.
        mAdapter.setOnItemClickListener((position, v) -> previewImage(position, v));


        binding.tvReturnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRefundApply();
            }
        });

        binding.tvRefundReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReasonSelect();
            }
        });

        binding.tvRefundType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 tells setSelectedOption to write the choice into tvRefundType.
                showStringSelectListPop(mSType, 0);
            }
        });

        getRefundCartInfo();
        // Starts without opening the popup; the two requests run side by side and each stops the
        // spinner in its own onFinish.
        getRefundReason(false);
    }

    //预览图片
    private void previewImage(int position, View v) {
        // Previews local files, so a photo still uploading or whose upload failed can be shown.
        PictureSelector.create(this)
                .themeStyle(R.style.XUIPictureStyle_Custom)
                .openExternalPreview(position, mSelectList);
    }


    /**
     * 获取购物车商品信息
     */
    private void getRefundCartInfo() {
        startLoadingAnim();
        NetworkManager.getRefundCartInfo(
                id,
                cart_ids,
                new ResponseListener<RefundType>() {
                    @Override
                    public void onFailure(String msg, int code, int requestId) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onFinish(String msg, int code, int requestId) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onSuccess(RefundType data, int code, int requestId, String msg) {
                        updateDataToUI(data);
                    }
                });
    }


    /**
     * 更新数据
     *
     * @param data
     */
    private void updateDataToUI(RefundType data) {
        // A missing response or cartInfo list closes the page with status 0.
        if (data == null || data.cartInfo == null) {
            ToastUtils.toast("获取退款信息错误！");
            finishActivity(0);
            return;
        }
        binding.llGoodsList.removeAllViews();
        int total = 0;
        // One row per item; total sums cart_num, e.g. items with 2 and 1 give 3.
        for (CartType.CartItemType item : data.cartInfo) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_return_detials_goods_view_list, null);
            binding.llGoodsList.addView(view);

            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.productInfo.store_name);

            TextView tv_num = view.findViewById(R.id.tv_num);
            tv_num.setText("x" + item.cart_num);

            RadiusImageView iv_image = view.findViewById(R.id.iv_image);
            TextView tv_price = view.findViewById(R.id.tv_price);

            TextView tv_sku_title = view.findViewById(R.id.tv_sku_title);

            // With spec data the row shows the spec's image and label; without it, the product
            // image and a blank label.
            if (item.productInfo.attrInfo != null) {
                ImageLoader.get().loadImage(iv_image, item.productInfo.attrInfo.image);
                tv_sku_title.setText(item.productInfo.attrInfo.suk);
            } else {
                ImageLoader.get().loadImage(iv_image, item.productInfo.image);
                tv_sku_title.setText("");
            }

            // The unit price adds the item's share of postage: truePrice 10, postage_price 6 and
            // cart_num 3 give 10 + 6/3 = 12.00; cart_num 0 skips the division.
            tv_price.setText("¥" + String.format("%.2f", (item.truePrice + (item.cart_num == 0 ? 0 : item.postage_price / item.cart_num)))); //单价
            total += item.cart_num;
        }
        // Shows the total quantity over all items, not the number of rows.
        binding.tvRefundNum.setText(String.valueOf(total));
    }

    /**
     * 申请退款
     *
     * @param id
     * @param uni
     * @param cart_ids
     * @param refund_reasonWapImg
     * @param refund_reasonWapExplain
     * @param text
     * @param refund_type             1 仅退款;2退货并退款
     */
    private void getRefundApply(String id, String uni, String cart_ids, String refund_reasonWapImg, String refund_reasonWapExplain, String text, int refund_type) {
        startLoadingAnim();
        NetworkManager.getRefundApply(id, uni, cart_ids, refund_reasonWapImg, refund_reasonWapExplain, text, refund_type,
                new ResponseListener<Object>() {
                    @Override
                    public void onFailure(String msg, int code, int requestId) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onFinish(String msg, int code, int requestId) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onSuccess(Object data, int code, int requestId, String msg) {
                        ToastUtils.toast(msg);
                        // On success the return list is opened, then this page pops with status 1.
                        FragmentOpenUtils.openOrderReturnListFragment(RefundFragment.this);
                        finishActivity(1);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CHOOSE_REQUEST matches the request code used in onAddPicClick.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Appends rather than replaces, so several picker rounds add up in the grid.
            mSelectList.addAll(selectList);
            mAdapter.setSelectList(mSelectList);
            mAdapter.notifyDataSetChanged();
            if (selectList != null && selectList.size() > 0) {
                //上传选中的第一张图片
                uploadImage(selectList.get(0).getPath());
            }
        }
    }

    /**
     * 图片上传
     *
     * @param url
     */
    private void uploadImage(String url) {
        // Callbacks find the photo again by this local path, url.
        startLoadingAnim();
        NetworkManager.uploadImage(url, new ResponseListener<FileUploadType>() {
            @Override
            public void onFailure(String msg, int code, int requestId) {
                ToastUtils.toast(msg);
                // Passing null makes updateImageDataToUI drop this photo from the grid.
                updateImageDataToUI(null, url);
            }

            @Override
            public void onFinish(String msg, int code, int requestId) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(FileUploadType data, int code, int requestId, String msg) {
                ToastUtils.toast(msg);
                updateImageDataToUI(data, url);
            }
        });
    }


    /**
     * 图片更新
     *
     * @param data
     * @param url
     */
    private void updateImageDataToUI(FileUploadType data, String url) {
        // On failure every grid entry whose path equals url ignoring case is removed, so repeated
        // picks of the same file all go.
        if (data == null) {
            Iterator<LocalMedia> iterator = mSelectList.iterator();
            while (iterator.hasNext()) {
                if (url.equalsIgnoreCase(iterator.next().getPath())) {
                    iterator.remove();
                }
            }
            mAdapter.setSelectList(mSelectList);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Success maps local path to server URL; uploading the same path twice keeps one entry
        // with the latest URL.
        mUploadList.put(url, data.url);
    }


    @Override
    public void onAddPicClick() {
        Utils.getPictureSelector(this).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //设置状态栏
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onDelPicClick(LocalMedia model) {
        // Dropping the path from mUploadList keeps its URL out of the application; mSelectList is
        // not changed here.
        if (model != null) {
            mUploadList.remove(model.getPath());
        }
    }


    /**
     * 获取退款原因
     */
    private void getRefundReason(boolean showSelect) {
        // showSelect is true only when the user asked for reasons before they had loaded, so the
        // popup opens once they arrive.
        startLoadingAnim();
        NetworkManager.getRefundReason(new ResponseListener<List<String>>() {
            @Override
            public void onFailure(String msg, int code, int requestId) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int requestId) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(List<String> data, int code, int requestId, String msg) {
                // Stored even when empty; a later tap then fetches again.
                mReason = data;
                if (showSelect) {
                    showStringSelectListPop(mReason, 1);
                }
            }
        });
    }

    /**
     * 显示退款原因选择列表
     */
    private void showReasonSelect() {
        if (mReason == null || mReason.isEmpty()) {
            getRefundReason(true);
        } else {
            showStringSelectListPop(mReason, 1);
        }
    }


    /**
     * 显示选择列表弹窗
     */
    private void showStringSelectListPop(List<String> strList, int mType) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new StringSelectListPop(requireContext(), mType, strList, (int type, String select) -> {
                            setSelectedOption(type, select);
                        }
                )).show();
    }

    private void setSelectedOption(int type, String select) {
        // 0 fills the refund type and 1 the reason; any other value is ignored.
        if (type == 0) {
            binding.tvRefundType.setText(select);
        } else if (type == 1) {
            binding.tvRefundReason.setText(select);
        }

    }

    /**
     * 提交退款申请
     */
    private void submitRefundApply() {
        // Fields are checked in order (type, reason, explanation), and the first empty one stops
        // the submit with a toast.
        String refundType = binding.tvRefundType.getText().toString();
        if (TextUtils.isEmpty(refundType)) {
            ToastUtils.toast("请选择退款类型");
            return;
        }
        // The first label of mSType maps to 1 and the second to 2; any other text keeps the
        // default 1.
        int mRefundType = 1;
        if ("仅退款".equalsIgnoreCase(refundType)) {
            mRefundType = 1;
        } else {//退货并退款
            if ("退货并退款".equalsIgnoreCase(refundType)) {
                mRefundType = 2;
            }
        }

        String mRefundReason = binding.tvRefundReason.getText().toString();
        if (TextUtils.isEmpty(mRefundReason)) {
            ToastUtils.toast("请选择退款原因");
            return;
        }

        // The explanation is required before anything is sent.
        String mRefundExplain = binding.tvRefundExplain.getText().toString(); //explain
        if (TextUtils.isEmpty(mRefundExplain)) {
            ToastUtils.toast("填写备注信息");
            return;
        }
        //处理图片
        StringBuilder stringBuilder = new StringBuilder();
        //使用Lambda表达式遍历Map
        mUploadList.values().forEach(v -> {
            // A comma goes only between values: URLs a and b give "a,b", and no uploads give an
            // empty string.
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(v);
        });
        // The call below passes by position. order_id goes as uni, the images as
        // refund_reasonWapImg, the explanation as refund_reasonWapExplain and the reason as text.
        String mImage = stringBuilder.toString();

        //退货 id  order_id
        getRefundApply(id, order_id, cart_ids, mImage, mRefundExplain, mRefundReason, mRefundType);
    }


}
