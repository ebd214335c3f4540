/*
 * Binds the nineteen child views of the fragment_video2 layout, plus its LinearLayout root, to
 * typed final fields. Each inflate overload inflates the layout and hands the root to bind. bind
 * checks the ids one after another and stops at the first absent one, reporting it by name;
 * otherwise it passes every view to the private constructor. Callers then reach the views through
 * the public fields and the root through getRoot.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout while flag2 is a LinearLayout; the view at flag_1 in the layout must
   * match this type, because bind assigns the lookup result straight into it.
   */
  @NonNull
  public final RelativeLayout flag1;

  @NonNull
  public final LinearLayout flag2;

  @NonNull
  public final RelativeLayout flag3;

  @NonNull
  public final LinearLayout flag4;

  @NonNull
  public final LinearLayout flag5;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llJinb;

  @NonNull
  public final LinearLayout llTasking;

  @NonNull
  public final LinearLayout llTaskingNo;

  @NonNull
  public final LinearLayout llTix;

  @NonNull
  public final LinearLayout llXianj;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGotx;

  @NonNull
  public final TextView tvJinb;

  @NonNull
  public final TextView tvMethed;

  @NonNull
  public final TextView tvMethed1;

  @NonNull
  public final TextView tvMethed3;

  @NonNull
  public final TextView tvXianj;

  /**
   * Parameters follow the field order, and bind passes them in that same order; since eight of
   * them are LinearLayouts, swapping two would still compile but wire the fields to the wrong
   * views.
   */
  private FragmentVideo2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flag1,
      @NonNull LinearLayout flag2, @NonNull RelativeLayout flag3, @NonNull LinearLayout flag4,
      @NonNull LinearLayout flag5, @NonNull ImageView ivBarBack, @NonNull LinearLayout llJinb,
      @NonNull LinearLayout llTasking, @NonNull LinearLayout llTaskingNo,
      @NonNull LinearLayout llTix, @NonNull LinearLayout llXianj,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvGotx, @NonNull TextView tvJinb, @NonNull TextView tvMethed,
      @NonNull TextView tvMethed1, @NonNull TextView tvMethed3, @NonNull TextView tvXianj) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.ivBarBack = ivBarBack;
    this.llJinb = llJinb;
    this.llTasking = llTasking;
    this.llTaskingNo = llTaskingNo;
    this.llTix = llTix;
    this.llXianj = llXianj;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvGotx = tvGotx;
    this.tvJinb = tvJinb;
    this.tvMethed = tvMethed;
    this.tvMethed1 = tvMethed1;
    this.tvMethed3 = tvMethed3;
    this.tvXianj = tvXianj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the inflated root,
    // not the parent, and bind gets the view it expects; the parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_video2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flag_1;
      // findViewById searches the root and its descendants, and its result is cast to the
      // variable's type, so a view with this id that is not a RelativeLayout throws
      // ClassCastException instead of breaking out.
      RelativeLayout flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag_2;
      LinearLayout flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      // Lookup order fixes which id the error names: with both flag_3 and tv_methed missing,
      // flag_3 is reported.
      id = R.id.flag_3;
      RelativeLayout flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag_4;
      LinearLayout flag4 = rootView.findViewById(id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.flag_5;
      LinearLayout flag5 = rootView.findViewById(id);
      if (flag5 == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_jinb;
      LinearLayout llJinb = rootView.findViewById(id);
      if (llJinb == null) {
        break missingId;
      }

      id = R.id.ll_tasking;
      LinearLayout llTasking = rootView.findViewById(id);
      if (llTasking == null) {
        break missingId;
      }

      id = R.id.ll_tasking_no;
      LinearLayout llTaskingNo = rootView.findViewById(id);
      if (llTaskingNo == null) {
        break missingId;
      }

      id = R.id.ll_tix;
      LinearLayout llTix = rootView.findViewById(id);
      if (llTix == null) {
        break missingId;
      }

      id = R.id.ll_xianj;
      LinearLayout llXianj = rootView.findViewById(id);
      if (llXianj == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_gotx;
      TextView tvGotx = rootView.findViewById(id);
      if (tvGotx == null) {
        break missingId;
      }

      id = R.id.tv_jinb;
      TextView tvJinb = rootView.findViewById(id);
      if (tvJinb == null) {
        break missingId;
      }

      id = R.id.tv_methed;
      TextView tvMethed = rootView.findViewById(id);
      if (tvMethed == null) {
        break missingId;
      }

      id = R.id.tv_methed1;
      TextView tvMethed1 = rootView.findViewById(id);
      if (tvMethed1 == null) {
        break missingId;
      }

      id = R.id.tv_methed3;
      TextView tvMethed3 = rootView.findViewById(id);
      if (tvMethed3 == null) {
        break missingId;
      }

      id = R.id.tv_xianj;
      TextView tvXianj = rootView.findViewById(id);
      if (tvXianj == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout, even
      // after all nineteen lookups succeed.
      return new FragmentVideo2Binding((LinearLayout) rootView, flag1, flag2, flag3, flag4, flag5,
          ivBarBack, llJinb, llTasking, llTaskingNo, llTix, llXianj, refreshLayout, scrollView,
          tvGotx, tvJinb, tvMethed, tvMethed1, tvMethed3, tvXianj);
    }
    // id keeps the value assigned just before the failed lookup, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
