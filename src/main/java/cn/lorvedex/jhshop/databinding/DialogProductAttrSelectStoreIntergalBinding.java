/*
 * Wraps the dialog_product_attr_select_store_intergal layout in a typed holder: a LinearLayout
 * root plus twelve child views. Compared with the select binding, it has no cart controls, price
 * or limit text, and it adds tvSureNo. The inflate methods inflate the layout and delegate to
 * bind. bind looks up each id in a fixed order and either constructs the holder with all
 * references or throws with the name of the first id it cannot find. The instance only carries
 * these references.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The private constructor is reached only from bind after all twelve lookups succeed, so no public
 * field is ever null.
 */
public final class DialogProductAttrSelectStoreIntergalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final LinearLayout llAttr;

    @NonNull
    public final LinearLayout llVipInfo;

    /**
     * Shares the app-wide R.id.recyclerView constant with the other dialog bindings. The lookup
     * stays inside this layout's subtree.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSales1;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvSure;

    /**
     * tvSureNo exists only in this binding among the four dialog bindings, so its layout must
     * declare tv_sure_no.
     */
    @NonNull
    public final TextView tvSureNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipPrice;

    /**
     * Assigns references unchanged. The many TextView parameters mean a misordered call would
     * compile, so bind's argument order must match this list.
     */
    private DialogProductAttrSelectStoreIntergalBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAttr,
            @NonNull LinearLayout llVipInfo, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rlRoot, @NonNull TextView tvRule, @NonNull TextView tvSales1,
            @NonNull TextView tvStock, @NonNull TextView tvSure, @NonNull TextView tvSureNo,
            @NonNull TextView tvTitle, @NonNull TextView tvVipPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llAttr = llAttr;
        this.llVipInfo = llVipInfo;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.tvRule = tvRule;
        this.tvSales1 = tvSales1;
        this.tvStock = tvStock;
        this.tvSure = tvSure;
        this.tvSureNo = tvSureNo;
        this.tvTitle = tvTitle;
        this.tvVipPrice = tvVipPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated parentless, so its layout_ attributes are not applied until it is added
     * to a container.
     */
    @NonNull
    public static DialogProductAttrSelectStoreIntergalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams even when not attaching. attachToParent true with a null parent
     * throws at addView.
     */
    @NonNull
    public static DialogProductAttrSelectStoreIntergalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_attr_select_store_intergal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast on the return line fails; child lookups search
     * rootView and its descendants.
     */
    @NonNull
    public static DialogProductAttrSelectStoreIntergalBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Any failed lookup breaks out with id naming that resource, while a full pass returns
        // inside the block.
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

            // The lookup order fixes the report: if tv_sure_no and tv_title are both absent, only
            // tv_sure_no is named.
            id = R.id.tv_sure_no;
            TextView tvSureNo = rootView.findViewById(id);
            if (tvSureNo == null) {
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

            // The root is cast rather than looked up, so only its class is checked, not its id.
            return new DialogProductAttrSelectStoreIntergalBinding((LinearLayout) rootView, ivImage,
                    llAttr, llVipInfo, recyclerView, rlRoot, tvRule, tvSales1, tvStock, tvSure,
                    tvSureNo, tvTitle, tvVipPrice);
        }
        // The message carries the full name, for example "cn.lorvedex.jhshop:id/tv_sure_no".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees callers never get a holder with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
