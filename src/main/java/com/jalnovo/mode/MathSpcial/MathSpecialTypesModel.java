package com.jalnovo.mode.MathSpcial;

import java.io.Serializable;

/**
 * One paper type (sj_type) of a MathSpecialCatesModel: {sj_type, photo}.
 */
public class MathSpecialTypesModel implements Serializable {
    private String sj_type;
    private String photo;

    public String getSj_type() {
        return sj_type;
    }

    public String getPhoto() {
        return photo;
    }
}
