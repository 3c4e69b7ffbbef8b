/*
 * Models a reply whose data is a Databean holding a room string, a Section, use_time, a
 * ReportBean, the card grouping and the question lists tims and timu. In the sample, the card list
 * mixes two shapes: bare entries with timu_id and num, and grouped entries with tx, tx_name and a
 * nested card. CardBeanX declares the tx fields and the nested list but not timu_id or num. Every
 * class here implements Serializable, as does OptionsBean, so a Databean and all the types it
 * holds are Serializable.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and carries is_shenhe at the top level beside data, as in the sample
 * (value 0).
 */
public class ZhentiKaoshiResponse extends BaseMode implements Serializable {

    /**
     * data : {"room":"665622","section":{"course_name":"政治","section_name":"政治经济学","chapter_name":"第1题"},"use_time":5400,"card":[{"timu_id":376,"num":1,"right_false":null},{"timu_id":377,"num":2,"right_false":null},{"tx":2,"tx_name":"单选题","card":[]},{"tx":3,"tx_name":"多选题","card":[]},{"tx":4,"tx_name":"判断题","card":[]}],"tims":[{"id":376,"tixing":1,"tx_name":"单选题","title":"（2019贵州）根据《政府工作报告》，建立特定商品进口正面清单，不断改善国内需求结构。下列措施，无助于实现上述目标的是","audio":"","answer":"A","course_id":88,"options":[{"option":"A","title":"A","photo":""},{"option":"B","title":"B","photo":""},{"option":"C","title":"C","photo":""},{"option":"D","title":"D","photo":""}],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":"0.00","score":2,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"A","is_done":"","is_yue":""},{"id":377,"tixing":1,"tx_name":"单选题","title":"["B"]近年出现的直播带货延续了电商销售、网红经济、农产品上行等势头，各种全新的个性化服务，给消费者带来了良好的购物体验。在一定程度上，直播带货即为一种直销模式，不排除个别不法商家通过直播带货、线上线下结合实施传销犯罪。这一现象告诉我们A.地域优势不断弱化 ?B.常识的价值无足轻重 ?C.市场活力无穷无尽 ？D.马克思主义哲学是反思现实的理论")。"],"audio":"","answer":"B","course_id":88,"options":[{"option":"A","title":"A.地域优势不断弱化 ?","photo":""},{"option":"B","title":"B.常识的价值无足轻重 ?","photo":""},{"option":"C","title":"C.市场活力无穷无尽 ？","photo":""},{"option":"D","title":"D.马克思主义哲学是反思现实的理论\")。\"]","photo":""}],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":"0.00","score":2,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"B","is_done":"1","is_yue":""},{"id":0,"tixing":2,"tx_name":"","title":"","audio":"","answer":"","course_id":"88","options":[],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":0,"score":3,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""},{"id":0,"tixing":3,"tx_name":"","title":"","audio":"","answer":"","course_id":0,"options":[],"photos":[],"answer_explain":"","my_answer":"","real_score":0,"score":0,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""},{"id":0,"tixing":4,"tx_name":"","title":"","audio":"","answer":"","course_id":0,"options":[],"photos":[],"answer_explain":"","my_answer":"","real_score":0,"score":0,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""}],"report":{"total_count":10,"right_count":0,"wrong_count":1,"zg_status":"已批改","score":"2.00","jj_time":"12:12:50","use_time":"2m15s"},"zy_log_id":1467,"is_submit":"是","is_yue":""}
     * is_shenhe : 0
     */

    public Databean data;
    public int is_shenhe;

