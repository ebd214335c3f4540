/*
 * Binds the list item layout, a LinearLayout root with one image view and one text view, and keeps
 * both as final fields. The inflate overloads create the view tree and hand it to bind. bind looks
 * up the image first, then the text, and throws if either is missing.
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

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemTv;

    private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
            @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False here lets parent give the root its layout params; addView attaches it only when
        // asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // If item_image is absent, item_tv is never looked up and the message names item_image.
        int id;
        missingId: {
            id = R.id.item_image;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_tv;
            TextView itemTv = rootView.findViewById(id);
            if (itemTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ListItemBinding((LinearLayout) rootView, itemImage, itemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
