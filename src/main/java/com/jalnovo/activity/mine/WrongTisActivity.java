/*
 * Shows the wrong-question list screen: it supplies its layout, sets the title and attaches a
 * vertical RecyclerView backed by a WrongTisAdapter. No data is handed to the adapter here, and
 * setListener adds no listeners.
 */
package com.jalnovo.activity.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.WrongTisAdapter;

public class WrongTisActivity extends BaseActivity {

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
    @BindView(R.id.rv_wrong_tis)
    RecyclerView rvWrongTis;
    private WrongTisAdapter wrongTisAdapter;

    @Override
    protected int setContent() {
        return R.layout.activity_wrong_tis;
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        tvTitle.setText("错题集");
        // A LinearLayoutManager built from only a context lays rows out vertically; without a
        // layout manager the RecyclerView would lay out and show nothing.
        rvWrongTis.setLayoutManager(new LinearLayoutManager(this));
        wrongTisAdapter = new WrongTisAdapter(this);
        rvWrongTis.setAdapter(wrongTisAdapter);

    }

    /**
     * 设置监听
     */
    protected void setListener() {

    }

}
