/*
 * Inflates the fragment_video_item3 layout, or wraps one that is already inflated, and holds typed
 * references to nine of its child views so callers use fields instead of searching by ID. Both
 * inflate overloads end in bind, and callers can also call bind directly on an existing root. bind
 * resolves every ID in a fixed order and only then calls the private constructor, so an instance
 * exists only when all nine views were found. The fields are final and are set once.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentVideoItem3Binding implements ViewBinding {

    /**
     * This is the layout's top view, returned by getRoot. bind casts whatever root it is given to
     * LinearLayout, so a root of any other type fails with ClassCastException once the lookups
     * pass.
     */
    private final LinearLayout rootView;

    public final RadiusImageView ivImage;

    public final LinearLayout llAddressRoot;

    public final LinearLayout llLookVideo;

    public final LinearLayout llRoot;

    public final TextView otPrice;

    public final TextView tvBtnType;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvPrice;

    /**
     * The constructor is private so that bind is the only way to create an instance. It stores
     * views that bind has already checked, without checking them again.
     */
    private FragmentVideoItem3Binding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAddressRoot, @NonNull LinearLayout llLookVideo, @NonNull LinearLayout llRoot, @NonNull TextView otPrice, @NonNull TextView tvBtnType, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llAddressRoot = llAddressRoot;
        this.llLookVideo = llLookVideo;
        this.llRoot = llRoot;
        this.otPrice = otPrice;
        this.tvBtnType = tvBtnType;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must add
        // getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, and then adds the root by hand.
        // This way the inflater returns the layout root rather than the parent, and that root is
        // what bind expects.
        View root = inflater.inflate(R.layout.fragment_video_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoItem3Binding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up. When a lookup returns null, the break jumps past
        // the return to the throw, and the message names that first missing view; views later in
        // the order are not checked.
        int id;
        missingId: {
            // If ll_look_video is absent, the first two lookups succeed and id is left as
            // R.id.ll_look_video. The exception text then ends in a name such as
            // package:id/ll_look_video.
            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ll_address_root;
            LinearLayout llAddressRoot = rootView.findViewById(id);
            if (llAddressRoot == null) {
                break missingId;
            }
            id = R.id.ll_look_video;
            LinearLayout llLookVideo = rootView.findViewById(id);
            if (llLookVideo == null) {
                break missingId;
            }
            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.ot_price;
            TextView otPrice = rootView.findViewById(id);
            if (otPrice == null) {
                break missingId;
            }
            id = R.id.tv_btn_type;
            TextView tvBtnType = rootView.findViewById(id);
            if (tvBtnType == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned a view.
            return new FragmentVideoItem3Binding((LinearLayout) rootView, ivImage, llAddressRoot, llLookVideo, llRoot, otPrice, tvBtnType, tvDesc, tvName, tvPrice);
        }
        // Turns the numeric ID into its package:type/entry resource name so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