    /**
     * Named Databean, with a lower-case b, unlike the DataBean classes elsewhere in this package.
     */
    public static class Databean implements Serializable {
        /**
         * room : 665622
         * section : {"course_name":"政治","section_name":"政治经济学","chapter_name":"第1题"}
         * use_time : 5400
         * card : [{"timu_id":376,"num":1,"right_false":null},{"timu_id":377,"num":2,"right_false":null},{"tx":2,"tx_name":"单选题","card":[]},{"tx":3,"tx_name":"多选题","card":[]},{"tx":4,"tx_name":"判断题","card":[]}]
         * tims : [{"id":376,"tixing":1,"tx_name":"单选题","title":"（2019贵州）根据《政府工作报告》，建立特定商品进口正面清单，不断改善国内需求结构。下列措施，无助于实现上述目标的是","audio":"","answer":"A","course_id":88,"options":[{"option":"A","title":"A","photo":""},{"option":"B","title":"B","photo":""},{"option":"C","title":"C","photo":""},{"option":"D","title":"D","photo":""}],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":"0.00","score":2,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"A","is_done":"","is_yue":""},{"id":377,"tixing":1,"tx_name":"单选题","title":"["B"]近年出现的直播带货延续了电商销售、网红经济、农产品上行等势头，各种全新的个性化服务，给消费者带来了良好的购物体验。在一定程度上，直播带货即为一种直销模式，不排除个别不法商家通过直播带货、线上线下结合实施传销犯罪。这一现象告诉我们A.地域优势不断弱化 ?B.常识的价值无足轻重 ?C.市场活力无穷无尽 ？D.马克思主义哲学是反思现实的理论")。"],"audio":"","answer":"B","course_id":88,"options":[{"option":"A","title":"A.地域优势不断弱化 ?","photo":""},{"option":"B","title":"B.常识的价值无足轻重 ?","photo":""},{"option":"C","title":"C.市场活力无穷无尽 ？","photo":""},{"option":"D","title":"D.马克思主义哲学是反思现实的理论\")。\"]","photo":""}],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":"0.00","score":2,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"B","is_done":"1","is_yue":""},{"id":0,"tixing":2,"tx_name":"","title":"","audio":"","answer":"","course_id":"88","options":[],"photos":[],"answer_explain":"解析暂无  <br />","my_answer":"","real_score":0,"score":3,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""},{"id":0,"tixing":3,"tx_name":"","title":"","audio":"","answer":"","course_id":0,"options":[],"photos":[],"answer_explain":"","my_answer":"","real_score":0,"score":0,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""},{"id":0,"tixing":4,"tx_name":"","title":"","audio":"","answer":"","course_id":0,"options":[],"photos":[],"answer_explain":"","my_answer":"","real_score":0,"score":0,"right_false":"","teacher_name":"","teacher_audio":"","teacher_photo":[],"teacher_remark":"","add_time":"","right_answer":"","is_done":"","is_yue":""}]
         * report : {"total_count":10,"right_count":0,"wrong_count":1,"zg_status":"已批改","score":"2.00","jj_time":"12:12:50","use_time":"2m15s"}
         * zy_log_id : 1467
         * is_submit : 是
         * is_yue :
         */

        public String room;
        /**
         * section holds the course, section and chapter names as strings, plus a course_id that
         * the sample lacks.
         */
        public Section section;
        /**
         * An int here (5400 in the sample), while ReportBean.use_time is a string such as "2m15s";
         * the two are separate fields.
         */
        public int use_time;
        public ReportBean report;
        /**
         * Kept as a string, although the sample sends the number 1467.
         */
        public String zy_log_id;
        /**
         * A text flag, e.g. "是" in the sample, so compare it as a string.
         */
        public String is_submit;
        public String is_yue;
        /**
         * Each CardBeanX group keeps its own nested card list of CardBean entries.
         */
        public List<CardBeanX> card;
        /**
         * Typed to TimsBean, so is_collect is reachable only through the timu list of Timu items.
         */
        public List<TimsBean> tims;
        /**
         * Questions of the legacy COURSE_ZY reply: a TimsBean plus its favourite flag.
         */
        public List<Timu> timu;

        /**
         * Inherits every TimsBean field and Serializable, and adds is_collect; a Timu can be
         * passed wherever a TimsBean is expected.
         */
        public static class Timu extends TimsBean {
            public int is_collect;
        }

        public static class Section implements Serializable {
            /**
             * course_name : 政治
             * section_name : 政治经济学
             * chapter_name : 第1题
             */

