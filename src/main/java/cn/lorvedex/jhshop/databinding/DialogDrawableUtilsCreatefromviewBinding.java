/*
 * Wraps the dialog_drawable_utils_createfromview layout, whose root is a LinearLayout, and exposes
 * its one required image view as a final field. Both inflate overloads end in bind. bind looks the
 * child up by ID before building the object, so every instance holds a non-null root and child.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class DialogDrawableUtilsCreatefromviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView createFromViewDisplay;

  /**
   * Private, so an instance can only come from bind after the child has been checked for null.
   */
  private DialogDrawableUtilsCreatefromviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView createFromViewDisplay) {
    this.rootView = rootView;
    this.createFromViewDisplay = createFromViewDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the parent only supplies layout
    // parameters. The view is added by hand below so that bind gets the layout root; inflating
    // with true would return the parent.
    View root = inflater.inflate(R.layout.dialog_drawable_utils_createfromview, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.createFromViewDisplay;
      // findViewById also tests rootView itself, so the ID may sit on the root or on any
      // descendant.
      AppCompatImageView createFromViewDisplay = rootView.findViewById(id);
      if (createFromViewDisplay == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogDrawableUtilsCreatefromviewBinding((LinearLayout) rootView,
          createFromViewDisplay);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
