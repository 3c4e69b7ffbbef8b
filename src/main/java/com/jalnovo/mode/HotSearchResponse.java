/*
 * Carries the keywords list as plain strings under data.
 */
package com.jalnovo.mode;

import java.util.List;

public class HotSearchResponse extends BaseMode {

    public DataBean data;

    public static class DataBean {
        public List<String> keywords;

    }

}
