/*
 * Lists the questions of one paper in a vertical RecyclerView and lets the adapter report
 * favourite taps back through the collect callback. The owner must call setData before the view is
 * initialised, because init hands the stored question list to the adapter. A tap posts the user
 * id, paper id and question id, with a signature, to the collect endpoint. On a status of 1, the
 * returned flag is written into the tapped item and only that row is redrawn.
 */
package com.jalnovo.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.adapter.WenTiListAdapter;
import com.jalnovo.mode.CollectResponse;
import com.jalnovo.mode.ShenLunResponse;
import com.jalnovo.utils.SignUtil;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class WenTiListFragment extends BaseFragment implements WenTiListAdapter.CollectListener {


    @BindView(R.id.rv_wenti)
    RecyclerView rvWenti;
    private List<ShenLunResponse.DataBean.TimusBean.TimuBean> timu;
    private String sj_id;
    private WenTiListAdapter wenTiListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenti;
    }

    @Override
    protected void init() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWenti.setLayoutManager(linearLayoutManager);
        // timu is still null here if setData was not called earlier.
        wenTiListAdapter = new WenTiListAdapter(getActivity(), timu);
        rvWenti.setAdapter(wenTiListAdapter);

        wenTiListAdapter.setListener(this);
    }

    public void setData(List<ShenLunResponse.DataBean.TimusBean.TimuBean> timu, String sj_id) {
        this.sj_id = sj_id;
        this.timu = timu;
    }

    @Override
    public void collect(String tk_id, int position) {
        collectTimu(tk_id, position);
    }

    public void collectTimu(final String tk_id, final int position) {

        Map<String, String> params = new HashMap<>();
        params.put("user_id", getUserId());
        params.put("sj_id", sj_id);
        params.put("tk_id", tk_id);
        // The signature is computed over the three fields already in the map and added last, so it
        // does not cover itself.
        params.put("sign", SignUtil.sign(params, getActivity()));

        OkGo.post(Url.COLLECT_TIMU)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        loadingDialog.dismiss();
                        CollectResponse collectResponse = new Gson().fromJson(s, CollectResponse.class);
                        if (collectResponse.status == 1) {

                            int is_collect = collectResponse.data.is_collect;
                            // position indexes the list as it was when the tap happened, and the
                            // response's is_collect replaces the old value.
                            timu.get(position).is_collect = is_collect;

                            wenTiListAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    @Override
    protected void addListeners() {

    }
}
