/*
 * Binds the video-details screen, gathering nineteen views from one LinearLayout root into final
 * fields: a CustomProgressBar, two ImageViews, two RadiusImageViews, one LinearLayout and thirteen
 * TextViews. inflate builds the hierarchy and passes its root to bind. bind resolves each id in a
 * fixed order and constructs the binding only once all nineteen are present. Code that updates the
 * screen reads these fields rather than searching the tree again.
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

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This widget comes from the app's own widget package. The cast in bind requires the layout to
   * declare exactly this class or a subclass of it.
   */
  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarSetting;

  /**
   * The field is typed as the XUI RadiusImageView rather than a plain ImageView, so code using it
   * can call that widget's own methods.
   */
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
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null. Parameter order matches both the field order and the lookup order in bind.
   */
  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This follows the same pattern as the other bindings: the parent only supplies layout params,
    // and attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first null. With several views absent, the
      // exception names only the earliest one in this sequence, for example customProgressBar
      // rather than tv_title.
      id = R.id.customProgressBar;
      CustomProgressBar customProgressBar = (CustomProgressBar) rootView.findViewById(id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      // This view is typed ImageView, while the ad-redirect binding types its iv_bar_back as
      // AppCompatImageView; each binding casts according to its own layout.
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_setting;
      ImageView ivBarSetting = (ImageView) rootView.findViewById(id);
      if (ivBarSetting == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A layout element that is a plain ImageView would fail this cast with ClassCastException
      // rather than the missing-view exception, since the null check only catches absence.
      RadiusImageView ivImage = (RadiusImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_p_image;
      RadiusImageView ivPImage = (RadiusImageView) rootView.findViewById(id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.ll_look_video;
      // This is the only LinearLayout child tracked here. It is found by id inside the root,
      // unlike the root itself, which is cast directly at the end.
      LinearLayout llLookVideo = (LinearLayout) rootView.findViewById(id);
      if (llLookVideo == null) {
        break missingId;
      }

      id = R.id.tv_btn_type;
      TextView tvBtnType = (TextView) rootView.findViewById(id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tv_day_total;
      TextView tvDayTotal = (TextView) rootView.findViewById(id);
      if (tvDayTotal == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_k_desc;
      TextView tvKDesc = (TextView) rootView.findViewById(id);
      if (tvKDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_cancel;
      TextView tvTaskCancel = (TextView) rootView.findViewById(id);
      if (tvTaskCancel == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = (TextView) rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_total;
      TextView tvTimesTotal = (TextView) rootView.findViewById(id);
      if (tvTimesTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = (TextView) rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_total;
      TextView tvVideoTotal = (TextView) rootView.findViewById(id);
      if (tvVideoTotal == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeeded. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, customProgressBar, ivBarBack,
          ivBarSetting, ivImage, ivPImage, llLookVideo, tvBtnType, tvDayTotal, tvDays, tvDesc,
          tvKDesc, tvName, tvPrice, tvTaskCancel, tvTimes, tvTimesTotal, tvTitle, tvVideoNum,
          tvVideoTotal);
    }
    // For instance, if tv_price is absent, id was last set to R.id.tv_price before the break, so
    // the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
