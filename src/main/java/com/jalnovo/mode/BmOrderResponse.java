/*
 * Holds one order record under data.order, plus a top-level is_shenhe int. Every nested level
 * implements Serializable, but BaseMode does not, so status and msg are not written by Java
 * serialization and come back as 0 and null after a round trip.
 */
package com.jalnovo.mode;

import java.io.Serializable;

public class BmOrderResponse extends BaseMode implements Serializable {

    public DataBean data;
    public int is_shenhe;

    public static class DataBean implements Serializable {
        public OrderBean order;

        /**
         * Keeps class_id, grade_id and plan_id as ints next to the display names grade_name and
         * plan_name. money is a String, while paid and sex are ints.
         */
        public static class OrderBean implements Serializable {
            public String city_name;
            public int class_id;
            public String create_time;
            public String district_name;
            public String exam_no;
            public int grade_id;
            public String grade_name;
            public int id;
            public String mobile;
            public String money;
            public String name;
            public String out_trade_no;
            public int paid;
            public String photo;
            public int plan_id;
            public String plan_name;
            public String school;
            public int sex;
            public String teacher;
        }
    }

}
