/*
 * Holds the five required child views of the fragment_verific layout under a LinearLayout root.
 * Either inflate method inflates the layout and passes its root to bind. bind looks up
 * et_code_number, iv_bar_back, ll_qrcode_btn, tv_code_btn and tv_title in that order and throws on
 * the first one that is missing.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.GroupEditText;

public final class FragmentVerificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GroupEditText is the app's own widget from cn.lorvedex.jhshop.widget; the binding only keeps
   * the reference.
   */
  @NonNull
  public final GroupEditText etCodeNumber;

  /**
   * Typed as AppCompatImageView here, while the store details binding types the same id
   * iv_bar_back as ImageView; each binding searches only its own root, so the shared id does not
   * clash.
   */
  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final LinearLayout llQrcodeBtn;

  @NonNull
  public final TextView tvCodeBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentVerificBinding(@NonNull LinearLayout rootView,
      @NonNull GroupEditText etCodeNumber, @NonNull AppCompatImageView ivBarBack,
      @NonNull LinearLayout llQrcodeBtn, @NonNull TextView tvCodeBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCodeNumber = etCodeNumber;
    this.ivBarBack = ivBarBack;
    this.llQrcodeBtn = llQrcodeBtn;
    this.tvCodeBtn = tvCodeBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_verific, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; a missing et_code_number is reported even if later ids are missing too.
      id = R.id.et_code_number;
      GroupEditText etCodeNumber = rootView.findViewById(id);
      if (etCodeNumber == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_btn;
      LinearLayout llQrcodeBtn = rootView.findViewById(id);
      if (llQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_code_btn;
      TextView tvCodeBtn = rootView.findViewById(id);
      if (tvCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentVerificBinding((LinearLayout) rootView, etCodeNumber, ivBarBack,
          llQrcodeBtn, tvCodeBtn, tvTitle);
    }
    // id holds the first missing id here, and its resource name, such as one ending in
    // id/tv_code_btn, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
