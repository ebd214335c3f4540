/*
 * Binds the item_coupons_list layout, a LinearLayout row with two ImageViews, five TextViews and a
 * View v_bg. inflate always routes through bind. bind searches the row for each child in field
 * order and builds the binding only after every one is found; otherwise it throws, naming the
 * first missing id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ItemCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private ItemCouponsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivVip, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvRule, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivVip = ivVip;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's own root layout attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons_list, parent, false);
    // Needs a non-null parent when attachToParent is true; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if every view through tv_sure resolves but tv_title is missing, the break
    // leaves id at R.id.tv_title. v_bg is then never searched and the message names tv_title.
    missingId: {
      id = R.id.iv_cancel;
      // findViewById searches the root and all its descendants, so an id used by more than one
      // view in the row resolves to the first match found.
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Typed as plain View, so any view class under v_bg is accepted; only its absence triggers
      // the exception.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemCouponsListBinding((LinearLayout) rootView, ivCancel, ivVip, tvDesc, tvPrice,
          tvRule, tvSure, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
