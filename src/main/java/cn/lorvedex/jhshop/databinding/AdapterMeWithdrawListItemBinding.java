/*
 * Provides the root, a nested LinearLayout and two text views of the adapter_me_withdraw_list_item
 * layout as typed final fields. inflate produces the tree and passes it to bind, which checks
 * ll_root, tv_name and tv_unit in that order. bind throws a NullPointerException naming the first
 * one missing; otherwise it builds the instance through the private constructor.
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

public final class AdapterMeWithdrawListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from rootView: it is whatever findViewById returns for ll_root, which is the root
   * itself only if the root carries that ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  private AdapterMeWithdrawListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeWithdrawListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeWithdrawListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is needed whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_me_withdraw_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeWithdrawListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new AdapterMeWithdrawListItemBinding((LinearLayout) rootView, llRoot, tvName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
