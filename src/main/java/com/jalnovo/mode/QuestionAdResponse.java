package com.jalnovo.mode;

import java.util.List;

public class QuestionAdResponse extends BaseMode {

    /**
     * data : [{"id":29,"ad_type":2,"type":"app","category":"","title":"面试","url":"","sj_id":9,"course_id":88,"cat_id":1,"cate_id":0,"sj_type":"","exercise_id":""}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 29
         * ad_type : 2
         * type : app
         * category :
         * title : 面试
         * url :
         * sj_id : 9
         * course_id : 88
         * cat_id : 1
         * cate_id : 0
         * sj_type :
         * exercise_id :
         */

        public int id;
        /**
         * cat_id and cate_id are separate keys; the sample has cat_id 1 and cate_id 0.
         */
        public int ad_type;
        public int sj_id;
        public int course_id;
        public int cat_id;
        public int cate_id;
        /**
         * Text: the sample sends an empty string.
         */
        public String exercise_id;
        /**
         * In the sample an ad of type "app" has an empty url and carries sj_id and course_id
         * instead.
         */
        public String type;
        public String category;
        public String title;
        public String url;
        public String sj_type;
    }
}
