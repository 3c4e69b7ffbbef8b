/*
 * Shows one subject name and its score on a screen with a fixed title, both taken from the
 * serialized login data passed in the starting intent.
 */
package com.jalnovo.activity.sign;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.SignLoginResponse;

public class MyChengjiActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_kemu)
    TextView tvKemu;
    @BindView(R.id.tv_score)
    TextView tvScore;


    private SignLoginResponse.DataBean data;

    @Override
    protected int setContent() {
        return R.layout.activity_mychengji;
    }

    @Override
    protected void initData() {
        tvTitle.setText("长江杯报名");
        // The data arrives under the "data" key. MyChengjiActivity is started with that key by
        // QueryZkzEnterActivity, which can pass null.
        data = (SignLoginResponse.DataBean) getIntent().getSerializableExtra("data");
        // With no data, both text views keep whatever the layout defines.
        if (data != null) {
            tvKemu.setText(data.subject_name);
            tvScore.setText(data.score);
        }
    }

    @Override
    protected void setListener() {

    }
}
