/*
 * Sets up a course list screen. initData fills one MathSpecialSearchParams from the intent and
 * passes it to a LiveFragment added to fl_content. The header's right button later reuses that
 * same params object as the scope of a search.
 */
package com.jalnovo.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.activity.search.SearchActivity;
import com.jalnovo.fragment.LiveFragment;
import com.jalnovo.mode.MathSpcial.MathSpecialSearchParams;

/**
 * Course list of one "数学中考" paper type: extras "cateId", "subCatId", "sjType" (Strings) become
 * the search params of a LiveFragment; "搜索" searches within the same params.
 */
public class LiveActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * The fragment and the search button share this one object, so both use the same category,
     * sub-category and paper type.
     */
    private MathSpecialSearchParams params;

    @Override
    protected int setContent() {
        return R.layout.activity_live;
    }

    @Override
    protected void initData() {
        tvTitle.setText("课程列表");
        tvRight.setText("搜索");
        params = new MathSpecialSearchParams();
        params.setCate_id(getIntent().getStringExtra("cateId"));
        params.setSub_cat_id(getIntent().getStringExtra("subCatId"));
        params.setSj_type(getIntent().getStringExtra("sjType"));
        // The fee type comes from the params' own getter, not from the intent, and it must parse
        // as an int or parseInt throws NumberFormatException.
        LiveFragment liveFragment = LiveFragment.getInstance(params, Integer.parseInt(params.getFee_type()));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, liveFragment).commit();
    }

    @Override
    protected void setListener() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LiveActivity.this, SearchActivity.class);
                // Sent under the key searchParams, so SearchActivity searches within the same
                // filters this list uses.
                intent.putExtra("searchParams", params);
                startActivity(intent);
            }
        });
    }
}
