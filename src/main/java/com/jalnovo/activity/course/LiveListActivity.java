/*
 * Shows a paged list of courses filtered by three linked selectors (stage, grade, subject), with
 * pull-to-refresh and load-more. initData takes stage_id and cate_id from the intent, loads the
 * first page and then asks for the grades of that stage. Each pick in a selector comes back
 * through chooseStage. It resets the lower filters and the paging, empties the list, loads the
 * next selector's options and fetches courses again. getCourseList sends every filter plus the
 * page. It appends the returned rows to the shared datas list, and it fills the stage selector
 * only from its first successful response.
 */
package com.jalnovo.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.CourseListAdapter;
import com.jalnovo.dialog.ChooseJieDuanPop;
import com.jalnovo.mode.MoreCourseListResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LiveListActivity extends BaseActivity implements ChooseJieDuanPop.ChooseStageListener {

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
    @BindView(R.id.tv_jieduan)
    TextView tvJieduan;
    @BindView(R.id.iv_jieduan_arrow)
    ImageView ivJieduanArrow;
    @BindView(R.id.ll_choose_jieduan)
    LinearLayout llChooseJieduan;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.iv_nianji_arrow)
    ImageView ivNianjiArrow;
    @BindView(R.id.ll_choose_nianji)
    LinearLayout llChooseNianji;
    @BindView(R.id.tv_kemu)
    TextView tvKemu;
    @BindView(R.id.iv_kemu_arrow)
    ImageView ivKemuArrow;
    @BindView(R.id.ll_choose_kemu)
    LinearLayout llChooseKemu;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private Intent intent;

    private CourseListAdapter courseListAdapter;
    /**
     * Filter ids use -1 to mean nothing is chosen. That -1 is still sent as text in every course
     * request, not left out.
     */
    private int stage_id = -1;
    private int grade_id = -1;
    private int subject_id = -1;
    /**
     * Page numbers start at 1. A refresh or a filter change resets the page to 1, and load-more
     * increments it before the request and takes it back if the request fails.
     */
    private int page = 1;
    /**
     * Selectors for stage (1), grade (2) and subject (3). The second and third are null until
     * their option lists arrive, and they are set to null again when a higher-level choice
     * changes.
     */
    private ChooseJieDuanPop chooseJieDuanPop1, chooseJieDuanPop2, chooseJieDuanPop3;
    /**
     * Read once from the intent (0 if absent) and sent unchanged with every course request.
     */
    private int cate_id;

    @Override
    protected int setContent() {
        return R.layout.activity_livelist;
    }

    @Override
    protected void setListener() {
        // Refresh clears the rows and notifies the adapter before the request, so the old list
        // disappears at once rather than when the response arrives.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                datas.clear();
                courseListAdapter.notifyDataSetChanged();
                getCourseList();
            }
        });
        // onError in getCourseList undoes this increment if the request fails.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCourseList();
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("视频课程");
        rv.setLayoutManager(new LinearLayoutManager(this));
        courseListAdapter = new CourseListAdapter(this);
        rv.setAdapter(courseListAdapter);
        // The extra's value, or 0 when it is missing, replaces the initial -1. initPopData then
        // sees a stage as chosen.
        stage_id = getIntent().getIntExtra("stage_id", 0);
        cate_id = getIntent().getIntExtra("cate_id", 0);

        chooseJieDuanPop1 = new ChooseJieDuanPop(this);
        chooseJieDuanPop1.setListener(this);
        // Both calls only start requests. Their responses can arrive in either order.
        getCourseList();
        initPopData();
    }

    @OnClick({R.id.ll_choose_jieduan, R.id.ll_choose_kemu, R.id.ll_choose_nianji})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_jieduan:
                // All three selectors drop down below the divider view under the filter bar.
                chooseJieDuanPop1.showAsDropDown(line);
                break;
            case R.id.ll_choose_nianji:
                // The grade pop opens only once a stage is chosen, and the subject pop only once a
                // grade is chosen; until its list has arrived a tap does nothing.
                if (stage_id == -1) {
                    showToast("请先选择阶段");
                } else if (chooseJieDuanPop2 != null) {
                    chooseJieDuanPop2.showAsDropDown(line);
                }
                break;
            case R.id.ll_choose_kemu:
                if (grade_id == -1) {
                    showToast("请先选择年级");
                } else if (chooseJieDuanPop3 != null) {
                    chooseJieDuanPop3.showAsDropDown(line);
                }
                break;
        }
    }

    /**
     * Rows gathered across all loaded pages. Refresh and filter changes clear it, and the same
     * list object is handed to the adapter on each response.
     */
    List<MoreCourseListResponse.DataBean.CourseBean> datas = new ArrayList<>();
    /**
     * Lets the stage options be taken from the first successful course response only; later
     * responses do not rebuild the stage selector.
     */
    boolean isFirst = true;

    /**
     * Example: stage 2 with no grade or subject on page 1 sends stage_id "2", page "1", cate_id,
     * grade_id "-1" and subject_id "-1".
     */
    public void getCourseList() {
        Map<String, String> map = new HashMap<>();
        map.put("stage_id", stage_id + "");
        map.put("page", page + "");
        map.put("cate_id", cate_id + "");
        map.put("grade_id", grade_id + "");
        map.put("subject_id", subject_id + "");
        OkGo.<String>post(Url.COURSE_LIST_MORE)
                .params(map)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The same request serves both refresh and load-more, so both indicators
                        // are finished whichever one started it.
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        loadingDialog.dismiss();
                        MoreCourseListResponse moreCourseListResponse = new Gson().fromJson(s, MoreCourseListResponse.class);
                        // Only status 1 changes the list. Any other status leaves the rows and the
                        // load state as they were.
                        if (moreCourseListResponse.status == 1) {
                            List<MoreCourseListResponse.DataBean.CourseBean> course = moreCourseListResponse.data.course;
                            List<MoreCourseListResponse.DataBean.StagesBean> stages = moreCourseListResponse.data.stages;
                            // Appending rather than replacing is what makes paging work. For
                            // example, 10 rows from page 1 plus 10 from page 2 leave 20 in datas.
                            datas.addAll(course);
                            courseListAdapter.setData(datas);
                            // The empty view depends on the accumulated list, so a later page with
                            // no rows keeps the earlier rows on screen.
                            if (datas.size() <= 0) {
                                ldl.showEmpty();
                            } else {
                                ldl.showSuccess();
                            }
                            // Sets the stage label to the name of the stage whose id equals
                            // stage_id. If no stage matches, the label stays as it was.
                            for (int i = 0; i < stages.size(); i++) {
                                int id = stages.get(i).id;
                                if (stage_id == id) {
                                    tvJieduan.setText(stages.get(i).name);
                                    break;
                                }
                            }
                            if (isFirst) {
                                chooseJieDuanPop1.setData(moreCourseListResponse.data.stages, 1);
                                isFirst = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        loadingDialog.dismiss();
                        // Keeps page at 1 or above. For example, if load-more moves page from 3 to
                        // 4 and the request fails, page goes back to 3, so the next attempt asks
                        // for page 4 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    public void initPopData() {
        // At most one branch runs. The grade-to-subject lookup runs only when no stage is set and
        // a grade is.
        if (stage_id != -1) {
            jieDuanToGrades(stage_id);
        } else if (grade_id != -1) {
            gradesToKemu(grade_id);
        }
    }

    @Override
    public void chooseStage(int stageId, String name, int type) {
        // Every pick restarts from page 1 with an empty list, so rows from the old filter are
        // never mixed with the new one.
        page = 1;
        datas.clear();
        courseListAdapter.notifyDataSetChanged();
        if (type == 1) {
            stage_id = stageId;
            grade_id = -1;
            subject_id = -1;
            tvJieduan.setText(name);
            // The previous stage's grades are not offered while this stage's are asked for.
            chooseJieDuanPop2 = null;
            jieDuanToGrades(stageId);
        } else if (type == 2) {
            grade_id = stageId;
            subject_id = -1;
            tvNianji.setText(name);
            chooseJieDuanPop3 = null;
            gradesToKemu(stageId);
        } else if (type == 3) {
            subject_id = stageId;
            tvKemu.setText(name);
        }
        // The loading dialog is dismissed by whichever response comes first: this course request,
        // or the grade or subject lookup started above.
        loadingDialog.show();
        getCourseList();
    }


    /**
     * 阶段-》年级
     */
    public void jieDuanToGrades(int stageId) {
        // Each success builds a new grade selector. A response with a status other than 1 leaves
        // it null, and grade taps then do nothing.
        Map<String, String> map = new HashMap<>();
        map.put("stage_id", stageId + "");
        OkGo.<String>post(Url.GET_GRADES_BY_STAGE_ID)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        MoreCourseListResponse moreCourseListResponse = new Gson().fromJson(s, MoreCourseListResponse.class);
                        if (moreCourseListResponse.status == 1) {
                            chooseJieDuanPop2 = new ChooseJieDuanPop(LiveListActivity.this);
                            chooseJieDuanPop2.setListener(LiveListActivity.this);
                            chooseJieDuanPop2.setData(moreCourseListResponse.data.grades, 2);
                            // Both lower labels go back to their prompts, because the grade and
                            // subject ids were reset in chooseStage.
                            tvNianji.setText("选择年级");
                            tvKemu.setText("选择科目");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Also dismisses the shared loading dialog, so a failed lookup does not
                        // leave it on screen.
                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * 年级-》科目
     */
    public void gradesToKemu(int gradeId) {
        // Same pattern as jieDuanToGrades, one level down: each success replaces the subject
        // selector and resets only the subject label.
        Map<String, String> map = new HashMap<>();
        map.put("grade_id", gradeId + "");
        OkGo.<String>post(Url.GET_SUBJECTS_BY_GRADE_ID)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        MoreCourseListResponse moreCourseListResponse = new Gson().fromJson(s, MoreCourseListResponse.class);
                        if (moreCourseListResponse.status == 1) {
                            chooseJieDuanPop3 = new ChooseJieDuanPop(LiveListActivity.this);
                            chooseJieDuanPop3.setListener(LiveListActivity.this);
                            chooseJieDuanPop3.setData(moreCourseListResponse.data.subjects, 3);
                            tvKemu.setText("选择科目");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
