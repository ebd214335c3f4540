/*
 * Shows one ordered product and collects a quality rating, a service star rating, a text comment
 * and up to four photos, then submits them as a review. On start it loads the product by the
 * injected unique value and fills a summary row. Each picked photo is uploaded at once, and its
 * server URL is stored under its local path, so submission sends only photos whose upload
 * succeeded. Every exit goes through finishActivity, which reports status 1 after a successful
 * review and 0 after back or a failed product load.
 */
package cn.lorvedex.jhshop.fragment.evaluate;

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
import cn.lorvedex.jhshop.databinding.FragmentGoodsEvaluateBinding;
import cn.lorvedex.jhshop.entity.EvaluateGoodsType;
import cn.lorvedex.jhshop.entity.FileUploadType;
import cn.lorvedex.jhshop.fragment.components.imageview.pictureselector.ImageSelectGridAdapter;
import cn.lorvedex.jhshop.utils.Utils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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
public class GoodsEvaluateFragment extends BaseFragment<FragmentGoodsEvaluateBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {
    @AutoWired(name = "order_id")
    String order_id;
    @AutoWired(name = "unique")
    String unique;
    /**
     * Photos picked so far, shown in the grid; a failed upload removes its entries again.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private ImageSelectGridAdapter mAdapter;
    /**
     * Maps each picked photo's local path to the URL returned by its upload. A re-picked path
     * overwrites its entry, and deleting a photo removes it, so submission sends only the values
     * still here.
     */
    private Map<String, String> mUploadList = new HashMap<>();
    private List<String> mReason;
    private List<String> mSType = Arrays.asList("仅退款", "退货并退款");
    private int mStypeSelect = 0;

    /**
     * The result code is always RESULT_OK; the caller tells outcomes apart by the "status" extra,
     * which is 1 for a submitted review and 0 otherwise.
     */
    private void finishActivity(int status){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        intent.putExtras(bundle);
        this.setFragmentResult(Activity.RESULT_OK,intent);
        popToBack();
    }

    /**
     * Sends the review. On failure the message is shown and the page stays open so the user can
     * retry; onFinish stops the loading animation in both cases.
     */
    private void getEvaluateApply(String unique, String product_score, String service_score, List<String> pics, String comment){

        startLoadingAnim();
        NetworkManager.getEvaluateComment(unique,
                product_score,
                service_score,
                pics,
                comment,
                new ResponseListener<EvaluateGoodsType.EvaluateResult>() {
                    @Override
                    public void onSuccess(EvaluateGoodsType.EvaluateResult data, int responseCode, int id, String msg) {
                        ToastUtils.toast("商品评价成功");
                        finishActivity(1);
                    }

                    @Override
                    public void onFailure(String msg, int responseCode, int id) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onFinish(String msg, int responseCode, int id) {
                        stopLoadingAnim();
                    }
                });
    }

