/*
 * View binding for the dialog_coupons_list_item layout. inflate creates the layout unattached and
 * optionally adds it to a parent, then bind looks up the three required child views by id and
 * fails fast if any is absent. The root must be a LinearLayout, and the fields are final and set
 * once through the private constructor.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_coupons_list_item, a refreshable list with an empty-state overlay.
 */
public final class DialogCouponsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DialogCouponsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupons_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view breaks out with id still holding its
    // resource id. A layout without recycler_view stops there, and refresh_layout is never looked
    // up.
    missingId: {
      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = (FrameLayout) rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCouponsListItemBinding((LinearLayout) rootView, flOutsideFixed, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
