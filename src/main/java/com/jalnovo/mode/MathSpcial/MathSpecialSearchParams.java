/*
 * Carries four string search filters with preset defaults, which callers change through the
 * setters and read back through the getters. The class implements Serializable.
 */
package com.jalnovo.mode.MathSpcial;

import java.io.Serializable;

public class MathSpecialSearchParams implements Serializable {
    /**
     * Defaults are cate_id "0", fee_type "1", and empty sub_cat_id and sj_type. A new instance
     * holds these until a setter replaces them.
     */
    private String cate_id = "0";
    private String sub_cat_id = "";
    private String sj_type = "";
    private String fee_type = "1";

    public MathSpecialSearchParams() {

    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getSub_cat_id() {
        return sub_cat_id;
    }

    public void setSub_cat_id(String sub_cat_id) {
        this.sub_cat_id = sub_cat_id;
    }

    public String getSj_type() {
        return sj_type;
    }

    public void setSj_type(String sj_type) {
        this.sj_type = sj_type;
    }

    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

}
