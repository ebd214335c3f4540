/*
 * Keeps typed references to the three required views of the dialog_video_play4 layout. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each view, fails
 * fast on the first one that is absent, and otherwise returns an immutable holder. bind can also
 * be called on a root that was inflated elsewhere.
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

public final class DialogVideoPlay4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivCloseNext;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private DialogVideoPlay4Binding(@NonNull LinearLayout rootView, @NonNull View ivCloseNext,
      @NonNull ImageView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivCloseNext = ivCloseNext;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlay4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below, so if tv_cancel and tv_next are both absent the message
    // names tv_cancel.
    missingId: {
      id = R.id.iv_close_next;
      View ivCloseNext = rootView.findViewById(id);
      if (ivCloseNext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new DialogVideoPlay4Binding((LinearLayout) rootView, ivCloseNext, tvCancel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogVideoPlay4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlay4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_play4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
