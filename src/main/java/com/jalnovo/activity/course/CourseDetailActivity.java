/*
 * Shows one course's detail screen: a poster or video player on top, a two-tab pager with a
 * description page and a chapter list, and a bottom button that buys the course, picks a class
 * time or jumps to the chapter tab. initData reads the course passed in the intent and posts its
 * id for details. The response fills datas, chapters and courseDetailResponse and sets the player
 * and button state. Only after that does it create the pager adapter, whose fragments read those
 * fields. Later, a refreshCourseDetail event reloads the details and pushes them into the existing
 * fragments instead of rebuilding the pager. The time list reports back through setTime, which
 * records the chosen time on datas so the next buy tap opens the order screen.
 */
package com.jalnovo.activity.course;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.WebViewActivity;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.adapter.ChooseTimeAdapter;
import com.jalnovo.fragment.CourseSecondListFragment;
import com.jalnovo.fragment.DesFragment;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.widget.NoScrollViewPages;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ChooseTimeAdapter.SetPriceListener {

    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.tv_shiting)
    TextView tvShiting;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tab_des)
    RadioButton tabDes;
    @BindView(R.id.tab_course)
    RadioButton tabCourse;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.vp)
    NoScrollViewPages vp;
    @BindView(R.id.tv_course_zixun)
    TextView tvCourseZixun;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.bg_gray)
    View bgGray;
    @BindView(R.id.rv_msk)
    RecyclerView rvMsk;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    /**
     * Link kept for the trial button. The detail response sets it only when the course is not
     * bought, and setPlay sets it on each chapter play.
     */
    private String video_link;
    /**
     * Course section of the detail response. It stays null until the first successful response,
     * which is why the buy tap, the tab switch and setTime check it.
     */
    private CourseDetailResponse.DataBean.CourseBean datas;
    private CourseDetailResponse courseDetailResponse;
    private List<CourseDetailResponse.DataBean.ChaptersBean> chapters;
    /**
     * Starting tab: 0 selects the description page and any other value selects the chapter list.
     * It also decides whether the 立即学习 button shows for a bought course.
     */
    private int index;
    private CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean;
    private DesFragment desFragment;
    private CourseSecondListFragment courseSecondListFragment;
    /**
     * Course kind compared with gk. A gk course gets no price and no trial button, and its button
     * is labelled 立即学习.
     */
    private String type;
    private ChooseTimeAdapter chooseTimeAdapter;
    /**
     * True between a refreshCourseDetail event and the next successful response. It tells the
     * callback to update the existing fragments rather than set a new adapter.
     */
    private boolean isFresh;


    @Override
    protected int setContent() {
        return R.layout.activity_coursedetail;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so wxPaySuccess receives String events
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        // The intent must carry courseBean. getCourseDetail reads its id, so a missing extra fails
        // there with a null dereference.
        courseBean = (CourseHomeResponse.DataBean.CourseListBean.CourseBean) getIntent().getSerializableExtra("courseBean");
        rvMsk.setLayoutManager(new LinearLayoutManager(this));
        chooseTimeAdapter = new ChooseTimeAdapter(this);
        chooseTimeAdapter.setListener(this);
        rvMsk.setAdapter(chooseTimeAdapter);
        // The result arrives later in the callback of getCourseDetail; until then datas stays
        // null.
        getCourseDetail();
    }

    /**
     * datas is read on the buy tap, so the tap does nothing until the detail response has arrived.
     */
    @OnClick({R.id.tv_course_zixun, R.id.tv_go_buy,R.id.bg_gray})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_zixun:
                // Opens the consult chat page in the in-app web view.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://put.zoosnet.net/LR/Chatpre.aspx?id=YOUR_CHAT_ID&lng=cn");
                startActivity(intent);
                break;
            case R.id.tv_go_buy:
                if (datas == null) break;
                // The button's current label decides the path. 立即学习 means the course is already
                // usable, so the tap only switches to the chapter tab; any other label runs the
                // purchase checks below in order.
                String trim = tvGoBuy.getText().toString().trim();
                String school_complete = datas.school_complete;
                // This local type comes from the course data and shadows the type field. The value
                // 2 marks a course that needs a class time before ordering.
                int type = datas.type;
                if (!trim.equals("立即学习")) {
                    // With no logged-in user id the tap goes to login, asking it to refresh on
                    // return.
                    if (TextUtils.isEmpty(getLoginUserId())) {
                        Intent intent2 = new Intent(context, LoginActivity.class);
                        intent2.putExtra("isRefresh", true);
                        startActivity(intent2);
                    } else {
                        // A school_complete of "0" blocks ordering. The dialog's confirm button
                        // opens the school profile screen, and cancel just closes the dialog.
                        if ("0".equals(school_complete)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("为了让老师更多的了解您的学习情况，请先填写基本资料");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(CourseDetailActivity.this.context, MySchoolActivity.class);
                                    intent.putExtra("isRefresh", true);
                                    CourseDetailActivity.this.startActivity(intent);
                                }
                            });
                            builder.setNegativeButton("取消", null);
                            builder.create().show();
                        } else {
                            if (type == 2) {
                                // A time_id of -1 means no time has been picked, so the tap
                                // toggles the time chooser. Once setTime stores an id, e.g. 5, the
                                // same tap opens the order screen with datas, which now carries
                                // that id.
                                if (datas.time_id == -1) {
                                    if (llChooseTime.getVisibility() == View.VISIBLE) {
                                        llChooseTime.setVisibility(View.GONE);
                                    } else {
                                        llChooseTime.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    Intent intent1 = new Intent(this, SureOrderActivity.class);
                                    intent1.putExtra("order", datas);
                                    startActivity(intent1);
                                }
                            } else {
                                Intent intent3 = new Intent(this, SureOrderActivity.class);
                                intent3.putExtra("order", datas);
                                startActivity(intent3);
                            }
                        }
                    }
                } else {
                    // Checking the tab also runs onCheckedChanged, if that tab was not already
                    // checked, which updates the tab colours and the button visibility.
                    vp.setCurrentItem(1);
                    rg.check(R.id.tab_course);
                }
                break;
            case R.id.bg_gray:
                // Tapping the dimmed backdrop closes the time chooser.
                llChooseTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same toggle as the buy tap when no time is picked: it flips the chooser between shown and
     * hidden.
     */
    public void showChooseView() {
        if (llChooseTime.getVisibility() == View.VISIBLE) {
            llChooseTime.setVisibility(View.GONE);
        } else {
            llChooseTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        tvShiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is hidden behind the poster until now; a hidden player never plays.
                ivImg.setVisibility(View.GONE);
                jzVideo.setVisibility(View.VISIBLE);
                startPlay(video_link);
            }
        });
        rg.setOnCheckedChangeListener(this);
        // Checking a tab here fires onCheckedChanged, so the starting tab, its colours and the
        // button state go through the same path as a user tap.
        if (index == 0) {
            rg.check(R.id.tab_des);
        } else {
            rg.check(R.id.tab_course);
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave full screen. The screen closes
        // only when the player returns false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video so playback does not go on while the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.tab_des:
                tabDes.setBackgroundColor(getResources().getColor(R.color.blue));
                tabCourse.setBackgroundColor(getResources().getColor(R.color.bg_color));
                vp.setCurrentItem(0);
                if ("gk".equals(type)) {
                    tvGoBuy.setText("立即学习");
                }
                tvGoBuy.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_course:
                tabCourse.setBackgroundColor(getResources().getColor(R.color.blue));
                tabDes.setBackgroundColor(getResources().getColor(R.color.bg_color));
                vp.setCurrentItem(1);
                // && binds before ||, so the button hides when the course is bought or when type
                // is gk. With datas still null and type not gk, the button stays visible.
                if (datas != null && datas.is_buyed == 1 || "gk".equals(type)) {
                    tvGoBuy.setVisibility(View.GONE);
                } else {
                    tvGoBuy.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void getCourseDetail() {
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string; courseBean must be non-null here.
        params.put("course_id", courseBean.id + "");
        OkGo.<String>post(Url.COURSE_DETAIL).params(params).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only status 1 is handled. Any other status leaves the screen unchanged, and
                    // malformed JSON is only printed.
                    if (jsonObject.getInt("status") == 1) {
                        courseDetailResponse = new Gson().fromJson(s, CourseDetailResponse.class);
                        chapters = courseDetailResponse.data.chapters;
                        datas = courseDetailResponse.data.course;
                        // Fills the time chooser from the course's ke_time list.
                        chooseTimeAdapter.setData(datas.ke_time);
                        int is_buyed = datas.is_buyed;
                        String video_link = datas.video_link;
                        // For gk there is no trial button. Without a video link the poster image
                        // shows with a placeholder; with one, the player shows, using the photo as
                        // its poster, ready to start.
                        if ("gk".equals(type)) {
                            tvGoBuy.setVisibility(View.VISIBLE);
                            tvGoBuy.setText("立即学习");
                            tvShiting.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(video_link)) {
                                ivImg.setVisibility(View.VISIBLE);
                                jzVideo.setVisibility(View.GONE);
                                Glide.with(context).load(datas.photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu)).into(ivImg);
                            } else {
                                ivImg.setVisibility(View.GONE);
                                jzVideo.setVisibility(View.VISIBLE);
                                Glide.with(CourseDetailActivity.this).load(datas.photo).into(jzVideo.posterImageView);
                                jzVideo.setUp(video_link, "");
                            }
                        } else {
                            // Paid course: the poster image shows and the player is hidden. A
                            // bought course gets the player set up with its link. An unbought one
                            // keeps the link for the trial button and hides the player's start
                            // button.
                            Glide.with(context).load(datas.photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu)).into(ivImg);
                            ivImg.setVisibility(View.VISIBLE);
                            jzVideo.setVisibility(View.GONE);
                            if (is_buyed == 1) {
                                tvShiting.setVisibility(View.GONE);
                                jzVideo.setUp(video_link, "");
                                jzVideo.startButton.setVisibility(View.VISIBLE);
                            } else {
                                tvShiting.setVisibility(View.VISIBLE);
                                CourseDetailActivity.this.video_link = video_link;
                                jzVideo.startButton.setVisibility(View.GONE);
                            }
                            // Bought: the label is 立即学习, shown only when the starting tab is the
                            // description. Unbought: the label carries the price, e.g. 立即购买￥99 for
                            // money 99, and is shown.
                            if (is_buyed == 1) {
                                tvGoBuy.setText("立即学习");
                                if (index == 0) {
                                    tvGoBuy.setVisibility(View.VISIBLE);
                                } else {
                                    tvGoBuy.setVisibility(View.GONE);
                                }
                            } else {
                                tvGoBuy.setText("立即购买￥" + datas.money);
                                tvGoBuy.setVisibility(View.VISIBLE);
                            }
                        }
                        // On a refresh the existing fragments get the new data. On the first load
                        // the adapter is created now, because its fragments read datas and
                        // courseDetailResponse when they are built.
                        if (isFresh) {
                            if (courseSecondListFragment != null) {
                                courseSecondListFragment.refresh(courseDetailResponse.data);
                            }
                            if (desFragment != null) {
                                desFragment.refresh(courseDetailResponse.data.course);
                            }
                            isFresh = false;
                        } else {
                            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(myViewPagerAdapter);
                            vp.setCurrentItem(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays a chosen chapter link and needs datas loaded, since is_buyed is read first. gk and
     * bought courses play. Otherwise only position 1 plays; any other position stops playback,
     * shows a toast asking the user to buy first, and puts the poster back.
     */
    public void setPlay(String video_link, int position) {
        int is_buyed = datas.is_buyed;
        this.video_link = video_link;
        if ("gk".equals(type)) {
            ivImg.setVisibility(View.GONE);
            jzVideo.setVisibility(View.VISIBLE);
            tvShiting.setVisibility(View.GONE);
            startPlay(video_link);
        } else {
            if (is_buyed == 1) {
                ivImg.setVisibility(View.GONE);
                jzVideo.setVisibility(View.VISIBLE);
                tvShiting.setVisibility(View.GONE);
                startPlay(video_link);
                jzVideo.startButton.setVisibility(View.VISIBLE);
            } else {
                if (position == 1) {
                    ivImg.setVisibility(View.GONE);
                    jzVideo.setVisibility(View.VISIBLE);
                    tvShiting.setVisibility(View.GONE);
                    startPlay(video_link);
                    jzVideo.startButton.setVisibility(View.VISIBLE);
                } else {
                    Jzvd.releaseAllVideos();
                    showToast("请先购买再观看");
                    ivImg.setVisibility(View.VISIBLE);
                    jzVideo.setVisibility(View.GONE);
                    Glide.with(context).load(datas.photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu)).into(ivImg);
                    tvShiting.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the trial button, points the player at the link, then starts it; setUp comes before
     * startVideo.
     */
    public void startPlay(String video_link) {
        tvShiting.setVisibility(View.GONE);
        jzVideo.setUp(video_link, "");
        jzVideo.startVideo();
    }

    @Override
    public void setTime(CourseDetailResponse.DataBean.CourseBean.TimeBean timeBean) {
        // Storing the id switches the next buy tap from toggling the chooser to opening the order
        // screen.
        if (datas != null) {
            datas.time_id = timeBean.id;
        }
        // Both pages receive the choice; either one may still be null if the pager has not built
        // it.
        if (desFragment != null) {
            desFragment.setTime(timeBean);
        }
        if (courseSecondListFragment != null) {
            courseSecondListFragment.setTime(timeBean);
        }
        llChooseTime.setVisibility(View.GONE);
    }

    @Subscribe
    public void wxPaySuccess(String result) {
        // wxPaySuccess finishes the screen. refreshCourseDetail sets isFresh and reloads, so the
        // fragments update in place. Any other string is ignored.
        if ("wxPaySuccess".equals(result)) {
            finish();
        } else if ("refreshCourseDetail".equals(result)) {
            isFresh = true;
            getCourseDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the two pages from the loaded response. It keeps references in desFragment and
     * courseSecondListFragment so that later refreshes and setTime can reach them.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                desFragment = new DesFragment();
                desFragment.setData(datas);
                return desFragment;
            }
            if (position == 1) {
                courseSecondListFragment = new CourseSecondListFragment();
                // Reads courseDetailResponse, so the adapter must be set only after a successful
                // response.
                courseSecondListFragment.setData(courseDetailResponse.data);
                return courseSecondListFragment;
            }
            // Not reached while getCount returns 2.
            return null;
        }


        @Override
        public int getCount() {
            return 2;
        }
    }
}
