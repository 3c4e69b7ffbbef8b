/*
 * Holds courses in groups: data.courses lists named groups, and each group's course list holds the
 * course entries.
 */
package com.jalnovo.mode;

import java.util.List;

public class MineCourseListResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public List<CoursesBean> courses;

        public static class CoursesBean {
            public String name;
            public int id;
            public List<CourseBean> course;

            /**
             * Course entries are keyed by course_id with a cat_id, not by id. They keep validate
             * as a String and is_expired as an int.
             */
            public static class CourseBean {

                public String title;
                public String contact;
                public String validate;
                public int keshi;
                public String photo;
                public int cat_id;
                public String bo_status;
                public int view;
                public int is_expired;
                public int course_id;
                public String money;
            }
        }
    }
}
