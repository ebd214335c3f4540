/*
 * Binds the order-details goods row, a LinearLayout root holding one image and nine text views, to
 * typed fields. Either inflate overload creates the tree and passes it to bind. Bind looks up each
 * child by id in a fixed order and builds the binding only when all ten are found. A missing child
 * ends the lookups and becomes a NullPointerException naming that id, so callers get either a
 * complete binding or an error, never one with null fields.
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

public final class ItemOrderDetialsGoodsViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderDetialsGoodsViewListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvDelivery, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRefund, @NonNull TextView tvReply,
      @NonNull TextView tvSkuTitle, @NonNull TextView tvSure, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDelivery = tvDelivery;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvReply = tvReply;
    this.tvSkuTitle = tvSkuTitle;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetialsGoodsViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetialsGoodsViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here. Attaching happens in the addView
    // step, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detials_goods_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetialsGoodsViewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each break leaves this labelled block with id still set to the lookup that failed. The
    // return inside is the only successful way out.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches the root and its descendants. If the found view is not a
      // RadiusImageView, the assignment throws ClassCastException rather than reaching the null
      // check.
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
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

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = rootView.findViewById(id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException. The ten children
      // are passed in field order.
      return new ItemOrderDetialsGoodsViewListBinding((LinearLayout) rootView, ivImage, tvDelivery,
          tvNum, tvPrice, tvRefund, tvReply, tvSkuTitle, tvSure, tvTip, tvTitle);
    }
    // Example: if tv_num is absent, iv_image and tv_delivery have passed and id equals
    // R.id.tv_num. The message then ends with that full resource name, ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
