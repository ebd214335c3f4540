/*
 * Totals a shopping cart list in several ways, each summing quantity times one price field per
 * item and rounding only the final sum through FormatUtils.format2Double. Items are filtered by
 * their price_type ("member", "level" or neither) against the vip_truePrice field, while the full
 * totals use truePrice or sum_price. A null list throws NullPointerException at the loop.
 */
package cn.lorvedex.jhshop.utils;

import cn.lorvedex.jhshop.entity.CartType;

import java.util.List;

/**
 * 购物车计算
 */
public class CalculateUtils {

    /**
     * 计算总金额除去vip和会员折扣
     */
    public static double calculateCarOtherYHTotal(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            // The literal is on the left of equalsIgnoreCase, so a null price_type does not throw;
            // such an item counts as neither type and is added here.
            if (!"member".equalsIgnoreCase(cart.price_type) && !"level".equalsIgnoreCase(cart.price_type)) {
                // Products are summed unrounded; e.g. 3 × 3.333 = 9.999 is rounded once at the end
                // to 10.0.
                totalPrice = totalPrice + (cart.cart_num * cart.vip_truePrice);
            }
        }
        return FormatUtils.format2Double(totalPrice);
    }


    /**
     * 计算总金额所有优惠金额
     */
    public static double calculateCarYHTotal(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            // Adds vip_truePrice for every item whatever its price_type, so it equals the other,
            // level and member totals together, apart from rounding.
            totalPrice = totalPrice + (cart.cart_num * cart.vip_truePrice);
        }
        return FormatUtils.format2Double(totalPrice);
    }

    /**
     * 计算总金额vip折扣金额
     */
    public static double calculateCartLevelYHTotal(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            if ("level".equalsIgnoreCase(cart.price_type)) {
                totalPrice = totalPrice + (cart.cart_num * cart.vip_truePrice);
            }
        }
        return FormatUtils.format2Double(totalPrice);
    }

    /**
     * 计算总金额会员折扣金额
     */
    public static double calculateCartMemberYHTotal(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            if ("member".equalsIgnoreCase(cart.price_type)) {
                totalPrice = totalPrice + (cart.cart_num * cart.vip_truePrice);
            }
        }
        return FormatUtils.format2Double(totalPrice);
    }

    /**
     * 计算总金额
     */
    public static double calculateCartTotal(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            // Uses truePrice rather than vip_truePrice; e.g. items 2 × 9.99 and 1 × 5.00 give
            // 24.98.
            totalPrice = totalPrice + (cart.cart_num * cart.truePrice);
        }

        return FormatUtils.format2Double(totalPrice);
    }

    /**
     * 计算总金额,前端使用
     */
    public static double calculateCartTotalFront(List<CartType.CartItemType> cartList) {
        double totalPrice = 0.0;

        for (CartType.CartItemType cart : cartList) {
            // Multiplies sum_price by cart_num as well, so the result is only a line total if
            // sum_price holds a per-unit value.
            totalPrice = totalPrice + (cart.cart_num * cart.sum_price);
        }

        return FormatUtils.format2Double(totalPrice);
    }
}
