/*
 * Shows a points-store product detail page: it fetches the product for goods_id, then fills a
 * banner with a dot indicator, the price, stock and sales text, and an HTML description in a
 * WebView. Scrolling the NestedScrollView fades in the toolbar background, back icon, title and
 * divider. The exchange button opens an attribute popup, and the chosen spec opens a confirm-order
 * popup kept in mConfirmOrderPop. Address and store pickers report back through onFragmentResult,
 * and handlePageResult forwards their picks to that popup. Both the back button and the hardware
 * back key return a "status" result and pop the page.
 */
package cn.lorvedex.jhshop.fragment.details.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SingleDelegateAdapter;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.http.api.NetworkManager;
import cn.lorvedex.jhshop.core.http.api.ResponseListener;
import cn.lorvedex.jhshop.databinding.FragmentStoreIntegralDetailsBinding;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.StoreIntegralDetailType;
import cn.lorvedex.jhshop.entity.StoreType;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;
import cn.lorvedex.jhshop.utils.DimensionUtils;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.GoodDetailsImageBanner;
import cn.lorvedex.jhshop.widget.pop.ConfirmStoreIntegralOrderPop;
import cn.lorvedex.jhshop.widget.pop.ProductAttrSelectPopForStoreIntegral;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopConfirmOrderListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品详情
 */
@Page(anim = CoreAnim.slide)
public class StoreIntegralDetailsFragment extends BaseFragment<FragmentStoreIntegralDetailsBinding> {

    /**
     * One ImageView per banner item, built in updateDataToUI and recoloured by updateDots; null
     * until the first successful load.
     */
    private ImageView[] dots; //用于指示下面点点引用
    /**
     * Replaced each time showConfirmOrderDialog builds a popup; handlePageResult pushes picked
     * addresses and stores into it and skips them while it is null.
     */
    private ConfirmStoreIntegralOrderPop mConfirmOrderPop;
    public static final String KEY_GOODS_ID = "goods_id";
    /**
     * Filled by the generated syringe from the argument of the same key; it is 0 when the key is
     * absent.
     */
    @AutoWired(name = KEY_GOODS_ID)
    int goods_id;

    /**
     * Sent as "status" by finishActivity; any value above 0 also sets FragmentOpenUtils.isMainRef.
     */
    private int backStatus = 0;//默认只是单纯返回，不需要处理返回状态
    /**
     * Null until a detail request succeeds; the exchange button ignores taps until then.
     */
    private StoreIntegralDetailType mData;

    @Override
    protected void initArgs() {
        // Runs the syringe that sets goods_id, which initViews then passes to the detail request.
        XRouter.getInstance().inject(this);
    }

