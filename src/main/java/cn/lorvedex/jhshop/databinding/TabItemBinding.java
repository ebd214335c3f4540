/*
 * Binds the tab item layout, a LinearLayout root with an icon image and a text view, held as final
 * fields. The inflate overloads build the tree and delegate to bind. bind looks up the icon, then
 * the text, and throws naming the first one that is missing.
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

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabText;

    private TabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False lets parent provide layout params; the optional addView attach needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        int id;
        // If tab_icon is missing, tab_text is never looked up and the exception names tab_icon.
        missingId: {
            id = R.id.tab_icon;
            ImageView tabIcon = rootView.findViewById(id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new TabItemBinding((LinearLayout) rootView, tabIcon, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
