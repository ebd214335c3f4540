/*
 * Gives typed access to four views of the dialog_shopping_cart_for_minus layout: an outer frame, a
 * close icon, and a refresh layout wrapping a RecyclerView. It shares ID names such as
 * fl_outside_fixed and shopingCarRecyclerView with DialogShoppingCartBinding. The two classes
 * inflate different layouts and hold separate view instances, and their types are unrelated. bind
 * checks the four IDs in order and throws on the first one the tree lacks.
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

public final class DialogShoppingCartForMinusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopingCarRecyclerView;

  private DialogShoppingCartForMinusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivPopClose,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopingCarRecyclerView) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivPopClose = ivPopClose;
    this.refreshLayout = refreshLayout;
    this.shopingCarRecyclerView = shopingCarRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartForMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartForMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks to attach, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_for_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs on a freshly inflated tree. A layout edited to drop one of these IDs
    // therefore fails at inflation time, not later when the field is used.
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartForMinusBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path. id always holds the ID
    // being searched, so that path can name it.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopingCarRecyclerView;
      RecyclerView shopingCarRecyclerView = rootView.findViewById(id);
      if (shopingCarRecyclerView == null) {
        break missingId;
      }

      return new DialogShoppingCartForMinusBinding((LinearLayout) rootView, flOutsideFixed,
          ivPopClose, refreshLayout, shopingCarRecyclerView);
    }
    // This line runs only after a break, so id is the first of the four IDs that findViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
