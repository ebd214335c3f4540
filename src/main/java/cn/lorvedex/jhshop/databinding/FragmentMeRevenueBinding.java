/*
 * Holds typed, non-null references to the views of the revenue screen's layout,
 * R.layout.fragment_me_revenue. inflate creates the view tree and passes its root to bind. bind
 * looks up each required id in turn and, only if all are present, calls the private constructor to
 * fill the public final fields; otherwise it throws, naming the first id it could not find.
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

/**
 * Binding for fragment_me_revenue; its tabLayout and viewPager are looked up by the fragment.
 */
public final class FragmentMeRevenueBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView tvGotx;

  @NonNull
  public final TextView tvGotx1;

  @NonNull
  public final TextView tvGotx2;

  @NonNull
  public final TextView tvJinb;

  @NonNull
  public final TextView tvTomoney;

  @NonNull
  public final TextView tvXianj;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentMeRevenueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull TextView tvGotx, @NonNull TextView tvGotx1, @NonNull TextView tvGotx2,
      @NonNull TextView tvJinb, @NonNull TextView tvTomoney, @NonNull TextView tvXianj) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tvGotx = tvGotx;
    this.tvGotx1 = tvGotx1;
    this.tvGotx2 = tvGotx2;
    this.tvJinb = tvJinb;
    this.tvTomoney = tvTomoney;
    this.tvXianj = tvXianj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while parent still supplies its layout parameters; a true attachToParent requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_me_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeRevenueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id, in this
    // order, for which findViewById returned null.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tv_gotx;
      TextView tvGotx = (TextView) rootView.findViewById(id);
      if (tvGotx == null) {
        break missingId;
      }

      id = R.id.tv_gotx1;
      TextView tvGotx1 = (TextView) rootView.findViewById(id);
      if (tvGotx1 == null) {
        break missingId;
      }

      id = R.id.tv_gotx2;
      TextView tvGotx2 = (TextView) rootView.findViewById(id);
      if (tvGotx2 == null) {
        break missingId;
      }

      id = R.id.tv_jinb;
      TextView tvJinb = (TextView) rootView.findViewById(id);
      if (tvJinb == null) {
        break missingId;
      }

      id = R.id.tv_tomoney;
      TextView tvTomoney = (TextView) rootView.findViewById(id);
      if (tvTomoney == null) {
        break missingId;
      }

      id = R.id.tv_xianj;
      TextView tvXianj = (TextView) rootView.findViewById(id);
      if (tvXianj == null) {
        break missingId;
      }

      return new FragmentMeRevenueBinding((LinearLayout) rootView, ivBarBack, tvGotx, tvGotx1,
          tvGotx2, tvJinb, tvTomoney, tvXianj);
    }
    // Example: if tv_gotx1 is absent, the block exits with id equal to R.id.tv_gotx1, and the
    // message ends with its full resource name, of the form package:id/tv_gotx1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
