/*
 * Holds typed references to the nine required child views of the dialog_goods_details layout,
 * under a LinearLayout root. An instance comes from either inflate overload or from bind on a view
 * that is already inflated, and all of these paths end in bind. bind checks each ID before the
 * constructor runs. The fields are final and set once, so a binding never holds a null view, and
 * callers reach the views through the public fields instead of repeated lookups.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class DialogGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoad;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewDesc;

  /**
   * Takes the views in the same order bind resolves them. It is private so that no instance skips
   * the null checks.
   */
  private DialogGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoad, @NonNull RecyclerView bannerRecyclerView,
      @NonNull ImageView ivPopClose, @NonNull LinearLayout llBottomBar,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.aviLoad = aviLoad;
    this.bannerRecyclerView = bannerRecyclerView;
    this.ivPopClose = ivPopClose;
    this.llBottomBar = llBottomBar;
    this.rlRoot = rlRoot;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.webViewDesc = webViewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Attaching happens below so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_goods_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.avi_load;
      // The assignment casts the result to the declared type. If the view with this ID is of
      // another class, it throws ClassCastException rather than taking the missing-view path.
      AVLoadingIndicatorView aviLoad = rootView.findViewById(id);
      if (aviLoad == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing view. id is overwritten before
      // each lookup, so if both tv_price and webViewDesc were absent, only tv_price would be
      // reported.
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = rootView.findViewById(id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView ivPopClose = rootView.findViewById(id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewDesc;
      WebView webViewDesc = rootView.findViewById(id);
      if (webViewDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new DialogGoodsDetailsBinding((LinearLayout) rootView, aviLoad, bannerRecyclerView,
          ivPopClose, llBottomBar, rlRoot, tvInfo, tvPrice, tvTitle, webViewDesc);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
