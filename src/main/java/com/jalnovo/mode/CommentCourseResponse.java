/*
 * Wraps a list of comments under data. Each comment has a create_time string, a nickname and an
 * int stars value.
 */
package com.jalnovo.mode;

import java.util.List;

public class CommentCourseResponse extends BaseMode {

    public DataBean data;

    public static class DataBean {
        public List<CommentsBean> comments;

        public static class CommentsBean {
            public String create_time;
            public String nickname;
            public int stars;
        }
    }
}
