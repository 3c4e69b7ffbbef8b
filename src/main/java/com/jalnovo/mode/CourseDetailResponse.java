/*
 * Holds one course's detail. data.course carries its fields and ke_time slots, and data.chapters
 * holds chapters, each with a list of sections. Every nested type implements Serializable, but
 * BaseMode does not. As a result, status and msg are skipped by Java serialization and read back
 * as 0 and null.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class CourseDetailResponse extends BaseMode implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public CourseBean course;
        public List<ChaptersBean> chapters;

        public static class CourseBean implements Serializable {
            public String content;
            public String contact;
            public String photo;
            public String school_complete;
            public String title;
            public String video_link;
            public String money;
            public String time;
            /**
             * validate1 is a String, while validate further down is an int. Both fields are kept
             * side by side.
             */
            public String validate1;
            public float score;
            public int id;
            public int keshi;
            /**
             * time_id starts at -1 rather than 0, and keeps that value until one is assigned.
             */
            public int time_id = -1;
            public int stars;
            public int comment;
            public int type;
            public int is_buyed;
            public int view;
            public int is_comment;
            public int validate;
            /**
             * Each TimeBean slot has ke_start and ke_end strings, an id and an open int.
             */
            public List<TimeBean> ke_time;

            public static class TimeBean implements Serializable{
                public String ke_end;
                public int id;
                public String ke_start;
                public int open;
            }
        }

        public static class ChaptersBean implements Serializable{
            public String title;
            public int id;
            public List<SectionsBean> sections;

            /**
             * Here is_yue, is_done and is_submit are Strings. The sections in MyKbResponse keep
             * is_yue and is_submit as ints instead.
             */
            public static class SectionsBean implements Serializable {
                public int zy_count;
                public String is_yue;
                public String is_done;
                public String is_submit;
                public String video_link;
                public int id;
                public String video_length;
                public String title;
                public String sub_title;
                public int allow_try;
                public int zy_log_id;
                public int is_finish;

                /**
                 * isClick is a plain boolean that reads false for every section until something
                 * assigns it.
                 */
                public boolean isClick;
            }
        }
    }
}
