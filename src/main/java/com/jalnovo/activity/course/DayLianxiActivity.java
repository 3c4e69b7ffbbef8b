/*
 * Shows the daily practice screen (每日一练). initData only sets the title, setListener adds no
 * listeners, and setContent returns activity_day_lianxi as the layout. The other bound title-bar
 * views keep whatever state the layout gives them.
 */
package com.jalnovo.activity.course;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;

/**
 * @Description: 每日一练
 */

public class DayLianxiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initData() {

        tvTitle.setText("每日一练");


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setContent() {
        return R.layout.activity_day_lianxi;
    }
}
