/*
 * Wraps a list of entries with name, Eng and id. CourseHomeResponse reuses this DataBean for its
 * stages list.
 */
package com.jalnovo.mode;

import java.util.List;

public class NewsAreasResponse extends BaseMode {
    public List<DataBean> data;


    public static class DataBean {
        public String name;
        public String Eng;
        public int id;
    }
}
