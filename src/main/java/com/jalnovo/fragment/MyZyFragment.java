/*
 * Loads a list from the MY_ZY endpoint into a RecyclerView through MyZyAdapter. It reuses the
 * course-list layout and the MyKbResponse reply shape. init wires the adapter, shows loadingDialog
 * and calls getData. The callback always dismisses the dialog, and only a status of 1 updates the
 * adapter and switches ldl to empty or success.
 */
package com.jalnovo.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.adapter.MyZyAdapter;
import com.jalnovo.mode.MyKbResponse;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZyFragment extends BaseFragment {
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.rv_kb)
    RecyclerView rvKb;
    private MyZyAdapter myZyAdapter;
    private int type;

    @Override
    protected int getLayoutId() {
        // This is the same layout MyKbFragment uses, which is why the bound ids are ldl and rv_kb.
        return R.layout.fragment_my_kb;
    }

    @Override
    protected void init() {
        rvKb.setLayoutManager(new LinearLayoutManager(getActivity()));
        myZyAdapter = new MyZyAdapter(getActivity());
        rvKb.setAdapter(myZyAdapter);
        ldl.setBindView(rvKb);
        loadingDialog.show();
        getData();

    }

    private void getData() {
        OkGo.post(Url.MY_ZY).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        // The reply is parsed as MyKbResponse and kept only in a local variable.
                        // Unlike MyKbFragment, no tap listener is attached that would read it
                        // later.
                        MyKbResponse myZyResponse = new Gson().fromJson(s, MyKbResponse.class);
                        List<MyKbResponse.DataBean.CoursesBean> courses = myZyResponse.data.courses;
                        myZyAdapter.setData(courses);
                        // Zero items show the empty state, and any positive count shows the list.
                        if (courses.size() <= 0) {
                            ldl.showEmpty();
                        } else {
                            ldl.showSuccess();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
    protected void addListeners() {

    }

    /**
     * Reloads without showing loadingDialog; the callback's dismiss still runs.
     */
    public void refresh() {
        getData();
    }
}
