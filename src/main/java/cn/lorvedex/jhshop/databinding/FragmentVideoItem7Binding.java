/*
 * Inflates the fragment_video_item7 layout, or wraps an already inflated root, and keeps final
 * references to nine of its children, including a RadiusImageView. Both inflate overloads hand
 * their root to bind. bind resolves the IDs one after another and builds the binding through the
 * private constructor only after all nine are found. If one is missing, it throws a
 * NullPointerException naming that ID.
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

public final class FragmentVideoItem7Binding implements ViewBinding {

    /**
     * Backs getRoot. bind casts its argument to LinearLayout, so a root of another type fails with
     * ClassCastException after the view lookups.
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
     * The constructor is private so that no instance can hold an unchecked view; bind does all the
     * checking before calling it.
     */
    private FragmentVideoItem7Binding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAddressRoot, @NonNull LinearLayout llLookVideo, @NonNull LinearLayout llRoot, @NonNull TextView otPrice, @NonNull TextView tvBtnType, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPrice) {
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
    public static FragmentVideoItem7Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, which leaves the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoItem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root rather than the parent.
        // Attaching, when requested, happens through addView on the next lines, and bind still
        // binds the layout root.
        View root = inflater.inflate(R.layout.fragment_video_item7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoItem7Binding bind(@NonNull View rootView) {
        // The last ID tried survives the labelled block, and the throw reports it. Only the first
        // missing view is named, because lookups after it do not run.
        int id;
        missingId: {
            // The order is fixed. For example, if ot_price is absent, the four earlier views are
            // found, id stays R.id.ot_price, and the message ends with a name such as
            // package:id/ot_price.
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
            // Reached only when every one of the nine lookups succeeded.
            return new FragmentVideoItem7Binding((LinearLayout) rootView, ivImage, llAddressRoot, llLookVideo, llRoot, otPrice, tvBtnType, tvDesc, tvName, tvPrice);
        }
        // Converts the ID to its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
