/*
 * Binds the include_head_view_banner layout, whose only view is a SimpleImageBanner root. inflate
 * creates it, adds it to a parent when asked, and passes it to bind. bind casts the root and keeps
 * it both as the root and as sibSimpleUsage.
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

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleImageBanner rootView;

  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  private IncludeHeadViewBannerBinding(@NonNull SimpleImageBanner rootView,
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
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the banner rather than the parent. A non-null
    // parent still supplies LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleImageBanner sibSimpleUsage = (SimpleImageBanner) rootView;

    // rootView and sibSimpleUsage are the same instance, so changes made through either field
    // affect one view.
    return new IncludeHeadViewBannerBinding((SimpleImageBanner) rootView, sibSimpleUsage);
  }
}
