/*
 * Binds the order-list tab layout's views to typed fields: a button, a frame layout, a
 * RecyclerView, a SmartRefreshLayout and a text view. inflate creates the tree from
 * R.layout.fragment_order_list_tab and hands its root to bind. bind checks each id in turn, then
 * builds the single immutable holder. Callers reach the widgets through the public final fields
 * and reach the top LinearLayout through getRoot.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCnoContent;

  /**
   * Private, so instances only come from bind, after each argument has been checked non-null.
   */
  private FragmentOrderListTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull FrameLayout flOutsideFixed, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCnoContent) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flOutsideFixed = flOutsideFixed;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCnoContent = tvCnoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, btn_refresh first and tv_cno_content last, so when several views
    // are absent only the earliest one in that order is reported.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cno_content;
      TextView tvCnoContent = rootView.findViewById(id);
      if (tvCnoContent == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top element is one; a different root type
      // fails with ClassCastException after all five lookups pass.
      return new FragmentOrderListTabBinding((LinearLayout) rootView, btnRefresh, flOutsideFixed,
          recyclerView, refreshLayout, tvCnoContent);
    }
    // getResourceName turns the stored int id into its package-qualified name, so a missing
    // refreshLayout shows up by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
