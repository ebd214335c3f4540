/*
 * A bottom popup that lists the coupons for one product, grouped into up to three coupon types
 * shown as tabs, and lets the user claim a coupon from its row. onCreate adds a tab only for each
 * type whose count in mCount is positive, sets up the list adapter and the refresh layout, then
 * loads page 1 for the first tab's type. Tab clicks, load-more and the refresh listener all call
 * getCouponsList, which reads the shared pageNum and mType fields and fills or extends the
 * adapter. Claiming goes through setCouponsReceive, which marks the row as claimed locally on
 * success.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.entity.CouponsTypeV2;
import cn.lorvedex.jhshop.widget.pageenum.ContentCouponsPage;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopCouponsListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 优惠券列表pop
 */
public class CouponsListPop extends BaseBottomPopupLoadingDialog {
    private Context mContext;
    private OnXPopCouponsListener onXPopListener;
    private ViewPager mContentViewPager;
    /**
     * Display names of the coupon pages; index i here is paired with mCount.get(i) when tabs are
     * built in onCreate.
     */
    private String[] pages = ContentCouponsPage.getPageNames();
    private TabSegment mTabSegment;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SimpleDelegateAdapter<CouponsType> mAdapter;
    private FrameLayout flOutsideFixed;
    /**
     * Sent with every list request to scope the coupons to this product.
     */
    private int productId;
    /**
     * 1-based page of the current list; the load-more and failure paths move it up and down.
     */
    private int pageNum=1;
    /**
     * Type currently shown; onSuccess compares against it to drop responses for a type the user
     * has left.
     */
    private int mType=0;
    /**
     * Expected to hold exactly three counts, one per page in pages; onCreate dismisses the popup
     * otherwise.
     */
    private final List<Integer> mCount;
    private FragmentManager fragmentManager;
    public CouponsListPop(@NonNull Activity mContext,  FragmentManager fragmentManager, List<Integer> mCount, int productId, OnXPopCouponsListener onXPopListener) {
        super(mContext);
        this.mContext = mContext;
        this.productId = productId;
        this.onXPopListener = onXPopListener;
        this.mCount = mCount;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Same as the other constructor but leaves fragmentManager null.
     */
    public CouponsListPop(@NonNull Activity mContext, List<Integer> mCount, int productId, OnXPopCouponsListener onXPopListener) {
        super(mContext);
        this.mContext = mContext;
        this.productId = productId;
        this.onXPopListener = onXPopListener;
        this.mCount = mCount;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half of the screen height for this context.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupons_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The get(0), get(1) and get(2) calls below need exactly three entries, so the popup
        // closes before touching any view.
        if(mCount==null||mCount.size()!=3){
            dismiss();
            return;
        }

        flOutsideFixed = findViewById(R.id.fl_outside_fixed);
        mTabSegment = (TabSegment) findViewById(R.id.tabSegment);
        // A tab is added only for a positive count, so tab indexes need not match page indexes:
        // counts [0, 2, 5] give tabs pages[1] and pages[2], with pages[1] at tab 0.
        if (mCount.get(0) > 0) {
            mTabSegment.addTab(new TabSegment.Tab(pages[0]));
        }
        if (mCount.get(1) > 0) {
            mTabSegment.addTab(new TabSegment.Tab(pages[1]));
        }
        if (mCount.get(2) > 0) {
            mTabSegment.addTab(new TabSegment.Tab(pages[2]));
        }
        mTabSegment.setMode(TabSegment.MODE_FIXED);
        // A click goes through selectTab to changePage, which starts a load.
        mTabSegment.setOnTabClickListener(index -> {
            selectTab(index);
        });
        mTabSegment.notifyDataChanged();
        // The selected listener is registered after this call, and the first load is started
        // explicitly at the end of onCreate.
        mTabSegment.selectTab(0);
        mTabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {

            // Hides the badge count on the tab being selected or reselected.
            @Override
            public void onTabSelected(int index) {
                if (mTabSegment != null) {
                    mTabSegment.hideSignCountView(index);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                if (mTabSegment != null) {
                    mTabSegment.hideSignCountView(index);
                }
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        mTabSegment.setMode(TabSegment.MODE_FIXED);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //适配器
        LinearLayoutHelper mLinearLayoutHelper = new LinearLayoutHelper();
        // Each row is drawn as claimed or claimable by comparing is_use with receive_limit.
        mAdapter = new SimpleDelegateAdapter<CouponsType>(R.layout.item_coupons_list, mLinearLayoutHelper) {
            // Sends no request once the limit is reached; for example, is_use 1 with receive_limit
            // 1 returns at once.
            private void receiveCoupon(CouponsType couponsType,View v) {
                if(couponsType.is_use >= couponsType.receive_limit){
                    return;
                }
                setCouponsReceive(couponsType.id);
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CouponsType couponsType) {
                if (couponsType != null) {
                    holder.text(R.id.tv_price ,"￥" + couponsType.coupon_price);
                    holder.text(R.id.tv_title ,couponsType.title);
                    // use_min_price is parsed from a string: "50" shows the 满50元可用 rule, while 0
                    // or less shows the no-threshold text.
                    if (Double.parseDouble(couponsType.use_min_price) > 0) {
                        holder.text(R.id.tv_rule ,"(满" + couponsType.use_min_price + "元可用)");
                    } else {
                        holder.text(R.id.tv_rule ,"(无门槛券)");
                    }
                    // A positive coupon_time shows validity in days after claiming; otherwise the
                    // fixed start and end times are shown.
                    if (couponsType.coupon_time > 0) {
                        holder.text(R.id.tv_desc ,"领取后" + couponsType.coupon_time + "天内可用");
                    } else {
                        holder.text(R.id.tv_desc ,"有效期：" + couponsType.start_use_time + "-" + couponsType.end_use_time);
                    }
                    // Every receive_type case sets the same background and text; the button is
                    // then hidden and the v_bg and iv_cancel overlay shown.
                    if (couponsType.is_use >= couponsType.receive_limit) {
                        switch (couponsType.receive_type) {
                            case 1:
                                holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                                holder.text(R.id.tv_sure ,"已领取");
                                break;
                            case 2:
                                holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                                holder.text(R.id.tv_sure ,"已领取");
                                break;
                            case 3:
                                holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                                holder.text(R.id.tv_sure ,"已领取");
                                break;
                            default:
                                holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n10);
                                holder.text(R.id.tv_sure ,"已领取");
                                break;
                        }
                        holder.visible(R.id.tv_sure, View.INVISIBLE);
                        holder.visible(R.id.v_bg, View.VISIBLE);
                        holder.visible(R.id.iv_cancel, View.VISIBLE);
                    } else {
                        // Both branches set the same background; since holders are recycled, the
                        // claimable state must reset the visibility that a claimed row may have
                        // left.
                        if (couponsType.receive_type == 4) {
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n2);
                        } else {
                            holder.findView(R.id.tv_sure).setBackgroundResource(R.drawable.ic_bgk_n2);
                        }
                        holder.visible(R.id.tv_sure, View.VISIBLE);
                        holder.text(R.id.tv_sure ,"立即使用");
                        holder.visible(R.id.v_bg, View.INVISIBLE);
                        holder.visible(R.id.iv_cancel, View.INVISIBLE);
                    }

                    // The row to update after a successful claim is found by id.
                    holder.click(R.id.tv_sure, v -> receiveCoupon(couponsType,v));
                }
            }
        };
        recyclerView.setAdapter(mAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled just above, so this listener is set but the gesture cannot
        // trigger it; load-more stays active.
        refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        //初始化完成后 再加载一次
        if(mTabSegment==null||mTabSegment.getTab(0)==null){}
        else{
            // The first tab's text is mapped back to its type, and mType is set before the request
            // so the stale check in onSuccess lets this response through.
            mType = ContentCouponsPage.getPosition(mTabSegment.getTab(0).getText().toString());
            getCouponsList(mType);
        }
    }

    private void selectTab(int index) {
        changePage(index);
    }

    private void changePage(int index) {
        // Tabs skip empty types, so the index is turned into a type through the tab's text rather
        // than used directly.
        int type = ContentCouponsPage.getPosition(mTabSegment.getTab(index).getText().toString());
        // Every selection restarts at page 1. Switching to another type also empties the list,
        // while selecting the current type keeps the loaded rows until page 1 replaces them.
        pageNum = 1;
        if (type != mType) {
            mAdapter.clear();
        }
        mType = type;
        getCouponsList(type);
    }

    /**
     * Ends whichever state is active, refresh if it is refreshing, otherwise load-more.
     */
    private void closeRefreshLayout() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Restarts from page 1 for the current type; on success page 1 replaces the list.
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        getCouponsList(mType);
    }

    /**
     * Advances the page before the request; an empty later page or a failure steps it back, so the
     * next load-more asks for the same page again.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        pageNum++;
        getCouponsList(mType);
    }

    /**
     * 获取优惠券列表
     *
     * @param type
     */
    private void getCouponsList(int type) {
        // Passes a quarter of the screen height, which is half of getMaxHeight; on a 2000-pixel
        // screen that is 500.
        showLoadingAnim((int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f / 2));
        // The type is captured by the callback, so onSuccess can tell whether it still matches
        // mType.
        NetworkManager.getV2CouponsList(pageNum, type, productId,new ResponseListener<CouponsTypeV2>() {
            @Override
            public void onFailure(String msg, int reqId, int status) {
                ToastUtils.toast(msg);
                // On pages after the first, the page number is rolled back so the failed page is
                // requested again; a failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(CouponsTypeV2 result, int reqId, int status, String msg) {
                // Drops a response for a type the user switched away from while it was in flight;
                // for example, type 1 requested, then the user selects type 2.
                if (type != mType) {
                    return;
                }
                // Sorts by is_use ascending, so unclaimed coupons come first; Collections.sort is
                // stable, so the server order is kept among equal values, and each page is sorted
                // only on its own.
                Collections.sort(result.list, new Comparator<CouponsType>() {
                    @Override
                    public int compare(CouponsType f1, CouponsType f2) {
                        return Integer.compare(f1.is_use, f2.is_use);
                    }
                });
                // Page 1 replaces the rows; a later page appends, and an empty later page rolls
                // pageNum back, for example from 3 to 2.
                if (pageNum == 1) {
                    mAdapter.refresh(result.list);
                } else {
                    if (result != null && !result.list.isEmpty()) {
                        mAdapter.loadMore(result.list);
                    } else {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFinish(String msg, int resultCode, int errorCode) {
                // Hides the loading view, ends the refresh or load-more state and updates the
                // empty-state layout from the adapter's current rows.
                closeLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }
        });
    }

    /**
     * @Description: 设置某个优惠券领取
     * @param couponId     优惠券id
     * @return void
     */
    private void setCouponsReceive(int couponId) {
        showLoadingAnim();
        NetworkManager.setCouponsReceive(couponId, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int reqId, int status) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(Object result, int reqId, int status, String msg) {
                // Only the local row is updated, with is_use raised by one, instead of reloading
                // the list. It draws as claimed when is_use is at least receive_limit.
                List<CouponsType> data = mAdapter.getData();
                // Finds the first row with the claimed id; raising its is_use redraws it as
                // claimed once is_use reaches receive_limit.
                for (int i = 0; data != null && i < data.size(); i++) {
                    CouponsType couponsType = data.get(i);
                    if (couponsType.id == couponId) {
                        couponsType.is_use++;
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int resultCode, int errorCode) {
                closeLoadingAnim();
            }
        });
    }

    /**
     * 根据列表数据决定是否显示“暂无数据”布局
     */
    private void showNoData() {
        // Shows the fl_outside_fixed layout only when the adapter has a list and it is empty; a
        // null adapter or list hides it.
        if (mAdapter != null && mAdapter.getData() != null) {
            if (mAdapter.getData().isEmpty()) {
                flOutsideFixed.setVisibility(View.VISIBLE);
            } else {
                flOutsideFixed.setVisibility(View.GONE);
            }
        } else {
            flOutsideFixed.setVisibility(View.GONE);
        }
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
