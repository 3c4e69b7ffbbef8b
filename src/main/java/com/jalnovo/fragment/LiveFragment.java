/*
 * Lists courses from the course list endpoint, paged and filtered by a stage, grade and subject
 * cascade of drop-down popups. getInstance puts the search params and fee type into the arguments;
 * init reads them, sets up the list and loads page 1, and the first successful response also fills
 * the stage popup. Choosing a stage or grade resets the lower filters, fetches that level's
 * options into a fresh popup and reloads from page 1. Refresh and load-more reuse getCourseList
 * with the page reset or advanced, and every page is appended to datas, which the adapter shows.
 */
package com.jalnovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.CourseListAdapter;
import com.jalnovo.dialog.ChooseJieDuanPop;
import com.jalnovo.mode.MathSpcial.MathSpecialSearchParams;
import com.jalnovo.mode.MoreCourseListResponse;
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

import org.json.JSONException;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment implements ChooseJieDuanPop.ChooseStageListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.tv_jieduan)
    TextView tvJieduan;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.tv_kemu)
    TextView tvKemu;
    @BindView(R.id.iv_jieduan_arrow)
    ImageView ivJieduanArrow;
    @BindView(R.id.iv_nianji_arrow)
    ImageView ivNianjiArrow;
    @BindView(R.id.iv_kemu_arrow)
    ImageView ivKemuArrow;
    @BindView(R.id.ll_choose_jieduan)
    LinearLayout llChooseJieduan;
    @BindView(R.id.ll_choose_nianji)
    LinearLayout llChooseNianji;
    @BindView(R.id.ll_choose_kemu)
    LinearLayout llChooseKemu;
    @BindView(R.id.line)
    View line;

    /**
     * -1 means no choice. It is sent to the server as "-1" and checked by onViewClick before a
     * lower popup opens.
     */
    private int stage_id = -1;
    private int grade_id = -1;
    private int subject_id = -1;
    /**
     * One-based page number for the next request.
     */
    private int page = 1;
    /**
     * The stage popup is built once in init; the grade and subject popups are replaced on each
     * stage or grade choice and are null until their options arrive.
     */
    private ChooseJieDuanPop chooseJieDuanPop1;
    private ChooseJieDuanPop chooseJieDuanPop2;
    private ChooseJieDuanPop chooseJieDuanPop3;
    /**
     * Ensures that only the first successful course response fills the stage popup, so later pages
     * and reloads leave it alone.
     */
    boolean isFirst = true;
    private int feeType = 1;
    private MathSpecialSearchParams searchParams;
    private Intent intent;
    private CourseListAdapter courseListAdapter;

    /**
     * Holds every loaded page in order; refresh and new filters clear it.
     */
    List<MoreCourseListResponse.DataBean.CourseBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * Keeps the params and fee type in the arguments Bundle so they come back if the fragment is
     * recreated; the params must be Serializable.
     */
    public static LiveFragment getInstance(MathSpecialSearchParams mathSpecialSearchParams, int feeType) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", mathSpecialSearchParams);
        bundle.putInt("feeType", feeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Assumes creation through getInstance, since a bare constructor leaves the arguments
        // null.
        Bundle bundle = getArguments();
        searchParams = (MathSpecialSearchParams) bundle.getSerializable("params");
        feeType = bundle.getInt("feeType");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseListAdapter = new CourseListAdapter(getActivity());
        rv.setAdapter(courseListAdapter);
        chooseJieDuanPop1 = new ChooseJieDuanPop(getActivity());
        chooseJieDuanPop1.setListener(this);
        getCourseList();
    }

    @Override
    protected void addListeners() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the fetch, so page 1 replaces the
                // old rows instead of being appended to them.
                page = 1;
                datas.clear();
                courseListAdapter.notifyDataSetChanged();
                getCourseList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; onError moves it back.
                page++;
                getCourseList();
            }
        });
    }

    public void getCourseList() {
        Map<String, String> params = new HashMap<>();
        // Every id goes out as a string, and unset ones go out as "-1". For example, after
        // choosing stage 3 only, the request carries stage_id=3, grade_id=-1 and subject_id=-1.
        params.put("stage_id", stage_id + "");
        params.put("page", page + "");
        params.put("cate_id", searchParams.getCate_id());//分类ID
        params.put("sub_cat_id", searchParams.getSub_cat_id());//二级分类ID
        params.put("sj_type", searchParams.getSj_type());//试卷类型
        params.put("free_type", feeType + "");//课程收费情况
        params.put("grade_id", grade_id + "");//年级ID
        params.put("subject_id", subject_id + "");//科目ID
        OkGo.post(Url.COURSE_LIST_MORE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Both indicators are finished because this one callback serves refresh, load-more
                // and filter reloads alike.
                srl.finishLoadMore();
                srl.finishRefresh();
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Any other status leaves datas and the views as they were.
                    if (status == 1) {
                        Gson gson = new Gson();
                        MoreCourseListResponse moreCourseListResponse = gson.fromJson(s, MoreCourseListResponse.class);
                        List<MoreCourseListResponse.DataBean.CourseBean> course = moreCourseListResponse.data.course;
                        // New rows are appended to earlier pages, and the adapter is handed the
                        // same growing list.
                        datas.addAll(course);
                        courseListAdapter.setData(datas);
                        // The empty view appears only when the whole accumulated list is empty, so
                        // an empty later page keeps the earlier rows on screen.
                        if (datas.size() <= 0) {
                            ldl.showEmpty();
                        } else {
                            ldl.showSuccess();
                        }
                        if (isFirst) {
                            List<MoreCourseListResponse.DataBean.StagesBean> stages = moreCourseListResponse.data.stages;
                            chooseJieDuanPop1.setData(stages, 1);
                            isFirst = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                srl.finishLoadMore();
                srl.finishRefresh();
                loadingDialog.dismiss();
                // A failed load-more asks for the same page next time.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void chooseStage(int id, String name, int position) {
        page = 1;
        datas.clear();
        courseListAdapter.notifyDataSetChanged();
        if (position == 1) {
            stage_id = id;
            grade_id = -1;
            subject_id = -1;
            tvJieduan.setText(name);
            // The previous stage's grades are not offered while this stage's are asked for.
            chooseJieDuanPop2 = null;
            // This request runs alongside getCourseList, and both dismiss the loading dialog, so
            // the dialog closes as soon as the first of them returns.
            jieDuanToGrades(id);
        } else if (position == 2) {
            grade_id = id;
            subject_id = -1;
            tvNianji.setText(name);
            chooseJieDuanPop3 = null;
            gradesToKemu(id);
        } else if (position == 3) {
            subject_id = id;
            tvKemu.setText(name);
        }
        loadingDialog.show();
        getCourseList();
    }

    public void jieDuanToGrades(int stageId) {
        Map<String, String> params = new HashMap<>();
        params.put("stage_id", stageId + "");
        OkGo.post(Url.GET_GRADES_BY_STAGE_ID).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                MoreCourseListResponse moreCourseListResponse = gson.fromJson(s, MoreCourseListResponse.class);
                if (moreCourseListResponse.status == 1) {
                    // A fresh grade popup is built for each stage, and it is only reachable once
                    // this request succeeds.
                    chooseJieDuanPop2 = new ChooseJieDuanPop(getActivity());
                    chooseJieDuanPop2.setListener(LiveFragment.this);
                    List<MoreCourseListResponse.DataBean.StagesBean> grades = moreCourseListResponse.data.grades;
                    chooseJieDuanPop2.setData(grades, 2);
                    // The grade and subject labels go back to their prompts because chooseStage
                    // already cleared those choices.
                    tvNianji.setText("选择年级");
                    tvKemu.setText("选择科目");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    public void gradesToKemu(int gradeId) {
        Map<String, String> params = new HashMap<>();
        params.put("grade_id", gradeId + "");
        OkGo.post(Url.GET_SUBJECTS_BY_GRADE_ID).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                MoreCourseListResponse moreCourseListResponse = gson.fromJson(s, MoreCourseListResponse.class);
                if (moreCourseListResponse.status == 1) {
                    // A fresh subject popup is built for each grade, and it is only reachable once
                    // this request succeeds.
                    chooseJieDuanPop3 = new ChooseJieDuanPop(getActivity());
                    chooseJieDuanPop3.setListener(LiveFragment.this);
                    List<MoreCourseListResponse.DataBean.StagesBean> subjects = moreCourseListResponse.data.subjects;
                    chooseJieDuanPop3.setData(subjects, 3);
                    tvKemu.setText("选择科目");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @OnClick({R.id.ll_choose_jieduan, R.id.ll_choose_nianji, R.id.ll_choose_kemu})
    public void onViewClick(View view) {
        // The @OnClick annotation routes taps on the three filter bars here, and each popup drops
        // down below line.
        switch (view.getId()) {
            case R.id.ll_choose_jieduan:
                chooseJieDuanPop1.showAsDropDown(line);
                break;
            case R.id.ll_choose_nianji:
                // A grade list exists only for a chosen stage, so the user is asked to pick a
                // stage first.
                if (stage_id == -1) {
                    showToast("请先选择阶段");
                    return;
                }
                // The stage's grades have not come, or their request failed: no popup.
                if (chooseJieDuanPop2 == null) return;
                chooseJieDuanPop2.showAsDropDown(line);
                break;
            case R.id.ll_choose_kemu:
                // A subject list exists only for a chosen grade, so the user is asked to pick a
                // grade first.
                if (grade_id == -1) {
                    showToast("请先选择年级");
                    return;
                }
                if (chooseJieDuanPop3 == null) return;
                chooseJieDuanPop3.showAsDropDown(line);
                break;
        }
    }
}
