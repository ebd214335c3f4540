/*
 * Binds the main activity layout, whose only tracked child is an included layout. bind finds that
 * include's root by id and passes it to LayoutMainContentBinding.bind, nesting that binding inside
 * this one so callers reach inner views through includeMain.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMainContentBinding includeMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMainContentBinding includeMain) {
    this.rootView = rootView;
    this.includeMain = includeMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.include_main;
      // The include is looked up as a plain View because the nested binding, not this class,
      // decides its concrete type.
      View includeMain = rootView.findViewById(id);
      if (includeMain == null) {
        break missingId;
      }
      // There is no try/catch here, so any exception thrown by the nested bind passes straight to
      // the caller rather than into the missing-id path below.
      LayoutMainContentBinding binding_includeMain = LayoutMainContentBinding.bind(includeMain);

      return new ActivityMainBinding((LinearLayout) rootView, binding_includeMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
