/*
 * Wraps the fragment_collect layout, a LinearLayout root whose eleven descendant views become
 * final fields, among them a CheckBox, a RecyclerView, a SmartRefreshLayout, a bottom LinearLayout
 * and four TextViews. inflate builds the tree and passes it to bind, and bind may also be used on
 * a tree already built from that layout. Every ID is looked up in a fixed order before the
 * constructor runs, so a caller holding an instance can use each field without null checks.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox here. bind finds it first, so if it is absent that is reported before any
   * other ID is checked.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final FrameLayout flOutsideFixed;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarSetting;

  /**
   * Found by ID ll_bottom_bar. The same ID appears in the agreement web info layout, but each
   * binding resolves it only within its own tree.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowCancel;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Takes eleven views plus the root, in the same order bind looks them up. That order matters
   * because several parameters share a type, such as the four TextViews, so a swap would compile
   * but bind the wrong view.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAll,
      @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarSetting, @NonNull LinearLayout llBottomBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDel, @NonNull TextView tvName, @NonNull TextView tvNowCancel,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.flOutsideFixed = flOutsideFixed;
    this.ivBarBack = ivBarBack;
    this.ivBarSetting = ivBarSetting;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvNowCancel = tvNowCancel;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. With attachToParent true and a null parent, addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.fl_outside_fixed;
      FrameLayout flOutsideFixed = rootView.findViewById(id);
      if (flOutsideFixed == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_setting;
      ImageView ivBarSetting = rootView.findViewById(id);
      if (ivBarSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_cancel;
      TextView tvNowCancel = rootView.findViewById(id);
      if (tvNowCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is then cast to
      // LinearLayout.
      return new FragmentCollectBinding((LinearLayout) rootView, checkboxAll, flOutsideFixed,
          ivBarBack, ivBarSetting, llBottomBar, recyclerView, refreshLayout, tvDel, tvName,
          tvNowCancel, tvSelectNum);
    }
    // For example, if tv_now_cancel is missing, id was set to it just before the break, so the
    // message names tv_now_cancel and tv_select_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
