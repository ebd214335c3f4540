/*
 * Binds the fragment_integral_list layout: a LinearLayout root holding an ImageView, a TabLayout,
 * a ViewPager and four TextViews, each kept in a final field. The inflate overloads load the
 * layout and pass the root to bind. bind resolves every ID before calling the constructor, so a
 * binding exists only when all seven views were found. Callers keep the binding and reach child
 * views through its fields instead of calling findViewById again.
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

public final class FragmentIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegral1;

  @NonNull
  public final TextView tvIntegral2;

  @NonNull
  public final TextView tvIntegral3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentIntegralListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TabLayout tabLayout, @NonNull TextView tvIntegral, @NonNull TextView tvIntegral1,
      @NonNull TextView tvIntegral2, @NonNull TextView tvIntegral3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tabLayout = tabLayout;
    this.tvIntegral = tvIntegral;
    this.tvIntegral1 = tvIntegral1;
    this.tvIntegral2 = tvIntegral2;
    this.tvIntegral3 = tvIntegral3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the layout parameters,
    // and the optional attach below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralListBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so leaving the labelled block on a miss leaves the
    // first missing view's ID in it; views after that one are not checked.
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

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral1;
      TextView tvIntegral1 = rootView.findViewById(id);
      if (tvIntegral1 == null) {
        break missingId;
      }

      id = R.id.tv_integral2;
      TextView tvIntegral2 = rootView.findViewById(id);
      if (tvIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_integral3;
      TextView tvIntegral3 = rootView.findViewById(id);
      if (tvIntegral3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentIntegralListBinding((LinearLayout) rootView, ivBarBack, tabLayout,
          tvIntegral, tvIntegral1, tvIntegral2, tvIntegral3, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name, for example one ending in
    // id/tab_layout when the TabLayout lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
