/*
 * Holds typed references to the views of the adapter_goods_order_view_list layout, so callers can
 * reach each one without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind finds the eleven required children by ID in a fixed order and
 * passes them, with the root, to the private constructor. If any child is missing, bind throws
 * instead of returning a partial object, so every public field is non-null once an instance
 * exists.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class AdapterGoodsOrderViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsTip1;

  @NonNull
  public final TextView tvGoodsTip2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvStatusTip1;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private AdapterGoodsOrderViewListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsList, @NonNull LinearLayout llRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvDetail, @NonNull TextView tvGoodsTip1,
      @NonNull TextView tvGoodsTip2, @NonNull TextView tvPay, @NonNull TextView tvStatusTip,
      @NonNull TextView tvStatusTip1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llGoodsList = llGoodsList;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvDetail = tvDetail;
    this.tvGoodsTip1 = tvGoodsTip1;
    this.tvGoodsTip2 = tvGoodsTip2;
    this.tvPay = tvPay;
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
  public static AdapterGoodsOrderViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsOrderViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches in a separate step below; passing the parent still
    // lets the inflater build the root's layout parameters from it. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_goods_order_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsOrderViewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id set to the lookup that failed.
    // For example, if tv_pay and tv_time are both missing, the break at tv_pay fires first and the
    // message names tv_pay.
    missingId: {
      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root itself carries ll_root
      // this returns the root.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout; it runs
      // only after all eleven lookups pass.
      return new AdapterGoodsOrderViewListBinding((LinearLayout) rootView, llGoodsList, llRoot,
          tvCancel, tvDel, tvDetail, tvGoodsTip1, tvGoodsTip2, tvPay, tvStatusTip, tvStatusTip1,
          tvTime);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
