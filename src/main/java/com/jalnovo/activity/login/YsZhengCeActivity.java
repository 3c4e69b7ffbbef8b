/*
 * Reuses the inherited agreement screen: sets its title, requests Url.PRIVACY through getContent,
 * and overrides pickContent to select the privacy section.
 */
package com.jalnovo.activity.login;

import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.Url;

/**
 * The privacy policy, on the agreement screen.
 */
public class YsZhengCeActivity extends UserAgreeActivity {

    @Override
    protected void initData() {
        tvTitle.setText("隐私政策");
        getContent(Url.PRIVACY);
    }

    @Override
    protected String pickContent(UserResponse.UserBean data) {
        // A response with no privacy section yields null instead of throwing.
        return data.privacy == null ? null : data.privacy.content;
    }
}
