/*
 * Holds a list of question entries under data. Each has a title and options, my_answer and
 * right_answer, an answer_explain, and the ints tixing, right_false, wrong_count and timu_id.
 */
package com.jalnovo.mode;

import java.util.List;

public class CuoTiFuxiReponse extends BaseMode {

    public List<DataBean> data;

    public static class DataBean {

        public String answer_explain;
        public int tixing;
        public String my_answer;
        public String title;
        public int right_false;
        public String add_time;
        public String right_answer;
        public int timu_id;
        public int id;
        public int wrong_count;
        public List<OptionsBean> options;

        /**
         * This nested OptionsBean is only in scope inside this class. The unqualified OptionsBean
         * used in CuoTiListResponse and JieXiResponse is a different, package-level type.
         */
        public static class OptionsBean {
            public String photo;
            public String option;
            public String title;
        }
    }
}
