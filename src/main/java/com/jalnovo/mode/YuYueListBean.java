package com.jalnovo.mode;

import java.util.List;

/**
 "data": {
 "appointments": [
 {
 "id": 27,
 "appointment_id": 27,
 "status": "booked",
 "title": "直播课预约",
 "sub_title": "直播课预约",
 "photo": "",
 "label": "直播",
 "start_time": 1596509640,
 "end_time": 1596509700,
 "keshi_total": "1",
 "keshi_left": 0
 },
 {
 "id": 33,
 "appointment_id": 33,
 "status": "processing",
 "title": "视频课预约-啊哈哈哈哈哈",
 "sub_title": "视频课预约-啊哈哈哈哈哈",
 "photo": "",
 "label": "视频",
 "start_time": 1596509640,
 "end_time": 1596509700,
 "keshi_total": "1",
 "keshi_left": 0
 },
 {
 "id": 405,
 "appointment_id": 405,
 "status": "going",
 "title": "121202M112504S01直播课程 共13课时",
 "sub_title": "123456",
 "photo": "",
 "label": "直播",
 "start_time": 1596509640,
 "end_time": 1596509640,
 "keshi_total": "0",
 "keshi_left": 0,
 "live_data": {
 "userName": "c517115",
 "userAvatar": "",
 "userNumber": 517115,
 "roomID": "1523981390214_00c059056ef8",
 "groupID": 4733682,
 "userRole": "member"
 }
 },
 {
 "id": 402,
 "appointment_id": 402,
 "status": "processing",
 "title": "121202M112504S01直播课程 共13课时",
 "sub_title": "123456",
 "photo": "",
 "label": "直播",
 "start_time": 1596509640,
 "end_time": 1596509723,
 "keshi_total": "1",
 "keshi_left": 0
 },
 {
 "id": 39,
 "appointment_id": 39,
 "status": "booked",
 "title": "广告1",
 "sub_title": "广告1",
 "photo": "",
 "label": "直播",
 "start_time": 1595391720,
 "end_time": 1595391780,
 "keshi_total": "1",
 "keshi_left": 0
 }
 ]
 },
 "msg": "Succeed",
 "status": 1
 */
public class YuYueListBean extends BaseMode {
    public DataBean data;


    public static class DataBean {

        public List<AppointmentsBean> appointments;

        /**
         * Sample status values are booked, processing and going; only the going entry carries
         * live_data, so it is null for the others.
         */
        public static class AppointmentsBean {
            /**
             * 6 预约中-booked 7 可进入-processing 8 进入中(显示画中画)-going LiveDataBean => live_data
             */
            public int id;
            /**
             * In every sample entry appointment_id equals id.
             */
            public int appointment_id;
            /**
             * start_time and end_time are Unix seconds; the first sample lasts 1596509700 -
             * 1596509640 = 60 s.
             */
            public int end_time;//结束时间
            public int start_time;
            public String keshi_total;
            public String photo;
            public String title;//名称
            public String sub_title;
            public String label;//直播 或者 视频 ，上传封面标签 10,7
            public String status;//booked processing going
            public String mobile;
            public LiveDataBean live_data;//直播的数据，直播
            public int course_id;
            public String keshi_left;

            /**
             * time_str is absent from the JSON and stays null until something sets it after
             * parsing.
             */
            public String time_str;//2.25 14:00--16:00  时间字符串

            /**
             * apiSign is absent from the sample and stays null when the key is missing.
             */
            public static class LiveDataBean {
                public int groupID;
                public String apiSign;
                public String roomID;
                public String userAvatar;
                public String userName;
                public int userNumber;
                public String userRole;//member
            }
        }
    }
}
