/*
 * Binds the fragment_personal_info layout to typed final fields under a root LinearLayout: two
 * ImageViews, three LinearLayouts, three TextViews and one EditText. inflate produces the tree and
 * passes its root to bind. bind looks each child up by id in field order inside a labeled block.
 * The first null ends the block, and the id left in the local is reported by resource name in a
 * NullPointerException. A binding is constructed only when all nine lookups succeed.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

/**
 * Binding for fragment_personal_info.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final LinearLayout llModifyPhone;

  @NonNull
  public final LinearLayout llModifyPswd;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed EditText, so its text is editable. bind casts the view found under tv_user_nickname to
   * EditText, so a plain TextView with that id would throw ClassCastException.
   */
  @NonNull
  public final EditText tvUserNickname;

  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivHeadImage, @NonNull LinearLayout llModifyPhone,
      @NonNull LinearLayout llModifyPswd, @NonNull LinearLayout llUserHead, @NonNull TextView tvId,
      @NonNull TextView tvPhone, @NonNull TextView tvSave, @NonNull EditText tvUserNickname) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivHeadImage = ivHeadImage;
    this.llModifyPhone = llModifyPhone;
    this.llModifyPswd = llModifyPswd;
    this.llUserHead = llUserHead;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      // Each lookup casts before the null check. A view of the wrong class under this id throws
      // ClassCastException, while an absent one breaks out to the missing-id path.
      ImageView ivBarBack = (ImageView) rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = (ImageView) rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_modify_phone;
      LinearLayout llModifyPhone = (LinearLayout) rootView.findViewById(id);
      if (llModifyPhone == null) {
        break missingId;
      }

      id = R.id.ll_modify_pswd;
      LinearLayout llModifyPswd = (LinearLayout) rootView.findViewById(id);
      if (llModifyPswd == null) {
        break missingId;
      }

      id = R.id.ll_user_head;
      LinearLayout llUserHead = (LinearLayout) rootView.findViewById(id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup. Failing here means all eight earlier ids were found, so the message names
      // tv_user_nickname.
      id = R.id.tv_user_nickname;
      EditText tvUserNickname = (EditText) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      return new FragmentPersonalInfoBinding((LinearLayout) rootView, ivBarBack, ivHeadImage,
          llModifyPhone, llModifyPswd, llUserHead, tvId, tvPhone, tvSave, tvUserNickname);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
