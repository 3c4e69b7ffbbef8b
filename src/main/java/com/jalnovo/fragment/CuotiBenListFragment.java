/*
 * Shows one saved question from the wrong-answer book. The question HTML is loaded into a WebView,
 * and when the page finishes, the client builds the option list adapter and fills in the right
 * answer, the user's answer and the explanation. Tapping an option marks the tapped option and the
 * correct one on the shared option beans, then locks the list. The reveal button and the answer
 * block swap visibility, and that choice is kept in timu.isExpend, so running init again for the
 * same bean keeps the answer open.
 */
package com.jalnovo.fragment;

import android.os.Build;
import android.os.Bundle;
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
import com.jalnovo.adapter.CuoTiBenDaanAdapter;
import com.jalnovo.mode.CuoTiListResponse;
import com.jalnovo.mode.OptionsBean;

public class CuotiBenListFragment extends BaseFragment {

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
     * setDatas must be called before the page is added, because init reads timu.isExpend and
     * timu.title straight away; a page that the system builds again takes it from its arguments.
     */
    private CuoTiListResponse.DataBean timu;
    CuoTiBenDaanAdapter daanAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lianxinodo;
    }

    @Override
    protected void init() {
        // Null here means the page was rebuilt without setDatas, so the bean must be read back
        // from the "timu" argument that setDatas stored.
        if (timu == null) {
            timu = (CuoTiListResponse.DataBean) getArguments().getSerializable("timu");
        }
        // The stored isExpend flag decides the starting state: either the answer block is shown,
        // or the button that reveals it.
        if (timu.isExpend) {
            tv_look_daan.setVisibility(View.GONE);
            llDaan.setVisibility(View.VISIBLE);
        } else {
            tv_look_daan.setVisibility(View.VISIBLE);
            llDaan.setVisibility(View.GONE);
        }
        wb.getSettings().setAppCacheEnabled(true);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.setHorizontalScrollBarEnabled(false);
        wb.setVerticalScrollBarEnabled(false);
        wb.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wb.getSettings().setLoadWithOverviewMode(true);
        // The client must be set before the HTML is loaded, because its onPageFinished is what
        // creates daanAdapter and fills the answer views.
        wb.setWebViewClient(webViewClient);
        wb.loadDataWithBaseURL(null, timu.title, "text/html", "utf-8", null);
    }

    @Override
    protected void addListeners() {
        lvDaan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                OptionsBean bean = timu.options.get(i);
                String right = timu.option_answer;
                // Every option is rewritten on each tap. Only index i gets isDo true, and
                // isDoRight is true only where option equals option_answer. For example, with
                // options A, B, C, answer "B" and a tap at index 0, A gets isDo and B gets
                // isDoRight.
                for (int j = 0; j < timu.options.size(); j++) {
                    if (j == i) {
                        timu.options.get(j).isDo = true;
                    } else {
                        timu.options.get(j).isDo = false;

                    }
                    if (right.equals(timu.options.get(j).option)) {
                        timu.options.get(j).isDoRight = true;
                    } else {
                        timu.options.get(j).isDoRight = false;
                    }
                }
                // The adapter holds the same timu.options list, so this redraw shows the flags
                // just set.
                daanAdapter.notifyDataSetChanged();
                // Disabling the list allows only one answer per page.
                lvDaan.setEnabled(false);
            }
        });

        tv_look_daan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written to the bean as well as applied to the views, so a later init
                // shows the same state.
                timu.isExpend = true;
                llDaan.setVisibility(View.VISIBLE);
                tv_look_daan.setVisibility(View.GONE);
            }
        });
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // A new adapter is made each time a page finishes, over the same options list that the
            // click listener changes.
            daanAdapter = new CuoTiBenDaanAdapter(getActivity(), timu.options);
            lvDaan.setAdapter(daanAdapter);
            rightAnswer.setText(timu.option_answer);
            myAnswer.setText(timu.my_answer);
            tvDaanExplain.setText(timu.answer_explain);
        }
    };

    public void setDatas(CuoTiListResponse.DataBean timu) {
        this.timu = timu;
        Bundle args = new Bundle();
        args.putSerializable("timu", timu);
        setArguments(args);
    }
}
