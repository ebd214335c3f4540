/*
 * Base for payment responses, carrying only the outcome status string.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class PayOrderTypeForBase implements Serializable {
    /**
     * status : success   fail
     */
    public String status;
}
