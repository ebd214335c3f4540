/*
 * Binds the fragment_order_return_list_tab layout: a LinearLayout root with a Button, a
 * FrameLayout, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads pass the
 * new tree to bind, which finds the five children in field order and passes them to the private
 * constructor. Each public final field is therefore set once and stays tied to that tree. A
 * missing child makes bind throw rather than return a binding with null fields.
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

public final class FragmentOrderReturnListTabBinding implements ViewBinding {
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

  private FragmentOrderReturnListTabBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOrderReturnListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReturnListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_return_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReturnListTabBinding bind(@NonNull View rootView) {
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

      // These two IDs are camelCase (recyclerView, refreshLayout), unlike the snake_case ones
      // above; each must match the XML id exactly.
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // this throw ClassCastException.
      return new FragmentOrderReturnListTabBinding((LinearLayout) rootView, btnRefresh,
          flOutsideFixed, recyclerView, refreshLayout, tvCnoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind. For example, with btn_refresh absent the first
    // lookup fails and the message ends in that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
