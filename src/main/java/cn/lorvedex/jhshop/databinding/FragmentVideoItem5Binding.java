/*
 * Inflates the fragment_video_item5 layout, or wraps an existing one, and exposes five of its
 * child views as final typed fields. Each inflate overload passes the new root to bind. bind looks
 * up each ID in order, stops at the first one it cannot find, and constructs the binding only when
 * all five views are present.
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

public final class FragmentVideoItem5Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivImage;

    public final LinearLayout llLookVideoBg;

    public final TextView tvBtnType;

    public final TextView tvDisPrice;

    public final TextView tvName;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * is already known to be non-null.
     */
    private FragmentVideoItem5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull LinearLayout llLookVideoBg, @NonNull TextView tvBtnType, @NonNull TextView tvDisPrice, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llLookVideoBg = llLookVideoBg;
        this.tvBtnType = tvBtnType;
        this.tvDisPrice = tvDisPrice;
        this.tvName = tvName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoItem5Binding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached because no parent is given; adding it to a view tree is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoItem5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so that the returned View is the layout root itself. When
        // attachToParent is true, the root is added to the parent afterwards, and bind still
        // receives the layout root.
        View root = inflater.inflate(R.layout.fragment_video_item5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoItem5Binding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so that the throw after the labelled block can report it.
        // For example, a layout missing tv_dis_price leaves id at R.id.tv_dis_price, and tv_name
        // is never searched for.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ll_look_video_bg;
            LinearLayout llLookVideoBg = rootView.findViewById(id);
            if (llLookVideoBg == null) {
                break missingId;
            }
            id = R.id.tv_btn_type;
            TextView tvBtnType = rootView.findViewById(id);
            if (tvBtnType == null) {
                break missingId;
            }
            id = R.id.tv_dis_price;
            TextView tvDisPrice = rootView.findViewById(id);
            if (tvDisPrice == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new FragmentVideoItem5Binding((LinearLayout) rootView, ivImage, llLookVideoBg, tvBtnType, tvDisPrice, tvName);
        }
        // getResourceName gives the readable package:type/entry form of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
