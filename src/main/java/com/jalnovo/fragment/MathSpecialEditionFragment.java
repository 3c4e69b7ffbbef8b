/*
 * Shows special-edition categories in a two-column grid under a fixed title, with the back area
 * hidden. init sets up the grid over the shared dataSource list and then posts to GET_ZB_CATE
 * through a DialogCallback built with the fragment's context. On success the reply is parsed and
 * the list is refilled in place, so the adapter, which holds the same list, only needs notifying.
 * The order matters: the adapter and its list must exist before the request can return.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.adapter.MathSpecialAdapter;
import com.jalnovo.mode.MathSpcial.MathSpecialCatesModel;
import com.jalnovo.mode.MathSpcial.MathSpecialDataModel;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.widget.GridItemDecoration;
import com.hjq.gson.factory.GsonFactory;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MathSpecialEditionFragment extends BaseFragment {
    @BindView(R.id.mathSpecialRv)
    RecyclerView mathSpecialRv;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private MathSpecialAdapter specialAdapter;
    /**
     * The adapter is created over this instance, so it is cleared and refilled, never reassigned.
     */
    private List<MathSpecialCatesModel> dataSource = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_math_special_edition;
    }

    @Override
    protected void init() {
        llBack.setVisibility(View.GONE);
        tvTitle.setText("数学中考");
        specialAdapter = new MathSpecialAdapter(getContext(), dataSource);
        mathSpecialRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The decoration is given 15 and added once, in init, next to the two-column layout.
        mathSpecialRv.addItemDecoration(new GridItemDecoration(15));
        mathSpecialRv.setAdapter(specialAdapter);

        // The map is empty, so the post sends no form parameters.
        Map<String, String> params = new HashMap<>();
        OkGo.<String>post(Url.GET_ZB_CATE)
                .params(params)
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        MathSpecialDataModel specialDataModel = GsonFactory.getSingletonGson().fromJson(body, MathSpecialDataModel.class);
                        // Nothing changes unless status is 1 and both data and its cates list are
                        // non-null; a failed or empty reply keeps the current grid contents.
                        if (specialDataModel.status == 1 && specialDataModel.getData() != null && specialDataModel.getData().getCates() != null) {
                            dataSource.clear();
                            dataSource.addAll(specialDataModel.getData().getCates());
                            // The guard skips the refresh if the adapter field is still null when
                            // the callback runs.
                            if (specialAdapter != null) {
                                specialAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void addListeners() {

    }
}
