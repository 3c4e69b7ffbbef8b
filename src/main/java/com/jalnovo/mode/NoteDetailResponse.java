/*
 * Models a response whose data is a single DataBean with the pics list of strings.
 * NoteListResponse.DataBean declares the same fields, but it is Serializable and comes in a list.
 */
package com.jalnovo.mode;

import java.util.List;

public class NoteDetailResponse extends BaseMode {


    public DataBean data;

    public static class DataBean {
        public int id;
        public int cat_id;
        public int member_id;
        public String title;
        public String content;
        public String add_time;
        public int is_jing;
        public int is_top;
        public String cate_name;
        public int view;
        public int comment;
        public int share;
        public int zan;
        public int is_zan;
        public String avatar;
        public String nickname;
        public List<String> pics;
    }

}
