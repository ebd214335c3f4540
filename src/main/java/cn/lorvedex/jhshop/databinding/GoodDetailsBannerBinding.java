/*
 * Binds the good_details_banner layout, whose root is itself a SimpleImageBanner, so there is no
 * child lookup by id. inflate builds the view and optionally adds it to a parent. bind casts the
 * root and stores it twice, once as the root and once as sibSimpleUsage.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class GoodDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleImageBanner rootView;

  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  private GoodDetailsBannerBinding(@NonNull SimpleImageBanner rootView,
      @NonNull SimpleImageBanner sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public SimpleImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the banner itself; attaching is
    // handled by the addView step.
    View root = inflater.inflate(R.layout.good_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailsBannerBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path, since the root is the only
    // view and there is no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SimpleImageBanner; otherwise both fields end
    // up pointing at the same object.
    SimpleImageBanner sibSimpleUsage = (SimpleImageBanner) rootView;

    return new GoodDetailsBannerBinding((SimpleImageBanner) rootView, sibSimpleUsage);
  }
}
