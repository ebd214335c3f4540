/*
 * Lists the user's collected products page by page in a pull-to-refresh list, with a manage mode
 * in which products can be ticked and removed from the collection. A refresh resets pageNum to 1
 * and replaces the adapter data, while load-more increments it and appends; a failed or empty
 * later page steps pageNum back. The status flag and the set of selected product ids are shared by
 * the toolbar handlers, the select-all box and each row's checkbox, and each change is followed by
 * rebinding rows or updating the selected count. A successful delete clears the selection and
 * reloads from the first page.
 */
package cn.lorvedex.jhshop.fragment.me;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentCollectBinding;
import cn.lorvedex.jhshop.entity.CollectListType;
import cn.lorvedex.jhshop.entity.CollectType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.Utils;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Page(anim = CoreAnim.slide)
public class CollectFragment extends BaseFragment<FragmentCollectBinding> {

    /**
     * Page that was last requested; 1 marks the first page, whose result replaces the list instead
     * of being appended to it.
     */
    private int pageNum = 1;

    /**
     * Assigned in initViews, so any code that uses the adapter must run after that.
     */
    private SimpleDelegateAdapter<CollectType> mDataAdapter;

    /**
     * Ends whichever indicator is active: the refresh spinner if a refresh is running, otherwise
     * the load-more footer.
     */
    private void closeRefreshLayout() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private int status = 0; // 0:无     1:选择

    /**
     * Product ids ticked in manage mode; as a set, ticking the same product again or running
     * select-all over already-ticked rows adds no duplicates, so its size is the count shown to
     * the user.
     */
    private Set<Integer> mSelectedProductIds = new HashSet<>();


    /**
     * Sends the selected ids as strings, with the type "product", to the delete endpoint; an empty
     * selection only shows a prompt to choose products and sends no request.
     */
    private void getCollectDel(){
        if(mSelectedProductIds.isEmpty()){
            ToastUtils.toast("请选择商品");
            return;
        }
        List<String> product_ids = new ArrayList<>();
        for (Integer id : mSelectedProductIds) {
            product_ids.add(String.valueOf(id));
        }
        startLoadingAnim();
        NetworkManager.getCollectDel(product_ids, "product", new ResponseListener<Object>() {

            @Override
            public void onFailure(String msg, int code, int idx) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(Object object, int code, int idx, String msg) {
                ToastUtils.toast(msg);
                // Reloads from page 1 so removed products disappear, then resets the selection,
                // the shown count and the select-all box.
                binding.refreshLayout.autoRefresh();
                mSelectedProductIds.clear();
                binding.tvSelectNum.setText(mSelectedProductIds.size()+"");
                binding.checkboxAll.setChecked(false);

            }

            @Override
            public void onFinish(String msg, int code, int idx) {
                // Stops the loading animation started before the request.
                stopLoadingAnim();
            }


        });
    }


