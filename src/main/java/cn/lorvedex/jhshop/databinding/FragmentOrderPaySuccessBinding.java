/*
 * Binds the payment-result layout's thirteen views to typed fields: two images, one linear layout
 * and ten text views. inflate builds the tree from R.layout.fragment_order_pay_success and passes
 * its root to bind. bind resolves each id in declaration order and stops at the first one that
 * cannot be found. Only when all lookups succeed does it construct the holder, whose getRoot
 * returns the top LinearLayout.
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

public final class FragmentOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final LinearLayout llOrderFail;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvOrderFail;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderRefPay;

  @NonNull
  public final TextView tvOrderSee;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so the only way in is through bind, which guarantees every argument came from a
   * successful lookup.
   */
  private FragmentOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivOrderLogo,
      @NonNull LinearLayout llOrderFail, @NonNull TextView tvBackHome,
      @NonNull TextView tvOrderFail, @NonNull TextView tvOrderId, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayStatus, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderRefPay, @NonNull TextView tvOrderSee, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivOrderLogo = ivOrderLogo;
    this.llOrderFail = llOrderFail;
    this.tvBackHome = tvBackHome;
    this.tvOrderFail = tvOrderFail;
    this.tvOrderId = tvOrderId;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRefPay = tvOrderRefPay;
    this.tvOrderSee = tvOrderSee;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the explicit addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById walks the root and its descendants; with a repeated id, the first view reached
    // is bound and later ones are ignored.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = rootView.findViewById(id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      // A view found under this id that is not a LinearLayout passes the null check but throws
      // ClassCastException at runtime.
      id = R.id.ll_order_fail;
      LinearLayout llOrderFail = rootView.findViewById(id);
      if (llOrderFail == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_order_fail;
      TextView tvOrderFail = rootView.findViewById(id);
      if (tvOrderFail == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_status;
      TextView tvOrderPayStatus = rootView.findViewById(id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The id constant keeps its mixed case, so a rename in the layout must be matched here or
      // the lookup for this id fails.
      id = R.id.tv_order_refPay;
      TextView tvOrderRefPay = rootView.findViewById(id);
      if (tvOrderRefPay == null) {
        break missingId;
      }

      id = R.id.tv_order_see;
      TextView tvOrderSee = rootView.findViewById(id);
      if (tvOrderSee == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other top element makes this cast throw after
      // all thirteen lookups succeed.
      return new FragmentOrderPaySuccessBinding((LinearLayout) rootView, ivBarBack, ivOrderLogo,
          llOrderFail, tvBackHome, tvOrderFail, tvOrderId, tvOrderPay, tvOrderPayStatus,
          tvOrderPrice, tvOrderRefPay, tvOrderSee, tvOrderTime, tvOrderTitle);
    }
    // id holds whichever lookup came back null, for example tv_order_see when the ten views before
    // it were found, and getResourceName turns it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
