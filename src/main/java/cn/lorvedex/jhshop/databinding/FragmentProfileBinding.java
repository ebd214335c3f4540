/*
 * Binds the root LinearLayout of fragment_profile and two SuperTextView items, menuAbout and
 * menuSettings. bind looks up menu_about and then menu_settings. The first one missing ends the
 * labeled block, and its resource name goes into a NullPointerException, so if both are absent
 * only menu_about is reported.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Binding for fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuSettings;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView menuAbout,
      @NonNull SuperTextView menuSettings) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuSettings = menuSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent instead of the layout root. Attachment
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_about;
      SuperTextView menuAbout = (SuperTextView) rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      SuperTextView menuSettings = (SuperTextView) rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      // Both items were found, but rootView must still be a LinearLayout for this cast to succeed.
      return new FragmentProfileBinding((LinearLayout) rootView, menuAbout, menuSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
