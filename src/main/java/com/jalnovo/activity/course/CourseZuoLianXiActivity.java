/*
 * Runs a homework session. It reads section_id from the starting intent and posts a signed request
 * for the paper. On status 1 it keeps the returned data and pages through its questions, with one
 * CourseZuoLianxiFragment per question. A one-second timer counts elapsed seconds into time, which
 * is shown on screen, read by fragments through getUseTime and sent with the hand-in. The hand-in
 * button opens JiaoJuanDialog, whose jiaoJuan callback posts the paper log id and the time; on
 * success it closes the screen and posts a refresh event. The data field stays null until the
 * paper loads, and the pager, the counter and collectTimu all read it.
 */
package com.jalnovo.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.dialog.JiaoJuanDialog;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.CollectResponse;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.SignUtil;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 作业
 */
public class  CourseZuoLianXiActivity extends BaseActivity implements JiaoJuanDialog.JiaoJuanListener {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_jiaojuan)
    TextView tvJiaojuan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ti_hao)
    TextView tvTiHao;

    private String tk_id;

    /**
     * Paper returned by the load request: it holds zy_log_id and the question list timu. It stays
     * null until a reply with status 1 arrives.
     */
    private ZhentiKaoshiResponse.Databean data;
    private String section_id;
    private Timer mTimer;
    private TimerTask mTask;


    /**
     * Elapsed seconds, changed only on the UI thread, once per timer tick.
     */
    private int time = 0;

    @Override
    protected int setContent() {
        return R.layout.activity_lianxinodo;
    }

    @Override
    protected void initData() {


        section_id = getIntent().getStringExtra("section_id");
        // The loading dialog is shown before the request, and both callbacks of getKaoShiList
        // dismiss it.
        loadingDialog.show();
        getKaoShiList();


        // The null check keeps a repeated initData call from starting a second timer that would
        // advance the same count twice per second.
        if (mTimer == null && mTask == null) {
            mTimer = new Timer();
            mTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the label update and the
                    // increment are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Post-increment shows the value before counting: the first tick
                            // displays Util.getTime(0), after which time becomes 1.
                            tvTime.setText(Util.getTime(time++));
                        }
                    });
                }
            };
            // A delay of 0 and a period of 1000 ms give a first tick at once, then one tick per
            // second.
            mTimer.schedule(mTask, 0, 1000);
        }

    }

    /**
     * Read by each fragment when it submits an answer, so every submission carries the seconds
     * elapsed so far.
     */
    public int getUseTime() {
        return time;
    }

    public void getKaoShiList() {

        Map<String, String> params = new HashMap<>();

        params.put("user_id", getLoginUserId());
        params.put("section_id",section_id);
        params.put("cate_id","1");

        // The other entries are passed to SignUtil.sign before sign itself is added, so any
        // parameter added after this line is not passed to it.
        params.put("sign", SignUtil.sign(params, this));

        OkGo.<String>post(Url.COURSE_ZY)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        loadingDialog.dismiss();

                        Gson gson = new Gson();
                        ZhentiKaoshiResponse response1 = gson.fromJson(body, ZhentiKaoshiResponse.class);

                        // Any other status leaves data null and the pager empty; the dialog is
                        // already dismissed.
                        if (response1.status == 1) {

                            data = response1.data;

                            // The adapter is built only after data is set, because getCount and
                            // getItem read data.timu.
                            MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(adapter);

                            // The counter starts at the first question, e.g. "1/10" for ten
                            // questions; onPageSelected keeps it current after that.
                            tvTiHao.setText("1/" + data.timu.size());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Hands in the paper with its log id and the elapsed seconds. data must already be loaded,
     * which jiaoJuan checks before calling this.
     */
    public void commentShiJuan() {

        Map<String, String> params = new HashMap<>();

        params.put("user_id", getLoginUserId());
        params.put("zy_log_id", data.zy_log_id);
        params.put("use_time", time + "");

        params.put("sign", SignUtil.sign(params, this));

        OkGo.<String>post(Url.ZY_JJ)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        loadingDialog.dismiss();

                        Gson gson = new Gson();
                        BaseMode response1 = gson.fromJson(body, BaseMode.class);

                        int status = response1.status;
                        if (status == 1) {
                            // The screen is finished first; the string event then tells
                            // subscribers to reload the course detail.
                            finish();
                            EventBus.getDefault().post("refreshCourseDetail");
                        }

                    }
                });

    }

    @Override
    protected void setListener() {

        tvJiaojuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is attached after show; the dialog's hand-in action reaches
                // jiaoJuan on this activity.
                JiaoJuanDialog dialog = new JiaoJuanDialog(CourseZuoLianXiActivity.this);
                dialog.show();
                dialog.setJiaoJuanListener(CourseZuoLianXiActivity.this);
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based, so the first page shows 1/N. Pages exist only after data
                // has loaded.
                tvTiHao.setText((position + 1) + "/" + data.timu.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void collectTimu() {

        Map<String, String> params = new HashMap<>();

        params.put("user_id", getLoginUserId());
        // Reading data.timu requires the paper to be loaded. The index is final so the callback
        // below can use it.
        final int position = vp.getCurrentItem();
        params.put("tk_id", data.timu.get(position).id + "");
        params.put("sign", SignUtil.sign(params, this));

        OkGo.<String>post(Url.COLLECT_TIMU)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        loadingDialog.dismiss();

                        Gson gson = new Gson();
                        CollectResponse response1 = gson.fromJson(body, CollectResponse.class);

                        if (response1.status == 1) {
                            int is_collect = response1.data.is_collect;

                            // The returned flag is stored on the question that was collected,
                            // even if the user has moved on since.
                            data.timu.get(position).is_collect = is_collect;
                        }

                    }
                });

    }

    /**
     * Pages hold one new fragment per question, given the paper log id and its question.
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            CourseZuoLianxiFragment fragment = new CourseZuoLianxiFragment();

            fragment.setId(data.zy_log_id);
            fragment.setDatas(data.timu.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            return data.timu.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here data is the result intent, which hides the paper field of the same name. Request
        // 1001 with result 1000 carries a zero-based page to jump to; a missing extra falls back
        // to page 0.
        if (requestCode == 1001 && resultCode == 1000) {
            int position = data.getIntExtra("position", 0);
            vp.setCurrentItem(position);
        }
    }

    @Override
    public void jiaoJuan() {
        // Without a loaded paper there is nothing to hand in.
        if (data == null) return;
        commentShiJuan();

    }

    @Override
    protected void onDestroy() {
        // Both the timer and its task are cancelled, so no more ticks post label updates once the
        // screen is destroyed.
        super.onDestroy();

        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTask != null) {
            mTask.cancel();
        }
    }

}