    @Override
    @NonNull
    protected FragmentStoreIntegralDetailsBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentStoreIntegralDetailsBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Both title hooks return null, so no framework title bar is added; the layout's own toolbar
     * views are used and faded by handleScroll.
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
    protected void initViews() {

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current backStatus as the page result, the same path the hardware
                // back key takes.
                finishActivity(backStatus);
            }
        });

        //立即兑换
        binding.tvNowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards taps made before the detail has loaded.
                if (mData == null) return;
                showProductAttrPop(mData);
            }
        });

        // Starts the toolbar fully transparent, which matches what handleScroll produces at
        // scrollY 0 (ratio 0 gives alpha 0).
        binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.ivBarBack.setAlpha(0f);
        binding.tvHeadTitle.setTextColor(Color.argb(0, 0, 0, 0));
        binding.toolbarLine.setAlpha(0f);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.bannerRecyclerView.setLayoutManager(layoutManager);
        //使用RecycledViewPool来管理回收的视图
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.bannerRecyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);//缓存复用显示到大10条

        // 添加滚动监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and later report scrollY directly to the listener.
            binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    handleScroll(scrollY);
                }
            });
        } else {
            // Older versions use the global ViewTreeObserver scroll callback and read scrollY from
            // the NestedScrollView itself.
            binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = binding.nestedScrollView.getScrollY();
                    handleScroll(scrollY);
                }
            });
        }

        // 初次加载数据
        getStoreIntegralDetail(goods_id);
    }

    /**
     * 商品详情
     *
     * @param goods_id
     */
    private void getStoreIntegralDetail(int goods_id) {
        // onFinish stops this animation again.
        startLoadingAnim();
        NetworkManager.getStoreIntegralDetail(goods_id, new ResponseListener<StoreIntegralDetailType>() {
            @Override
            public void onFailure(String message, int statusCode, int businessErrorCode) {
                // A failure only shows the message; mData keeps its old value and the page stays
                // open.
                ToastUtils.toast(message);
            }

            @Override
            public void onFinish(String message, int statusCode, int businessErrorCode) {
                stopLoadingAnim();
            }

            @Override
            public void onSuccess(StoreIntegralDetailType data, int statusCode, int businessErrorCode, String message) {
                // Stores the result before rendering; a null result makes updateDataToUI show a
                // toast and close the page.
                mData = data;
                updateDataToUI(mData);
            }
        });
    }

    /**
     * 处理地址和门店选择结果
     *
     * @param data
     * @param requestCode 对应startActivityForResult的第二个参数
     * @param resultCode  结果码,对应于 setResult(int, Intent)方法中的resultCode
     */
    private void handlePageResult(Intent data, int requestCode, int resultCode) {
        // Request code 10012 carries an AddressCustomType and 10013 a StoreType under the extra
        // key "data"; resultCode plays no part in the routing.
        if (data == null) {
            return;
        }
        // A picked shipping address goes to the confirm-order popup if one exists.
        if (requestCode == 10012) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                AddressCustomType addressModel = (AddressCustomType) bundle.getSerializable("data");
                if (addressModel != null) {
                    if (mConfirmOrderPop != null) {
                        mConfirmOrderPop.updateShippingAddress(addressModel);
                    }
                }
            }
        }
        // A picked store goes to the same popup as its pickup address.
        if (requestCode == 10013) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                StoreType storeModel = (StoreType) bundle.getSerializable("data");
                if (storeModel != null) {
                    if (mConfirmOrderPop != null) {
                        mConfirmOrderPop.updateStoreAddress(storeModel);
                    }
                }
            }
        }
    }

    /**
     * 处理滚动事件
     *
     * @param scrollY
     */
    private void handleScroll(int scrollY) {
        // 处理滚动事件
        if (scrollY < 0) {
            // Clamps overscroll so the ratios below cannot go negative.
            scrollY = 0;  //负值按0处理
        }
        // The background reaches full opacity after 194 dp of scroll. For example, if this is 388
        // px, scrollY 194 gives ratio 0.5 and backgroundAlpha (int) 127.5, which is 127.
        int distanceY = DimensionUtils.dpToPx(getContext(), 194);
        // 计算背景色透明度
        float ratio = (float) scrollY * 1.0f / distanceY;
        // Caps the ratio at 1 so the alpha never exceeds 255.
        ratio = Math.min(1.0f, ratio);
        int backgroundAlpha = (int) (ratio * 255);
        binding.toolbar.setBackgroundColor(Color.argb(backgroundAlpha, 255, 255, 255));
        // The foreground uses a fixed 500 px that does not scale with density. For example,
        // scrollY 250 gives 0.5, so the icon tint and title get alpha 127 and the icon and line
        // get view alpha 0.5.
        float ratioBack = scrollY / 500f;
        ratioBack = Math.min(1.0f, ratioBack);
        int foregroundAlpha = (int) (255 * ratioBack);
        int foregroundColorBlack = Color.argb(foregroundAlpha, 0, 0, 0);
        binding.ivBarBack.setColorFilter(foregroundColorBlack);
        binding.ivBarBack.setAlpha(ratioBack);//设置透明度0-1f
        //设置标题颜色
        binding.tvHeadTitle.setTextColor(foregroundColorBlack);
        binding.toolbarLine.setAlpha(ratioBack);//设置透明度0-1f
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar; the passed flag and colour select dark status-bar text.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE); // 修改状态栏样式为深色字体
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Routes picker results into the confirm-order popup.
        handlePageResult(data, requestCode, resultCode);
    }

    // 重写物理的返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the default handling does not also run, and
        // sends the same result as the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity(backStatus);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity(int status) {
        // A positive status flags the main screen to refresh its data.
        if (status > 0) {
            FragmentOpenUtils.isMainRef = true; //主界面刷新数据
        }
        Intent intent = new Intent(); //这是做为回传结果用
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        // The result must be set before popToBack so that the caller receives the "status" bundle.
        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }

    private void showProductAttrPop(StoreIntegralDetailType data) {
        // The popup is destroyed on dismiss and cannot be dragged; its callback receives the
        // detail and the chosen product value.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).enableDrag(false)
                .asCustom(new ProductAttrSelectPopForStoreIntegral(getContext(), data, (detailType, productValue) -> {
                    showConfirmOrderForProduct(detailType, productValue);
                })).show();
    }

    private void showConfirmOrderForProduct(StoreIntegralDetailType data, StoreIntegralDetailType.ProductValueType productValue) {
        // Order type 1 with the chosen spec's unique key and the delivery_type taken from
        // storeInfo.
        showConfirmOrderDialog(1, productValue.unique, data.storeInfo.delivery_type);
    }

    private void showConfirmOrderDialog(int orderType, String productUnique, int delivery_type) {
        // The assignment inside asCustom keeps a reference to the popup so that handlePageResult
        // can update it later.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                .asCustom(
                        mConfirmOrderPop = new ConfirmStoreIntegralOrderPop(requireContext(), orderType, productUnique, delivery_type, new OnXPopConfirmOrderListener() {
                            @Override
                            public void onAction(int type) {
                                // Action 0 opens the address picker and action 1 opens the store
                                // picker, both with the argument "1".
                                if (type == 0) {
                                    FragmentOpenUtils.openAddressFragment(StoreIntegralDetailsFragment.this, "1");
                                } else if (type == 1) {
                                    FragmentOpenUtils.openStoreFragment(StoreIntegralDetailsFragment.this, "1");
                                }
                            }

                            @Override
                            public void onSubmitOrder(int orderType, CreateOrderType orderModel) {
                                if (orderModel != null) {
                                    // Only order type 2 opens the status page, passing order_id
                                    // with request code 10003; other types do nothing here.
                                    if (orderType == 2) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id", orderModel.result.orderId);
                                        openPageForResult(true, "OrderStoreIntegralStatusFragment", bundle, CoreAnim.slide, 10003);
                                    }
                                } else {
                                    // A null order model shows an error toast instead.
                                    ToastUtils.toast("订单提交参数错误");
                                }
                            }
                        }
                ))
                .show();
    }

    private void updateDataToUI(StoreIntegralDetailType data) {
        // A null detail shows a toast and closes the page.
        if (data == null) {
            ToastUtils.toast("获取信息失败！");
            popToBack();
            return;
        }
        //UI填充数据
        //<editor-fold desc="轮播图">

        List<BannerItem> bannerList = new ArrayList<>();
        // Uses the images list when it is non-empty and otherwise falls back to the single image,
        // so bannerList always has at least one item.
        if (data.storeInfo.images != null && data.storeInfo.images.size() > 0) {

            for (int i = 0; i < data.storeInfo.images.size(); i++) {
                BannerItem item = new BannerItem();
                item.imgUrl = data.storeInfo.images.get(i);
                item.title = "";
                bannerList.add(item);
            }
        } else {
            BannerItem item = new BannerItem();
            item.imgUrl = data.storeInfo.image;
            item.title = "";
            bannerList.add(item);
        }

        // A single-item adapter whose bind call sets the banner source, listeners and auto-scroll
        // each time it runs.
        SingleDelegateAdapter bannerAdapter = new SingleDelegateAdapter(R.layout.item_head_view_goods_details) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                GoodDetailsImageBanner mBanner = holder.findViewById(R.id.sib_simple_usage);
                mBanner.setSource(bannerList).
                        setOnItemClickListener((v, bannerItem, pos) -> {
                        }).
                        setIndicatorShow(false).
                        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Keeps the dot indicator in step with the banner page.
                                updateDots(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        }).startScroll();
            }
        };
        binding.bannerRecyclerView.setAdapter(bannerAdapter);
        //</editor-fold>
        //<editor-fold desc="动态改变指示器数量">
        int dotsCount = bannerList.size();
        // The dot count equals the banner count, and only the first dot starts as active.
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getContext());
            if (i == 0) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dot_activie));
            } else
                dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dot_inactivie));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0);
            binding.llIndicator.addView(dots[i], params);
        }
        //</editor-fold>
        //<editor-fold desc="属性填充">
        binding.tvPrice.setText(data.storeInfo.price);

        binding.tvTitle.setText(data.storeInfo.title);

        //赋值限购
        if (data.storeInfo.num > 0) {
            binding.tvLimit.setVisibility(View.VISIBLE);
            String limitText = String.format(Locale.getDefault(), "%s%s%s",
                    "最多可兑换", data.storeInfo.num,data.storeInfo.unit_name);
            binding.tvLimit.setText(limitText);
        } else {
            //无限购
            binding.tvLimit.setVisibility(View.GONE);
        }
        // Shows ot_price with empty prefix and suffix strings, then replaces the TextView's paint
        // flags with strike-through only.
        Utils.setPriceWithNoCurrency(binding.tvOtPrice, data.storeInfo.ot_price, "", "");
        binding.tvOtPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Stock and sales use the same label, number and unit_name layout.
        binding.tvStock.setText(String.format(Locale.getDefault(), "%s%s%s", "库存:",
                data.storeInfo.stock, data.storeInfo.unit_name));
        binding.tvSales.setText(String.format(Locale.getDefault(), "%s%s%s", "已售:",
                data.storeInfo.sales, data.storeInfo.unit_name));
        //</editor-fold>
        //<editor-fold desc="商品详情">

        // 获取 WebView 实例
        WebView webView = (WebView) findViewById(R.id.webViewDesc);

        // 启用 JavaScript（如果需要）
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on so that the description HTML can run scripts and reach
        // AndroidInterface.
        webSettings.setJavaScriptEnabled(true);

        // 启用图片加载
        webSettings.setLoadsImagesAutomatically(true);
        // 设置支持缩放（默认不支持）
        webSettings.setSupportZoom(false);
        // 设置显示缩放控件（默认不显示）
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // 设置 WebView 可以自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // The wide viewport together with overview mode fits the page to the screen width,
        // alongside the injected viewport meta tag.
        webSettings.setUseWideViewPort(true);

        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        //html标准引入
        String htmlContent = "<html>" +
                "<head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<style>" +
                "  body { margin: 0; padding: 0; }" + // 设置 body 的 margin 和 padding 为 0
                "  img { max-width: 100%; height: auto; display: block; margin: 0; padding: 0; }" +
                "</style>" +
                "</head>" +
                "<body>"
                + data.storeInfo.description +
                "</body>" +
                "</html>";

        // Exposes WebAppInterface to page scripts as window.AndroidInterface; only its annotated
        // showToast is callable.
        webView.addJavascriptInterface(new WebAppInterface(), "AndroidInterface");

        // 加载网页内容
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        //</editor-fold>

    }

    //更新指示器导航
    private void updateDots(int activePosition) {
        // Any exception, such as dots still being null, is only printed and does not stop the
        // banner.
        try {
            for (int i = 0; i < dots.length; i++) {
                if (i == activePosition) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dot_activie));
                } else {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dot_inactivie));
                }
            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    // 为 WebView 添加 JavaScript 接口
    public class WebAppInterface {
        /**
         * Without this annotation the method is not visible to JavaScript on API 17 and later.
         */
        @JavascriptInterface
        public void showToast(String message) {
            // Shows whatever text the page script passes in.
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
