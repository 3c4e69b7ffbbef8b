/*
 * Holds one question entry under data: a title and options, right_answer and option_answer,
 * my_answer, answer_explain, point and tx_name, and the ints tixing, right_false, is_collect,
 * cat_id and id.
 */
package com.jalnovo.mode;

import java.util.List;

public class JieXiResponse extends BaseMode {


    public DataBean data;


    public static class DataBean {
        public String right_answer;
        public String option_answer;
        public String point;
        public int right_false;
        public String my_answer;
        public int id;
        public String answer_explain;
        public int tixing;
        public String tx_name;
        public String title;
        public int is_collect;
        public int cat_id;
        public List<OptionsBean> options;
    }
}
