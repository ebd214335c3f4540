/*
 * Binds the dialog_video_play3 layout, whose only required view is iv_close, to a LinearLayout
 * root. Both inflate overloads end in bind, which either returns the binding or throws, naming
 * iv_close.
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

public final class DialogVideoPlay3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivClose;

  private DialogVideoPlay3Binding(@NonNull LinearLayout rootView, @NonNull View ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_play3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlay3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      // iv_close is declared as View here, so any class with this ID passes, unlike the TextView
      // lookup of the same ID name in DialogVideoPlay2Binding.
      View ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when iv_close exists. The root must still be a LinearLayout or this throws
      // ClassCastException.
      return new DialogVideoPlay3Binding((LinearLayout) rootView, ivClose);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
