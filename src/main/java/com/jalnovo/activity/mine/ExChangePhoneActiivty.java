/*
 * Lets a signed-in user switch to a new mobile number. The get-code button asks the server for an
 * SMS code with scene "change_mobile" and starts a countdown. The confirm button posts the token,
 * number and code to Url.CHANGE_MOBILE. Both buttons share one handler that validates the number
 * first, so neither request goes out without a valid number. Any status other than 1 keeps the
 * screen open and shows the server's msg.
 */
package com.jalnovo.activity.mine;

import android.content.Intent;
import android.os.CountDownTimer;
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
import com.jalnovo.utils.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * "更换手机号": new number plus SMS code. On success returns RESULT_OK with extra "mobile" to
 * SetUserInfoActivity (request 1000).
 */
public class ExChangePhoneActiivty extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Countdown on the get-code button; it is built in initData and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int setContent() {
        return R.layout.activity_exchange_phone;
    }

    @Override
    protected void initData() {
        tvTitle.setText("更换手机号");
        // Built once around tvGetCode and reused for every code request on this screen.
        timer = Util.codeTimer(tvGetCode);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        String mobile = etMobile.getText().toString().trim();
        // Checked before the switch, so both buttons need a valid number; with an empty or
        // malformed number nothing is sent and the countdown does not start.
        if (!Util.isMobile(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The countdown starts and the button is disabled before the request returns, so
                // repeated taps cannot send several codes while it runs.
                timer.start();
                tvGetCode.setEnabled(false);
                getCode(mobile);
                break;
            case R.id.tv_sure:
                String code = etCode.getText().toString().trim();
                // Only presence is checked here; the code's form is left to the server.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                changeMobile(mobile, code);
                break;
        }
    }

    /**
     * Uses a plain StringCallback rather than DialogCallback, and success shows nothing beyond the
     * running countdown; only a non-1 status reaches the user, as the server's msg.
     */
    private void getCode(String mobile) {
        OkGo.<String>post(Url.GET_CODE)
                .params("mobile", mobile)
                .params("scene", "change_mobile")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(body, BaseMode.class);
                        if (baseMode.status != 1) {
                            showToast(baseMode.msg);
                        }
                    }
                });
    }

    /**
     * mobile is final because the anonymous callback reads it to hand back the number that was
     * sent.
     */
    private void changeMobile(final String mobile, String code) {
        OkGo.<String>post(Url.CHANGE_MOBILE)
                .params("token", getToken())
                .params("mobile", mobile)
                .params("code", code)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(body, BaseMode.class);
                        if (baseMode.status == 1) {
                            // Only status 1 reports RESULT_OK and closes the screen; the caller
                            // never sees a number the server rejected.
                            setResult(RESULT_OK, new Intent().putExtra("mobile", mobile));
                            finish();
                        } else {
                            showToast(baseMode.msg);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so a running countdown stops updating tvGetCode once
        // the activity ends.
        timer.cancel();
        super.onDestroy();
    }
}
