/*
 * Holds three lists under data: banner items, books and book categories. Banners and books point
 * at a book through book_id, and categories use book_cat_id.
 */
package com.jalnovo.mode;

import java.util.List;

public class BookHomeResponse extends BaseMode {
    public DataBean data;


    public static class DataBean {
        public List<BannerBean> banner;
        public List<BooksBean> books;
        public List<BookCateBean> book_cate;

        public static class BooksBean {
            public int book_id;
            public String photo;
            public String price;
            public String title;
        }

        public static class BookCateBean {
            public String name;
            public int book_cat_id;
        }

        /**
         * Banner entries carry only a photo, a title and a book_id. They have no price.
         */
        public static class BannerBean {
            public String photo;
            public String title;
            public int book_id;
        }
    }
}
