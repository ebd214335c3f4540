/*
 * Binds the fragment_login layout: a LinearLayout root with eighteen child views, including edit
 * fields, buttons from the XUI library, a CheckBox, image and text views and two nested
 * LinearLayouts. inflate loads the layout and hands the root to bind. bind looks up each ID in a
 * fixed order, stops at the first one missing and reports it by resource name. A binding is built
 * only when all eighteen views are present, so callers can use every field without null checks.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches both the constructor parameters and the lookup order in bind; keep all
   * three in step when adding or removing a view.
   */
  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final XUIAlphaTextView btnRegister;

  @NonNull
  public final SuperButton btnWeixinLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * flPassword and flVerifyCode are LinearLayouts, so the views under fl_password and
   * fl_verify_code must be of that class or a subclass.
   */
  @NonNull
  public final LinearLayout flPassword;

  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final ImageView ivAccountLogin;

  @NonNull
  public final ImageView ivCodeLogin;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Private; only bind calls it, after every argument has been found, so no field here can be
   * null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull XUIAlphaTextView btnRegister, @NonNull SuperButton btnWeixinLogin,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout flPassword,
      @NonNull LinearLayout flVerifyCode, @NonNull ImageView ivAccountLogin,
      @NonNull ImageView ivCodeLogin, @NonNull ImageView ivPassword,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvCodeLogin,
      @NonNull XUIAlphaTextView tvForgetPassword, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWeixinLogin = btnWeixinLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flPassword = flPassword;
    this.flVerifyCode = flVerifyCode;
    this.ivAccountLogin = ivAccountLogin;
    this.ivCodeLogin = ivCodeLogin;
    this.ivPassword = ivPassword;
    this.tvAccountLogin = tvAccountLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; callers such as a fragment return it as
    // their view.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the break below always leaves the first missing view's
    // ID behind.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      // findViewById is generic, so a view of the wrong class under an ID fails with
      // ClassCastException here rather than breaking out with the missing-view message.
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      XUIAlphaTextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_weixin_login;
      SuperButton btnWeixinLogin = rootView.findViewById(id);
      if (btnWeixinLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_password;
      LinearLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_login;
      ImageView ivAccountLogin = rootView.findViewById(id);
      if (ivAccountLogin == null) {
        break missingId;
      }

      id = R.id.iv_code_login;
      ImageView ivCodeLogin = rootView.findViewById(id);
      if (ivCodeLogin == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btnGetVerifyCode, btnLogin,
          btnRegister, btnWeixinLogin, cbProtocol, etPassword, etPhoneNumber, etVerifyCode,
          flPassword, flVerifyCode, ivAccountLogin, ivCodeLogin, ivPassword, tvAccountLogin,
          tvCodeLogin, tvForgetPassword, tvPrivacyProtocol, tvUserProtocol);
    }
    // getResourceName makes the message readable; for example, if et_password were absent, the
    // first five lookups pass and the message ends with id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
