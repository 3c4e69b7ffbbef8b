/*
 * Holds the course home data under data: banner groups, course categories, stages, a course_list
 * of course groups and a course2 list. Each course group holds its own course entries. Only some
 * of the nested types implement Serializable.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class CourseHomeResponse extends BaseMode implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<BannerBean> banner;
        public List<CourseCateBean> course_cate;
        /**
         * stages is typed with NewsAreasResponse.DataBean, so each entry carries name, Eng and id.
         */
        public List<NewsAreasResponse.DataBean> stages;
        public List<CourseListBean> course_list;
        public List<Course2Bean> course2;

        public static class CourseCateBean {
            public int id;
            /**
             * photo starts as an empty string rather than null until it is assigned.
             */
            public String photo="";
            public String name;
            public int stage_id;
        }

        /**
         * Each course group has a name, a photo, an id and a stage_id, the same field name
         * CourseCateBean uses. Its course list holds the individual courses.
         */
        public static class CourseListBean implements Serializable{
            public String photo;
            public String name;
            public int stage_id;
             public int id;
            public List<CourseBean> course;

            public static class CourseBean implements Serializable{

                public String money;
                public String title;
                public String photo;
                public String bo_status;
                public int keshi;
                public int id;
                public String time;
                public int type;
                public int view;
            }
        }

        /**
         * Banner entries use group_photo and group_title rather than the photo and title fields
         * that other banner types use.
         */
        public static class BannerBean implements Serializable {

            public String group_photo;
            public String group_title;
        }


        public static class StagesBean implements Serializable {
            public int id;
            public String name;

        }

        /**
         * Course2Bean carries only an id, a title and a photo.
         */
        public static class Course2Bean implements Serializable {
            public int id;
            public String title;
            public String photo;
        }
    }


}
