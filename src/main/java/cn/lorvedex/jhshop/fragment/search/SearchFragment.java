/*
 * Searches goods by keyword and shows the results as a paged list. initViews builds the list and
 * its adapter. The search button and an injected keyword both reset pageNum to 1 and call
 * getSearchProducts, while the refresh layout's pull-down and load-more listeners reload page 1 or
 * advance pageNum. Every request reads the keyword from the search box. Its callbacks replace the
 * list for page 1, append later pages, or roll pageNum back so a failed or empty page is asked for
 * again. pageNum is the one piece of paging state shared by all these paths.
 */
package cn.lorvedex.jhshop.fragment.search;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentSearchBinding;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.GoodItemType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.SpannableTextUtil;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.GoodsDetailsPop;
import cn.lorvedex.jhshop.widget.pop.ShoppingCartPop;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 *
 */
@Page(anim = CoreAnim.slide)
public class SearchFragment extends BaseFragment<FragmentSearchBinding> {

    /**
     * Filled from the arguments' "keyword" entry by XRouter injection in initArgs; when non-empty,
     * initViews copies it into the search box and runs a first search.
     */
    @AutoWired(name = "keyword")
    String keyword;
    private SimpleDelegateAdapter<GoodItemType> mDataAdapter;
    /**
     * Set each time showGoodsDetailsPopDialog builds a details popup; that popup is destroyed on
     * dismiss.
     */
    private GoodsDetailsPop mGoodsDetailsPop;
    /**
     * 页数
     */
    private int pageNum = 1;
    /**
     * Holds the last cart popup built by showShoppingCartDialog.
     */
    ShoppingCartPop mShoppingCartPop;
    /**
     * True from the cart popup's onShow until its onDismiss; showShoppingCartDialog returns early
     * while it is set, so calling it again while the popup is showing does nothing.
     */
    boolean isShoppingShow = false;




    /**
     * Stops whichever indicator is active: a running pull-down refresh is finished, otherwise the
     * load-more footer is finished. It is called on every exit from a search, including the
     * empty-keyword early return, so the indicator stops after an aborted request.
     */
    private void closeRefreshLayout(){
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initArgs() {
        // Fills keyword from the arguments; initViews reads that field, so injection must have
        // happened before it.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The adapter is built with a vlayout LinearLayoutHelper, which this VirtualLayoutManager
        // lays out as a vertical list.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets the shared pool cache up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0,10);
        mDataAdapter=new SimpleDelegateAdapter<GoodItemType>(R.layout.adapter_goods_search_view_list_item, new LinearLayoutHelper()) {

            // Opens the goods details page for the item's id, with this fragment as the caller.
            private void openGoodsDetails(GoodItemType item,View view) {
                FragmentOpenUtils.openGoodsDetailsFragment(SearchFragment.this,item.id);
            }


            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodItemType item) {
                if (item != null) {

                    // The title is built from a mixed list, an Object[] holding an icon resource
                    // and three numbers followed by the store name, which SpannableTextUtil turns
                    // into styled text.
                    List<Object> list = new ArrayList<>();
                    list.add(new Object[]{R.mipmap.icon_lc,80, 45, 10});
                    list.add(item.store_name);
                    holder.text(R.id.tv_title,SpannableTextUtil.createStyledText(SearchFragment.this.getContext(), list, 0));
                    // The summary is "已售" (sold) followed by the sales count and unit name, e.g.
                    // sales 12 and unit_name "box" give "已售12box".
                    holder.text(R.id.tv_summary,"已售"+item.sales+item.unit_name);
                    // tip_home1 is a format string filled with unit_name.
                    holder.text(R.id.tv_unit, SearchFragment.this.getString(R.string.tip_home1,item.unit_name));
                    holder.image(R.id.iv_image, item.image);
                    TextView tvPrice=holder.findView(R.id.tv_price);
                    // Both branches set the price the same way; spec_type only decides whether
                    // tv_type is shown (1 shows it, any other value hides it).
                    if (item.spec_type==1){
                        Utils.setPriceWithCurrency(tvPrice, item.price);
                        holder.visible(R.id.tv_type,View.VISIBLE);
                    }else {
                        Utils.setPriceWithCurrency(tvPrice, item.price);
                        holder.visible(R.id.tv_type,View.GONE);
                    }
                    // Tapping the card opens the details page for this item.
                    holder.click(R.id.card_view, v -> {
                        openGoodsDetails(item,v);
                    });
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts at page 1, so onSuccess replaces the list instead of
                // appending.
                pageNum=1;
                getSearchProducts();
            }
        });
        // With an injected keyword the search runs at once; with none, the screen waits for the
        // search button.
        if (!TextUtils.isEmpty(keyword)) {
            pageNum=1;
            binding.etSearch.setText(keyword);
            getSearchProducts();
        }
    }

