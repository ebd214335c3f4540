/*
 * A password-reset screen for a phone account. The code button first checks the phone and both
 * password fields, then shows a block-puzzle captcha. Its result goes into captchaVerification,
 * getVerifyCode fetches a captcha key, and getVerify sends the SMS request of type "reset" while a
 * countdown locks the button. Save checks every field, including the code, and calls
 * resetAccountPassword, which returns to the previous page on success. The two eye icons each
 * toggle whether one password field is shown in plain text.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentForgetPassword1Binding;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.widget.ajcaptcha.BlockPuzzleDialog;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.slide)
public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPassword1Binding> implements View.OnClickListener {

    /**
     * Filled from the "id" argument by the XRouter inject call in initArgs.
     */
    @AutoWired(name = "id")
    String id;

    private CountDownButtonHelper mCountDownHelper;//获取验证码计时器
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Set by the puzzle dialog callback before getVerifyCode runs, then sent with the SMS request.
     */
    private String captchaVerification;
    /**
     * Set from the getVerifyCode response, so it is always fetched after the puzzle and before
     * getVerify reads it.
     */
    private String captchaKey;

    /**
     * Both flags start false to match the hidden input types; isPasswordVisible follows etNewPwd
     * and isPasswordVisible1 follows etSureNewPwd.
     */
    private boolean isPasswordVisible = false;
    private boolean isPasswordVisible1 = false;

    /**
     * No title bar is built; the layout's iv_bar_back handles going back.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivBarBack.setOnClickListener(this);
        binding.ivPassword.setOnClickListener(this);
        binding.ivPassword1.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        // Chains the solved puzzle straight into getVerifyCode, so no SMS is requested without a
        // puzzle result.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String verification) {
                captchaVerification = verification;
                getVerifyCode();
            }
        });
        // Counts down 60 on the code button. getVerify starts it, a failed send cancels it, and
        // onDestroyView stops it.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so it no longer updates a button whose view is being torn down.
        if (mCountDownHelper != null) {
            mCountDownHelper.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_verify_code) {//获取验证码
            // Passing false skips the code check, since the code has not been sent yet at this
            // point.
            if (checkEditValue(false)) {
                blockPuzzleDialog.show();
            }
        } else if (v.getId() == R.id.tv_save) {//保存
            // Passing true also requires a code, and the three field values are read only after
            // every check has passed.
            if (checkEditValue(true)) {
                resetAccountPassword(binding.etPhoneNumber.getText().toString(), binding.etNewPwd.getText().toString(), binding.etVerifyCode.getText().toString());
            }
        } else if (v.getId() == R.id.iv_bar_back) {
            popToBack();
        } else if (v.getId() == R.id.iv_password) {
            if (isPasswordVisible) {
                // Changing the input type can move the cursor, so the selection is put back at the
                // end of the text below.
                binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_hide);
            } else {
                binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible = !isPasswordVisible;
            binding.etNewPwd.setSelection(binding.etNewPwd.getText().length());
        } else if (v.getId() == R.id.iv_password1) {
            if (isPasswordVisible1) {
                binding.etSureNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_hide);
            } else {
                binding.etSureNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible1 = !isPasswordVisible1;
            binding.etSureNewPwd.setSelection(binding.etSureNewPwd.getText().length());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the status bar in onCreate, before the view is built.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. For example,
     * a filled phone with passwords "abc" and "abd" fails the match check and returns false before
     * the code is looked at.
     */
    private boolean checkEditValue(boolean isVerify) {
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
            ToastUtils.toast("请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(binding.etNewPwd.getText().toString())) {
            ToastUtils.toast("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(binding.etSureNewPwd.getText().toString())) {
            ToastUtils.toast("请输入确认密码");
            return false;
        }
        if (!binding.etNewPwd.getText().toString().equals(binding.etSureNewPwd.getText().toString())) {
            ToastUtils.toast("两次输入的密码不一致");
            return false;
        }
        if (isVerify) {
            if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
                ToastUtils.toast("请输入验证码");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the given int under "status" with RESULT_OK to the page that opened this one, then
     * pops back.
     */
    private void finishActivity(int isPasswordOrPayPassword) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", isPasswordOrPayPassword);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    /**
     * Sends the SMS with captcha type "blockPuzzle" and purpose "reset", reading the phone field
     * at the moment of the call.
     */
    private void getVerify() {
        getVerify("blockPuzzle", captchaVerification, captchaKey, binding.etPhoneNumber.getText().toString(), "reset");
    }

    /**
     * Requests a captcha key. Only on success is the key stored and the SMS step started; a
     * failure shows the error and leaves the button free.
     */
    private void getVerifyCode() {
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onFailure(String errorMsg, int errorCode, int requestCode) {
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onFinish(String errorMsg, int errorCode, int requestCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(VerifyCodeType response, int errorCode, int requestCode, String message) {
                captchaKey = response.key;
                getVerify();
            }

        });
    }

    private void getVerify(String captchaType, String captchaVerification, String captchaKey, String phone, String type) {
        // The countdown starts before the request so the button locks at once; onFailure cancels
        // it so the user can try again.
        mCountDownHelper.start();
        startLoadingAnim();
        NetworkManager.getSendVerifyCode(captchaType, captchaVerification, captchaKey, phone, type, new ResponseListener<Object>() {
            @Override
            public void onFailure(String errorMsg, int errorCode, int requestCode) {
                ToastUtils.toast(errorMsg);
                mCountDownHelper.cancel();
            }

            @Override
            public void onFinish(String errorMsg, int errorCode, int requestCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object response, int errorCode, int requestCode, String message) {
                ToastUtils.toast(message);
            }

        });
    }

    /**
     * On success the server message is shown and the page closes; on failure the inputs stay as
     * typed.
     */
    private void resetAccountPassword(String phone, String password, String code) {
        startLoadingAnim();
        NetworkManager.resetAccountPassword(phone, password, code, new ResponseListener<Object>() {
            @Override
            public void onFailure(String errorMsg, int errorCode, int requestCode) {
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onFinish(String errorMsg, int errorCode, int requestCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object response, int errorCode, int requestCode, String message) {
                ToastUtils.toast(message);
                popToBack();
            }

        });
    }

    @NonNull
    @Override
    protected FragmentForgetPassword1Binding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies the binding that every binding.* reference in this class uses.
        return FragmentForgetPassword1Binding.inflate(inflater, container, attachToParent);
    }
}
