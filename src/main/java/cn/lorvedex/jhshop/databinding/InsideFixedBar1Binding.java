/*
 * Wraps the inside_fixed_bar1 layout, whose root is a LinearLayout holding an ImageView with id
 * iv_qrcode, and hands out typed references to both. Callers either go through inflate, which
 * always ends in bind, or pass an already inflated view straight to bind.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class InsideFixedBar1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking up a child.
   */
  @NonNull
  public final LinearLayout rlInsideFixed;

  private InsideFixedBar1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout rlInsideFixed) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.rlInsideFixed = rlInsideFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsideFixedBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsideFixedBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Attaching is left
    // to the next step, so bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.inside_fixed_bar1, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsideFixedBar1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      LinearLayout rlInsideFixed = (LinearLayout) rootView;

      return new InsideFixedBar1Binding((LinearLayout) rootView, ivQrcode, rlInsideFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
