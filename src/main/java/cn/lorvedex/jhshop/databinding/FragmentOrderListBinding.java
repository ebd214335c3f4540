/*
 * Binds the order-list layout's views to typed fields. inflate builds the view tree from
 * R.layout.fragment_order_list and passes its root to bind. bind looks up the back image, tab
 * strip, title text and ViewPager by id, and throws if any of them is absent. The resulting object
 * holds those four references plus the root LinearLayout, which getRoot returns.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitleTotal,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the inflater take layout params
    // from the parent, while the addView below does the attaching; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById searches the root and all its descendants; if two views share an id, the first
    // match found is the one bound.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all four lookups succeed.
      return new FragmentOrderListBinding((LinearLayout) rootView, ivBarBack, tabLayout,
          tvTitleTotal, viewPager);
    }
    // id still holds the last id tried, so if iv_bar_back is found but tab_layout is not, the
    // message carries tab_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
