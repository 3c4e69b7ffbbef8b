// Stand-in for Umeng share com.umeng.socialize.media.UMWeb: a web link to share. Only its title and
// link are shared (as text, by ShareAction); description and thumbnail are taken and dropped.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public String getTitle() {
        return title;
    }

    public String toUrl() {
        return url;
    }
}
