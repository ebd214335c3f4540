/*
 * Binds the outside fixed bar layout, whose RelativeLayout root is the only view held. No child
 * IDs are looked up, so bind only checks the root and wraps it.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class OutsideFixedBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private OutsideFixedBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutsideFixedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent provide layout params; attaching happens through addView only when
        // requested.
        View root = inflater.inflate(R.layout.outside_fixed_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutsideFixedBarBinding bind(@NonNull View rootView) {
        // Without child lookups nothing else would dereference rootView, because casting null
        // succeeds; this check makes a null root fail here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException if the root is not a RelativeLayout.
        return new OutsideFixedBarBinding((RelativeLayout) rootView);
    }
}
