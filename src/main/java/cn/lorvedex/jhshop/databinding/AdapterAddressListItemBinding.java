/*
 * Binds one row of the address list layout. inflate creates the row, and bind finds six child
 * views by id under a RelativeLayout root and keeps them in final fields. Callers can then set
 * text, checked state and listeners without searching the row again.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class AdapterAddressListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llAddressRoot;

  @NonNull
  public final TextView tvDesc;

  /**
   * This field is typed ImageView, so the tv_edit element in the layout must be an ImageView or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvName;

  private AdapterAddressListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llAddressRoot, @NonNull TextView tvDesc, @NonNull ImageView tvEdit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDefault = ivDefault;
    this.llAddressRoot = llAddressRoot;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root RelativeLayout take layout params from the container, and the
    // false argument keeps the inflater from attaching, so the flag alone decides.
    View root = inflater.inflate(R.layout.adapter_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_select;
      // CheckBox is cast exactly, so changing the layout to another compound button type breaks
      // binding at runtime rather than at compile time.
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = (ImageView) rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_address_root;
      LinearLayout llAddressRoot = (LinearLayout) rootView.findViewById(id);
      if (llAddressRoot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = (ImageView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The six views are passed in lookup order, matching the constructor. The root cast needs
      // the row's top element to be a RelativeLayout.
      return new AdapterAddressListItemBinding((RelativeLayout) rootView, cbSelect, ivDefault,
          llAddressRoot, tvDesc, tvEdit, tvName);
    }
    // Example: if a row layout lacks tv_name while the other five views exist, the checks pass the
    // first five, id equals R.id.tv_name, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
