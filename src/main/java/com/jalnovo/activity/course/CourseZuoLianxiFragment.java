/*
 * Shows one homework question. init loads the question's HTML title into a WebView; once the page
 * finishes, the client fills in the option list, the right answer, the saved answer and the
 * explanation. Tapping an option marks only that option as chosen and marks the question done. It
 * then posts the answer with the paper log id and the host's elapsed seconds, and shows the choice
 * as my answer. setId and setDatas must be called before the fragment is shown, because init and
 * the listeners read timu and the log id.
 */
package com.jalnovo.activity.course;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.adapter.DaanAdapter;
import com.jalnovo.fragment.BaseFragment;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.SignUtil;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CourseZuoLianxiFragment extends BaseFragment {


    @BindView(R.id.wb)
    WebView wb;
    @BindView(R.id.lv_daan)
    ListView lvDaan;
    @BindView(R.id.tv_look_daan)
    TextView tv_look_daan;
    @BindView(R.id.ll_daan)
    LinearLayout llDaan;
    @BindView(R.id.right_answer)
    TextView rightAnswer;
    @BindView(R.id.my_answer)
    TextView myAnswer;
    @BindView(R.id.tv_daan_explain)
    TextView tvDaanExplain;

    /**
     * The question this fragment shows, set by setDatas. Its options carry the per-option isDo
     * flags that change on each tap.
     */
    private ZhentiKaoshiResponse.Databean.Timu timu;

    /**
     * Created in onPageFinished, so the option list stays empty until the question's HTML has
     * loaded.
     */
    DaanAdapter daanAdapter;
    /**
     * The paper log id, sent as zy_log_id with every answer.
     */
    private String exercise_log_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lianxinodo;
    }

    @Override
    protected void init() {



        // The question title is HTML markup, not plain text, which is why it goes into a WebView.
        String html = timu.title;
        WebSettings webSettings = wb.getSettings();
        webSettings.setAppCacheEnabled(true);//就是这里打开了缓存开关。
        wb.getSettings().setJavaScriptEnabled(true);
        wb.setHorizontalScrollBarEnabled(false);//取消Horizontal水平滚动条
        wb.setVerticalScrollBarEnabled(false); //取消Vertical垂直滚动条

        wb.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wb.getSettings().setLoadWithOverviewMode(true);
        // The client is set before the content is loaded so that onPageFinished fires for it.
        wb.setWebViewClient(webViewClient);
        // The HTML string is loaded directly with no base URL.
        wb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    @Override
    protected void addListeners() {
        lvDaan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A question without options has nothing to select, so the tap is ignored.
                if (timu.options == null) return;
                String option = timu.options.get(position).option;

                // Only the tapped option keeps isDo true. For example, tapping index 2 of four
                // options leaves false, false, true, false, so a new choice replaces the old one.
                for (int i = 0; i < timu.options.size(); i++) {
                    if (i == position) {
                        timu.options.get(i).isDo = true;
                    } else {
                        timu.options.get(i).isDo = false;
                    }
                }

                timu.isDo = true;

                // An answer is sent on every tap, so changing the choice sends another request.
                submitDaan(option);
                myAnswer.setText(option);

                // Redraws the rows so the adapter reflects the new isDo flags.
                daanAdapter.notifyDataSetChanged();

            }
        });

        tv_look_daan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the answer panel and hides the button; nothing in this fragment hides
                // the panel again.
                llDaan.setVisibility(View.VISIBLE);
                tv_look_daan.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Posts one answer along with the question id, its correct answer, its type, the paper log id
     * and the host's elapsed seconds. A reply with status 1 shows nothing.
     */
    public void submitDaan(String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getUserId());
        params.put("timu_id", timu.id + "");
        params.put("my_answer", answer);
        params.put("right_answer", timu.option_answer);
        params.put("tixing", timu.tixing + "");
        params.put("zy_log_id", exercise_log_id);

        // The cast requires the fragment to be hosted by CourseZuoLianXiActivity.
        CourseZuoLianXiActivity activity = (CourseZuoLianXiActivity) getActivity();
        params.put("use_time", "" + activity.getUseTime());

        params.put("sign", SignUtil.sign(params, getActivity()));

        OkGo.<String>post(Url.ZY_SUBMIT)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        Gson gson = new Gson();
                        BaseMode result = gson.fromJson(body, BaseMode.class);
                        int status = result.status;
                        // A refused answer (e.g. after hand-in) says why instead of passing as saved.
                        if (status != 1) {
                            showToast(result.msg);
                        }
                    }
                });

    }


    /**
     * Fills the answer views only after the question HTML has rendered, so the text and the
     * options appear together. The saved timu.my_answer is shown until the user taps an option.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {

            daanAdapter = new DaanAdapter(getActivity(), timu.options);
            lvDaan.setAdapter(daanAdapter);
            rightAnswer.setText(timu.option_answer);
            myAnswer.setText(timu.my_answer);
            tvDaanExplain.setText(timu.answer_explain);

        }
    };

    public void setId(String exercise_log_id) {
        this.exercise_log_id = exercise_log_id;
    }

    public void setDatas(ZhentiKaoshiResponse.Databean.Timu timu) {
        this.timu = timu;
    }
}
