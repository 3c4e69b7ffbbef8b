/*
 * Carries a single is_collect int under data, beside the inherited status and msg.
 */
package com.jalnovo.mode;

public class CollectResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public int is_collect;
    }
}
