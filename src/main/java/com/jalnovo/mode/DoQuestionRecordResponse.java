/*
 * Wraps a list of records. Each ties a cat_id and cat_name to total, right and wrong counts, and
 * carries an is_submit int, jj_time and add_time strings, and a member_id.
 */
package com.jalnovo.mode;

import java.util.List;

public class DoQuestionRecordResponse extends BaseMode {

    public List<DataBean> data;

    public static class DataBean {
        public String add_time;
        public String cat_name;
        public int id;
        public int cat_id;
        public int total_count;
        public int wrong_count;
        public int right_count;
        public int is_submit;
        public String jj_time;

        public int member_id;
    }
}
