/*
 * Binds the include_navigation_header layout, a LinearLayout root holding an avatar image and two
 * text views. inflate creates the tree and optionally attaches it. bind looks up iv_avatar,
 * tv_avatar and tv_sign by id, casts the root to LinearLayout, and throws a NullPointerException
 * naming the first id that is not found.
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

public final class IncludeNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Not looked up by id: bind fills it with the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSign;

  private IncludeNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout navHeader,
      @NonNull TextView tvAvatar, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.navHeader = navHeader;
    this.tvAvatar = tvAvatar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is this layout's root. The parent, if given, only
    // sets LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.include_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after a break names the view that was
    // missing; the order is iv_avatar, tv_avatar, tv_sign.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root view itself is the navigation header
      LinearLayout navHeader = (LinearLayout) rootView;

      // The root was already cast to LinearLayout after the iv_avatar check. A root of another
      // class therefore throws ClassCastException before tv_avatar or tv_sign are checked, while a
      // missing iv_avatar is still reported first.
      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as navHeader, so both fields share one
      // view.
      return new IncludeNavigationHeaderBinding((LinearLayout) rootView, ivAvatar, navHeader,
          tvAvatar, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
