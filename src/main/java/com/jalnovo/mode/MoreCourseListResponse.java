/*
 * Holds four filter lists (types, stages, grades and subjects) and a course list under data.
 */
package com.jalnovo.mode;

import java.util.ArrayList;
import java.util.List;

public class MoreCourseListResponse extends BaseMode {
    public DataBean data;
    public static class DataBean {


        /**
         * types starts as an empty list rather than null until it is assigned. The other lists
         * start as null.
         */
        public List<TypesBean> types = new ArrayList<>();
        public List<StagesBean> stages;
        /**
         * stages, grades and subjects all use StagesBean, so each option has an id, a name and an
         * ischeck flag that starts false.
         */
        public List<StagesBean> grades;
        public List<StagesBean> subjects;
        public List<CourseBean> course;

        public static class CourseBean {
            public String money;
            public String title;
            public String photo;
            public int id;
            public String bo_status;
            public int keshi;
            public String time;
            public int type;
            public int view;
        }

        public static class TypesBean {
            public String name;
            public int count;
            public int type;
        }

        public static class StagesBean {
            public int id;
            public boolean ischeck;
            public String name;
        }
    }
}
