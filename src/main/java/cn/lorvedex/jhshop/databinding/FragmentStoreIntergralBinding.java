/*
 * Holds typed references to the children of the fragment_store_intergral layout, whose root must
 * be a LinearLayout. Both inflate methods inflate the layout and forward the root to bind. bind
 * looks up the twelve required children by id and builds the binding only if all of them are
 * present; otherwise it throws, naming the first missing id. getRoot returns the root that was
 * bound.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentStoreIntergralBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its id OneMenuRecyclerView, leading capital included, as is
   * TwoMenuRecyclerView below.
   */
  @NonNull
  public final RecyclerView OneMenuRecyclerView;

  @NonNull
  public final RecyclerView TwoMenuRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flOutsideFixed;

  /**
   * Bound to id iv_B_1.
   */
  @NonNull
  public final ImageView ivB1;

  @NonNull
  public final RadiusImageView ivBanner;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * A third RecyclerView alongside OneMenuRecyclerView and TwoMenuRecyclerView, looked up by id
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library; the binding only stores the reference and sets
   * no refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vCartTemp;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private FragmentStoreIntergralBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView OneMenuRecyclerView, @NonNull RecyclerView TwoMenuRecyclerView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flOutsideFixed,
      @NonNull ImageView ivB1, @NonNull RadiusImageView ivBanner, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llMe, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View vCartTemp) {
    this.rootView = rootView;
    this.OneMenuRecyclerView = OneMenuRecyclerView;
    this.TwoMenuRecyclerView = TwoMenuRecyclerView;
    this.appBarLayout = appBarLayout;
    this.flOutsideFixed = flOutsideFixed;
    this.ivB1 = ivB1;
    this.ivBanner = ivBanner;
    this.ivQrcode = ivQrcode;
    this.llMe = llMe;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vCartTemp = vCartTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreIntergralBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with its layout attributes not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreIntergralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is passed only so the root gets layout
    // params matching that parent.
    View root = inflater.inflate(R.layout.fragment_store_intergral, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreIntergralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first id in the lookup order; if it and later ids are all missing, only
      // OneMenuRecyclerView is named in the exception.
      id = R.id.OneMenuRecyclerView;
      RecyclerView OneMenuRecyclerView = rootView.findViewById(id);
      if (OneMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.TwoMenuRecyclerView;
      RecyclerView TwoMenuRecyclerView = rootView.findViewById(id);
      if (TwoMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.iv_B_1;
      ImageView ivB1 = rootView.findViewById(id);
      if (ivB1 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RadiusImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v_cart_temp;
      View vCartTemp = rootView.findViewById(id);
      if (vCartTemp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though all
      // twelve children were found.
      return new FragmentStoreIntergralBinding((LinearLayout) rootView, OneMenuRecyclerView,
          TwoMenuRecyclerView, appBarLayout, flOutsideFixed, ivB1, ivBanner, ivQrcode, llMe,
          marqueeView, recyclerView, refreshLayout, vCartTemp);
    }
    // Reached only via a break; id holds the first missing id, and its resource name is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
