/*
 * Shows the settings screen. It has a back arrow and menu rows that route by view id to an
 * agreement page, a password or account page, an update check or the about page. A logout button
 * is guarded by a confirmation popup. initViews wires every listener, fills the version row from
 * the installed app and fills the adv row from a stored MMKV value. launchWxMiniProgram builds a
 * WeChat mini program launch request that carries the stored token, its expiry and the user id as
 * query parameters.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentSettingsBinding;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.fragment.other.AboutFragment;
import cn.lorvedex.jhshop.utils.MMKVUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.utils.sdkinit.XUpdateInit;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;

/**
 * @desc : 设置
 */

@Page(name = "设置")
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    private void launchWxMiniProgram() {
        // The three session values are read at call time, so each launch carries whatever session
        // is stored then.
        String token = TokenUtils.getToken();
        String extime = TokenUtils.getExpTokenTime();
        String exuid = TokenUtils.getUserID();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), MyConstants.WX_APPID, true);
        api.getWXAppSupportAPI();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINIPROGRAM_ORIGIN_ID";
        // For example, token t1, expiry 100 and user 7 give
        // /pages/index/index?token=t1&extime=100&exuid=7. Each value is appended as it is.
        String userPath = "/pages/index/index?token=" + token+
                "&"+"extime="+extime+
                "&"+"exuid="+exuid;
        req.path = userPath;
        api.sendReq(req);
    }

    @Override
    protected void initViews() {
        // The bar's back arrow only pops this fragment.
        findViewById(R.id.iv_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        // Every menu row shares onClick below, which dispatches by id. menuAdv gets no listener
        // and only displays text.
        binding.menuCancellation.setOnSuperTextViewClickListener(this);
        binding.menuPrivacy.setOnSuperTextViewClickListener(this);
        binding.menuUser.setOnSuperTextViewClickListener(this);
        binding.menuPassword.setOnSuperTextViewClickListener(this);
        binding.menuAccount.setOnSuperTextViewClickListener(this);
        binding.menuVersion.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared only when the popup reports 1. Any other value leaves the
                // login untouched. XUtil.getActivityLifecycleHelper().exit() runs before TokenUtils.handleLogoutSuccess.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(Boolean.TRUE).asCustom(new CommonMsgPop(getContext(), getString(R.string.lab_logout_confirm), which -> {
                    if (which == 1) {
                        XUtil.getActivityLifecycleHelper().exit();
                        TokenUtils.handleLogoutSuccess();
                    }
                })).show();
            }
        });
        // Filled once when the view is built, from the installed app's version name.
        binding.menuVersion.setRightString(AppUtils.getAppVersionName());
        // Reads the value stored under this full key string, falling back to the given default
        // when nothing is stored.
        binding.menuAdv.setRightString(MMKVUtils.getString("cn.lorvedex.jhshop.utils.KEY_ADV_SDK", ""));
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        int viewId = superTextView.getId();
        // Agreement page codes are 3 for privacy, 4 for user and 5 for cancellation.
        // RegisterFragment passes 3 and 4 for its two links.
        if (viewId == R.id.menu_privacy) {
            FragmentOpenUtils.openAgreementWebInfoFragment(this, 3);
        } else if (viewId == R.id.menu_user) {
            FragmentOpenUtils.openAgreementWebInfoFragment(this, 4);
        } else if (viewId == R.id.menu_cancellation) {
            FragmentOpenUtils.openAgreementWebInfoFragment(this, 5);
        } else if (viewId == R.id.menu_password) {
            //修改密码
            openPage(ModifyPasswordFragment.class);
        } else if (viewId == R.id.menu_account) {
            //修改账号
            FragmentOpenUtils.openModifyAccountFragment(this);
        } else if (viewId == R.id.menu_version) {
            // The update check runs only when the version row is tapped, with true passed to
            // XUpdateInit.
            XUpdateInit.checkUpdate(getContext(), true);

        } else if (viewId == R.id.menu_about) {
            openPage(AboutFragment.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the view is inflated, so the style applies as soon as the page
        // opens. White is passed as the color argument.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @NonNull
    @Override
    protected FragmentSettingsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentSettingsBinding.inflate(inflater, container, attachToRoot);
    }
}
