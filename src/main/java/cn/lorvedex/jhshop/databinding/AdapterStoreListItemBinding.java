/*
 * Binds the store list item layout, giving typed access to an avatar image, three LinearLayout
 * containers, two auto-fitting text views and a plain text view. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind looks up all seven
 * children in a fixed order and either returns a fully populated instance or throws, naming the
 * first child it could not find.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class AdapterStoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llCallDitu;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llStoreRoot;

  @NonNull
  public final AutoFitTextView tvPickupDetails;

  @NonNull
  public final AutoFitTextView tvPickupName;

  @NonNull
  public final TextView tvPickupTime;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private AdapterStoreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout llCallDitu,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llStoreRoot,
      @NonNull AutoFitTextView tvPickupDetails, @NonNull AutoFitTextView tvPickupName,
      @NonNull TextView tvPickupTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCallDitu = llCallDitu;
    this.llCallPhone = llCallPhone;
    this.llStoreRoot = llStoreRoot;
    this.tvPickupDetails = tvPickupDetails;
    this.tvPickupName = tvPickupName;
    this.tvPickupTime = tvPickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the inflated root as the returned
    // view in both cases, since LayoutInflater returns the parent instead when it attaches; bind
    // needs the root.
    View root = inflater.inflate(R.layout.adapter_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreListItemBinding bind(@NonNull View rootView) {
    int id;
    // If ll_call_phone were absent, for example, id would hold R.id.ll_call_phone at the break and
    // the remaining four lookups would be skipped.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.ll_store_root;
      LinearLayout llStoreRoot = rootView.findViewById(id);
      if (llStoreRoot == null) {
        break missingId;
      }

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

      // All seven children have been found at this point, but the root cast still throws
      // ClassCastException if the view is not a LinearLayout.
      return new AdapterStoreListItemBinding((LinearLayout) rootView, ivAvatar, llCallDitu,
          llCallPhone, llStoreRoot, tvPickupDetails, tvPickupName, tvPickupTime);
    }
    // id still holds the ID set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
