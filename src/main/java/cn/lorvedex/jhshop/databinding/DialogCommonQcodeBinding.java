/*
 * Inflates the dialog_common_qcode layout and binds its root LinearLayout, two ImageViews and one
 * TextView to final fields. Both inflate overloads delegate to bind, which looks up iv_pop_close,
 * iv_qrcode and tv_qrcode in that order and throws on the first one absent, so a built instance
 * never holds a null field.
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

public final class DialogCommonQcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvQrcode;

  private DialogCommonQcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopClose,
      @NonNull ImageView ivQrcode, @NonNull TextView tvQrcode) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.ivQrcode = ivQrcode;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonQcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, not the parent, which bind needs for its
    // search and its LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_common_qcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonQcodeBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_pop_close;
      ImageView ivPopClose = (ImageView) rootView.findViewById(id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = (TextView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogCommonQcodeBinding((LinearLayout) rootView, ivPopClose, ivQrcode, tvQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
