/*
 * Binds the views of the fragment_video1 layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes the new root
 * to bind. bind looks up nine child views by id in a fixed order and builds an instance only when
 * every one is found. The root must be a LinearLayout; it is held privately and handed out through
 * getRoot.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreTask;

  @NonNull
  public final LinearLayout llTasking;

  @NonNull
  public final LinearLayout llTaskingNo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBtnType;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTaskingNoData;

  private FragmentVideo1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMoreTask,
      @NonNull LinearLayout llTasking, @NonNull LinearLayout llTaskingNo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvBtnType, @NonNull TextView tvGoPay, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTaskingNoData) {
    this.rootView = rootView;
    this.llMoreTask = llMoreTask;
    this.llTasking = llTasking;
    this.llTaskingNo = llTaskingNo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvBtnType = tvBtnType;
    this.tvGoPay = tvGoPay;
    this.tvOrderNum = tvOrderNum;
    this.tvTaskingNoData = tvTaskingNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root rather
    // than the parent, which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ll_more_task and tv_go_pay are absent,
      // the message names ll_more_task.
      id = R.id.ll_more_task;
      LinearLayout llMoreTask = rootView.findViewById(id);
      if (llMoreTask == null) {
        break missingId;
      }

      id = R.id.ll_tasking;
      LinearLayout llTasking = rootView.findViewById(id);
      if (llTasking == null) {
        break missingId;
      }

      id = R.id.ll_tasking_no;
      LinearLayout llTaskingNo = rootView.findViewById(id);
      if (llTaskingNo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn_type;
      TextView tvBtnType = rootView.findViewById(id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_tasking_no_data;
      TextView tvTaskingNoData = rootView.findViewById(id);
      if (tvTaskingNoData == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the root view is not a
      // LinearLayout.
      return new FragmentVideo1Binding((LinearLayout) rootView, llMoreTask, llTasking, llTaskingNo,
          refreshLayout, scrollView, tvBtnType, tvGoPay, tvOrderNum, tvTaskingNoData);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
