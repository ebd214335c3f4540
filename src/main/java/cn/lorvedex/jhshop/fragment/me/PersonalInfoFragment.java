/*
 * Shows and edits the signed-in user's profile: uid, phone, avatar and nickname. initViews builds
 * two captcha dialogs, wires the click handlers and calls getUserAllInfo, which fills the views
 * and mUserInfoType. Tapping the head opens a one-image picker. onActivityResult uploads the pick,
 * and a successful upload stores the new URL in mUserInfoType.avatar. Save sends the nickname with
 * the stored phone and avatar through getUserEdit, then returns status 1 to the caller and closes
 * the page, while the back button returns status 0. A fragment result with request code 10014
 * reloads the profile.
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

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentPersonalInfoBinding;
import cn.lorvedex.jhshop.entity.FileUploadType;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.ajcaptcha.BlockPuzzleDialog;
import cn.lorvedex.jhshop.widget.ajcaptcha.WordCaptchaDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

@Page
public class PersonalInfoFragment extends BaseFragment<FragmentPersonalInfoBinding> {

    /**
     * Filled from the "id" argument when initArgs calls XRouter inject.
     */
    @AutoWired(name = "id")
    String id;

    /**
     * Holds the last loaded profile. Its avatar is overwritten after an upload, so the next save
     * sends the new URL.
     */
    private UserInfoType mUserInfoType;
    private WordCaptchaDialog wordCaptchaDialog;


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
    protected void initViews() {
        // Both captcha dialogs handle a result the same way: they toast the verification string
        // and call getVerifyCode.
        wordCaptchaDialog = new WordCaptchaDialog(getContext());
        wordCaptchaDialog.setOnResultsListener(new WordCaptchaDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String verification) {
                ToastUtils.toast(verification);
                getVerifyCode();
            }
        });

        blockPuzzleDialog = new BlockPuzzleDialog(getContext());
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String verification) {
                ToastUtils.toast(verification);
                getVerifyCode();
            }
        });

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 tells the caller that nothing was saved.
                finishActivity(0);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitUserData();
            }
        });
        binding.llUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one image is picked. The result comes back in onActivityResult under
                // request code PictureConfig.CHOOSE_REQUEST.
                Utils.getPictureSelector(PersonalInfoFragment.this)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        binding.llModifyPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password page, which loads the account again for itself.
                openPage(ModifyPasswordFragment.class);
            }
        });
        binding.llModifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentOpenUtils.openModifyAccountFragment(PersonalInfoFragment.this);
            }
        });
        getUserAllInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Activity.RESULT_OK is handled, so cancelled picks are ignored. A null or empty list
        // does nothing, and only the first item is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    String path = localMediaList.get(0).getPath();
                    uploadImage(path);
                }
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10014 reloads the profile, and the result code is not checked.
        if (requestCode == 10014) {
            getUserAllInfo();
        }
    }


    /**
     * The status is 1 after a successful save and 0 from the back button. The result code is
     * always RESULT_OK.
     */
    private void finishActivity(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    private void submitUserData() {
        // Only the nickname comes from the screen. The phone and avatar come from mUserInfoType,
        // so a save is refused until the profile has loaded.
        String nickname = binding.tvUserNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.toast("昵称不能为空");
            return;
        }
        if (mUserInfoType == null) {
            ToastUtils.toast("获取用户信息失败！");
            return;
        }
        getUserEdit(nickname, mUserInfoType.phone, mUserInfoType.avatar);
    }

    /**
     * 获取用户基本信息
     */
    private void getUserAllInfo() {
        // On success the data goes to updateUserDataToUI. On failure only a toast is shown, and
        // mUserInfoType stays null, which blocks saving.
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
        // A successful response with no data closes the page.
        if (userInfoType == null) {
            ToastUtils.toast("获取用户信息失败！");
            popToBack();
            return;
        }
        // Stored before the views are filled, so later uploads and saves use this object.
        mUserInfoType = userInfoType;
        binding.tvId.setText(String.valueOf(userInfoType.uid));
        binding.tvPhone.setText(Utils.hidePhoneNumber(userInfoType.phone));
        ImageLoader.get().loadImage(binding.ivHeadImage, userInfoType.avatar);
        binding.tvUserNickname.setText(userInfoType.nickname);
    }

    /**
     * 修改用户信息
     */
    private void getUserEdit(String nickname, String phone, String avatar) {
        // On success the caller gets status 1 and the page closes. On failure the page stays open
        // for another try.
        startLoadingAnim();
        NetworkManager.getUserEdit(nickname, phone, avatar, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object o, int code, int total, String message) {
                ToastUtils.toast(message);
                finishActivity(1);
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
     * Assigned in initViews together with wordCaptchaDialog.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        startLoadingAnim();
        NetworkManager.getVerifyCode(new ResponseListener<VerifyCodeType>() {
            @Override
            public void onSuccess(VerifyCodeType type, int code, int total, String message) {
                // The key is only shown in a toast and is not stored.
                ToastUtils.toast(type.key);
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
     * 上传图片
     */
    private void uploadImage(String path) {
        // Both outcomes go through updateImageDataToUI. Failure passes null, which leads to the
        // "上传失败" toast.
        startLoadingAnim();
        NetworkManager.uploadImage(path, new ResponseListener<FileUploadType>() {
            @Override
            public void onSuccess(FileUploadType fileUploadType, int code, int total, String message) {
                ToastUtils.toast(message);
                updateImageDataToUI(fileUploadType, path);
            }

            @Override
            public void onFailure(String message, int code, int total) {
                ToastUtils.toast(message);
                updateImageDataToUI(null, path);
            }

            @Override
            public void onFinish(String message, int code, int total) {
                stopLoadingAnim();
            }
        });
    }

    /**
     * 更新头像到UI
     */
    private void updateImageDataToUI(FileUploadType fileUploadType, String path) {
        // Three cases: a failed upload, a profile that has not loaded, or success. Only success
        // shows the uploaded URL and changes mUserInfoType.avatar in memory. The server profile
        // changes only when Save sends it through getUserEdit.
        if (fileUploadType == null) {
            ToastUtils.toast("上传失败");
        } else if (mUserInfoType == null) {
            ToastUtils.toast("获取用户信息失败！");
        } else {
            ImageLoader.get().loadImage(binding.ivHeadImage, fileUploadType.url);
            mUserInfoType.avatar = fileUploadType.url;
        }
    }

    @Override
    @NonNull
    protected FragmentPersonalInfoBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentPersonalInfoBinding.inflate(inflater, container, attachToRoot);
    }
}
