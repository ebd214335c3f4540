/*
 * Binds the single menu entry layout: a LinearLayout root holding an icon, an image, a text view
 * and two plain views, all kept as final fields. The inflate overloads create the tree and pass it
 * to bind, which finds the five children in a fixed order and builds the binding. The first child
 * not found stops binding with a NullPointerException carrying that child's resource name.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class MainOneMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView menuIcon;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final TextView menuText;

    /**
     * Declared as plain View, so any view class with this ID passes bind; the same holds for
     * vRight.
     */
    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    private MainOneMenuBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView menuIcon,
            @NonNull ImageView menuImage, @NonNull TextView menuText, @NonNull View vLeft,
            @NonNull View vRight) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuImage = menuImage;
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
    public static MainOneMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainOneMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False here lets a non-null parent set the root's layout params; attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.main_one_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainOneMenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a break at any step skips the rest; with menu_image
        // missing, menuText, v_left and v_right are never queried.
        missingId: {
            id = R.id.menuIcon;
            RadiusImageView menuIcon = rootView.findViewById(id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_image;
            ImageView menuImage = rootView.findViewById(id);
            if (menuImage == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MainOneMenuBinding((LinearLayout) rootView, menuIcon, menuImage, menuText, vLeft,
                    vRight);
        }
        // Reports the ID held when the break happened, as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
