/*
 * Binds the fragment_modify_account1 layout, whose root is a LinearLayout. It holds two EditTexts,
 * a verify-code button and container, a back image, a phone TextView and a save button from the
 * XUI library. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * the seven children in field order and constructs the binding only when all are present.
 * Otherwise it throws with the first absent view's resource name.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentModifyAccount1Binding implements ViewBinding {
    /**
     * Root of this layout. Unlike the other bindings it is a LinearLayout, and getRoot returns
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnGetVerifyCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final LinearLayout flVerifyCode;

    /**
     * Typed as AppCompatImageView, so a plain ImageView under iv_bar_back in this layout would
     * fail the lookup with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivBarBack;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final SuperButton tvSave;

    /**
     * Reached only from bind once every view is non-null, so the final fields keep non-null values
     * from then on.
     */
    private FragmentModifyAccount1Binding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGetVerifyCode,
            @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode, @NonNull LinearLayout flVerifyCode,
            @NonNull AppCompatImageView ivBarBack, @NonNull TextView tvPhone, @NonNull SuperButton tvSave) {
        this.rootView = rootView;
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.flVerifyCode = flVerifyCode;
        this.ivBarBack = ivBarBack;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
    }

    /**
     * Returns the LinearLayout passed to bind, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModifyAccount1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the layout root, not the parent, is what bind receives.
     * It then adds the root to parent by hand when asked, which needs a non-null parent.
     */
    @NonNull
    public static FragmentModifyAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_modify_account1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyAccount1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Lookups run in field order and stop at the first null. With both EditTexts missing, only
        // et_phone_number is reported, because the break happens at the second lookup.
        missingId: {
            id = R.id.btn_get_verify_code;
            // Assigned as RoundButton, so the view with btn_get_verify_code must be that class or
            // a subclass, or the assignment throws ClassCastException.
            RoundButton btnGetVerifyCode = rootView.findViewById(R.id.btn_get_verify_code);
            if (btnGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.fl_verify_code;
            LinearLayout flVerifyCode = rootView.findViewById(R.id.fl_verify_code);
            if (flVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_bar_back;
            AppCompatImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
            if (ivBarBack == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_save;
            SuperButton tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            // Cast requires the layout root to be a LinearLayout. Any other root type fails here
            // with ClassCastException.
            return new FragmentModifyAccount1Binding((LinearLayout) rootView, btnGetVerifyCode, etPhoneNumber,
                    etVerifyCode, flVerifyCode, ivBarBack, tvPhone, tvSave);
        }
        // For a missing tv_save the message reads "Missing required view with ID:
        // cn.lorvedex.jhshop:id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate get either a complete
        // binding or this exception, never a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