    /**
     * Requests the page held in pageNum; the callbacks use pageNum to decide between replacing and
     * appending.
     */
    private void getUserCollectList() {
        NetworkManager.getUserCollectList(pageNum, new ResponseListener<CollectListType>() {

            @Override
            public void onFailure(String msg, int code, int idx) {
                ToastUtils.toast(msg);
                // Reverts the load-more increment so the next attempt asks for the same page
                // again; for example, a failed page 3 drops pageNum back to 2, and the next
                // load-more retries 3. Page 1 is never stepped below.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(CollectListType collectListType, int code, int idx, String msg) {

                // Page 1 replaces the whole list even when it is empty, so a refresh can clear
                // rows that no longer exist.
                if (pageNum == 1) {
                    mDataAdapter.refresh(collectListType.list);
                } else {
                    if (!collectListType.list.isEmpty()) {
                        mDataAdapter.loadMore(collectListType.list);
                    } else {
                        // An empty later page means there is nothing more to append, so pageNum
                        // returns to the last page that had data; for example, 4 goes back to 3,
                        // and the next load-more asks for 4 again.
                        pageNum--;
                    }
                }

            }

            @Override
            public void onFinish(String msg, int code, int idx) {
                // Stops both loading indicators and updates the empty-state layer from the
                // adapter's current data.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }


        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getUserCollectList();
    }

    /**
     * Increments before the request; the failure and empty-page handling in getUserCollectList
     * reverts the increment.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getUserCollectList();
    }

    private void showNoData(){
        // The empty-state layer is shown only when the adapter exists and holds an empty list; a
        // null adapter or null data hides it.
        if(mDataAdapter!=null && mDataAdapter.getData()!=null && mDataAdapter.getData().isEmpty()){
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        }else{
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initListeners() {

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

    }


    @Override
    protected void initViews() {

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        binding.tvNowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollectDel();
            }
        });

        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles manage mode: status 1 shows the bottom bar and changes the button to
                // "取消", and status 0 hides the bar and restores "管理". The selection set is kept
                // across toggles.
                if(status==1){
                    binding.tvDel.setText("管理");
                    status = 0;
                    binding.llBottomBar.setVisibility(View.GONE);
                }else{
                    status = 1;
                    binding.tvDel.setText("取消");
                    binding.llBottomBar.setVisibility(View.VISIBLE);
                }

                // Rebinds every row so each checkbox's visibility follows the new status.
                mDataAdapter.notifyDataSetChanged();

            }
        });

        binding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking adds the id of every loaded product; unticking clears the whole set,
                // including ids of products no longer in the list.
                if(binding.checkboxAll.isChecked()){
                    for(CollectType model:mDataAdapter.getData()){
                        mSelectedProductIds.add(model.product_id);
                    }
                }else{
                    mSelectedProductIds.clear();
                }
                binding.tvSelectNum.setText(mSelectedProductIds.size()+"");
                mDataAdapter.notifyDataSetChanged();

            }
        });



        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        //通过这个RecycledViewPool你可以在很多 RecyclerView 中共享同一个 Item
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        recycledViewPool.setMaxRecycledViews(0, 10);

        mDataAdapter = new SimpleDelegateAdapter<CollectType>(R.layout.adapter_goods_collect_view_list_item, new LinearLayoutHelper()) {

            private void onItemClick(CollectType model, View view) {

                // Products with is_show 0 are marked invalid and never open; in manage mode, taps
                // are ignored as well, so selecting rows does not navigate away.
                if(model.is_show==0){
                    return;
                }else{

                    if(status==1){
                        return;
                    }

                    FragmentOpenUtils.openGoodsDetailsFragment(CollectFragment.this,model.product_id);

                }

            }


            @Override
            protected void bindData(@NonNull RecyclerViewHolder viewHolder, int position, CollectType model) {
                if (model != null) {

                    // Visibility and checked state are set on every bind because row views are
                    // recycled; the checked state comes from the selection set, not from the
                    // view's previous state.
                    if(status==1){
                        viewHolder.visible(R.id.cb_select,View.VISIBLE);
                    }else{
                        viewHolder.visible(R.id.cb_select,View.GONE);
                    }
                    if(mSelectedProductIds.contains(model.product_id)){
                        viewHolder.checked(R.id.cb_select,true);
                    }else{
                        viewHolder.checked(R.id.cb_select,false);
                    }
                    CheckBox checkBox = viewHolder.findView(R.id.cb_select);
                    // A new listener is attached on each bind so it captures the model of the row
                    // currently shown in this view.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(checkBox.isChecked()){
                                mSelectedProductIds.add(model.product_id);
                            }else{
                                mSelectedProductIds.remove(model.product_id);
                            }

                            // Select-all is checked only when the number of selected ids equals
                            // the number of rows; for example, 5 rows with all 5 ticked checks it,
                            // and unticking one unchecks it.
                            if(mDataAdapter.getItemCount()==mSelectedProductIds.size()){
                                binding.checkboxAll.setChecked(true);
                            }else{
                                binding.checkboxAll.setChecked(false);
                            }

                            binding.tvSelectNum.setText(mSelectedProductIds.size()+"");

                        }
                    });


                    viewHolder.text(R.id.tv_title, model.store_name);
                    // Summary is the sold count followed by the unit name; for example, sales 12
                    // and unit "件" give "已售12件".
                    viewHolder.text(R.id.tv_summary, "已售" + model.sales + model.product.unit_name);
                    viewHolder.text(R.id.tv_unit, getString(R.string.tip_home1,model.product.unit_name));
                    viewHolder.image(R.id.iv_image, model.image);

                    TextView priceTextView = viewHolder.findView(R.id.tv_price);

                    // Both branches set the same price; spec_type 1 differs only in showing the
                    // tv_type label.
                    if (model.product.spec_type == 1) {
                        Utils.setPriceWithCurrency(priceTextView, model.price);
                        viewHolder.visible(R.id.tv_type,View.VISIBLE);
                    } else {
                        Utils.setPriceWithCurrency(priceTextView, model.price);
                        viewHolder.visible(R.id.tv_type,View.GONE);
                    }

                    // is_show 0 shows the invalid tag, matching the tap check in onItemClick.
                    if(model.is_show==0){
                        viewHolder.visible(R.id.tv_invalid,View.VISIBLE);
                    }else{
                        viewHolder.visible(R.id.tv_invalid,View.GONE);
                    }

                    // The tap target is the whole row root, which onItemClick filters by is_show
                    // and status.
                    viewHolder.click(R.id.ll_root, v -> onItemClick(model, v));


                }
            }
        };


        binding.recyclerView.setAdapter(mDataAdapter);


        // Starts the first load through the refresh listener, which resets pageNum to 1 and
        // fetches page 1.
        binding.refreshLayout.autoRefresh();

    }


    @Override
    protected void initArgs() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a white status bar style when the fragment is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(data);
    }

    private void handlePageResult(Intent data) {
    }

    @Override
    public void onResume() {
        super.onResume();


    }
    @NonNull
    @Override
    protected FragmentCollectBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentCollectBinding.inflate(inflater, container, attachToParent);
    }


    /**
     * Returning null from both title hooks leaves the screen without a framework title bar; the
     * layout's own back button pops the fragment.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }
}
