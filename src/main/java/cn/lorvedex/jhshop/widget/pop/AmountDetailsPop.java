/*
 * A bottom popup that shows an order's amount breakdown, with a cart badge and a pay button.
 * onCreate binds every view and wires the clicks. The owner then fills the popup through
 * setAmountInfo and setCartNum, which must run only after onCreate, because the views are null
 * before that. The listener gets action 2 each time the popup shows, action 0 from the cart icon
 * and action 1 from pay now; the latter two first dismiss the popup.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopAmountDetailsListener;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.Set;

public class AmountDetailsPop extends BottomPopupView {
    private TextView tvPriceTotal;
    private TextView tvPriceTotal1;
    private LinearLayout llMberTotal;
    private TextView tvMberTotal;
    private LinearLayout llLeveTotal;
    private TextView tvLeveTotal;
    private LinearLayout llOtherTotal;
    private TextView tvOtherTotal;
    private TextView tvCostTotal;
    private LinearLayout ll_yhbg;
    private TextView tvYhTotal;
    private ImageView ivGwc;
    private Set<Integer> mCardIds;
    private Badge cartNumBadge;
    private TextView tvNowPay;
    /**
     * Called without a null check in onShow and in the click handlers, so it must not be null.
     */
    private OnXPopAmountDetailsListener onXPopListener;

    public AmountDetailsPop(@NonNull Context context, OnXPopAmountDetailsListener onXPopListener) {
        super(context);
        this.onXPopListener = onXPopListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_amount_details;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 0.4 times XPopupUtils.getScreenHeight(context), truncated to int.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPriceTotal = getPopupContentView().findViewById(R.id.tv_price_total);
        tvPriceTotal1 = getPopupContentView().findViewById(R.id.tv_total_price);
        llMberTotal = getPopupContentView().findViewById(R.id.ll_mber_total);
        tvMberTotal = getPopupContentView().findViewById(R.id.tv_mber_total);
        llLeveTotal = getPopupContentView().findViewById(R.id.ll_leve_total);
        tvLeveTotal = getPopupContentView().findViewById(R.id.tv_leve_total);
        llOtherTotal = getPopupContentView().findViewById(R.id.ll_other_total);
        tvOtherTotal = getPopupContentView().findViewById(R.id.tv_other_total);
        tvCostTotal = getPopupContentView().findViewById(R.id.tv_price_cost_total);
        tvYhTotal = getPopupContentView().findViewById(R.id.tv_yh_total_price);
        ll_yhbg = getPopupContentView().findViewById(R.id.ll_yhbg);
        // Tapping this area only dismisses the popup and sends no action to the listener.
        ll_yhbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivGwc = getPopupContentView().findViewById(R.id.iv_gwc);
        ivGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onXPopListener.onAction(0);
            }
        });
        // The badge is attached to the cart icon and starts at zero, so nothing shows until
        // setCartNum gets a positive count.
        cartNumBadge = new BadgeView(getContext()).bindTarget(ivGwc).setBadgeNumber(0).setBadgeGravity(Gravity.TOP | Gravity.END);
        cartNumBadge.setBadgeTextSize(8, true);
        tvNowPay = getPopupContentView().findViewById(R.id.tv_now_pay);
        tvNowPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onXPopListener.onAction(1);
            }
        });
        getPopupContentView().findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Fires on every show, not just the first, so the owner can refresh the amounts and cart
        // count each time the popup opens.
        onXPopListener.onAction(2);
    }

    /**
     * Amounts are written through String.valueOf(double), so 12.5 arrives as "12.5" and 3.0 as
     * "3.0" before Utils formats them.
     */
    public void setAmountInfo(double priceTotal, double costTotal, double yhTotal, double mberTotal, double leveTotal, double otherTotal) {
        Utils.setPriceWithNoCurrency(tvPriceTotal, String.valueOf(priceTotal));
        // Each discount row is shown only when its amount is strictly positive and is prefixed
        // with "-". Zero or negative amounts hide the row with GONE, so it takes no space.
        if (mberTotal > 0) {
            llMberTotal.setVisibility(VISIBLE);
            Utils.setPriceWithNoCurrency(tvMberTotal, String.valueOf(mberTotal), "-","");
        } else {
            llMberTotal.setVisibility(GONE);
        }
        if (leveTotal > 0) {
            llLeveTotal.setVisibility(VISIBLE);
            Utils.setPriceWithNoCurrency(tvLeveTotal, String.valueOf(leveTotal), "-","");
        } else {
            llLeveTotal.setVisibility(GONE);
        }
        if (otherTotal > 0) {
            llOtherTotal.setVisibility(VISIBLE);
            Utils.setPriceWithNoCurrency(tvOtherTotal, String.valueOf(otherTotal), "-","");
        } else {
            llOtherTotal.setVisibility(GONE);
        }
        // costTotal fills two views, the cost line and the total next to the pay button.
        // priceTotal fills only the top total.
        Utils.setPriceWithNoCurrency(tvCostTotal, String.valueOf(costTotal));
        Utils.setPriceWithNoCurrency(tvPriceTotal1, String.valueOf(costTotal));
        Utils.setPriceWithNoCurrency(tvYhTotal, String.valueOf(yhTotal));
    }

    public void setCartNum(int num) {
        // A count of zero or less clears the badge.
        if (num > 0) {
            cartNumBadge.setBadgeNumber(num);
        } else {
            cartNumBadge.setBadgeNumber(0);
        }
    }
}
