/*
 * Binds the fragment_store layout, exposing its LinearLayout root and seven child views. These are
 * a FrameLayout, two ImageViews, a RadiusImageView, a RecyclerView, a SmartRefreshLayout and a
 * TextView. Each inflate overload produces the root and passes it to bind. bind accepts only a
 * tree that holds every one of those ids with a compatible view class, and otherwise throws before
 * any instance exists.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

@SuppressWarnings("all")
public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

  /**
   * ivBarBack and ivBarSetting share the ImageView type and sit next to each other in the
   * constructor. Their order there and in bind's constructor call must stay aligned, or the two
   * would be silently swapped.
   */
  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarSetting;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  private FragmentStoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarSetting, @NonNull RadiusImageView ivImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivBarBack = ivBarBack;
    this.ivBarSetting = ivBarSetting;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; when parent is
    // given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break below leaves the return unreached and hands the failing id to the error path.
    missingId: {
      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = rootView.findViewById(id);
      if (flOutsideFixed == null) {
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

      // The view under iv_image must be a RadiusImageView or a subclass, or this assignment throws
      // ClassCastException.
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentStoreBinding((LinearLayout) rootView, flOutsideFixed, ivBarBack,
          ivBarSetting, ivImage, recyclerView, refreshLayout, tvName);
    }
    // This line is reached only after a break, so id names the first absent view in field order,
    // and the resource lookup turns it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
