/*
 * Binds the product-attribute list item, a LinearLayout root holding an image, an inner
 * LinearLayout and a name text view. The inflate overloads create the tree and pass it to bind.
 * Bind looks up the three children by id and either returns a full binding or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemProductAttrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llAttrbg;

  @NonNull
  public final TextView tvName;

  private ItemProductAttrListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAttrbg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAttrbg = llAttrbg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAttrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAttrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_attr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAttrListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in the order iv_image, ll_attrbg, tv_name. If both ll_attrbg and tv_name were
    // absent, only ll_attrbg would be reported.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_attrbg;
      LinearLayout llAttrbg = rootView.findViewById(id);
      if (llAttrbg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, throwing ClassCastException for any other root
      // type.
      return new ItemProductAttrListBinding((LinearLayout) rootView, ivImage, llAttrbg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
