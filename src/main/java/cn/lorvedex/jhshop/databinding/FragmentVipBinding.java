/*
 * Binds the fragment_vip layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_vip, adds it to a parent when asked, and hands the root to bind. bind looks up
 * 27 child views by id and passes them, with the root, to the private constructor. The views are
 * found once and kept in final fields, so callers reach them without repeated findViewById calls.
 * bind stops at the first id it cannot find and throws a NullPointerException naming that id, so a
 * returned binding has every field non-null. The root must be a FrameLayout, since bind casts it.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarBack1;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llLevelRoot;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar1;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final View toolbarLine1;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeadTitle1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimex;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final View v11;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups of its own.
   */
  private FragmentVipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivBarBack1,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivVip, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llGoodsList, @NonNull LinearLayout llLevelRoot,
      @NonNull ScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbar1, @NonNull View toolbarLine, @NonNull View toolbarLine1,
      @NonNull TextView tvCardId, @NonNull TextView tvDesc, @NonNull TextView tvGoPay,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHeadTitle1, @NonNull TextView tvName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvResult, @NonNull TextView tvTimex,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVipProtocol, @NonNull View v11) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivBarBack = ivBarBack;
    this.ivBarBack1 = ivBarBack1;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.llBottomBar = llBottomBar;
    this.llGoodsList = llGoodsList;
    this.llLevelRoot = llLevelRoot;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarLine = toolbarLine;
    this.toolbarLine1 = toolbarLine1;
    this.tvCardId = tvCardId;
    this.tvDesc = tvDesc;
    this.tvGoPay = tvGoPay;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTitle1 = tvHeadTitle1;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvResult = tvResult;
    this.tvTimex = tvTimex;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipProtocol = tvVipProtocol;
    this.v11 = v11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very FrameLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root rather than
    // the parent. A non-null parent is still used to build matching LayoutParams, and attaching is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one assigns id before searching, so the first
      // missing id is the one reported. For example, if tv_desc and tv_name are both absent, the
      // 16 lookups before tv_desc succeed. id is R.id.tv_desc when the break happens, and tv_name
      // is never checked.
      id = R.id.bottomBar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view that is present under the right id but is of another class therefore
      // fails with ClassCastException rather than the missing-view message.
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_back1;
      ImageView ivBarBack1 = rootView.findViewById(id);
      if (ivBarBack1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = rootView.findViewById(id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_level_root;
      LinearLayout llLevelRoot = rootView.findViewById(id);
      if (llLevelRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The declared type is ScrollView, so the view under this id must be a ScrollView or a
      // subclass for the implicit cast to pass.
      ScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      RelativeLayout toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.toolbar_line1;
      View toolbarLine1 = rootView.findViewById(id);
      if (toolbarLine1 == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title1;
      TextView tvHeadTitle1 = rootView.findViewById(id);
      if (tvHeadTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_timex;
      TextView tvTimex = rootView.findViewById(id);
      if (tvTimex == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = rootView.findViewById(id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The FrameLayout cast throws
      // ClassCastException if bind was given a root of another class.
      return new FragmentVipBinding((FrameLayout) rootView, bottomBar, ivBarBack, ivBarBack1,
          ivImage, ivVip, llBottomBar, llGoodsList, llLevelRoot, nestedScrollView, recyclerView,
          recyclerView1, toolbar, toolbar1, toolbarLine, toolbarLine1, tvCardId, tvDesc, tvGoPay,
          tvHeadTitle, tvHeadTitle1, tvName, tvOpenVip, tvResult, tvTimex, tvTotalPrice,
          tvVipProtocol, v11);
    }
    // Turns the numeric id into its "package:type/entry" name, for example
    // "cn.lorvedex.jhshop:id/tv_name", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The failure surfaces as a NullPointerException whose message
    // carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
