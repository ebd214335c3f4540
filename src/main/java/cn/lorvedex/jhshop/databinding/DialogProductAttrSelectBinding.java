/*
 * Wraps the dialog_product_attr_select layout in a typed holder: a LinearLayout root plus sixteen
 * child views, among them a RadiusImageView, two ImageViews, a RecyclerView, three LinearLayouts
 * and ten TextViews. The two inflate methods inflate the layout and pass the result to bind. bind
 * resolves each child by id in declaration order and either builds the instance through the
 * private constructor or throws with the name of the first id not found. The holder keeps no state
 * beyond these references, so one instance serves for as long as the view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances exist only through bind, which guarantees that all sixteen public fields are non-null
 * when an object is returned.
 */
public final class DialogProductAttrSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * RadiusImageView comes from a third-party widget library, so iv_image in the layout must be
     * that class or a subclass for the lookup to succeed.
     */
    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final LinearLayout llAttr;

    @NonNull
    public final LinearLayout llVipInfo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rlRoot is looked up by id like any child. Because findViewById also checks the view it is
     * called on, rlRoot is the root object itself only if the root carries rl_root.
     */
    @NonNull
    public final LinearLayout rlRoot;

    /**
     * tvCartAdd and tvCartMinus are bound as ImageView despite their prefix, so only ImageView
     * methods are available on them. bind throws ClassCastException if the layout gives these ids
     * another class.
     */
    @NonNull
    public final ImageView tvCartAdd;

    @NonNull
    public final ImageView tvCartMinus;

    @NonNull
    public final TextView tvCartNum;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSales1;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipPrice;

    /**
     * Assigns each reference unchanged. The argument order must match the call in bind, because
     * several neighbouring parameters share a type and a swap would still compile.
     */
    private DialogProductAttrSelectBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAttr,
            @NonNull LinearLayout llVipInfo, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rlRoot, @NonNull ImageView tvCartAdd,
            @NonNull ImageView tvCartMinus, @NonNull TextView tvCartNum, @NonNull TextView tvLimit,
            @NonNull TextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvSales1,
            @NonNull TextView tvStock, @NonNull TextView tvSure, @NonNull TextView tvTitle,
            @NonNull TextView tvVipPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llAttr = llAttr;
        this.llVipInfo = llVipInfo;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.tvCartAdd = tvCartAdd;
        this.tvCartMinus = tvCartMinus;
        this.tvCartNum = tvCartNum;
        this.tvLimit = tvLimit;
        this.tvPrice = tvPrice;
        this.tvRule = tvRule;
        this.tvSales1 = tvSales1;
        this.tvStock = tvStock;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvVipPrice = tvVipPrice;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not a copy or a lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated without a parent, so its layout_ attributes are not yet applied as
     * LayoutParams.
     */
    @NonNull
    public static DialogProductAttrSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for LayoutParams even when attachToParent is false. When attachToParent is
     * true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static DialogProductAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_attr_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the return line casts it. Child lookups search
     * rootView's subtree, so a view bound from another layout fails at the first absent id.
     */
    @NonNull
    public static DialogProductAttrSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // A successful run returns inside this block. Falling out of it happens only through a
        // break, with id set to the last resource tried.
        missingId: {
            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_attr;
            LinearLayout llAttr = rootView.findViewById(id);
            if (llAttr == null) {
                break missingId;
            }

            id = R.id.ll_vip_info;
            LinearLayout llVipInfo = rootView.findViewById(id);
            if (llVipInfo == null) {
                break missingId;
            }

            // R.id.recyclerView is the same app-wide constant used by the other dialog bindings.
            // The lookup is scoped to rootView, so sharing the id causes no clash.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_root;
            LinearLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_cart_add;
            // The generic findViewById inserts a cast at this assignment. For example, a TextView
            // carrying tv_cart_add would throw ClassCastException here rather than reporting a
            // missing id.
            ImageView tvCartAdd = rootView.findViewById(id);
            if (tvCartAdd == null) {
                break missingId;
            }

            id = R.id.tv_cart_minus;
            ImageView tvCartMinus = rootView.findViewById(id);
            if (tvCartMinus == null) {
                break missingId;
            }

            id = R.id.tv_cart_num;
            TextView tvCartNum = rootView.findViewById(id);
            if (tvCartNum == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = rootView.findViewById(id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_sales1;
            TextView tvSales1 = rootView.findViewById(id);
            if (tvSales1 == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            TextView tvVipPrice = rootView.findViewById(id);
            if (tvVipPrice == null) {
                break missingId;
            }

            // All sixteen lookups have passed at this point. The root is cast rather than found by
            // id, so its own id is never checked.
            return new DialogProductAttrSelectBinding((LinearLayout) rootView, ivImage, llAttr,
                    llVipInfo, recyclerView, rlRoot, tvCartAdd, tvCartMinus, tvCartNum, tvLimit,
                    tvPrice, tvRule, tvSales1, tvStock, tvSure, tvTitle, tvVipPrice);
        }
        // Produces the full "package:id/entry" name, for example "cn.lorvedex.jhshop:id/iv_image".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id reaches the message. Later lookups are never tried once one
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
