/*
 * Keeps typed references to the three required views of the dialog_video_play5 layout, with the
 * same shape as the play4 binding apart from the layout it inflates. inflate builds the layout and
 * hands the root to bind. bind resolves each view in turn and throws on the first one that is
 * absent; otherwise it returns an immutable holder.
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

public final class DialogVideoPlay5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted, while the other two fields
   * require ImageView and TextView.
   */
  @NonNull
  public final View ivCloseNext;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvNext;

  private DialogVideoPlay5Binding(@NonNull LinearLayout rootView, @NonNull View ivCloseNext,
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
  public static DialogVideoPlay5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches rootView and its descendants. A view of the wrong class under the
    // right id throws ClassCastException at the assignment and never reaches the missing-id path.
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

      return new DialogVideoPlay5Binding((LinearLayout) rootView, ivCloseNext, tvCancel, tvNext);
    }
    // getResourceName gives the full package:type/entry form, e.g. "<package>:id/tv_next" when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogVideoPlay5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlay5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null, so the root gets no layout params from a
    // parent and is not attached.
    View root = inflater.inflate(R.layout.dialog_video_play5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
