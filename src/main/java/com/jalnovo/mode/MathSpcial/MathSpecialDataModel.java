/*
 * Holds the data of a response extending BaseMode: a MathSpecialDataCatesModel that wraps a list
 * of MathSpecialCatesModel entries.
 */
package com.jalnovo.mode.MathSpcial;

import com.jalnovo.mode.BaseMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MathSpecialDataModel extends BaseMode {

    private MathSpecialDataCatesModel data;

    public MathSpecialDataCatesModel getData() {
        return data;
    }

    public void setData(MathSpecialDataCatesModel data) {
        this.data = data;
    }

    //分类列表
    public class MathSpecialDataCatesModel implements Serializable {
        /**
         * Starts as an empty ArrayList, so getCates returns null only after setCates is given
         * null.
         */
        private List<MathSpecialCatesModel> cates = new ArrayList<>();

        public List<MathSpecialCatesModel> getCates() {
            return cates;
        }

        public void setCates(List<MathSpecialCatesModel> cates) {
            this.cates = cates;
        }
    }

}
