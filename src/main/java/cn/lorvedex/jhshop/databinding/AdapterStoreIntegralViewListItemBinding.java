/*
 * Binds the integral item layout, whose ConstraintLayout root doubles as the consll field,
 * alongside an image, an auto-fitting exchange label and three text views. Construction goes
 * through bind, either directly or via inflate. bind first takes the root itself as consll, then
 * finds the remaining five children, throwing with the name of the first missing one.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class AdapterStoreIntegralViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child; it is taken from the passed
   * view rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout consll;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutoFitTextView tvExchange;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  private AdapterStoreIntegralViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consll, @NonNull RadiusImageView ivImage,
      @NonNull TextView tvDesc, @NonNull AutoFitTextView tvExchange, @NonNull TextView tvSales,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consll = consll;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreIntegralViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreIntegralViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the code adds the view itself below, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_store_integral_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreIntegralViewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // immediately, before any missing-ID check.
      ConstraintLayout consll = (ConstraintLayout) rootView;

      // From here on, each ID is recorded in id before its lookup so the exception after the block
      // can name the first child not found.
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AutoFitTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterStoreIntegralViewListItemBinding((ConstraintLayout) rootView, consll,
          ivImage, tvDesc, tvExchange, tvSales, tvTitle);
    }
    // Resolves the failing numeric ID to its resource name for the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
