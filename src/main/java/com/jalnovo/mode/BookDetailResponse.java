/*
 * Holds one book's detail in data.book and a list of other books in data.recommend.
 */
package com.jalnovo.mode;

import java.util.List;

public class BookDetailResponse extends BaseMode {
    public DataBean data;


    public static class DataBean {



        public BookBean book;
        public List<RecommendBean> recommend;

        /**
         * Recommended entries carry a book_id and a buyed int, but no content.
         */
        public static class RecommendBean {

            public String photo;
            public String price;
            public String title;
            public int book_id;
            public int buyed;
        }

        public static class BookBean {

            public String content;
            public String photo;
            public String price;
            public String sub_title;
            public String title;
            public int book_cat_id;
            public int book_id;
            /**
             * old_price is typed Object, unlike the String price, so readers must check its
             * runtime type before treating it as text or as a number.
             */
            public Object old_price;
        }
    }
}
