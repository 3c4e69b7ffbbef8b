/*
 * Loads the questions of one practice section from the server, shows one question per ViewPager
 * page, counts elapsed seconds once they appear, and submits that time on hand-in before opening
 * the report screen. The section comes from the intent, and the request sends its id and
 * zy_log_id. The parsed response in data is shared by the adapter, the page listener, the answer
 * card and preNext. The timer task is built in initData but only scheduled after questions arrive.
 * The adapter records the shown page in currentFragment so picked photos reach it.
 */
package com.jalnovo.activity.question;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.dialog.DaTiKaPop;
import com.jalnovo.dialog.DtXzDialog;
import com.jalnovo.dialog.JiaoJuanDialog;
import com.jalnovo.fragment.ZuoLianxiFragment;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hand-in dialog calls back into jiaoJuan, and the answer-card popup calls back into
 * clickDatiKa with a page index.
 */
public class ZuoLianXiActivity extends BaseActivity implements JiaoJuanDialog.JiaoJuanListener, DaTiKaPop.ClickDatiKaListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ti_hao)
    TextView tvTiHao;
    @BindView(R.id.vp)
    WrapContentHeightViewPager vp;
    @BindView(R.id.tv_ti_name)
    TextView tvTiName;
    @BindView(R.id.tv_zuoti)
    TextView tvZuoti;
    @BindView(R.id.tv_jiaojuan)
    TextView tvJiaojuan;
    @BindView(R.id.tv_da_tika)
    TextView tvDaTika;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 计时器
     */
    private Timer mTimer;
    /**
     * Created together with mTimer in initData, scheduled once in the load callback, and cancelled
     * with it in onDestroy.
     */
    private TimerTask mTask;

    /**
     * Incremented once per tick on the UI thread and sent as use_time on hand-in, so after 90
     * ticks 90 is sent.
     */
    private int time = 0;//作题时间

    private String tk_id;
    /**
     * Stays null until a load returns status 1; the adapter and the page listener dereference it
     * without a check.
     */
    private ZhentiKaoshiResponse.Databean data;
    private CourseDetailResponse.DataBean.ChaptersBean.SectionsBean sectionBean;
    /**
     * Question type of the page now shown; the answer card receives it.
     */
    private int tixing;
    /**
     * Set by the adapter's setPrimaryItem and used as the target for picked photos.
     */
    private ZuoLianxiFragment currentFragment;

    @Override
    protected void initData() {
        // getKaoShiList reads fields of this extra right away, so the launching intent has to
        // supply it.
        sectionBean  = (CourseDetailResponse.DataBean.ChaptersBean.SectionsBean) getIntent().getSerializableExtra("sectionBean");
        loadingDialog.show();

        getKaoShiList();
        // Keeps an existing timer and task if they are already set, so only one pair is made.
        if (mTimer == null && mTask == null) {
            mTimer = new Timer();
            mTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Post-increment shows the current count and then advances it: the
                            // first tick, at delay 0, shows 0 and leaves time at 1.
                            tvTime.setText(Util.getTime(time++));
                        }
                    });
                }
            };
        }

        // Defaults to true, so the notice dialog appears on the first visit only and the stored
        // false suppresses it after that.
        boolean isFirstDone = Prefs.with(this).readBoolean("isFirstDone", true);
        if(isFirstDone){
            DtXzDialog dialog = new DtXzDialog(this);
            dialog.show();
            Prefs.with(this).writeBoolean("isFirstDone",false);
        }
    }

    public void getKaoShiList() {
        Map<String, String> map = new HashMap<>();
        map.put("section_id",sectionBean.id+"");
        map.put("zy_log_id",sectionBean.zy_log_id+"");
        OkGo.<String>post(Url.ZY_TIMS).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A screen left before the answer came has cancelled its timer: nothing is shown.
                if (isDestroyed()) return;
                loadingDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(s);
                    int status = object.getInt("status");
                    if (status == 1) {
                        Gson gson = new Gson();
                        ZhentiKaoshiResponse kaoshiResponse = gson.fromJson(s, ZhentiKaoshiResponse.class);
                        data = kaoshiResponse.data;
                        // When the list is empty, no adapter is set and the timer never starts.
                        if (data.tims != null && data.tims.size() > 0) {
                            tvTiHao.setText("1/" + data.tims.size());
                            MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(adapter);
                            // A limit equal to the question count keeps every page's fragment
                            // alive, so whatever a page holds survives paging away.
                            vp.setOffscreenPageLimit(data.tims.size());

                            ZhentiKaoshiResponse.Databean.TimsBean timsBean = data.tims.get(0);
                            tvTiName.setVisibility(View.VISIBLE);
                            tixing = timsBean.tixing;
                            tvTiName.setText(timsBean.tx_name);
                            // Zero delay and a 1000 ms period start the count as the first
                            // question appears.
                            mTimer.schedule(mTask, 0, 1000);
                            EventBus.getDefault().post("refreshCourseDetail");
                        }

                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged, and the screen stays empty.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure only the loading dialog is closed, and data stays null.
                super.onError(call, response, e);
                loadingDialog.dismiss();
            }
        });
    }

    public void commentShiJuan() { //交卷
        // Nothing to hand in while the questions have not loaded.
        if (data == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("zy_log_id",data.zy_log_id+"");
        map.put("use_time",time+"");
        OkGo.<String>post(Url.ZY_JJ).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                BaseMode mode = gson.fromJson(s,BaseMode.class);
                // Only status 1 closes this screen and opens the report with the same zy_log_id
                // and section_id; any other status leaves the user here.
                if(mode.status == 1){
                    finish();
                    Intent intent = new Intent(context, LianxiBaoGaoActivity.class);
                    intent.putExtra("zy_log_id",data.zy_log_id+ "");
                    intent.putExtra("section_id",sectionBean.id+ "");
                    startActivity(intent);
                    EventBus.getDefault().post("refreshCourseDetail");
                }
            }
        });
    }


    @Override
    protected void setListener() {
        // Hand-in needs confirmation: the dialog's listener calls jiaoJuan, which submits.
        tvJiaojuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JiaoJuanDialog dialog = new JiaoJuanDialog(ZuoLianXiActivity.this);
                dialog.show();
                dialog.setJiaoJuanListener(ZuoLianXiActivity.this);
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the counter adds one: page index 2 of 10 shows
                // "3/10".
                tixing = data.tims.get(position).tixing;
                tvTiHao.setText((position + 1) + "/" + data.tims.size());
                tvTiName.setText(data.tims.get(position).tx_name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvDaTika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer card opens only once questions have loaded.
                if (data == null) return;
                DaTiKaPop pop = new DaTiKaPop(ZuoLianXiActivity.this, data.tims,tixing);
                pop.setListener(ZuoLianXiActivity.this);
                pop.show();
            }
        });
    }


    @Override
    protected int setContent() {
        return R.layout.activity_lianxinodo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 with result code 1000 carries a "position" extra to jump to; page 0 is
        // used when it is absent.
        if (requestCode == 1001 && resultCode == 1000) {
            int position = data.getIntExtra("position", 0);
            vp.setCurrentItem(position);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Picked photos go to whichever page is primary at that moment.
            currentFragment.setPhotos(selectList);
        }
    }

    /**
     * Builds a fresh ZuoLianxiFragment for a page on demand from data, giving it the log id and
     * that page's question.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Tags of the fragments currently instantiated, kept in the order they were created.
         */
        private List<String> tagList = new ArrayList<>();
        private FragmentManager mFragmentManager;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
            mFragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            ZuoLianxiFragment fragment = new ZuoLianxiFragment();
            fragment.setId(data.zy_log_id+ "");
            fragment.setDatas(data.tims.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows data.tims, so this adapter is set only after data is loaded.
            return data.tims.size();
        }

        /**
         * 获取当前页
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The ViewPager calls this for the page that is now primary; the cast holds because
            // getItem only creates ZuoLianxiFragment.
            currentFragment = (ZuoLianxiFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The tag is recorded before the superclass attaches or reuses the fragment under that
            // same name.
            tagList.add(makeFragmentName(container.getId(), getItemId(position)));
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // List.remove drops the first equal tag only.
            tagList.remove(makeFragmentName(container.getId(), getItemId(position)));
        }

        public void update(int position, List<LocalMedia> photos) {
            // Looks up the tag stored at that list index; when no fragment has that tag, nothing
            // happens.
            ZuoLianxiFragment fragment = (ZuoLianxiFragment) mFragmentManager.findFragmentByTag(tagList.get(position));
            if (fragment == null) {
                return;
            }
            fragment.setPhotos(photos);
        }

        private String makeFragmentName(int viewId, long id) {
            // Matches the tag format FragmentPagerAdapter gives its fragments, so
            // findFragmentByTag can find them.
            return "android:switcher:" + viewId + ":" + id;
        }
    }

    @Override
    public void jiaoJuan() {
        commentShiJuan();
    }

    @Override
    public void clickDatiKa(int position) {
        vp.setCurrentItem(position);
    }

    /**
     * A value of 1 steps back and any other value steps forward; at the first or last page the
     * step is skipped, so with 5 questions at index 4, forward does nothing.
     */
    public void preNext(int next) {
        int currentItem = vp.getCurrentItem();
        if (next == 1) {
            if (currentItem > 0) {
                vp.setCurrentItem(currentItem - 1);
            }
        } else {
            if (data.tims == null) {
                return;
            }
            if (currentItem < data.tims.size() - 1) {
                vp.setCurrentItem(currentItem + 1);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling the Timer discards its scheduled task, so the count stops when the screen
        // goes away.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTask != null) {
            mTask.cancel();
        }
    }
}
