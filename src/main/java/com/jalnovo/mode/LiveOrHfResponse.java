/*
 * Holds two blocks under data, live_data and hf_data, plus a top-level is_shenhe int.
 */
package com.jalnovo.mode;

public class LiveOrHfResponse extends BaseMode {
    public DataBean data;
    public int is_shenhe;

    public static class DataBean {
        public LiveDataBean live_data;
        public HfDataBean hf_data;

        /**
         * roomSecret is typed Object, so its runtime type must be checked before use. roomID and
         * apiSign are Strings, while groupID, userRole and userNumber are ints.
         */
        public static class LiveDataBean {
            public String roomID;
            public String userAvatar;
            public Object roomSecret;
            public int groupID;
            public String apiSign;
            public String userName;
            public int userRole;
            public int userNumber;
        }

        /**
         * HfDataBean keeps hf_length and hf_size as Strings, and hf_status as an int.
         */
        public static class HfDataBean {
            public String hf_length;
            public String hf_room_id;
            public String hf_token;
            public String hf_video_id;
            public String hf_name;
            public String hf_poster;
            public String hf_size;
            public int hf_status;
        }
    }
}
