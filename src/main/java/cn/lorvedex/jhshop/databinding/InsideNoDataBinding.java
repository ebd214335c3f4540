/*
 * Wraps the inside_no_data layout, a LinearLayout root that is itself exposed as rlNoData, with a
 * TextView tv_cno_content inside it. bind checks only that one child and throws if it is absent.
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

public final class InsideNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView tvCnoContent;

  private InsideNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlNoData,
      @NonNull TextView tvCnoContent) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.tvCnoContent = tvCnoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsideNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsideNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inside_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsideNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view exception, while id is still unset.
      LinearLayout rlNoData = (LinearLayout) rootView;

      id = R.id.tv_cno_content;
      TextView tvCnoContent = rootView.findViewById(id);
      if (tvCnoContent == null) {
        break missingId;
      }

      return new InsideNoDataBinding((LinearLayout) rootView, rlNoData, tvCnoContent);
    }
    // Reached only through the break, with id equal to R.id.tv_cno_content. getResourceName turns
    // the id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
