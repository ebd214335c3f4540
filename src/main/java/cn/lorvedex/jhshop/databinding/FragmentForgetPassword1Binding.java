/*
 * Binds the forgot-password layout, whose eleven views include phone, code and password inputs,
 * two password icons, a back image and two XUI library buttons. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves each ID in field order and builds the
 * instance only when all eleven are found. The first missing ID stops binding with a
 * NullPointerException naming it. The root must be a LinearLayout, and getRoot returns that same
 * view.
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

public final class FragmentForgetPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the XUI RoundButton, so the view under btn_get_verify_code must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSureNewPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout flVerifyCode;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view under iv_bar_back must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as a SuperButton although its ID starts with tv_; the field type, not the ID, decides
   * the cast in bind.
   */
  @NonNull
  public final SuperButton tvSave;

  /**
   * Private, so construction happens only in bind once all eleven lookups have returned non-null
   * views.
   */
  private FragmentForgetPassword1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull EditText etNewPwd,
      @NonNull EditText etPhoneNumber, @NonNull EditText etSureNewPwd, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout flVerifyCode, @NonNull AppCompatImageView ivBarBack,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPassword1, @NonNull TextView tvPhone,
      @NonNull SuperButton tvSave) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etNewPwd = etNewPwd;
    this.etPhoneNumber = etPhoneNumber;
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
  public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. The parent only shapes the root's layout
    // params, and any attach happens through addView below.
    View root = inflater.inflate(R.layout.fragment_forget_password1, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPassword1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, from btn_get_verify_code through tv_save. If both et_new_pwd and
    // tv_save were absent, the message would name only et_new_pwd, because the block exits at the
    // first null.
    missingId: {
      id = R.id.btn_get_verify_code;
      // The generic findViewById casts to RoundButton on assignment. A plain Button under this ID
      // would throw ClassCastException here rather than breaking out of the block.
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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

      // iv_password and iv_password1 are separate IDs, each checked on its own; either one missing
      // stops the binding.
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

      // The cast to LinearLayout fails with ClassCastException when the root has another type,
      // even after every child lookup succeeded.
      return new FragmentForgetPassword1Binding((LinearLayout) rootView, btnGetVerifyCode, etNewPwd,
          etPhoneNumber, etSureNewPwd, etVerifyCode, flVerifyCode, ivBarBack, ivPassword,
          ivPassword1, tvPhone, tvSave);
    }
    // Only a break reaches this point, so id holds the ID whose lookup returned null, and
    // getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
