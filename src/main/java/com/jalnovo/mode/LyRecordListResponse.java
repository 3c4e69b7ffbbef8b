/*
 * Carries a msg_log list under data, plus a top-level is_shenhe int.
 */
package com.jalnovo.mode;

import java.util.List;

public class LyRecordListResponse extends BaseMode {
    public DataBean data;
    public int is_shenhe;

    public static class DataBean {
        public List<MsgLogBean> msg_log;

        public static class MsgLogBean {

            /**
             * id is a String here, while every other id field in these classes is an int.
             */
            public String id;
            public String content;
            public int is_reply;
            public int is_read;
        }
    }
}
