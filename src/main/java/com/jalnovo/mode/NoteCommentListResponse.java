/*
 * Models a response whose data is a list of DataBean entries, each with its own fields plus a
 * nested comments list of CommentsBean entries. The nested entries add from_user and to_user, and
 * drop avatar, nickname and any further comments list.
 */
package com.jalnovo.mode;

import java.util.List;

public class NoteCommentListResponse extends BaseMode {


    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int member_id;
        public int topic_id;
        public String info;
        public String add_time;
        public int ups_id;
        public int hid;
        public String avatar;
        public String nickname;
        public List<CommentsBean> comments;

        public static class CommentsBean {
            public int id;
            public int member_id;
            public int topic_id;
            public String from_user;
            public String to_user;
            public String info;
            public String add_time;
            public int ups_id;
            public int hid;
        }
    }
}
