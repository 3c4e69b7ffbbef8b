/*
 * Serializable holder for a list of course groups. Each group has a type string, an id, a name and
 * its own list of courses.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class CourseHomeListResponse extends BaseMode implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String type;
        public int id;
        public String name;
        public List<CoursesBean> courses;

        /**
         * Course entries keep money and add_time as Strings and star as a float. Each also carries
         * an index int next to its id.
         */
        public static class CoursesBean implements Serializable {

            public String money;
            public String photo;
            public String title;
            public int cat_id;
            public String bo_status;
            public int keshi;
            public int buyed;
            public int id;
            public float star;
            public String add_time;
            public String label;
            public String type;
            public int index;
            public int view;
        }
    }
}
