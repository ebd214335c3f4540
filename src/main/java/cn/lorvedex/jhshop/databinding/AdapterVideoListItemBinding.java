/*
 * Holds typed references to the ten child views of the adapter_video_list_item layout, so callers
 * don't have to look them up by hand. Both inflate overloads create the layout and pass its root
 * to bind. bind can also be called on a view inflated elsewhere; it finds each child by id and
 * builds the holder through the private constructor. Since only bind calls that constructor, every
 * instance has all its references non-null. A layout that lacks any of them raises a
 * NullPointerException and no holder is returned.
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
import cn.lorvedex.jhshop.widget.CustomProgressBar;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterVideoListItemBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot; bind casts the bound view to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomProgressBar customProgressBar;

    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final LinearLayout llAddressRoot;

    @NonNull
    public final LinearLayout llLookVideo;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvBtnType;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reached only from bind after every lookup has succeeded, which is why no null checks are
     * repeated here.
     */
    private AdapterVideoListItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull CustomProgressBar customProgressBar, @NonNull RadiusImageView ivImage,
                                        @NonNull LinearLayout llAddressRoot, @NonNull LinearLayout llLookVideo, @NonNull LinearLayout llStatus,
                                        @NonNull TextView tvBtnType, @NonNull TextView tvDesc, @NonNull TextView tvName,
                                        @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.customProgressBar = customProgressBar;
        this.ivImage = ivImage;
        this.llAddressRoot = llAddressRoot;
        this.llLookVideo = llLookVideo;
        this.llStatus = llStatus;
        this.tvBtnType = tvBtnType;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed to LayoutInflater even when attaching, because with true it would return the
     * parent instead of the new root, and bind needs the root itself; the parent still supplies
     * layout params. attachToParent true requires a non-null parent, since addView is called on it
     * directly.
     */
    @NonNull
    public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVideoListItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // A break skips the return and falls through to the throw with id still holding the lookup
        // that failed. If the first six views exist but tv_desc does not, id equals R.id.tv_desc
        // on leaving the block, and only that name is reported.
        missingId: {
            id = R.id.customProgressBar;
            CustomProgressBar customProgressBar = rootView.findViewById(id);
            if (customProgressBar == null) {
                break missingId;
            }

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

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout, even when every
            // child was found.
            return new AdapterVideoListItemBinding((LinearLayout) rootView, customProgressBar, ivImage,
                    llAddressRoot, llLookVideo, llStatus, tvBtnType, tvDesc, tvName, tvPrice, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
