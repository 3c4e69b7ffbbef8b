/*
 * Wraps a list of entries with the same fields as NewsDetaillResponse.DataBean: content, add_time,
 * avatar, nickname, id, member_id and cate_name.
 */
package com.jalnovo.mode;

import java.util.List;

public class NewsDetailCommentListResponse extends BaseMode {

    public List<DataBean> data;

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
