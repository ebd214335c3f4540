/*
 * Holds typed references to the views of R.layout.fragment_goods_details so callers reach them as
 * fields instead of looking each one up. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up 50 views by id in a fixed order and stops at the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so every public field of a
 * returned instance points to a view in the same tree as getRoot. A missing view ends binding with
 * a NullPointerException that names its id, rather than leaving a null field behind.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final and
 * set once, so a binding keeps the views it was built with for its whole life.
 */
public final class FragmentGoodsDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the layout root to that class. It is exposed only
   * through getRoot, not as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * CircleIndicator2 comes from the circleindicator library, so the view with id indicator must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarBack1;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGwc;

  @NonNull
  public final ImageView ivGwc1;

  /**
   * RadiusImageView comes from the XUI library, and both iv_image and iv_image_fly must be that
   * class in the layout. A plain ImageView under either id would fail the cast in bind.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RadiusImageView ivImageFly;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llIvGwc;

  @NonNull
  public final LinearLayout llIvGwc1;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final LinearLayout llVipShow;

  @NonNull
  public final LinearLayout llYhJ;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final TextView tYh1;

  @NonNull
  public final TextView tYh2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar1;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final View toolbarLine1;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCouponsBt;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeadTitle1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKvipBt;

  @NonNull
  public final TextView tvKvipTip;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePre;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSales1;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View v11;

  @NonNull
  public final View vCartNum;

  /**
   * GifImageView comes from the android-gif-drawable library, so vip_gif must be declared with
   * that class in the layout.
   */
  @NonNull
  public final GifImageView vipGif;

  /**
   * bind only looks this WebView up; nothing here loads content into it or changes its settings.
   */
  @NonNull
  public final WebView webViewDesc;

  /**
   * Takes the root and each looked-up view in the same order bind finds them. The NonNull
   * annotations are not enforced at run time, so keeping this private is what stops null or
   * unrelated views from being stored.
   */
  private FragmentGoodsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull LinearLayout bottomBar,
      @NonNull CircleIndicator2 indicator, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarBack1, @NonNull ImageView ivCollect, @NonNull ImageView ivGwc,
      @NonNull ImageView ivGwc1, @NonNull RadiusImageView ivImage,
      @NonNull RadiusImageView ivImageFly, @NonNull ImageView ivKefu,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llIvGwc,
      @NonNull LinearLayout llIvGwc1, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llVipInfo, @NonNull LinearLayout llVipShow,
      @NonNull LinearLayout llYhJ, @NonNull ScrollView nestedScrollView, @NonNull TextView tYh1,
      @NonNull TextView tYh2, @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar1,
      @NonNull View toolbarLine, @NonNull View toolbarLine1, @NonNull TextView tvAddCar,
      @NonNull TextView tvCouponsBt, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvHeadTitle1, @NonNull TextView tvInfo, @NonNull TextView tvKvipBt,
      @NonNull TextView tvKvipTip, @NonNull TextView tvLimit, @NonNull TextView tvNowPay,
      @NonNull TextView tvOtPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePre,
      @NonNull TextView tvSales, @NonNull TextView tvSales1, @NonNull TextView tvStock,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull TextView tvType1,
      @NonNull TextView tvVipPrice, @NonNull View v11, @NonNull View vCartNum,
      @NonNull GifImageView vipGif, @NonNull WebView webViewDesc) {
    // Plain reference stores, so the binding shares the very view objects that live in the
    // inflated hierarchy.
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bottomBar = bottomBar;
    this.indicator = indicator;
    this.ivBarBack = ivBarBack;
    this.ivBarBack1 = ivBarBack1;
    this.ivCollect = ivCollect;
    this.ivGwc = ivGwc;
    this.ivGwc1 = ivGwc1;
    this.ivImage = ivImage;
    this.ivImageFly = ivImageFly;
    this.ivKefu = ivKefu;
    this.llBottomBar = llBottomBar;
    this.llCollect = llCollect;
    this.llIndicator = llIndicator;
    this.llIvGwc = llIvGwc;
    this.llIvGwc1 = llIvGwc1;
    this.llKefu = llKefu;
    this.llVipInfo = llVipInfo;
    this.llVipShow = llVipShow;
    this.llYhJ = llYhJ;
    this.nestedScrollView = nestedScrollView;
    this.tYh1 = tYh1;
    this.tYh2 = tYh2;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarLine = toolbarLine;
    this.toolbarLine1 = toolbarLine1;
    this.tvAddCar = tvAddCar;
    this.tvCouponsBt = tvCouponsBt;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTitle1 = tvHeadTitle1;
    this.tvInfo = tvInfo;
    this.tvKvipBt = tvKvipBt;
    this.tvKvipTip = tvKvipTip;
    this.tvLimit = tvLimit;
    this.tvNowPay = tvNowPay;
    this.tvOtPrice = tvOtPrice;
    this.tvPrice = tvPrice;
    this.tvPricePre = tvPricePre;
    this.tvSales = tvSales;
    this.tvSales1 = tvSales1;
    this.tvStock = tvStock;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvVipPrice = tvVipPrice;
    this.v11 = v11;
    this.vCartNum = vCartNum;
    this.vipGif = vipGif;
    this.webViewDesc = webViewDesc;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast. The value is the same view that was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied. The caller must add the returned root to a container
   * itself, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false,
    // LayoutInflater returns the layout's own root instead of parent, which is what bind needs.
    // Parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_goods_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The single-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block replaces a chain of nested ifs. Each lookup either continues or breaks
    // out, and the only normal exit from inside is the return. Reaching the code after the block
    // therefore always means one lookup came back null.
    missingId: {
      // id is assigned before every lookup, not only on failure, so at a break it still holds the
      // id that failed. Example: if ll_kefu is absent, the first 16 lookups succeed, the 17th sets
      // id to R.id.ll_kefu and breaks, and that value reaches getResourceName.
      id = R.id.bannerRecyclerView;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // variable's type. A view of another class under this id therefore fails with
      // ClassCastException, not with the missing-view exception. If an id occurs more than once,
      // only a single match is kept.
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

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_gwc;
      ImageView ivGwc = rootView.findViewById(id);
      if (ivGwc == null) {
        break missingId;
      }

      id = R.id.iv_gwc1;
      ImageView ivGwc1 = rootView.findViewById(id);
      if (ivGwc1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_fly;
      RadiusImageView ivImageFly = rootView.findViewById(id);
      if (ivImageFly == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_iv_gwc;
      LinearLayout llIvGwc = rootView.findViewById(id);
      if (llIvGwc == null) {
        break missingId;
      }

      id = R.id.ll_iv_gwc1;
      LinearLayout llIvGwc1 = rootView.findViewById(id);
      if (llIvGwc1 == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = rootView.findViewById(id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_show;
      LinearLayout llVipShow = rootView.findViewById(id);
      if (llVipShow == null) {
        break missingId;
      }

      id = R.id.ll_yh_j;
      LinearLayout llYhJ = rootView.findViewById(id);
      if (llYhJ == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.t_yh_1;
      TextView tYh1 = rootView.findViewById(id);
      if (tYh1 == null) {
        break missingId;
      }

      id = R.id.t_yh_2;
      TextView tYh2 = rootView.findViewById(id);
      if (tYh2 == null) {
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

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_coupons_bt;
      TextView tvCouponsBt = rootView.findViewById(id);
      if (tvCouponsBt == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_kvip_bt;
      TextView tvKvipBt = rootView.findViewById(id);
      if (tvKvipBt == null) {
        break missingId;
      }

      id = R.id.tv_kvip_tip;
      TextView tvKvipTip = rootView.findViewById(id);
      if (tvKvipTip == null) {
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

      id = R.id.tv_price_pre;
      TextView tvPricePre = rootView.findViewById(id);
      if (tvPricePre == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sales1;
      TextView tvSales1 = rootView.findViewById(id);
      if (tvSales1 == null) {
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

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with id v11 passes; only its presence is checked.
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

      id = R.id.vip_gif;
      GifImageView vipGif = rootView.findViewById(id);
      if (vipGif == null) {
        break missingId;
      }

      // This is the last of the 50 lookups. When several views are absent, the order of these
      // steps decides which id gets reported, since only the first failure is named.
      id = R.id.webViewDesc;
      WebView webViewDesc = rootView.findViewById(id);
      if (webViewDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all 50 children were found. Arguments follow the
      // constructor's parameter order. Swapping two of the same type would still compile but bind
      // the wrong views.
      return new FragmentGoodsDetailsBinding((FrameLayout) rootView, bannerRecyclerView, bottomBar,
          indicator, ivBarBack, ivBarBack1, ivCollect, ivGwc, ivGwc1, ivImage, ivImageFly, ivKefu,
          llBottomBar, llCollect, llIndicator, llIvGwc, llIvGwc1, llKefu, llVipInfo, llVipShow,
          llYhJ, nestedScrollView, tYh1, tYh2, toolbar, toolbar1, toolbarLine, toolbarLine1,
          tvAddCar, tvCouponsBt, tvHeadTitle, tvHeadTitle1, tvInfo, tvKvipBt, tvKvipTip, tvLimit,
          tvNowPay, tvOtPrice, tvPrice, tvPricePre, tvSales, tvSales1, tvStock, tvSummary, tvTitle,
          tvType1, tvVipPrice, v11, vCartNum, vipGif, webViewDesc);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "cn.lorvedex.jhshop:id/tv_price", so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch ends in this exception, and no partial binding is returned, so callers get
    // either every field set or no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
