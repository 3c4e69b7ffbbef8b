/*
 * Sends user feedback: the trimmed text must be non-empty, then it is posted with the token to
 * Url.FEEDBACK through DialogCallback. The reply's msg is always shown, and only status 1 closes
 * the screen.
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
 * "意见反馈": sends the typed text; the screen closes once the server accepts it.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int setContent() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        tvTitle.setText("意见反馈");
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // Trimmed before the check, so text made only of spaces or newlines counts as empty and is
        // never sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        OkGo.<String>post(Url.FEEDBACK)
                .params("token", getToken())
                .params("content", content)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(body, BaseMode.class);
                        // Shown before the status test, so a rejected submission explains itself
                        // and leaves the typed text in place.
                        showToast(baseMode.msg);
                        if (baseMode.status == 1) {
                            finish();
                        }
                    }
                });
    }
}
