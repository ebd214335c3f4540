/*
 * Wraps the inflated adapter_order_store_integral_list layout in a holder that exposes its image,
 * its root-level LinearLayout and five text views as final fields. Callers get an instance in one
 * of two ways: inflate builds the view tree from the layout resource and then delegates to bind,
 * or bind is called on an existing tree. bind looks up every child by ID before the private
 * constructor runs, so a constructed instance never holds a null view.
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

public final class AdapterOrderStoreIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterOrderStoreIntegralListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llRoot,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSkuTitle, @NonNull TextView tvStatusTip,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSkuTitle = tvSkuTitle;
    this.tvStatusTip = tvStatusTip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderStoreIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderStoreIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters and attachment happens below. This means parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_order_store_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderStoreIntegralListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view. When several views are missing, the order of these
    // checks decides which one is reported.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = rootView.findViewById(id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout. It runs
      // only after every child has been found.
      return new AdapterOrderStoreIntegralListBinding((LinearLayout) rootView, ivImage, llRoot,
          tvPriceTitle, tvSkuTitle, tvStatusTip, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows an ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
