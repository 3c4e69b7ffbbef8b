/*
 * Shows a vertical list backed by MyMessageAdapter under a fixed title. There are no listeners or
 * network calls; the rows come entirely from the adapter.
 */
package com.jalnovo.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.MyMessageAdapter;

/**
 * "我的消息": the rows of MyMessageAdapter in a vertical list.
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    @Override
    protected int setContent() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initData() {
        tvTitle.setText("我的消息");
        // A RecyclerView shows nothing without a layout manager, so it is set before the adapter.
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(new MyMessageAdapter(this));
    }

    @Override
    protected void setListener() {

    }
}
