/*
 * Models a reply whose data is a list of DataBean groups. Each group carries a name, sort,
 * sj_count and an sj list of SjBean entries, which hold title, ks_time, area_id and difficult. In
 * the sample, sj_count 8 equals the number of entries in sj.
 */
package com.jalnovo.mode;

import java.util.List;

public class ZhenTiResponse extends BaseMode {

    /**
     * data : [{"id":562,"name":"A类行测","sort":1,"sj_count":8,"sj":[{"id":731,"title":"A测A卷1","ks_time":"7.5","area_id":0,"difficult":"一般"},{"id":732,"title":"A测A卷2","ks_time":"正确率25%","area_id":0,"difficult":"偏难"},{"id":829,"title":"A测试卷1","ks_time":"30分钟","area_id":0,"difficult":"一般"},{"id":830,"title":"A测试卷2","ks_time":"正确率20-25%","area_id":0,"difficult":"一般"},{"id":831,"title":"A测试卷3","ks_time":"正确率30-35","area_id":0,"difficult":"偏难"},{"id":832,"title":"A测试卷4","ks_time":"正确率25%-30%","area_id":11,"difficult":"一般"},{"id":833,"title":"A测试卷5","ks_time":"正确率30%-35%","area_id":11,"difficult":"填空"},{"id":836,"title":"A测试卷6\u2024","ks_time":"5","area_id":1,"difficult":"一般"}]}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 562
         * name : A类行测
         * sort : 1
         * sj_count : 8
         * sj : [{"id":731,"title":"A测A卷1","ks_time":"7.5","area_id":0,"difficult":"一般"},{"id":732,"title":"A测A卷2","ks_time":"正确率25%","area_id":0,"difficult":"偏难"},{"id":829,"title":"A测试卷1","ks_time":"30分钟","area_id":0,"difficult":"一般"},{"id":830,"title":"A测试卷2","ks_time":"正确率20-25%","area_id":0,"difficult":"一般"},{"id":831,"title":"A测试卷3","ks_time":"正确率30-35","area_id":0,"difficult":"偏难"},{"id":832,"title":"A测试卷4","ks_time":"正确率25%-30%","area_id":11,"difficult":"一般"},{"id":833,"title":"A测试卷5","ks_time":"正确率30%-35%","area_id":11,"difficult":"填空"},{"id":836,"title":"A测试卷6․","ks_time":"5","area_id":1,"difficult":"一般"}]
         */

        public int id;
        /**
         * An int carried from the reply; nothing in this class orders the list by it.
         */
        public int sort;
        public int sj_count;
        public String name;
        public List<SjBean> sj;

        public static class SjBean {
            /**
             * id : 731
             * title : A测A卷1
             * ks_time : 7.5
             * area_id : 0
             * difficult : 一般
             */

            public int id;
            /**
             * An int; the sample uses the values 0, 1 and 11.
             */
            public int area_id;
            public String title;
            /**
             * ks_time is free text: the sample holds values such as "7.5", "30分钟" and "正确率25%", so
             * it cannot be read as a number.
             */
            public String ks_time;
            /**
             * A display string taken as is, e.g. "一般" or "偏难" in the sample.
             */
            public String difficult;
        }
    }
}
