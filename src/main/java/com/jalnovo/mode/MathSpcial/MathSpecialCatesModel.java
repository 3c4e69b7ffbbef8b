package com.jalnovo.mode.MathSpcial;

import java.io.Serializable;
import java.util.List;

/**
 * One category of GET_ZB_CATE: {name, photo, sub_cat_id, sj_types: [...]}. Passed on as the
 * "catesInfo" extra, hence Serializable.
 */
public class MathSpecialCatesModel implements Serializable {
    private String name;
    private String photo;
    private int sub_cat_id;
    private List<MathSpecialTypesModel> sj_types;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSub_cat_id() {
        return sub_cat_id;
    }

    public List<MathSpecialTypesModel> getSj_types() {
        return sj_types;
    }
}
