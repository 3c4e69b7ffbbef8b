/*
 * Shows the orders the MY_ORDER endpoint returns for status "1" in an ExpandableListView whose
 * groups are all expanded and cannot be collapsed by tapping. init shows loadingDialog, sends the
 * request, then creates PaySuccessedAdapter and registers this fragment as its LiveListener. The
 * response callback dismisses the dialog and, on status 1, fills the adapter and switches ldl
 * between empty and success.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.PaySuccessedAdapter;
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

public class PaySuccessedFragment extends BaseFragment implements PaySuccessedAdapter.LiveListener {
    @BindView(R.id.lv_payed)
    ExpandableListView lvPayed;
    private PaySuccessedAdapter paySuccessedAdapter;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_successed;
    }

    @Override
    protected void init() {
        // Unlike NoPayFragment and OrderGuoqiFragment, the dialog is shown before the first
        // request, so the callback's dismiss closes a visible dialog.
        loadingDialog.show();
        payedOrderList();
        paySuccessedAdapter = new PaySuccessedAdapter(getActivity());
        lvPayed.setAdapter(paySuccessedAdapter);
        ldl.setBindView(lvPayed);
        paySuccessedAdapter.setListener(this);
    }

    @Override
    protected void addListeners() {
        // Returning true consumes the click, so the default expand and collapse toggle never runs
        // and the groups expanded in payedOrderList stay open.
        lvPayed.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }


    public void payedOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // Status "1" selects this fragment's orders from the endpoint that NoPayFragment queries
        // with "2" and OrderGuoqiFragment with "3".
        params.put("status", "1");
        OkGo.post(Url.MY_ORDER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // The whole body is mapped with Gson, and status is read from the mapped
                        // object rather than through a separate JSONObject.
                        MyOrderResponse myOrderResponse = new Gson().fromJson(s, MyOrderResponse.class);
                        if (myOrderResponse.status == 1) {
                            List<MyOrderResponse.DataBean.OrdersBean> orders = myOrderResponse.data.orders;
                            paySuccessedAdapter.setData(orders);
                            if (orders.size() <= 0) {
                                ldl.showEmpty();
                            } else {
                                ldl.showSuccess();
                            }
                            // One expandGroup call per order, for indices 0 to size minus 1; with
                            // an empty list the loop does not run.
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


    @Override
    public void onLive() {

    }
}