    /**
     * Loads the product being reviewed by unique, which initArgs fills from the arguments; a null
     * result closes the page in updateDataToUI.
     */
    private void getEvaluateProductInfo(){
        startLoadingAnim();
        NetworkManager.getEvaluateProduct(unique,
                new ResponseListener<EvaluateGoodsType>() {
                    @Override
                    public void onSuccess(EvaluateGoodsType data, int responseCode, int id, String msg) {
                        updateDataToUI(data);
                    }

                    @Override
                    public void onFailure(String msg, int responseCode, int id) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onFinish(String msg, int responseCode, int id) {
                        stopLoadingAnim();
                    }
                });
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    protected FragmentGoodsEvaluateBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentGoodsEvaluateBinding.inflate(inflater, container, attachToRoot);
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
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(0);
            }
        });
        // Four-column grid capped at four photos; tapping a photo opens the full-screen preview at
        // its position.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener((position, view) -> previewImage(position, view));

        binding.tvReturnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEvaluateApply();
            }
        });

        // Rating changes are not tracked here; the values are read from the bars only when
        // submitting.
        binding.ratingQualityBar.setOnRatingChangeListener((ratingBar, rating) -> {});

        binding.ratingServiceBar.setOnRatingChangeListener((ratingBar, rating) -> {});

        getEvaluateProductInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CHOOSE_REQUEST must match the request code passed to forResult in onAddPicClick.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                // Every returned item is added to the grid; the upload below uses the path of the
                // first returned item.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                mSelectList.addAll(localMedia);
                mAdapter.setSelectList(mSelectList);
                mAdapter.notifyDataSetChanged();
                if(localMedia != null && localMedia.size() > 0){
                    uploadImage(localMedia.get(0).getPath());
                }
            }
        }
    }

    @Override
    public void onAddPicClick() {
        Utils.getPictureSelector(GoodsEvaluateFragment.this).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar to white as the page is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onDelPicClick(LocalMedia localMedia) {
        // Drops the stored URL for this path so a deleted photo is not sent with the review; a
        // null item is ignored.
        if(localMedia != null){
            mUploadList.remove(localMedia.getPath());
        }
    }

    private void previewImage(int position, View view) {
        PictureSelector.create(GoodsEvaluateFragment.this)
                .themeStyle(R.style.XUIPictureStyle_Custom)
                .openExternalPreview(position, mSelectList);
    }

    private void submitEvaluateApply(){

        // Checks run in order, and the first failure shows a toast and stops. Ratings are
        // truncated to int, so 0.5 stars gives 0 and is rejected, while 4.5 gives 4.
        int productScore = (int) binding.ratingQualityBar.getRating();
        if(productScore < 1){
            ToastUtils.toast("填写评价商品质量");
            return ;
        }

        int serviceScore = (int) binding.ratingServiceBar.getRating();
        if(serviceScore < 1){
            ToastUtils.toast("填写评价服务态度");
            return ;
        }

        String comment = binding.tvRefundExplain.getText().toString();
        if(TextUtils.isEmpty(comment)){
            ToastUtils.toast("填写评价信息");
            return ;
        }

        // Photos are optional: an empty map sends an empty list, and URLs follow the map's
        // unspecified iteration order.
        List<String> values = new ArrayList<>(mUploadList.values());
        getEvaluateApply(unique, String.valueOf(productScore), String.valueOf(serviceScore), values, comment);
    }

    private void updateDataToUI(EvaluateGoodsType data){

        // Without product data there is nothing to review, so the page closes with status 0.
        if(data == null){
            ToastUtils.toast("获取评价商品信息错误！");
            finishActivity(0);
            return ;
        }

        // Clears earlier rows so a reload shows one product row, not two.
        binding.llGoodsList.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_return_detials_goods_view_list, null);
        binding.llGoodsList.addView(view);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(data.productInfo.store_name);

        TextView tv_num = view.findViewById(R.id.tv_num);
        tv_num.setText("x" + data.cart_num);

        RadiusImageView iv_image = view.findViewById(R.id.iv_image);
        ImageLoader.get().loadImage(iv_image, data.productInfo.image);

        TextView tv_price = view.findViewById(R.id.tv_price);
        // A variant's price takes precedence. With attrInfo.price 59 and productInfo.price 69 the
        // row shows ¥59; without attrInfo it shows ¥69.
        tv_price.setText("¥" + (data.productInfo.attrInfo == null ? data.productInfo.price : data.productInfo.attrInfo.price));

        TextView tv_sku_title = view.findViewById(R.id.tv_sku_title);
        tv_sku_title.setText(data.productInfo.attrInfo == null ? "" : data.productInfo.attrInfo.suk);
    }

    private void updateImageDataToUI(FileUploadType data, String path){

        // A null result means the upload failed. Every selected photo whose path matches ignoring
        // case is removed from the grid, so no photo stays shown without a stored URL. Otherwise
        // the URL is stored under the path for submission.
        if(data == null){
            Iterator<LocalMedia> iterator = mSelectList.iterator();
            while (iterator.hasNext()) {
                LocalMedia value = iterator.next();
                if (path.equalsIgnoreCase(value.getPath())) {
                    iterator.remove();
                }
            }
            mAdapter.setSelectList(mSelectList);
            mAdapter.notifyDataSetChanged();
        }else{
            mUploadList.put(path, data.url);
        }
    }

    private void uploadImage(String path){
        startLoadingAnim();
        // The server message is shown on both outcomes. A success callback carrying null data is
        // handled like a failure by updateImageDataToUI.
        NetworkManager.uploadImage(path, new ResponseListener<FileUploadType>() {
            @Override
            public void onSuccess(FileUploadType data, int responseCode, int id, String msg) {
                ToastUtils.toast(msg);
                updateImageDataToUI(data, path);
            }

            @Override
            public void onFailure(String msg, int responseCode, int id) {
                ToastUtils.toast(msg);
                updateImageDataToUI(null, path);
            }

            @Override
            public void onFinish(String msg, int responseCode, int id) {
                stopLoadingAnim();
            }
        });
    }
}
