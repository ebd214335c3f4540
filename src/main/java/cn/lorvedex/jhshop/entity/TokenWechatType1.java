/*
 * A profile with camelCase nickName and avatarUrl; @Keep keeps names through shrinking.
 */
package cn.lorvedex.jhshop.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TokenWechatType1 implements Serializable {
    public String nickName,openid,country,province,city,unionid, avatarUrl;
}
