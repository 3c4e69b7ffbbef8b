/*
 * Builds a search screen: on start it posts to the hot-search URL and fills the flow layout with
 * one tappable chip per returned keyword. Pressing the keyboard's search action and tapping a chip
 * both end in goSearch. goSearch rejects blank input with a toast; otherwise it opens
 * SearchCourseListActivity with the keyword and whatever "searchParams" extra this screen was
 * launched with. The view fields are filled by SearchActivity_ViewBinding, and the cancel text
 * simply finishes the activity.
 */
package com.jalnovo.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.HotSearchResponse;
import com.jalnovo.mode.MathSpcial.MathSpecialSearchParams;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.flowlayout.FlowLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_actionbar)
    LinearLayout llActionbar;
    @BindView(R.id.fl_container)
    FlowLayout flContainer;
    /**
     * Fixed at 1, so the multiplications in createTextView give raw pixel values (19 * dp = 19 px
     * of horizontal padding) with no screen-density scaling.
     */
    int dp = 1;
    /**
     * Null when the caller supplied no "searchParams" extra; it is forwarded unchanged either way.
     */
    private MathSpecialSearchParams searchParamsModel;

    @Override
    protected int setContent() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // This extra, when given, is passed on to SearchCourseListActivity by goSearch under the same key.
        searchParamsModel = (MathSpecialSearchParams) getIntent().getSerializableExtra("searchParams");
        getHotSearch();

        Log.d("123", "123");
    }

    @Override
    protected void setListener() {
        etInput.setOnEditorActionListener(this);
    }


    /**
     * Posts with no parameters. Only onSuccess is overridden: it dismisses the inherited
     * loadingDialog and appends chips in the order the server returned the keywords.
     */
    private void getHotSearch() {
        OkGo.<String>post(Url.HOT_SEARCH).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                HotSearchResponse hotSearchResponse = new Gson().fromJson(s, HotSearchResponse.class);
                // Any status other than 1 leaves the container with no chips.
                if (hotSearchResponse.status == 1) {
                    for (int i = 0; i < hotSearchResponse.data.keywords.size(); i++) {
                        flContainer.addView(createTextView(hotSearchResponse.data.keywords.get(i)));
                    }
                }
            }
        });
    }

    private TextView createTextView(final String keyword) {
        TextView textView = new TextView(this);
        // The plain setTextSize overload takes scaled pixels (sp), so this is 13sp.
        textView.setTextSize(13);
        textView.setPadding(19 * dp, 7 * dp, 19 * dp, 7 * dp);
        textView.setText(keyword);
        textView.setTextColor(getResources().getColor(R.color.lightblack));
        textView.setBackgroundResource(R.drawable.solid_3radius_lightgray);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setGravity(Gravity.CENTER);
        // The right margin is a literal 8 rather than 8 * dp; while dp is 1, all four margins come
        // to 8 px.
        layoutParams.setMargins(8 * dp, 8 * dp, 8, 8 * dp);
        textView.setLayoutParams(layoutParams);
        textView.setTag(keyword);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chip taps reuse goSearch, so they get the same empty check and forwarded extras
                // as typed searches.
                goSearch(keyword);
            }
        });
        return textView;
    }


    /**
     * Called through the debouncing listener set up in SearchActivity_ViewBinding; tv_cancel is
     * the only id handled.
     */
    @OnClick({R.id.tv_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a query. Returning false reports the action as not
        // consumed, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming turns whitespace-only input into an empty string, which goSearch then
            // rejects.
            goSearch(etInput.getText().toString().trim());
        }
        return false;
    }

    public void goSearch(String keywords) {
        // Null or empty keywords show a prompt toast and return without navigating.
        if (TextUtils.isEmpty(keywords)) {
            showToast("请输入搜索内容");
            return;
        }
        // Hides the keyboard before the next screen opens.
        Util.hideSoftInput(this);
        Intent intent = new Intent(SearchActivity.this, SearchCourseListActivity.class);
        intent.putExtra("keywords", keywords);
        Bundle bundle = new Bundle();
        // Put even when searchParamsModel is null, so the receiving screen can read it from
        // getExtras() and treat null as "no filters".
        bundle.putSerializable("searchParams", searchParamsModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
