/*
 * Changes the account password. onViewClicked checks the three fields in order, and only if all
 * pass does it post the token, old password and new password to Url.CHANGE_PWD through
 * DialogCallback. The server's msg is shown for every reply, and the screen closes only on status
 * 1.
 */
package com.jalnovo.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * "修改密码": old password, new password typed twice.
 */
public class ExChangePsActiivty extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int setContent() {
        return R.layout.activity_exchange_ps;
    }

    @Override
    protected void initData() {
        tvTitle.setText("修改密码");
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        // Passwords are not trimmed, so spaces count as characters and an all-space entry passes
        // the empty check.
        String oldPassword = etOldPassword.getText().toString();
        String password = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        // Only the new and repeated entries are compared, exactly and case-sensitively; the first
        // failing check stops the request and shows its own toast.
        if (!password.equals(etSurePassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        OkGo.<String>post(Url.CHANGE_PWD)
                .params("token", getToken())
                .params("old_password", oldPassword)
                .params("password", password)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(body, BaseMode.class);
                        // Shown before the status check, so the user sees the server's text both
                        // when the screen closes and when it stays open.
                        showToast(baseMode.msg);
                        if (baseMode.status == 1) {
                            finish();
                        }
                    }
                });
    }
}
