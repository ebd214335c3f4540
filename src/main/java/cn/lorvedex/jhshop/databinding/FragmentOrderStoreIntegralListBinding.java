/*
 * Binds the fragment_order_store_integral_list layout to typed final fields for its root
 * LinearLayout and four children: a FrameLayout, an ImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind looks the four
 * children up by id in order and breaks out of a labeled block on the first null, reporting that
 * id's resource name in a NullPointerException. Otherwise the private constructor stores the
 * views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_order_store_integral_list.
 */
public final class FragmentOrderStoreIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOrderStoreIntegralListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivBarBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivBarBack = ivBarBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStoreIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStoreIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so bind receives the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_store_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStoreIntegralListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = (FrameLayout) rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      // The RecyclerView and SmartRefreshLayout casts apply to the found view. An element of
      // another class under these ids throws ClassCastException here instead of the missing-view
      // exception.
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

      return new FragmentOrderStoreIntegralListBinding((LinearLayout) rootView, flOutsideFixed,
          ivBarBack, recyclerView, refreshLayout);
    }
    // Reached only by a break, with id still holding the id that failed. If only refresh_layout is
    // absent, the first three lookups succeed and the message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
