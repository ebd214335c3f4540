/*
 * Gives typed access to the eleven views of the dialog_shopping_cart layout, including a
 * SmartRefreshLayout and a RecyclerView from libraries outside the platform. The inflate overloads
 * create the view tree and pass its root to bind. bind is the only caller of the private
 * constructor, so it is the only place the fields get values. It searches the IDs in declaration
 * order and fails with a NullPointerException naming the first ID absent from the tree. Once
 * built, the binding only holds references, so keeping it reachable keeps the whole view tree
 * reachable.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final LinearLayout llYhPop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopingCarRecyclerView;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ImageView tvYhTotalDetial;

  @NonNull
  public final TextView tvYhTotalPrice;

  private DialogShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAll,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivPopClose,
      @NonNull LinearLayout llYhPop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shopingCarRecyclerView, @NonNull TextView tvNowPay,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTotalPrice,
      @NonNull ImageView tvYhTotalDetial, @NonNull TextView tvYhTotalPrice) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.flOutsideFixed = flOutsideFixed;
    this.ivPopClose = ivPopClose;
    this.llYhPop = llYhPop;
    this.refreshLayout = refreshLayout;
    this.shopingCarRecyclerView = shopingCarRecyclerView;
    this.tvNowPay = tvNowPay;
    this.tvSelectNum = tvSelectNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYhTotalDetial = tvYhTotalDetial;
    this.tvYhTotalPrice = tvYhTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no parent-based layout params are produced
    // for the root. The result is detached, and the caller must add getRoot to a window or
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching means this method always gets the layout root
    // back. When attaching, inflate would return the parent instead, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.dialog_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // If refreshLayout, the fifth lookup, is absent, the first four succeed and the fifth breaks
    // with id set to R.id.refreshLayout. The remaining six IDs are never searched, so the error
    // reports only that one ID even if others are also missing.
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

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

      id = R.id.ll_yh_pop;
      LinearLayout llYhPop = rootView.findViewById(id);
      if (llYhPop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopingCarRecyclerView;
      // findViewById searches the root and its descendants. Assigning the result to a RecyclerView
      // variable casts it, so a view with this ID but another class throws ClassCastException
      // rather than reaching the null check.
      RecyclerView shopingCarRecyclerView = rootView.findViewById(id);
      if (shopingCarRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_yh_total_detial;
      // The field type here is ImageView, so the element with ID tv_yh_total_detial in the layout
      // must be an ImageView or a subclass of it.
      ImageView tvYhTotalDetial = rootView.findViewById(id);
      if (tvYhTotalDetial == null) {
        break missingId;
      }

      id = R.id.tv_yh_total_price;
      TextView tvYhTotalPrice = rootView.findViewById(id);
      if (tvYhTotalPrice == null) {
        break missingId;
      }

      return new DialogShoppingCartBinding((LinearLayout) rootView, checkboxAll, flOutsideFixed,
          ivPopClose, llYhPop, refreshLayout, shopingCarRecyclerView, tvNowPay, tvSelectNum,
          tvTotalPrice, tvYhTotalDetial, tvYhTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as written in the layout XML rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
