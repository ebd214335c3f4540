/*
 * Uses one BindInfo class for both the wechat and alipay bindings, so each instance carries fields
 * for both.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class ExtractBindInfoType implements Serializable {
    public BindInfo wechat;

    public BindInfo alipay;

    /**
     * Each flag is an int, and the two close flags are set to 0 explicitly, which matches the int
     * default.
     */
    public static class BindInfo implements Serializable {
        public int is_bind_alipay;

        public int is_close_wechat=0;

        public int is_close_alipay=0;

        public int is_bind_wechat;

        /**
         * nickname and headimgurl sit beside the alipay fields in the same class.
         */
        public String nickname;

        public String headimgurl;

        public String user_name;

        public String alipay_code;
    }
}
