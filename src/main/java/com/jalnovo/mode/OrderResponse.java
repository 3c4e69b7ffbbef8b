/*
 * Models an order reply, matching the sample JSON in the comments: data holds a DataBean with an
 * Order and a pay string. Order declares fields the sample lacks (course_id, cat_id and subject).
 * Any field never assigned keeps its Java default: 0 for ints and null for objects.
 */
package com.jalnovo.mode;

public class OrderResponse extends BaseMode {

    /**
     * data : {"order":{"id":39,"member_id":61,"out_trade_no":"dzjzky_512142","type":"","transation_id":"","money":"0.01","order_id":48,"sub_title":"上","title":"dzjzky","paid":0,"pay":"","pay_type":"wx","create_time":"1602643073","pay_time":"1602643073","add_time":"2020-10-14 11:31:13","validate":false},"pay":""}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * order : {"id":39,"member_id":61,"out_trade_no":"dzjzky_512142","type":"","transation_id":"","money":"0.01","order_id":48,"sub_title":"上","title":"dzjzky","paid":0,"pay":"","pay_type":"wx","create_time":"1602643073","pay_time":"1602643073","add_time":"2020-10-14 11:31:13","validate":false}
         * pay :
         */

        public Order order;
        public String pay;

        /**
         * Order is an inner (non-static) class, so each instance is tied to an enclosing DataBean
         * instance.
         */
        public class Order {
            /**
             * id : 39
             * member_id : 61
             * out_trade_no : dzjzky_512142
             * type :
             * transation_id :
             * money : 0.01
             * order_id : 48
             * sub_title : 上
             * title : dzjzky
             * paid : 0
             * pay :
             * pay_type : wx
             * create_time : 1602643073
             * pay_time : 1602643073
             * add_time : 2020-10-14 11:31:13
             * validate : false
             */

            public int id;
            public int member_id;
            public int course_id;
            public int cat_id;
            public int order_id;
            public int paid;
            /**
             * Typed Object, so it can hold a value of any type; the sample has the boolean false.
             */
            public Object validate;
            public String out_trade_no;
            public String type;
            public String transation_id;
            /**
             * Stored as a decimal string, e.g. "0.01" in the sample, not as a number type.
             */
            public String money;
            public String sub_title;
            public String subject;
            public String title;
            public String pay;
            public String pay_type;
            public String create_time;
            public String pay_time;
            public String add_time;
        }
    }
}
