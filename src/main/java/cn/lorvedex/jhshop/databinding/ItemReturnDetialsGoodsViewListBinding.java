/*
 * Binds the return-details goods row, a LinearLayout root holding one RadiusImageView and nine
 * TextViews. The two inflate overloads differ only in whether a parent is supplied, and both end
 * in bind, which resolves the ten children by id in a fixed order. Success returns a binding with
 * every field set. The first absent child aborts the lookups and surfaces as a
 * NullPointerException carrying that id's resource name.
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

public final class ItemReturnDetialsGoodsViewListBinding implements ViewBinding {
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

  private ItemReturnDetialsGoodsViewListBinding(@NonNull LinearLayout rootView,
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
  public static ItemReturnDetialsGoodsViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnDetialsGoodsViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out from inflation, so a true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_return_detials_goods_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnDetialsGoodsViewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Leaving this block by break skips the return, so control falls to the error lines with id
    // naming the lookup that just failed.
    missingId: {
      id = R.id.iv_image;
      // A view found under this id but of another type makes the assignment throw
      // ClassCastException, before any null check.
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

      // Reached only when all ten lookups returned views. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemReturnDetialsGoodsViewListBinding((LinearLayout) rootView, ivImage, tvDelivery,
          tvNum, tvPrice, tvRefund, tvReply, tvSkuTitle, tvSure, tvTip, tvTitle);
    }
    // Example: a layout lacking tv_sure passes seven lookups and stops with id equal to
    // R.id.tv_sure. The message then ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
