/*
 * Exposes the seven required child views of the dialog_guide_tips layout, under a LinearLayout
 * root, as final public fields. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and pass the root to bind. bind resolves each ID in turn and throws on the first one
 * that is absent. A binding that exists has therefore had every view found with its expected type.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class DialogGuideTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIgnore;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final XUIAlphaTextView tvNext;

  @NonNull
  public final XUIAlphaTextView tvPrevious;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the order
   * bind passes the views.
   */
  private DialogGuideTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIgnore, @NonNull XUIAlphaImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull TextView tvContent,
      @NonNull XUIAlphaTextView tvNext, @NonNull XUIAlphaTextView tvPrevious,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbIgnore = cbIgnore;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the return value equal to the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_guide_tips, parent, false);
    // addView on a null parent throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks stop at the first miss. For example, if cb_ignore is found but iv_close is absent,
      // the message names iv_close and the later IDs are never looked up.
      id = R.id.cb_ignore;
      AppCompatCheckBox cbIgnore = rootView.findViewById(id);
      if (cbIgnore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The generic findViewById result is cast on assignment. A view with this ID that is not of
      // the declared class throws ClassCastException instead of being reported as missing.
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      XUIAlphaTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      XUIAlphaTextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing any other view type to bind fails here after
      // all lookups succeeded.
      return new DialogGuideTipsBinding((LinearLayout) rootView, cbIgnore, ivClose, ivTop,
          tvContent, tvNext, tvPrevious, tvTitle);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName converts it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
