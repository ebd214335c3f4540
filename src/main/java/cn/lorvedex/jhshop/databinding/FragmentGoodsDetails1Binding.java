/*
 * Wraps an inflated product-details layout whose top view is a LinearLayout, giving typed,
 * non-null access to its 35 id-bearing child views. Callers either call inflate, which inflates
 * the layout resource and hands the result to bind, or call bind directly on a view they already
 * hold. bind looks up every child by id and either builds the binding through the private
 * constructor or throws naming the first id it could not find. Once built, the binding holds only
 * final references, so it reflects the tree it was bound to and never re-queries it.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.wang.avi.AVLoadingIndicatorView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentGoodsDetails1Binding implements ViewBinding {
  /**
   * Kept private so callers reach the top view through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoad;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivGwc;

  @NonNull
  public final RadiusImageView ivImageFly;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llNowPay;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final LinearLayout llVipShow;

  @NonNull
  public final LinearLayout llYhJ;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tYh1;

  @NonNull
  public final TextView tYh2;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKvipBt;

  @NonNull
  public final TextView tvKvipTip;

  @NonNull
  public final TextView tvLimit;

  /**
   * Typed as a LinearLayout whatever its name suggests; bind assigns the lookup result to a
   * LinearLayout, so the layout must put this id on a LinearLayout or a subclass, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNowPay;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSales1;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Like tvNowPay, this id must sit on a LinearLayout, because bind stores the lookup in a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout tvTotalPriceDetails;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Declared as an ImageView, so the view carrying this id must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvYhTotalDetial;

  @NonNull
  public final TextView tvYhTotalPrice;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View v11;

  @NonNull
  public final GifImageView vipGif;

  @NonNull
  public final WebView webViewDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this is what makes the NonNull annotations on the fields hold.
   */
  private FragmentGoodsDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoad, @NonNull RecyclerView bannerRecyclerView,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivGwc, @NonNull RadiusImageView ivImageFly,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llNowPay,
      @NonNull LinearLayout llVipInfo, @NonNull LinearLayout llVipShow, @NonNull LinearLayout llYhJ,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tYh1, @NonNull TextView tYh2,
      @NonNull TextView tvAddCar, @NonNull TextView tvInfo, @NonNull TextView tvKvipBt,
      @NonNull TextView tvKvipTip, @NonNull TextView tvLimit, @NonNull LinearLayout tvNowPay,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOtPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvSales1, @NonNull TextView tvStock,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull LinearLayout tvTotalPriceDetails, @NonNull TextView tvType1,
      @NonNull TextView tvVipPrice, @NonNull ImageView tvYhTotalDetial,
      @NonNull TextView tvYhTotalPrice, @NonNull View v11, @NonNull GifImageView vipGif,
      @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.aviLoad = aviLoad;
    this.bannerRecyclerView = bannerRecyclerView;
    this.ivBarBack = ivBarBack;
    this.ivGwc = ivGwc;
    this.ivImageFly = ivImageFly;
    this.llBottomBar = llBottomBar;
    this.llNowPay = llNowPay;
    this.llVipInfo = llVipInfo;
    this.llVipShow = llVipShow;
    this.llYhJ = llYhJ;
    this.rlRoot = rlRoot;
    this.tYh1 = tYh1;
    this.tYh2 = tYh2;
    this.tvAddCar = tvAddCar;
    this.tvInfo = tvInfo;
    this.tvKvipBt = tvKvipBt;
    this.tvKvipTip = tvKvipTip;
    this.tvLimit = tvLimit;
    this.tvNowPay = tvNowPay;
    this.tvNowPrice = tvNowPrice;
    this.tvOtPrice = tvOtPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSales1 = tvSales1;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDetails = tvTotalPriceDetails;
    this.tvType1 = tvType1;
    this.tvVipPrice = tvVipPrice;
    this.tvYhTotalDetial = tvYhTotalDetial;
    this.tvYhTotalPrice = tvYhTotalPrice;
    this.v11 = v11;
    this.vipGif = vipGif;
    this.webViewDesc = webViewDesc;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which is safe because bind
   * casts the root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any container,
   * so callers that care about those parameters should use the three-argument form.
   */
  @NonNull
  public static FragmentGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given only to supply layout parameters; when attachToParent is true the parent
   * must be non-null, since it is dereferenced directly to add the view.
   */
  @NonNull
  public static FragmentGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below so the returned root is
    // always the inflated layout itself, not the parent that LayoutInflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_goods_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree; findViewById searches the given view and all its
   * descendants, so the ids may sit at any depth, and if an id repeats, whichever match the search
   * reaches first is bound.
   */
  @NonNull
  public static FragmentGoodsDetails1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw at the
    // end, so one error path serves all 35 lookups.
    missingId: {
      id = R.id.avi_load;
      AVLoadingIndicatorView aviLoad = rootView.findViewById(R.id.avi_load);
      if (aviLoad == null) {
        break missingId;
      }

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = rootView.findViewById(R.id.bannerRecyclerView);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_gwc;
      ImageView ivGwc = rootView.findViewById(R.id.iv_gwc);
      if (ivGwc == null) {
        break missingId;
      }

      id = R.id.iv_image_fly;
      RadiusImageView ivImageFly = rootView.findViewById(R.id.iv_image_fly);
      if (ivImageFly == null) {
        break missingId;
      }

      // The lookup order fixes which id gets reported when several are missing: only the first
      // absent one in this sequence is named.
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(R.id.ll_bottom_bar);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_now_pay;
      LinearLayout llNowPay = rootView.findViewById(R.id.ll_now_pay);
      if (llNowPay == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = rootView.findViewById(R.id.ll_vip_info);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_show;
      LinearLayout llVipShow = rootView.findViewById(R.id.ll_vip_show);
      if (llVipShow == null) {
        break missingId;
      }

      id = R.id.ll_yh_j;
      LinearLayout llYhJ = rootView.findViewById(R.id.ll_yh_j);
      if (llYhJ == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.t_yh_1;
      TextView tYh1 = rootView.findViewById(R.id.t_yh_1);
      if (tYh1 == null) {
        break missingId;
      }

      id = R.id.t_yh_2;
      TextView tYh2 = rootView.findViewById(R.id.t_yh_2);
      if (tYh2 == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(R.id.tv_add_car);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_kvip_bt;
      TextView tvKvipBt = rootView.findViewById(R.id.tv_kvip_bt);
      if (tvKvipBt == null) {
        break missingId;
      }

      id = R.id.tv_kvip_tip;
      TextView tvKvipTip = rootView.findViewById(R.id.tv_kvip_tip);
      if (tvKvipTip == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(R.id.tv_limit);
      if (tvLimit == null) {
        break missingId;
      }

      // Each result is assigned to the declared variable type, so an id placed on an incompatible
      // view class fails here with a ClassCastException rather than reaching the missing-view
      // error.
      id = R.id.tv_now_pay;
      LinearLayout tvNowPay = rootView.findViewById(R.id.tv_now_pay);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_ot_price;
      TextView tvOtPrice = rootView.findViewById(R.id.tv_ot_price);
      if (tvOtPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sales1;
      TextView tvSales1 = rootView.findViewById(R.id.tv_sales1);
      if (tvSales1 == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_details;
      LinearLayout tvTotalPriceDetails = rootView.findViewById(R.id.tv_total_price_details);
      if (tvTotalPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = rootView.findViewById(R.id.tv_type_1);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(R.id.tv_vip_price);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_yh_total_detial;
      ImageView tvYhTotalDetial = rootView.findViewById(R.id.tv_yh_total_detial);
      if (tvYhTotalDetial == null) {
        break missingId;
      }

      id = R.id.tv_yh_total_price;
      TextView tvYhTotalPrice = rootView.findViewById(R.id.tv_yh_total_price);
      if (tvYhTotalPrice == null) {
        break missingId;
      }

      // Because this variable is a plain View, any view class with this id passes this check.
      id = R.id.v11;
      View v11 = rootView.findViewById(R.id.v11);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.vip_gif;
      GifImageView vipGif = rootView.findViewById(R.id.vip_gif);
      if (vipGif == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every field has a non-null view.
      id = R.id.webViewDesc;
      WebView webViewDesc = rootView.findViewById(R.id.webViewDesc);
      if (webViewDesc == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; a root of another class
      // throws a ClassCastException even when every child was found.
      return new FragmentGoodsDetails1Binding((LinearLayout) rootView, aviLoad, bannerRecyclerView,
          ivBarBack, ivGwc, ivImageFly, llBottomBar, llNowPay, llVipInfo, llVipShow, llYhJ, rlRoot,
          tYh1, tYh2, tvAddCar, tvInfo, tvKvipBt, tvKvipTip, tvLimit, tvNowPay, tvNowPrice,
          tvOtPrice, tvPrice, tvSales, tvSales1, tvStock, tvTitle, tvTotalPrice, tvTotalPriceDetails,
          tvType1, tvVipPrice, tvYhTotalDetial, tvYhTotalPrice, v11, vipGif, webViewDesc);
    }
    // Only reached through a break, so id still holds the identifier of the failed lookup;
    // getResourceName gives its full name in package:type/entry form. For example, if ll_now_pay
    // is absent, the message ends with that package's id/ll_now_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
