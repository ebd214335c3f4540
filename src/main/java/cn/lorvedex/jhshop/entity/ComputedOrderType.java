/*
 * Holds a status string and a Result of computed order amounts.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class ComputedOrderType implements Serializable {
    public String status;
    public ComputedOrderType.Result result;

    /**
     * Order amounts are all text except usedIntegral, so they must be parsed before any
     * arithmetic.
     */
    public static class Result implements Serializable {
        public String SurplusIntegral;
        /**
         * usedIntegral is an int defaulting to 0, while SurplusIntegral is a string.
         */
        public int usedIntegral;
        public String deduction_price;
        public String coupon_price;
        public String pay_postage;
        public String pay_price;
        public String total_price;
        /**
         * The free postage fields are strings, including the flag isStoreFreePostage.
         */
        public String storeFreePostage;
        public String isStoreFreePostage;
        public String storePostageDiscount;

    }
}
