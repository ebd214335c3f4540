/*
 * Binds the order-payment layout's sixteen views to typed fields. These are three check boxes, a
 * back image, two plain views, five linear layouts and five text views. inflate creates the tree
 * from R.layout.fragment_order_pay and passes the root to bind. bind resolves every id before
 * constructing the holder, so a caller either gets all sixteen references or an exception naming
 * the first id not found. getRoot exposes the top LinearLayout that contains them.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectOffline;

  @NonNull
  public final CheckBox cbSelectWx;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * Typed as plain View, so whatever widget carries id line_1 binds without a narrower type check.
   */
  @NonNull
  public final View line1;

  /**
   * Same plain View typing as line1, here for id line_2.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llOfflinePay;

  @NonNull
  public final LinearLayout llSelectPaymethd;

  @NonNull
  public final LinearLayout llSelectPaymethdNo;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup result;
   * the constructor itself does no checks.
   */
  private FragmentOrderPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAlipay,
      @NonNull CheckBox cbSelectOffline, @NonNull CheckBox cbSelectWx, @NonNull ImageView ivBarBack,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llOfflinePay, @NonNull LinearLayout llSelectPaymethd,
      @NonNull LinearLayout llSelectPaymethdNo, @NonNull LinearLayout llWxPay,
      @NonNull TextView tvCancelPay, @NonNull TextView tvNowPay, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectOffline = cbSelectOffline;
    this.cbSelectWx = cbSelectWx;
    this.ivBarBack = ivBarBack;
    this.line1 = line1;
    this.line2 = line2;
    this.llAliPay = llAliPay;
    this.llOfflinePay = llOfflinePay;
    this.llSelectPaymethd = llSelectPaymethd;
    this.llSelectPaymethdNo = llSelectPaymethdNo;
    this.llWxPay = llWxPay;
    this.tvCancelPay = tvCancelPay;
    this.tvNowPay = tvNowPay;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView instead, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The sixteen lookups run in field order, from cb_select_alipay to tv_pay_time. Each one
    // overwrites id before searching, so after a break id is exactly the id whose lookup returned
    // null.
    missingId: {
      id = R.id.cb_select_alipay;
      CheckBox cbSelectAlipay = rootView.findViewById(id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      id = R.id.cb_select_offline;
      CheckBox cbSelectOffline = rootView.findViewById(id);
      if (cbSelectOffline == null) {
        break missingId;
      }

      id = R.id.cb_select_wx;
      CheckBox cbSelectWx = rootView.findViewById(id);
      if (cbSelectWx == null) {
        break missingId;
      }

      // iv_bar_back is the same id the other bindings use; each search is confined to this
      // rootView and its descendants, so the views of another inflated layout are never picked up.
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      // A View target accepts any view type, so this check only fails when no view with line_1
      // exists under the root.
      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_offline_pay;
      LinearLayout llOfflinePay = rootView.findViewById(id);
      if (llOfflinePay == null) {
        break missingId;
      }

      // A view that exists but has a different class than the field type is not caught by this
      // null check; it fails at runtime with ClassCastException.
      id = R.id.ll_select_paymethd;
      LinearLayout llSelectPaymethd = rootView.findViewById(id);
      if (llSelectPaymethd == null) {
        break missingId;
      }

      id = R.id.ll_select_paymethd_no;
      LinearLayout llSelectPaymethdNo = rootView.findViewById(id);
      if (llSelectPaymethdNo == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_pay;
      TextView tvCancelPay = rootView.findViewById(id);
      if (tvCancelPay == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = rootView.findViewById(id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check made; a layout whose top element is
      // another type throws ClassCastException even though every id resolved.
      return new FragmentOrderPayBinding((LinearLayout) rootView, cbSelectAlipay, cbSelectOffline,
          cbSelectWx, ivBarBack, line1, line2, llAliPay, llOfflinePay, llSelectPaymethd,
          llSelectPaymethdNo, llWxPay, tvCancelPay, tvNowPay, tvOrderNum, tvOrderTotal, tvPayTime);
    }
    // If cb_select_alipay and cb_select_offline resolve but cb_select_wx does not, id is still
    // cb_select_wx's, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
