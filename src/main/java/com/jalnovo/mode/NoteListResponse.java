/*
 * Models a response whose data is a list of DataBean entries with the same fields as
 * NoteDetailResponse.DataBean.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable along with DataBean, since Java serialization needs every object in the
 * graph to be Serializable.
 */
public class NoteListResponse extends BaseMode implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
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
