/*
 * Shows one tab of the user's exchange tasks as a paged, pull-to-refresh list and drives the
 * redeem flow for each row. Refresh and load-more gestures set pageNum and call getTaskMe, whose
 * callbacks replace or append adapter rows, then close the gesture and toggle the empty
 * placeholder. Tapping the button on a row with status 0 or 1 either requests a verification code
 * or, once one is known, opens a QR popup. While that popup is open, a main-thread Runnable polls
 * the task details every 3 seconds. When a poll reports status 2, the popup is dismissed, polling
 * stops and the row is removed; closing the popup or destroying the fragment also stops polling.
 */
package cn.lorvedex.jhshop.fragment.me.exchange;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentExchangeListTabBinding;
import cn.lorvedex.jhshop.entity.AdvExchangeType;
import cn.lorvedex.jhshop.entity.AdvTaskListType;
import cn.lorvedex.jhshop.entity.MyTaskDetailsType;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.widget.pop.CommonQRCodePop;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Iterator;
import java.util.List;

public class ExchangeTabFragment extends BaseFragment<FragmentExchangeListTabBinding> {

    private static final String TAG = "ExchangeTabFragment";

    // 定义一个接口对象
    private OnRefreshListener mListener;

    // 默认第一页索引
    private int pageNum = 1;
    /**
     * 设置标题
     */
    @AutoWired(name = KEY_TITLE)
    String title;
    /**
     * 列表类型
     */
    @AutoWired(name = KEY_TYPE)
    int type;

    private static final String KEY_TITLE = "title";
    private static final String KEY_TYPE = "type";

    /**
     * Holds the rows shown in the list; updateDataToUI removes entries from the list returned by
     * its getData before notifying it.
     */
    private SimpleDelegateAdapter<AdvTaskListType.AdvTaskType> mDataAdapter;
    /**
     * Id of the row whose QR popup is open, read by each polling run. It is cleared to an empty
     * string when the popup closes, which makes getMyTaskDetails return early.
     */
    private String mCurTaskId;

