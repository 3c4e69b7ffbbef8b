/*
 * Wraps a list of entries, each with a title, a start_time string and an sj_id.
 */
package com.jalnovo.mode;

import java.util.List;

public class MyMkResponse extends BaseMode {

    public List<DataBean> data;

    public static class DataBean {
        public String start_time;
        public String title;
        public int sj_id;
    }
}
