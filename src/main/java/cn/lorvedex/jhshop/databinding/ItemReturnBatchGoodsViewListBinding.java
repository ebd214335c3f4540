/*
 * Binds the return-batch goods row, a LinearLayout root with a selection CheckBox, an image and
 * nine text views. Both inflate overloads build the view tree and delegate to bind, which fetches
 * the eleven children by id and stops at the first missing one. A full set yields the binding,
 * with each child in a public final field. A gap yields a NullPointerException naming the missing
 * id, so no binding ever holds a null child.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemReturnBatchGoodsViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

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

  private ItemReturnBatchGoodsViewListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull RadiusImageView ivImage, @NonNull TextView tvDelivery,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvRefund,
      @NonNull TextView tvReply, @NonNull TextView tvSkuTitle, @NonNull TextView tvSure,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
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
  public static ItemReturnBatchGoodsViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBatchGoodsViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a parent given with attachToParent
    // false only supplies layout parameters. With true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_return_batch_goods_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBatchGoodsViewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break carries control past the return to the error lines, leaving id on the lookup that
    // failed.
    missingId: {
      // cb_select is checked first, so when it is absent the error names it even if other views
      // are missing too.
      id = R.id.cb_select;
      // If a view with this id exists but is not a CheckBox, the typed assignment throws
      // ClassCastException instead of giving null.
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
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

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout. All
      // eleven children are non-null by this point.
      return new ItemReturnBatchGoodsViewListBinding((LinearLayout) rootView, cbSelect, ivImage,
          tvDelivery, tvNum, tvPrice, tvRefund, tvReply, tvSkuTitle, tvSure, tvTip, tvTitle);
    }
    // Example: with cb_select and iv_image found but tv_delivery absent, id is R.id.tv_delivery.
    // The message is then the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
