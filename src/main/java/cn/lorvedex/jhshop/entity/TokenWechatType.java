/*
 * WeChat user profile fields as strings, kept intact by @Keep during shrinking.
 */
package cn.lorvedex.jhshop.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TokenWechatType implements Serializable {
    public String nickname,openid,country,province,city,language,headimgurl,sex,unionid;
}
