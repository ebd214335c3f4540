/*
 * Binds the fragment_refund layout to typed final fields under a root LinearLayout: an ImageView,
 * a LinearLayout, a RecyclerView, an EditText and four TextViews. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves the eight ids in field order inside a
 * labeled block. A null lookup breaks out, and the id still held in the local is converted to its
 * resource name for the NullPointerException. Otherwise the private constructor stores the views.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

/**
 * Binding for fragment_refund.
 */
public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Editable here, while the return details binding holds a view with an id of the same name as a
   * plain TextView. The two layouts are separate, so each cast only has to match its own layout.
   */
  @NonNull
  public final EditText tvRefundExplain;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvReturnGo;

  private FragmentRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull LinearLayout llGoodsList, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvRefundExplain, @NonNull TextView tvRefundNum,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundType,
      @NonNull TextView tvReturnGo) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llGoodsList = llGoodsList;
    this.recyclerView = recyclerView;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundType = tvRefundType;
    this.tvReturnGo = tvReturnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = (LinearLayout) rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast to EditText, so a non-editable TextView under tv_refund_explain in this layout throws
      // ClassCastException here, not the missing-view exception.
      id = R.id.tv_refund_explain;
      EditText tvRefundExplain = (EditText) rootView.findViewById(id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = (TextView) rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = (TextView) rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = (TextView) rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_return_go;
      TextView tvReturnGo = (TextView) rootView.findViewById(id);
      if (tvReturnGo == null) {
        break missingId;
      }

      // All eight lookups passed. The argument order must match the constructor's parameters,
      // several of which share the TextView type.
      return new FragmentRefundBinding((LinearLayout) rootView, ivBarBack, llGoodsList,
          recyclerView, tvRefundExplain, tvRefundNum, tvRefundReason, tvRefundType, tvReturnGo);
    }
    // Reached only after a break. For example, if only tv_return_go were absent, the seven earlier
    // lookups pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
