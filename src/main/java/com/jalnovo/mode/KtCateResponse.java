/*
 * Wraps a list of categories, each with an int id and name, desc, icon and photo strings.
 */
package com.jalnovo.mode;

import java.util.List;

public class KtCateResponse extends BaseMode {

    public List<DataBean> data;
    public static class DataBean {
        public String name;
        public String desc;
        public String icon;
        public int id;
        public String photo;

    }
}
