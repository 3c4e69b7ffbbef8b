/*
 * Shows a paged list of the user's courses for one category. getCourseList posts user_id, cate_id,
 * page and a signature, parses the JSON reply, and appends its rows to datas, which is then handed
 * to the adapter. The page field is the shared paging cursor: pull-to-refresh resets it to 1 and
 * clears datas, load-more advances it, and a failed request steps it back. setCateId has to be
 * called before init for the first request to use the category, because cate_id otherwise stays 0.
 */
package com.jalnovo.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.MyCourseListAdapter;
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

public class MyCourseFragment extends BaseFragment {

    @BindView(R.id.rv_mycourse)
    RecyclerView rvMycourse;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;

    private MyCourseListAdapter myCourseListAdapter;
    private int page = 1;
    /**
     * Stays 0 until setCateId is called, and is sent as a decimal string, so 5 becomes "5".
     */
    private int cate_id;

    /**
     * Accumulates the rows of every page received since the last refresh and is passed whole to
     * the adapter on each successful load.
     */
    List<MyCourseListResponse.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycourse;
    }

    @Override
    protected void init() {
        // The request starts before the adapter is created, yet its onSuccess calls
        // myCourseListAdapter, so this order depends on the response arriving only after init has
        // returned.
        getCourseList();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvMycourse.setLayoutManager(manager);
        myCourseListAdapter = new MyCourseListAdapter(getActivity());
        rvMycourse.setAdapter(myCourseListAdapter);
        ldl.setBindView(rvMycourse);
    }

    @Override
    protected void addListeners() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset the page and drop old rows first, otherwise the fresh first page would be
                // appended after stale data. The adapter holds this same list, so it is told.
                page = 1;
                datas.clear();
                myCourseListAdapter.notifyDataSetChanged();
                getCourseList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCourseList();
            }
        });
    }

    public void setCateId(int cate_id) {
        this.cate_id = cate_id;
    }

    public void getCourseList() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("cate_id", "" + cate_id);
        map.put("page", "" + page);
        // The signature is computed over user_id, cate_id and page before sign itself is added, so
        // it never covers its own value. Any new parameter must be put into the map above this
        // line if it is to reach SignUtil.sign.
        map.put("sign", SignUtil.sign(map, getActivity()));
        OkGo.post(Url.MY_COURSE).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {

                // Both finish calls run on every success because one callback serves the initial
                // load, a refresh and a load-more, and it does not track which of them started the
                // request.
                srl.finishRefresh();
                srl.finishLoadMore();
                loadingDialog.dismiss();
                MyCourseListResponse courseListResponse = new Gson().fromJson(body, MyCourseListResponse.class);
                // Any other status leaves datas, the page counter and the load state untouched.
                if (courseListResponse.status == 1) {
                    datas.addAll(courseListResponse.data);
                    myCourseListAdapter.setData(datas);
                    // Emptiness is judged on the whole accumulated list, so an empty later page
                    // keeps the earlier rows showing instead of switching to the empty view.
                    if (datas.size() <= 0) {
                        ldl.showEmpty();
                    } else {
                        ldl.showSuccess();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                srl.finishRefresh();
                srl.finishLoadMore();
                // A failed load-more asks for the same page next time.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
