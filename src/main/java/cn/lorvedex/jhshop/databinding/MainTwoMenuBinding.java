/*
 * Binds the two-menu layout, a LinearLayout root with a nested LinearLayout, a text view and two
 * plain views, all held as final fields. Either inflate overload builds the tree and calls bind.
 * bind checks the four children in the same order as the constructor parameters and builds the
 * binding only when all four are found. Otherwise it throws naming the first ID that is missing.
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

public final class MainTwoMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final View vLeft;

    /**
     * Plain View like vLeft: bind only checks that a view with this ID exists.
     */
    @NonNull
    public final View vRight;

    private MainTwoMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
            @NonNull TextView menuText, @NonNull View vLeft, @NonNull View vRight) {
        this.rootView = rootView;
        this.llView = llView;
        this.menuText = menuText;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTwoMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTwoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent supply layout params; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.main_two_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTwoMenuBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a failure at v_right reports v_right even though
        // the first three views were found.
        missingId: {
            id = R.id.ll_view;
            LinearLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            // R.id.menuText is the same constant MainOneMenuBinding uses; the search only covers
            // rootView and its descendants, so the ID need only be unique within this tree.
            id = R.id.menuText;
            TextView menuText = rootView.findViewById(id);
            if (menuText == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = rootView.findViewById(id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = rootView.findViewById(id);
            if (vRight == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new MainTwoMenuBinding((LinearLayout) rootView, llView, menuText, vLeft, vRight);
        }
        // Builds the message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