    /**
     * Bound to the main looper, so the polling Runnable and the UI changes it leads to run on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BasePopupView mQRCodePopup;
    /**
     * Each run requests details for mCurTaskId and then reposts itself 3000 ms later. The chain
     * keeps going until stopTempTask removes the pending post.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            getMyTaskDetails(mCurTaskId);
            handler.postDelayed(this, 3000);
        }
    };
    /**
     * Guards against posting task a second time, which would start a second 3-second chain
     * alongside the first.
     */
    private boolean isRunning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title and type from the arguments Bundle set in newInstance. This runs before
        // initViews starts the first load, which reads type.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initListeners() {
        // Lets load-more fire on its own when the list is scrolled to the bottom, without a pull
        // gesture.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(
                (refreshLayout -> reloadFirstPage(refreshLayout))
        );
        binding.refreshLayout.setOnLoadMoreListener(
                (refreshLayout -> loadNextPage(refreshLayout))
        );
    }

    @Override
    protected void initViews() {
        binding.btnRefresh.setOnClickListener(
                (view -> onRefreshButtonClick(view))
        );
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 detached holders of view type 0 for reuse.
        viewPool.setMaxRecycledViews(0, 10);

        mDataAdapter = new SimpleDelegateAdapter<AdvTaskListType.AdvTaskType>(R.layout.adapter_exchange_view_list, new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdvTaskListType.AdvTaskType model) {
                if (model != null) {
                    //标题(正标题)
                    holder.text(R.id.tv_title, model.store_name);
                    holder.text(R.id.tv_price, getString(R.string.tip2price, model.price));

                    RadiusImageView iv_image = holder.findViewById(R.id.iv_image);
                    ImageLoader.get().loadImage(iv_image, model.image);
                    // Holders are recycled, so a row that last showed a greyed-out task would
                    // otherwise keep its desaturated image. The branches below re-apply a filter
                    // only for statuses 2 and above.
                    iv_image.clearColorFilter();

                    // 按状态设置样式和文字
                    if (model.status == 0) {
                        holder.textColorId(R.id.tv_title, R.color.black);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_common);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_common);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_666666);

                        holder.text(R.id.tv_unit, "请到指定兑换点兑换商品");
                        holder.text(R.id.tv_exchange, "兑 换");
                        holder.text(R.id.tv_time, "有效期至：" + model.end_time);

                    } else if (model.status == 1) {
                        holder.textColorId(R.id.tv_title, R.color.black);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_common);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_common);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_666666);

                        holder.text(R.id.tv_unit, "请到指定兑换点兑换商品");
                        holder.text(R.id.tv_exchange, "兑 换");
                        holder.text(R.id.tv_time, "有效期至：" + model.end_time);

                    } else if (model.status == 2) {
                        holder.textColorId(R.id.tv_title, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_999999);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_999999);

                        holder.text(R.id.tv_unit, "恭喜成功兑换了商品");
                        holder.text(R.id.tv_exchange, "已兑换");
                        holder.text(R.id.tv_time, "兑换时间：" + model.update_time);

                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(0); // 将饱和度设置为0，即去色效果
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                        iv_image.setColorFilter(filter);

                    } else if (model.status == 3) {
                        holder.textColorId(R.id.tv_title, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_999999);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_999999);

                        holder.textColorId(R.id.tv_unit, R.color.app_color_common);
                        if (model.is_hand == 1) {
                            holder.text(R.id.tv_unit, "用户手动确认取消了任务");
                        } else {
                            holder.text(R.id.tv_unit, "用户在规定时间内未完成任务，系统自动取消了任务");
                        }
                        holder.text(R.id.tv_exchange, "已取消");
                        holder.text(R.id.tv_time, "取消时间：" + model.update_time);

                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(0); // 将饱和度设置为0，即去色效果
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                        iv_image.setColorFilter(filter);

                    } else if (model.status == 4) {
                        holder.textColorId(R.id.tv_title, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_999999);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_999999);

                        holder.textColorId(R.id.tv_unit, R.color.app_color_common);
                        holder.text(R.id.tv_unit, "未在有效期内兑换商品，系统自动取消");
                        holder.text(R.id.tv_exchange, "已取消");
                        holder.text(R.id.tv_time, "取消时间：" + model.update_time);

                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(0); // 将饱和度设置为0，即去色效果
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                        iv_image.setColorFilter(filter);
                    } else {
                        holder.textColorId(R.id.tv_title, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_unit, R.color.app_color_999999);
                        holder.textColorId(R.id.tv_price, R.color.app_color_666666);
                        holder.textColorId(R.id.tv_exchange, R.color.app_color_999999);
                        holder.backgroundResId(R.id.tv_exchange, R.drawable.ic_bgk_n1_1_1);
                        holder.textColorId(R.id.tv_time, R.color.app_color_999999);

                        holder.textColorId(R.id.tv_unit, R.color.app_color_common);
                        holder.text(R.id.tv_unit, "完成任务失败，系统自动取消");
                        holder.text(R.id.tv_exchange, "已取消");
                        holder.text(R.id.tv_time, "取消时间：" + model.update_time);

                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(0); // 将饱和度设置为0，即去色效果
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                        iv_image.setColorFilter(filter);
                    }
                    //兑换
                    holder.click(R.id.tv_exchange,
                            (view) -> onExchangeClick(model, view)
                    );

                }
            }

            // Taps on rows with other statuses do nothing. A row without a code asks the server
            // for one; getTaskExchange stores the returned code on the model, so a second tap
            // opens the popup directly without a request.
            private void onExchangeClick(AdvTaskListType.AdvTaskType model, View view) {
                if (model.status == 0 || model.status == 1) {
                    if (TextUtils.isEmpty(model.verify_code)) {
                        getTaskExchange(model.task_id, model);// 兑换
                    } else {
                        showExchangeQRCode(model.verify_code, model.id);// 核销码
                    }
                }
            }
        };
        binding.recyclerView.setAdapter(mDataAdapter);

        // Starts the first load 200 ms after the views are set up. The refresh animation triggers
        // the refresh listener, which calls reloadFirstPage.
        binding.refreshLayout.autoRefresh(200);
    }


    /**
     * 刷新第一页
     *
     * @param refreshLayout RefreshLayout
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Going back to page 1 makes getTaskMe replace the whole list instead of appending to it.
        pageNum = 1;
        getTaskMe(type);
    }

    /**
     * 获取下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // getTaskMe rolls this increment back when the page comes back empty or the request fails,
        // so the next load-more asks for the same page again.
        pageNum++;
        getTaskMe(type);
    }

    /**
     * 需要为Fragment设置的属性
     *
     * @param title Fragment标题
     * @return Fragment对象
     */
    public static ExchangeTabFragment newInstance(String title, int type, OnRefreshListener listener) {
        // Title and type travel in the arguments Bundle, but the listener is set directly on the
        // new instance.
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        ExchangeTabFragment fragment = new ExchangeTabFragment();
        fragment.setArguments(args);
        fragment.setOnRefreshListener(listener);
        return fragment;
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
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Only a result whose extras carry status 1 reloads the list; any other result or
                // a missing Bundle is ignored.
                if (bundle.getInt("status") == 1) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    @NonNull
    protected FragmentExchangeListTabBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentExchangeListTabBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * 顶部刷新
     */
    public void onRefresh() {
        // reloadFirstPage resets pageNum again when autoRefresh fires the refresh listener 200 ms
        // later.
        pageNum = 1;
        binding.refreshLayout.autoRefresh(200);
    }


    /**
     * 空界面的刷新按钮
     *
     * @param view 按钮
     */
    private void onRefreshButtonClick(View view) {
        // The empty-state button leaves the reload decision to the host. Without a listener, the
        // click has no effect.
        if (mListener != null) {
            mListener.onTabRefresh(this, title);
        }
    }


    /**
     * 检测是否需要显示无数据
     */
    private void showNoData() {
        if (binding == null) {
            return;
        }
        // The placeholder appears only when the adapter exists and its data list is non-null and
        // empty. A null adapter or null data hides it.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getTaskMe(int type) {
        startLoadingAnim();
        // A reply for a page other than the current pageNum is ignored: page 1 replaces the list
        // and later pages append.
        final int requestPage = pageNum;
        NetworkManager.getTaskMe(type, pageNum, new ResponseListener<AdvTaskListType>() {
            @Override
            public void onSuccess(AdvTaskListType response, int reslut, int state, String message) {
                if (requestPage != pageNum) {
                    return;
                }
                // Example: if load-more raised pageNum to 3 and page 3 comes back empty, pageNum
                // drops back to 2, so the next load-more asks for page 3 again.
                if (pageNum == 1) {
                    mDataAdapter.refresh(response.list);
                } else {
                    if (!response.list.isEmpty()) {
                        mDataAdapter.loadMore(response.list);
                    } else {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFailure(String message, int code, int state) {
                ToastUtils.toast(message);
                // On failure, page 1 keeps its number, while a later page is rolled back as for an
                // empty reply.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String message, int code, int state) {
                // Ends whichever gesture started this request and re-checks the placeholder
                // against the updated list.
                stopLoadingAnim();
                closeRefreshLayout();
                showNoData();
            }
        });
    }

    private void getTaskExchange(String taskId, AdvTaskListType.AdvTaskType model) {
        startLoadingAnim();
        NetworkManager.getTaskExchange(taskId, new ResponseListener<AdvExchangeType>() {
            @Override
            public void onSuccess(AdvExchangeType response, int reslut, int state, String message) {
                // An empty code is not stored, so the row stays without a code and the next tap
                // requests one again.
                if (!TextUtils.isEmpty(response.verify_code)) {
                    model.verify_code = response.verify_code;
                    showExchangeQRCode(model.verify_code, model.id);// 核销码
                } else {
                    ToastUtils.toast("核销码有误，请联系工作人员！");
                }
            }

            @Override
            public void onFailure(String message, int code, int state) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int state) {
                stopLoadingAnim();
            }
        });
    }

    private void getMyTaskDetails(String id) {
        // After onQRCodeClosed clears mCurTaskId, any polling run that still fires stops here
        // without a request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        NetworkManager.getMyTaskDetails(id, new ResponseListener<MyTaskDetailsType>() {
            @Override
            public void onSuccess(MyTaskDetailsType response, int reslut, int state, String message) {
                updateDataToUI(response);
            }

            @Override
            public void onFailure(String message, int code, int state) {
                // A failed poll is only logged, and the next run 3 seconds later tries again.
                JHLog.i("asdfaf", message);
            }

            @Override
            public void onFinish(String message, int code, int state) {
                JHLog.i("asdfaf", message);
            }
        });
    }

    /**
     * 结束刷新或加载状态
     */
    private void closeRefreshLayout() {
        if (binding == null) {
            return;
        }
        // One call ends either gesture: an active header refresh is finished, and otherwise the
        // load-more footer is.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 启动定时器
     */
    private void startTempTask() {
        // handler.post runs the first check right away; later checks come from the task reposting
        // itself.
        if (!isRunning) {
            isRunning = true;
            handler.post(task); // 启动任务
        }
    }

    /**
     * 停止
     */
    private void stopTempTask() {
        // Removing the callbacks drops the pending delayed post, which ends the 3-second chain.
        if (isRunning) {
            isRunning = false;
            handler.removeCallbacks(task); // 停止任务
        }
    }

    private void showExchangeQRCode(String code, String id) {
        // A popup that is still showing is dismissed before a new one replaces the reference, so
        // only one QR popup is open at a time.
        if (mQRCodePopup != null && mQRCodePopup.isShow()) {
            mQRCodePopup.dismiss();
            mQRCodePopup = null;
        }
        // 核销码
        mQRCodePopup = new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                        new CommonQRCodePop(getContext(), code, (status) -> onQRCodeClosed(status))
                );
        // The popup cannot be closed by touching outside it. Its status callback goes to
        // onQRCodeClosed, which ends polling.
        mQRCodePopup.show();
        // Set after show; an empty id leaves polling off.
        mCurTaskId = id;
        if (!TextUtils.isEmpty(mCurTaskId)) {
            startTempTask();
        }
    }

    /**
     * 核销码关闭
     */
    private void onQRCodeClosed(int status) {
        // Clearing the id along with stopping the task means a run that still fires finds no id
        // and exits early.
        mCurTaskId = "";
        stopTempTask();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the main-looper handler from continuing to poll the network after the fragment is
        // destroyed.
        stopTempTask();
    }

    private void updateDataToUI(MyTaskDetailsType response) {
        JHLog.i("asdfaf", response.id + "  " + response.status + "  " + mCurTaskId);
        // 状态2为已兑换
        if (response.status == 2) {
            ToastUtils.toast("兑换成功");
            // Any other status leaves the popup open and polling running. Status 2 dismisses the
            // popup, stops polling and then removes the task's rows from the list.
            if (mQRCodePopup != null) {
                mQRCodePopup.dismiss();
            }
            stopTempTask();
            // 删除数据
            List<AdvTaskListType.AdvTaskType> datas = mDataAdapter.getData();
            if (datas != null) {
                Iterator<AdvTaskListType.AdvTaskType> iterator = datas.iterator();
                while (iterator.hasNext()) {
                    AdvTaskListType.AdvTaskType model = iterator.next();
                    // The response id is turned into a string and compared case-insensitively with
                    // each row id, so a numeric id of 42 matches a row whose id is "42". Every
                    // matching row is removed, and removing through the iterator keeps the loop
                    // valid while the list shrinks.
                    if (String.valueOf(response.id).equalsIgnoreCase(model.id)) {
                        iterator.remove();
                    }
                }
            }
            // Rows are removed without tracking their positions, so the whole list is redrawn.
            mDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 注册刷新回调函数
     *
     * @param listener 回调接口对象
     */
    public ExchangeTabFragment setOnRefreshListener(OnRefreshListener listener) {
        // Returns this so the call can be chained, as newInstance does after creating the
        // fragment.
        this.mListener = listener;
        return this;
    }

    /**
     * Tab的刷新回调接口
     */
    public interface OnRefreshListener {

        void onTabRefreshAction(String taskId, int status);

        /**
         * 刷新某一个Tab
         *
         * @param tabFragment Tab
         * @param title       Tab标题
         */
        void onTabRefresh(Fragment tabFragment, String title);
    }

}
