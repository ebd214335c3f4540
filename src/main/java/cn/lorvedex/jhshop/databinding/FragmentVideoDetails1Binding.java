/*
 * Gives typed access to the views of the fragment_video_details1 layout, so callers avoid repeated
 * id lookups and casts. Callers either inflate the layout through one of the inflate methods,
 * which pass the new view tree to bind, or hand an existing tree to bind directly. bind resolves
 * twenty-one child views by id and only then builds an instance through the private constructor,
 * so every public field is set once and never changes. If any id is not found, no binding is
 * created and a NullPointerException names the first missing id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so generic code can work with it through getRoot alone; it holds no state
 * beyond the view references captured when bind ran.
 */
public final class FragmentVideoDetails1Binding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it is given to LinearLayout, so a tree whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final RadiusImageView ivPImage;

  @NonNull
  public final LinearLayout llGoodsDetails;

  @NonNull
  public final LinearLayout llTaskRecord;

  @NonNull
  public final TextView otPrice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVideoLook;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinsTimes;

  @NonNull
  public final TextView tvGdetail;

  @NonNull
  public final TextView tvKDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaskCancel;

  @NonNull
  public final TextView tvTaskCancel1;

  @NonNull
  public final TextView tvTaskDay;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor does no checks of its own and only stores the references.
   */
  private FragmentVideoDetails1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull RadiusImageView ivPImage, @NonNull LinearLayout llGoodsDetails,
      @NonNull LinearLayout llTaskRecord, @NonNull TextView otPrice, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlVideoLook, @NonNull TextView tvDesc, @NonNull TextView tvFinsTimes,
      @NonNull TextView tvGdetail, @NonNull TextView tvKDesc, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvTaskCancel,
      @NonNull TextView tvTaskCancel1, @NonNull TextView tvTaskDay, @NonNull TextView tvTaskPrice,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTimes, @NonNull TextView tvTimesTotal) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivPImage = ivPImage;
    this.llGoodsDetails = llGoodsDetails;
    this.llTaskRecord = llTaskRecord;
    this.otPrice = otPrice;
    this.rlTop = rlTop;
    this.rlVideoLook = rlVideoLook;
    this.tvDesc = tvDesc;
    this.tvFinsTimes = tvFinsTimes;
    this.tvGdetail = tvGdetail;
    this.tvKDesc = tvKDesc;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTaskCancel = tvTaskCancel;
    this.tvTaskCancel1 = tvTaskCancel1;
    this.tvTaskDay = tvTaskDay;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTaskTime = tvTaskTime;
    this.tvTimes = tvTimes;
    this.tvTimesTotal = tvTimesTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view passed to bind, so changes made through it show in whatever hierarchy
    // that view sits in.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is inflated standalone and its layout_ attributes are
    // not turned into LayoutParams until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater uses parent only to build matching LayoutParams
    // and returns the layout root itself; with true it would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_video_details1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetails1Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when control leaves the block early it
    // still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the error below; lookups stop at the first miss, so only one missing id is reported.
    // Example: if rl_top is absent, the five lookups before it succeed, id is left as R.id.rl_top,
    // and the exception names that resource.
    missingId: {
      id = R.id.iv_bar_back;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // if two views share an id, only the first one found is bound.
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_p_image;
      RadiusImageView ivPImage = rootView.findViewById(id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.ll_goods_details;
      LinearLayout llGoodsDetails = rootView.findViewById(id);
      if (llGoodsDetails == null) {
        break missingId;
      }

      id = R.id.ll_task_record;
      LinearLayout llTaskRecord = rootView.findViewById(id);
      if (llTaskRecord == null) {
        break missingId;
      }

      id = R.id.ot_price;
      TextView otPrice = rootView.findViewById(id);
      if (otPrice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_video_look;
      RelativeLayout rlVideoLook = rootView.findViewById(id);
      if (rlVideoLook == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fins_times;
      TextView tvFinsTimes = rootView.findViewById(id);
      if (tvFinsTimes == null) {
        break missingId;
      }

      id = R.id.tv_gdetail;
      TextView tvGdetail = rootView.findViewById(id);
      if (tvGdetail == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      id = R.id.tv_task_cancel1;
      TextView tvTaskCancel1 = rootView.findViewById(id);
      if (tvTaskCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_task_day;
      TextView tvTaskDay = rootView.findViewById(id);
      if (tvTaskDay == null) {
        break missingId;
      }

      id = R.id.tv_task_price;
      TextView tvTaskPrice = rootView.findViewById(id);
      if (tvTaskPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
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

      // Reached only when all twenty-one lookups returned a view, which is what lets every field
      // be declared NonNull.
      return new FragmentVideoDetails1Binding((LinearLayout) rootView, ivBarBack, ivPImage,
          llGoodsDetails, llTaskRecord, otPrice, rlTop, rlVideoLook, tvDesc, tvFinsTimes,
          tvGdetail, tvKDesc, tvName, tvPay, tvPrice, tvTaskCancel, tvTaskCancel1, tvTaskDay,
          tvTaskPrice, tvTaskTime, tvTimes, tvTimesTotal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end in bind, so this exception reaches their callers too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
