/*
 * Binds the fragment_video layout, whose root is a CoordinatorLayout, to eight typed child view
 * fields, among them an app bar, a toolbar and a RecyclerView. The inflate overloads inflate that
 * layout and delegate to bind. bind requires every listed id to be present and throws, naming the
 * first missing one. getRoot returns the root as a CoordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final LinearLayout fabDuih;

  @NonNull
  public final LinearLayout fabRefresh;

  @NonNull
  public final ImageView ivCImage;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming each view is non-null; argument order must match the
   * fields, since the three LinearLayout parameters could be swapped without a compile error.
   */
  private FragmentVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView customTitle,
      @NonNull LinearLayout fabDuih, @NonNull LinearLayout fabRefresh, @NonNull ImageView ivCImage,
      @NonNull LinearLayout llRule, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTitle = customTitle;
    this.fabDuih = fabDuih;
    this.fabRefresh = fabRefresh;
    this.ivCImage = ivCImage;
    this.llRule = llRule;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the inflated root, not the parent; a given parent
    // only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.fab_duih;
      LinearLayout fabDuih = rootView.findViewById(id);
      if (fabDuih == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      LinearLayout fabRefresh = rootView.findViewById(id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.iv_c_image;
      ImageView ivCImage = rootView.findViewById(id);
      if (ivCImage == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX appcompat class; a view at this id of another Toolbar class
      // fails the cast on assignment with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // CoordinatorLayout.
      return new FragmentVideoBinding((CoordinatorLayout) rootView, appBarLayout, customTitle,
          fabDuih, fabRefresh, ivCImage, llRule, recyclerView, toolbar);
    }
    // id holds the value from the lookup that failed, turned into its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
