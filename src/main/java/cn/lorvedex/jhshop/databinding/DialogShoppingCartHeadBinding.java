/*
 * Binds the two LinearLayout children ll_thr and ll_zid of the dialog_shopping_cart_head layout,
 * plus the root, which must itself be a LinearLayout. Both inflate overloads end in bind. bind
 * returns a binding only when both IDs are found and otherwise throws a NullPointerException
 * naming the missing ID.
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

public final class DialogShoppingCartHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThr;

  @NonNull
  public final LinearLayout llZid;

  private DialogShoppingCartHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llThr,
      @NonNull LinearLayout llZid) {
    this.rootView = rootView;
    this.llThr = llThr;
    this.llZid = llZid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for the root's layout params. Adding the root to it is left to
    // the attachToParent branch below.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_thr;
      LinearLayout llThr = rootView.findViewById(id);
      if (llThr == null) {
        break missingId;
      }

      id = R.id.ll_zid;
      LinearLayout llZid = rootView.findViewById(id);
      if (llZid == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogShoppingCartHeadBinding((LinearLayout) rootView, llThr, llZid);
    }
    // If ll_thr is missing, ll_zid is never searched and the message names ll_thr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
