/*
 * Shows the user's withdrawal accounts for WeChat and Alipay and lets them bind or unbind each
 * one. Loading is a chain: getUserInfo → getBxtractBank → getBxtractBindInfo → updateDataUserToUI.
 * Each step stores its result in a field and starts the next, so the screen is drawn only after
 * all three fields are filled. Each bind or unbind call that succeeds restarts the chain through
 * getUserInfo. WeChat binding comes back as an EventBus WX_AUTH message, and the page receives it
 * only between onStart and onStop, when it is registered.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentMeWithdrawAccountBinding;
import cn.lorvedex.jhshop.entity.ExtractBankType;
import cn.lorvedex.jhshop.entity.ExtractBindInfoType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop5;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens as an xpage page with a slide animation; BaseFragment supplies the binding built in
 * viewBindingInflate.
 */
@Page(anim = CoreAnim.slide)
public class MeWithdrawAccountFragment extends BaseFragment<FragmentMeWithdrawAccountBinding> {

    /**
     * Result of the second request in the chain; the screen only checks it for null before
     * drawing.
     */
    private ExtractBankType extractBankType;
    /**
     * Bind state of each channel: the wechat entry has the bind flag, nickname and close flags;
     * the alipay entry has its bind flag and user_name.
     */
    private ExtractBindInfoType extractBindInfoType;
    /**
     * Current user; extract_type lists the channels this user may withdraw to, matched by
     * updateDataUserToUI against "1" and "2".
     */
    private UserInfoType userInfoType;

