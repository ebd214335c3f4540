/*
 * Binds the dialog_amount_details layout: three image views, four LinearLayouts and eight text
 * views, all held in final fields. Either inflate overload inflates the layout and delegates to
 * bind. bind resolves the fifteen ids in a fixed order and builds the holder through the private
 * constructor only after every lookup returns a view. Callers can therefore use every field
 * without null checks. A layout that lacks any of these ids makes bind throw a
 * NullPointerException that names the first one missing.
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

public final class DialogAmountDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGwc;

    @NonNull
    public final ImageView ivPopClose;

    @NonNull
    public final LinearLayout llLeveTotal;

    @NonNull
    public final LinearLayout llMberTotal;

    @NonNull
    public final LinearLayout llOtherTotal;

    @NonNull
    public final LinearLayout llYhbg;

    @NonNull
    public final TextView tvLeveTotal;

    @NonNull
    public final TextView tvMberTotal;

    @NonNull
    public final TextView tvNowPay;

    @NonNull
    public final TextView tvOtherTotal;

    @NonNull
    public final TextView tvPriceCostTotal;

    @NonNull
    public final TextView tvPriceTotal;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Declared as an ImageView despite its tv prefix; the element with this id must be an
     * ImageView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvYhTotalDetial;

    @NonNull
    public final TextView tvYhTotalPrice;

    /**
     * Argument order must match the order of the new call in bind; several parameters share a
     * type, so a swap would compile but bind the wrong view to a field.
     */
    private DialogAmountDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGwc,
                                       @NonNull ImageView ivPopClose, @NonNull LinearLayout llLeveTotal,
                                       @NonNull LinearLayout llMberTotal, @NonNull LinearLayout llOtherTotal,
                                       @NonNull LinearLayout llYhbg, @NonNull TextView tvLeveTotal,
                                       @NonNull TextView tvMberTotal, @NonNull TextView tvNowPay,
                                       @NonNull TextView tvOtherTotal, @NonNull TextView tvPriceCostTotal,
                                       @NonNull TextView tvPriceTotal, @NonNull TextView tvTotalPrice,
                                       @NonNull ImageView tvYhTotalDetial, @NonNull TextView tvYhTotalPrice) {
        this.rootView = rootView;
        this.ivGwc = ivGwc;
        this.ivPopClose = ivPopClose;
        this.llLeveTotal = llLeveTotal;
        this.llMberTotal = llMberTotal;
        this.llOtherTotal = llOtherTotal;
        this.llYhbg = llYhbg;
        this.tvLeveTotal = tvLeveTotal;
        this.tvMberTotal = tvMberTotal;
        this.tvNowPay = tvNowPay;
        this.tvOtherTotal = tvOtherTotal;
        this.tvPriceCostTotal = tvPriceCostTotal;
        this.tvPriceTotal = tvPriceTotal;
        this.tvTotalPrice = tvTotalPrice;
        this.tvYhTotalDetial = tvYhTotalDetial;
        this.tvYhTotalPrice = tvYhTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAmountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false so the inflater returns the new root instead of the parent;
     * when attachToParent is true the root is added afterwards, so a null parent is allowed only
     * with false.
     */
    @NonNull
    public static DialogAmountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_amount_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAmountDetailsBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Checks run in the order written, and the first null jumps to the throw. If the six image
        // and LinearLayout views are found but tv_leve_total is not, id holds R.id.tv_leve_total
        // on exit, and none of the later text views are searched.
        missingId: {
            id = R.id.iv_gwc;
            ImageView ivGwc = rootView.findViewById(id);
            if (ivGwc == null) {
                break missingId;
            }

            id = R.id.iv_pop_close;
            ImageView ivPopClose = rootView.findViewById(id);
            if (ivPopClose == null) {
                break missingId;
            }

            id = R.id.ll_leve_total;
            LinearLayout llLeveTotal = rootView.findViewById(id);
            if (llLeveTotal == null) {
                break missingId;
            }

            id = R.id.ll_mber_total;
            LinearLayout llMberTotal = rootView.findViewById(id);
            if (llMberTotal == null) {
                break missingId;
            }

            id = R.id.ll_other_total;
            LinearLayout llOtherTotal = rootView.findViewById(id);
            if (llOtherTotal == null) {
                break missingId;
            }

            id = R.id.ll_yhbg;
            LinearLayout llYhbg = rootView.findViewById(id);
            if (llYhbg == null) {
                break missingId;
            }

            id = R.id.tv_leve_total;
            TextView tvLeveTotal = rootView.findViewById(id);
            if (tvLeveTotal == null) {
                break missingId;
            }

            id = R.id.tv_mber_total;
            TextView tvMberTotal = rootView.findViewById(id);
            if (tvMberTotal == null) {
                break missingId;
            }

            id = R.id.tv_now_pay;
            TextView tvNowPay = rootView.findViewById(id);
            if (tvNowPay == null) {
                break missingId;
            }

            id = R.id.tv_other_total;
            TextView tvOtherTotal = rootView.findViewById(id);
            if (tvOtherTotal == null) {
                break missingId;
            }

            id = R.id.tv_price_cost_total;
            TextView tvPriceCostTotal = rootView.findViewById(id);
            if (tvPriceCostTotal == null) {
                break missingId;
            }

            id = R.id.tv_price_total;
            TextView tvPriceTotal = rootView.findViewById(id);
            if (tvPriceTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_yh_total_detial;
            // findViewById is generic, so the result is cast to ImageView here; a view with this
            // id of another type throws ClassCastException rather than reaching the null check.
            ImageView tvYhTotalDetial = rootView.findViewById(id);
            if (tvYhTotalDetial == null) {
                break missingId;
            }

            id = R.id.tv_yh_total_price;
            TextView tvYhTotalPrice = rootView.findViewById(id);
            if (tvYhTotalPrice == null) {
                break missingId;
            }

            // Fifteen found views plus the root go to the constructor; the cast fails unless the
            // bound view is a LinearLayout.
            return new DialogAmountDetailsBinding((LinearLayout) rootView, ivGwc, ivPopClose, llLeveTotal,
                    llMberTotal, llOtherTotal, llYhbg, tvLeveTotal, tvMberTotal, tvNowPay, tvOtherTotal,
                    tvPriceCostTotal, tvPriceTotal, tvTotalPrice, tvYhTotalDetial, tvYhTotalPrice);
        }
        // The resource name is the full package:type/entry string, such as one ending in
        // id/tv_yh_total_price when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
