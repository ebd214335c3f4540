/*
 * Holds a count and two lists of task records, list and user_task. Each record mixes text ids,
 * times and a price with int progress counters. There is no logic, so any relation between
 * counters is up to whoever fills them.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class AdvTaskListType implements Serializable {
    public int count;

    public List<AdvTaskType> list;

    public List<AdvTaskType> user_task;

    /**
     * Separate from the AdvTaskType nested in AdvIntegralTaskListType despite the same name; the
     * two share no fields by type.
     */
    public static class AdvTaskType implements Serializable {

        public String create_time;
        public String verify_code;
        public String task_id;
        public String update_time;
        public String image;
        public String end_time;
        public String store_name;
        /**
         * price is a string, so arithmetic on it needs parsing first.
         */
        public String price;
        public String user_id;
        public String id;

        /**
         * rate, now_rate and total_rate are plain ints defaulting to 0.
         */
        public int rate;

        public int now_rate;

        public int total_rate;

        public int day_number;

        public int total_number;

        public int today_number;

        public int product_id;

        public int status;

        public int is_hand;

        public String name;

        public int num;

        /**
         * task_time is text while day and today below are ints.
         */
        public String task_time;

        public int day;

        public int today;
    }
}
