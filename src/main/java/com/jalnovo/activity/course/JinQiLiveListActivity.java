/*
 * Shows a paged list of upcoming live courses loaded from the server with a signed POST request.
 * initData shows the loading dialog, starts the first request, then sets up the list, adapter and
 * empty-state layout; the reply comes later through the callback in getCourseList. Pull-to-refresh
 * resets the page and clears the shared datas list, and load-more moves to the next page. Every
 * reply, whichever gesture asked for it, stops both refresh animations and the dialog, appends the
 * parsed rows to datas, and hands the whole list to the adapter.
 */
package com.jalnovo.activity.course;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.MyCourseListAdapter;
import com.jalnovo.mode.CourseHomeListResponse;
import com.jalnovo.mode.MyCourseListResponse;
import com.jalnovo.utils.SignUtil;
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

/**
 * @Desc 近期直播列表
 */

public class JinQiLiveListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvMycourse;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private MyCourseListAdapter myCourseListAdapter;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    /**
     * Server page number, starting at 1. Refresh resets it to 1, and load-more increments it
     * before requesting and takes it back if the request fails.
     */
    private int page = 1;
    /**
     * Rows from every page loaded since the last refresh, in server order; the same list object is
     * passed to the adapter after each successful reply.
     */
    List<MyCourseListResponse.DataBean> datas = new ArrayList<>();
    private CourseHomeListResponse.DataBean dataBean;

    @Override
    protected void initData() {
        tvTitle.setText("近期直播");
        loadingDialog.show();
        // The request starts before the list and adapter are set up; its answer comes later.
        getCourseList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMycourse.setLayoutManager(linearLayoutManager);
        myCourseListAdapter = new MyCourseListAdapter(this);
        rvMycourse.setAdapter(myCourseListAdapter);
        //缺省页
        ldl.setBindView(rvMycourse);

    }

    @Override
    protected void setListener() {
        //刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request keeps the refreshed first page from being appended
                // after the old pages, and notifying at once stops the list from showing stale
                // rows while it waits.
                page = 1;
                datas.clear();
                myCourseListAdapter.notifyDataSetChanged();
                getCourseList();
            }
        });

        //加载更多
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out, so a failed load-more must
                // undo it in onError.
                page++;
                getCourseList();
            }
        });
    }

    /**
     * 获取近期直播列表
     */
    public void getCourseList() {
        Map map = new HashMap();
        map.put("user_id", getLoginUserId());
        map.put("page", page + "");
        // The signature is computed from the map while it holds only user_id and page, and only
        // then put into it.
        map.put("sign", SignUtil.sign(map, this));
        OkGo.post(Url.COURSE_RECENT)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Both finish calls run on every reply, so one callback serves the first
                        // load, a refresh and a load-more alike.
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        MyCourseListResponse myCourseListResponse = gson.fromJson(s, MyCourseListResponse.class);
                        // Only status 1 is handled; any other status leaves the list, the page and
                        // the empty-state view as they were.
                        if (myCourseListResponse.status == 1) {
                            List<MyCourseListResponse.DataBean> data = myCourseListResponse.data;
                            // Pages accumulate; for example, 10 rows already shown plus a page of
                            // 10 gives a list of 20.
                            datas.addAll(data);
                            myCourseListAdapter.setData(datas);
                            // The empty view depends on the total, so a later page that comes back
                            // with no rows still leaves the earlier rows visible.
                            if (datas.size() <= 0) {
                                ldl.showEmpty();
                            } else
                                ldl.showSuccess();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        srl.finishLoadMore();
                        srl.finishRefresh();
                        loadingDialog.dismiss();
                        // Takes back the load-more increment, but never goes below 1; for example,
                        // if the request for page 3 fails, page returns to 2 and the next
                        // load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected int setContent() {
        return R.layout.activity_live_openclass;
    }
}
