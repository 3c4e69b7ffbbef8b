/*
 * Reuses UserAgreeActivity for the about page: sets the title, requests Url.ABOUT through
 * getContent, and overrides pickContent to select the about section.
 */
package com.jalnovo.activity.mine;

import com.jalnovo.activity.login.UserAgreeActivity;
import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.Url;

/**
 * The about text, on the agreement screen.
 */
public class AboutUsActivity extends UserAgreeActivity {

    @Override
    protected void initData() {
        tvTitle.setText("关于我们");
        getContent(Url.ABOUT);
    }

    @Override
    protected String pickContent(UserResponse.UserBean data) {
        // Returns null when the response has no about section, instead of throwing.
        return data.about == null ? null : data.about.content;
    }
}
