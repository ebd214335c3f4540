/*
 * Wraps the inflated toast_success_layout tree in a typed holder. Both inflate overloads build the
 * tree and pass it to bind, which looks up the success_text view and throws at once if it is
 * absent, so a returned binding always has a non-null successText.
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

public final class ToastSuccessLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView successText;

  private ToastSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.successText = successText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout params; it is
    // added afterwards only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.toast_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view,
    // which the exception message then reports.
    missingId: {
      id = R.id.success_text;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ToastSuccessLayoutBinding((LinearLayout) rootView, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
