/*
 * Wraps the inflated word_view tree in a typed holder with three child views. The inflate
 * overloads build the tree and pass it to bind. bind looks up word_fl_content, then word_iv_cover,
 * then word_v_flash, and the first one not found ends the search with an exception naming it.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class WordViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout wordFlContent;

  @NonNull public final ImageView wordIvCover;

  @NonNull public final View wordVFlash;

  private WordViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout wordFlContent,
      @NonNull ImageView wordIvCover, @NonNull View wordVFlash) {
    this.rootView = rootView;
    this.wordFlContent = wordFlContent;
    this.wordIvCover = wordIvCover;
    this.wordVFlash = wordVFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so parent only shapes layout params; the view is added to
    // parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a later view is missing the message names that view
    // rather than an earlier one.
    missingId: {
      id = R.id.word_fl_content;
      FrameLayout wordFlContent = rootView.findViewById(id);
      if (wordFlContent == null) {
        break missingId;
      }

      id = R.id.word_iv_cover;
      ImageView wordIvCover = rootView.findViewById(id);
      if (wordIvCover == null) {
        break missingId;
      }

      id = R.id.word_v_flash;
      // word_v_flash is typed as a plain View, so any view class with that id satisfies the
      // lookup.
      View wordVFlash = rootView.findViewById(id);
      if (wordVFlash == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new WordViewBinding((LinearLayout) rootView, wordFlContent, wordIvCover, wordVFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
