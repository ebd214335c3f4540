/*
 * Binds the dialog_confirm_order layout to typed view references, one public final field per
 * required view. inflate builds the view tree from the layout and hands the root to bind. bind
 * looks up 47 child views by id in a fixed order and passes them positionally to the private
 * constructor. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id. Callers therefore either get a binding whose every field is
 * non-null or get no binding at all. The root must be a LinearLayout.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class DialogConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox cbIntegral;

  /**
   * An EditText, the one field here whose contents the user can type into.
   */
  @NonNull
  public final EditText etMark;

  @NonNull
  public final ImageView ivPicked;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout llCallDitu;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralPrice;

  @NonNull
  public final LinearLayout llLevelPrice;

  @NonNull
  public final LinearLayout llMemberPrice;

  @NonNull
  public final LinearLayout llPostage;

  @NonNull
  public final LinearLayout llPostageDiscount;

  @NonNull
  public final LinearLayout llShippingType;

  @NonNull
  public final LinearLayout llTotalDiscount;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llcPickup;

  @NonNull
  public final LinearLayout llcShipping;

  /**
   * Declared as LinearLayout despite its prefix, and it is distinct from rootView unless the
   * layout root itself carries rl_root. In that case findViewById returns the root, and both
   * fields refer to the same view.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTap;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvIntegralTap;

  @NonNull
  public final TextView tvLevelPrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvPicked;

  /**
   * Typed as the xui library's AutoFitTextView, so the layout must use that class at this id, not
   * a plain TextView.
   */
  @NonNull
  public final AutoFitTextView tvPickupDetails;

  @NonNull
  public final AutoFitTextView tvPickupName;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPostageDiscount;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final AutoFitTextView tvShippingDetails;

  @NonNull
  public final TextView tvShippingName;

  @NonNull
  public final TextView tvShippingPhone;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as an ImageView even though its prefix matches the text fields, so text setters are
   * not available on it.
   */
  @NonNull
  public final ImageView tvYhTotalDetial;

  /**
   * Private, so the only way to construct a binding is through bind, which guarantees every
   * argument is non-null. Parameters are positional and several share a type. Reordering them here
   * without also reordering the call in bind would compile but wire views to the wrong fields.
   */
  private DialogConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIntegral,
      @NonNull EditText etMark, @NonNull ImageView ivPicked, @NonNull ImageView ivShipping,
      @NonNull LinearLayout llCallDitu, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llCouponPrice, @NonNull LinearLayout llGoodsList,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llIntegralPrice,
      @NonNull LinearLayout llLevelPrice, @NonNull LinearLayout llMemberPrice,
      @NonNull LinearLayout llPostage, @NonNull LinearLayout llPostageDiscount,
      @NonNull LinearLayout llShippingType, @NonNull LinearLayout llTotalDiscount,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llcPickup,
      @NonNull LinearLayout llcShipping, @NonNull LinearLayout rlRoot, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTap, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralPrice, @NonNull TextView tvIntegralTap,
      @NonNull TextView tvLevelPrice, @NonNull TextView tvMemberPrice, @NonNull TextView tvNowPay,
      @NonNull TextView tvPicked, @NonNull AutoFitTextView tvPickupDetails,
      @NonNull AutoFitTextView tvPickupName, @NonNull TextView tvPickupTime,
      @NonNull TextView tvPostage, @NonNull TextView tvPostageDiscount,
      @NonNull TextView tvShipping, @NonNull AutoFitTextView tvShippingDetails,
      @NonNull TextView tvShippingName, @NonNull TextView tvShippingPhone,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalDiscount,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull ImageView tvYhTotalDetial) {
    this.rootView = rootView;
    this.cbIntegral = cbIntegral;
    this.etMark = etMark;
    this.ivPicked = ivPicked;
    this.ivShipping = ivShipping;
    this.llCallDitu = llCallDitu;
    this.llCallPhone = llCallPhone;
    this.llCouponPrice = llCouponPrice;
    this.llGoodsList = llGoodsList;
    this.llIntegral = llIntegral;
    this.llIntegralPrice = llIntegralPrice;
    this.llLevelPrice = llLevelPrice;
    this.llMemberPrice = llMemberPrice;
    this.llPostage = llPostage;
    this.llPostageDiscount = llPostageDiscount;
    this.llShippingType = llShippingType;
    this.llTotalDiscount = llTotalDiscount;
    this.llUserInfo = llUserInfo;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.llcPickup = llcPickup;
    this.llcShipping = llcShipping;
    this.rlRoot = rlRoot;
    this.tvAllPrice = tvAllPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTap = tvCouponTap;
    this.tvIntegral = tvIntegral;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvIntegralTap = tvIntegralTap;
    this.tvLevelPrice = tvLevelPrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvNowPay = tvNowPay;
    this.tvPicked = tvPicked;
    this.tvPickupDetails = tvPickupDetails;
    this.tvPickupName = tvPickupName;
    this.tvPickupTime = tvPickupTime;
    this.tvPostage = tvPostage;
    this.tvPostageDiscount = tvPostageDiscount;
    this.tvShipping = tvShipping;
    this.tvShippingDetails = tvShippingDetails;
    this.tvShippingName = tvShippingName;
    this.tvShippingPhone = tvShippingPhone;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYhTotalDetial = tvYhTotalDetial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view can be attached separately below. The
    // parent still supplies LayoutParams when non-null. With attachToParent true and a null
    // parent, the addView call throws.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step first stores the id it is about to search for, so that any break leaves id holding
    // exactly the lookup that failed. Example: if cb_integral and et_mark are found but iv_picked
    // is not, id equals R.id.iv_picked when the block is left.
    missingId: {
      id = R.id.cb_integral;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to the local's type, so a view of a different class at this id
      // throws ClassCastException rather than returning null.
      CheckBox cbIntegral = rootView.findViewById(id);
      if (cbIntegral == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.iv_picked;
      ImageView ivPicked = rootView.findViewById(id);
      if (ivPicked == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      ImageView ivShipping = rootView.findViewById(id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.ll_call_ditu;
      LinearLayout llCallDitu = rootView.findViewById(id);
      if (llCallDitu == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = rootView.findViewById(id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      // Lookups follow the field order. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_integral_price;
      LinearLayout llIntegralPrice = rootView.findViewById(id);
      if (llIntegralPrice == null) {
        break missingId;
      }

      id = R.id.ll_level_price;
      LinearLayout llLevelPrice = rootView.findViewById(id);
      if (llLevelPrice == null) {
        break missingId;
      }

      id = R.id.ll_member_price;
      LinearLayout llMemberPrice = rootView.findViewById(id);
      if (llMemberPrice == null) {
        break missingId;
      }

      id = R.id.ll_postage;
      LinearLayout llPostage = rootView.findViewById(id);
      if (llPostage == null) {
        break missingId;
      }

      id = R.id.ll_postage_discount;
      LinearLayout llPostageDiscount = rootView.findViewById(id);
      if (llPostageDiscount == null) {
        break missingId;
      }

      id = R.id.ll_shipping_type;
      LinearLayout llShippingType = rootView.findViewById(id);
      if (llShippingType == null) {
        break missingId;
      }

      id = R.id.ll_total_discount;
      LinearLayout llTotalDiscount = rootView.findViewById(id);
      if (llTotalDiscount == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = rootView.findViewById(id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.llc_pickup;
      LinearLayout llcPickup = rootView.findViewById(id);
      if (llcPickup == null) {
        break missingId;
      }

      id = R.id.llc_shipping;
      LinearLayout llcShipping = rootView.findViewById(id);
      if (llcShipping == null) {
        break missingId;
      }

      // If rootView itself has the id rl_root, this lookup returns rootView, because findViewById
      // checks the view it is called on before its children.
      id = R.id.rl_root;
      LinearLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tap;
      TextView tvCouponTap = rootView.findViewById(id);
      if (tvCouponTap == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_price;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_integral_tap;
      TextView tvIntegralTap = rootView.findViewById(id);
      if (tvIntegralTap == null) {
        break missingId;
      }

      id = R.id.tv_level_price;
      TextView tvLevelPrice = rootView.findViewById(id);
      if (tvLevelPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_picked;
      TextView tvPicked = rootView.findViewById(id);
      if (tvPicked == null) {
        break missingId;
      }

      // Unlike most text lookups here, this assignment requires an AutoFitTextView. A plain
      // TextView at tv_pickup_details fails the cast instead of binding.
      id = R.id.tv_pickup_details;
      AutoFitTextView tvPickupDetails = rootView.findViewById(id);
      if (tvPickupDetails == null) {
        break missingId;
      }

      id = R.id.tv_pickup_name;
      AutoFitTextView tvPickupName = rootView.findViewById(id);
      if (tvPickupName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time;
      TextView tvPickupTime = rootView.findViewById(id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = rootView.findViewById(id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tv_postage_discount;
      TextView tvPostageDiscount = rootView.findViewById(id);
      if (tvPostageDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = rootView.findViewById(id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_details;
      // Same AutoFitTextView requirement as the pickup detail and name fields, which are the only
      // three views bound to that class.
      AutoFitTextView tvShippingDetails = rootView.findViewById(id);
      if (tvShippingDetails == null) {
        break missingId;
      }

      id = R.id.tv_shipping_name;
      TextView tvShippingName = rootView.findViewById(id);
      if (tvShippingName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_phone;
      TextView tvShippingPhone = rootView.findViewById(id);
      if (tvShippingPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = rootView.findViewById(id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The target type is ImageView, so the layout must place an image view, not a text view, at
      // tv_yh_total_detial.
      id = R.id.tv_yh_total_detial;
      ImageView tvYhTotalDetial = rootView.findViewById(id);
      if (tvYhTotalDetial == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The cast makes a non-LinearLayout root fail
      // here with ClassCastException, after every child was already found. Arguments must stay in
      // constructor order, since same-typed views swapped here would still compile.
      return new DialogConfirmOrderBinding((LinearLayout) rootView, cbIntegral, etMark, ivPicked,
          ivShipping, llCallDitu, llCallPhone, llCouponPrice, llGoodsList, llIntegral,
          llIntegralPrice, llLevelPrice, llMemberPrice, llPostage, llPostageDiscount,
          llShippingType, llTotalDiscount, llUserInfo, llUserName, llUserPhone, llcPickup,
          llcShipping, rlRoot, tvAllPrice, tvCouponPrice, tvCouponTap, tvIntegral, tvIntegralPrice,
          tvIntegralTap, tvLevelPrice, tvMemberPrice, tvNowPay, tvPicked, tvPickupDetails,
          tvPickupName, tvPickupTime, tvPostage, tvPostageDiscount, tvShipping, tvShippingDetails,
          tvShippingName, tvShippingPhone, tvTotalCount, tvTotalDiscount, tvTotalPrice, tvUserName,
          tvUserPhone, tvYhTotalDetial);
    }
    // Converts the failing int id into its package:type/entry name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to recover must
    // catch that type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
