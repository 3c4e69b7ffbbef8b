/*
 * Lists the comments of the course passed in the "courseDetail" extra, one 1-based page per
 * request. Comments are collected in datas, which the adapter receives. Pull-to-refresh clears the
 * list and reloads page 1, and load-more requests the next page. On success, the response's
 * comments are appended and ldl shows either the empty or the loaded state. On failure, both
 * refresh indicators are stopped.
 */
package com.jalnovo.activity.comment;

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
import com.jalnovo.adapter.UserCommentListAdapter;
import com.jalnovo.mode.CommentCourseResponse;
import com.jalnovo.mode.CourseDetailResponse;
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

public class UserCommentListActivity extends BaseActivity {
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
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CourseDetailResponse.DataBean.CourseBean courseDetail;
    /**
     * The page number is 1-based. Refresh resets it to 1 and load-more increments it before the
     * request; a load-more that fails or is refused takes it back.
     */
    private int page = 1;
    /**
     * Collects every page loaded since the last refresh, and is passed to the adapter after each
     * successful load.
     */
    List<CommentCourseResponse.DataBean.CommentsBean> datas = new ArrayList<CommentCourseResponse.DataBean.CommentsBean>();
    private UserCommentListAdapter userCommentListAdapter;

    @Override
    protected void initData() {
        tvTitle.setText("查看评价");
        courseDetail = (CourseDetailResponse.DataBean.CourseBean) getIntent().getSerializableExtra("courseDetail");

        // The request goes out before the adapter is created below; onSuccess calls setData, so
        // the adapter must be set up by then.
        loadingDialog.show();
        getMyCommentList();

        rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        userCommentListAdapter = new UserCommentListAdapter(this);
        rvCommentList.setAdapter(userCommentListAdapter);

        // Ties ldl to the list so its showEmpty and showSuccess calls act on this view.
        ldl.setBindView(rvCommentList);
    }

    @Override
    protected void setListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and redrawn before the request, so old rows disappear even
                // if page 1 fails to load.
                page = 1;
                datas.clear();
                userCommentListAdapter.notifyDataSetChanged();
                getMyCommentList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, page becomes 3 before the request; if that
                // request fails, page goes back to 2.
                page++;

                getMyCommentList();
            }
        });
    }

    private void getMyCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseDetail.id + "");
        map.put("page", page + "");
        OkGo.<String>post(Url.COMMENT_LIST)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        loadingDialog.dismiss();
                        // Both are finished whichever gesture started the request, since one
                        // callback serves refresh and load-more.
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                CommentCourseResponse commentCourseResponse = new Gson().fromJson(response, CommentCourseResponse.class);

                                List<CommentCourseResponse.DataBean.CommentsBean> comments = commentCourseResponse.data.comments;
                                datas.addAll(comments);
                                userCommentListAdapter.setData(datas);

                                // Checks the accumulated list, not the new page, so an empty later
                                // page keeps the loaded state and only an empty first page shows
                                // the empty view.
                                if (datas.size() <= 0) {
                                    ldl.showEmpty();
                                } else {
                                    ldl.showSuccess();
                                }
                            } else if (page > 1) {
                                page--;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected int setContent() {
        return R.layout.activity_user_commentlist;
    }
}
