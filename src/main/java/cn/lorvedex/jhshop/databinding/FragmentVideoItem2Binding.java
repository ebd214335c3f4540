/*
 * Binds the two child views of the fragment_video_item2 layout to final fields. inflate creates
 * the tree and passes it to bind, which constructs the binding only if both ids are found, and
 * otherwise throws a NullPointerException naming the missing one.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentVideoItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSkipTask;

  @NonNull
  public final TextView tvName;

  private FragmentVideoItem2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSkipTask, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlSkipTask = rlSkipTask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names this id.
      id = R.id.rl_skip_task;
      RelativeLayout rlSkipTask = rootView.findViewById(id);
      if (rlSkipTask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentVideoItem2Binding((LinearLayout) rootView, rlSkipTask, tvName);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
