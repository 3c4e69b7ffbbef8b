/*
 * Drives the course home screen. It posts the selected stage_id to the course endpoint and fills
 * the banner, category grid, stage picker, expandable course list and two feature images from the
 * parsed response. The first load runs from init(), and later ones run on pull-to-refresh or when
 * a stage is picked in the drop-down grid, which calls back through chooseClass. The last
 * successful response is kept in courseHomeListResponse so category clicks can read ids from it,
 * and a shared loading dialog is shown before programmatic loads and dismissed by the request
 * callback.
 */
package com.jalnovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.MainActivity;
import com.jalnovo.R;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements GvChooseProvinceAdapter.ChooseProvinceListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_input)
    TextView tvInput;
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
    RoundedImageView ivZt1;
    @BindView(R.id.iv_zt2)
    RoundedImageView ivZt2;
    @BindView(R.id.tv_mycourse)
    TextView tvMycourse;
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
     * Sent as the stage_id form field on every load. It starts at 0 and is replaced by the picked
     * position in chooseClass.
     */
    private int stage_id;//分类id

    /**
     * Feeds the stage drop-down. Its data is replaced on each successful load, and it reports
     * picks back to this fragment through chooseClass.
     */
    private GvChooseProvinceAdapter gvChooseProvinceAdapter;
    private CurseHomeAdapter curseHomeAdapter;
    /**
     * Null until the first successful load. The category grid reads ids from it, and it cannot be
     * clicked before then because that grid only gets its adapter inside the same success branch.
     */
    private CourseHomeResponse courseHomeListResponse;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void init() {
        // Only pull-to-refresh is used here; loading more at the bottom is turned off.
        srl.setEnableLoadMore(false);
        gvChooseProvinceAdapter=new GvChooseProvinceAdapter(getActivity());
        gvType.setAdapter(gvChooseProvinceAdapter);
        gvChooseProvinceAdapter.setListener(this);
        // The dialog is shown before the request and dismissed in the callback after any
        // response, whatever its status or body, and on a failure.
        loadingDialog.show();
        // The request completes asynchronously, so the course list adapter created just below is
        // in place before the success callback calls setData on it.
        getHomeList();
        curseHomeAdapter = new CurseHomeAdapter(getActivity());
        lvCourse.setAdapter(curseHomeAdapter);
    }

    /**
     * Skips the banner when the fragment is detached or its activity is destroyed, which can
     * happen if the response arrives after the user has left. Binding the banner to the activity
     * lifecycle lets it pause and resume with the activity.
     */
    private void initBanner(List<CourseHomeResponse.DataBean.BannerBean> list) {
        if (getActivity()==null||getActivity().isDestroyed()) {
            return;
        }
        banner.addBannerLifecycleObserver(getActivity()).setAdapter(new ImageAdapter(getActivity(), list))
                .setIndicator(new CircleIndicator(getActivity())).start();
    }

    public void getHomeList() {
        Map<String, String> map = new HashMap<>();
        // The int is sent as text, so the first load sends "0" and a later pick of position 3
        // sends "3".
        map.put("stage_id",stage_id+"");
        OkGo.post(Url.COURSE).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Runs before parsing so the refresh spinner stops even when the status is not 1
                // or the body is not JSON.
                srl.finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Any other status leaves every view and courseHomeListResponse as they were
                    // from the previous load.
                    if (status == 1) {
                        Gson gson = new Gson();
                        courseHomeListResponse = gson.fromJson(s, CourseHomeResponse.class);
                        List<CourseHomeResponse.DataBean.BannerBean> banner = courseHomeListResponse.data.banner;
                        List<CourseHomeResponse.DataBean.Course2Bean> course2Beans = courseHomeListResponse.data.course2;
                        initBanner(banner);
                        curseHomeAdapter.setData(courseHomeListResponse.data.course_list);
                        gvChooseProvinceAdapter.setData(courseHomeListResponse.data.stages);
                        gridView.setAdapter(new GvCourseAdapter(getActivity(), courseHomeListResponse.data.course_cate));
                        // Hidden on every successful load, so its click target in onViewClick is
                        // only reachable before the first response.
                        llMoreCourse.setVisibility(View.GONE);
                        // One entry shows only the first image, and two show both. Zero or more
                        // than two hide both, so a list of 3 shows nothing.
                        if (course2Beans.size() == 1) {
                            ivZt1.setVisibility(View.VISIBLE);
                            ivZt2.setVisibility(View.GONE);
                            // Glide rejects a destroyed activity, so images are only requested
                            // while the host is alive.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                Glide.with(getActivity()).load(course2Beans.get(0).photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).
                                        placeholder(R.mipmap.ic_zhanweitu)).into(ivZt1);
                            }
                        } else if (course2Beans.size() == 2) {
                            ivZt1.setVisibility(View.VISIBLE);
                            ivZt2.setVisibility(View.VISIBLE);
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                Glide.with(getActivity()).load(course2Beans.get(0).photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).
                                        placeholder(R.mipmap.ic_zhanweitu)).into(ivZt1);
                                Glide.with(getActivity()).load(course2Beans.get(1).photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).
                                        placeholder(R.mipmap.ic_zhanweitu)).into(ivZt2);
                            }
                        } else {
                            ivZt1.setVisibility(View.GONE);
                            ivZt2.setVisibility(View.GONE);
                        }
                        // Expands every group that was just handed to the adapter. Together with
                        // the group click handler that consumes clicks, this keeps all groups
                        // open.
                        for (int i = 0; i < courseHomeListResponse.data.course_list.size(); i++) {
                            lvCourse.expandGroup(i);
                        }
                    }
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Stops the spinner just as the success path does, so a network failure does not
                // leave the refresh gesture hanging.
                super.onError(call, response, e);
                srl.finishRefresh();
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void addListeners() {
        lvCourse.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so users cannot collapse the groups that
                // getHomeList expands.
                return true;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first cell switches the main activity to tab 0 instead of opening a list.
                // Every other cell passes the stage and category ids found at the same index of
                // course_cate.
                if (position == 0) {
                    ((MainActivity) getActivity()).setCurrentTab(0);
                } else {
                    intent = new Intent(getActivity(), LiveListActivity.class);
                    intent.putExtra("stage_id", courseHomeListResponse.data.course_cate.get(position).stage_id);
                    intent.putExtra("cate_id", courseHomeListResponse.data.course_cate.get(position).id);
                    startActivity(intent);
                }
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads with the current stage_id but does not show the loading
                // dialog, since the refresh header already shows progress.
                getHomeList();
            }
        });
        rlClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stage drop-down. The class name label in onViewClick toggles it the
                // same way.
                if (llTypeList.getVisibility() == View.GONE) {
                    llTypeList.setVisibility(View.VISIBLE);
                } else {
                    llTypeList.setVisibility(View.GONE);
                }
            }
        });
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the area below the drop-down closes it without picking a stage.
                llTypeList.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.ll_more_course, R.id.iv_zt1, R.id.iv_zt2,R.id.tv_input,R.id.tv_mycourse,R.id.tv_class_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_more_course:
                Intent intent = new Intent(getActivity(), LiveListActivity.class);
                // Opens the list with fixed values of stage 0 and category 2 rather than the
                // currently selected stage.
                intent.putExtra("stage_id", 0);
                intent.putExtra("cate_id", 2);
                startActivity(intent);
                break;
            // The first feature image selects tab 1 and the second selects tab 0.
            case R.id.iv_zt1:
                ((MainActivity) getActivity()).setCurrentTab(1);
                break;
            case R.id.iv_zt2:
                ((MainActivity) getActivity()).setCurrentTab(0);
                break;
            case R.id.tv_mycourse:
                // An empty or null user id counts as logged out and sends the user to login before
                // the course page can be reached.
                if(TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),MyCourseActivity.class));
                }
                break;
            case R.id.tv_input:
                Intent intent1=new Intent(getActivity(),SearchActivity.class);//跳转到搜索页
                Bundle bundle=new Bundle();
                // Passes an explicit null for searchParams, so the search screen opens with no
                // preset filter.
                bundle.putSerializable("searchParams",null);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.tv_class_name:
                if(llTypeList.getVisibility()==View.VISIBLE){
                    llTypeList.setVisibility(View.GONE);
                }else{
                    llTypeList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner's automatic paging while the fragment is not visible.
        banner.stop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment is destroyed.
        banner.destroy();
    }

    @Override
    public void chooseClass(int position, String className) {
        stage_id=position;
        llTypeList.setVisibility(View.GONE);
        tvClassName.setText(className);
        loadingDialog.show();
        getHomeList();
    }
}
