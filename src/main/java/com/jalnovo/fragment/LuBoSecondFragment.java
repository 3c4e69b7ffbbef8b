/*
 * Shows a vertical list of course categories loaded from the server, in one of two modes picked by
 * the integer "loadType" argument. The mode chooses both the endpoint posted to and how the header
 * title is set. init binds an adapter to the shared dataSource list, then posts the request, and
 * the success callback refills that same list in place before notifying the adapter. For mode 0
 * the title is fixed in init; for any other mode setUserVisibleHint sets it from a stored
 * preference each time the page becomes visible.
 */
package com.jalnovo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.adapter.LuBoSecondAdapter;
import com.jalnovo.mode.HomeLuBoListModel;
import com.jalnovo.utils.Url;
import com.hjq.gson.factory.GsonFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LuBoSecondFragment extends BaseFragment {

    /**
     * Puts the mode in the fragment's arguments Bundle rather than a field, so init can read it
     * back with getArguments after the fragment is created.
     */
    public static LuBoSecondFragment getInstance(int loadType) {
        LuBoSecondFragment fragment = new LuBoSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("loadType", loadType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.luboHomeListRv)
    RecyclerView luboHomeListRv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private LuBoSecondAdapter secondAdapter;
    /**
     * 0 selects the first mode; every other value is treated as the second mode, both for the
     * endpoint and for the title.
     */
    private int loadType = 0;
    /**
     * The adapter keeps a reference to this exact list, so updates must clear and refill it rather
     * than assign a new list, or the adapter would keep showing the old one.
     */
    private List<HomeLuBoListModel.HomeLuBoListCatesModel> dataSource = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lubo_second;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        // Falls back to 0 when the key is absent from the Bundle.
        loadType = bundle.getInt("loadType", 0);
        if (loadType == 0) {
            tvTitle.setText("同步培优");
        }
        llBack.setVisibility(View.GONE);

        // The adapter also receives loadType, so its rows can follow the same mode.
        secondAdapter = new LuBoSecondAdapter(getContext(), dataSource, loadType);
        luboHomeListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        luboHomeListRv.setAdapter(secondAdapter);

        // For example, loadType 0 posts to COURSE_BIG_CATEGORY, while 1 or 2 post to
        // COURSE_UP_BIG_CATEGORY; the request carries no parameters.
        OkGo.<String>post(loadType == 0 ? Url.COURSE_BIG_CATEGORY : Url.COURSE_UP_BIG_CATEGORY).execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                HomeLuBoListModel homeLuBoListModel = GsonFactory.getSingletonGson().fromJson(body, HomeLuBoListModel.class);
                // The list is replaced only when status is 1 and both data and cates are non-null;
                // any other reply leaves the rows already shown unchanged.
                if (homeLuBoListModel.getStatus() == 1 && homeLuBoListModel.getData() != null && homeLuBoListModel.getData().getCates() != null) {
                    dataSource.clear();
                    dataSource.addAll(homeLuBoListModel.getData().getCates());
                    secondAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For mode 0 the title set in init is left alone; other modes refresh it on every show, so
        // a changed "TS_Name" preference appears the next time the page is shown.
        if (isVisibleToUser && loadType != 0) {
            String name = Prefs.with(getContext()).read("TS_Name");
            // An empty or missing stored name falls back to a fixed title.
            if (!TextUtils.isEmpty(name)) {
                tvTitle.setText(name);
            } else {
                tvTitle.setText("能力提升");
            }
        }
    }

    @Override
    protected void addListeners() {

    }
}
