/*
 * View binding for fragment_mains. inflate creates the layout unattached and optionally adds it to
 * a parent, and bind resolves fourteen required views by id into final public fields: three
 * RecyclerViews alongside a SmartRefreshLayout, a MarqueeView, text, image and layout views, and
 * one plain View. A missing id aborts with a NullPointerException naming that id, so a layout edit
 * that drops or renames one of these views fails at bind time.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binding for fragment_mains, the home shop page.
 */
public final class FragmentMainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids, including the capitalised OneMenuRecyclerView and
   * TwoMenuRecyclerView, which are kept as written.
   */
  @NonNull
  public final RecyclerView OneMenuRecyclerView;

  @NonNull
  public final RecyclerView TwoMenuRecyclerView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivGwc;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDetails;

  @NonNull
  public final TextView tvYhTotalPrice;

  /**
   * Typed only as View, so any view class carrying v_cart_temp satisfies bind.
   */
  @NonNull
  public final View vCartTemp;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMainsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView OneMenuRecyclerView, @NonNull RecyclerView TwoMenuRecyclerView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivGwc,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llMe,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNowPay,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDetails,
      @NonNull TextView tvYhTotalPrice, @NonNull View vCartTemp) {
    this.rootView = rootView;
    this.OneMenuRecyclerView = OneMenuRecyclerView;
    this.TwoMenuRecyclerView = TwoMenuRecyclerView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivGwc = ivGwc;
    this.llBottomBar = llBottomBar;
    this.llMe = llMe;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNowPay = tvNowPay;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDetails = tvTotalPriceDetails;
    this.tvYhTotalPrice = tvYhTotalPrice;
    this.vCartTemp = vCartTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; the parent still supplies the
    // root's layout params, and the addView below controls attachment.
    View root = inflater.inflate(R.layout.fragment_mains, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id names exactly the missing
    // view. Of the fourteen checks, a missing tv_now_pay means the first nine were found and the
    // remaining four are skipped.
    missingId: {
      id = R.id.OneMenuRecyclerView;
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root.
      RecyclerView OneMenuRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (OneMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.TwoMenuRecyclerView;
      RecyclerView TwoMenuRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (TwoMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = (FrameLayout) rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.iv_gwc;
      ImageView ivGwc = (ImageView) rootView.findViewById(id);
      if (ivGwc == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = (LinearLayout) rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = (TextView) rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_details;
      TextView tvTotalPriceDetails = (TextView) rootView.findViewById(id);
      if (tvTotalPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_yh_total_price;
      TextView tvYhTotalPrice = (TextView) rootView.findViewById(id);
      if (tvYhTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_cart_temp;
      // The cast to View is a no-op; only the view's presence is checked.
      View vCartTemp = (View) rootView.findViewById(id);
      if (vCartTemp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if fragment_mains no longer has a LinearLayout
      // root.
      return new FragmentMainsBinding((LinearLayout) rootView, OneMenuRecyclerView,
          TwoMenuRecyclerView, flOutsideFixed, ivGwc, llBottomBar, llMe, marqueeView, recyclerView,
          refreshLayout, tvNowPay, tvTotalPrice, tvTotalPriceDetails, tvYhTotalPrice, vCartTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the full resource name, which ends in
    // id/marquee_view when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
