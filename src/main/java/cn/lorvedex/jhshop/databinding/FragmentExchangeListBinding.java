/*
 * Binds the exchange list layout, which holds a back image, a title text, a TabLayout, a ViewPager
 * and a LinearLayout under fab_duih. Control flows from inflate into bind, which checks each child
 * in field order and constructs the binding only when all five are present. The root must be a
 * LinearLayout, and getRoot returns that same view. A missing child ends bind with a
 * NullPointerException naming that child's ID.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lorvedex.jhshop.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fabDuih;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only path to an instance goes through the lookups in bind.
   */
  private FragmentExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabDuih, @NonNull ImageView ivBarBack, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitleTotal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fabDuih = fabDuih;
    this.ivBarBack = ivBarBack;
    this.tabLayout = tabLayout;
    this.tvTitleTotal = tvTitleTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach step and bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_exchange_list, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each assignment to id comes before its lookup, so at any break id names exactly the view
    // that was null.
    missingId: {
      id = R.id.fab_duih;
      LinearLayout fabDuih = rootView.findViewById(id);
      if (fabDuih == null) {
        break missingId;
      }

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

      id = R.id.tv_title_total;
      TextView tvTitleTotal = rootView.findViewById(id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // children were found.
      return new FragmentExchangeListBinding((LinearLayout) rootView, fabDuih, ivBarBack, tabLayout,
          tvTitleTotal, viewPager);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
