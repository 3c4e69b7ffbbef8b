/*
 * Serializable holder for a list of entries, each with the ints num, timu_id and right_false.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class DaTiKaResponse extends BaseMode implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int right_false;
        public int num;
        public int timu_id;
    }
}
