/*
 * Shows the orders the MY_ORDER endpoint returns for status "2" in an ExpandableListView, with
 * every group expanded. Group clicks are consumed, so groups cannot be collapsed by tapping. init
 * sends the request before creating the adapter, and the response callback then fills
 * orderNoPayAdapter and switches ldl between empty and success.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.OrderNoPayAdapter;
import com.jalnovo.mode.MyOrderResponse;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class NoPayFragment extends BaseFragment {
    @BindView(R.id.lv_payed)
    ExpandableListView lvPayed;
    private OrderNoPayAdapter orderNoPayAdapter;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_successed;
    }

    @Override
    protected void init() {
        // The request goes out before orderNoPayAdapter is assigned. Its callback calls
        // orderNoPayAdapter.setData, so the adapter has to exist by the time the reply is
        // delivered.
        orderList();
        orderNoPayAdapter = new OrderNoPayAdapter(getActivity());
        lvPayed.setAdapter(orderNoPayAdapter);
        ldl.setBindView(lvPayed);

    }

    @Override
    protected void addListeners() {
        // Returning true consumes the click, so the list's default expand and collapse toggle
        // never runs and the groups expanded in orderList stay open.
        lvPayed.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    public void orderList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // The same endpoint serves PaySuccessedFragment with "1" and OrderGuoqiFragment with "3";
        // only this value differs.
        params.put("status", "2");
        OkGo.post(Url.MY_ORDER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // The body goes straight to Gson, with no separate JSONObject status read
                        // as in the course fragments.
                        MyOrderResponse myOrderResponse = new Gson().fromJson(s, MyOrderResponse.class);
                        if (myOrderResponse.status == 1) {
                            List<MyOrderResponse.DataBean.OrdersBean> orders = myOrderResponse.data.orders;
                            orderNoPayAdapter.setData(orders);
                            if (orders.size() <= 0) {
                                ldl.showEmpty();
                            } else {
                                ldl.showSuccess();
                            }
                            // Expands each index from 0 to size minus 1, one per order; for
                            // example, 3 orders expand groups 0, 1 and 2.
                            for (int i = 0; i < orders.size(); i++) {
                                lvPayed.expandGroup(i);
                            }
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
