/*
 * Wraps a list of cities under data, each with an int id and a name.
 */
package com.jalnovo.mode;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class CityResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public List<CitysBean> citys;

        public static class CitysBean implements IPickerViewData {
            public int id;
            public String name;

            /**
             * Returns name as the label the pickerview library shows for this city.
             */
            @Override public String getPickerViewText() {
                return name;
            }
        }
    }
}
