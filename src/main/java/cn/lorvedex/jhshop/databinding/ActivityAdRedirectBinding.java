/*
 * Wraps the ad-redirect screen layout. inflate turns the layout resource into views and hands the
 * root to bind, which finds the back icon and the close container by id and keeps them in final
 * fields next to the root. Callers then reach those views through the fields instead of searching
 * again, and getRoot supplies the view to show.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ActivityAdRedirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final RelativeLayout rlClose;

  private ActivityAdRedirectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBarBack, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while attaching is
    // left to the next step. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdRedirectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAdRedirectBinding((LinearLayout) rootView, ivBarBack, rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
