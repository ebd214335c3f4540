/*
 * Wraps the view tree of the fragment_address layout, with its LinearLayout root and eight
 * descendant views found by ID and exposed as typed final fields. Callers get an instance from
 * inflate, which builds the tree and hands it to bind, or call bind directly on a tree already
 * built from that layout. bind resolves the IDs in a fixed order and throws as soon as one is
 * absent, so an instance exists only when all eight views were found.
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

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOutsideFixed;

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

  @NonNull
  public final TextView tvNowAddress;

  /**
   * Private, so the only way to get a binding is through bind, and only after every view lookup
   * has succeeded.
   */
  private FragmentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarSetting, @NonNull RadiusImageView ivImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvName, @NonNull TextView tvNowAddress) {
    this.rootView = rootView;
    this.flOutsideFixed = flOutsideFixed;
    this.ivBarBack = ivBarBack;
    this.ivBarSetting = ivBarSetting;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvNowAddress = tvNowAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters come from it, but attach is always false
    // here. Attaching is done by hand below, so the View returned is the layout root itself and
    // not the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.tv_now_address;
      TextView tvNowAddress = rootView.findViewById(id);
      if (tvNowAddress == null) {
        break missingId;
      }

      return new FragmentAddressBinding((LinearLayout) rootView, flOutsideFixed, ivBarBack,
          ivBarSetting, ivImage, recyclerView, refreshLayout, tvName, tvNowAddress);
    }
    // Reached only through a break, when id holds the first ID not found. For example, if
    // fl_outside_fixed and iv_bar_back are present but iv_bar_setting is not, the message names
    // iv_bar_setting and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
