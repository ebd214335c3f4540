/*
 * Binds the main list header layout, whose LinearLayout root contains two nested LinearLayouts
 * kept as final fields. inflate creates the tree and passes it to bind. bind finds both children
 * by ID and throws an exception naming the first one that is absent.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class MainListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMe;

    @NonNull
    public final LinearLayout llZid;

    private MainListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMe,
            @NonNull LinearLayout llZid) {
        this.rootView = rootView;
        this.llMe = llMe;
        this.llZid = llZid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent provide layout params without attaching; the optional attach happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainListHeaderBinding bind(@NonNull View rootView) {
        // The block below ends either by returning or by a break; a break leaves id set to the
        // missing view, for instance ll_zid when ll_me was found.
        int id;
        missingId: {
            id = R.id.ll_me;
            LinearLayout llMe = rootView.findViewById(id);
            if (llMe == null) {
                break missingId;
            }

            id = R.id.ll_zid;
            LinearLayout llZid = rootView.findViewById(id);
            if (llZid == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new MainListHeaderBinding((LinearLayout) rootView, llMe, llZid);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
