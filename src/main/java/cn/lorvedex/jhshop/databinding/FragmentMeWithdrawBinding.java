/*
 * Binds the children of the fragment_me_withdraw layout to typed, final fields: check boxes,
 * containers, a grid, a back image and a set of text views. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind is the only code that constructs an instance. bind
 * looks up each child by ID in field order and stops at the first one absent, throwing with that
 * view's resource name. An instance therefore exists only when every lookup succeeded, and its
 * fields never change afterwards.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.FullGridView;

public final class FragmentMeWithdrawBinding implements ViewBinding {
    /**
     * The root of the inflated layout. getRoot returns it, and it is the view whose subtree bind
     * searched.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbAlipayPay;

    @NonNull
    public final CheckBox cbWechatPay;

    @NonNull
    public final RelativeLayout flag1;

    @NonNull
    public final LinearLayout flag3;

    @NonNull
    public final LinearLayout flag31;

    /**
     * Declared as FullGridView, so the view with R.id.gridView must be that class or a subclass,
     * or the lookup fails with ClassCastException.
     */
    @NonNull
    public final FullGridView gridView;

    @NonNull
    public final ImageView ivBarBack;

    @NonNull
    public final LinearLayout llAlipayDiv;

    @NonNull
    public final LinearLayout llWeixinDiv;

    @NonNull
    public final TextView tvAlipayBind;

    @NonNull
    public final TextView tvAlipayName;

    @NonNull
    public final TextView tvAljbind;

    @NonNull
    public final TextView tvCtxmony;

    @NonNull
    public final TextView tvCtxmonyFee;

    @NonNull
    public final TextView tvGotxList;

    @NonNull
    public final TextView tvNowTix;

    @NonNull
    public final TextView tvTxmony;

    @NonNull
    public final TextView tvTxmonyday;

    @NonNull
    public final TextView tvTxmonyfee;

    @NonNull
    public final TextView tvUinit;

    @NonNull
    public final TextView tvWechatBind;

    @NonNull
    public final TextView tvWeixinName;

    @NonNull
    public final TextView tvWxjbind;

    @NonNull
    public final TextView tvXianj;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate. Each
     * argument here has already been checked for null, and the fields are final, so they keep
     * these views for the life of the binding.
     */
    private FragmentMeWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAlipayPay,
            @NonNull CheckBox cbWechatPay, @NonNull RelativeLayout flag1, @NonNull LinearLayout flag3,
            @NonNull LinearLayout flag31, @NonNull FullGridView gridView, @NonNull ImageView ivBarBack,
            @NonNull LinearLayout llAlipayDiv, @NonNull LinearLayout llWeixinDiv, @NonNull TextView tvAlipayBind,
            @NonNull TextView tvAlipayName, @NonNull TextView tvAljbind, @NonNull TextView tvCtxmony,
            @NonNull TextView tvCtxmonyFee, @NonNull TextView tvGotxList, @NonNull TextView tvNowTix,
            @NonNull TextView tvTxmony, @NonNull TextView tvTxmonyday, @NonNull TextView tvTxmonyfee,
            @NonNull TextView tvUinit, @NonNull TextView tvWechatBind, @NonNull TextView tvWeixinName,
            @NonNull TextView tvWxjbind, @NonNull TextView tvXianj) {
        this.rootView = rootView;
        this.cbAlipayPay = cbAlipayPay;
        this.cbWechatPay = cbWechatPay;
        this.flag1 = flag1;
        this.flag3 = flag3;
        this.flag31 = flag31;
        this.gridView = gridView;
        this.ivBarBack = ivBarBack;
        this.llAlipayDiv = llAlipayDiv;
        this.llWeixinDiv = llWeixinDiv;
        this.tvAlipayBind = tvAlipayBind;
        this.tvAlipayName = tvAlipayName;
        this.tvAljbind = tvAljbind;
        this.tvCtxmony = tvCtxmony;
        this.tvCtxmonyFee = tvCtxmonyFee;
        this.tvGotxList = tvGotxList;
        this.tvNowTix = tvNowTix;
        this.tvTxmony = tvTxmony;
        this.tvTxmonyday = tvTxmonyday;
        this.tvTxmonyfee = tvTxmonyfee;
        this.tvUinit = tvUinit;
        this.tvWechatBind = tvWechatBind;
        this.tvWeixinName = tvWeixinName;
        this.tvWxjbind = tvWxjbind;
        this.tvXianj = tvXianj;
    }

    /**
     * Returns the same RelativeLayout that bind received. The covariant return type spares callers
     * a cast from View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. The layout's root then gets no
     * layout parameters from its layout_ attributes until it is added to some container.
     */
    @NonNull
    public static FragmentMeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater makes it return the layout's own root, which bind needs.
        // The parent is still used, when non-null, to build that root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_me_withdraw, parent, false);
        if (attachToParent) {
            // Manual attach, done only when requested. With attachToParent true and a null parent
            // this throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        // The returned binding's root is the inflated view, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentMeWithdrawBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Each step sets id, looks up the view and breaks on null. Setting id first is what lets
        // the code after the block report the right view. The return inside the block is the only
        // way to leave it without a break.
        missingId: {
            // findViewById searches rootView and all its descendants and returns the first view
            // carrying the ID, or null when none does.
            id = R.id.cb_alipay_pay;
            // The lookup is generic, so the result is cast to CheckBox on assignment. A view of
            // another class under this ID throws ClassCastException rather than breaking out.
            CheckBox cbAlipayPay = rootView.findViewById(R.id.cb_alipay_pay);
            if (cbAlipayPay == null) {
                break missingId;
            }

            id = R.id.cb_wechat_pay;
            CheckBox cbWechatPay = rootView.findViewById(R.id.cb_wechat_pay);
            if (cbWechatPay == null) {
                break missingId;
            }

            id = R.id.flag_1;
            RelativeLayout flag1 = rootView.findViewById(R.id.flag_1);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.flag_3;
            LinearLayout flag3 = rootView.findViewById(R.id.flag_3);
            if (flag3 == null) {
                break missingId;
            }

            id = R.id.flag_3;
            LinearLayout flag31 = rootView.findViewById(R.id.flag_3);
            if (flag31 == null) {
                break missingId;
            }

            // A null here means the layout has no view with this ID. The ID is then kept in id,
            // and bind throws naming gridView's resource.
            id = R.id.gridView;
            FullGridView gridView = rootView.findViewById(R.id.gridView);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_bar_back;
            ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
            if (ivBarBack == null) {
                break missingId;
            }

            id = R.id.ll_alipay_div;
            LinearLayout llAlipayDiv = rootView.findViewById(R.id.ll_alipay_div);
            if (llAlipayDiv == null) {
                break missingId;
            }

            id = R.id.ll_weixin_div;
            LinearLayout llWeixinDiv = rootView.findViewById(R.id.ll_weixin_div);
            if (llWeixinDiv == null) {
                break missingId;
            }

            id = R.id.tv_alipay_bind;
            TextView tvAlipayBind = rootView.findViewById(R.id.tv_alipay_bind);
            if (tvAlipayBind == null) {
                break missingId;
            }

            id = R.id.tv_alipay_name;
            TextView tvAlipayName = rootView.findViewById(R.id.tv_alipay_name);
            if (tvAlipayName == null) {
                break missingId;
            }

            id = R.id.tv_aljbind;
            TextView tvAljbind = rootView.findViewById(R.id.tv_aljbind);
            if (tvAljbind == null) {
                break missingId;
            }

            id = R.id.tv_ctxmony;
            TextView tvCtxmony = rootView.findViewById(R.id.tv_ctxmony);
            if (tvCtxmony == null) {
                break missingId;
            }

            id = R.id.tv_ctxmony_fee;
            TextView tvCtxmonyFee = rootView.findViewById(R.id.tv_ctxmony_fee);
            if (tvCtxmonyFee == null) {
                break missingId;
            }

            id = R.id.tv_gotx_list;
            TextView tvGotxList = rootView.findViewById(R.id.tv_gotx_list);
            if (tvGotxList == null) {
                break missingId;
            }

            id = R.id.tv_now_tix;
            TextView tvNowTix = rootView.findViewById(R.id.tv_now_tix);
            if (tvNowTix == null) {
                break missingId;
            }

            id = R.id.tv_txmony;
            TextView tvTxmony = rootView.findViewById(R.id.tv_txmony);
            if (tvTxmony == null) {
                break missingId;
            }

            id = R.id.tv_txmonyday;
            TextView tvTxmonyday = rootView.findViewById(R.id.tv_txmonyday);
            if (tvTxmonyday == null) {
                break missingId;
            }

            id = R.id.tv_txmonyfee;
            TextView tvTxmonyfee = rootView.findViewById(R.id.tv_txmonyfee);
            if (tvTxmonyfee == null) {
                break missingId;
            }

            id = R.id.tv_uinit;
            TextView tvUinit = rootView.findViewById(R.id.tv_uinit);
            if (tvUinit == null) {
                break missingId;
            }

            id = R.id.tv_wechat_bind;
            TextView tvWechatBind = rootView.findViewById(R.id.tv_wechat_bind);
            if (tvWechatBind == null) {
                break missingId;
            }

            id = R.id.tv_weixin_name;
            TextView tvWeixinName = rootView.findViewById(R.id.tv_weixin_name);
            if (tvWeixinName == null) {
                break missingId;
            }

            id = R.id.tv_wxjbind;
            TextView tvWxjbind = rootView.findViewById(R.id.tv_wxjbind);
            if (tvWxjbind == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all required children were found.
            id = R.id.tv_xianj;
            TextView tvXianj = rootView.findViewById(R.id.tv_xianj);
            if (tvXianj == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose outermost view has another
            // type fails here with ClassCastException after all lookups succeeded.
            return new FragmentMeWithdrawBinding((RelativeLayout) rootView, cbAlipayPay, cbWechatPay, flag1, flag3,
                    flag31, gridView, ivBarBack, llAlipayDiv, llWeixinDiv, tvAlipayBind, tvAlipayName, tvAljbind,
                    tvCtxmony, tvCtxmonyFee, tvGotxList, tvNowTix, tvTxmony, tvTxmonyday, tvTxmonyfee, tvUinit,
                    tvWechatBind, tvWeixinName, tvWxjbind, tvXianj);
        }
        // getResourceName gives package:type/entry. For a missing tv_xianj the message reads
        // "Missing required view with ID: cn.lorvedex.jhshop:id/tv_xianj".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so bind declares nothing. Callers either get a complete binding or
        // an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
