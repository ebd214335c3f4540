/*
 * Shows HTML supplied by the caller under a caller-supplied title, with no network request.
 * initArgs injects content and title from the arguments. initViews then wires the back button,
 * configures the WebView, registers the AndroidInterface bridge and loads content. The WebView
 * setup matches the agreement page, without its type check, bottom bar or server fetch.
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

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentWebInfoBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page
public class WebInfoFragment extends BaseFragment<FragmentWebInfoBinding> {


    /**
     * HTML to display. This default only survives until injection, which overwrites it.
     */
    @AutoWired(name = "content")
    String content = "";
    @AutoWired(name = "title")
    String title = "";


    /**
     * The result code is ignored; the page is simply popped.
     */
    private void finishActivity(int res) {
        popToBack();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector so that content and title are set before initViews uses
        // them.
        XRouter.getInstance().inject(this);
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
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(Activity.RESULT_CANCELED);
            }
        });
        binding.tvTitle.setText(title);
        // 获取 WebSettings 对象并设置属性
        WebSettings webSettings = binding.webViewDesc.getSettings();
        // JavaScript is enabled so the loaded HTML can call the AndroidInterface bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // 使用 WebViewClient 确保页面不会在外部浏览器中打开
        binding.webViewDesc.setWebViewClient(new WebViewClient());

        // 注册 JavaScript 接口
        binding.webViewDesc.addJavascriptInterface(new WebAppInterface(), "AndroidInterface");

        // The base URL is null, so the HTML is loaded with no page address to resolve relative
        // links against.
        binding.webViewDesc.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    @NonNull
    @Override
    protected FragmentWebInfoBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentWebInfoBinding.inflate(inflater, container, attachToRoot);
    }
    // JavaScript 接口类

    public class WebAppInterface {
        /**
         * Lets the page's script show a short Toast via AndroidInterface.showToast(message).
         */
        @JavascriptInterface
        public void showToast(String message) {
            // 显示 Toast 消息
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
