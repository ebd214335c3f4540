/*
 * A status string plus a nested result that carries only an order_id.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class VipPayCreateType  implements Serializable {
    public String status;
    public Result result;

    public static class Result implements Serializable {
        public String order_id;

    }
}
