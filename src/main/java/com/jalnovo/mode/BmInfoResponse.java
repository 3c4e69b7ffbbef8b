/*
 * Carries one data block with a MySchool record, a money string, an order_id, and five lists:
 * provinces, citys, grades, plans and banji. Every list element type implements IPickerViewData
 * and returns its name as the picker text, so each list can be handed to a pickerview selector as
 * it stands.
 */
package com.jalnovo.mode;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class BmInfoResponse extends BaseMode {
    public DataBean data;

    public static class DataBean {
        public MySchool school;
        public String money;
        public int order_id;
        /**
         * provinces and citys both use CitysBean, so a province entry carries only an id and a
         * name, the same as a city.
         */
        public List<CitysBean> provinces;
        public List<CitysBean> citys;
        public List<GradesBean> grades;
        public List<PlansBean> plans;
        public List<BanjiBean> banji;

        /**
         * Unlike the other nested types, MySchool is an inner, non-static class, so each instance
         * is bound to an enclosing DataBean and cannot be created without one.
         */
        public class MySchool {
            public String name;
            public String school;
            public int class_id;
            public int grade_id;
            public int province_id;
            public int city_id;
            public int district_id;
        }

        /**
         * BanjiBean is keyed by class_id, while the other picker types use id.
         */
        public static class BanjiBean implements IPickerViewData {
            public String name;
            public int class_id;

            @Override public String getPickerViewText() {
                return name;
            }
        }

        /**
         * Besides its own id, each plan records a grade_id next to its name.
         */
        public static class PlansBean implements IPickerViewData {
            public int id;
            public String name;
            public int grade_id;

            @Override public String getPickerViewText() {
                return name;
            }
        }

        public static class GradesBean implements IPickerViewData {
            public int id;
            public String name;

            @Override public String getPickerViewText() {
                return name;
            }
        }

        public static class CitysBean implements IPickerViewData {
            public int id;
            public String name;

            @Override public String getPickerViewText() {
                return name;
            }
        }
    }
}
