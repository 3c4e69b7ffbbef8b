/*
 * Shows the report of one practice record: time handed in, score, time used, counts and a
 * per-question answer card. initData reads the record and section ids from the intent and posts
 * them to Url.ZY_TIMS, the same request the explanation screen sends. A reply with status 1 fills
 * the text views from its report part and hands its card list to CardLitAdapter. Tapping the
 * all-explanations text opens LianXiListJieXiActivity with the same two ids and the type "all".
 */
package com.jalnovo.activity.question;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.CardLitAdapter;
import com.jalnovo.mode.ZhenTiBaogaoResponse;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LianxiBaoGaoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_total_ts)
    TextView tvTotalTs;
    @BindView(R.id.tv_right_ts)
    TextView tvRightTs;
    @BindView(R.id.tv_ti_name)
    TextView tvTiName;
    @BindView(R.id.tv_isyue)
    TextView tvIsyue;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    private String zy_log_id;
    private String section_id;
    private List<ZhenTiBaogaoResponse.DataBean.CardBean> card;
    private CardLitAdapter cardLitAdapter;
    @BindView(R.id.tv_all_jiexi)
    TextView tvAllJiexi;

    @Override
    protected int setContent() {
        return R.layout.activity_zhenti_baogao;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        tvTitle.setText("练习报告");
        zy_log_id = getIntent().getStringExtra("zy_log_id");
        section_id = getIntent().getStringExtra("section_id");
        // This vertical list for the answer card stays empty until the request's reply fills the
        // adapter.
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        cardLitAdapter = new CardLitAdapter(this);
        rvCard.setAdapter(cardLitAdapter);

        // Shown before the request. It is dismissed when the request answers or fails.
        loadingDialog.show();
        getBaoGaoList();

    }

    /**
     * 拉取数据
     */

    public void getBaoGaoList() {
        Map<String, String> params = new HashMap<>();
        params.put("zy_log_id", zy_log_id);
        params.put("section_id", section_id);
        OkGo.<String>post(Url.ZY_TIMS)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        loadingDialog.dismiss();
                        ZhentiKaoshiResponse baogaoResponse = new Gson().fromJson(result, ZhentiKaoshiResponse.class);
                        // Only status 1 fills the views; any other status leaves them as the
                        // layout set them, with the dialog already dismissed.
                        if (baogaoResponse.status == 1) {
                            ZhentiKaoshiResponse.Databean.ReportBean reportBean = baogaoResponse.data.report;
                            tvTime.setText("交卷时间：" + reportBean.jj_time);
                            // This text and the right-count text read as one phrase; for example,
                            // a total of 20 and 15 right give "共20题答对" followed by "15题".
                            tvTotalTs.setText("共" + reportBean.total_count + "题答对");
                            tvUseTime.setText(reportBean.use_time);
                            tvRightTs.setText(reportBean.right_count + "题");
                            // Appending "" makes sure setText receives text, because a bare int
                            // would be read as a string resource id.
                            tvDefen.setText(reportBean.score + "");
                            tvIsyue.setText(reportBean.zg_status);
                            // The adapter gets the card list straight from the reply; the card
                            // field of this class is not assigned here.
                            cardLitAdapter.setData(baogaoResponse.data.card);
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
    protected void setListener() {
        tvAllJiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation screen fetches the record again with these ids instead of
                // receiving the report data; context is inherited from BaseActivity.
                Intent intent = new Intent(context, LianXiListJieXiActivity.class);
                intent.putExtra("type", "all");
                intent.putExtra("zy_log_id", zy_log_id);
                intent.putExtra("section_id", section_id);
                startActivity(intent);
            }
        });
    }
}
