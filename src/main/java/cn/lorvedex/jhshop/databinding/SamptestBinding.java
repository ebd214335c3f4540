/*
 * Binds the samptest layout, whose FrameLayout root is also exposed as containerFrameLayout, so
 * getRoot and that field return the same view. inflate builds the tree and calls bind, which only
 * checks and casts the root.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class SamptestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; no child lookup is done for it.
     */
    @NonNull
    public final FrameLayout containerFrameLayout;

    private SamptestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrameLayout) {
        this.rootView = rootView;
        this.containerFrameLayout = containerFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SamptestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SamptestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent supply layout params; when attaching is requested, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.samptest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SamptestBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so a null root is rejected here with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout containerFrameLayout = (FrameLayout) rootView;

        return new SamptestBinding((FrameLayout) rootView, containerFrameLayout);
    }
}
