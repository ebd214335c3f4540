/*
 * Exposes the eleven required child views of the dialog_pay_select layout, under a LinearLayout
 * root, as final public fields. These are three check boxes, three row layouts, two plain View
 * separators, a close image and two text views. Instances come only from bind, reached directly or
 * through either inflate overload, and bind verifies every ID before construction. This class does
 * not link a check box to its row and does not keep the check boxes mutually exclusive.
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

public final class DialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectOffline;

  @NonNull
  public final CheckBox cbSelectWx;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llOfflinePay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so bind is the only caller. The eleven view arguments must stay in the order bind
   * supplies them.
   */
  private DialogPaySelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAlipay,
      @NonNull CheckBox cbSelectOffline, @NonNull CheckBox cbSelectWx, @NonNull ImageView ivPopClose,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llOfflinePay, @NonNull LinearLayout llWxPay, @NonNull TextView tvGoPay,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectOffline = cbSelectOffline;
    this.cbSelectWx = cbSelectWx;
    this.ivPopClose = ivPopClose;
    this.line1 = line1;
    this.line2 = line2;
    this.llAliPay = llAliPay;
    this.llOfflinePay = llOfflinePay;
    this.llWxPay = llWxPay;
    this.tvGoPay = tvGoPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only builds layout parameters. The view is attached below so that bind
    // sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in a fixed order and checking stops at the first miss. For example, if the
      // first three check boxes exist but iv_pop_close does not, the message names iv_pop_close
      // and the later seven IDs are never looked up.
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

      id = R.id.iv_pop_close;
      ImageView ivPopClose = rootView.findViewById(id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Declared only as View, so any view class under this ID is accepted.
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

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      // The assignment casts to TextView. A view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new DialogPaySelectBinding((LinearLayout) rootView, cbSelectAlipay, cbSelectOffline,
          cbSelectWx, ivPopClose, line1, line2, llAliPay, llOfflinePay, llWxPay, tvGoPay, tvPrice);
    }
    // id was overwritten before each lookup, so it names the first missing view, converted here to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
