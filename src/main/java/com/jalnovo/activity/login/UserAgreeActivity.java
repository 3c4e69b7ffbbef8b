/*
 * Fetches a text page by POST and renders the HTML it contains. initData passes the agreement URL
 * to getContent, which parses the reply as a UserResponse and hands its data to pickContent. Both
 * methods are protected, so subclasses can use another URL and another field of the same reply.
 */
package com.jalnovo.activity.login;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows the user agreement from the server. YsZhengCeActivity and AboutUsActivity reuse this
 * screen (and its binding) for the privacy policy and the about text.
 */
public class UserAgreeActivity extends BaseActivity {

    /**
     * Protected, so subclasses can set their own title.
     */
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_content)
    protected TextView tvContent;

    @Override
    protected int setContent() {
        return R.layout.activity_useragree;
    }

    @Override
    protected void initData() {
        tvTitle.setText("用户协议");
        getContent(Url.AGREEMENT);
    }

    @Override
    protected void setListener() {

    }

    protected void getContent(String url) {
        OkGo.<String>post(url).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                UserResponse userResponse = new Gson().fromJson(body, UserResponse.class);
                // A reply without data counts as a failure and shows the server's msg.
                if (userResponse.status == 1 && userResponse.data != null) {
                    String content = pickContent(userResponse.data);
                    // Missing content renders as an empty page instead of failing; Html.fromHtml
                    // turns the tags into styled text.
                    tvContent.setText(Html.fromHtml(content == null ? "" : content));
                } else {
                    showToast(userResponse.msg);
                }
            }
        });
    }

    /**
     * The part of the reply this screen shows: data.agreement.content.
     */
    protected String pickContent(UserResponse.UserBean data) {
        return data.agreement == null ? null : data.agreement.content;
    }
}
