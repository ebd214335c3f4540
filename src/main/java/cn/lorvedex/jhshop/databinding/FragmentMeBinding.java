/*
 * View binding for fragment_me. inflate creates the layout unattached and optionally adds it to a
 * parent, then bind resolves twenty-nine required views by id into final public fields under a
 * LinearLayout root: nine ImageViews, sixteen LinearLayouts and four TextViews. The lookups run in
 * a fixed sequence, and the first absent id aborts the whole bind with a NullPointerException
 * naming it, so every one of these views must exist in each variant of the layout.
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

/**
 * Binding for fragment_me, the personal centre page.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, which types it as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine ImageView fields run from here to ivVipBanner; each is non-null once bind succeeds.
   */
  @NonNull
  public final ImageView ivBarSetting;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOrderEvaluate;

  @NonNull
  public final ImageView ivOrderReceived;

  @NonNull
  public final ImageView ivOrderRefund;

  @NonNull
  public final ImageView ivOrderUnpaid;

  @NonNull
  public final ImageView ivOrderUnshipped;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBanner;

  /**
   * Sixteen LinearLayout fields follow, from llCollect to llztaddress. Their names are copied from
   * the layout ids, including lowercase ones such as lladdress.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llExchangeCancellation;

  @NonNull
  public final LinearLayout llIntegralCancellation;

  @NonNull
  public final LinearLayout llJinb;

  @NonNull
  public final LinearLayout llMerchantManage;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final LinearLayout llOrderCancellation;

  @NonNull
  public final LinearLayout llOrderCharge;

  @NonNull
  public final LinearLayout llRevenue;

  @NonNull
  public final LinearLayout llYhj;

  @NonNull
  public final LinearLayout lladdress;

  @NonNull
  public final LinearLayout llpaybind;

  @NonNull
  public final LinearLayout lltxrecord;

  @NonNull
  public final LinearLayout llwithdraw;

  @NonNull
  public final LinearLayout llztaddress;

  /**
   * Four TextView fields close the list; their names also match the layout ids.
   */
  @NonNull
  public final TextView tvJinb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYhj;

  /**
   * Private, with arguments in field order; bind calls it only after all twenty-nine lookups
   * succeed.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarSetting,
      @NonNull ImageView ivImage, @NonNull ImageView ivOrderEvaluate,
      @NonNull ImageView ivOrderReceived, @NonNull ImageView ivOrderRefund,
      @NonNull ImageView ivOrderUnpaid, @NonNull ImageView ivOrderUnshipped,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipBanner, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llExchangeCancellation,
      @NonNull LinearLayout llIntegralCancellation, @NonNull LinearLayout llJinb,
      @NonNull LinearLayout llMerchantManage, @NonNull LinearLayout llOrderAll,
      @NonNull LinearLayout llOrderCancellation, @NonNull LinearLayout llOrderCharge,
      @NonNull LinearLayout llRevenue, @NonNull LinearLayout llYhj, @NonNull LinearLayout lladdress,
      @NonNull LinearLayout llpaybind, @NonNull LinearLayout lltxrecord,
      @NonNull LinearLayout llwithdraw, @NonNull LinearLayout llztaddress, @NonNull TextView tvJinb,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvYhj) {
    // Plain field assignment; no view is looked up or changed here.
    this.rootView = rootView;
    this.ivBarSetting = ivBarSetting;
    this.ivImage = ivImage;
    this.ivOrderEvaluate = ivOrderEvaluate;
    this.ivOrderReceived = ivOrderReceived;
    this.ivOrderRefund = ivOrderRefund;
    this.ivOrderUnpaid = ivOrderUnpaid;
    this.ivOrderUnshipped = ivOrderUnshipped;
    this.ivVip = ivVip;
    this.ivVipBanner = ivVipBanner;
    this.llCollect = llCollect;
    this.llCoupons = llCoupons;
    this.llExchangeCancellation = llExchangeCancellation;
    this.llIntegralCancellation = llIntegralCancellation;
    this.llJinb = llJinb;
    this.llMerchantManage = llMerchantManage;
    this.llOrderAll = llOrderAll;
    this.llOrderCancellation = llOrderCancellation;
    this.llOrderCharge = llOrderCharge;
    this.llRevenue = llRevenue;
    this.llYhj = llYhj;
    this.lladdress = lladdress;
    this.llpaybind = llpaybind;
    this.lltxrecord = lltxrecord;
    this.llwithdraw = llwithdraw;
    this.llztaddress = llztaddress;
    this.tvJinb = tvJinb;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvYhj = tvYhj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a non-null parent, the inflater still uses that
    // parent to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Because attachment happens after inflation, a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must be given the root view of an inflated fragment_me, since that root becomes rootView and
   * is cast to LinearLayout.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves the id before searching, and any null result breaks out with that id. If
    // ll_revenue is missing, the eighteen lookups before it succeed, id holds R.id.ll_revenue, and
    // the ten after it never run.
    missingId: {
      id = R.id.iv_bar_setting;
      // findViewById searches the whole tree under the root, so nesting depth does not matter. The
      // cast throws ClassCastException if the id now sits on a view of another type.
      ImageView ivBarSetting = (ImageView) rootView.findViewById(id);
      if (ivBarSetting == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_order_evaluate;
      ImageView ivOrderEvaluate = (ImageView) rootView.findViewById(id);
      if (ivOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_order_received;
      ImageView ivOrderReceived = (ImageView) rootView.findViewById(id);
      if (ivOrderReceived == null) {
        break missingId;
      }

      id = R.id.iv_order_refund;
      ImageView ivOrderRefund = (ImageView) rootView.findViewById(id);
      if (ivOrderRefund == null) {
        break missingId;
      }

      id = R.id.iv_order_unpaid;
      ImageView ivOrderUnpaid = (ImageView) rootView.findViewById(id);
      if (ivOrderUnpaid == null) {
        break missingId;
      }

      id = R.id.iv_order_unshipped;
      ImageView ivOrderUnshipped = (ImageView) rootView.findViewById(id);
      if (ivOrderUnshipped == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      ImageView ivVipBanner = (ImageView) rootView.findViewById(id);
      if (ivVipBanner == null) {
        break missingId;
      }

      // A view that exists with the wrong type fails at the cast, not at the null check, so it
      // never reaches the missing-id message.
      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = (LinearLayout) rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_exchange_cancellation;
      LinearLayout llExchangeCancellation = (LinearLayout) rootView.findViewById(id);
      if (llExchangeCancellation == null) {
        break missingId;
      }

      id = R.id.ll_integral_cancellation;
      LinearLayout llIntegralCancellation = (LinearLayout) rootView.findViewById(id);
      if (llIntegralCancellation == null) {
        break missingId;
      }

      id = R.id.ll_jinb;
      LinearLayout llJinb = (LinearLayout) rootView.findViewById(id);
      if (llJinb == null) {
        break missingId;
      }

      id = R.id.ll_merchant_manage;
      LinearLayout llMerchantManage = (LinearLayout) rootView.findViewById(id);
      if (llMerchantManage == null) {
        break missingId;
      }

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = (LinearLayout) rootView.findViewById(id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.ll_order_cancellation;
      LinearLayout llOrderCancellation = (LinearLayout) rootView.findViewById(id);
      if (llOrderCancellation == null) {
        break missingId;
      }

      id = R.id.ll_order_charge;
      LinearLayout llOrderCharge = (LinearLayout) rootView.findViewById(id);
      if (llOrderCharge == null) {
        break missingId;
      }

      id = R.id.ll_revenue;
      LinearLayout llRevenue = (LinearLayout) rootView.findViewById(id);
      if (llRevenue == null) {
        break missingId;
      }

      id = R.id.ll_yhj;
      LinearLayout llYhj = (LinearLayout) rootView.findViewById(id);
      if (llYhj == null) {
        break missingId;
      }

      // Lowercase ids such as lladdress are used exactly as declared in R.id.
      id = R.id.lladdress;
      LinearLayout lladdress = (LinearLayout) rootView.findViewById(id);
      if (lladdress == null) {
        break missingId;
      }

      id = R.id.llpaybind;
      LinearLayout llpaybind = (LinearLayout) rootView.findViewById(id);
      if (llpaybind == null) {
        break missingId;
      }

      id = R.id.lltxrecord;
      LinearLayout lltxrecord = (LinearLayout) rootView.findViewById(id);
      if (lltxrecord == null) {
        break missingId;
      }

      id = R.id.llwithdraw;
      LinearLayout llwithdraw = (LinearLayout) rootView.findViewById(id);
      if (llwithdraw == null) {
        break missingId;
      }

      id = R.id.llztaddress;
      LinearLayout llztaddress = (LinearLayout) rootView.findViewById(id);
      if (llztaddress == null) {
        break missingId;
      }

      // The last four lookups are the TextViews; reaching the constructor below means all
      // twenty-nine were found.
      id = R.id.tv_jinb;
      TextView tvJinb = (TextView) rootView.findViewById(id);
      if (tvJinb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_yhj;
      TextView tvYhj = (TextView) rootView.findViewById(id);
      if (tvYhj == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if fragment_me's root is no longer a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, ivBarSetting, ivImage, ivOrderEvaluate,
          ivOrderReceived, ivOrderRefund, ivOrderUnpaid, ivOrderUnshipped, ivVip, ivVipBanner,
          llCollect, llCoupons, llExchangeCancellation, llIntegralCancellation, llJinb,
          llMerchantManage, llOrderAll, llOrderCancellation, llOrderCharge, llRevenue, llYhj,
          lladdress, llpaybind, lltxrecord, llwithdraw, llztaddress, tvJinb, tvName, tvPhone,
          tvYhj);
    }
    // getResourceName gives the full name, for example one ending in id/tv_phone, which becomes
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
