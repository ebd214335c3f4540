/*
 * Wraps the goods-details head layout, whose root view is itself a GoodDetailsImageBanner, in a
 * binding object. Both inflate overloads build the view tree and hand it to bind. Bind casts the
 * root and stores it twice, as rootView and as sibSimpleUsage, so both fields point to the same
 * banner.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.GoodDetailsImageBanner;

public final class ItemHeadViewGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final GoodDetailsImageBanner rootView;

  @NonNull
  public final GoodDetailsImageBanner sibSimpleUsage;

  private ItemHeadViewGoodsDetailsBinding(@NonNull GoodDetailsImageBanner rootView,
      @NonNull GoodDetailsImageBanner sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public GoodDetailsImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadViewGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadViewGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to the
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_view_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadViewGoodsDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a GoodDetailsImageBanner makes this cast throw ClassCastException.
    GoodDetailsImageBanner sibSimpleUsage = (GoodDetailsImageBanner) rootView;

    return new ItemHeadViewGoodsDetailsBinding((GoodDetailsImageBanner) rootView, sibSimpleUsage);
  }
}
