/*
 * Shows the written-test screen (笔试). initData sets the title, attaches a BiShiListAdapter to the
 * expandable list and opens its first two groups. setListener then consumes every group click, so
 * those groups cannot be collapsed by tapping. setContent supplies the activity_bishi layout.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.BiShiListAdapter;

/**
 * @Description: 笔试
 */
public class BiShiActivity extends BaseActivity {

    @BindView(R.id.elv)
    ExpandableListView elv;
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

        tvTitle.setText("笔试");

        BiShiListAdapter adapter = new BiShiListAdapter(this);
        // The adapter is set before any group is expanded, so groups 0 and 1 refer to this
        // adapter's first two groups.
        elv.setAdapter(adapter);

        //全部展开
        elv.expandGroup(0);
        elv.expandGroup(1);

    }

    @Override
    protected void setListener() {

        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the click as handled, so the list skips its default
                // expand/collapse toggle and the groups opened in initData stay open.
                return true;
            }
        });

    }

    @Override
    protected int setContent() {
        return R.layout.activity_bishi;
    }
}
