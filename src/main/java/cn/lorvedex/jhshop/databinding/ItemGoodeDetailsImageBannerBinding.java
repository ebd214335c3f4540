/*
 * Binds the item_goode_details_image_banner layout, a LinearLayout root holding one
 * TopCornerRadiusImageView with id iv, which is the only child bind checks.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.TopCornerRadiusImageView;

public final class ItemGoodeDetailsImageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view found under iv to be a TopCornerRadiusImageView from this app's widget
   * package; a view of another class fails the assignment.
   */
  @NonNull
  public final TopCornerRadiusImageView iv;

  private ItemGoodeDetailsImageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TopCornerRadiusImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodeDetailsImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodeDetailsImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes the parent for layout params but attaches the row itself, so in both cases
    // the returned binding's root is the row, not the parent.
    View root = inflater.inflate(R.layout.item_goode_details_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodeDetailsImageBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      TopCornerRadiusImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast unchecked. If iv is found but the root is not a LinearLayout,
      // ClassCastException is thrown instead of the missing-view exception.
      return new ItemGoodeDetailsImageBannerBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
