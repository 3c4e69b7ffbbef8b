/*
 * Wraps a list of banner entries, each with a title, a photo, an id and a url string.
 */
package com.jalnovo.mode;

import java.util.List;

public class CurseBannerResponse extends BaseMode {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String photo;
        public int id;
        public String url;
    }
}
