/*
 * Shows the records returned by Url.MY_BM in a vertical list. initData posts the token, puts the
 * reply's bm list into SignRecordListAdapter, and switches the LoadDataLayout to its empty or
 * content state. The screen also listens on the default EventBus for the string
 * "refreshSignDetail" and reloads when it arrives. It registers in initData and unregisters in
 * onDestroy.
 */
package com.jalnovo.activity.mine;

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
import com.jalnovo.adapter.SignRecordListAdapter;
import com.jalnovo.mode.SignRecordListResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignRecordListActivity extends BaseActivity {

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
    @BindView(R.id.rv_sign_list)
    RecyclerView rvSignList;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    private SignRecordListAdapter signRecordListAdapter;

    @Override
    protected int setContent() {
        return R.layout.activity_sign_recordlist;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Registered before the first request, so a refresh event posted while it is in flight
        // still triggers a reload.
        EventBus.getDefault().register(this);
        tvTitle.setText("报名记录");
        rvSignList.setLayoutManager(new LinearLayoutManager(this));
        signRecordListAdapter = new SignRecordListAdapter(this);
        rvSignList.setAdapter(signRecordListAdapter);
        getRecordList();
    }

    @Subscribe
    public void refreshSignDetail(String signDetail) {
        if ("refreshSignDetail".equals(signDetail)) {
            getRecordList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On status 1 the adapter gets the new list first. The layout then shows its empty state for
     * zero items and the list otherwise. Other statuses leave the previous state on screen.
     */
    public void getRecordList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        OkGo.<String>post(Url.MY_BM)
                .params(map)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        SignRecordListResponse signRecordListResponse = new Gson().fromJson(body, SignRecordListResponse.class);
                        if (signRecordListResponse.status == 1) {
                            List<SignRecordListResponse.DataBean.BmBean> bm = signRecordListResponse.data.bm;
                            signRecordListAdapter.setData(bm);
                            if (bm.size() <= 0) {
                                ldl.showEmpty();
                            } else {
                                ldl.showSuccess();
                            }
                        }
                    }
                });
    }
}
