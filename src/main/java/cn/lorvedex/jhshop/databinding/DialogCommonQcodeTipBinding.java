/*
 * Inflates the dialog_common_qcode_tip layout and holds its root LinearLayout, two ImageViews and
 * two TextViews in final fields. inflate builds the tree, optionally adds it to a parent, and
 * calls bind, which checks iv_image, iv_pop_close, tv_confirm and tv_order_id in that order and
 * throws NullPointerException naming the first one not found.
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

public final class DialogCommonQcodeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrderId;

  private DialogCommonQcodeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivPopClose, @NonNull TextView tvConfirm, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPopClose = ivPopClose;
    this.tvConfirm = tvConfirm;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonQcodeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonQcodeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root even with a parent supplied; the parent only
    // lends layout params, and addView performs the attach, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_qcode_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonQcodeTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView ivPopClose = (ImageView) rootView.findViewById(id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      return new DialogCommonQcodeTipBinding((LinearLayout) rootView, ivImage, ivPopClose,
          tvConfirm, tvOrderId);
    }
    // E.g. if only tv_order_id is absent, the fourth check breaks out and the message names that
    // id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
