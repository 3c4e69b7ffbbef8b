/*
 * Holds orders under data, plus a top-level is_shenhe int. Each order has an id, a name and a
 * course list.
 */
package com.jalnovo.mode;

import java.util.List;

public class MyOrderResponse extends BaseMode {
    public DataBean data;
    public int is_shenhe;

    public static class DataBean {
        public List<OrdersBean> orders;

        public static class OrdersBean {
            public int id;
            public String name;
            public List<CourseBean> course;

            /**
             * Course entries keep validate as an int and validate1 as a String. They also carry
             * course_id, cat_id, an out_trade_no string and a paid int.
             */
            public static class CourseBean {

                public String title;
                public String photo;
                public int validate;
                public String validate1;
                public String money;
                public int keshi;
                public String bo_status;
                public String contact;
                public int cat_id;
                public int course_id;
                public String out_trade_no;
                public int paid;
            }
        }
    }
}
