/*
 * Wraps a list of Titles, each with id, name and sort. Titles is non-static, so each instance is
 * bound to an enclosing response.
 */
package com.jalnovo.mode;

import java.util.List;

public class NewsCateTitlesResponse extends BaseMode {
    public List<Titles> data;

    public class Titles {
        public int id;
        public String name;
        public int sort;
    }
}
