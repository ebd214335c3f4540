/*
 * Binds the views of the fragment_modify_password layout to typed final fields so a fragment can
 * use its nine child views and root directly. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout detached, attaches it to the parent on request,
 * and passes the root to bind. bind fetches each view by ID in declaration order and builds the
 * instance through the private constructor only when all are found; otherwise it throws an
 * exception naming the first absent ID.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class FragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final MaterialEditText etNewPwd;

  @NonNull
  public final MaterialEditText etSureNewPwd;

  @NonNull
  public final MaterialEditText etVerifyCode;

  /**
   * Holds the view with ID fl_password, which must be a FrameLayout or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull MaterialEditText etNewPwd,
      @NonNull MaterialEditText etSureNewPwd, @NonNull MaterialEditText etVerifyCode,
      @NonNull FrameLayout flPassword, @NonNull FrameLayout flVerifyCode,
      @NonNull ImageView ivBarBack, @NonNull TextView tvPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etNewPwd = etNewPwd;
    this.etSureNewPwd = etSureNewPwd;
    this.etVerifyCode = etVerifyCode;
    this.flPassword = flPassword;
    this.flVerifyCode = flVerifyCode;
    this.ivBarBack = ivBarBack;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the layout are dropped, because there
    // is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent, which is what
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      MaterialEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_sure_new_pwd;
      MaterialEditText etSureNewPwd = rootView.findViewById(id);
      if (etSureNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnGetVerifyCode, etNewPwd,
          etSureNewPwd, etVerifyCode, flPassword, flVerifyCode, ivBarBack, tvPhone, tvSave);
    }
    // Because each check breaks out at the first null, id names that view. If fl_password is
    // missing, the four views before it were found, id equals R.id.fl_password, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
