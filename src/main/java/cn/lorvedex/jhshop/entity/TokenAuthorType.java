/*
 * Holds a login token, its expiry, a bind flag and nested user info. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package cn.lorvedex.jhshop.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TokenAuthorType implements Serializable {
    public String token;
    public String expires_time;
    public boolean isbind;
    public UserInfo userinfo;
    /**
     * Prints only token and expires_time under the label LoginAuthor; isbind and userinfo are left
     * out.
     */
    @Override
    public String toString() {
        return "LoginAuthor{" +
                "token='" + token + '\'' +
                ", expires_time='" + expires_time + '\'' +
                '}';
    }

    public static class UserInfo implements Serializable {
        public String nickname, add_time, avatar,agent_id,staff_id,phone,create_time,user_type,last_time,new_user,uid,division_id;

        public static class attrValue implements Serializable {
            public String pic, attr, check;

        }

    }
}
