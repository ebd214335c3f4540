/*
 * Shows a single web page: onCreate builds a WebView in code, adds it to the layout's container
 * and loads the URL from the KEY_URL extra. goWeb only delegates to Utils.goWeb.
 */
package cn.lorvedex.jhshop.core.webview;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.lorvedex.jhshop.databinding.ActivityAgentWebBinding;
import cn.lorvedex.jhshop.utils.Utils;

/**
 * 网页页面：在WebView中显示Intent中"com.xuexiang.xuidemo.base.webview.key_url"的网址
 */
public class AgentWebActivity extends AppCompatActivity {

    public static final String KEY_URL = "com.xuexiang.xuidemo.base.webview.key_url";

    /**
     * 打开网页
     */
    public static void goWeb(Context context, String url) {
        Utils.goWeb(context, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgentWebBinding binding = ActivityAgentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        binding.containerFrameLayout.addView(webView);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
