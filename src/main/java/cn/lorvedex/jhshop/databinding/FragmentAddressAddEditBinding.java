/*
 * Binds the fragment_address_add_edit layout, exposing eleven required views. These include three
 * EditTexts, a CheckBox, a RadiusImageView from the xui library, and several ImageViews and
 * TextViews. Either inflate overload produces the layout and passes its root to bind. bind looks
 * the views up in declaration order and throws a NullPointerException naming the first missing id;
 * otherwise it creates an immutable holder. bind may also be used on a root inflated elsewhere,
 * provided that root is a LinearLayout.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentAddressAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed TextView, not EditText like et_detail, et_name and et_phone, so any TextView under
   * et_area satisfies the lookup.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarSetting;

  /**
   * Typed with the xui RadiusImageView, so iv_image in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddressAddEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView etArea, @NonNull EditText etDetail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivBarBack, @NonNull ImageView ivBarSetting,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvDel, @NonNull TextView tvSaveAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etArea = etArea;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBarBack = ivBarBack;
    this.ivBarSetting = ivBarSetting;
    this.ivImage = ivImage;
    this.tvDel = tvDel;
    this.tvSaveAddress = tvSaveAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eleven lookups run in field order. For example, with iv_image and tv_title both absent, the
    // message names iv_image and tv_title is never searched.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_setting;
      ImageView ivBarSetting = rootView.findViewById(id);
      if (ivBarSetting == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A plain ImageView under iv_image fails this assignment with ClassCastException instead of
      // taking the missing-id path.
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = rootView.findViewById(id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddressAddEditBinding((LinearLayout) rootView, cbSelect, etArea, etDetail,
          etName, etPhone, ivBarBack, ivBarSetting, ivImage, tvDel, tvSaveAddress, tvTitle);
    }
    // Reached only through a break, so id is the first missing resource id; getResourceName turns
    // it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAddressAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // Attaching then happens here and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
