/*
 * Holds a three-level tree. Each Datas holds DataBean children, and each DataBean holds DataBean1
 * leaves. Every level carries the same name, id, rate, level and pid fields, with rate kept as a
 * String.
 */
package com.jalnovo.mode;

import java.util.List;

public class LianXiResponse extends BaseMode {

    public List<Datas> data;

    public static class Datas {
        public String name;
        public int id;
        public String rate;
        public int level;
        public int pid;
        public List<DataBean> data;

        public static class DataBean {

            public String name;
            public int id;
            public String rate;
            public int level;
            public int pid;
            public List<DataBean1> data;

        }

        /**
         * DataBean1 has no child list, so the tree stops at this third level.
         */
        public static class DataBean1 {

            public String name;
            public int id;
            public String rate;
            public int level;
            public int pid;
        }
    }
}
