/*
 * Binds a goods card list row: inflate builds the views from
 * R.layout.adapter_goods_card_view_list_item1, and bind finds the image, price, summary and title
 * views under the root. The root also serves as cardView. A binding is only returned when all four
 * children are present; otherwise a NullPointerException names the first id that was absent.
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

public final class AdapterGoodsCardViewListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private AdapterGoodsCardViewListItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivImage, @NonNull TextView tvPrice,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsCardViewListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCardViewListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; attaching is done separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_card_view_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCardViewListItem1Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout cardView = (LinearLayout) rootView;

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

      return new AdapterGoodsCardViewListItem1Binding((LinearLayout) rootView, cardView, ivImage,
          tvPrice, tvSummary, tvTitle);
    }
    // The id reported is the one from the last assignment before the break. For example, a row
    // with an image and price but no summary reports tv_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
