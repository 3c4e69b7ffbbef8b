/*
 * Serializable holder for a three-level tree: data holds school_complete and courses, each course
 * holds chapters, and each chapter holds sections. A top-level is_shenhe int sits beside the
 * inherited fields.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class MyKbResponse extends BaseMode implements Serializable {

    public DataBean data;
    public int is_shenhe;

    public static class DataBean implements Serializable {
        public String school_complete;
        public List<CoursesBean> courses;

        public static class CoursesBean implements Serializable{
            public String title;
            public int course_id;
            public List<ChaptersBean> chapters;

            public static class ChaptersBean implements Serializable{
                public String title;
                public int chapter_id;
                /**
                 * isExpend starts false on every chapter until it is assigned.
                 */
                public boolean isExpend;
                public List<SectionsBean> sections;

                /**
                 * Sections are keyed by section_id and keep is_yue, is_submit and is_finish as
                 * ints. In CourseDetailResponse, is_yue and is_submit are Strings.
                 */
                public static class SectionsBean implements Serializable{
                    public int zy_count;
                    public int is_yue;
                    public String code;
                    public String title;
                    public int section_id;
                    public int is_submit;
                    public String start_time;
                    public int is_finish;
                    public int zy_log_id;
                }
            }
        }
    }
}
