/*
 * Binds the error toast layout, a LinearLayout root with one text view held as successText.
 * inflate creates the tree and calls bind. bind throws, naming success_text, if that view is
 * absent.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ToastErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView successText;

    private ToastErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView successText) {
        this.rootView = rootView;
        this.successText = successText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent supply layout params; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.toast_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup there is only one break, so any failure reports success_text.
        missingId: {
            id = R.id.success_text;
            TextView successText = rootView.findViewById(id);
            if (successText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ToastErrorLayoutBinding((LinearLayout) rootView, successText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
