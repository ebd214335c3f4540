/*
 * Binds the dialog_word_captcha layout to four typed views, one of them a WordImageView from the
 * widget package. Control runs from inflate into bind, which resolves bottomTitle, tv_delete,
 * tv_refresh and wordView in that order. bind stops at the first absent view with a
 * NullPointerException naming it. When all four are present it returns an immutable holder whose
 * getRoot is the LinearLayout root.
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

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.ajcaptcha.WordImageView;

public final class DialogWordCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvRefresh;

  /**
   * Must be a WordImageView or a subclass; a plain view under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final WordImageView wordView;

  private DialogWordCaptchaBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTitle,
      @NonNull TextView tvDelete, @NonNull ImageView tvRefresh, @NonNull WordImageView wordView) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordCaptchaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If wordView alone is missing, the three earlier lookups still run and the exception names
    // wordView.
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.wordView;
      WordImageView wordView = rootView.findViewById(id);
      if (wordView == null) {
        break missingId;
      }

      return new DialogWordCaptchaBinding((LinearLayout) rootView, bottomTitle, tvDelete, tvRefresh,
          wordView);
    }
    // This point is reached only through a break, so id still holds the resource id that
    // findViewById failed to match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogWordCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding always wraps the inflated root, not the parent, because attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_word_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
