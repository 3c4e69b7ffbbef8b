/*
 * Holds grades as MoreCourseListResponse.DataBean.StagesBean entries, so each grade has an id, a
 * name and an ischeck flag.
 */
package com.jalnovo.mode;

import java.util.List;

public class NianJiResponse extends BaseMode {
    public DataBean data;
    public static class DataBean {

        public List<MoreCourseListResponse.DataBean.StagesBean> grades;

        public static class GradesBean {
            public String name;
            public int id;
        }
    }
}
