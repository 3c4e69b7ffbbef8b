/*
 * Holds version data (file, url, version text, intro, title and an is_force int), plus ts_name and
 * a top-level is_shenhe int.
 */
package com.jalnovo.mode;

public class CheckUpdateResponse extends BaseMode{
    public DataBean data;
    public int is_shenhe;
    public static class DataBean {
        public VersionBean version;
        /**
         * Starts as an empty string rather than null, and keeps that value until one is assigned.
         */
        public String ts_name = "";

        public static class VersionBean {

            public String file;
            public String intro;
            public int is_force;
            public String title;
            public String url;
            public String version;
        }
    }
}
