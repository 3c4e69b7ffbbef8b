/*
 * Shows a paged, filterable list of courses in an activity, with three cascading drop-down pickers
 * for jieduan, nianji and kemu. Every list load goes through getCourseList, which posts the
 * current filter ids and page, then appends the returned courses to datas. Pull-to-refresh starts
 * again at page 1, and load-more moves on to the next page. A pick in chooseStage clears the list
 * and the lower filters, fetches the next picker's choices with jieDuanToGrades or gradesToKemu,
 * and reloads the list. The first successful list response also supplies the jieduan picker's
 * entries.
 */
package com.jalnovo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.mine.MyCourseActivity;
import com.jalnovo.adapter.CourseListAdapter;
import com.jalnovo.dialog.ChooseJieDuanPop;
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

/**
 * Serves as the listener of all three pickers; each one reports its pick to chooseStage with its
 * own pickerType.
 */
public class LuBoFragment extends BaseActivity implements ChooseJieDuanPop.ChooseStageListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_mycourse)
    TextView tvMycourse;
    @BindView(R.id.ll_actionbar)
    LinearLayout llActionbar;
    @BindView(R.id.iv_jieduan_arrow)
    ImageView ivJieduanArrow;
    @BindView(R.id.ll_choose_jieduan)
    LinearLayout llChooseJieduan;
    @BindView(R.id.iv_nianji_arrow)
    ImageView ivNianjiArrow;
    @BindView(R.id.ll_choose_nianji)
    LinearLayout llChooseNianji;
    @BindView(R.id.iv_kemu_arrow)
    ImageView ivKemuArrow;
    @BindView(R.id.ll_choose_kemu)
    LinearLayout llChooseKemu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_jieduan)
    TextView tvJieduan;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.tv_kemu)
    TextView tvKemu;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private Intent intent;


    /**
     * 学段弹窗
     */
    private ChooseJieDuanPop chooseJieDuanPop1;
    /**
     * 年级弹窗
     */
    private ChooseJieDuanPop chooseJieDuanPop2;
    /**
     * 科目弹窗
     */
    private ChooseJieDuanPop chooseJieDuanPop3;

    /**
     * Sent with every list request; nothing in this class changes it from 0.
     */
    private int cate_id = 0;
    /**
     * 学段id
     */
    private int stage_id = -1;
    /**
     * 年级id
     */
    private int grade_id = -1;
    /**
     * 科目id
     */
    private int subject_id = -1;

    /**
     * Page of the next list request, starting at 1; load-more raises it before asking, and a
     * failed request lowers it back.
     */
    private int page = 1;
    private CourseListAdapter courseListAdapter;
    /**
     * True until the first successful list response has filled the jieduan picker; later responses
     * leave that picker alone.
     */
    boolean isFirst = true;

    /**
     * 0 selects the COURSE_LIST_NEWS endpoint and any other value selects COURSE_UP_LIST_NEWS; the
     * value is set from the launching intent.
     */
    private int loadType = 0;
    private int sub_cat_id = 0;

    /**
     * All courses loaded so far across pages. The adapter is handed this same list, so each clear
     * must be followed by a notify to keep the view in step.
     */
    List<MoreCourseListResponse.DataBean.CourseBean> datas = new ArrayList<>();

    /**
     * Starts this activity with the extras that initData reads back; the keys "subCatId" and
     * "type" must match on both sides.
     */
    public static void showLuBoCourseList(Context context, int subCatid, int type) {
        Intent intent = new Intent(context, LuBoFragment.class);
        intent.putExtra("subCatId", subCatid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_lubo;
    }

    @Override
    protected void initData() {
        // Both extras default to 0, so a start without them loads from COURSE_LIST_NEWS and sends
        // sub_cat_id 0.
        sub_cat_id = getIntent().getIntExtra("subCatId", 0);
        loadType = getIntent().getIntExtra("type", 0);
        llBack.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        courseListAdapter = new CourseListAdapter(this);
        rv.setAdapter(courseListAdapter);
        // Only the jieduan picker exists at the start; the nianji and kemu pickers are built once
        // their choices arrive. It must exist before getCourseList returns, because the first
        // response fills it.
        chooseJieDuanPop1 = new ChooseJieDuanPop(this);
        chooseJieDuanPop1.setListener(this);
        getCourseList();
    }


    @Override
    protected void setListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list first, so the response
                // replaces what was shown instead of extending it.
                page = 1;
                datas.clear();
                courseListAdapter.notifyDataSetChanged();
                getCourseList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for page 3; if that fails, onError
                // sets page back to 2.
                page++;
                getCourseList();
            }
        });
    }

    @OnClick({R.id.tv_input, R.id.tv_mycourse, R.id.ll_choose_jieduan, R.id.ll_choose_nianji, R.id.ll_choose_kemu, R.id.ll_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input: {
                Intent intent = new Intent(this, com.jalnovo.activity.search.SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("searchParams", null);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            // An empty login user id sends the user to log in instead of opening their courses.
            case R.id.tv_mycourse:
                //我的课程
                if (TextUtils.isEmpty(getLoginUserId())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, MyCourseActivity.class));
                }
                break;
            case R.id.ll_choose_jieduan:
                chooseJieDuanPop1.showAsDropDown(line);
                break;
            case R.id.ll_choose_nianji:
                // -1 means no jieduan has been picked yet, so the nianji picker has nothing to
                // show.
                if (stage_id == -1) {
                    showToast("请先选择阶段");
                    return;
                }
                // The stage's grades have not come, or their request failed: no picker.
                if (chooseJieDuanPop2 == null) return;
                chooseJieDuanPop2.showAsDropDown(line);

                break;
            case R.id.ll_choose_kemu:
                // The kemu picker is gated on grade_id and not only on chooseJieDuanPop3 being
                // null. A new jieduan pick resets grade_id but leaves the old kemu picker in
                // place.
                if (grade_id == -1) {
                    showToast("请先选择年级");
                    return;
                }
                if (chooseJieDuanPop3 == null) return;
                chooseJieDuanPop3.showAsDropDown(line);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取课程列表
     */
    public void getCourseList() {
        // Every filter is sent as a string, with -1 for one not yet picked. Example: with only
        // jieduan id 3 chosen, the first page sends stage_id=3, page=1, grade_id=-1,
        // subject_id=-1, plus cate_id and sub_cat_id.
        Map<String, String> map = new HashMap<>();
        map.put("stage_id", "" + stage_id);
        map.put("page", "" + page);
        map.put("cate_id", "" + cate_id);
        map.put("grade_id", "" + grade_id);
        map.put("subject_id", "" + subject_id);
        map.put("sub_cat_id", "" + sub_cat_id);

        OkGo.post(loadType==0 ? Url.COURSE_LIST_NEWS : Url.COURSE_UP_LIST_NEWS).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Ends both the refresh and the load-more indicators, since either one may have
                // started this request.
                srl.finishLoadMore();
                srl.finishRefresh();
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        MoreCourseListResponse result = new Gson().fromJson(s, MoreCourseListResponse.class);
                        List<MoreCourseListResponse.DataBean.CourseBean> course = result.data.course;
                        // Appends, so a load-more page extends the list; refresh and chooseStage
                        // empty datas beforehand, so page 1 starts clean.
                        datas.addAll(course);
                        courseListAdapter.setData(datas);
                        // The empty view depends on the whole accumulated list, so an empty later
                        // page still shows the earlier results.
                        if (datas.size() <= 0) {
                            ldl.showEmpty();
                        } else {
                            ldl.showSuccess();
                        }
                        if (isFirst) {
                            chooseJieDuanPop1.setData(result.data.stages, 1);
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


    /**
     * Runs when any picker reports a pick: pickerType 1 is jieduan, 2 is nianji and 3 is kemu.
     * Each pick restarts paging, empties the list, clears every lower filter, then reloads the
     * list with the new ids.
     */
    @Override
    public void chooseStage(int id, String text, int pickerType) {
        //获取到选择的id和内容
        page = 1;
        datas.clear();
        courseListAdapter.notifyDataSetChanged();
        if (pickerType == 1) {
            stage_id = id;

            // A new jieduan invalidates any nianji and kemu picked under the old one.
            grade_id = -1;
            subject_id = -1;
            //选择了学段
            tvJieduan.setText(text);
            // The previous stage's grades are not offered while this stage's are asked for.
            chooseJieDuanPop2 = null;
            //根据学段选择年级
            jieDuanToGrades(stage_id);
        } else if (pickerType == 2) {
            grade_id = id;
            subject_id = -1;

            tvNianji.setText(text);
            // Dropped so the kemu row does nothing until the subjects for this nianji have
            // arrived.
            chooseJieDuanPop3 = null;
            //根据年级选择科目
            gradesToKemu(grade_id);


        } else if (pickerType == 3) {
            subject_id = id;
            //选择完科目之后
            tvKemu.setText(text);


        }
        // Shown for every pick; the list request's callbacks dismiss it.
        loadingDialog.show();
        //请求列表数据
        getCourseList();
    }


    /**
     * 根据学段选择年级
     */
    public void jieDuanToGrades(int id) {
        // Fetches the grades of the given jieduan and builds a fresh nianji picker from them. Only
        // a status of 1 creates the picker; otherwise the nianji row stays inert.
        Map<String, String> map = new HashMap<>();
        map.put("stage_id", "" + id);
        OkGo.post(Url.GET_GRADES_BY_STAGE_ID).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                MoreCourseListResponse result = new Gson().fromJson(s, MoreCourseListResponse.class);
                if (result.status == 1) {
                    chooseJieDuanPop2 = new ChooseJieDuanPop(LuBoFragment.this);
                    chooseJieDuanPop2.setListener(LuBoFragment.this);
                    chooseJieDuanPop2.setData(result.data.grades, 2);

                    // Resets both lower labels, since the grade and subject picked before no
                    // longer apply.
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


    /**
     * 根据年级选择科目
     */
    public void gradesToKemu(int id) {
        // Same pattern one level down: the subjects of a nianji fill a new kemu picker, and the
        // kemu label goes back to its prompt.
        Map<String, String> map = new HashMap<>();
        map.put("grade_id", "" + id);
        OkGo.post(Url.GET_SUBJECTS_BY_GRADE_ID).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                MoreCourseListResponse result = new Gson().fromJson(s, MoreCourseListResponse.class);
                if (result.status == 1) {
                    chooseJieDuanPop3 = new ChooseJieDuanPop(LuBoFragment.this);
                    chooseJieDuanPop3.setListener(LuBoFragment.this);
                    chooseJieDuanPop3.setData(result.data.subjects, 3);

                    tvKemu.setText("选择科目");

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

}
