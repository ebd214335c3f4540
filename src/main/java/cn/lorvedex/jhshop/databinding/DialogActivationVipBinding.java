/*
 * Gives typed access to the two input fields and two text views of the dialog_activation_vip
 * layout. inflate creates the layout and passes its root to bind. bind looks up et_card_id,
 * et_card_psw, tv_cancel and tv_confirm in that order and builds the holder only when all four are
 * found. If one is missing, a NullPointerException reports the first missing id.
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
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class DialogActivationVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCardId;

    @NonNull
    public final EditText etCardPsw;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private and called only by bind, so each field here is already known to be non-null.
     */
    private DialogActivationVipBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardId,
                                       @NonNull EditText etCardPsw, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etCardId = etCardId;
        this.etCardPsw = etCardPsw;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivationVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so it returns the layout root that bind
     * expects; with attachToParent true the root is then added to the parent, which must not be
     * null.
     */
    @NonNull
    public static DialogActivationVipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_activation_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivationVipBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Each lookup writes id before searching, so a break leaves id naming the failed view. If
        // both input fields exist but tv_cancel does not, the message names tv_cancel and
        // tv_confirm is never looked up.
        missingId: {
            id = R.id.et_card_id;
            EditText etCardId = rootView.findViewById(id);
            if (etCardId == null) {
                break missingId;
            }

            id = R.id.et_card_psw;
            EditText etCardPsw = rootView.findViewById(id);
            if (etCardPsw == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, even though the lookups above
            // only check its children.
            return new DialogActivationVipBinding((LinearLayout) rootView, etCardId, etCardPsw, tvCancel,
                    tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
