/*
 * Holds one coupon record with no logic. Many values appear in two forms, underscore-prefixed and
 * plain, and their types differ, such as _type as an int and type as a String. used lists past
 * claims as UsedType entries.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class CouponsType implements Serializable {

    public int cid;

    public String coupon_title;

    public String coupon_price;

    public String use_min_price;

    /**
     * The underscore-prefixed fields are distinct from add_time and end_time below; both sets are
     * kept.
     */
    public String _add_time;

    public String _end_time;

    public int is_use;

    public String _msg;

    public int _type;

    public int id;

    public String add_time;

    public String end_time;

    public String use_time;

    public String type;

    public String start_use_time;


    public String pc_msg;

    public String pc_type;

    public String end_use_time;

    public int coupon_time;
    public String title;

    public String is_del;

    public String is_permanent;
    public String start_time;
    public String is_give_subscribe;
    public String is_full_give;
    public String full_reduction;
    public int uid;

    public String integral;

    public String status;
    public String sort;

    /**
     * receive_type, receive_limit and applicable_type are ints, while total_count and remain_count
     * are text.
     */
    public int receive_type;

    public String total_count;


    public String remain_count;

    public int receive_limit;

    /**
     * used is null rather than empty when never set.
     */
    public List<UsedType> used;

    public String category_id;

    public int applicable_type;

    public String product_id;

    /**
     * Record of one claim, with the time, coupon id and uid.
     */
    public static class UsedType implements Serializable {
        public String add_time;

        public String issue_coupon_id;

        public int uid;
    }
}
