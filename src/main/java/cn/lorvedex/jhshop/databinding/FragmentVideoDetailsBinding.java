/*
 * Binds the views of the fragment_video_details layout to typed fields, so fragment code can reach
 * them directly. The inflate methods create the view tree and delegate to bind, while bind alone
 * can wrap a tree that already exists. bind looks up nineteen child views by id in a fixed order,
 * and only when all are present does it call the private constructor; the resulting fields are
 * final and stay fixed. A missing view stops the process with a NullPointerException that carries
 * its resource name.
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
import cn.lorvedex.jhshop.widget.CustomProgressBar;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances carry no state other than the captured view references, so a binding stays valid only
 * as long as the caller keeps using the same view tree.
 */
public final class FragmentVideoDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout; a tree rooted in any other view
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarSetting;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RadiusImageView ivPImage;

  @NonNull
  public final LinearLayout llLookVideo;

  @NonNull
  public final TextView tvBtnType;

  @NonNull
  public final TextView tvDayTotal;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaskCancel;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoTotal;

  /**
   * Reachable only through bind, which guarantees that no argument is null; the body just stores
   * each reference.
   */
  private FragmentVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressBar customProgressBar, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarSetting, @NonNull RadiusImageView ivImage,
      @NonNull RadiusImageView ivPImage, @NonNull LinearLayout llLookVideo,
      @NonNull TextView tvBtnType, @NonNull TextView tvDayTotal, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvKDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTaskCancel, @NonNull TextView tvTimes,
      @NonNull TextView tvTimesTotal, @NonNull TextView tvTitle, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVideoTotal) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.ivBarBack = ivBarBack;
    this.ivBarSetting = ivBarSetting;
    this.ivImage = ivImage;
    this.ivPImage = ivPImage;
    this.llLookVideo = llLookVideo;
    this.tvBtnType = tvBtnType;
    this.tvDayTotal = tvDayTotal;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvKDesc = tvKDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTaskCancel = tvTaskCancel;
    this.tvTimes = tvTimes;
    this.tvTimesTotal = tvTimesTotal;
    this.tvTitle = tvTitle;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoTotal = tvVideoTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same root object passed to bind, so adding it to a container attaches the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the root gets no
    // parent-derived LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent;
    // parent still lets it build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root; a true attachToParent with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed lookup it identifies the missing view for
    // the error message.
    int id;
    // The first null result breaks out of this block and skips construction. Example: if iv_image
    // is missing, the first three lookups succeed, id stays R.id.iv_image, and the code after the
    // block reports that name.
    missingId: {
      id = R.id.customProgressBar;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // with this id of another class causes a ClassCastException rather than the missing-view
      // error.
      CustomProgressBar customProgressBar = rootView.findViewById(id);
      if (customProgressBar == null) {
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

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_p_image;
      RadiusImageView ivPImage = rootView.findViewById(id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.ll_look_video;
      LinearLayout llLookVideo = rootView.findViewById(id);
      if (llLookVideo == null) {
        break missingId;
      }

      id = R.id.tv_btn_type;
      TextView tvBtnType = rootView.findViewById(id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tv_day_total;
      TextView tvDayTotal = rootView.findViewById(id);
      if (tvDayTotal == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_k_desc;
      TextView tvKDesc = rootView.findViewById(id);
      if (tvKDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_cancel;
      TextView tvTaskCancel = rootView.findViewById(id);
      if (tvTaskCancel == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_total;
      TextView tvTimesTotal = rootView.findViewById(id);
      if (tvTimesTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_total;
      TextView tvVideoTotal = rootView.findViewById(id);
      if (tvVideoTotal == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found a view, in the same order as the
      // constructor's parameters.
      return new FragmentVideoDetailsBinding((LinearLayout) rootView, customProgressBar, ivBarBack,
          ivBarSetting, ivImage, ivPImage, llLookVideo, tvBtnType, tvDayTotal, tvDays, tvDesc,
          tvKDesc, tvName, tvPrice, tvTaskCancel, tvTimes, tvTimesTotal, tvTitle, tvVideoNum,
          tvVideoTotal);
    }
    // Converts the failing numeric id into a readable package:type/entry name; an id these
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates through both inflate methods, since they finish by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
