/*
 * Serializable holder for a list of course entries under data.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class MyCourseListResponse extends BaseMode implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * Each entry carries both id and course_id, keshi and keshi_left, and buyed and paid ints.
         * It also has star as a float and validate as a String.
         */
        public int buyed;
        public String money;
        public String photo;
        public String title;
        public int course_id;
        public String bo_status;
        public int keshi_left;
        public int keshi;
        public int id;
        public String validate;
        public float star;
        public int paid;
        public String type;
        public String label;
        public int view;
    }
}
