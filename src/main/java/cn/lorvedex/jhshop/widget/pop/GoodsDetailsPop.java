/*
 * A bottom popup that shows the details of a product already loaded into a GoodDetailType: an
 * image banner, the price, the title, optional info text and an HTML description in a WebView.
 * onCreate builds all of it from mData.storeInfo. The banner is the single row of a vlayout
 * adapter whose binder takes its items from getBannerList. The close icon dismisses the popup and
 * reports action 1 with the data to the listener.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SingleDelegateAdapter;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.GoodDetailsImageBanner;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopGoodsDetailsListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lxj.xpopup.util.XPopupUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详细信息pop
 */
public class GoodsDetailsPop extends BaseBottomPopupLoadingDialog {
    private OnXPopGoodsDetailsListener onXPopListener;
    /**
     * Read in onCreate and getBannerList, so it and its storeInfo must be non-null before the
     * popup is created.
     */
    private GoodDetailType mData;
    /**
     * Loading indicator that startLoadingAnim and stopLoadingAnim show and hide.
     */
    private AVLoadingIndicatorView aviLoad;
    private RecyclerView mBannerRecyView;

    public GoodsDetailsPop(@NonNull Context context, GoodDetailType mData,OnXPopGoodsDetailsListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
        this.mData = mData;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height for this context.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_details;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        aviLoad = findViewById(R.id.avi_load);
        // Looked up through the popup content view.
        mBannerRecyView = (RecyclerView) getPopupContentView().findViewById(R.id.bannerRecyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mBannerRecyView.setLayoutManager(layoutManager);
        // A dedicated pool for this list, keeping up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBannerRecyView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // A single-item adapter; each bind rebuilds the banner's source and restarts its
        // auto-scroll, and tapping an image shows a toast with its position.
        SingleDelegateAdapter bannerAdapter = new SingleDelegateAdapter(R.layout.item_head_view_goods_details) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                GoodDetailsImageBanner imageBanner = holder.findViewById(R.id.sib_simple_usage);
                imageBanner.setSource(getBannerList())
                        .setOnItemClickListener(
                                (view, item, bannerPosition) -> XToastUtils.toast("headBanner position--->" + bannerPosition)
                        ).startScroll();
            }
        };
        mBannerRecyView.setAdapter(bannerAdapter);
        Utils.setPriceWithCurrency((TextView) findViewById(R.id.tv_price),mData.storeInfo.price);
        ((TextView) findViewById(R.id.tv_title)).setText(mData.storeInfo.store_name);
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        // Hides tv_info when store_info is null or empty; both states are set so the view never
        // keeps a stale visibility.
        if (TextUtils.isEmpty(mData.storeInfo.store_info)) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(mData.storeInfo.store_info);
        }


        WebView webView = findViewById(R.id.webViewDesc);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 是否支持Javascript，若需要支持JS交互的H5，可开启
        webSettings.setLoadsImagesAutomatically(true); // 加载网络图片
        webSettings.setSupportZoom(false); // 关闭页面缩放功能
        // 禁用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 页面自适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        //注册供JS调用的接口
        webView.addJavascriptInterface(new WebAppInterface(), "AndroidInterface");
        //拼接商品描述HTML，去除边距并让图片适应宽度
        String dataStr  = "<html><head>" + "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<style>" + "  body { margin: 0; padding: 0; }" + "  img { max-width: 100%; height: auto; display: block; margin: 0; padding: 0; }" + "</style></head><body>" + mData.storeInfo.description + "</body></html>";
        // The description is placed as-is inside the body of the wrapper page, with no base URL
        // and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, dataStr,"text/html", "utf-8", null);
        getPopupContentView().findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes action 1 and the product data to the listener if
                // one was given.
                dismiss();
                if (null!=onXPopListener){
                    onXPopListener.onAction(1,mData);
                }
            }
        });
    }

    /**
     * Builds one item per slider_image URL with an empty title, so three URLs give three items; if
     * the list is null or empty, the main image becomes the only item.
     */
    public List<BannerItem> getBannerList() {
        List<BannerItem> list = new ArrayList<>();
        if (mData.storeInfo.slider_image!=null&&mData.storeInfo.slider_image.size() > 0) {
            for (int i = 0; i < mData.storeInfo.slider_image.size(); i++) {
                BannerItem sampleItem = new BannerItem();
                sampleItem.imgUrl = mData.storeInfo.slider_image.get(i);
                sampleItem.title = "";
                list.add(sampleItem);
            }
        } else {
            BannerItem sampleItem = new BannerItem();
            sampleItem.imgUrl = mData.storeInfo.image;
            sampleItem.title = "";
            list.add(sampleItem);
        }
        return list;
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void showToast(String content) {
            // Shows the text passed in from the page as a short toast.
            Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Shows the loading indicator found in onCreate.
     */
    private void startLoadingAnim(){
        aviLoad.show();
    }

    /**
     * Hides the loading indicator found in onCreate.
     */
    private void stopLoadingAnim(){
        aviLoad.hide();
    }
}
