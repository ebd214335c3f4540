/*
 * Drives account registration. checkEditValue gates both action buttons. The get-code button opens
 * a slider puzzle, and its result leads to fetching a key and then asking the server to send a
 * code to the phone for scene "register". The register button sends phone, password and code, and
 * each later step starts from the previous step's success callback: login with the same
 * credentials, token storage, user info load, then MainActivity. captchaVerification and
 * captchaKey are shared between the puzzle listener and the send request. The privacy agreement
 * flag in SettingUtils is written by both the dialog and the checkbox.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentRegisterBinding;
import cn.lorvedex.jhshop.entity.TokenAuthorType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.ajcaptcha.BlockPuzzleDialog;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * @desc : 注册界面
 */

@Page(anim = CoreAnim.slide)
public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements View.OnClickListener {

    /**
     * Created in initViews, so it exists only once the view is built. getVerify starts it, and it
     * is cancelled on a failed send request and in onDestroyView.
     */
    private CountDownButtonHelper mCountDownHelper;
    /**
     * Tracks whether etPassword currently shows plain text. It flips after each tap on ivPassword,
     * so it always describes the input type just applied.
     */
    private boolean isPasswordVisible = false;
    /**
     * Same role as isPasswordVisible, for the confirmation field etPassword1 and its icon
     * ivPassword1.
     */
    private boolean isPasswordVisible1 = false;
    /**
     * 验证参数
     */
    private String captchaVerification;
    /**
     * Filled from the key in getVerifyCode's response. getVerify sends it together with
     * captchaVerification, which the puzzle listener in initViews sets first. Both fields keep
     * their last values across requests.
     */
    private String captchaKey;


    /**
     * 是 勾选的隐私
     */
    private void handleSubmitPrivacy() {
        // Once true is persisted, initViews skips the privacy dialog on later visits, since it
        // checks this flag before showing it.
        SettingUtils.setIsAgreePrivacy(true);
    }

    /**
     * 验证输入内容
     */
    private boolean checkEditValue(boolean register) {
        // Checks run in a fixed order and stop at the first failure with a single toast. For
        // example, a filled phone with passwords "abc" and "abd" returns false after only the
        // mismatch toast. Passing false skips the code check, so requesting a code still needs
        // both passwords and the ticked protocol box.
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
            ToastUtils.toast("请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            ToastUtils.toast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPassword1.getText().toString())) {
            ToastUtils.toast("请输入确认密码");
            return false;
        }
        // Exact string comparison, so a trailing space in only one field counts as a mismatch.
        if (!binding.etPassword.getText().toString().equals(binding.etPassword1.getText().toString())) {
            ToastUtils.toast("两次输入的密码不一致");
            return false;
        }
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.toast("请阅读并同意协议");
            return false;
        }
        if (register) {
            if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
                ToastUtils.toast("请输入验证码");
                return false;
            }
        }
        return true;
    }

    /**
     * 登录成功回调，获取用户信息
     */
    private void getUserInfo() {
        // Last link of the login chain, reached from onTokenSuccess after the token is stored. A
        // successful response is stored and then handed to onLoginSuccess.
        startLoadingAnim();
        NetworkManager.getUserInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String error, int errorCode, int tag) {
                // Clearing the token undoes handleLoginSuccess. A failed profile load therefore
                // leaves the user without a session, and onLoginSuccess is never reached.
                TokenUtils.clearToken();
                ToastUtils.toast(error);
            }

            @Override
            public void onSuccess(UserInfoType info, int errorCode, int tag, String errorMsg) {
                // Stored before onLoginSuccess, which then checks hasToken before opening
                // MainActivity.
                TokenUtils.setsUserInfo(info);
                onLoginSuccess();
            }

            @Override
            public void onFinish(String error, int errorCode, int tag) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 获取验证码
     **/
    private BlockPuzzleDialog blockPuzzleDialog;

    /**
     * Runs after the puzzle is solved. On success it keeps the returned key and chains straight
     * into getVerify. On failure it only shows the error, and no code is requested.
     */
    private void getVerifyCode() {
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onFailure(String error, int errorCode, int tag) {
                ToastUtils.toast(error);
            }

            @Override
            public void onSuccess(VerifyCodeType info, int errorCode, int tag, String errorMsg) {
                captchaKey = info.key;
                getVerify();
            }

            @Override
            public void onFinish(String error, int errorCode, int tag) {
                stopLoadingAnim();
            }
        });
    }

    private void getVerify() {
        // Always sends type "blockPuzzle" and scene "register", with whatever phone is in the
        // field at the moment of the call.
        getVerify("blockPuzzle", captchaVerification, captchaKey, binding.etPhoneNumber.getText().toString(), "register");
    }

    private void getVerify(String type, String captchaVerification, String captchaKey, String phone, String scene) {
        // This runs before the request is sent; a failed request cancels the countdown again.
        mCountDownHelper.start();
        startLoadingAnim();
        // On success the toast shows the server's errorMsg text rather than a fixed message.
        NetworkManager.getSendVerifyCode(type, captchaVerification, captchaKey, phone, scene, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int errorCode, int tag) {
                ToastUtils.toast(error);
                mCountDownHelper.cancel();
            }

            @Override
            public void onSuccess(Object info, int errorCode, int tag, String errorMsg) {
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onFinish(String error, int errorCode, int tag) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 注册账号
     */
    private void registerAccount(final String phoneNumber, final String password, String verifyCode) {
        // Phone and password are final so the success callback can log in with the same
        // credentials without re-reading the fields.
        startLoadingAnim();
        NetworkManager.registerAccount(phoneNumber, password, verifyCode, new ResponseListener<Object>() {
            @Override
            public void onFailure(String error, int errorCode, int tag) {
                ToastUtils.toast(error);
            }

            @Override
            public void onSuccess(Object info, int errorCode, int tag, String errorMsg) {
                ToastUtils.toast(errorMsg);
                // Registering does not by itself sign the user in. This login call starts the
                // token and user-info chain.
                loginByAccount(phoneNumber, password);
            }

            @Override
            public void onFinish(String error, int errorCode, int tag) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 根据账号登录
     */
    private void loginByAccount(String account, String password) {
        ToastUtils.toast("登录中");
        startLoadingAnim();
        // Only token and expires_time from the response are used, and both are passed to
        // onTokenSuccess.
        NetworkManager.loginByAccount(account, password, new ResponseListener<TokenAuthorType>() {
            @Override
            public void onFailure(String error, int errorCode, int tag) {
                ToastUtils.toast(error);
            }

            @Override
            public void onSuccess(TokenAuthorType authorInfo, int errorCode, int tag, String errorMsg) {
                onTokenSuccess(authorInfo.token, authorInfo.expires_time);
            }

            @Override
            public void onFinish(String error, int errorCode, int tag) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * token获取成功
     */
    private void onTokenSuccess(String token, String expires) {
        // An empty or missing token counts as a failed login, and the page closes instead of
        // staying open for a retry.
        if (StringUtils.isEmpty(token)) {
            ToastUtils.toast("登录错误，请重新尝试！");
            popToBack();
            return;
        }
        // Must run before getUserInfo, so the hasToken check in onLoginSuccess can find the new
        // token.
        TokenUtils.handleLoginSuccess(token, expires);
        getUserInfo();    //登录成功回调，获取用户信息
    }

    /**
     * 登录成功的处理
     */
    private void onLoginSuccess() {
        // If no token is held at this point, only a toast is shown and the registration page stays
        // open.
        if (TokenUtils.hasToken()) {
            popToBack();
            //主页
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.toast("获取登录信息错误！");
        }
    }


    /**
     * Used as the privacy dialog's callback in initViews. It dismisses the dialog and then saves
     * the agreement.
     */
    private void onPrivacyAgreed(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        handleSubmitPrivacy();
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
        // Built once per view and reused by every get-code tap. Its result listener is the only
        // caller of getVerifyCode.
        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        //设置事件
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String captchaVerification) {
                RegisterFragment.this.captchaVerification = captchaVerification;
                getVerifyCode();
            }
        });
        // Bound to btnGetVerifyCode with a count of 60. getVerify starts it each time a code is
        // requested.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // Shown only while no agreement is saved. Agreeing here and ticking cbProtocol both write
        // the same flag.
        if (!SettingUtils.isAgreePrivacy()) {
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> onPrivacyAgreed(dialog, which));
        }
        SettingUtils.isAgreePrivacy();
        // Unticking writes false, so the privacy dialog appears again the next time initViews
        // runs.
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingUtils.setIsAgreePrivacy(isChecked);
        });
    }

    @Override
    protected void initListeners() {
        // All seven views share onClick below, which dispatches by view id.
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivPassword.setOnClickListener(this);
        binding.ivPassword1.setOnClickListener(this);

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_get_verify_code) {
            if (checkEditValue(false)) {
                blockPuzzleDialog.show();
            }
        } else if (viewId == R.id.btn_register) {
            if (checkEditValue(true)) {
                registerAccount(binding.etPhoneNumber.getText().toString(), binding.etPassword.getText().toString(), binding.etVerifyCode.getText().toString());
            }
        } else if (viewId == R.id.tv_user_protocol) {
            //用户协议
            FragmentOpenUtils.openAgreementWebInfoFragment(this, 4);
        } else if (viewId == R.id.tv_privacy_protocol) {
            //隐私协议
            FragmentOpenUtils.openAgreementWebInfoFragment(this, 3);
        } else if (viewId == R.id.iv_close) {
            popToBack();
        } else if (viewId == R.id.iv_password) {
            if (isPasswordVisible) {
                // 当前是可见状态，切换为不可见状态
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_hide);
            } else {
                // 当前是不可见状态，切换为可见状态
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible = !isPasswordVisible;
            // 将光标移动到文本末尾，确保光标不会跳跃
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else if (viewId == R.id.iv_password1) {
            if (isPasswordVisible1) {
                // 当前是可见状态，切换为不可见状态
                binding.etPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_hide);
            } else {
                // 当前是不可见状态，切换为可见状态
                binding.etPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible1 = !isPasswordVisible1;
            // 将光标移动到文本末尾，确保光标不会跳跃
            binding.etPassword1.setSelection(binding.etPassword1.getText().length());
        }

    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initViews created the helper. Cancelling
        // keeps the countdown from updating a button whose view is gone.
        if (mCountDownHelper != null) {
            mCountDownHelper.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and always pops this page, while other keys fall through to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popToBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    protected FragmentRegisterBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentRegisterBinding.inflate(inflater, container, attachToRoot);
    }
}
