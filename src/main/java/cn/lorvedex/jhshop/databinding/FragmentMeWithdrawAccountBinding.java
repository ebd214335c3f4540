/*
 * Binds the children of the fragment_me_withdraw_account layout to typed, final fields, so callers
 * reach each view without repeating lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind finds each required child by ID, in field order, and builds the object
 * through the private constructor, which nothing else calls. If any child is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once an instance
 * exists.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class FragmentMeWithdrawAccountBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flag1;

    @NonNull
    public final LinearLayout flag2;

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
    public final TextView tvWechatBind;

    @NonNull
    public final TextView tvWeixinName;

    private FragmentMeWithdrawAccountBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flag1,
            @NonNull LinearLayout flag2, @NonNull ImageView ivBarBack, @NonNull LinearLayout llAlipayDiv,
            @NonNull LinearLayout llWeixinDiv, @NonNull TextView tvAlipayBind, @NonNull TextView tvAlipayName,
            @NonNull TextView tvWechatBind, @NonNull TextView tvWeixinName) {
        this.rootView = rootView;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.ivBarBack = ivBarBack;
        this.llAlipayDiv = llAlipayDiv;
        this.llWeixinDiv = llWeixinDiv;
        this.tvAlipayBind = tvAlipayBind;
        this.tvAlipayName = tvAlipayName;
        this.tvWechatBind = tvWechatBind;
        this.tvWeixinName = tvWeixinName;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's actual type
     * without a cast. It is the same view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so layout_
     * attributes on the layout's root are not applied at this point.
     */
    @NonNull
    public static FragmentMeWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. A non-null parent still supplies the LayoutParams type for that root.
        View root = inflater.inflate(R.layout.fragment_me_withdraw_account, parent, false);
        if (attachToParent) {
            // Attaching is done by hand because the inflater was told not to attach. If
            // attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeWithdrawAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // Only the first absent view is reported: if only tv_alipay_bind is missing, five lookups
        // pass and the sixth breaks with id equal to R.id.tv_alipay_bind.
        missingId: {
            id = R.id.flag_1;
            RelativeLayout flag1 = rootView.findViewById(R.id.flag_1);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.flag_2;
            LinearLayout flag2 = rootView.findViewById(R.id.flag_2);
            if (flag2 == null) {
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

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException here, even though every child was found.
            return new FragmentMeWithdrawAccountBinding((RelativeLayout) rootView, flag1, flag2, ivBarBack,
                    llAlipayDiv, llWeixinDiv, tvAlipayBind, tvAlipayName, tvWechatBind, tvWeixinName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
