/*
 * Binds the dialog_loading_txt layout: a LinearLayout root plus one required child found by the ID
 * avi_load. No other child of this layout is exposed as a field. Both inflate overloads end in
 * bind, which finds the child or throws and then builds a binding whose two fields stay fixed.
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

public final class DialogLoadingTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoad;

  /**
   * Private, so instances exist only after bind has confirmed that the child is present.
   */
  private DialogLoadingTxtBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoadingTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated with no container to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned view equal to the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_loading_txt, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTxtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.avi_load;
      // The cast on assignment throws ClassCastException if the view under this ID has another
      // class.
      AVLoadingIndicatorView aviLoad = rootView.findViewById(id);
      if (aviLoad == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLoadingTxtBinding((LinearLayout) rootView, aviLoad);
    }
    // id is still avi_load here, turned into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
