/*
 * Shows the user's balance figures and a list of ad-watch tasks. A pending task can be played as a
 * rewarded video through the WindMill SDK, then recorded on the server. The path runs: task tap,
 * the AdLimitManager rate check, `excPlayReward` using the slot held in `mAggInfo`,
 * `loadToBidReward` and `showToBidReward`, then the reward callback. That callback calls
 * `addAdvRecord`, which signs the parameters and submits them, then refreshes user info and the
 * task list. State shared across these steps sits in `mAggInfo`, `mTaskId`, `thanECPM`, the cached
 * `windRewardedVideoAd`, and the static flag `isTastFinsh` with its message.
 */
package cn.lorvedex.jhshop.fragment.advideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.MyApp;
import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentVideo2Binding;
import cn.lorvedex.jhshop.entity.AdConfigType;
import cn.lorvedex.jhshop.entity.AdFiltersType;
import cn.lorvedex.jhshop.entity.AdvIntegralTaskListType;
import cn.lorvedex.jhshop.entity.AggInfoType;
import cn.lorvedex.jhshop.entity.CheckMuDeviceType;
import cn.lorvedex.jhshop.entity.SignatureType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.me.MeRevenueFragment;
import cn.lorvedex.jhshop.fragment.me.MeWithdrawFragment;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.MyToastUtils;
import cn.lorvedex.jhshop.utils.PicassoUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.adlimitconfig.AdLimitConfigManager;
import cn.lorvedex.jhshop.utils.adlimitconfig.AdLimitManager;
import cn.lorvedex.jhshop.widget.ClickScaleTouchListener;
import cn.lorvedex.jhshop.widget.pop.CheckMulDeviceMsgPop;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop1;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop6;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop7;
import cn.lorvedex.jhshop.widget.pop.VideoPlayMsgPop3;
import cn.lorvedex.jhshop.widget.pop.VideoPlayMsgPop4;
import cn.lorvedex.jhshop.widget.pop.VideoPlayMsgPop5;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAutoAdLoadListener;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 视频的fragment
 */
@Page(anim = CoreAnim.none)
public class VideoFragment2 extends BaseFragment<FragmentVideo2Binding> {

    /**
     * Tag for the android Log calls in the ad and record flow; JHLog calls also pass it as their
     * first argument.
     */
    private static String TAG = "VideoFragment2";

    /**
     * Static, so every instance of this fragment shares it. Set true when a task submit fails with
     * status 8001, and reset to false in each onStart. While true, tapping a pending task shows
     * the finish popup instead of starting an ad.
     */
    private static boolean isTastFinsh = false;//当前任务是否是全部任务完成 -普通任务是否完成
    /**
     * Message from the failing 8001 response, shown by showPopTodayTaskFinish. onStart does not
     * clear it; only the next 8001 response overwrites it.
     */
    private static String isTastFinshStr = "";//当前任务是否是全部任务完成 -提示语

    /**
     * Called for JF_REFRESH events. EventBus stays registered from onCreate to onDestroy, so an
     * event can arrive while no view exists. The binding check skips the request in that case.
     */
    public void RefreshData() {
        if (binding == null) {
            return;
        }
        getUserInfo(false);
    }

