/*
 * Wraps the inflated zid_layt tree in a holder exposing two nested LinearLayouts. The inflate
 * overloads inflate the layout and pass it to bind, which finds ll_thr and then ll_zid. It throws,
 * naming the first id not found.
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

public final class ZidLaytBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llThr;

  @NonNull public final LinearLayout llZid;

  private ZidLaytBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llThr,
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
  public static ZidLaytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZidLaytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; it is added to parent
    // afterwards only when requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.zid_layt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZidLaytBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the message after the block names whichever view was
    // missing.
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

      // Both children were found; the cast of the root throws ClassCastException if the root is
      // not a LinearLayout.
      return new ZidLaytBinding((LinearLayout) rootView, llThr, llZid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
