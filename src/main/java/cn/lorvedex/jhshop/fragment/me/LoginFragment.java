/*
 * Drives the login screen: a phone number with either a password or an SMS code, or WeChat
 * authorization. Each click goes through onClick, which validates the input and the protocol
 * checkbox before starting a network call. Every token path ends in onTokenSuccess, which saves
 * the token, then fetches the user profile, then returns to MainActivity. Getting an SMS code is a
 * chain: slider puzzle, then captcha key, then send request. WeChat results arrive as EventBus
 * events, which this fragment receives only between onStart and onStop.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentLoginBinding;
import cn.lorvedex.jhshop.entity.TokenAuthorType;
import cn.lorvedex.jhshop.entity.TokenWechatType;
import cn.lorvedex.jhshop.entity.TokenWechatType1;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.event.EventCode;
import cn.lorvedex.jhshop.event.EventMessage;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.ajcaptcha.BlockPuzzleDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener {


    /**
     * 1：账号登录
     * 2：验证码登录
     */
    private int mLogoType = 2;
    /**
     * Counts down on the get-code button. It is started when the SMS send request goes out and
     * cancelled if that request fails or the view is destroyed.
     */
    private CountDownButtonHelper mCountDownHelper;
    private View mJumpView;
    private boolean isPasswordVisible = false; // 控制密码是否可见
    private BlockPuzzleDialog blockPuzzleDialog; // 滑动验证

    /**
     * Filled in by the puzzle dialog's result callback. It is then sent with the SMS request in
     * getVerify.
     */
    private String captchaVerification; // 滑动验证码Verification值
    /**
     * Set from the captcha-key response in getVerifyCode, just before getVerify reads it.
     */
    private String captchaKey; // 滑动验证码key值

    @Override
    @NonNull
    protected FragmentLoginBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, boolean attachToRoot) {
        return FragmentLoginBinding.inflate(inflater, container, attachToRoot);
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
    protected void initListeners() {
        // Every clickable view shares this fragment as its listener, so onClick tells them apart
        // only by view id.
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvCodeLogin.setOnClickListener(this);
        binding.tvAccountLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.ivPassword.setOnClickListener(this);
        binding.btnWeixinLogin.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

        // mLogoType starts at 2, so the first layout shown is the verification-code form, with the
        // password field hidden.
        switchLogoActon();

        // Starts the SMS chain: solving the puzzle stores its response and only then requests a
        // captcha key. No code is sent before the puzzle is solved.
        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String response) {
                captchaVerification = response;
                getVerifyCode();
            }
        });

        // A 60-second countdown bound to the get-code button. It exists before any click, so
        // getVerify can call start on it safely.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // Shows the privacy dialog only while the stored flag is false. Agreeing in the dialog
        // sets the flag through onPrivacyAgreed.
        if (!SettingUtils.isAgreePrivacy()) {
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> onPrivacyAgreed(dialog, which));
        }

        //协议按钮选中
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checkbox writes the stored privacy flag in both directions, so unchecking it
            // clears a consent given earlier in the dialog.
            SettingUtils.setIsAgreePrivacy(isChecked);
        });
    }


    /**
     * SingleClick screens out rapid repeated taps, so a double tap does not start two logins or
     * two captcha flows.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int vid = view.getId();
        // The puzzle opens only when a phone number is present and the protocol is checked. The
        // number itself is not validated beyond being non-empty.
        if (vid == R.id.btn_get_verify_code) {
            if (!TextUtils.isEmpty(binding.etPhoneNumber.getText())) {
                if (!binding.cbProtocol.isChecked()) {
                    ToastUtils.toast("请阅读并同意协议");
                    return;
                }
                blockPuzzleDialog.show();

            } else {
                ToastUtils.toast("请输入手机号码");
            }

        } else if (vid == R.id.btn_login) {
            // Checks run in this order: phone, then the field for the current mode, then the
            // protocol. Only the first failing check shows a toast. An empty password in code mode
            // does not block login.
            if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
                ToastUtils.toast("请输入手机号码");
                return;
            }
            if (mLogoType == 1 && TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                ToastUtils.toast("请输入账号密码");
                return;
            }
            if (mLogoType == 2 && TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
                ToastUtils.toast("请输入验证码");
                return;
            }
            if (!binding.cbProtocol.isChecked()) {
                ToastUtils.toast("请阅读并同意协议");
                return;
            }

            // mLogoType selects the request. Any value other than 1 or 2 would pass validation but
            // send nothing.
            if (mLogoType == 1) {
                loginByAccount(binding.etPhoneNumber.getText().toString(), binding.etPassword.getText().toString());
            } else if (mLogoType == 2) {
                loginByVerifyCode(binding.etPhoneNumber.getText().toString(), binding.etVerifyCode.getText().toString());
            }


        } else if (vid == R.id.btn_weixin_login) {
            // The SDK API is created and registered on each tap. If WeChat is missing, only a
            // toast is shown.
            final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
            api.registerApp(MyConstants.WX_APPID);
            if (api.isWXAppInstalled()) {
                final SendAuth.Req req = new SendAuth.Req();
                // Asks for user-info scope, because the returned code is later exchanged for
                // profile fields such as nickname and avatar in getWechatInfoByCode.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login";
                api.sendReq(req);
            } else {
                ToastUtils.toast("请先安装微信客户端");
            }

        } else if (vid == R.id.btn_register) {
            openPage(RegisterFragment.class);

        } else if (vid == R.id.tv_account_login) {
            // The mode switch only changes mLogoType and redraws. Text already typed in either
            // field is kept.
            mLogoType = 1;
            switchLogoActon();

        } else if (vid == R.id.tv_code_login) {
            mLogoType = 2;
            switchLogoActon();

        } else if (vid == R.id.tv_forget_password) {
            openPage(ForgetPasswordFragment.class);

        } else if (vid == R.id.tv_user_protocol) {
            FragmentOpenUtils.openAgreementWebInfoFragment(LoginFragment.this, 4);

        } else if (vid == R.id.tv_privacy_protocol) {
            FragmentOpenUtils.openAgreementWebInfoFragment(LoginFragment.this, 3);

        } else if (vid == R.id.iv_close) {
            XUtil.getActivityLifecycleHelper().exit();

        } else if (vid == R.id.iv_password) {
            // Toggles between the password and visible-password input variations and swaps the eye
            // icon. From the initial false state, the first tap reveals the text.
            if (isPasswordVisible) {
                // 密码可见，设置为密码不可见
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_hide);
            } else {
                // 密码不可见，设置为密码可见
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible = !isPasswordVisible;
            // Changing the input type can move the cursor, so the selection is set back to the end
            // of the current text.
            binding.etPassword.setSelection(binding.etPassword.getText().length()); // 将光标移动到末尾
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the view goes, so it does not keep updating a button
        // whose view is gone.
        if (mCountDownHelper != null) {
            mCountDownHelper.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 处理提交隐私按钮
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
    }

    /**
     * 隐私协议同意
     */
    private void onPrivacyAgreed(MaterialDialog dialog, DialogAction which) {
        // The dialog is dismissed first, and then the agreement is saved as true.
        dialog.dismiss();
        handleSubmitPrivacy();
    }

    /**
     * 账号登录
     */
    private void loginByAccount(String account, String password) {
        // The loader stays up on success; getUserInfo's onFinish dismisses it. Only failure paths
        // here dismiss it directly.
        getProgressLoader("登录中").showLoading();
        NetworkManager.loginByAccount(account, password, new ResponseListener<TokenAuthorType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }

            @Override
            public void onSuccess(TokenAuthorType tokenAuthorType, int code, int extra, String msg) {
                // Password, code and WeChat logins all pass their token and expiry to
                // onTokenSuccess, so their success handling is the same.
                onTokenSuccess(tokenAuthorType.token, tokenAuthorType.expires_time);
            }

            @Override
            public void onFinish(String msg, int code, int extra) {

            }
        });
    }

    /**
     * 验证码登录
     *
     * @param verifyCode 验证码
     */
    private void loginByVerifyCode(String phone, String verifyCode) {
        getProgressLoader("登录中").showLoading();
        NetworkManager.loginByPhone(phone, verifyCode, new ResponseListener<TokenAuthorType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }

            @Override
            public void onSuccess(TokenAuthorType tokenAuthorType, int code, int extra, String msg) {
                onTokenSuccess(tokenAuthorType.token, tokenAuthorType.expires_time);
            }

            @Override
            public void onFinish(String msg, int code, int extra) {

            }
        });
    }

    /**
     * 微信登录
     */
    private void loginByWechat(Object wechatInfo) {
        getProgressLoader("登录中").showLoading();
        NetworkManager.loginByWechat(wechatInfo, "", "", new ResponseListener<TokenAuthorType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
                JHLog.i("ddddd", msg);
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }

            @Override
            public void onSuccess(TokenAuthorType tokenAuthorType, int code, int extra, String msg) {
                onTokenSuccess(tokenAuthorType.token, tokenAuthorType.expires_time);
            }

            @Override
            public void onFinish(String msg, int code, int extra) {

            }
        });
    }


    /**
     * Requests the captcha key after the puzzle succeeds. On success it moves straight to
     * getVerify, and on failure it only shows a toast; the loading animation stops in onFinish
     * either way.
     */
    private void getVerifyCode() {
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(VerifyCodeType verifyCodeType, int code, int extra, String msg) {
                // The key must be stored before getVerify runs, because that method reads
                // captchaKey from the field rather than from a parameter.
                captchaKey = verifyCodeType.key;
                getVerify();
            }

            @Override
            public void onFinish(String msg, int code, int extra) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerify() {
        // Fills in the slider captcha type, the stored puzzle response and key, the phone typed
        // now, and the scene name for this screen.
        getVerify("blockPuzzle", captchaVerification, captchaKey, binding.etPhoneNumber.getText().toString(), "login");
    }

    private void getVerify(String captchaType, String captchaVerification, String captchaKey, String phone, String scene) {
        // The countdown starts before the response arrives. The failure callback cancels it, which
        // lets the user ask again at once.
        mCountDownHelper.start();
        startLoadingAnim();
        NetworkManager.getSendVerifyCode(captchaType, captchaVerification, captchaKey, phone, scene, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
                mCountDownHelper.cancel();
            }

            @Override
            public void onSuccess(Object o, int code, int extra, String msg) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int extra) {
                stopLoadingAnim();
            }
        });
    }


    /**
     * Both modes set the same button text. The branches differ in which tab is black (#000000) and
     * which grey (#999999), which underline is visible, and which of the code or password frames
     * is shown.
     */
    private void switchLogoActon() {
        if (mLogoType == 1) {
            binding.tvCodeLogin.setTextColor(Color.parseColor("#999999"));
            binding.ivCodeLogin.setVisibility(View.INVISIBLE);
            binding.tvAccountLogin.setTextColor(Color.parseColor("#000000"));
            binding.ivAccountLogin.setVisibility(View.VISIBLE);
            binding.flVerifyCode.setVisibility(View.GONE);
            binding.flPassword.setVisibility(View.VISIBLE);
            binding.btnLogin.setText(R.string.title_login);
        } else if (mLogoType == 2) {
            binding.tvCodeLogin.setTextColor(Color.parseColor("#000000"));
            binding.ivCodeLogin.setVisibility(View.VISIBLE);
            binding.tvAccountLogin.setTextColor(Color.parseColor("#999999"));
            binding.ivAccountLogin.setVisibility(View.INVISIBLE);
            binding.flVerifyCode.setVisibility(View.VISIBLE);
            binding.flPassword.setVisibility(View.GONE);
            binding.btnLogin.setText(R.string.title_login);
        }
    }

    private void onLoginSuccess() {

        // Checks the token saved in onTokenSuccess again. Unless the failure callback has cleared
        // it, the screen is popped and MainActivity started; otherwise only an error toast
        // appears.
        if (TokenUtils.hasToken()) {
            popToBack();
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.toast("获取登录信息错误！");
        }
    }

    private void onTokenSuccess(String token, String expires_time) {
        // An empty token counts as a failure even though the request succeeded: the loader is
        // dismissed here, and nothing is saved or fetched.
        if (StringUtils.isEmpty(token)) {
            ToastUtils.toast("登录错误，请重新尝试！");
            if (getProgressLoader("登录中").isLoading()) {
                getProgressLoader("登录中").dismissLoading();
            }
            return;
        }
        // The token is saved before the profile request, so that request can run with the new
        // token.
        TokenUtils.handleLoginSuccess(token, expires_time);
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Called only after a token is saved. If the profile request fails, the token is cleared
        // again, so the login is undone without a separate path.
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                TokenUtils.clearToken();
                ToastUtils.toast(msg);
            }

            @Override
            public void onSuccess(UserInfoType userInfoType, int code, int extra, String msg) {
                TokenUtils.setsUserInfo(userInfoType);
                onLoginSuccess();
            }

            @Override
            public void onFinish(String msg, int code, int extra) {
                // This onFinish is where a successful login dismisses its loader, whether or not
                // the profile request succeeded.
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }
        });
    }

    /**
     * 根据微信返回的code，获取用户信息
     */
    private void getWechatInfoByCode(String code) {
        getProgressLoader("登录中").showLoading();
        NetworkManager.getWechatUserInfo(code, new ResponseListener<TokenWechatType>() {
            @Override
            public void onFailure(String msg, int code, int extra) {
                ToastUtils.toast(msg);
                if (getProgressLoader("登录中").isLoading()) {
                    getProgressLoader("登录中").dismissLoading();
                }
            }

            @Override
            public void onSuccess(TokenWechatType tokenWechatType, int code, int extra, String msg) {
                // Copies the profile into the shape loginByWechat sends. The fields are renamed:
                // headimgurl becomes avatarUrl and nickname becomes nickName.
                TokenWechatType1 tokenWechatType1 = new TokenWechatType1();
                tokenWechatType1.openid = tokenWechatType.openid;
                tokenWechatType1.unionid = tokenWechatType.unionid;
                tokenWechatType1.avatarUrl = tokenWechatType.headimgurl;
                tokenWechatType1.nickName = tokenWechatType.nickname;
                tokenWechatType1.city = tokenWechatType.city;
                tokenWechatType1.country = tokenWechatType.country;
                tokenWechatType1.province = tokenWechatType.province;
                // The loader shown above is not dismissed here; loginByWechat shows it again and
                // its own callbacks dismiss it.
                loginByWechat(tokenWechatType1);
            }

            @Override
            public void onFinish(String msg, int code, int extra) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only WX_AUTH events are handled. Their data field carries the authorization code that
        // starts the exchange of code, then profile, then token.
        if (event.code == EventCode.WX_AUTH) {
            // 授权code属于登录凭据，不写入日志
            JHLog.i("微信授权登录: " + event.code);

            // 收到微信获取的code，获取用户信息并登录
            getWechatInfoByCode(event.data);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so a WX_AUTH event posted while the fragment
        // is stopped does not reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here keeps the pairing with onStart, so each start adds exactly one
        // registration.
        EventBus.getDefault().unregister(this);
    }
}
