/*
 * Wraps the fragment_batch_refund layout: a LinearLayout root with a back ImageView, a
 * LinearLayout with ID ll_goods_list and a TextView with ID tv_return_go. inflate creates the tree
 * and passes it to bind, which looks up the three IDs in order and builds the object only if all
 * are found.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentBatchRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * Exposed as a LinearLayout. bind does not look up or check anything inside it.
   */
  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final TextView tvReturnGo;

  private FragmentBatchRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull LinearLayout llGoodsList, @NonNull TextView tvReturnGo) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llGoodsList = llGoodsList;
    this.tvReturnGo = tvReturnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batch_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.tv_return_go;
      TextView tvReturnGo = rootView.findViewById(id);
      if (tvReturnGo == null) {
        break missingId;
      }

      return new FragmentBatchRefundBinding((LinearLayout) rootView, ivBarBack, llGoodsList,
          tvReturnGo);
    }
    // The block is left after the first null lookup. For example, a missing ll_goods_list stops
    // the search before tv_return_go is looked up, and the exception names ll_goods_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
