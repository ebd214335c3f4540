/*
 * Holds direct references to the views of the fragment_store_integral_details layout so callers
 * can use them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves all twenty-seven required children by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when every child was found. The root
 * must be a FrameLayout, and getRoot hands it back with that type.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentStoreIntegralDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the private constructor from the lookups in bind,
   * so none is null for the life of the binding.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * ivBarBack and ivBarBack1 come from separate ids, iv_bar_back and iv_bar_back1; toolbar,
   * toolbarLine and tvHeadTitle pair with their 1-suffixed fields the same way.
   */
  @NonNull
  public final ImageView ivBarBack1;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar1;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final View toolbarLine1;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeadTitle1;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v11;

  @NonNull
  public final View vCartNum;

  /**
   * Found like any other child; the binding stores the WebView and does not configure it.
   */
  @NonNull
  public final WebView webViewDesc;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentStoreIntegralDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull LinearLayout bottomBar,
      @NonNull CircleIndicator2 indicator, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarBack1, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llIndicator,
      @NonNull ScrollView nestedScrollView, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbar1, @NonNull View toolbarLine, @NonNull View toolbarLine1,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHeadTitle1, @NonNull TextView tvLimit,
      @NonNull TextView tvNowPay, @NonNull TextView tvOtPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvStock, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle, @NonNull TextView tvType1, @NonNull View v11,
      @NonNull View vCartNum, @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bottomBar = bottomBar;
    this.indicator = indicator;
    this.ivBarBack = ivBarBack;
    this.ivBarBack1 = ivBarBack1;
    this.ivImage = ivImage;
    this.llBottomBar = llBottomBar;
    this.llIndicator = llIndicator;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarLine = toolbarLine;
    this.toolbarLine1 = toolbarLine1;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTitle1 = tvHeadTitle1;
    this.tvLimit = tvLimit;
    this.tvNowPay = tvNowPay;
    this.tvOtPrice = tvOtPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvStock = tvStock;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.v11 = v11;
    this.vCartNum = vCartNum;
    this.webViewDesc = webViewDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets the root's layout params be generated for that parent's type, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_store_integral_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws for a missing view the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreIntegralDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block and skips the
    // return, so reaching the return means all lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both tv_price and webViewDesc
      // were absent, only tv_price would be reported.
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = rootView.findViewById(id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_back1;
      ImageView ivBarBack1 = rootView.findViewById(id);
      if (ivBarBack1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      RelativeLayout toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.toolbar_line1;
      View toolbarLine1 = rootView.findViewById(id);
      if (toolbarLine1 == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title1;
      TextView tvHeadTitle1 = rootView.findViewById(id);
      if (tvHeadTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_ot_price;
      TextView tvOtPrice = rootView.findViewById(id);
      if (tvOtPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_cart_num;
      View vCartNum = rootView.findViewById(id);
      if (vCartNum == null) {
        break missingId;
      }

      id = R.id.webViewDesc;
      WebView webViewDesc = rootView.findViewById(id);
      if (webViewDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here even after every child was found.
      return new FragmentStoreIntegralDetailsBinding((FrameLayout) rootView, bannerRecyclerView,
          bottomBar, indicator, ivBarBack, ivBarBack1, ivImage, llBottomBar, llIndicator,
          nestedScrollView, toolbar, toolbar1, toolbarLine, toolbarLine1, tvHeadTitle,
          tvHeadTitle1, tvLimit, tvNowPay, tvOtPrice, tvPrice, tvSales, tvStock, tvSummary, tvTitle,
          tvType1, v11, vCartNum, webViewDesc);
    }
    // Reached only through a break, when id still holds the first id that was not found;
    // getResourceName turns it into text of the form package:id/entry, for example ending in
    // id/tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that resource name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
