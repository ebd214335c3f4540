/*
 * Gives typed access to thirteen child views of the fragment_register layout and to its
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an existing view tree straight to bind. bind looks up every view
 * by id in a fixed order and builds an instance only when all of them are found, so no field of a
 * constructed binding is ever null. All fields are final and are set once in the private
 * constructor, so the binding keeps the views that were present when bind ran.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

@SuppressWarnings("all")
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnRegister,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPassword, @NonNull EditText etPassword1,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout flVerifyCode, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPassword1,
      @NonNull XUIAlphaTextView tvPrivacyProtocol, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.ivClose = ivClose;
    this.ivPassword = ivPassword;
    this.ivPassword1 = ivPassword1;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the layout's own root rather than parent. A non-null parent still lets the inflater
    // build layout parameters for that root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception comes after the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the exception, with id still
    // holding the lookup that failed. Lookups run in field order, so the first absent view is the
    // one reported. For example, if both et_password and et_verify_code are missing, the message
    // names et_password.
    missingId: {
      id = R.id.btn_get_verify_code;
      // findViewById searches rootView and its descendants, and its result is cast to RoundButton
      // on assignment. A view with this id but of another class therefore throws
      // ClassCastException instead of breaking out.
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      SuperButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.et_password1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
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

      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after every child lookup has passed.
      return new FragmentRegisterBinding((LinearLayout) rootView, btnGetVerifyCode, btnRegister,
          cbProtocol, etPassword, etPassword1, etPhoneNumber, etVerifyCode, flVerifyCode, ivClose,
          ivPassword, ivPassword1, tvPrivacyProtocol, tvUserProtocol);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
