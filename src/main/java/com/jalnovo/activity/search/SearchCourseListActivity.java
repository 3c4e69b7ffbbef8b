/*
 * Shows the courses that match a keyword. initData reads the "keywords" string and an optional
 * "searchParams" object from the launching intent. It then attaches a CourseListAdapter to the
 * RecyclerView, registers the list with the LoadDataLayout and makes a single request.
 * getSearchList posts the keyword, plus filter fields when present, to the course-list URL. On
 * status 1 it fills the adapter and switches the layout to its empty or success state.
 */
package com.jalnovo.activity.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.CourseListAdapter;
import com.jalnovo.mode.MathSpcial.MathSpecialSearchParams;
import com.jalnovo.mode.MoreCourseListResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SearchCourseListActivity extends BaseActivity {


    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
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
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    private CourseListAdapter courseListAdapter;
    /**
     * Comes from the "keywords" extra that SearchActivity always sets to a non-blank, trimmed
     * string.
     */
    private String keywords;
    private MathSpecialSearchParams searchParams;


    @Override
    protected int setContent() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void initData() {
        tvTitle.setText("课程");
        keywords = getIntent().getStringExtra("keywords");
        // When launched from SearchActivity the extras bundle always exists; the value inside may
        // be null.
        searchParams= (MathSpecialSearchParams) getIntent().getExtras().getSerializable("searchParams");
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        courseListAdapter = new CourseListAdapter(this);
        rvSearchList.setAdapter(courseListAdapter);
        // Registered before the request, so the showEmpty and showSuccess calls in getSearchList
        // act on this list.
        ldl.setBindView(rvSearchList);
        getSearchList();
    }

    @Override
    protected void setListener() {

    }

    private void getSearchList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("keywords", keywords);
        // Without search params only the keyword is sent. With them, four filter fields are added,
        // and the fee value goes under the key "free_type".
        if (searchParams!=null){
            paramsMap.put("cate_id",searchParams.getCate_id());
            paramsMap.put("sub_cat_id",searchParams.getSub_cat_id());
            paramsMap.put("sj_type",searchParams.getSj_type());
            paramsMap.put("free_type",searchParams.getFee_type());
        }
        OkGo.<String>post(Url.COURSE_LIST_MORE).params(paramsMap).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // loadingDialog is inherited from BaseActivity and is dismissed before parsing.
                loadingDialog.dismiss();
                MoreCourseListResponse moreCourseListResponse = new Gson().fromJson(s, MoreCourseListResponse.class);
                // With any other status, neither the adapter nor the layout state is changed.
                if (moreCourseListResponse.status == 1) {
                    courseListAdapter.setData(moreCourseListResponse.data.course);
                    // setData has already run, so an empty result also clears the list. For
                    // example, 0 courses leads to showEmpty, while 3 courses lead to showSuccess.
                    if (moreCourseListResponse.data.course.size() <= 0) {
                        ldl.showEmpty();
                    } else {
                        ldl.showSuccess();
                    }
                }
            }
        });
    }

}
