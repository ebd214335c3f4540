/*
 * Wraps the dialog_product_attr_select_single layout in a typed holder: a LinearLayout root and
 * fourteen child views. The children are the same as in the select binding except that there is no
 * llAttr row and no RecyclerView. inflate turns the layout into views and passes the root to bind.
 * bind resolves each id in order and builds the instance only when every view is present;
 * otherwise it throws with the qualified name of the first absent id. The object holds the
 * references and nothing else.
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

/**
 * Because the constructor is private and only bind calls it, all fourteen public fields are
 * non-null on any returned instance.
 */
public final class DialogProductAttrSelectSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare iv_image as a RadiusImageView or a subclass, or bind fails at the
     * cast.
     */
    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final LinearLayout llVipInfo;

    @NonNull
    public final LinearLayout rlRoot;

    /**
     * tvCartAdd and tvCartMinus are ImageView fields. A layout that gives these ids a
     * non-ImageView class makes bind throw ClassCastException rather than the missing-id
     * exception.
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
     * Parameters are assigned in order with no checks. Neighbouring TextView parameters can be
     * swapped without a compile error, so the argument order in bind must match.
     */
    private DialogProductAttrSelectSingleBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView ivImage, @NonNull LinearLayout llVipInfo,
            @NonNull LinearLayout rlRoot, @NonNull ImageView tvCartAdd,
            @NonNull ImageView tvCartMinus, @NonNull TextView tvCartNum, @NonNull TextView tvLimit,
            @NonNull TextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvSales1,
            @NonNull TextView tvStock, @NonNull TextView tvSure, @NonNull TextView tvTitle,
            @NonNull TextView tvVipPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llVipInfo = llVipInfo;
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
     * Gives back the LinearLayout passed to bind, typed concretely so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes produce no LayoutParams until the view is
     * placed in a container.
     */
    @NonNull
    public static DialogProductAttrSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; attachment happens through addView only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static DialogProductAttrSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_attr_select_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the constructor call casts it. findViewById covers
     * rootView and its descendants, so ids outside that subtree count as missing.
     */
    @NonNull
    public static DialogProductAttrSelectSingleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each failed lookup exits the block with id still set to that resource. A full pass
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_vip_info;
            LinearLayout llVipInfo = rootView.findViewById(id);
            if (llVipInfo == null) {
                break missingId;
            }

            // If the root itself has the id rl_root, findViewById returns the root, and rlRoot
            // then refers to the same object as getRoot.
            id = R.id.rl_root;
            LinearLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_cart_add;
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

            // The order of these checks sets the reported id: with both tv_price and tv_title
            // absent, the message names tv_price.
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

            // Every lookup has succeeded here. The root's own id is not verified, only its class,
            // through the cast.
            return new DialogProductAttrSelectSingleBinding((LinearLayout) rootView, ivImage,
                    llVipInfo, rlRoot, tvCartAdd, tvCartMinus, tvCartNum, tvLimit, tvPrice, tvRule,
                    tvSales1, tvStock, tvSure, tvTitle, tvVipPrice);
        }
        // Yields the qualified name, for example "cn.lorvedex.jhshop:id/tv_sure", so the message
        // points at the exact resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partially filled binding, so callers never see a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
