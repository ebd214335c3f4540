/*
 * Binds the loading layout, a LinearLayout root holding a progress bar and a text view, and keeps
 * both as final fields. Inflation goes through the three-argument inflate, which calls bind. bind
 * finds the progress bar, then the text, and throws naming whichever is missing first.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoad;

    @NonNull
    public final TextView tvLoadDialog;

    private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoad,
            @NonNull TextView tvLoadDialog) {
        this.rootView = rootView;
        this.pbLoad = pbLoad;
        this.tvLoadDialog = tvLoadDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Set before every lookup so the exception path can report the failed ID, for example
        // tv_load_dialog when only pb_load was found.
        int id;
        missingId: {
            id = R.id.pb_load;
            ProgressBar pbLoad = rootView.findViewById(id);
            if (pbLoad == null) {
                break missingId;
            }

            id = R.id.tv_load_dialog;
            TextView tvLoadDialog = rootView.findViewById(id);
            if (tvLoadDialog == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new LoadingBinding((LinearLayout) rootView, pbLoad, tvLoadDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
