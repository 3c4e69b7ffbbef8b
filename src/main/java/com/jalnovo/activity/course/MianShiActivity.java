/*
 * Sets the interview screen's title and shows a vertically scrolling list backed by
 * MianShiListAdapter. No data is passed to the adapter from here, and setListener sets up nothing.
 */
package com.jalnovo.activity.course;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.MianShiListAdapter;

/**
 * 面试
 */
public class MianShiActivity extends BaseActivity {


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
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void initData() {
        tvTitle.setText("面试");
        // The adapter is built from the context alone and kept only in a local variable, so the
        // activity cannot reach it after this method.
        MianShiListAdapter mianShiListAdapter = new MianShiListAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(MianShiActivity.this));
        rv.setAdapter(mianShiListAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setContent() {
        return R.layout.activity_mianshi;
    }
}
