/*
 * Binds the views of the layout_goods_card_item layout to typed final fields; unlike the
 * LinearLayout-rooted bindings, its root must be a ConstraintLayout. The inflate overloads inflate
 * the layout and pass the tree to bind, which looks up thirteen ids in a fixed order and calls the
 * private constructor only when all thirteen are found. A missing id stops the lookups and raises
 * a NullPointerException naming it, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutGoodsCardItemBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout, and getRoot returns it with that type, so callers get
   * ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RadiusImageView ivImageFly;

  @NonNull
  public final LinearLayout llAddNum;

  @NonNull
  public final LinearLayout llHyPrice;

  /**
   * An ImageView despite the tv prefix, as is tvCartMinus; bind casts the view under tv_cart_add
   * to ImageView, so any other view type there fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvCartAdd;

  @NonNull
  public final ImageView tvCartMinus;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvHyPrice;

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

  private LayoutGoodsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull RadiusImageView ivImageFly,
      @NonNull LinearLayout llAddNum, @NonNull LinearLayout llHyPrice,
      @NonNull ImageView tvCartAdd, @NonNull ImageView tvCartMinus, @NonNull TextView tvCartNum,
      @NonNull TextView tvHyPrice, @NonNull TextView tvPrice, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageFly = ivImageFly;
    this.llAddNum = llAddNum;
    this.llHyPrice = llHyPrice;
    this.tvCartAdd = tvCartAdd;
    this.tvCartMinus = tvCartMinus;
    this.tvCartNum = tvCartNum;
    this.tvHyPrice = tvHyPrice;
    this.tvPrice = tvPrice;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; parent only shapes the layout
    // params, and addView on the next lines attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth under
   * the ConstraintLayout.
   */
  @NonNull
  public static LayoutGoodsCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Unlike layout_goods_card_item1, there is no iv_banner lookup; checks begin at iv_image. If
    // iv_image is present but iv_image_fly is missing, the block is left with id equal to
    // R.id.iv_image_fly.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = (RadiusImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_fly;
      RadiusImageView ivImageFly = (RadiusImageView) rootView.findViewById(id);
      if (ivImageFly == null) {
        break missingId;
      }

      id = R.id.ll_add_num;
      LinearLayout llAddNum = (LinearLayout) rootView.findViewById(id);
      if (llAddNum == null) {
        break missingId;
      }

      id = R.id.ll_hy_price;
      LinearLayout llHyPrice = (LinearLayout) rootView.findViewById(id);
      if (llHyPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_add;
      ImageView tvCartAdd = (ImageView) rootView.findViewById(id);
      if (tvCartAdd == null) {
        break missingId;
      }

      id = R.id.tv_cart_minus;
      ImageView tvCartMinus = (ImageView) rootView.findViewById(id);
      if (tvCartMinus == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = (TextView) rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_hy_price;
      TextView tvHyPrice = (TextView) rootView.findViewById(id);
      if (tvHyPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = (TextView) rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all thirteen lookups have passed.
      return new LayoutGoodsCardItemBinding((ConstraintLayout) rootView, ivImage, ivImageFly,
          llAddNum, llHyPrice, tvCartAdd, tvCartMinus, tvCartNum, tvHyPrice, tvPrice, tvSummary,
          tvTitle, tvType, tvUnit);
    }
    // Builds the message from the id left by the failed lookup, giving a name in package:id/entry
    // form such as one ending in id/tv_unit; an id these resources do not know makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
