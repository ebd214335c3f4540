/*
 * Binds the coupons list tab layout: a refresh button, a fixed frame, a RecyclerView, a
 * SmartRefreshLayout and a text view. inflate produces the root view, and bind looks up each child
 * in declaration order before building the instance. Every field therefore refers to a view that
 * existed when bind ran. Any missing child aborts binding with a NullPointerException naming its
 * ID.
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

public final class FragmentCouponsListTabBinding implements ViewBinding {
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
   * Reachable only from bind, so the arguments have already been null-checked there.
   */
  private FragmentCouponsListTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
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
  public static FragmentCouponsListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so that attaching stays under the flag below and bind
    // can run on the root alone.
    View root = inflater.inflate(R.layout.fragment_coupons_list_tab, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsListTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels in a separate namespace, so both are legal.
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
      // findViewById is generic, so the assignment casts the result. A view with this ID but
      // another type would throw ClassCastException here rather than break out.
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

      return new FragmentCouponsListTabBinding((LinearLayout) rootView, btnRefresh, flOutsideFixed,
          recyclerView, refreshLayout, tvCnoContent);
    }
    // id is the value set just before the failed lookup. For example, a layout without
    // tv_cno_content reports that ID even though the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
