/*
 * Gives typed access to the image and two text views of the adapter_vip_desc_grid_item layout.
 * inflate builds the layout and hands its root to bind, which resolves the three views in a fixed
 * order. bind builds the holder only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class AdapterVipDescGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private AdapterVipDescGridItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPic,
                                          @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVipDescGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root rather than the parent;
     * attaching is then done by hand, and that path needs a non-null parent.
     */
    @NonNull
    public static AdapterVipDescGridItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_vip_desc_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVipDescGridItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Lookups stop at the first failure. If iv_pic is present but tv_desc is not, id holds
        // R.id.tv_desc when the break leaves the block, and tv_title is never searched.
        missingId: {
            id = R.id.iv_pic;
            AppCompatImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The bound view must itself be a LinearLayout for this cast to succeed.
            return new AdapterVipDescGridItemBinding((LinearLayout) rootView, ivPic, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
