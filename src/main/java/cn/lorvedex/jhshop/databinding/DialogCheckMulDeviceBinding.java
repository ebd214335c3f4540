/*
 * Inflates the dialog_check_mul_device layout and keeps direct references to its root and three
 * child views. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order and fails on the first absent one, so every field of a built instance is non-null.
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

public final class DialogCheckMulDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvClsoe;

  @NonNull
  public final TextView tvMsg;

  private DialogCheckMulDeviceBinding(@NonNull LinearLayout rootView, @NonNull View ivClose,
      @NonNull TextView tvClsoe, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClsoe = tvClsoe;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckMulDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckMulDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, not the parent, so bind
    // searches and casts the right view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_check_mul_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckMulDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      View ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_clsoe;
      TextView tvClsoe = (TextView) rootView.findViewById(id);
      if (tvClsoe == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogCheckMulDeviceBinding((LinearLayout) rootView, ivClose, tvClsoe, tvMsg);
    }
    // id still holds the failed lookup, e.g. tv_msg when only that view is missing, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
