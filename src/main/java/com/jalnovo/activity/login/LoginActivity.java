/*
 * Checks the two inputs locally, then posts them to the login endpoint. On status 1 it saves
 * userId and token in Prefs, installs the token through App.setToken for later requests, posts
 * refreshCourseDetail on EventBus when asked to, and closes. Any other status shows the server's
 * message.
 */
package com.jalnovo.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnovo.App;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import es.dmoral.prefs.Prefs;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Mobile and password login. On success the user id and token are stored and the token becomes
 * the common request header; with extra "isRefresh" the course detail behind is told to reload.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int setContent() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // SignFragment passes "name" = "长江杯报名"; other callers pass nothing.
        String name = getIntent().getStringExtra("name");
        // A missing or empty name falls back to 登录.
        tvTitle.setText(TextUtils.isEmpty(name) ? "登录" : name);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Reached through the generated LoginActivity_ViewBinding, which debounces taps on tv_login.
     */
    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        // The mobile number is trimmed, but the password is sent exactly as typed, so spaces in it
        // count.
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The checks run in order, so when both fields are blank only the mobile prompt shows.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        OkGo.<String>post(Url.LOGIN)
                .params("mobile", mobile)
                .params("password", password)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        UserResponse userResponse = new Gson().fromJson(body, UserResponse.class);
                        if (userResponse.status == 1) {
                            // Saved so App.onCreate installs the token again on the next launch;
                            // App.setToken just below covers the running process.
                            Prefs.with(context).write("userId", userResponse.data.user_id);
                            Prefs.with(context).write("token", userResponse.data.token);
                            App.setToken(userResponse.data.token);
                            // The event is posted before finish, so a registered course detail
                            // screen can reload with the new login as this screen closes.
                            if (getIntent().getBooleanExtra("isRefresh", false)) {
                                EventBus.getDefault().post("refreshCourseDetail");
                            }
                            finish();
                        } else {
                            // The screen stays open on failure so the user can try again.
                            showToast(userResponse.msg);
                        }
                    }
                });
    }
}
