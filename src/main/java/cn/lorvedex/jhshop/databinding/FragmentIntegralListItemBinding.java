/*
 * Binds the fragment_integral_list_item layout, a LinearLayout root with three TextViews exposed
 * as tvIntegral, tvTime and tvTitle. inflate loads the layout and passes the root to bind. bind
 * looks up the three IDs in a fixed order and builds the binding only when all are present, so no
 * field is ever null.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentIntegralListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentIntegralListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegral, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters, which matters if it is later
    // added to a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralListItemBinding bind(@NonNull View rootView) {
    // Lookups run tv_integral, tv_time, tv_title; if tv_integral exists but tv_time does not, id
    // still holds R.id.tv_time when the block is left, and the exception names that view.
    int id;
    missingId: {
      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentIntegralListItemBinding((LinearLayout) rootView, tvIntegral, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
