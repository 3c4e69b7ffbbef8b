/*
 * Builds each endpoint once, when the class loads, as the API prefix plus a fixed lowercase path,
 * and exposes them as constants grouped by app area.
 */
package com.jalnovo.utils;

/**
 * Server endpoints. Every call is a POST to BASE + "/api/" + the constant's name in lower case.
 * BASE is a setting (system property "jalnovo.server") that points at this machine.
 */
public class Url {

    /**
     * Read once, when Url is first used; without the property the local default applies, and
     * setting it later changes nothing because every constant below is already built.
     */
    private static final String BASE = System.getProperty("jalnovo.server", "http://localhost:8686");
    /**
     * The prefix ends in a slash so each constant only appends its path, e.g. COURSE becomes BASE
     * + "/api/course".
     */
    private static final String API = BASE + "/api/";

    // 首页 / 课程
    public static final String COURSE = API + "course";
    /**
     * The string literal, not the constant's name, is what reaches the server, so a renamed
     * constant must keep its literal in step by hand.
     */
    public static final String COURSE_DETAIL = API + "course_detail";
    public static final String COURSE_LIST_MORE = API + "course_list_more";
    /**
     * Its reply parses as HomeLuBoListModel, as does the reply of COURSE_UP_BIG_CATEGORY.
     */
    public static final String COURSE_BIG_CATEGORY = API + "course_big_category";
    public static final String COURSE_UP_BIG_CATEGORY = API + "course_up_big_category";
    public static final String COURSE_LIST_NEWS = API + "course_list_news";
    public static final String COURSE_UP_LIST_NEWS = API + "course_up_list_news";
    public static final String GET_GRADES_BY_STAGE_ID = API + "get_grades_by_stage_id";
    public static final String GET_SUBJECTS_BY_GRADE_ID = API + "get_subjects_by_grade_id";
    public static final String HOT_SEARCH = API + "hot_search";

    // 直播
    public static final String GET_LIVE_DATA = API + "get_live_data";
    public static final String GET_HF_DATA = API + "get_hf_data";
    public static final String MY_KB = API + "my_kb";
    public static final String COURSE_RECENT = API + "course_recent";
    /**
     * Its categories parse as MathSpecialCatesModel, each with its sj_types.
     */
    public static final String GET_ZB_CATE = API + "get_zb_cate";

    // 练习 / 作业
    public static final String ZY_PZ = API + "zy_pz";
    public static final String ZY_PZ_SUBMIT = API + "zy_pz_submit";
    public static final String ZY_TIMS = API + "zy_tims";
    public static final String ZY_SUBMIT = API + "zy_submit";
    public static final String ZY_JJ = API + "zy_jj";
    public static final String COURSE_ZY = API + "course_zy";
    public static final String COLLECT_TIMU = API + "collect_timu";
    public static final String MY_ZY = API + "my_zy";

    // 评价
    public static final String COURSE_ADD_COMMENT = API + "course_add_comment";
    public static final String COMMENT_LIST = API + "comment_list";

    // 我的
    public static final String LOGIN = API + "login";
    public static final String MY_INFO = API + "my_info";
    public static final String MY_PWD = API + "my_pwd";
    public static final String CHANGE_MOBILE = API + "change_mobile";
    public static final String CHANGE_PWD = API + "change_pwd";
    public static final String LOGOUT = API + "logout";
    public static final String CANCEL_ACCOUNT = API + "cancel_account";
    public static final String SCHOOL_INFO = API + "school_info";
    public static final String MY_SCHOOL = API + "my_school";
    public static final String CHECK_BM_NOTICE = API + "check_bm_notice";
    public static final String MY_COURSE = API + "my_course";
    public static final String FEEDBACK = API + "feedback";
    public static final String AGREEMENT = API + "agreement";
    public static final String PRIVACY = API + "privacy";
    public static final String ABOUT = API + "about";
    public static final String CHECK_UPDATE = API + "check_update";

    // 订单
    public static final String MY_ORDER = API + "my_order";
    public static final String DEL_ORDER = API + "del_order";
    public static final String CREATE_ORDER = API + "create_order";

    // 报名
    public static final String BM_INFO = API + "bm_info";
    /**
     * SignLoginActivity posts mobile and scene "zkz" here and reads a BaseMode; any status other
     * than 1 is shown as msg.
     */
    public static final String GET_CODE = API + "get_code";
    public static final String BAOMING = API + "baoming";
    public static final String EDIT_BAOMING = API + "edit_baoming";
    public static final String MY_BM = API + "my_bm";
    public static final String BM_DETAIL = API + "bm_detail";
    /**
     * Takes mobile and code; a reply with status 1 carries the ticket data as SignLoginResponse.
     */
    public static final String ZKZ_QUERY = API + "zkz_query";

    // 留言
    public static final String SUBMIT_MSG = API + "submit_msg";
    public static final String MSG_LOG = API + "msg_log";
    public static final String MSG_DETAIL = API + "msg_detail";

    // 地区
    public static final String GET_CITYS = API + "get_citys";
    public static final String GET_DISTRICTS = API + "get_districts";
    public static final String GET_DISTRICT_BY_CITY_ID = API + "get_district_by_city_id";
}
