/*
 * Gives typed, final references to the views of the dialog_revenue_msg layout, so callers never
 * call findViewById themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called directly on a root that has already been inflated. It looks up six
 * IDs in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find.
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

public final class DialogRevenueMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJetxt;

  @NonNull
  public final TextView tvJftxt;

  @NonNull
  public final TextView tvRatio;

  private DialogRevenueMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvJetxt,
      @NonNull TextView tvJftxt, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvJetxt = tvJetxt;
    this.tvJftxt = tvJftxt;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRevenueMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevenueMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater resolve the root's layout
    // params against the parent, and still returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_revenue_msg, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevenueMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // missing view. For example, if tv_cancel and tv_confirm exist but tv_desc does not, id equals
    // R.id.tv_desc and tv_jetxt, tv_jftxt and tv_ratio are never searched.
    missingId: {
      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jetxt;
      TextView tvJetxt = rootView.findViewById(id);
      if (tvJetxt == null) {
        break missingId;
      }

      id = R.id.tv_jftxt;
      TextView tvJftxt = rootView.findViewById(id);
      if (tvJftxt == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new DialogRevenueMsgBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDesc,
          tvJetxt, tvJftxt, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