    /**
     * Second step of the chain. On failure it stops the loading animation itself, because the next
     * request is never made and nothing else would stop it. On success it calls the next request,
     * and onFinish does nothing, so the animation keeps running across the hop.
     */
    private void getBxtractBank() {
        NetworkManager.getBxtractBank(new ResponseListener<ExtractBankType>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(ExtractBankType data, int code, int id, String msg) {
                extractBankType = data;
                getBxtractBindInfo();

            }

            @Override
            public void onFinish(String msg, int code, int id) {

            }
        });
    }

    /**
     * Last step of the chain. The animation is stopped in onFinish here. On failure
     * updateDataUserToUI is not called, so whatever the screen last showed stays.
     */
    private void getBxtractBindInfo() {
        NetworkManager.getBxtractBindInfo(new ResponseListener<ExtractBindInfoType>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(ExtractBindInfoType data, int code, int id, String msg) {
                extractBindInfoType = data;
                updateDataUserToUI();
            }
        });
    }

    /**
     * Sends the real name and account to bind Alipay. On success the screen reloads through
     * getUserInfo, which starts its own loading animation. The animation started here is stopped
     * in onFinish.
     */
    private void getExtractBindForAlipay(String name,String account) {
        startLoadingAnim();
        NetworkManager.getExtractBindForAlipay(name,account, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int id, String msg) {
                ToastUtils.toast(msg);
                getUserInfo();
            }
        });
    }

    /**
     * type is "wechat" or "alipay", as passed by the unbind click listeners in updateDataUserToUI.
     * On success the chain reloads so the row turns back into a bind prompt.
     */
    private void getExtractUnBind(String type) {
        startLoadingAnim();
        NetworkManager.getExtractUnBind(type, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int id, String msg) {
                ToastUtils.toast(msg);
                getUserInfo();
            }
        });

    }

    /**
     * Start of the chain, called from onResume and after every bind or unbind that succeeds. On
     * failure the animation is stopped here. On success it stays on for the later steps.
     */
    private void getUserInfo() {
        startLoadingAnim();
        NetworkManager.getUser(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
                stopLoadingAnim();
            }

            @Override
            public void onFinish(String msg, int code, int id) {

            }

            @Override
            public void onSuccess(UserInfoType data, int code, int id, String msg) {
                // Stores the fresh user in TokenUtils as well, so other screens read the same
                // data.
                TokenUtils.setsUserInfo(data);
                userInfoType = data;
                getBxtractBank();
            }
        });
    }

    /**
     * Only asks the WeChat app for authorization and returns at once. The code arrives later in
     * onMessageEvent as a WX_AUTH event, which passes it to getWXBxtractBind.
     */
    private void getWXBindCode() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
        wxApi.registerApp(MyConstants.WX_APPID);

        if (wxApi.isWXAppInstalled()) {
            // 构造第三方授权登录的Req
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 应用权限
            req.state = "wechat_login"; // 应用状态
            wxApi.sendReq(req); // 发送请求给微信
        } else {
            //请先安装微信客户端
            ToastUtils.toast("请先安装微信客户端");
        }

    }

    /**
     * Sends the authorization code from WeChat to the server to bind the account, then reloads the
     * chain so the row shows the nickname.
     */
    private void getWXBxtractBind(String code) {
        startLoadingAnim();
        NetworkManager.getBxtractBind(code, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int code, int id) {
                ToastUtils.toast(error);
            }

            @Override
            public void onFinish(String msg, int code, int id) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int id, String msg) {
                ToastUtils.toast(msg);
                getUserInfo();
            }
        });
    }

    /**
     * Callback from the Alipay popup; only type 1 is handled, and any other type does nothing. The
     * account is checked before the name, so if both are empty only the account message is shown.
     */
    private void bindAlipayAccount(int type, String account,String name) {
       if (type == 1) {
           if (TextUtils.isEmpty(account)) {
               ToastUtils.toast("账号不能为空！");
               return;
           }
           if (TextUtils.isEmpty(name)) {
               ToastUtils.toast("姓名不能为空！");
               return;
           }
           // The order flips here: the request takes the name first and the account second.
           getExtractBindForAlipay(name,account);

        }
    }

    /**
     * Touching outside does not close the popup, and it is destroyed when dismissed, so each tap
     * builds a new CommonMsgPop5. The shadow is a black with alpha CC.
     */
    private void showBindForAlipayPop(){
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).autoOpenSoftInput(false).shadowBgColor(Color.parseColor("#CC000000")).asCustom(new CommonMsgPop5(getContext(), (type, account, name) -> bindAlipayAccount(type, account, name))).show();
    }

    /**
     * Draws both channel rows. If any of the three chain results is missing, the user gets a toast
     * and the page closes. Each visible row gets a new click listener, which replaces the one set
     * in initViews or in an earlier draw.
     */
    private void updateDataUserToUI() {
        if (extractBindInfoType == null || userInfoType == null || extractBankType == null) {
            ToastUtils.toast("获取信息失败，请稍后重试！");
            popToBack();
            return;
        }
        // For example, an empty extract_type hides both rows and nothing more is drawn.
        if (userInfoType.extract_type == null || userInfoType.extract_type.isEmpty()) {
            binding.llWeixinDiv.setVisibility(View.GONE);
            binding.llAlipayDiv.setVisibility(View.GONE);
            return;
        }

        // contains is a substring test. For example, extract_type "1,2" can show both rows and "2"
        // only the Alipay row. The WeChat row also needs is_close_wechat to be 0.
        if (userInfoType.extract_type.contains("1") && extractBindInfoType.wechat.is_close_wechat == 0) {
            binding.llWeixinDiv.setVisibility(View.VISIBLE);
            // A value of 1 means bound: the row shows the nickname and a red unbind button. Any
            // other value shows the white bind prompt, which starts WeChat authorization.
            if (extractBindInfoType.wechat.is_bind_wechat == 1) {
                binding.tvWeixinName.setText("账号：" + extractBindInfoType.wechat.nickname);
                binding.tvWechatBind.setText("解除绑定");
                binding.tvWechatBind.setBackgroundResource(R.drawable.ic_bgk_n7_7);
                binding.tvWechatBind.setTextColor(Color.parseColor("#e43b36"));
                binding.tvWechatBind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getExtractUnBind("wechat");
                    }
                });

            } else {
                binding.tvWeixinName.setText("请绑定已实名的微信账户");
                binding.tvWechatBind.setText("去绑定");
                binding.tvWechatBind.setBackgroundResource(R.drawable.ic_bgk_n7_1);
                binding.tvWechatBind.setTextColor(Color.parseColor("#ffffff"));
                binding.tvWechatBind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getWXBindCode();
                    }
                });

            }
        } else {
            binding.llWeixinDiv.setVisibility(View.GONE);
        }


        // The Alipay row follows the same rules with code "2", using the is_close_alipay flag of
        // the wechat entry.
        if (userInfoType.extract_type.contains("2") && extractBindInfoType.wechat.is_close_alipay == 0) {
            binding.llAlipayDiv.setVisibility(View.VISIBLE);
            // A value of 1 shows user_name with unbind. Otherwise the bind button opens the name
            // and account popup.
            if (extractBindInfoType.alipay.is_bind_alipay == 1) {
                binding.tvAlipayName.setText("账号：" + extractBindInfoType.alipay.user_name);
                binding.tvAlipayBind.setText("解除绑定");
                binding.tvAlipayBind.setBackgroundResource(R.drawable.ic_bgk_n7_7);
                binding.tvAlipayBind.setTextColor(Color.parseColor("#e43b36"));
                binding.tvAlipayBind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getExtractUnBind("alipay");
                    }
                });

            } else {
                binding.tvAlipayName.setText("请绑定已实名的支付宝账户");
                binding.tvAlipayBind.setText("去绑定");
                binding.tvAlipayBind.setBackgroundResource(R.drawable.ic_bgk_n7_1);
                binding.tvAlipayBind.setTextColor(Color.parseColor("#ffffff"));
                binding.tvAlipayBind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showBindForAlipayPop();
                    }
                });

            }
        } else {
            binding.llAlipayDiv.setVisibility(View.GONE);
        }

    }

    /**
     * Only calls updateDataToUI. The real bind buttons are wired in updateDataUserToUI once data
     * arrive.
     */
    @Override
    protected void initListeners() {

        updateDataToUI();
    }

    @Override
    protected void initViews() {

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });

        // First listeners for the two bind buttons. Both are replaced when updateDataUserToUI
        // shows their row. The WeChat one sends the same request as getWXBindCode.
        binding.tvAlipayBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.tvWechatBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
                wxApi.registerApp(MyConstants.WX_APPID);
                if (wxApi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo"; // 应用权限
                    req.state = "wechat_login"; // 应用状态
                    wxApi.sendReq(req); // 发送请求给微信
                } else {
                    //请先安装微信客户端
                    ToastUtils.toast("请先安装微信客户端");
                }
            }
        });
    }

    /**
     * Sets a white status bar when the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    /**
     * Page results are passed on to handlePageResult after the base class has handled them.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        handlePageResult(requestCode, resultCode, data);
    }

    private void handlePageResult(int requestCode, int resultCode, Intent data) {

    }

    private void updateDataToUI() {

    }

    /**
     * Runs on the main thread because the bind request it starts ends in view updates. Only
     * WX_AUTH is handled: its data is the WeChat authorization code. Other event codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.code == EventCode.WX_AUTH) {
            JHLog.i("收到消息: " + eventMessage.code);

            getWXBxtractBind(eventMessage.data);

        }
    }
    /**
     * Reloads on every resume, including the return from the WeChat app, so the bind state shown
     * is current.
     */
    @Override
    public void onResume() {
        super.onResume();

        getUserInfo();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initArgs() {
    }

    /**
     * No title bar is built; the layout's own ivBarBack works as the back button.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Builds the view binding that BaseFragment exposes as the binding field.
     */
    @Override
    @NonNull
    protected FragmentMeWithdrawAccountBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentMeWithdrawAccountBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }
}
