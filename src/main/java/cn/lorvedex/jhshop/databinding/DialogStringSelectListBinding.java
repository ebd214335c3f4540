/*
 * Binds the dialog_string_select_list layout: an outer frame, a close icon and a RecyclerView
 * under a LinearLayout root. inflate builds the tree and delegates to bind, which checks the three
 * IDs in order. Every binding returned has all of its fields non-null. Rows for the list have
 * their own binding, DialogStringSelectListItemBinding.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class DialogStringSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogStringSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivPopClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivPopClose = ivPopClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStringSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so root is the layout's own top view
    // whatever the caller passes.
    View root = inflater.inflate(R.layout.dialog_string_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringSelectListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID whose search returned
    // null.
    missingId: {
      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView ivPopClose = rootView.findViewById(id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups passed. The root cast is the last check that can still fail.
      return new DialogStringSelectListBinding((LinearLayout) rootView, flOutsideFixed, ivPopClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
