/*
 * Wraps a list of address entries in data. Each entry has its own id and member_id, a contact name
 * and mobile, province, city and district names, an address line and an is_default int.
 */
package com.jalnovo.mode;

import java.io.Serializable;
import java.util.List;

public class AddressResponse extends BaseMode {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String add_time;
        public String address;
        public String city;
        public String district;
        public int id;
        public int is_default;
        public int member_id;
        public String mobile;
        public String name;
        public String province;
    }
}
