/*
 * Holds three lists under data: recommend items, news entries and sub_cate categories.
 */
package com.jalnovo.mode;

import java.util.List;

public class NewsListResponse extends BaseMode {

    public DataBean data;

    public static class DataBean {
        public List<RecommendBean> recommend;
        public List<NewsBean> news;
        public List<SubCateBean> sub_cate;

        /**
         * Recommend items carry only a photo, a title and an id.
         */
        public static class RecommendBean {
            public String photo;
            public String title;
            public int id;
        }

        /**
         * Each sub_cate entry has a name, an id and a sort int.
         */
        public static class SubCateBean {
            public String name;
            public int id;
            public int sort;
        }

        /**
         * News entries carry both cat_id and sub_cat_id, along with bm_status, view and id ints
         * and an add_time string.
         */
        public static class NewsBean {
            public String add_time;
            public int bm_status;
            public String photo;
            public String title;
            public int cat_id;
            public int sub_cat_id;
            public int id;
            public int view;
        }
    }
}
