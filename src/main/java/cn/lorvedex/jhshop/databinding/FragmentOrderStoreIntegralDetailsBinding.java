/*
 * Gives typed, non-null access to the views of the fragment_order_store_integral_details layout:
 * three ImageViews, one RadiusImageView, eight LinearLayout containers and 29 TextViews under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves each of the 41
 * children by ID in field order and hands them to the private constructor. bind stops at the first
 * ID it cannot find and throws with that ID's resource name, so a returned binding always has
 * every field filled. Field order, lookup order and constructor argument order all match, and that
 * agreement is what puts each view in its own field.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentOrderStoreIntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * Typed as the XUI RadiusImageView, so the element with iv_image in the XML must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeW;

  /**
   * The eight ll fields are the layout's LinearLayout containers; because they are typed as
   * LinearLayout, changing one of them in the XML to another ViewGroup makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDeliveryCode;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llOrderMark;

  @NonNull
  public final LinearLayout llOrderPay;

  @NonNull
  public final LinearLayout llOrderRemark;

  @NonNull
  public final LinearLayout llOrderVerify;

  @NonNull
  public final LinearLayout llOtherInfo;

  /**
   * From here through tvTitle every field is a TextView, listed alphabetically by name; bind looks
   * them up in this same order.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDeliveryCode;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryInfoTip;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryNameTip;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderMarkTip;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderRemarkTip;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderVerify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor. Its 42 parameters are positional and many share the TextView
   * type, so swapping two arguments in the call would still compile but put the wrong view in a
   * field; keep the call in bind in step with this list.
   */
  private FragmentOrderStoreIntegralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull RadiusImageView ivImage, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivQrcodeW, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llDeliveryCode, @NonNull LinearLayout llGoodsList,
      @NonNull LinearLayout llOrderMark, @NonNull LinearLayout llOrderPay,
      @NonNull LinearLayout llOrderRemark, @NonNull LinearLayout llOrderVerify,
      @NonNull LinearLayout llOtherInfo, @NonNull TextView tvAddress, @NonNull TextView tvBarTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvCustomer, @NonNull TextView tvDel,
      @NonNull TextView tvDeliveryCode, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryInfoTip, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvDeliveryNameTip, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy,
      @NonNull TextView tvOrderMark, @NonNull TextView tvOrderMarkTip,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPayStatus, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderRemarkTip, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderVerify, @NonNull TextView tvPhone, @NonNull TextView tvPost,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvQrcode, @NonNull TextView tvSkuTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeW = ivQrcodeW;
    this.llCustomer = llCustomer;
    this.llDeliveryCode = llDeliveryCode;
    this.llGoodsList = llGoodsList;
    this.llOrderMark = llOrderMark;
    this.llOrderPay = llOrderPay;
    this.llOrderRemark = llOrderRemark;
    this.llOrderVerify = llOrderVerify;
    this.llOtherInfo = llOtherInfo;
    this.tvAddress = tvAddress;
    this.tvBarTitle = tvBarTitle;
    this.tvConfirm = tvConfirm;
    this.tvCustomer = tvCustomer;
    this.tvDel = tvDel;
    this.tvDeliveryCode = tvDeliveryCode;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryInfoTip = tvDeliveryInfoTip;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryNameTip = tvDeliveryNameTip;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderMarkTip = tvOrderMarkTip;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderRemarkTip = tvOrderRemarkTip;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderVerify = tvOrderVerify;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQrcode = tvQrcode;
    this.tvSkuTitle = tvSkuTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStoreIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStoreIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater only uses parent for layout params.
    // The addView below does the attaching, and it needs parent to be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_store_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStoreIntegralDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; if two views share an ID, only one of them is bound.
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_w;
      ImageView ivQrcodeW = rootView.findViewById(id);
      if (ivQrcodeW == null) {
        break missingId;
      }

      // The container lookups run after the four image lookups, so a layout missing both iv_qrcode
      // and ll_customer reports iv_qrcode, the earlier one.
      id = R.id.ll_customer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_delivery_code;
      LinearLayout llDeliveryCode = rootView.findViewById(id);
      if (llDeliveryCode == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_order_mark;
      LinearLayout llOrderMark = rootView.findViewById(id);
      if (llOrderMark == null) {
        break missingId;
      }

      id = R.id.ll_order_pay;
      LinearLayout llOrderPay = rootView.findViewById(id);
      if (llOrderPay == null) {
        break missingId;
      }

      id = R.id.ll_order_remark;
      LinearLayout llOrderRemark = rootView.findViewById(id);
      if (llOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_order_verify;
      LinearLayout llOrderVerify = rootView.findViewById(id);
      if (llOrderVerify == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = rootView.findViewById(id);
      if (llOtherInfo == null) {
        break missingId;
      }

      // The TextView lookups start here and follow field order; the first absent one ends the
      // block, and none of the later ones are tried.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_code;
      TextView tvDeliveryCode = rootView.findViewById(id);
      if (tvDeliveryCode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = rootView.findViewById(id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info_tip;
      TextView tvDeliveryInfoTip = rootView.findViewById(id);
      if (tvDeliveryInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name_tip;
      TextView tvDeliveryNameTip = rootView.findViewById(id);
      if (tvDeliveryNameTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = rootView.findViewById(id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_copy;
      TextView tvOrderIdCopy = rootView.findViewById(id);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = rootView.findViewById(id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_tip;
      TextView tvOrderMarkTip = rootView.findViewById(id);
      if (tvOrderMarkTip == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      // Each step sets id first and only then looks up and tests for null; setting id after the
      // lookup would make the error name the previous view instead of the missing one.
      id = R.id.tv_order_pay_status;
      TextView tvOrderPayStatus = rootView.findViewById(id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = rootView.findViewById(id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_tip;
      TextView tvOrderRemarkTip = rootView.findViewById(id);
      if (tvOrderRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_verify;
      TextView tvOrderVerify = rootView.findViewById(id);
      if (tvOrderVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = rootView.findViewById(id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // tv_title is the last required view; getting past this check means all 41 lookups returned
      // non-null views.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException only after all 41 lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentOrderStoreIntegralDetailsBinding((LinearLayout) rootView, ivBarBack,
          ivImage, ivQrcode, ivQrcodeW, llCustomer, llDeliveryCode, llGoodsList, llOrderMark,
          llOrderPay, llOrderRemark, llOrderVerify, llOtherInfo, tvAddress, tvBarTitle, tvConfirm,
          tvCustomer, tvDel, tvDeliveryCode, tvDeliveryInfo, tvDeliveryInfoTip, tvDeliveryName,
          tvDeliveryNameTip, tvDeliveryTitle, tvName, tvOrderId, tvOrderIdCopy, tvOrderMark,
          tvOrderMarkTip, tvOrderNum, tvOrderPay, tvOrderPayStatus, tvOrderRemark, tvOrderRemarkTip,
          tvOrderTime, tvOrderVerify, tvPhone, tvPost, tvPriceTitle, tvQrcode, tvSkuTitle, tvTitle);
    }
    // Worked case: if the layout lacks tv_order_pay, the lookups through tv_order_num succeed and
    // id is then set to R.id.tv_order_pay. That lookup returns null, the break lands here, and
    // getResourceName turns the int back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so the @NonNull return contract
    // holds and the failure surfaces at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
