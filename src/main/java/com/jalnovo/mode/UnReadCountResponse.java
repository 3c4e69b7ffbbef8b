/*
 * Models a reply whose data holds two int counts, exercise_no_submit_count and sj_no_submit_count,
 * with sample values 3 and 1.
 */
package com.jalnovo.mode;

public class UnReadCountResponse extends BaseMode {
    /**
     * data : {"exercise_no_submit_count":3,"sj_no_submit_count":1}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * exercise_no_submit_count : 3
         * sj_no_submit_count : 1
         */

        public int exercise_no_submit_count;
        public int sj_no_submit_count;
    }
}