            public int course_id;
            public String course_name;
            public String section_name;
            public String chapter_name;

        }

        /**
         * Summary counts of total, right and wrong, a status string, score, and the jj_time and
         * use_time strings.
         */
        public static class ReportBean implements Serializable {
            /**
             * total_count : 10
             * right_count : 0
             * wrong_count : 1
             * zg_status : 已批改
             * score : 2.00
             * jj_time : 12:12:50
             * use_time : 2m15s
             */

            public int total_count;
            public int right_count;
            public int wrong_count;
            /**
             * Display text, e.g. "已批改" in the sample.
             */
            public String zg_status;
            /**
             * A float, so a value like the sample's 2.00 keeps any fraction.
             */
            public float score;
            public String jj_time;
            public String use_time;
        }

        public static class CardBeanX implements Serializable {
            /**
             * tx : 2
             * tx_name : 单选题
             * card : []
             */

            public int tx;
            /**
             * The sample's groups have tx values 2, 3 and 4, each with tx_name text and an empty
             * nested card list.
             */
            public String tx_name;
            public List<CardBean> card;

            /**
             * Pairs a timu_id with num, e.g. timu_id 376 with num 1 and timu_id 377 with num 2 in
             * the sample.
             */
            public static class CardBean implements Serializable {
                /**
                 * timu_id : 376
                 * num : 1
                 * right_false : null
                 */

                public int timu_id;
                public int num;
                public int right_false;
            }
        }

        /**
         * Holds one question as in the sample tims entries: answer, grading and teacher fields
         * plus the options and photos lists. isDo is declared in addition to the sample keys.
         */
        public static class TimsBean implements Serializable {
            public boolean isDo;//是否做题
            /**
             * id : 376
             * tixing : 1
             * tx_name : 单选题
             * title : （2019贵州）根据《政府工作报告》，建立特定商品进口正面清单，不断改善国内需求结构。下列措施，无助于实现上述目标的是
             * audio :
             * answer : A
             * course_id : 88
             * options : [{"option":"A","title":"A","photo":""},{"option":"B","title":"B","photo":""},{"option":"C","title":"C","photo":""},{"option":"D","title":"D","photo":""}]
             * photos : []
             * answer_explain : 解析暂无  <br />
             * my_answer :
             * real_score : 0.00
             * score : 2
             * right_false :
             * teacher_name :
             * teacher_audio :
             * teacher_photo : []
             * teacher_remark :
             * add_time :
             * right_answer : A
             * is_done :
             * is_yue :
             */

            public int id;
            /**
             * The sample pairs tixing 1 with tx_name "单选题". Entries with tixing 2, 3 and 4 have id
             * 0 and an empty title and options.
             */
            public int tixing;
            /**
             * 88 in both filled entries of the sample.
             */
            public int course_id;
            public String tx_name;
            public String title;
            public String audio;
            /**
             * For both filled sample entries, answer and right_answer carry the same letter ("A"
             * and "B"), while my_answer is empty.
             */
            public String answer;
            public String answer_explain;
            public String my_answer;
            /**
             * Not in the sample; an unassigned field stays null.
             */
            public String option_answer;
            /**
             * real_score is a string such as "0.00", while score is a float such as 2; the two are
             * kept in different types.
             */
            public String real_score;
            public float score;
            /**
             * A String here, unlike the int right_false of CardBean; the sample gives an empty
             * string.
             */
            public String right_false;
            public String teacher_name;
            public String teacher_audio;
            public String teacher_remark;
            public String add_time;
            public String right_answer;
            /**
             * is_done and is_yue are string flags. In the sample, is_done is "1" on the second
             * entry and empty on the others.
             */
            public String is_done;
            public String is_yue;
            /**
             * Holds OptionsBean entries with option letters A to D, one of which equals answer.
             * photos reuses OptionsBean as its element type and is an empty list in the sample.
             */
            public List<OptionsBean> options;
            public List<OptionsBean> photos;
            /**
             * A list of strings, empty in the sample.
             */
            public List<String> teacher_photo;
        }
    }
}
