/*
 * Wraps the inside_fixed_bar layout: a LinearLayout root with two RecyclerViews,
 * OneMenuRecyclerView and TwoMenuRecyclerView, and an ImageView iv_qrcode. inflate builds the view
 * tree and always passes its root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one it cannot find. The binding keeps every reference for its lifetime, so
 * callers reach the views through its fields instead of repeating the lookups.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class InsideFixedBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView OneMenuRecyclerView;

  @NonNull
  public final RecyclerView TwoMenuRecyclerView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Holds the root view again under its layout id; bind casts rootView for it, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlInsideFixed;

  private InsideFixedBarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView OneMenuRecyclerView, @NonNull RecyclerView TwoMenuRecyclerView,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout rlInsideFixed) {
    this.rootView = rootView;
    this.OneMenuRecyclerView = OneMenuRecyclerView;
    this.TwoMenuRecyclerView = TwoMenuRecyclerView;
    this.ivQrcode = ivQrcode;
    this.rlInsideFixed = rlInsideFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsideFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inside_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsideFixedBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both RecyclerViews are absent, id still holds
    // R.id.OneMenuRecyclerView when the block exits, so only the first is named in the exception.
    missingId: {
      id = R.id.OneMenuRecyclerView;
      RecyclerView OneMenuRecyclerView = rootView.findViewById(id);
      if (OneMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.TwoMenuRecyclerView;
      RecyclerView TwoMenuRecyclerView = rootView.findViewById(id);
      if (TwoMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      LinearLayout rlInsideFixed = (LinearLayout) rootView;

      return new InsideFixedBarBinding((LinearLayout) rootView, OneMenuRecyclerView,
          TwoMenuRecyclerView, ivQrcode, rlInsideFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
