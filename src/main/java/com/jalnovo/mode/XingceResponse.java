/*
 * Models a reply whose data is a list of DataBean entries, each with the ints sj_id, cate_id,
 * tixing and wrong_count plus title and add_time strings, matching the sample JSON in the
 * comments.
 */
package com.jalnovo.mode;

import java.util.List;

public class XingceResponse extends BaseMode {

    /**
     * data : [{"id":103,"sj_id":13,"cate_id":102,"tixing":2,"title":"以下名言对应的作者与著作搭配有误的一项是（）。","add_time":"2019-11-13","wrong_count":1}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 103
         * sj_id : 13
         * cate_id : 102
         * tixing : 2
         * title : 以下名言对应的作者与著作搭配有误的一项是（）。
         * add_time : 2019-11-13
         * wrong_count : 1
         */

        public int id;
        public int sj_id;
        public int cate_id;
        public int tixing;
        public int wrong_count;
        public String title;
        public String add_time;
    }
}
