/*
 * Verifies an examinee's phone number by SMS code and, on a match, passes the query result on to
 * QueryZkzEnterActivity. The get-code button checks the number's format, starts the countdown
 * built in initData and posts to GET_CODE. The login button checks only that both fields are
 * filled, then posts them to ZKZ_QUERY behind a loading dialog. initData registers the screen on
 * EventBus, and onDestroy cancels the timer and unregisters it, so finishAct can close the screen
 * from a later one.
 */
package com.jalnovo.activity.sign;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.SignLoginResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * "我的准考证": the examinee proves the sign-up's phone number with an SMS code. A match opens
 * QueryZkzEnterActivity with "data"; this screen stays below it until "finishAct" (重新登录).
 */
public class SignLoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Built once in initData around tvGetCode and cancelled in onDestroy, so no tick reaches the
     * button after the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected int setContent() {
        return R.layout.activity_sign_login;
    }

    @Override
    protected void initData() {
        // Registration is what lets finishAct receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvTitle.setText("我的准考证");
        timer = Util.codeTimer(tvGetCode);
    }

    @Override
    protected void setListener() {
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = etPhone.getText().toString().trim();
                // The number must be 11 digits, starting with 1 and then 3-9; a bad number sends
                // nothing and leaves the button enabled.
                if (!Util.isMobile(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                // The countdown re-enables the button only in onFinish, so the button stays
                // disabled for 60 s whatever the reply is.
                timer.start();
                tvGetCode.setEnabled(false);
                getCode(mobile);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Unlike the code request, this checks only for emptiness; the server judges the
                // number and the code.
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请填写验证码");
                } else {
                    login(mobile, code);
                }
            }
        });
    }

    private void getCode(String mobile) {
        // Scene "zkz" ties the SMS code to this admission-ticket query.
        OkGo.<String>post(Url.GET_CODE).params("mobile", mobile)
                .params("scene", "zkz")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(s, BaseMode.class);
                        // Status 1 means the code was sent and shows nothing; any other status
                        // shows the server's msg while the countdown keeps running.
                        if (baseMode.status != 1) {
                            showToast(baseMode.msg);
                        }
                    }
                });
    }

    private void login(String mobile, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        OkGo.<String>post(Url.ZKZ_QUERY).params(params).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SignLoginResponse signLoginResponse = new Gson().fromJson(s, SignLoginResponse.class);
                // On status 1 the data bean travels as a Serializable extra; on any other status
                // the server's msg is toasted and the screen stays.
                if (signLoginResponse.status == 1) {
                    Intent intent = new Intent(context, QueryZkzEnterActivity.class);
                    intent.putExtra("data", signLoginResponse.data);
                    startActivity(intent);
                } else {
                    showToast(signLoginResponse.msg);
                }
            }
        });
    }

    @Subscribe
    public void finishAct(String data) {
        // Every String posted on the default bus arrives here; only the exact text "finishAct"
        // closes the screen.
        if ("finishAct".equals(data)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching tvGetCode after the activity is gone.
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }
}
