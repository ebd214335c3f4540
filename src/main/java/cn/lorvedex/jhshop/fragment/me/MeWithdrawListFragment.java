/*
 * Lists withdrawal records page by page and lets the user collect a pending transfer through the
 * WeChat open SDK. initViews binds the adapter to mFullData, which this fragment fills before
 * notifying the adapter, and starts an automatic refresh. Refresh resets pageNum to 1 and
 * load-more advances it; both then call getTCommissionList, whose onFinish closes the indicator
 * and toggles the empty view. A tap on a row's collect label fetches transfer info and hands it to
 * WeChat. A WX_MTRANSFER event on the EventBus reloads the list, and each onResume reloads the
 * user info into TokenUtils.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentMeWithdrawListBinding;
import cn.lorvedex.jhshop.entity.IntegralBalanceRecordType;
import cn.lorvedex.jhshop.entity.TransferInfoType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.TokenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.slide)
public class MeWithdrawListFragment extends BaseFragment<FragmentMeWithdrawListBinding> {

    private MeWithdrawListAdapter mDataAdapter;
    /**
     * Page of the current or next request; the response callbacks step it back when a later page
     * fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Shared with mDataAdapter by reference: the fragment changes it, then tells the adapter what
     * changed.
     */
    private List<IntegralBalanceRecordType.Data> mFullData = new ArrayList<>();

    @Override
    protected void initArgs() {

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Nullable
    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @NonNull
    @Override
    protected FragmentMeWithdrawListBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentMeWithdrawListBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataAdapter = new MeWithdrawListAdapter(mFullData);
        mDataAdapter.setOnClickListener(new MeWithdrawListAdapter.OnClickListener() {
            @Override
            public void onClick(int type, IntegralBalanceRecordType.Data data) {
                // Only action type 1 is handled; the second argument 1 goes unchanged into the
                // transfer-info request as is_mini.
                if (type == 1) {
                    getTransferInfo(data.wechat_order_id,1);
                }
            }
        });
        binding.recyclerView.setAdapter(mDataAdapter);

        // Refresh and load-more share one request method; pageNum decides whether the response
        // replaces the list or is appended to it.
        binding.swipeRefreshLayout.setOnRefreshListener(layout -> refreshList(layout));
        binding.swipeRefreshLayout.setOnLoadMoreListener(layout -> loadMoreList(layout));

        binding.swipeRefreshLayout.autoRefresh();//第一次进入触发自动刷新

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        // The subscription lasts from onCreate to onDestroy, so events arrive across the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // autoRefresh leads to refreshList, so the list restarts from page 1.
        if (eventMessage.code == EventCode.WX_MTRANSFER) {
            JHLog.i("MeWithdrawListFragment onMessageEvent 收到消息: " + eventMessage.code + " data : " + eventMessage.data);
            binding.swipeRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after coming back from WeChat, so the stored user info
        // is reloaded each time.
        getUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void handlePageResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * isRefreshing picks the indicator to close: a running pull-to-refresh is finished, otherwise
     * load-more is finished. The transfer-info request also calls this.
     */
    private void closeRefreshLayout() {
        if (binding.swipeRefreshLayout != null) {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.finishRefresh();
            } else {
                binding.swipeRefreshLayout.finishLoadMore();
            }
        }
    }

    private void getTCommissionList() {
        startLoadingAnim();
        NetworkManager.getTCommissionList(pageNum, new ResponseListener<IntegralBalanceRecordType>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
                // Undoes the increment made in loadMoreList, and page 1 is never lowered. For
                // example, if loading page 3 fails, pageNum returns to 2 and the next load-more
                // asks for 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
                closeRefreshLayout();
                // showNoData reads the adapter's list, so the empty view follows whatever
                // mFullData holds at this point.
                showNoData();
            }

            @Override
            public void onSuccess(IntegralBalanceRecordType data, int msgCode, int successType, String msg) {
                // Page 1 replaces the whole list. A later page is appended, and only the inserted
                // range is announced; with 20 rows present and 10 arriving, that is
                // notifyItemRangeInserted(20, 10).
                if (pageNum == 1) {
                    mFullData.clear();
                    mFullData.addAll(data.list);
                    mDataAdapter.notifyDataSetChanged();
                } else {
                    if (!data.list.isEmpty()) {
                        int start = mFullData.size();
                        mFullData.addAll(data.list);
                        mDataAdapter.notifyItemRangeInserted(start, data.list.size());
                    } else {
                        // An empty later page means the end was reached; stepping back keeps
                        // pageNum on the last page that had rows.
                        pageNum--;
                    }
                }
            }
        });
    }

    private void refreshList(RefreshLayout refreshLayout) {
        // Clearing before the request means a failed first page leaves the list empty, so the
        // empty view is shown.
        mFullData.clear();
        mDataAdapter.notifyDataSetChanged();
        pageNum = 1;
        getTCommissionList();
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // The page is advanced before the request. An empty result undoes this in onSuccess, a failure in onFailure.
        pageNum++;
        getTCommissionList();
    }

    private void showNoData() {
        // The empty view is shown only when the adapter exists and its list is empty.
        if (mDataAdapter != null && mDataAdapter.getData() != null && mDataAdapter.getData().isEmpty()) {
            binding.flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            binding.flOutsideFixed.setVisibility(View.GONE);
        }
    }


    private void getUserInfo() {
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
            }

            @Override
            public void onSuccess(UserInfoType data, int msgCode, int successType, String msg) {
                TokenUtils.setsUserInfo(data);
            }
        });
    }


    private void getTransferInfo(String wechat_order_id, int is_mini) {
        NetworkManager.getTransferInfo(wechat_order_id, is_mini, new ResponseListener<TransferInfoType>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                closeRefreshLayout();
            }

            @Override
            public void onSuccess(TransferInfoType data, int msgCode, int successType, String msg) {
                // mchid and package_info come from the server response and are passed on as they
                // are.
                wxConfigTxOpenBusiness(getContext(), data.mchid, data.package_info);
            }
        });
    }

    private void wxConfigTxOpenBusiness(Context context, String mchid, String package_info) {
        //获取到appid 在微信开放平台获取到
        String appId = MyConstants.WX_APPID;
        // The third argument asks the SDK to check the app signature when it talks to WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);

        //发起大商家转账
        if (api.getWXAppSupportAPI() >= 0x26080000) {
            //拼接需要的参数
            String extInfo = "mchId="+mchid+"&appId="+appId+"&package=" + URLEncoder.encode(package_info);
            //打开
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            // The request is built only when getWXAppSupportAPI reaches the fixed threshold;
            // otherwise a toast is shown and nothing is sent. The query has the form
            // "mchId=…&appId=…&package=…", and only the package value is URL-encoded.
            req.businessType = "requestMerchantTransfer";
            req.query = extInfo;

            // sendReq only hands the request to WeChat; this method does not wait for the
            // transfer's outcome.
            api.sendReq(req);
        } else {
            ToastUtils.toast("需提示用户升级微信版本");
        }
    }


}
