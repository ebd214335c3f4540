/*
 * Shows an agreement page chosen by a numeric type. initArgs injects type from the arguments, and
 * initViews checks it, sets up the WebView and requests the agreement, whose title and HTML
 * content fill the page. Type 5 also shows a bottom bar for account cancellation. Its button opens
 * a confirm popup, and confirming calls getUserCancel. Type has to be injected before initViews
 * reads it, because the -1 default is rejected there.
 */
package cn.lorvedex.jhshop.fragment.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentAgreementWebInfoBinding;
import cn.lorvedex.jhshop.entity.AgreementType;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.pop.CommonMsgPop;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.slide)
public class AgreementWebInfoFragment extends BaseFragment<FragmentAgreementWebInfoBinding> {
    /**
     * Only positive values pass initViews. 5 selects the cancellation layout, and any positive
     * value is sent to the server to pick the agreement.
     */
    @AutoWired(name = "type")
    int type = -1;

    /**
     * The result code is ignored; every caller just pops this page.
     */
    private void finishActivity(int res){
        popToBack();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(),false,Color.WHITE);
    }

    @Override
    protected void initArgs() {
        // Fills type through the generated injector, reading the "type" argument.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built, because the layout has its own back button and title text.
        return null;
    }

    private void updateAgreementToUI(AgreementType agreementType) {
        // A null payload from the server is handled like a bad type: a toast, then the page
        // closes.
        if(agreementType == null){
            ToastUtils.toast("类型错误");
            finishActivity(Activity.RESULT_CANCELED);
            return;
        }
        binding.tvTitle.setText(agreementType.title);
        //加载 HTML 内容
        binding.webViewDesc.loadDataWithBaseURL(null, agreementType.content, "text/html", "utf-8", null);
    }

    private void getAgreement() {
        // A failure only toasts the server message and leaves the page open. onFinish stops the
        // loading animation.
        NetworkManager.getAgreement(type, new ResponseListener<AgreementType>() {
            @Override
            public void onFailure(String message, int code, int requestId) {

                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int requestId) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(AgreementType data, int code, int requestId, String message) {
                updateAgreementToUI(data);
            }
        });
    }

    /**
     * On success, the server message is toasted first, then XUtil.getActivityLifecycleHelper().exit() runs, then
     * TokenUtils.handleLogoutSuccess(1) completes the logout.
     */
    private void getUserCancel() {
        NetworkManager.getUserCancel(new ResponseListener<Object>() {
            @Override
            public void onFailure(String message, int code, int requestId) {

                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int code, int requestId) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(Object data, int code, int requestId, String message) {
                ToastUtils.toast(message);
                XUtil.getActivityLifecycleHelper().exit();
                TokenUtils.handleLogoutSuccess(1);
            }
        });
    }


    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // Zero, negative and the missing-key default -1 all end here, before any view setup or
        // request.
        if(type <=0){
            ToastUtils.toast("类型错误");
            popToBack();
            return;
        }
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(Activity.RESULT_CANCELED);
            }
        });
        // 获取 WebSettings 对象并设置属性
        WebSettings webSettings = binding.webViewDesc.getSettings();
        // JavaScript stays on so the page's script can call AndroidInterface.showToast.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Overview mode plus a wide viewport scale the page to the screen width, and zoom is
        // switched off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // 使用 WebViewClient 确保页面不会在外部浏览器中打开
        binding.webViewDesc.setWebViewClient(new WebViewClient());

        // 注册 JavaScript 接口
        binding.webViewDesc.addJavascriptInterface(new WebAppInterface(), "AndroidInterface");
        // Type 5 is the cancellation agreement, so the bottom bar with its notice and button is
        // shown.
        if(type == 5){
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText("点击【立即注销】即代表您已经同意《用户注销协议》");
            binding.tvSave.setText("立即注销");
            binding.llBottomBar.setVisibility(View.VISIBLE);
            binding.tvSave.setOnClickListener(new View.OnClickListener() {
                // Only choice 1 from the popup starts the cancellation request; any other value
                // does nothing.
                private void onCancelChoice(int choice) {
                    if (choice == 1) {
                        getUserCancel();
                    }
                }
                @Override
                public void onClick(View v) {
                   // isDestroyOnDismiss lets each tap build a fresh popup instead of reusing a
                   // dismissed one.
                   new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                            .asCustom(new CommonMsgPop(getContext(), getString(R.string.lab_register_logout), this::onCancelChoice)).show();
                }
            });
        }else {
            // The other types hide the bar and clear the button text, leaving only the agreement
            // content.
            binding.tvDesc.setVisibility(View.GONE);
            binding.tvSave.setText("");
            binding.llBottomBar.setVisibility(View.GONE);
        }
        // The request is made after the views are set up, so updateAgreementToUI can write into
        // the title and the WebView.
        getAgreement();
    }

    @NonNull
    @Override
    protected FragmentAgreementWebInfoBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentAgreementWebInfoBinding.inflate(inflater, container, attachToRoot);
    }
    // JavaScript 接口类

    public class WebAppInterface {
        /**
         * Page script reaches this as AndroidInterface.showToast(message), and it shows a short
         * Toast with that text.
         */
        @JavascriptInterface
        public void showToast(String message) {
            // 显示 Toast 消息
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
