/*
 * Binds the dialog_loading layout: a LinearLayout root that must contain one loading-indicator
 * view under the ID avi_load. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind finds the indicator or throws, then wraps both views in
 * a binding whose fields never change.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoad;

  /**
   * Private, so every instance passes through bind's null check first.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoad) {
    this.rootView = rootView;
    this.aviLoad = aviLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done separately so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.avi_load;
      // Searches the root and its descendants. A view with this ID but of another class throws
      // ClassCastException on assignment.
      AVLoadingIndicatorView aviLoad = rootView.findViewById(id);
      if (aviLoad == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, aviLoad);
    }
    // Reached only when the lookup failed. id holds avi_load, which is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
