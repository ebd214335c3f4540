/*
 * Holds a task count plus two lists of the nested AdvTaskType, list and user_task, with no logic.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class AdvIntegralTaskListType implements Serializable {
    public int count;

    public List<AdvTaskType> list;

    public List<AdvTaskType> user_task;

    /**
     * The nested type implements Serializable itself, since the outer object's lists hold
     * instances of it.
     */
    public static class AdvTaskType implements Serializable {

        public String id;

        public String name;

        public String describe;

        /**
         * integral is kept as text, while the per-day counters below are ints.
         */
        public String integral;

        public String create_time;

        public String update_time;

        public int status;

        public int sort;

        public String icon;


        public int day_number;


        public int today_number;


        public int task_status;
    }
}
