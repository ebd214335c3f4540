/*
 * Wraps the root LinearLayout of fragment_order_store_integral_success and exposes no child views,
 * so bind performs no id lookups and cannot fail for a missing child.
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

/**
 * Binding for fragment_order_store_integral_success; the fragment looks its views up by id.
 */
public final class FragmentOrderStoreIntegralSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderStoreIntegralSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStoreIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStoreIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_store_integral_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStoreIntegralSuccessBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails with a NullPointerException whose message is
    // rootView. The @NonNull annotation does not enforce this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new FragmentOrderStoreIntegralSuccessBinding((LinearLayout) rootView);
  }
}
