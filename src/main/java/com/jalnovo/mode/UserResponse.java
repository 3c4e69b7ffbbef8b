/*
 * Models a reply that declares status, msg and data itself instead of extending BaseMode. data is
 * a UserBean that combines string fields and a need_mobile int with nested UserInfo, About,
 * Agreement and Privacy objects. Every nested class here is an inner (non-static) class, so each
 * instance belongs to an instance of the class around it.
 */
package com.jalnovo.mode;

public class UserResponse {

    /**
     * status : 1
     * msg : 登陆成功
     */

    public int status;
    public String msg;
    public UserBean data;

    public class UserBean {

        public String icon;
        public String content;
        public String title;
        public String url;
        public String photos;
        public int count;
        public String token;
        /**
         * user_id is a String here, while UserInfo.id is an int, so one must be converted before
         * the two are compared.
         */
        public String user_id;
        public String mobile;
        public String invite_code;
        public UserInfo info;
        public About about;
        public Agreement agreement;
        public Privacy privacy;
        public String nickname;
        public String avatar;

        public int need_mobile;


        public class UserInfo {
            /**
             * id : 301
             * school :
             * class_id :
             * class_name :
             * grade_name :
             */
            public int class_id;
            public int id;
            public int no_read;
            public String mobile;
            public String nickname;
            public String avatar;
            public String school;
            public String class_name;
            public String grade_name;

        }

        public class About {
            public String content;
        }

        public class Agreement {
            /**
             * content : 暂无协议
             */

            public String content;
        }

        public class Privacy {
            /**
             * content : 暂无内容
             */

            public String content;
        }
    }

}
