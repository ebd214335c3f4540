/*
 * Holds a status string and a Result carrying a key and an orderId.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class CreateOrderType implements Serializable {

    public String status;
    public Result result;

    public static class Result implements Serializable {
        public String key;
        public String orderId;
    }
}
