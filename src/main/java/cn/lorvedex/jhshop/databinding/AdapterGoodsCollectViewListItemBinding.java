/*
 * Binds a collected-goods list row: inflate builds the views from
 * R.layout.adapter_goods_collect_view_list_item, and bind resolves a checkbox, an image, an inner
 * layout and six text views by id. The root itself becomes cardView. All nine children must be
 * present; bind stops at the first absent one and throws a NullPointerException naming it. After
 * construction the fields never change, so a holder can keep one binding per row.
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

public final class AdapterGoodsCollectViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view cast to LinearLayout, not a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RadiusImageView ivImage;

  /**
   * Unlike cardView, this is found through findViewById with ll_root. That search also checks the
   * root itself, so it returns the root only if the root carries that id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvInvalid;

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

  private AdapterGoodsCollectViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull CheckBox cbSelect, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout llRoot, @NonNull TextView tvInvalid, @NonNull TextView tvPrice,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvInvalid = tvInvalid;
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
  public static AdapterGoodsCollectViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCollectViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params.
    // Attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_collect_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCollectViewListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before the
      // checkbox lookup.
      LinearLayout cardView = (LinearLayout) rootView;

      // Lookups follow the order cb_select, iv_image, ll_root, tv_invalid, tv_price, tv_summary,
      // tv_title, tv_type, tv_unit. That order decides which id is reported when several views are
      // absent.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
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

      return new AdapterGoodsCollectViewListItemBinding((LinearLayout) rootView, cardView, cbSelect,
          ivImage, llRoot, tvInvalid, tvPrice, tvSummary, tvTitle, tvType, tvUnit);
    }
    // id holds the id of the first absent view. If only tv_type and tv_unit were absent, the
    // message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
