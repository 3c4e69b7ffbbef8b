/*
 * Lists the orders the MY_ORDER endpoint returns for status "3" in an always-expanded
 * ExpandableListView and lets the user delete them. OrderGuoqiAdapter reports a delete through
 * DeleteOrderListener to delete. delete shows loadingDialog and calls deleteOrder, which posts a
 * signed request to DEL_ORDER and, on status 1, calls orderList again to refresh the list. Each
 * response callback dismisses loadingDialog.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.OrderGuoqiAdapter;
import com.jalnovo.mode.MyOrderResponse;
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

public class OrderGuoqiFragment extends BaseFragment implements OrderGuoqiAdapter.DeleteOrderListener {
    @BindView(R.id.lv_payed)
    ExpandableListView lvPayed;
    private OrderGuoqiAdapter orderGuoqiAdapter;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_successed;
    }


    @Override
    protected void init() {
        // The request starts before the adapter exists. Its callback uses orderGuoqiAdapter, so
        // the assignment below must happen before the reply arrives.
        orderList();
        orderGuoqiAdapter = new OrderGuoqiAdapter(getActivity());
        orderGuoqiAdapter.setListener(this);
        lvPayed.setAdapter(orderGuoqiAdapter);
        ldl.setBindView(lvPayed);

    }

    @Override
    protected void addListeners() {

        // Consuming the group click keeps the default collapse from running, so the groups
        // expanded in orderList stay open.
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
        // Status "3" is the only difference from the requests in NoPayFragment ("2") and
        // PaySuccessedFragment ("1").
        params.put("status", "3");
        OkGo.post(Url.MY_ORDER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        MyOrderResponse myOrderResponse = new Gson().fromJson(s, MyOrderResponse.class);
                        if (myOrderResponse.status == 1) {
                            List<MyOrderResponse.DataBean.OrdersBean> orders = myOrderResponse.data.orders;
                            orderGuoqiAdapter.setData(orders);
                            if (orders.size() <= 0) {
                                ldl.showEmpty();
                            } else {
                                ldl.showSuccess();
                            }
                            // Expands groups 0 to size minus 1, one per order; after a deletion
                            // this runs again on the refreshed list.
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
    public void delete(String id) {
        loadingDialog.show();
        deleteOrder(id);
    }

    /**
     * The list request sends token, but this one sends user_id and order_id plus a sign.
     */
    public void deleteOrder(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getUserId());
        params.put("order_id", id);
        // SignUtil.sign receives the map before the put runs, so the signature covers only user_id
        // and order_id and not the sign entry itself.
        params.put("sign", SignUtil.sign(params, getActivity()));
        OkGo.post(Url.DEL_ORDER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // The reply is mapped to MyOrderResponse only to read status; no data from
                        // it is used.
                        MyOrderResponse myOrderResponse = new Gson().fromJson(s, MyOrderResponse.class);
                        if (myOrderResponse.status == 1) {
                            // On status 1 the list is fetched again so the deleted order
                            // disappears. Any other status leaves the list unchanged and shows no
                            // message.
                            orderList();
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
