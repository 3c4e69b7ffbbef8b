/*
 * Holds one entry under data: title, status and status_name, start_time, total_time, ti_count,
 * bm_count and is_bm, plus a users list.
 */
package com.jalnovo.mode;

import java.util.List;

public class MkResponse extends BaseMode {


    public DataBean data;

    public static class DataBean {
        public int bm_count;
        public String title;
        public String status_name;
        public int id;
        public int total_time;
        public List<UsersBean> users;
        public int ti_count;
        public int is_bm;
        public int status;
        public String start_time;

        /**
         * Each user carries an id, an avatar, a mobile, a nickname and a score kept as a String.
         */
        public static class UsersBean {
            public String avatar;
            public int id;
            public String mobile;
            public String nickname;
            public String score;
        }
    }
}
