/*
 * Binds the exchange list tab layout, which has the same five views and IDs as the coupons list
 * tab binding but a different layout resource. Both inflate overloads end in bind. bind looks up
 * btn_refresh, fl_outside_fixed, recyclerView, refreshLayout and tv_cno_content in that order,
 * then calls the private constructor. The root must be a LinearLayout, and the first absent child
 * causes a NullPointerException that carries its resource name.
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

public final class FragmentExchangeListTabBinding implements ViewBinding {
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
   * Only bind calls this constructor, so every argument has already passed a null check.
   */
  private FragmentExchangeListTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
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
  public static FragmentExchangeListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent here only lends layout params, and the
    // flag below decides whether to add the root.
    View root = inflater.inflate(R.layout.fragment_exchange_list_tab, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeListTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the constructor, so a partly filled binding is never
    // returned.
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
      // The result is cast to SmartRefreshLayout on assignment, so a different view type under
      // refreshLayout throws ClassCastException instead of reaching the missing-ID path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cno_content;
      TextView tvCnoContent = rootView.findViewById(id);
      if (tvCnoContent == null) {
        break missingId;
      }

      return new FragmentExchangeListTabBinding((LinearLayout) rootView, btnRefresh, flOutsideFixed,
          recyclerView, refreshLayout, tvCnoContent);
    }
    // id still holds the value from the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
