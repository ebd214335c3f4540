/*
 * Binds the fragment_about layout to one ImageView and four TextViews: iv_bar_back, tv_company,
 * tv_desc, tv_icp and tv_version. inflate builds the layout and hands its root to bind. bind looks
 * up each id in that order and throws a NullPointerException naming the first one that is absent;
 * otherwise it returns an immutable holder. Code that already has the inflated view can call bind
 * alone.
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
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIcp;

  /**
   * All five view fields are final and set once in the private constructor, so a binding's
   * references never change after bind returns.
   */
  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TextView tvCompany, @NonNull TextView tvDesc, @NonNull TextView tvIcp,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup break out with id already set. The return inside
    // is reached only when all five views exist.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = rootView.findViewById(id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root after the checks means a non-LinearLayout root throws ClassCastException,
      // not the missing-view exception.
      return new FragmentAboutBinding((LinearLayout) rootView, ivBarBack, tvCompany, tvDesc, tvIcp,
          tvVersion);
    }
    // Example: a layout lacking tv_icp gives "Missing required view with ID: <package>:id/tv_icp",
    // and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
