/*
 * Holds one entry under data with content, add_time, avatar, nickname, id, member_id and
 * cate_name.
 */
package com.jalnovo.mode;

public class NewsDetaillResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public String add_time;
        public String content;
        public String avatar;
        public String nickname;
        public int id;
        public int member_id;
        public String cate_name;
    }
}
