/*
 * Wraps a list of districts under data, each with an int id and a name.
 */
package com.jalnovo.mode;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AreaResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public List<DistrictsBean> districts;

        public static class DistrictsBean implements IPickerViewData {
            public int id;
            public String name;

            /**
             * Supplies name as the text the pickerview library shows for this district.
             */
            @Override public String getPickerViewText() {
                return name;
            }
        }
    }
}
