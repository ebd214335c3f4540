/*
 * WeChat profile fields, all strings, including privilege as a single string rather than a list;
 * no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class WechatUserInfoType  implements Serializable {
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String privilege;
    public String openid;
    public String language;
    public String nickname;

}
