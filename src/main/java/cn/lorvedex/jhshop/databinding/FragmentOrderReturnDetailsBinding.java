/*
 * Turns the fragment_order_return_details layout into one object that holds typed, final
 * references to its root LinearLayout and fifty-four child views. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks each child up by id, in
 * a fixed order, inside a labeled block. The first lookup that returns null breaks out of the
 * block. The id still held in the shared local is then turned into a resource name for a
 * NullPointerException message. The private constructor runs only when every lookup succeeds,
 * after which callers reach views through the public fields and the root through getRoot.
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
 * Binding for fragment_order_return_details.
 */
public final class FragmentOrderReturnDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout or a subclass; otherwise bind ends with a
   * ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind builds a binding
   * only after all its lookups returned non-null, so every field of a returned binding refers to a
   * view in the tree under rootView.
   */
  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llAddressDetails;

  @NonNull
  public final LinearLayout llAddressTip;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llLevelPrice;

  @NonNull
  public final LinearLayout llMemberPrice;

  @NonNull
  public final LinearLayout llOrderPay;

  @NonNull
  public final LinearLayout llOrderRemark;

  @NonNull
  public final LinearLayout llPayPostage;

  @NonNull
  public final LinearLayout llRefundTip;

  /**
   * llReturnAddressTip and llReturnAddressTip1 are distinct ids with distinct lookups in bind. The
   * trailing 1 is part of the id name, not an index.
   */
  @NonNull
  public final LinearLayout llReturnAddressTip;

  @NonNull
  public final LinearLayout llReturnAddressTip1;

  @NonNull
  public final LinearLayout llUseIntegral;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAgainGo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelivery;

  /**
   * The numbered name and tip views are bound one id each, as six separate fields rather than an
   * indexed collection. Adding a fourth pair therefore means a new id, field, constructor
   * parameter, assignment and lookup.
   */
  @NonNull
  public final TextView tvDeliveryName1;

  @NonNull
  public final TextView tvDeliveryName2;

  @NonNull
  public final TextView tvDeliveryName3;

  @NonNull
  public final TextView tvDeliveryTip1;

  @NonNull
  public final TextView tvDeliveryTip2;

  @NonNull
  public final TextView tvDeliveryTip3;

  @NonNull
  public final TextView tvLevelPrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvOrderAllPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPostage;

  @NonNull
  public final TextView tvRefund;

  /**
   * Typed as TextView here, while the refund binding holds an id of the same name as an EditText.
   * Each binding's cast only has to match its own layout.
   */
  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvRefundName;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvReturnAddressDetails;

  @NonNull
  public final TextView tvReturnAddressName;

  @NonNull
  public final TextView tvReturnAddressNo;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvUseIntegral;

  /**
   * Private, so bind is the only way to build a binding. Its parameter order must match the
   * argument order of the call in bind: many parameters share a type, and a swapped pair would
   * still compile.
   */
  private FragmentOrderReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull LinearLayout llAddressDetails,
      @NonNull LinearLayout llAddressTip, @NonNull LinearLayout llCouponPrice,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llGoodsList,
      @NonNull LinearLayout llLevelPrice, @NonNull LinearLayout llMemberPrice,
      @NonNull LinearLayout llOrderPay, @NonNull LinearLayout llOrderRemark,
      @NonNull LinearLayout llPayPostage, @NonNull LinearLayout llRefundTip,
      @NonNull LinearLayout llReturnAddressTip, @NonNull LinearLayout llReturnAddressTip1,
      @NonNull LinearLayout llUseIntegral, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvAgainGo, @NonNull TextView tvCancel, @NonNull TextView tvCancelRefund,
      @NonNull TextView tvConfirm, @NonNull TextView tvCouponPrice, @NonNull TextView tvDel,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryName1,
      @NonNull TextView tvDeliveryName2, @NonNull TextView tvDeliveryName3,
      @NonNull TextView tvDeliveryTip1, @NonNull TextView tvDeliveryTip2,
      @NonNull TextView tvDeliveryTip3, @NonNull TextView tvLevelPrice,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvOrderAllPrice,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayPrice,
      @NonNull TextView tvOrderPayStatus, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPay, @NonNull TextView tvPayPostage,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundExplain, @NonNull TextView tvRefundName,
      @NonNull TextView tvRefundReason, @NonNull TextView tvReturnAddressDetails,
      @NonNull TextView tvReturnAddressName, @NonNull TextView tvReturnAddressNo,
      @NonNull TextView tvStatusTime, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvUseIntegral) {
    // Stores the references it was given. The fields point at the live views in the inflated tree,
    // so changes made through them show in that tree.
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llAddressDetails = llAddressDetails;
    this.llAddressTip = llAddressTip;
    this.llCouponPrice = llCouponPrice;
    this.llDelivery = llDelivery;
    this.llGoodsList = llGoodsList;
    this.llLevelPrice = llLevelPrice;
    this.llMemberPrice = llMemberPrice;
    this.llOrderPay = llOrderPay;
    this.llOrderRemark = llOrderRemark;
    this.llPayPostage = llPayPostage;
    this.llRefundTip = llRefundTip;
    this.llReturnAddressTip = llReturnAddressTip;
    this.llReturnAddressTip1 = llReturnAddressTip1;
    this.llUseIntegral = llUseIntegral;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAgainGo = tvAgainGo;
    this.tvCancel = tvCancel;
    this.tvCancelRefund = tvCancelRefund;
    this.tvConfirm = tvConfirm;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDel = tvDel;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryName1 = tvDeliveryName1;
    this.tvDeliveryName2 = tvDeliveryName2;
    this.tvDeliveryName3 = tvDeliveryName3;
    this.tvDeliveryTip1 = tvDeliveryTip1;
    this.tvDeliveryTip2 = tvDeliveryTip2;
    this.tvDeliveryTip3 = tvDeliveryTip3;
    this.tvLevelPrice = tvLevelPrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOrderAllPrice = tvOrderAllPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayPostage = tvPayPostage;
    this.tvRefund = tvRefund;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundName = tvRefundName;
    this.tvRefundReason = tvRefundReason;
    this.tvReturnAddressDetails = tvReturnAddressDetails;
    this.tvReturnAddressName = tvReturnAddressName;
    this.tvReturnAddressNo = tvReturnAddressNo;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTitle = tvStatusTitle;
    this.tvUseIntegral = tvUseIntegral;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the root
   * as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without layout parameters from a container and is
   * not attached anywhere. The caller has to add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentOrderReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With attachToRoot true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. parent is still passed so the root receives layout parameters
    // generated for that container.
    View root = inflater.inflate(R.layout.fragment_order_return_details, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds this layout's ids, not only on one
   * produced by inflate. Lookups go through findViewById on rootView, which searches rootView and
   * its descendants.
   */
  @NonNull
  public static FragmentOrderReturnDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the code after the block needs that id for the message.
    int id;
    // Each break missingId leaves this block at once, skipping the remaining lookups and the
    // constructor call. Control cannot fall off the end of the block, because the block ends in a
    // return.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
      // reported. If both tv_cancel and tv_del were absent, the message would name tv_cancel,
      // because it is looked up first.
      id = R.id.iv_bar_back;
      // The cast applies to whatever view was found. If an element with this id exists but is not
      // an ImageView, a ClassCastException is thrown here rather than the missing-view exception.
      // If an id occurs more than once in the tree, the first match findViewById meets is used.
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      // From here the same three steps repeat for every field: record the id, look the view up and
      // cast it, then break on null.
      id = R.id.ll_address_details;
      LinearLayout llAddressDetails = (LinearLayout) rootView.findViewById(id);
      if (llAddressDetails == null) {
        break missingId;
      }

      id = R.id.ll_address_tip;
      LinearLayout llAddressTip = (LinearLayout) rootView.findViewById(id);
      if (llAddressTip == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = (LinearLayout) rootView.findViewById(id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = (LinearLayout) rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = (LinearLayout) rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_level_price;
      LinearLayout llLevelPrice = (LinearLayout) rootView.findViewById(id);
      if (llLevelPrice == null) {
        break missingId;
      }

      id = R.id.ll_member_price;
      LinearLayout llMemberPrice = (LinearLayout) rootView.findViewById(id);
      if (llMemberPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_pay;
      LinearLayout llOrderPay = (LinearLayout) rootView.findViewById(id);
      if (llOrderPay == null) {
        break missingId;
      }

      id = R.id.ll_order_remark;
      LinearLayout llOrderRemark = (LinearLayout) rootView.findViewById(id);
      if (llOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_pay_postage;
      LinearLayout llPayPostage = (LinearLayout) rootView.findViewById(id);
      if (llPayPostage == null) {
        break missingId;
      }

      id = R.id.ll_refund_tip;
      LinearLayout llRefundTip = (LinearLayout) rootView.findViewById(id);
      if (llRefundTip == null) {
        break missingId;
      }

      id = R.id.ll_return_address_tip;
      LinearLayout llReturnAddressTip = (LinearLayout) rootView.findViewById(id);
      if (llReturnAddressTip == null) {
        break missingId;
      }

      id = R.id.ll_return_address_tip1;
      LinearLayout llReturnAddressTip1 = (LinearLayout) rootView.findViewById(id);
      if (llReturnAddressTip1 == null) {
        break missingId;
      }

      id = R.id.ll_use_integral;
      LinearLayout llUseIntegral = (LinearLayout) rootView.findViewById(id);
      if (llUseIntegral == null) {
        break missingId;
      }

      // Lookups switch from LinearLayout to TextView casts here. Their order matches the order of
      // the fields and constructor parameters.
      id = R.id.tv_address_details;
      TextView tvAddressDetails = (TextView) rootView.findViewById(id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = (TextView) rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = (TextView) rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_again_go;
      TextView tvAgainGo = (TextView) rootView.findViewById(id);
      if (tvAgainGo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      TextView tvCancelRefund = (TextView) rootView.findViewById(id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = (TextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = (TextView) rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name1;
      TextView tvDeliveryName1 = (TextView) rootView.findViewById(id);
      if (tvDeliveryName1 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name2;
      TextView tvDeliveryName2 = (TextView) rootView.findViewById(id);
      if (tvDeliveryName2 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name3;
      TextView tvDeliveryName3 = (TextView) rootView.findViewById(id);
      if (tvDeliveryName3 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tip1;
      TextView tvDeliveryTip1 = (TextView) rootView.findViewById(id);
      if (tvDeliveryTip1 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tip2;
      TextView tvDeliveryTip2 = (TextView) rootView.findViewById(id);
      if (tvDeliveryTip2 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tip3;
      TextView tvDeliveryTip3 = (TextView) rootView.findViewById(id);
      if (tvDeliveryTip3 == null) {
        break missingId;
      }

      id = R.id.tv_level_price;
      TextView tvLevelPrice = (TextView) rootView.findViewById(id);
      if (tvLevelPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = (TextView) rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_all_price;
      TextView tvOrderAllPrice = (TextView) rootView.findViewById(id);
      if (tvOrderAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_copy;
      TextView tvOrderIdCopy = (TextView) rootView.findViewById(id);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = (TextView) rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_status;
      TextView tvOrderPayStatus = (TextView) rootView.findViewById(id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = (TextView) rootView.findViewById(id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_postage;
      TextView tvPayPostage = (TextView) rootView.findViewById(id);
      if (tvPayPostage == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = (TextView) rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_explain;
      TextView tvRefundExplain = (TextView) rootView.findViewById(id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tv_refund_name;
      TextView tvRefundName = (TextView) rootView.findViewById(id);
      if (tvRefundName == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = (TextView) rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_return_address_details;
      TextView tvReturnAddressDetails = (TextView) rootView.findViewById(id);
      if (tvReturnAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_return_address_name;
      TextView tvReturnAddressName = (TextView) rootView.findViewById(id);
      if (tvReturnAddressName == null) {
        break missingId;
      }

      id = R.id.tv_return_address_no;
      TextView tvReturnAddressNo = (TextView) rootView.findViewById(id);
      if (tvReturnAddressNo == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = (TextView) rootView.findViewById(id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = (TextView) rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, all fifty-four child views are known to be non-null.
      id = R.id.tv_use_integral;
      TextView tvUseIntegral = (TextView) rootView.findViewById(id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast only here, after the child
      // lookups, so a root of the wrong type is detected only once every child id has resolved.
      return new FragmentOrderReturnDetailsBinding((LinearLayout) rootView, ivBarBack,
          llAddressDetails, llAddressTip, llCouponPrice, llDelivery, llGoodsList, llLevelPrice,
          llMemberPrice, llOrderPay, llOrderRemark, llPayPostage, llRefundTip, llReturnAddressTip,
          llReturnAddressTip1, llUseIntegral, tvAddressDetails, tvAddressName, tvAddressPhone,
          tvAgainGo, tvCancel, tvCancelRefund, tvConfirm, tvCouponPrice, tvDel, tvDelivery,
          tvDeliveryName1, tvDeliveryName2, tvDeliveryName3, tvDeliveryTip1, tvDeliveryTip2,
          tvDeliveryTip3, tvLevelPrice, tvMemberPrice, tvOrderAllPrice, tvOrderId, tvOrderIdCopy,
          tvOrderNum, tvOrderPay, tvOrderPayPrice, tvOrderPayStatus, tvOrderRemark, tvOrderTime,
          tvPay, tvPayPostage, tvRefund, tvRefundExplain, tvRefundName, tvRefundReason,
          tvReturnAddressDetails, tvReturnAddressName, tvReturnAddressNo, tvStatusTime,
          tvStatusTitle, tvUseIntegral);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:type/entry name, so a missing tv_del yields a name ending in
    // id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that resource name, never as a
    // null field or a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
