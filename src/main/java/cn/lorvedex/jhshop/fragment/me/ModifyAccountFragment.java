/*
 * Lets the user change the account's phone number. initViews loads the full user info and sets up
 * the slider-puzzle captcha dialog and a 60-second countdown on the code button. The code button
 * checks the phone field and shows the puzzle. The puzzle result triggers getVerifyCode, and the
 * captcha key it returns lets getVerify request the SMS code with scene "reset". Save checks both
 * fields and submits the phone and code. A successful save returns status 1, back returns status
 * 0, and both close the page.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.app.Activity;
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
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentModifyAccount1Binding;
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

/**
 * 账号相关修改
 */
@Page(anim = CoreAnim.slide)
public class ModifyAccountFragment extends BaseFragment<FragmentModifyAccount1Binding> implements View.OnClickListener {

    /**
     * Written by the XRouter-generated injector during initArgs; it stays package-private so that
     * injector can assign it.
     */
    @AutoWired(name = "id")
    String id;

    /**
     * Created in initViews, which is why onDestroyView checks it for null.
     */
    private CountDownButtonHelper mCountDownHelper;
    private UserInfoType mUserInfoType;

    /**
     * Set by the puzzle dialog and sent with the next SMS request.
     */
    private String captchaVerification;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Key from getVerifyCode; getVerify runs only from that request's onSuccess, so the key is set
     * by the time it is sent.
     */
    private String captchaKey;

    /**
     * 校验输入的手机号（及验证码）是否为空
     */
    private boolean checkEditValue(boolean isCheckVerifyCode) {
        // Only emptiness is checked here; the phone format is left to the server.
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
            ToastUtils.toast("请输入新手机号");
            return false;
        }
        if (isCheckVerifyCode && TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
            ToastUtils.toast("请输入验证码");
            return false;
        }

        return true;
    }


    /**
     * The result is always RESULT_OK; isChange goes into the "status" extra, with 1 after a
     * successful save and 0 on back.
     */
    private void finishActivity(int isChange) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", isChange);
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }


    private void getUserAllInfo() {
        NetworkManager.getUserAllInfo(new ResponseListener<UserInfoType>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(UserInfoType data, int msgCode, int successType, String msg) {
                // A null body makes updateUserDataToUI close the page.
                updateUserDataToUI(data);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(VerifyCodeType data, int msgCode, int successType, String msg) {
                // If this request fails, the chain stops here: no SMS is requested and the
                // countdown is not started.
                captchaKey = data.key;
                getVerify();
            }
        });
    }

    /**
     * 修改账号
     */
    private void resetAccountUpdatePhone(String phone, String code) {
        startLoadingAnim();
        NetworkManager.resetAccountUpdatePhone(phone, code, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int msgCode, int successType, String msg) {
                // Shows the server's message, then returns status 1 and closes the page.
                ToastUtils.toast(msg);
                finishActivity(1);
            }
        });
    }

    /**
     * 更新用户数据到UI
     */
    private void updateUserDataToUI(UserInfoType data) {
        // Without user info the page cannot continue, so it closes itself.
        if (data == null){
            ToastUtils.toast("获取用户信息失败！");
            popToBack();
            return;
        }

        mUserInfoType = data;
        
    }


    private void getVerify() {
        // The captcha type and scene are fixed. The phone number is read from the field at send
        // time, so it is whatever the field holds once the key arrives.
        getVerify("blockPuzzle", captchaVerification, captchaKey, binding.etPhoneNumber.getText().toString(), "reset");
    }

    @Override
    protected void initArgs() {
        // Fills id from the page arguments before the views are set up.
        XRouter.getInstance().inject(this);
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
    protected FragmentModifyAccount1Binding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentModifyAccount1Binding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {
        // The dialog is created once per view. Its result starts the code request chain, and
        // captchaVerification is stored before that chain reads it.
        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String verification) {
                captchaVerification = verification;
                getVerifyCode();
            }
        });

        // The countdown runs for 60 seconds on the code button.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);

        getUserAllInfo();
    }

    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivBarBack.setOnClickListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it no longer drives the button of a destroyed view.
        if (mCountDownHelper != null) {
            mCountDownHelper.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // The code button requires only the phone number; save also requires the code.
        if (v.getId() == R.id.btn_get_verify_code) {
            if (checkEditValue(false)) {
                blockPuzzleDialog.show();
            }
        } else if (v.getId() == R.id.tv_save) {
            if (checkEditValue(true)) {
                resetAccountUpdatePhone(binding.etPhoneNumber.getText().toString(),binding.etVerifyCode.getText().toString());
            }
        } else if (v.getId() == R.id.iv_bar_back) {
            // Back reports status 0, meaning nothing was changed.
            finishActivity(0);
        }
    }

    private void getVerify(String captchaType, String captchaVerification, String captchaKey, String phone, String scene) {
        // The countdown starts before the request, so it is already running while the request is
        // in flight; onFailure cancels it so the user can try again.
        mCountDownHelper.start();
        startLoadingAnim();
        NetworkManager.getSendVerifyCode(captchaType, captchaVerification, captchaKey, phone, scene, new ResponseListener<Object>() {
            @Override
            public void onFailure(String msg, int errorCode, int errorType) {
                ToastUtils.toast(msg);
                mCountDownHelper.cancel();
            }

            @Override
            public void onFinish(String msg, int code, int type) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int msgCode, int successType, String msg) {
                ToastUtils.toast(msg);

            }
        });
    }


}
