package com.jalnovo.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.fragment.MyCourseFragment;

/**
 * "我的课程": hosts MyCourseFragment for all categories (cate_id 0).
 */
public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int setContent() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initData() {
        tvTitle.setText("我的课程");
        MyCourseFragment myCourseFragment = new MyCourseFragment();
        // Must be set before the fragment's init sends the first request.
        myCourseFragment.setCateId(0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, myCourseFragment).commit();
    }

    @Override
    protected void setListener() {

    }
}
