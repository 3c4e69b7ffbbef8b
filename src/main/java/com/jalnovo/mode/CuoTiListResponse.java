/*
 * Wraps a list of Serializable question entries. Each has answers, an answer_explain, a tx_name,
 * the ints right_false, tixing and is_collect, and options.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class CuoTiListResponse extends BaseMode{

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String answer_explain;
        public String tx_name;
        public String my_answer;
        public String option_answer;
        public String title;
        public int tixing;
        public int id;
        public int is_collect;
        public int right_false;
        /**
         * isExpend starts false for each entry until it is assigned.
         */
        public boolean isExpend;
        public List<OptionsBean> options;
    }
}
