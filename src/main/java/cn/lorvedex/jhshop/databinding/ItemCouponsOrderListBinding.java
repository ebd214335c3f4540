/*
 * Binds the item_coupons_order_list layout, a LinearLayout row with an inner LinearLayout ll_je_bg
 * and five TextViews, and exposes the root a second time as llRoot. inflate always ends in bind.
 * bind resolves ll_je_bg, takes llRoot from the root itself, then resolves the TextViews, stopping
 * at the first one that is absent.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ItemCouponsOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJeBg;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponsOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJeBg, @NonNull LinearLayout llRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llJeBg = llJeBg;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if ll_je_bg and tv_desc are found but tv_name is missing, id is R.id.tv_name at
    // the break. tv_price onward are skipped and the message reports tv_name.
    missingId: {
      id = R.id.ll_je_bg;
      LinearLayout llJeBg = rootView.findViewById(id);
      if (llJeBg == null) {
        break missingId;
      }

      // No lookup is made for ll_root, so it can never be the reported missing id. A root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCouponsOrderListBinding((LinearLayout) rootView, llJeBg, llRoot, tvDesc,
          tvName, tvPrice, tvRule, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