    /**
     * Always searches with the current text of the search box, not the injected keyword, so
     * refresh and load-more follow whatever the user typed last.
     */
    private void getSearchProducts(){
        getSearchProducts(binding.etSearch.getText().toString());
    }

    private void getSearchProducts(String keyword) {
        // An empty keyword aborts before any request. A toast asks for a product name, a page
        // advance made by loadNextPage is undone (e.g. pageNum 2 goes back to 1), and the pending
        // refresh or load-more indicator is closed.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.toast("请输入搜索的商品名称");
            if (pageNum > 1) {
                pageNum--;
            }
            closeRefreshLayout();
            return;
        }
        // The loading animation started here is stopped in onFinish.
        startLoadingAnim();
        NetworkManager.getSearchProducts(keyword,pageNum, new ResponseListener<List<GoodItemType>>() {
            @Override
            public void onFailure(String msg, int code, int times) {
                ToastUtils.toast(msg);
                // A failed later page is rolled back so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int times) {
                // Ends the loading animation and the indicator, then shows or hides the
                // empty-state view from the adapter's current data.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }

            @Override
            public void onSuccess(List<GoodItemType> response, int code, int times, String msg) {
                // Page 1 replaces the list, and an empty page 1 clears it so showNoData shows the
                // empty view. Later pages append. An empty later page rolls pageNum back: after
                // page 3 comes back empty it returns to 2, and the next load-more asks for 3
                // again.
                if (pageNum == 1) {
                    mDataAdapter.refresh(response);
                }else{
                    if (!response.isEmpty()) {
                        mDataAdapter.loadMore(response);
                    } else {
                        pageNum--;
                    }
                }
            }
        });
    }


    /**
     * 获取商品详情
     *
     * @param good_id
     */
    private void getGoodsDetails(int good_id) {
        // Fetches one goods detail by id and opens it in a details popup on success; the loading
        // animation spans the request.
        startLoadingAnim();
        NetworkManager.getGoodDetail(good_id, new ResponseListener<GoodDetailType>() {

            @Override
            public void onFailure(String msg, int code, int times) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int times) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(GoodDetailType response, int code, int times, String msg) {
                showGoodsDetailsPopDialog(response);
            }
        });
    }


    /**
     * 显示商品详情弹窗
     */
    private void showGoodsDetailsPopDialog(GoodDetailType item) {
        // A null detail opens nothing.
        if (item == null) return;
        XPopup.Builder builder = new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true);
        // The popup gets a selection callback that does nothing and is destroyed when dismissed;
        // the instance is kept in mGoodsDetailsPop.
        builder.asCustom(mGoodsDetailsPop = new GoodsDetailsPop(requireContext(), item, (type, detail) -> {
        })).show();
    }

    private void reloadFirstPage(RefreshLayout refreshLayout){
        // Pull-down refresh restarts at page 1, replacing the list.
        pageNum=1;
        getSearchProducts();

    }

    /**
     * 加载下一页
     *
     * @param refreshLayout
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // pageNum is advanced before the request; getSearchProducts rolls it back if the keyword
        // is empty, the request fails or the page comes back empty.
        pageNum++;
        getSearchProducts();
    }


    private void showNoData() {
        // The empty-state view shows only when the adapter exists and holds a non-null, empty
        // list; otherwise it is hidden.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        // Pull-down reloads page 1; pull-up loads the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout->reloadFirstPage(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout->loadNextPage(refreshLayout));
    }


    private void showShoppingCartDialog() {
        if (isShoppingShow) {
            return;
        }
        // Dragging is off and the popup is destroyed on dismiss; only onShow and onDismiss do
        // work, and they keep isShoppingShow in step with the popup.
        XPopup.Builder builder = new XPopup.Builder(getActivity())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        isShoppingShow = true;
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        isShoppingShow = false;
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning false does not consume the back press.
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }
                });
        // The cart popup gets a callback that does nothing; the instance is kept in
        // mShoppingCartPop.
        builder.asCustom(mShoppingCartPop = new ShoppingCartPop(requireContext(), (type, key, value) -> {
        })).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar style with white as its color when the fragment is created.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results are handed on only after the base class has seen them.
        handlePageResult(data, requestCode, resultCode);
    }

    private void handlePageResult(Intent data, int requestCode, int resultCode) {
        if (data != null) {
            // Acts only on a non-null result with request code 10012, where it reads the extras.
            if (requestCode == 10012) {
                Bundle bundle = data.getExtras();
            }
        }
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
    protected FragmentSearchBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Inflates this screen's view binding, which backs the binding field used throughout.
        return FragmentSearchBinding.inflate(inflater,container,attachToParent);
    }
}
