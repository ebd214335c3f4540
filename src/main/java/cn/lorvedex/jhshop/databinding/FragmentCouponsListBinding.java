/*
 * Wraps the fragment_coupons_list layout: a LinearLayout root with a back ImageView, a Material
 * TabLayout and a ViewPager, each exposed as a final field. inflate builds the tree and passes it
 * to bind, which finds the three IDs in order and fails fast on the first one missing.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lorvedex.jhshop.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An androidx.viewpager ViewPager, not ViewPager2. bind only locates it, and any pairing with
   * tabLayout is left to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentCouponsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCouponsListBinding((LinearLayout) rootView, ivBarBack, tabLayout,
          viewPager);
    }
    // For example, with iv_bar_back and tab_layout present but view_pager absent, id still holds
    // the view_pager ID when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
