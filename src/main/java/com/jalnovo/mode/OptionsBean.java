package com.jalnovo.mode;

import java.io.Serializable;

public class OptionsBean implements Serializable {


    /**
     * "option": "A",
     * "title": "A",
     * "photo": "",
     */

    public String option;//选项
    public String title;//标题
    public String photo;//图片
    /**
     * isDo and isDoRight are absent from the sample JSON and start as false.
     */
    public boolean isDo;//是否做当前选项
    public boolean isDoRight;//是否做对
}
