/*
 * Binds the adapter_vip_level_grid_item layout to five typed fields: a LinearLayout and four text
 * views. Both inflate overloads end in bind, which finds each view by id in the order of the
 * fields and builds the holder only when all five exist. The private constructor is reached only
 * from bind, so no instance carries a null reference. A missing view ends in a
 * NullPointerException whose message names its resource id.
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

public final class AdapterVipLevelGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Separate from rootView: bind finds this by the ll_root id, so it may be a child of the root
     * or, if the root carries that id, the root itself.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDl;

    @NonNull
    public final TextView tvTitle;

    private AdapterVipLevelGridItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
                                           @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvPriceDl,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvPriceDl = tvPriceDl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVipLevelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater receives attachToRoot false, so it returns the new root for bind; the parent,
     * when given, only provides layout params unless attachToParent adds the root to it, which
     * then requires the parent to be non-null.
     */
    @NonNull
    public static AdapterVipLevelGridItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_vip_level_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVipLevelGridItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // The labeled block turns each null lookup into a jump to the throw below. With ll_root,
        // tv_desc and tv_price present but tv_price_dl absent, id is R.id.tv_price_dl when control
        // leaves, so that is the name reported.
        missingId: {
            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_dl;
            TextView tvPriceDl = rootView.findViewById(id);
            if (tvPriceDl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterVipLevelGridItemBinding((LinearLayout) rootView, llRoot, tvDesc, tvPrice,
                    tvPriceDl, tvTitle);
        }
        // getResourceName gives the full package:type/entry form, for example ending in
        // id/tv_title when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
