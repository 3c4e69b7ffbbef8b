/*
 * Models a province list reply in which data.provinces is a list of ProvincesBean entries, each
 * holding a name and an int id. Each entry implements IPickerViewData so that a picker can show
 * its name.
 */
package com.jalnovo.mode;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class ProvinceResponse extends BaseMode {

    /**
     * data : {"provinces":[{"name":"北京市","id":1},{"name":"天津市","id":2},{"name":"内蒙古自治区","id":6},{"name":"福建省","id":10},{"name":"香港特别行政区","id":12},{"name":"上海市","id":9},{"name":"安徽省","id":3},{"name":"重庆市","id":5},{"name":"台湾省","id":11},{"name":"广东省","id":8},{"name":"新疆维吾尔自治区","id":7},{"name":"浙江省","id":4}]}
     */

    public DataBean data;
    public int is_shenhe;//是否进入审核模式 1是  0否

    public static class DataBean {
        public List<ProvincesBean> provinces;

        public static class ProvincesBean implements IPickerViewData {
            /**
             * name : 北京市
             * id : 1
             */

            public String name;
            public int id;

            /**
             * Returns name unchanged, so a null name gives a null picker text.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
