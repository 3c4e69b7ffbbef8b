/*
 * Shows the course home screen. getHomeList posts the selected stage_id to Url.COURSE and parses
 * the reply with Gson; on status 1 it fills the banner, the category grid, the stage chooser, the
 * expandable course list and up to two featured images. init creates the adapters and starts the
 * first load, and pull-to-refresh or a stage picked in the chooser (chooseClass, via the adapter
 * listener) loads again. The last accepted response is kept in courseHomeListResponse, which the
 * grid and featured-image click handlers read. The chooser panel llTypeList is toggled by rl_class
 * and tv_class_name and closed by ll_bottom or by a choice.
 */
package com.jalnovo.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.LiveListActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.mine.MyCourseActivity;
import com.jalnovo.activity.search.SearchActivity;
import com.jalnovo.adapter.CurseHomeAdapter;
import com.jalnovo.adapter.GvChooseProvinceAdapter;
import com.jalnovo.adapter.GvCourseAdapter;
import com.jalnovo.adapter.ImageAdapter;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.utils.Url;
import com.jalnovo.widget.CustomGridView;
import com.jalnovo.widget.SuperExpandableListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment implements GvChooseProvinceAdapter.ChooseProvinceListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_mycourse)
    TextView tvMycourse;
    @BindView(R.id.ll_actionbar)
    LinearLayout llActionbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gridView)
    CustomGridView gridView;
    @BindView(R.id.lv_course)
    SuperExpandableListView lvCourse;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_more_course)
    LinearLayout llMoreCourse;
    @BindView(R.id.iv_zt1)
    ImageView ivZt1;
    @BindView(R.id.iv_zt2)
    ImageView ivZt2;
    @BindView(R.id.gv_type)
    GridView gvType;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_type_list)
    LinearLayout llTypeList;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    /**
     * Shared by the click handlers; each navigation builds a new Intent into it before starting
     * the activity.
     */
    private Intent intent;

    private CourseHomeResponse courseHomeListResponse;
    private CurseHomeAdapter curseHomeAdapter;
    private GvChooseProvinceAdapter gvChooseProvinceAdapter;
    /**
     * Stage sent with every home request. It starts at 0, so the first load sends "0"; choosing id
     * 3 in the chooser makes the next request send stage_id "3".
     */
    private int stage_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void init() {
        // getHomeList sends no paging parameter, so load-more is switched off and only
        // pull-to-refresh is wired up.
        srl.setEnableLoadMore(false);

        gvChooseProvinceAdapter = new GvChooseProvinceAdapter(getActivity());
        gvType.setAdapter(gvChooseProvinceAdapter);
        // The adapter calls back chooseClass when a stage is picked, which reloads the page for
        // that stage.
        gvChooseProvinceAdapter.setListener(this);

        // Dismissed at the end of onSuccess, after the status check, so a status other than 1
        // still closes it, and in onError.
        loadingDialog.show();
        // The request completes through a callback after init returns, so curseHomeAdapter,
        // created just below, exists by the time onSuccess hands it course_list.
        getHomeList();

        curseHomeAdapter = new CurseHomeAdapter(getActivity());
        lvCourse.setAdapter(curseHomeAdapter);

    }

    /**
     * 初始化品牌海报数据
     */
    private void initBanner(final List<CourseHomeResponse.DataBean.BannerBean> bannerList) {
        // Called on each accepted response, so the banner gets a new ImageAdapter over the latest
        // list and start() is called again.
        banner.setAdapter(new ImageAdapter(getActivity(), bannerList)).start();
    }

    /**
     * Builds the form parameters from stage_id and posts them; results arrive only through the
     * callback, and both of its paths stop the pull-to-refresh animation first.
     */
    public void getHomeList() {
        Map<String, String> map = new HashMap<>();
        map.put("stage_id", stage_id + "");
        OkGo.post(Url.COURSE).params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        srl.finishRefresh();
                        // Each successful response replaces courseHomeListResponse. The grid and
                        // featured-image click handlers read their items from it.
                        CourseHomeResponse result = new Gson().fromJson(body, CourseHomeResponse.class);

                        // A status other than 1 leaves courseHomeListResponse and every view
                        // showing what the previous accepted load put there.
                        if (result.status == 1) {
                            courseHomeListResponse = result;
                            final List<CourseHomeResponse.DataBean.BannerBean> bannerList = courseHomeListResponse.data.banner;
                            List<CourseHomeResponse.DataBean.Course2Bean> course2Bean = courseHomeListResponse.data.course2;
                            initBanner(bannerList);
                            curseHomeAdapter.setData(courseHomeListResponse.data.course_list);
                            // Stages come back with each response, so the chooser grid is
                            // refreshed together with the courses.
                            gvChooseProvinceAdapter.setData(courseHomeListResponse.data.stages);
                            // The grid gets a new adapter on course_cate, the same list the item
                            // click indexes, so grid position i is entry i of that list.
                            gridView.setAdapter(new GvCourseAdapter(getActivity(),
                                    courseHomeListResponse.data.course_cate));
                            // One entry shows only the first image, two show both and none hides
                            // both. More than two leave both image views as they were. The iv_zt2
                            // click reads course2.get(1), so that view is only visible while two
                            // entries exist.
                            if (course2Bean.size() == 1) {
                                ivZt1.setVisibility(View.VISIBLE);
                                ivZt2.setVisibility(View.GONE);
                                Glide.with(getActivity()).load(course2Bean.get(0).photo)
                                        .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                                        .into(ivZt1);

                            } else if (course2Bean.size() == 2) {
                                ivZt1.setVisibility(View.VISIBLE);
                                ivZt2.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(course2Bean.get(0).photo)
                                        .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                                        .into(ivZt1);
                                Glide.with(getActivity()).load(course2Bean.get(1).photo)
                                        .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                                        .into(ivZt2);
                            } else if (course2Bean.isEmpty()) {
                                ivZt1.setVisibility(View.GONE);
                                ivZt2.setVisibility(View.GONE);
                            }

                            // Expands each group of the course list just set, for example groups
                            // 0, 1 and 2 when course_list has three entries.
                            for (int i = 0; i < courseHomeListResponse.data.course_list.size(); i++) {
                                lvCourse.expandGroup(i);
                            }
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // After the base callback, the refresh animation and the loading dialog
                        // are both closed so the screen does not stay in a loading state.
                        super.onError(call, response, e);
                        srl.finishRefresh();
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void addListeners() {
        //品牌海报点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
        // Returning true marks the group click as handled, so ExpandableListView neither collapses
        // nor expands it and the groups opened in onSuccess stay open.
        lvCourse.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Position i indexes course_cate of the last accepted response; the grid only has items
        // after such a response, since its adapter is first set in onSuccess.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                intent = new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("stage_id", courseHomeListResponse.data.course_cate.get(i).stage_id);
                intent.putExtra("cate_id", courseHomeListResponse.data.course_cate.get(i).id);
                startActivity(intent);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads with the current stage_id; unlike chooseClass, it does not show the
                // loading dialog.
                getHomeList();
            }
        });
        // Toggles the stage chooser panel; the tv_class_name case in onViewClick toggles the same
        // panel the same way.
        rlClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llTypeList.getVisibility() == View.GONE) {
                    llTypeList.setVisibility(View.VISIBLE);
                } else {
                    llTypeList.setVisibility(View.GONE);
                }
            }
        });
        // Tapping ll_bottom closes the chooser panel without changing the stage.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llTypeList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One handler for all six listed views; the switch tells them apart by view id.
     */
    @OnClick({R.id.ll_more_course, R.id.iv_zt1, R.id.iv_zt2, R.id.tv_mycourse, R.id.tv_input, R.id.tv_class_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_zt1:
                // Only the id of the first course2 entry is copied into a fresh CourseBean, so the
                // detail screen receives no other fields from this list.
                intent = new Intent(getActivity(), CourseDetailActivity.class);
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean1 =
                        new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                courseBean1.id = courseHomeListResponse.data.course2.get(0).id;
                intent.putExtra("courseBean", courseBean1);
                startActivity(intent);
                break;
            case R.id.iv_zt2:
                // Same as iv_zt1, but uses the second course2 entry.
                intent = new Intent(getActivity(), CourseDetailActivity.class);
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean2 =
                        new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                courseBean2.id = courseHomeListResponse.data.course2.get(1).id;
                intent.putExtra("courseBean", courseBean2);
                startActivity(intent);
                break;
            case R.id.tv_mycourse:
                // TextUtils.isEmpty treats both a null and an empty user id as not logged in,
                // which sends the user to login instead of to their courses.
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyCourseActivity.class));
                }
                break;
            case R.id.ll_more_course:
                // Unlike the category grid click, these extras are fixed values and do not follow
                // the chosen stage_id.
                intent = new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("stage_id", 0);
                intent.putExtra("cate_id", 2);
                startActivity(intent);
                break;
            case R.id.tv_class_name:
                if (llTypeList.getVisibility() == View.VISIBLE) {
                    llTypeList.setVisibility(View.GONE);
                } else {
                    llTypeList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void chooseClass(int id, String name) {
        stage_id = id;
        llTypeList.setVisibility(View.GONE);
        tvClassName.setText(name);
        loadingDialog.show();
        getHomeList();
    }
}
