/*
 * Models a report reply in which data holds an InfoBean summary and a card list of CardBean
 * entries. Each entry pairs a timu_id with the ints num and right_false. The sample card has ten
 * entries, with num running from 1 to 10 and right_false values of 0, 1 and 2.
 */
package com.jalnovo.mode;

import java.util.List;

public class ZhenTiBaogaoResponse extends BaseMode {

    /**
     * data : {"card":[{"timu_id":66,"num":1,"right_false":1},{"timu_id":67,"num":2,"right_false":1},{"timu_id":1,"num":3,"right_false":0},{"timu_id":3,"num":4,"right_false":2},{"timu_id":5,"num":5,"right_false":0},{"timu_id":7,"num":6,"right_false":2},{"timu_id":12,"num":7,"right_false":1},{"timu_id":13,"num":8,"right_false":1},{"timu_id":15,"num":9,"right_false":2},{"timu_id":18,"num":10,"right_false":2}],"info":{"id":166,"sj_type":"zhenti","sj_id":1,"jj_time":"2,306,000","total_count":10,"right_count":5,"wrong_count":3,"cat_name":"统测","score":30,"use_time":1,"pass_count":0,"avg":3}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * id : 166
         * sj_type : zhenti
         * sj_id : 1
         * jj_time : 2,306,000
         * total_count : 10
         * right_count : 5
         * wrong_count : 3
         * cat_name : 统测
         * score : 30
         * use_time : 1
         * pass_count : 0
         * avg : 3
         */

        public InfoBean info;
        /**
         * timu_id : 66
         * num : 1
         * right_false : 1
         */

        public List<CardBean> card;

        public static class InfoBean {
            public int id;
            public int total_count;
            public int right_count;
            public int wrong_count;
            public int score;
            public int sj_id;
            public int is_pass;
            /**
             * avg is a double, so fractional averages keep their fraction; the counts and score
             * are ints.
             */
            public double avg;
            public String sj_type;
            /**
             * jj_time is a string; its sample value "2,306,000" contains commas and would not
             * parse as an int.
             */
            public String jj_time;
            public String cat_name;
            /**
             * use_time is a string here, although the sample sends the number 1.
             */
            public String use_time;
        }

        public static class CardBean {
            public int timu_id;
            public int num;
            public int right_false;
        }
    }
}
