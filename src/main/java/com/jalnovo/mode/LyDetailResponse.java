/*
 * Holds one entry under data with content, contact, name, a reply string, the ints is_reply,
 * is_read, open and sort, and a top-level is_shenhe int.
 */
package com.jalnovo.mode;

import java.util.List;

public class LyDetailResponse extends BaseMode {

    public DataBean data;
    public int is_shenhe;

    public static class DataBean {
        public String update_time;
        public int id;
        /**
         * photo is a list of strings, unlike the single photo string used by other classes here.
         */
        public List<String> photo;
        public String contact;
        public int is_reply;
        public int sort;
        public String create_time;
        public String reply;
        public int open;
        public String content;
        public int member_id;
        public int is_read;
        public String name;
    }
}