    @Override
    @NonNull
    protected FragmentVideo2Binding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentVideo2Binding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // All three header areas only open another page; the first two both go to
        // MeRevenueFragment.
        binding.llJinb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeRevenueFragment.class);
            }
        });
        binding.llXianj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeRevenueFragment.class);
            }
        });
        binding.llTix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MeWithdrawFragment.class);
            }
        });
        // Third-party setup runs here, before the task list has loaded, so it is done before any
        // task button can start an ad load.
        MyApp.myAppContext.initThirdParty();
        // Three independent requests start here without waiting on each other: user info (which
        // then chains the task list), the ad slot info in mAggInfo, and the ad limit
        // configuration.
        getUserInfo(true);
        getAggInfo();
        getAdConfigInfo();
    }


    @Override
    protected void initListeners() {
        // Load-more is never fired automatically at the list end. A pull-up gesture only reloads
        // user data and tasks, because the list has no paging.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // A pull-down refreshes user info, tasks and ad limit config, but not mAggInfo. The
        // refresh animation is closed from getIntegralTaskList's onFinish through
        // closeRefreshLayout.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> { //刷新事件
            onRefreshAll(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> { //加载更多事件
            onRefreshUserData(refreshLayout);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar style is applied once per fragment creation, not on each resume.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the cached reward ad so the SDK object does not outlive the fragment.
        destroyToBidReward();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(requestCode, resultCode, data);
    }


    // 在主线程中处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only JF_REFRESH is handled; any other code is ignored. MAIN thread mode keeps the UI
        // updates inside RefreshData on the main thread.
        if (event.code == EventCode.JF_REFRESH) {
            JHLog.i("VideoFragment2 onMessageEvent 收到消息: " + event.code + " data : " + event.data);
            RefreshData();
        }
    }

    private void handlePageResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the static flag resets on every start, the "today finished" state lasts only
        // until the next start. After that the next tap goes through the normal ad flow again, and
        // only a fresh 8001 from the server sets the flag back.
        isTastFinsh = false;
        JHLog.i("VideoFragment2 onStart");
    }

    // 以下是网络请求相关代码 * * * * * * * * * * * * * * * * ** * * * * * * * * * * * * * * * * * * * *
    //刷新全部数据
    private void onRefreshAll(RefreshLayout refreshLayout) {
        getUserInfo(true);
        getAdConfigInfo();
    }

    //刷新用户信息
    private void onRefreshUserData(RefreshLayout refreshLayout) {
        getUserInfo(true);
    }

    /**
     * 获取广告配置信息
     */
    private void getAdConfigInfo() {
        // Only the ad_limit block of the response is used, passed as enable, maxFailCount and
        // limitDurationMs. If the block or the data is null, AdLimitConfigManager is not touched
        // here. Failures only show a toast.
        NetworkManager.getAdConfigInfo(
                new ResponseListener<AdConfigType>() {
                    @Override
                    public void onFinish(String msg, int status, int code) {
                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        MyToastUtils.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(AdConfigType data, int status, int code, String msg) {
                        if (data != null && data.ad_limit != null) {
                            AdLimitConfigManager.init(data.ad_limit.enable, data.ad_limit.maxFailCount, data.ad_limit.limitDurationMs);
                        }
                    }
                });
    }

    /**
     * 聚合广告信息
     */
    private AggInfoType mAggInfo;

    private void getAggInfo() {
        // The loading animation started here is stopped in onFinish, whatever the outcome.
        startLoadingAnim();
        NetworkManager.getAggInfo(
                AppUtils.getAppPackageName(),//包名
                "1",//类型【1=激励视频广告】
                "1",//类型【1=横屏】
                "0",//广告id
                new ResponseListener<AggInfoType>() {
                    @Override
                    public void onFinish(String msg, int status, int code) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(AggInfoType data, int status, int code, String msg) {
                        // Replaces the slot info used by excPlayReward. A null response stores
                        // null, which excPlayReward treats like a missing slot and fetches again.
                        mAggInfo = data;
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(boolean updateTaskList) {
        // onFinish is empty, so on failure the animation is stopped in onFailure. On success it is
        // left running for getIntegralTaskList, whose onFinish stops it.
        startLoadingAnim();
        NetworkManager.getUserInfo(
                new ResponseListener<UserInfoType>() {
                    @Override
                    public void onFinish(String msg, int status, int code) {

                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        MyToastUtils.showErrorToast(msg);
                        stopLoadingAnim();
                    }

                    @Override
                    public void onSuccess(UserInfoType data, int status, int code, String msg) {
                        // The stored user is read back later by addAdvRecord to pick which popup
                        // follows a reward. The task list is fetched only after this succeeds, so
                        // it always follows a fresh user fetch.
                        TokenUtils.setsUserInfo(data);
                        updateDataUserToUI(data);
                        getIntegralTaskList(updateTaskList);
                    }
                });
    }

    /**
     * 获取列表任务
     */
    private void getIntegralTaskList(boolean updateTaskList) {
        // Its onFinish closes whichever refresh or load-more animation is active, and stops the
        // loading animation on success or failure alike.
        startLoadingAnim();
        NetworkManager.getIntegralTaskList(
                new ResponseListener<AdvIntegralTaskListType>() {
                    @Override
                    public void onFinish(String msg, int status, int code) {
                        closeRefreshLayout();
                        stopLoadingAnim();
                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        MyToastUtils.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(AdvIntegralTaskListType data, int status, int code, String msg) {
                        updateDataToUI(data);
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void updateDataToUI(AdvIntegralTaskListType data) {
        if (binding == null) return;
        // Every call rebuilds the list from scratch, so repeated refreshes never duplicate rows. A
        // null or empty list shows the llTaskingNo placeholder instead.
        binding.llTasking.removeAllViews();
        if (data == null || data.list == null || data.list.isEmpty()) {
            binding.llTaskingNo.setVisibility(View.VISIBLE);
        } else {
            binding.llTaskingNo.setVisibility(View.GONE);
            int listSize = data.list.size();
            for (int i = 0; i < listSize; i++) {
                final AdvIntegralTaskListType.AdvTaskType itemData = data.list.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_item8, null);
                binding.llTasking.addView(view);
                ImageView iv_image = view.findViewById(R.id.iv_image);
                PicassoUtils.load(itemData.icon, iv_image);
                ((TextView) view.findViewById(R.id.tv_name)).setText(itemData.name + "(" + itemData.today_number + "/" + itemData.day_number + ")");
                ((TextView) view.findViewById(R.id.tv_desc1)).setText("看视频最多可得");
                ((TextView) view.findViewById(R.id.tv_desc2)).setText(itemData.integral);
                ((TextView) view.findViewById(R.id.tv_desc3)).setText("积分");
                TextView tv_btn_type = view.findViewById(R.id.tv_btn_type);
                LinearLayout ll_btn_type = view.findViewById(R.id.ll_btn_type);

                // Status 0 rows run onTaskButtonClicked and status 1 rows show the done popup,
                // both through ClickScaleTouchListener rather than a click listener. Rows with any
                // other status keep the layout's default button with no touch handling.
                if (itemData.task_status == 0) {//task_status 0去观看1已完成
                    tv_btn_type.setTextColor(Color.parseColor("#FFFFFF"));
                    ll_btn_type.setBackgroundResource(R.drawable.ic_bgk_n7_9);
                    tv_btn_type.setText("去观看");
                    // itemData is final per iteration, so each row's button acts on its own task.
                    ll_btn_type.setOnTouchListener(new ClickScaleTouchListener(0.9f, 100, () -> onTaskButtonClicked(itemData)));
                } else if (itemData.task_status == 1) {
                    tv_btn_type.setTextColor(Color.parseColor("#9C8585"));
                    ll_btn_type.setBackgroundResource(R.drawable.ic_bgk_n7_10);
                    tv_btn_type.setText("已完成");
                    ll_btn_type.setOnTouchListener(new ClickScaleTouchListener(0.9f, 100, () -> showTaskDonePopup()));
                }
            }
        }
    }

    /**
     * 任务 UI及状态
     * 记录 广告id和广告任务id
     */
    private String mTaskId;
    /**
     * mData keeps the task last tapped. mTaskId is set only when a pending task passes the rate
     * check, and onRewardPlaySuccess later reads it as the task to record.
     */
    private AdvIntegralTaskListType.AdvTaskType mData;

    /**
     * 关闭刷新动画
     */
    private void closeRefreshLayout() {
        if (binding == null) return;
        // The refresh animation is finished if one is running. Every other case, including loads
        // not started by a gesture, goes to finishLoadMore.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void updateDataUserToUI(UserInfoType data) {
        // A null user or a destroyed view skips the update. An empty integral or commissionCount
        // shows "0" instead of a blank.
        if (data == null || binding == null) return;
        //获取积分 commissionCount   commission
        if (!TextUtils.isEmpty(data.integral)) {
            binding.tvJinb.setText(String.valueOf(data.integral));
        } else {
            binding.tvJinb.setText(String.valueOf(0));
        }
        //获取佣金 commissionCount   commission
        if (!TextUtils.isEmpty(data.commissionCount)) {
            binding.tvXianj.setText(String.valueOf(data.commissionCount));
        } else {
            binding.tvXianj.setText(String.valueOf(0));
        }
    }

    /**
     * 记录奖励
     *
     * @param task_id 广告任务id
     * @param ad_id   广告id
     */
    private void addAdvRecord(String task_id, String ad_id, Map<String, Object> adInfo) {
        // Delegates with skipUserInfo false, so a successful record refreshes user info and shows
        // the follow-up popup or toast.
        addAdvRecord(task_id, ad_id, false, adInfo);
    }

    /**
     * 记录奖励
     *
     * @param task_id    广告任务id
     * @param ad_id      广告id
     * @param skipUserInfo true skips the user-info refresh and the popups after a successful record
     */
    private void addAdvRecord(String task_id, String ad_id, boolean skipUserInfo, Map<String, Object> adInfo) {
        // Both ids are required. If either is missing, only a toast is shown, and no request or
        // loading animation starts.
        if (TextUtils.isEmpty(task_id) || TextUtils.isEmpty(ad_id)) {
            ToastUtils.toast("任务参数错误！");
            return;
        }
        // The reward usually arrives while another activity is on top, so a loading indicator is
        // shown there as well as on this fragment. Each onFinish below stops both.
        startLoadingAnimForActivity(MyApp.myAppContext.getTopActivity());
        //签名数据，先获取签名实体再发请求
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // A random UUID with its dashes removed gives a 32-character hex nonce per record attempt.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The same map goes to getSignature and then, with "sign" added, to getIntegralTaskMake,
        // so the submitted fields match the signed ones.
        final Map<String, Object> params = new HashMap<>();
        params.put("appKey", MyConstants.APP_KEY);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("task_id", task_id);
        params.put("ad_id", ad_id);
        params.put("adinfo", adInfo);
        startLoadingAnim();
        NetworkManager.getSignature(
                params,//参数
                new ResponseListener<SignatureType>() {
                    @Override
                    public void onFinish(String msg, int status, int code) {
                        stopLoadingAnimForActivity();
                        stopLoadingAnim();
                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(SignatureType data, int status, int code, String msg) {
                        Log.i(TAG, "getSignature");
                        // A missing signature ends the flow with a toast; the task submit is never
                        // sent.
                        if (data == null || TextUtils.isEmpty(data.sign)) {
                            ToastUtils.toast("签名错误！");
                            stopLoadingAnimForActivity();
                            stopLoadingAnim();
                        } else {
                            // "sign" is added only after the signature response, so the map sent
                            // for signing does not contain it.
                            params.put("sign", data.sign);
                            NetworkManager.getIntegralTaskMake(
                                    params,//参数
                                    new ResponseListener<AdFiltersType>() {
                                        @Override
                                        public void onFinish(String msg, int status, int code) {
                                            stopLoadingAnimForActivity();
                                            stopLoadingAnim();
                                        }

                                        @Override
                                        public void onFailure(String msg, int status, int code) {
                                            JHLog.i("advsun msg:" + msg + "  status：" + status + "  code:" + code);
                                            // Status 8001 sets the shared finished flag and
                                            // message and shows the finish popup on the top
                                            // activity. Any other failure shows a toast and
                                            // finishes the current top activity.
                                            if (status == 8001) {
                                                isTastFinsh = true;
                                                isTastFinshStr = msg;
                                                showPopTodayTaskFinish(MyApp.myAppContext.getTopActivity());
                                            } else {
                                                ToastUtils.toast(msg);
                                                if (MyApp.myAppContext.getTopActivity() != null) {
                                                    MyApp.myAppContext.getTopActivity().finish();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSuccess(AdFiltersType data, int status, int code, String msg) {
                                            // A changed than_ecpm drops the cached ad, so the next
                                            // loadToBidReward builds a new WMRewardAd. E.g. stored
                                            // "0" and response "15" stores "15" and destroys the
                                            // ad; a later "15" keeps it.
                                            if (!thanECPM.equalsIgnoreCase(data.than_ecpm)) {
                                                thanECPM = data.than_ecpm;
                                                destroyToBidReward();//重置广告对象
                                            }

                                            if (!skipUserInfo) {
                                                // getUserInfo is asynchronous, so the is_close read
                                                // just below comes from the user info stored before
                                                // this refresh, not from its result.
                                                getUserInfo(false);//获取用户信息和驱动获取任务完成后开启
                                                UserInfoType userInfo = TokenUtils.getUserInfo();
                                                Log.i(TAG, "getTaskMake 弹窗 ：is_close : " + userInfo.is_close);
                                                // is_close "1" shows the countdown popup, "2" shows
                                                // the tip-only popup, and any other value only shows
                                                // a success toast. All three appear on the top
                                                // activity.
                                                if ("1".equalsIgnoreCase(userInfo.is_close)) {//开启弹窗
                                                    Log.i(TAG, "getTaskMake 弹窗 ：taskId : " + task_id + " 顶部对象：" + MyApp.myAppContext.getTopActivity().toString());
                                                    Log.i(TAG, "getTaskMake 弹窗 ：taskId : " + task_id + " 底部对象：" + getActivity());
                                                    showPopVideCountDownFinish(MyApp.myAppContext.getTopActivity());
                                                } else if ("2".equalsIgnoreCase(userInfo.is_close)) {//仅提示
                                                    Log.i(TAG, "getTaskMake 弹窗 ：taskId : " + task_id + " 仅提示 ");
                                                    showPopVideCountDownFinishOnlyTip(MyApp.myAppContext.getTopActivity());
                                                } else {
                                                    Log.i(TAG, "getTaskMake 弹窗 ：taskId : " + task_id + " 没有开启 ");
                                                    MyToastUtils.showSuccessToast(MyApp.myAppContext.getTopActivity(), "奖励已经发放");
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Last than_ecpm received from a task submit, starting at "0"; a change resets the cached
     * reward ad.
     */
    private String thanECPM = "0";

    /**
     * 播放广告,获取广告
     */
    private void excPlayReward() {
        // With no slot, the slot info is requested again and the user is asked to tap once more.
        // The current tap does not retry by itself.
        if (mAggInfo == null || TextUtils.isEmpty(mAggInfo.slotId)) {
            getAggInfo();
            ToastUtils.toast("加载广告错误，请重新观看");
        } else {
            playReward(mAggInfo.slotId);
        }
    }

    private void excLookVideoBtnAction(AdvIntegralTaskListType.AdvTaskType data) {
        if (data == null) {
            MyToastUtils.showErrorToast("读取播放信息错误，请退出重试");
            return;
        }
        // Any non-null tapped task is remembered, whatever its status.
        mData = data;
        if (data.task_status == 1) {//task_status 0去观看1已完成
            XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE);
            builder.asCustom(new CommonMsgPop1(getActivity(), "当前任务，任务已完成", result -> {
                closeCompletedPopup(result);
            })).show();
        } else if (data.task_status == 0) {
            // When the local rate limiter refuses, a popup shows the remaining wait time. mTaskId
            // is not updated in that case.
            if (!AdLimitManager.canRequestAd(getActivity())) {
                String msg = "视频广告观看过于频繁，建议休息 " + AdLimitManager.getRemainingTimeChinese(getActivity()) + " 后再试";
                XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE);
                builder.asCustom(new CommonMsgPop7(getActivity(), msg, result -> {
                })).show();
            } else {
                // mTaskId is set before playing so the reward callback records this task.
                mTaskId = data.id;
                excPlayReward();
            }
        } else {
            MyToastUtils.showErrorToast("读取播放信息错误，请退出重试");
        }
    }

    /**
     * 关闭 任任务完成的弹窗
     */
    private void closeCompletedPopup(int result) {
        finishActivity(1);
    }

    /**
     * 按钮事件
     */
    private void onTaskButtonClicked(AdvIntegralTaskListType.AdvTaskType data) {
        // The shared finished flag short-circuits every task tap to the finish popup until onStart
        // resets it.
        if (isTastFinsh) {
            showPopTodayTaskFinish(getActivity());
        } else {
            excLookVideoBtnAction(data);
        }
    }

    /*检测多设备同步观看*/
    private void checkMultiDevice(String id) {
        // The server decides the outcome: is_watch 0 opens the video details directly; 1 opens
        // them only if the popup returns 0; any other value shows the popup and exits the app on a
        // non-zero result. These popups cannot be dismissed by an outside touch.
        startLoadingAnim();
        NetworkManager.checkMultiDevice(
                new ResponseListener<CheckMuDeviceType>() {
                    // 弹窗确认后打开视频详情
                    private void onCheckPopupResult(String taskId, Activity activity, int result) {
                        // Only a result of 0 opens the details page for the task id captured when
                        // the check began.
                        if (result == 0) {
                            FragmentOpenUtils.openVideoDetailsFragment(VideoFragment2.this, taskId);
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status, int code) {
                        stopLoadingAnim();
                    }

                    @Override
                    public void onFailure(String msg, int status, int code) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(CheckMuDeviceType data, int status, int code, String msg) {
                        if (data.is_watch == 0) {
                            FragmentOpenUtils.openVideoDetailsFragment(VideoFragment2.this, id);
                        } else if (data.is_watch == 1) {
                            new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE)
                                    .dismissOnTouchOutside(Boolean.FALSE)//点击外部是否关闭弹窗
                                    .autoOpenSoftInput(Boolean.FALSE)//有输入框的话，是否默认弹出输入法
                                    .shadowBgColor(Color.parseColor("#CC000000"))//弹窗背景颜色
                                    .asCustom(new CheckMulDeviceMsgPop(getActivity(), data.message, data.message_switch, (activity, result) -> onCheckPopupResult(id, activity, result))).show();
                        } else {
                            new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE)
                                    .dismissOnTouchOutside(Boolean.FALSE)//点击外部是否关闭弹窗
                                    .autoOpenSoftInput(Boolean.FALSE)//有输入框的话，是否默认弹出输入法
                                    .shadowBgColor(Color.parseColor("#CC000000"))//弹窗背景颜色
                                    .asCustom(new CheckMulDeviceMsgPop(getActivity(), data.message, data.message_switch, (activity, result) -> {
                                        if (result != 0) XUtil.exitApp();
                                    })).show();
                        }
                    }
                });
    }

    private void finishActivity(int code) {
    }

    /**
     * 获取广告详情
     *
     * @param info
     * @return
     */
    public Map<String, Object> getAdInfo(AdInfo info) {
        // Returns an empty map for a null info, otherwise nine fields. networkType and
        // network_adType both come from getNetwork_adType. The result is sent as the "adinfo"
        // parameter of the record request.
        Map<String, Object> adInfo = new HashMap<>();
        if (info != null) {
            adInfo.put("networkId", info.getNetworkId());
            adInfo.put("networkName", info.getNetworkName());
            adInfo.put("networkType", info.getNetwork_adType());
            adInfo.put("groupId", info.getGroupId());
            adInfo.put("eCPM", info.geteCPM());
            adInfo.put("isHeaderBidding", info.isHeaderBidding());
            adInfo.put("loadId", info.getLoadId());
            adInfo.put("adType", info.getAdType());
            adInfo.put("network_adType", info.getNetwork_adType());
        }
        return adInfo;
    }

    /**
     * Same nine fields as getAdInfo, serialized to a JSON string with a new Gson; a null info
     * gives "".
     */
    public String getAdInfo1(AdInfo info) {
        if (info == null) {
            return "";
        }
        Map<String, Object> adInfo = new HashMap<>();
        adInfo.put("networkId", info.getNetworkId());
        adInfo.put("networkName", info.getNetworkName());
        adInfo.put("networkType", info.getNetwork_adType());
        adInfo.put("groupId", info.getGroupId());
        adInfo.put("eCPM", info.geteCPM());
        adInfo.put("isHeaderBidding", info.isHeaderBidding());
        adInfo.put("loadId", info.getLoadId());
        adInfo.put("adType", info.getAdType());
        adInfo.put("network_adType", info.getNetwork_adType());
        return new Gson().toJson(adInfo);
    }

    /**
     * One instance is reused across plays while it exists. It is set to null on a show error, a
     * than_ecpm change and onDestroy, so the next load creates a fresh one.
     */
    private WMRewardAd windRewardedVideoAd; // 播放视频广告

    /**
     * 播放视频
     *
     * @param adv_id 广告平台id
     */
    private void playReward(String adv_id) {
        Log.i(TAG, "playVideo ：ad_code:" + adv_id + "  adv_id:" + adv_id);
        // An empty slot id returns silently, before any loading indicator is shown.
        if (TextUtils.isEmpty(adv_id)) {
            return;
        }

        loadToBidReward(adv_id);
    }

    private void onRewardShowDoing(int type) {
        // Covers the top activity with a loading indicator while the ad loads; onRewardShowSuccess
        // or onRewardShowError removes it.
        startLoadingAnimForActivity(MyApp.myAppContext.getTopActivity());
    }

    private void onRewardShowSuccess(int type) {
        stopLoadingAnimForActivity();
    }

    private void onRewardPlaySuccess(Map<String, Object> adInfo) {
        // Both the tapped task id and the slot's aggId are needed to record. Otherwise an error
        // toast shows and nothing is recorded.
        if (TextUtils.isEmpty(mTaskId) || TextUtils.isEmpty(mAggInfo.aggId)) {
            MyToastUtils.showErrorToast("视频任务数据错误!");
            return;
        }
        // The success is counted in the limiter before the record request, so it counts even if
        // that request later fails.
        AdLimitManager.recordSuccess(getActivity());//重置广告，记录播放成功

        addAdvRecord(mTaskId, mAggInfo.aggId, adInfo);
    }

    private void onRewardShowError(int type) {
        stopLoadingAnimForActivity();
        // The ad object is dropped so the next attempt creates a new one. The failure is recorded
        // so the limiter can block further requests. Type 1 means a load error and type 2 a play
        // error or an ad that was not ready.
        destroyToBidReward();
        AdLimitManager.recordFail(getActivity());
        if (type == 1) {
            MyToastUtils.showErrorToast("视频加载时出错,请重新观看");
        } else if (type == 2) {
            MyToastUtils.showErrorToast("视频播放时出错,请重新观看");
        } else {
            MyToastUtils.showErrorToast("视频出错,请重新观看");
        }
    }

    //加载要拜比的广告
    private void loadToBidReward(String ad_code) {
        // A ready cached ad is shown at once. Otherwise an instance is created only if none
        // exists, and loadAd is called; the load-success callback then shows it. An existing
        // instance that is not ready reloads with the request it was created with, even if ad_code
        // changed.
        onRewardShowDoing(1);
        boolean ready = windRewardedVideoAd != null && windRewardedVideoAd.isReady();
        if (ready) {
            JHLog.i(TAG, "ToBid  加载缓存视频 : code : " + ad_code);
            showToBidReward();
        } else {
            //加载视频回调
            Map<String, Object> options = new HashMap<>();
            // The user id goes both into the options map as a string and into the request itself.
            options.put("user_id", String.valueOf(TokenUtils.getUserID()));//模拟服务器透传ID
            if (windRewardedVideoAd == null) {
                windRewardedVideoAd = new WMRewardAd(getActivity(), new WMRewardAdRequest(ad_code, TokenUtils.getUserID(), options));
                // 激励视频事件回调
                windRewardedVideoAd.setRewardAdListener(new WMRewardAdListener() {
                    @Override
                    public void onVideoAdLoadSuccess(String placementId) {
                        JHLog.i(TAG, "ToBid   加载视频成功   code：" + ad_code);
                        showToBidReward();
                    }

                    @Override
                    public void onVideoAdPlayStart(AdInfo adInfo) {
                        JHLog.i(TAG, "ToBid onVideoAdPlayStart------" + adInfo.getPlacementId());
                    }

                    @Override
                    public void onVideoAdPlayEnd(AdInfo adInfo) {
                        JHLog.i(TAG, "ToBid  onVideoAdPlayEnd------" + adInfo.getPlacementId());
                    }

                    @Override
                    public void onVideoAdClicked(AdInfo adInfo) {
                        JHLog.i(TAG, "ToBid ------onVideoAdClicked------" + adInfo.getPlacementId());
                    }

                    @Override
                    public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                        // Load errors use type 1, which shows the "error while loading" toast and
                        // counts a limiter failure.
                        onRewardShowError(1);
                        JHLog.i(TAG, "ToBid 播放广告失败 :  errCode: " + ad_code + ", errMsg: " + windMillError.toString() + " code : " + ad_code);
                    }

                    @Override
                    public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                        JHLog.i(TAG, "ToBid onVideoAdPlayError------" + windMillError.toString() + ":" + placementId);
                        onRewardShowError(2);
                    }

                    @Override
                    public void onVideoAdClosed(AdInfo adInfo) {
                        JHLog.i(TAG, "ToBid  onVideoAdClosed------" + adInfo.getPlacementId());
                    }

                    @Override
                    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo info) {
                        JHLog.i(TAG, "ToBid onVideoRewarded------" + info.toString() + ":" + adInfo.getPlacementId());
                        JHLog.i(TAG, "ToBid onVideoRewarded------" + adInfo.toString() + ":" + adInfo.getPlacementId());
                        // The record is made on the reward callback, not on close. The loading
                        // indicator is stopped first, then the task is submitted with the ad's
                        // details.
                        onRewardShowSuccess(2);
                        onRewardPlaySuccess(getAdInfo(adInfo));
                    }
                });

                // 激励视频自动加载事件（不开启自动加载则忽略该回调）
                windRewardedVideoAd.setAutoAdLoadListener(new WMAutoAdLoadListener() {
                    @Override
                    public void onAutoAdLoadSuccess(String placement) {
                        JHLog.i(TAG, "ToBid ----RewardUI--onAutoAdLoadSuccess " + placement);
                    }

                    @Override
                    public void onAutoAdLoadFail(WindMillError windMillError, String placementId) {
                        JHLog.i(TAG, "ToBid ---RewardUI--onAutoAdLoadFail " + placementId);
                        //如果配置了预加载模式或使用自定义预加载，此时预加载失败。实现此回调后，不再调用 onVideoAdLoadError
                    }
                });
            }
            //加载视频
            windRewardedVideoAd.loadAd();
        }
    }

    //关闭视频对象
    private void destroyToBidReward() {
        if (windRewardedVideoAd != null) {
            // The field is set to null after destroy, so later isReady checks see no ad and a new
            // instance gets built.
            windRewardedVideoAd.destroy();
            windRewardedVideoAd = null;
        }
    }

    //展示要拜比的广告
    private void showToBidReward() {
        JHLog.i(TAG, "ToBid reday : " + (windRewardedVideoAd != null && windRewardedVideoAd.isReady()));
        // A not-ready ad is reported as a play error (type 2), which also destroys it and counts a
        // limiter failure.
        if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
            HashMap<String, String> options = new HashMap<>();
            options.put("scene_id", "567");
            options.put("scene_desc", "转盘抽奖");
            // showAd receives fixed scene options. The loading indicator is stopped right after
            // this call, without waiting for the SDK's play callbacks.
            windRewardedVideoAd.showAd(getActivity(), options);
            onRewardShowSuccess(1);
        } else {
            JHLog.i(TAG, "ToBid -Ad is not Ready");
            onRewardShowError(2);
        }
    }

    //多看视频提示
    private void showPopVideCountDownFinish(Activity activity) {
        // Used after a successful record with the top activity. A result of 0 finishes the page
        // hosting the popup unless it is MainActivity.
        XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(Boolean.TRUE);
        builder.dismissOnTouchOutside(Boolean.FALSE).autoOpenSoftInput(Boolean.FALSE).shadowBgColor(Color.parseColor("#CC000000")).asCustom(new VideoPlayMsgPop4(activity, (popActivity, result) -> {
            if (result == 0 && popActivity != null) {
                if (!(popActivity instanceof MainActivity)) {//不是主页，则结束页面
                    popActivity.finish();
                }
            }
        })).show();
    }


    //多看视频后仅稍后提示视频
    private void showPopVideCountDownFinishOnlyTip(Activity activity) {
        // Tip-only variant; its callback does nothing, so closing it leaves every page open.
        XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(Boolean.TRUE);
        builder.dismissOnTouchOutside(Boolean.FALSE).autoOpenSoftInput(Boolean.FALSE).shadowBgColor(Color.parseColor("#CC000000")).asCustom(new VideoPlayMsgPop5(activity, (popActivity, result) -> {
        })).show();
    }

    /**
     * 今日任务结束提示
     *
     * @param activity
     */
    private void showPopVideTodayFinishClose1(Activity activity) {
        XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(Boolean.TRUE);
        builder.dismissOnTouchOutside(Boolean.FALSE).autoOpenSoftInput(Boolean.FALSE).shadowBgColor(Color.parseColor("#CC000000")).asCustom(new VideoPlayMsgPop3(activity, ((popActivity, popupView, result) -> {
            onCloseTipPopup(popActivity, popupView, result);
        }))).show();
    }

    private void onCloseTipPopup(Activity popActivity, BasePopupView popupView, int result) {
        if (result == 0) {
            finishActivity(1);
        }
    }


    //完成任务提示弹窗
    private void showTaskDonePopup() {
        // Shown from rows whose task_status is 1.
        XPopup.Builder popup = new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE);
        popup.asCustom(new CommonMsgPop6(getActivity(), "当前任务已完成", result -> {
            closeTaskDonePopup(result);
        })).show();
    }

    /**
     * 关闭任务提示弹窗
     *
     * @param result 0最终确认
     */
    private void closeTaskDonePopup(int result) {
        finishActivity(1);
    }

    //今天任务-完成任务提示弹窗
    private void showPopTodayTaskFinish(Activity activity) {
        // Shows the message saved from the last 8001 response. It appears on the top activity in
        // the submit path, and on this fragment's activity in the tap path.
        XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(Boolean.TRUE);
        builder.asCustom(new CommonMsgPop7(activity, isTastFinshStr, result -> {
            onTodayFinishPopupConfirm(result);
        })).show();
    }

    /**
     * 这个弹窗的按钮按下点击事件
     *
     * @param result 按钮结果
     */
    private void onTodayFinishPopupConfirm(int result) {
        // Only a result of 1 finishes the top activity, and only when that activity is not a
        // BaseActivity subclass.
        if (result == 1) {
            if (!(MyApp.myAppContext.getTopActivity() instanceof BaseActivity)) {//不是主页，则结束页面
                if (MyApp.myAppContext.getTopActivity() != null) {
                    MyApp.myAppContext.getTopActivity().finish();
                }
            }
        }
        finishActivity(1);
    }

}
