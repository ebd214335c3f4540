/*
 * Lets the signed-in user set a new password with an SMS code. initViews loads the account with
 * getUserAllInfo into mUserInfoType. The get-code button checks the two password fields and then
 * opens a slider puzzle dialog. The puzzle result runs getVerifyCode to fetch a captcha key, and
 * getVerify then asks for a "reset" SMS to the loaded phone while a countdown runs on the button.
 * Save checks the fields again, including the code, and calls resetAccountPassword, which closes
 * the page on success. Separate eye icons show or hide each password field.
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
import cn.lorvedex.jhshop.databinding.FragmentModifyPassword1Binding;
import cn.lorvedex.jhshop.entity.UserInfoType;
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
public class ModifyPasswordFragment extends BaseFragment<FragmentModifyPassword1Binding> implements View.OnClickListener {

    /**
     * Filled from the "id" argument when initArgs calls XRouter inject.
     */
    @AutoWired(name = "id")
    String id;

    /**
     * Stays null until getUserAllInfo succeeds, and the click handlers test it before they read
     * phone.
     */
    private UserInfoType mUserInfoType;
    /**
     * Created in initViews and started in getVerify. It is cancelled when sending fails and in
     * onDestroyView.
     */
    private CountDownButtonHelper mCountDownHelper;
    /**
     * Each flag records whether its field is showing plain text. Both start false, so the first
     * tap reveals the text.
     */
    private boolean isPasswordVisible = false;
    private boolean isPasswordVisible1 = false;


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    /**
     * Runs the injector so that id is set from the page arguments.
     */
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }


    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     * For example, "abc" and "abd" pass the two empty checks and then fail the match. The get-code
     * button passes false so no code is needed yet, and save passes true.
     */
    private boolean checkEditValue(boolean isVerifyCode) {
        if (TextUtils.isEmpty(binding.etNewPwd.getText().toString())) {
            ToastUtils.toast("请输入新密码");
            return false;
        }

        if (TextUtils.isEmpty(binding.etSureNewPwd.getText().toString())) {
            ToastUtils.toast("请输入确认密码");
            return false;
        }

        // Compares the exact text, so "abc " and "abc" count as different.
        if (!binding.etNewPwd.getText().toString().equals(binding.etSureNewPwd.getText().toString())) {
            ToastUtils.toast("两次输入的密码不一致");
            return false;
        }

        if (isVerifyCode) {
            if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
                ToastUtils.toast("请输入验证码");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initViews() {
        // The dialog's listener stores the puzzle result in captchaVerification before it starts
        // the request chain, because getVerify later reads that field.
        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String verification) {
                captchaVerification = verification;
                getVerifyCode();
            }
        });
        // The helper counts down from 60 on the get-code button. It is only started by getVerify.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // Until this request returns, mUserInfoType is null and both action buttons show the
        // account error toast.
        getUserAllInfo();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it does not keep updating a button whose view is being destroyed.
        if (mCountDownHelper != null) {
            mCountDownHelper.cancel();
        }
        super.onDestroyView();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        // This local id shadows the injected id field inside onClick.
        int id = v.getId();
        // The password fields are checked before a code is sent, and the loaded account must have
        // a phone. This branch checks that mUserInfoType has been loaded by getUserAllInfo.
        if (id == R.id.btn_get_verify_code) {
            if (checkEditValue(false)) {
                if (mUserInfoType != null && !TextUtils.isEmpty(mUserInfoType.phone)) {
                    blockPuzzleDialog.show();
                } else {
                    ToastUtils.toast("账户信息错误");
                }
            }
        } else if (id == R.id.tv_save) {
            if (checkEditValue(true)) {
                // Save requires only that the account was loaded. The phone is sent as it was
                // loaded, without the empty check the get-code branch makes.
                if (mUserInfoType == null) {
                    ToastUtils.toast("账户信息错误");
                    return;
                }
                String newPwd = binding.etNewPwd.getText().toString();
                String verifyCode = binding.etVerifyCode.getText().toString();
                resetAccountPassword(mUserInfoType.phone, newPwd, verifyCode);
            }
        } else if (id == R.id.iv_bar_back) {
            // Leaves without setting a fragment result.
            popToBack();
        } else if (id == R.id.iv_password) {
            if (isPasswordVisible) {
                // 隐藏密码
                binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_hide);
            } else {
                // 显示密码
                binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword.setImageResource(R.mipmap.icon_password_show);
            }
            // The flag is flipped after the swap, so it describes the state now shown.
            isPasswordVisible = !isPasswordVisible;
            binding.etNewPwd.setSelection(binding.etNewPwd.getText().length()); // 保持光标位置
        } else if (id == R.id.iv_password1) {
            if (isPasswordVisible1) {
                // 隐藏密码
                binding.etSureNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_hide);
            } else {
                // 显示密码
                binding.etSureNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPassword1.setImageResource(R.mipmap.icon_password_show);
            }
            isPasswordVisible1 = !isPasswordVisible1;
            binding.etSureNewPwd.setSelection(binding.etSureNewPwd.getText().length()); // 保持光标位置
        }
    }

    /**
     * 获取用户基本信息
     */
    private void getUserAllInfo() {
        // On success the data goes to updateUserDataToUI. On failure only a toast is shown, and
        // mUserInfoType stays null.
        NetworkManager.getUserAllInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onSuccess(UserInfoType userInfoType, int code, int total, String message) {
                updateUserDataToUI(userInfoType);
            }

            @Override
            public void onFailure(String message, int code, int total) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int total) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 更新用户基本信息到UI
     */
    private void updateUserDataToUI(UserInfoType userInfoType) {
        // A successful response with no data closes the page rather than leaving it with no
        // account.
        if (userInfoType == null) {
            ToastUtils.toast("获取用户信息失败！");
            popToBack();
            return;
        }
        mUserInfoType = userInfoType;
    }

    /**
     * captchaVerification comes from the puzzle dialog and captchaKey from getVerifyCode. Both are
     * set before getVerify sends them.
     */
    private BlockPuzzleDialog blockPuzzleDialog;
    private String captchaVerification;
    private String captchaKey;

    /**
     * Sends the stored captcha values with type "blockPuzzle" and SMS type "reset". mUserInfoType
     * is non-null here, because the puzzle dialog only opens after onClick has checked it.
     */
    private void getVerify() {
        getVerify("blockPuzzle", captchaVerification, captchaKey, mUserInfoType.phone, "reset");
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Second step after the puzzle: fetches a captcha key, then chains into getVerify.
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onSuccess(VerifyCodeType type, int code, int total, String message) {
                // The key is stored before getVerify is called, because the no-argument getVerify
                // reads the field.
                captchaKey = type.key;
                getVerify();
            }

            @Override
            public void onFailure(String message, int code, int total) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int total) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerify(String captchaType, String captchaVerification, String captchaKey, String phone, String smsType) {
        // The countdown starts before the request, so the button is already counting while the SMS
        // is sent. onFailure cancels it so the user can ask again, while success lets it run out.
        mCountDownHelper.start();
        startLoadingAnim();
        NetworkManager.getSendVerifyCode(captchaType, captchaVerification, captchaKey, phone, smsType, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int code, int total, String message) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFailure(String message, int code, int total) {
                ToastUtils.toast(message);
                mCountDownHelper.cancel();
            }

            @Override
            public void onFinish(String message, int code, int total) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 修改密码
     */
    private void resetAccountPassword(String phone, String newPassword, String verifyCode) {
        // On success the page closes. On failure it stays open with the entered values so the user
        // can retry.
        startLoadingAnim();
        NetworkManager.resetAccountPassword(phone, newPassword, verifyCode, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int code, int total, String message) {
                ToastUtils.toast(message);
                popToBack();
            }

            @Override
            public void onFailure(String message, int code, int total) {
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int total) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * Passes the "status" value back with resultCode Activity.RESULT_OK, then closes the page.
     */
    private void finishActivity(int isChangePwd) {
        // The caller receives "status" in the result Intent's extras, always with RESULT_OK.
        Bundle bundle = new Bundle();
        bundle.putInt("status", isChangePwd);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }


    @Override
    @NonNull
    protected FragmentModifyPassword1Binding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentModifyPassword1Binding.inflate(inflater, container, attachToRoot);
    }
}
