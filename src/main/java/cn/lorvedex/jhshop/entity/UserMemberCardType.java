/*
 * Groups membership data: an explanation record, an IsGetFree record, a list of member rights and
 * a list of member types. Every class is a plain Serializable holder with public fields and no
 * logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class UserMemberCardType implements Serializable {

    public MemberExplain member_explain;
    public IsGetFree is_get_free;
    public List<MemberRights> member_rights;
    public List<MemberType> member_type;

    public static class OverdueTime implements Serializable {
        public String data;
    }

    public static class MemberExplain implements Serializable {
        public String add_time;
        public String content;
        public String id;
        public String sort;
        public String status;
        public String title;
        public String type;
    }

    public static class IsGetFree implements Serializable {
        public String pre_price;
        public String price;
        public String title;
        public String type;
        /**
         * UserInfoType implements Serializable, which Java serialization requires of the object
         * held in this field.
         */
        public UserInfoType user_info;
        /**
         * The only int in this class; every other field here is a string.
         */
        public int is_record;
        public String vip_day;
    }

    public static class MemberRights implements Serializable {
        public String add_time;
        public String explain;
        public String id;
        public String image;
        public String number;
        public String pic;
        public String right;
        public String right_type;
        public String show_title;
        public String sort;
        public String status;
        public String title;
    }

    /**
     * price and pre_price are separate strings; neither is derived from the other here.
     */
    public static class MemberType implements Serializable {
        public String mc_id;
        public String pre_price;
        public String price;
        public String title;
        public String type;
        public String vip_day;
    }
}
