/*
 * Builds a three-level region tree for the pickerview library: Province holds CityBean children,
 * and each CityBean holds AreaBean children. Every level stores its name in region_name. Only
 * Province implements IPickerViewData, and it returns region_name as the picker text.
 */
package com.jalnovo.mode;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class Province implements IPickerViewData {
    private String region_name;
    private List<CityBean> childs;

    public String getName() {
        return region_name;
    }

    public void setName(String name) {
        this.region_name = name;
    }

    /**
     * The accessors are named for cities but read and write the childs field, just as getName and
     * setName map to region_name.
     */
    public List<CityBean> getCityList() {
        return childs;
    }

    public void setCityList(List<CityBean> childs) {
        this.childs = childs;
    }

    @Override
    public String getPickerViewText() {
        return this.region_name;
    }

    public static class CityBean {
        private String region_name;
        private List<AreaBean> childs;

        public String getName() {
            return region_name;
        }

        public void setName(String name) {
            this.region_name = name;
        }

        public List<AreaBean> getArea() {
            return childs;
        }

        public void setArea(List<AreaBean> childs) {
            this.childs = childs;
        }
    }

    public static class AreaBean {
        public String region_name;
    }
}
