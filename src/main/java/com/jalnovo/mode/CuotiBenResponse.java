/*
 * Wraps a list of entries, each with an id, a name and a wrong_count.
 */
package com.jalnovo.mode;

import java.util.List;

public class CuotiBenResponse extends BaseMode {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public int wrong_count;
    }
}
