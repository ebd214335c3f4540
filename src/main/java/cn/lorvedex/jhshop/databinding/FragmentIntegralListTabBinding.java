/*
 * Binds fragment_integral_list_tab: a LinearLayout root containing a Button, a FrameLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView, each kept in a final field. inflate(inflater)
 * delegates to the three-argument overload. That overload inflates without attaching, adds the
 * root to parent only on request, then calls bind. bind resolves the five IDs in a fixed order and
 * stops at the first missing one, so a returned binding never has a null field.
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

public final class FragmentIntegralListTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class; the view under R.id.refreshLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCnoContent;

  private FragmentIntegralListTabBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefresh, @NonNull FrameLayout flOutsideFixed,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCnoContent) {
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
  public static FragmentIntegralListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralListTabBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a miss it identifies the failing view; for
    // example a layout lacking refreshLayout fails after three successful lookups with
    // R.id.refreshLayout in id.
    int id;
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

      // Every view has been found at this point, so the private constructor receives only non-null
      // views.
      return new FragmentIntegralListTabBinding((LinearLayout) rootView, btnRefresh, flOutsideFixed,
          recyclerView, refreshLayout, tvCnoContent);
    }
    // The numeric ID is turned into a resource name so the exception message says which of the
    // five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
