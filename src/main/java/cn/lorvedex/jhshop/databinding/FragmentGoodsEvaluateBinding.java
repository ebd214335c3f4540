/*
 * Binds the seven views of R.layout.fragment_goods_evaluate, whose root must be a LinearLayout.
 * inflate builds the tree detached, optionally adds it to parent, and passes the root to bind.
 * bind looks the views up in declaration order and constructs an instance only when all of them
 * are found, so each public field refers to a view under getRoot.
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

import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

public final class FragmentGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llGoodsList;

  /**
   * ScaleRatingBar comes from the XUI library, and both rating fields need that class in the
   * layout.
   */
  @NonNull
  public final ScaleRatingBar ratingQualityBar;

  @NonNull
  public final ScaleRatingBar ratingServiceBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as EditText, so the view with id tv_refund_explain must be an EditText or a subclass.
   * A plain TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvRefundExplain;

  @NonNull
  public final TextView tvReturnGo;

  private FragmentGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull LinearLayout llGoodsList,
      @NonNull ScaleRatingBar ratingQualityBar, @NonNull ScaleRatingBar ratingServiceBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText tvRefundExplain,
      @NonNull TextView tvReturnGo) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llGoodsList = llGoodsList;
    this.ratingQualityBar = ratingQualityBar;
    this.ratingServiceBar = ratingServiceBar;
    this.recyclerView = recyclerView;
    this.tvRefundExplain = tvRefundExplain;
    this.tvReturnGo = tvReturnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own LinearLayout root comes back rather than parent.
    // Parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing one in id. For example,
      // if only rating_service_bar is absent, three lookups pass and the fourth reports
      // R.id.rating_service_bar.
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.rating_quality_bar;
      ScaleRatingBar ratingQualityBar = rootView.findViewById(id);
      if (ratingQualityBar == null) {
        break missingId;
      }

      id = R.id.rating_service_bar;
      ScaleRatingBar ratingServiceBar = rootView.findViewById(id);
      if (ratingServiceBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refund_explain;
      EditText tvRefundExplain = rootView.findViewById(id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tv_return_go;
      TextView tvReturnGo = rootView.findViewById(id);
      if (tvReturnGo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root of another class, even when all
      // seven views exist.
      return new FragmentGoodsEvaluateBinding((LinearLayout) rootView, ivBarBack, llGoodsList,
          ratingQualityBar, ratingServiceBar, recyclerView, tvRefundExplain, tvReturnGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends here with the missing id in the message, so no instance with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
