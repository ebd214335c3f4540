/*
 * Binds the fragment_web_info layout, whose LinearLayout root holds a back image, a title TextView
 * and a WebView. inflate creates the tree and optionally adds it to a parent. bind then finds the
 * three children by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentWebInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewDesc;

  private FragmentWebInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TextView tvTitle, @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tvTitle = tvTitle;
    this.webViewDesc = webViewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root. A given parent only supplies
    // LayoutParams, and attaching happens in the addView call.
    View root = inflater.inflate(R.layout.fragment_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view. If both
    // tv_title and webViewDesc are absent, only tv_title is reported, because it is checked first.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewDesc;
      WebView webViewDesc = rootView.findViewById(id);
      if (webViewDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails with
      // ClassCastException even when all three children exist.
      return new FragmentWebInfoBinding((LinearLayout) rootView, ivBarBack, tvTitle,
          webViewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
