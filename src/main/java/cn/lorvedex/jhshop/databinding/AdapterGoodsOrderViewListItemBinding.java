/*
 * Gives typed access to the six required child views of the adapter_goods_order_view_list_item
 * layout: one image view and five text views. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each child by ID and either builds the object through the
 * private constructor or throws, naming the first ID it could not find. The constructor is reached
 * only after all lookups succeed, so the public fields are never null.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterGoodsOrderViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private AdapterGoodsOrderViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSkuTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSkuTitle = tvSkuTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsOrderViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsOrderViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout parameters; attaching happens in the
    // next step, so both overloads share one path into bind.
    View root = inflater.inflate(R.layout.adapter_goods_order_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsOrderViewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, starting with iv_image; a missing iv_image is the one reported
    // even if later views are missing too.
    missingId: {
      id = R.id.iv_image;
      // The result is assigned to RadiusImageView without a check, so a view with this ID but of
      // another type makes the assignment throw ClassCastException.
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = rootView.findViewById(id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterGoodsOrderViewListItemBinding((LinearLayout) rootView, ivImage, tvNum,
          tvPrice, tvSkuTitle, tvTip, tvTitle);
    }
    // Reached only by a break, when id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
