/*
 * Binds the adapter_goods_search_view_list_item layout to typed fields, where cardView is the root
 * LinearLayout itself rather than a child found by ID. inflate creates the tree and calls bind.
 * bind casts the root, then finds six children in turn, and throws naming the first missing ID.
 * The constructor receives the root twice, once as rootView for getRoot and once as cardView, so
 * both fields refer to the same object.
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

public final class AdapterGoodsSearchViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  private AdapterGoodsSearchViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivImage, @NonNull TextView tvPrice,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsSearchViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsSearchViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added after inflation,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_search_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsSearchViewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    LinearLayout cardView = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException and never reaches the missing-view message.
    int id;
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same view, so it cannot fail at this point.
      return new AdapterGoodsSearchViewListItemBinding((LinearLayout) rootView, cardView, ivImage,
          tvPrice, tvSummary, tvTitle, tvType, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with text such as Missing required view with ID:
    // package:id/tv_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
