package com.jalnovo.mode;

import java.io.Serializable;

public class SignLoginResponse extends BaseMode implements Serializable {

    /**
     * data : {"name":"测试","school":"北京航空航天大学","exam_no":"10104800580","grade":"北航2020届考编直通车","score":"","id":580,"photo":"http://192.168.101.162:8008/Public/Uploads/image/20200520/5ec534fbbbbf8.jpg","plan_name":"2020年西城区（GWY）公务员 录用考试  ","subject_name":"行测，申论","exam_time":"2020-06-30","reward":"5","is_shenhe": 0}
     *
     */

    public DataBean data;
    /**
     * The sample nests is_shenhe inside data, where DataBean reads it; this one is the top-level
     * value.
     */
    public int is_shenhe;

    public static class DataBean implements Serializable{
        /**
         * name : 测试
         * school : 北京航空航天大学
         * exam_no : 10104800580
         * grade : 北航2020届考编直通车
         * score :
         * id : 580
         * photo : http://192.168.101.162:8008/Public/Uploads/image/20200520/5ec534fbbbbf8.jpg
         * plan_name : 2020年西城区（GWY）公务员 录用考试
         * subject_name : 行测，申论
         * exam_time : 2020-06-30
         * reward : 5
         * is_shenhe: 0 * 是否开启审核模式
         */

        public int id;
        public String name;
        public String school;
        /**
         * exam_no has to stay text: the sample 10104800580 exceeds the int maximum of 2147483647.
         */
        public String exam_no;
        public String grade;
        /**
         * score is text and may be empty, as in the sample.
         */
        public String score;
        public String photo;
        public String plan_name;
        public String subject_name;
        public String exam_time;
        public String reward;
        public int is_shenhe;

    }
}
