/*
 * Wraps the fragment_agreement_web_info layout, whose LinearLayout root holds a back ImageView, a
 * bottom LinearLayout, three TextViews and a WebView, each exposed as a final field. inflate
 * builds the tree from the layout and forwards it to bind, and bind can also be called on a tree
 * already inflated from the same layout. Lookups run in field order, and the first missing ID
 * aborts construction with a NullPointerException naming that ID.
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

public final class FragmentAgreementWebInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * A platform WebView, found like the other views. bind only looks it up and sets nothing on it.
   */
  @NonNull
  public final WebView webViewDesc;

  private FragmentAgreementWebInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull LinearLayout llBottomBar, @NonNull TextView tvDesc,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llBottomBar = llBottomBar;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.webViewDesc = webViewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here. The view is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agreement_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementWebInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // The cast assumes the layout root is a LinearLayout. A tree whose root is another type
      // throws ClassCastException here, after all six lookups have passed.
      return new FragmentAgreementWebInfoBinding((LinearLayout) rootView, ivBarBack, llBottomBar,
          tvDesc, tvSave, tvTitle, webViewDesc);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName reports
    // that view, for example webViewDesc if it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
