/*
 * Binds five views of the dialog_video_play2 layout under a LinearLayout root, using the declared
 * type of each lookup to decide what the layout must contain. inflate builds the tree and passes
 * its root to bind. bind searches the IDs in order and stops at the first absent one, throwing
 * with its resource name.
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

public final class DialogVideoPlay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final View ivCloseNext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  private DialogVideoPlay2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull View ivCloseNext, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseNext = ivCloseNext;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_play2, parent, false);
    // Adding the root only after inflation means the parent receives the root view, with params
    // already resolved against that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlay2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      // Assigning to a TextView requires the element with ID iv_close to be a TextView or a
      // subclass of it; any other class throws ClassCastException here.
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_next;
      // Declared as a plain View, this lookup accepts an element of any class under iv_close_next;
      // only its absence fails.
      View ivCloseNext = rootView.findViewById(id);
      if (ivCloseNext == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // For example, if tv_next is missing, the three earlier lookups succeed, id is R.id.tv_next,
      // tv_num is not searched, and this constructor is skipped.
      return new DialogVideoPlay2Binding((LinearLayout) rootView, ivClose, ivCloseNext, tvCount,
          tvNext, tvNum);
    }
    // Runs only after a break, so the message names exactly one ID, the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
