/*
 * Binds the fragment_settings layout, holding its LinearLayout root, one ImageView, nine
 * SuperTextView entries and a TextView. Instances come only from bind, reached directly or through
 * the inflate overloads. bind checks all eleven child ids in declaration order before it calls the
 * private constructor. The fields are final and point at the views present when bind ran, so views
 * replaced later are not reflected here.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@SuppressWarnings("all")
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuAccount;

  @NonNull
  public final SuperTextView menuAdv;

  /**
   * menuCancellation and menuCancellation1 use the distinct ids menu_cancellation and
   * menu_cancellation1, and both must be present for bind to succeed.
   */
  @NonNull
  public final SuperTextView menuCancellation;

  @NonNull
  public final SuperTextView menuCancellation1;

  @NonNull
  public final SuperTextView menuPassword;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuUser;

  @NonNull
  public final SuperTextView menuVersion;

  @NonNull
  public final TextView tvLogout;

  /**
   * Arguments must match the order of the call in bind. Nine of them share the SuperTextView type,
   * so a swapped pair would still compile but would hand out the wrong views.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull SuperTextView menuAbout, @NonNull SuperTextView menuAccount,
      @NonNull SuperTextView menuAdv, @NonNull SuperTextView menuCancellation,
      @NonNull SuperTextView menuCancellation1, @NonNull SuperTextView menuPassword,
      @NonNull SuperTextView menuPrivacy, @NonNull SuperTextView menuUser,
      @NonNull SuperTextView menuVersion, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.menuAbout = menuAbout;
    this.menuAccount = menuAccount;
    this.menuAdv = menuAdv;
    this.menuCancellation = menuCancellation;
    this.menuCancellation1 = menuCancellation1;
    this.menuPassword = menuPassword;
    this.menuPrivacy = menuPrivacy;
    this.menuUser = menuUser;
    this.menuVersion = menuVersion;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the eleven lookups is guarded; the first null ends the block with id set to that
    // view's id.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.menu_about;
      SuperTextView menuAbout = rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_account;
      SuperTextView menuAccount = rootView.findViewById(id);
      if (menuAccount == null) {
        break missingId;
      }

      id = R.id.menu_adv;
      SuperTextView menuAdv = rootView.findViewById(id);
      if (menuAdv == null) {
        break missingId;
      }

      id = R.id.menu_cancellation;
      SuperTextView menuCancellation = rootView.findViewById(id);
      if (menuCancellation == null) {
        break missingId;
      }

      // This lookup comes after menu_cancellation, so if both are absent, the error names
      // menu_cancellation.
      id = R.id.menu_cancellation1;
      SuperTextView menuCancellation1 = rootView.findViewById(id);
      if (menuCancellation1 == null) {
        break missingId;
      }

      id = R.id.menu_password;
      SuperTextView menuPassword = rootView.findViewById(id);
      if (menuPassword == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = rootView.findViewById(id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_user;
      SuperTextView menuUser = rootView.findViewById(id);
      if (menuUser == null) {
        break missingId;
      }

      id = R.id.menu_version;
      SuperTextView menuVersion = rootView.findViewById(id);
      if (menuVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a LinearLayout surfaces as
      // ClassCastException after all child checks pass.
      return new FragmentSettingsBinding((LinearLayout) rootView, ivBarBack, menuAbout, menuAccount,
          menuAdv, menuCancellation, menuCancellation1, menuPassword, menuPrivacy, menuUser,
          menuVersion, tvLogout);
    }
    // Example: a layout lacking menu_version produces a message ending in its full resource name,
    // of the form package:id/menu_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
