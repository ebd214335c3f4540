/*
 * Binds the views of the fragment_modify_password1 layout to typed final fields, giving a fragment
 * direct access to ten child views plus the root. inflate builds the layout detached, optionally
 * adds it to a parent, and hands it to bind. bind looks each view up by ID in a fixed order and
 * returns an instance only if all ten exist; otherwise it throws an exception that names the first
 * missing ID. After construction, the fields and getRoot keep returning the same view objects.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentModifyPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etSureNewPwd;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Declared as LinearLayout, so the view with ID fl_verify_code in this layout must be a
   * LinearLayout or subclass. Any other type makes the assignment in bind throw ClassCastException
   * rather than yield null.
   */
  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final TextView tvPhone;

  /**
   * The tv_save view must be a SuperButton for the same reason; a plain TextView under that ID
   * would fail the cast in bind.
   */
  @NonNull
  public final SuperButton tvSave;

  private FragmentModifyPassword1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull EditText etNewPwd,
      @NonNull EditText etSureNewPwd, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout flVerifyCode, @NonNull AppCompatImageView ivBarBack,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPassword1, @NonNull TextView tvPhone,
      @NonNull SuperButton tvSave) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etNewPwd = etNewPwd;
    this.etSureNewPwd = etSureNewPwd;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.ivBarBack = ivBarBack;
    this.ivPassword = ivPassword;
    this.ivPassword1 = ivPassword1;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself, not the parent, and that root
    // is what bind must receive. Here the parent only serves to build layout params.
    View root = inflater.inflate(R.layout.fragment_modify_password1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPassword1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_sure_new_pwd;
      EditText etSureNewPwd = rootView.findViewById(id);
      if (etSureNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password1;
      ImageView ivPassword1 = rootView.findViewById(id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      SuperButton tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded, so none of the constructor arguments is null.
      return new FragmentModifyPassword1Binding((LinearLayout) rootView, btnGetVerifyCode, etNewPwd,
          etSureNewPwd, etVerifyCode, flVerifyCode, ivBarBack, ivPassword, ivPassword1, tvPhone,
          tvSave);
    }
    // The break leaves id at the first failed lookup's ID. For example, if iv_password1 is absent,
    // seven lookups have already succeeded, id equals R.id.iv_password1, and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
