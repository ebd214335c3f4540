/*
 * Binds an order-return list row: inflate builds the views from
 * R.layout.adapter_goods_order_return_view_list, and bind looks up an image, a goods-list layout,
 * a relative layout and five text views by id. It keeps them in final fields beside the root. The
 * root is cast to LinearLayout only after every lookup succeeds. If a view is absent, bind throws
 * a NullPointerException naming the first absent id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class AdapterGoodsOrderReturnViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  /**
   * Found by id like the other children. bind does not require it to be empty or to have any
   * particular child count.
   */
  @NonNull
  public final LinearLayout llGoodsList;

  /**
   * Looked up with rl_root. Because findViewById also checks the root, this would be the root only
   * if the root carried that id, and here the root is cast to LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGoodsTip1;

  @NonNull
  public final TextView tvGoodsTip2;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvStatusTip1;

  @NonNull
  public final TextView tvTime;

  private AdapterGoodsOrderReturnViewListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMark, @NonNull LinearLayout llGoodsList,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvGoodsTip1,
      @NonNull TextView tvGoodsTip2, @NonNull TextView tvStatusTip, @NonNull TextView tvStatusTip1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.llGoodsList = llGoodsList;
    this.rlRoot = rlRoot;
    this.tvGoodsTip1 = tvGoodsTip1;
    this.tvGoodsTip2 = tvGoodsTip2;
    this.tvStatusTip = tvStatusTip;
    this.tvStatusTip1 = tvStatusTip1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsOrderReturnViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsOrderReturnViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row joins the parent below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_order_return_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsOrderReturnViewListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Eight lookups run in this order: iv_mark, ll_goods_list, rl_root, tv_goods_tip1,
      // tv_goods_tip2, tv_status_tip, tv_status_tip1, tv_time. Each failed one breaks out with id
      // still set to the view that was not found.
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_goods_tip1;
      TextView tvGoodsTip1 = rootView.findViewById(id);
      if (tvGoodsTip1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_tip2;
      TextView tvGoodsTip2 = rootView.findViewById(id);
      if (tvGoodsTip2 == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_status_tip1;
      TextView tvStatusTip1 = rootView.findViewById(id);
      if (tvStatusTip1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A root that is not a LinearLayout but holds
      // all eight children fails here with ClassCastException.
      return new AdapterGoodsOrderReturnViewListBinding((LinearLayout) rootView, ivMark,
          llGoodsList, rlRoot, tvGoodsTip1, tvGoodsTip2, tvStatusTip, tvStatusTip1, tvTime);
    }
    // For example, if tv_status_tip is present but tv_status_tip1 is absent, id was last set to
    // tv_status_tip1. The resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
