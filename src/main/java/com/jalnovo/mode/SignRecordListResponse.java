/*
 * Models a reply whose data holds bm, a list of BmBean records. Each record keeps sex, class_id
 * and paid as ints and most other fields as strings, as the sample JSON in the comments shows.
 */
package com.jalnovo.mode;

import java.util.List;

public class SignRecordListResponse extends BaseMode {

    /**
     * data : {"bm":[{"id":589,"create_time":"1592900490","exam_no":"10456100760","name":"哈哈","school":"哈哈","city_name":"安庆市","district_name":"宿松县","grade_name":"2021届有基础学员","plan_name":"宿松县2020年上半年事业单位面向社会公开招聘工作人员9人公告","sex":1,"class_id":46,"mobile":"","teacher":"","money":"3000.00","paid":0,"out_trade_no":"blms_589"}]}
     */

    public DataBean data;

    public static class DataBean {
        public List<BmBean> bm;

        public static class BmBean {
            /**
             * id : 589
             * create_time : 1592900490
             * exam_no : 10456100760
             * name : 哈哈
             * school : 哈哈
             * city_name : 安庆市
             * district_name : 宿松县
             * grade_name : 2021届有基础学员
             * plan_name : 宿松县2020年上半年事业单位面向社会公开招聘工作人员9人公告
             * sex : 1
             * class_id : 46
             * mobile :
             * teacher :
             * money : 3000.00
             * paid : 0
             * out_trade_no : blms_589
             */

            public int id;
            public int sex;
            public int class_id;
            public int paid;
            /**
             * create_time is a string of digits in the sample, e.g. "1592900490", so comparing or
             * formatting it needs parsing first.
             */
            public String create_time;
            public String exam_no;
            public String name;
            public String school;
            public String city_name;
            public String district_name;
            public String grade_name;
            public String plan_name;
            public String mobile;
            public String teacher;
            /**
             * Arrives as a decimal string, e.g. "3000.00", and is stored unparsed.
             */
            public String money;
            public String out_trade_no;
        }
    }
}
