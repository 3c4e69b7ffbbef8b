/*
 * Holds the parsed category-cover reply: status and msg come from BaseMode, and data nests the
 * list of covers.
 */
package com.jalnovo.mode;

import java.util.List;

/**
 * Reply of COURSE_BIG_CATEGORY / COURSE_UP_BIG_CATEGORY:
 * {status, msg, data: {cates: [{sub_cat_id, photo}]}}.
 */
public class HomeLuBoListModel extends BaseMode {

    /**
     * Gson fills this by field name from the reply's data object; it stays null if the reply has
     * none.
     */
    private HomeLuBoListDataModel data;

    /**
     * Exposes the status field inherited from BaseMode.
     */
    public int getStatus() {
        return status;
    }

    public HomeLuBoListDataModel getData() {
        return data;
    }

    /**
     * Wrapper whose only content is the cates array.
     */
    public static class HomeLuBoListDataModel {
        private List<HomeLuBoListCatesModel> cates;

        public List<HomeLuBoListCatesModel> getCates() {
            return cates;
        }
    }

    /**
     * One sub-category cover.
     */
    public static class HomeLuBoListCatesModel {
        /**
         * Stays 0 if the reply omits it.
         */
        private int sub_cat_id;
        private String photo;

        public int getSub_cat_id() {
            return sub_cat_id;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
