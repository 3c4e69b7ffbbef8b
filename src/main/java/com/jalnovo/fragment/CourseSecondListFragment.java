/*
 * Shows one course's chapter list and reacts to the adapter's play and exercise callbacks. setData
 * must supply the course before init runs; init fills the header, shows the daily-time row only
 * for type 2, and builds the expandable list. For play requests, type 1 hands the video to
 * CourseDetailActivity, while type 2 first requires school_complete to be other than "0" and then
 * posts the section id to the live or replay endpoint and enters the returned room. refresh swaps
 * new data into the existing adapter. The fragment casts its host to CourseDetailActivity, so it
 * works only inside that activity.
 */
package com.jalnovo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.activity.question.ZuoTiActivity;
import com.jalnovo.activity.question.ZuoTiJieXiActivity;
import com.jalnovo.adapter.LuBoExpandListViewCourseAdapter;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.LiveOrHfResponse;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseSecondListFragment extends BaseFragment implements LuBoExpandListViewCourseAdapter.PlayCourseListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_man_count)
    TextView tvManCount;
    @BindView(R.id.tv_curse_count)
    TextView tvCurseCount;
    @BindView(R.id.lv)
    ExpandableListView lv;
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.tv_zb_time)
    TextView tvZbTime;
    @BindView(R.id.ll_zb_time)
    LinearLayout llZbTime;

    /**
     * Supplied from outside by setData or refresh; while it is null, init leaves every view
     * unfilled.
     */
    private CourseDetailResponse.DataBean data;
    private LuBoExpandListViewCourseAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_secondlist;
    }

    @Override
    protected void init() {
        if (data != null) {
            tvTitle.setText(data.course.title);
            // Concatenating with "" turns the value into a String, so setText never reads it as a
            // resource id.
            tvManCount.setText(data.course.view + "");
            // For example, keshi 8 is shown as "8课时".
            tvCurseCount.setText(data.course.keshi + "课时");

            int type = data.course.type;
            int is_buyed = data.course.is_buyed;
            // Only type 2 shows the time row. Once bought (is_buyed 1), the row shows the stored
            // time and is disabled, so it cannot be picked again; otherwise it shows a prompt and
            // accepts clicks.
            if (type == 2) {
                llZbTime.setVisibility(View.VISIBLE);
                if (is_buyed == 1) {
                    tvZbTime.setText(data.course.time);
                    tvZbTime.setEnabled(false);
                } else {
                    tvZbTime.setText("选择每日上课时间");
                    tvZbTime.setEnabled(true);
                }
            } else {
                llZbTime.setVisibility(View.GONE);
            }


            // The adapter receives is_buyed as well as the chapters, so each row can reflect the
            // purchase state.
            adapter = new LuBoExpandListViewCourseAdapter(getActivity(), data.chapters, is_buyed);
            lv.setAdapter(adapter);
            ldl.setBindView(lv);
            // Only the first chapter starts expanded; null or empty chapters switch the loading
            // layout to its empty state instead.
            if (data.chapters != null && data.chapters.size() > 0) {
                lv.expandGroup(0);
                ldl.showSuccess();
            } else {
                ldl.showEmpty();
            }

            // From here on, the adapter's callbacks arrive in playOrLiveCourse and goLianxi.
            adapter.setListener(this);
        }

    }

    @Override
    protected void addListeners() {
        // A disabled TextView does not fire onClick, so once the course is bought this listener
        // never reaches the activity's chooser.
        tvZbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CourseDetailActivity) getActivity()).showChooseView();
            }
        });
    }

    public void setTime(CourseDetailResponse.DataBean.CourseBean.TimeBean time) {
        // For example, ke_start "19:00" and ke_end "20:00" are shown as "19:00~20:00".
        tvZbTime.setText(time.ke_start + "~" + time.ke_end);
    }

    /**
     * Only stores the data; it must be called before init for the header and list to fill.
     */
    public void setData(CourseDetailResponse.DataBean data) {
        this.data = data;
    }

    /**
     * 播放课程
     *
     * @param videoId
     * @param sectionId
     */
    @Override
    public void playOrLiveCourse(String videoId, String sectionId, int mode, int isFree) {
        // An unbought course blocks only sections with isFree 0; free sections pass this check
        // even before purchase.
        if (data != null && data.course != null) {
            // 不是免费试听操作
            if (data.course.is_buyed != 1) {
                if (isFree == 0) {
                    showToast("请先购买课程");
                    return;
                }
            }
        }
        int type = data.course.type;
        // Type 1 is played by the host activity; types other than 1 and 2 do nothing.
        if (type == 1) {
            //录播
            ((CourseDetailActivity) getActivity()).setPlay(videoId, isFree);
        } else if (type == 2) {
            //直播
            String schoolComplete = data.course.school_complete;

            // When school_complete is "0", the user is sent to MySchoolActivity with isRefresh
            // true, and no room is entered on this tap.
            if ("0".equals(schoolComplete)) {
                AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
                builder.setTitle("为了让老师更多的了解您的学习情况，请先填写基本资料");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), MySchoolActivity.class);
                        intent.putExtra("isRefresh", true);
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("取消",null);
                builder.create().show();
            } else {
                // Mode 0 requests live data and mode 1 requests replay data; any other mode does
                // nothing and shows no loading dialog.
                if (mode == 0) {
                    //直播
                    loadingDialog.show();
                    getLiveData(sectionId);
                } else if (mode == 1) {
                    //回放
                    loadingDialog.show();
                    getHfData(sectionId);
                }
            }
        }
    }

    /**
     * 获取直播间数据
     *
     * @param sectionId
     */
    public void getLiveData(String sectionId) {
        Map<String, String> params = new HashMap<>();
        params.put("section_id", sectionId);
        OkGo.post(Url.GET_LIVE_DATA)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The dialog is dismissed before parsing, so every later path, including
                        // early returns and JSON errors, leaves no spinner showing.
                        loadingDialog.dismiss();
                        try {
                            JSONObject jb = new JSONObject(body);
                            // If status or msg is missing, the resulting JSONException goes to the
                            // catch block below and the user sees no message.
                            int status = jb.getInt("status");
                            String msg = jb.getString("msg");
                            // Only status 1 counts as success; any other status shows the server's
                            // msg.
                            if (status == 1) {
                                Gson gson = new Gson();
                                LiveOrHfResponse liveOrHfResponse = gson.fromJson(body, LiveOrHfResponse.class);
                                // A null live_data ends here silently, without a toast.
                                if (liveOrHfResponse.data.live_data != null) {
                                    LiveOrHfResponse.DataBean.LiveDataBean bean = liveOrHfResponse.data.live_data;
                                    String roomID = bean.roomID;
                                    if (TextUtils.isEmpty(roomID)) {
                                        showToast("暂无直播");
                                        return;
                                    }
                                    //进入直播间
                                    InteractiveClassUI.enterRoom(getActivity(),
                                            Long.valueOf(roomID),
                                            bean.apiSign,//进入直播间验签(sign)
                                            new InteractiveClassUI.LiveRoomUserModel(bean.userName,
                                                    bean.userAvatar,
                                                    String.valueOf(bean.userNumber),
                                                    LPConstants.LPUserType.Student),
                                            new InteractiveClassUI.InteractiveClassEnterRoomListener() {
                                                @Override
                                                public void onError(String errorMsg) {
                                                    //进入教室失败错误信息
                                                    showToast(errorMsg);
                                                }
                                            });
                                    // The refresh event is posted right after the enterRoom call
                                    // for any non-empty roomID, without waiting on the error
                                    // callback.
                                    EventBus.getDefault().post("refreshCourseDetail");
                                }
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On a network failure only the loading dialog is closed; this method
                        // shows no toast of its own.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * 获取回放地址
     *
     * @param sectionId
     */
    public void getHfData(String sectionId) {
        Map<String, String> params = new HashMap<>();
        params.put("section_id", sectionId);
        OkGo.post(Url.GET_HF_DATA)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            JSONObject jb = new JSONObject(body);
                            int status = jb.getInt("status");
                            String msg = jb.getString("msg");
                            if (status == 1) {
                                Gson gson = new Gson();
                                LiveOrHfResponse liveOrHfResponse = gson.fromJson(body, LiveOrHfResponse.class);
                                if (liveOrHfResponse.data.hf_data != null) {
                                    LiveOrHfResponse.DataBean.HfDataBean bean = liveOrHfResponse.data.hf_data;
                                    int hf_status = bean.hf_status;
                                    String hf_room_id = bean.hf_room_id;
                                    // A replay room is entered only when hf_status is 100 and
                                    // hf_room_id is non-empty; every other combination shows
                                    // "暂无回放".
                                    if (hf_status != 100 || TextUtils.isEmpty(hf_room_id)) {
                                        showToast("暂无回放");
                                    } else {
                                        PBRoomUI.enterPBRoom(getActivity(),
                                                hf_room_id,
                                                bean.hf_token,//进入回放验签(token)
                                                "-1",
                                                new PBRoomUI.OnEnterPBRoomFailedListener() {
                                                    @Override
                                                    public void onEnterPBRoomFailed(String errorMsg) {
                                                        showToast(errorMsg);
                                                    }
                                                });
                                    }

                                }
                            } else {
                                showToast(msg);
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

    /**
     * 课后练习
     *
     * @param bean
     */
    @Override
    public void goLianxi(CourseDetailResponse.DataBean.ChaptersBean.SectionsBean bean) {
        // Exercises always require purchase; unlike playback, there is no exception for free
        // sections.
        if (data != null && data.course != null) {
            // 未购买课程
            if (data.course.is_buyed != 1) {
                showToast("请先购买课程");
                return;
            }
        }

        String is_submit = bean.is_submit;
        String is_yue = bean.is_yue;
        int is_finish = bean.is_finish;
        // Before submission (is_submit "0"), the exercise opens only once is_finish is non-zero.
        // After submission, the review screen opens only when is_yue is "1", and any other value
        // does nothing.
        if (is_submit.equals("0")) {
            if (is_finish == 0) {
                showToast("请直播上课结束后，开始课后练习！");
            } else {
                Intent intent = new Intent(getActivity(), ZuoTiActivity.class);
                intent.putExtra("sectionBean", bean);
                getActivity().startActivity(intent);
            }
        } else {
            if (is_yue.equals("1")) {
                Intent intent = new Intent(getActivity(), ZuoTiJieXiActivity.class);
                intent.putExtra("sectionBean", bean);
                startActivity(intent);
            }
        }


    }


    /**
     * Updates the stored data and the list, but leaves the header views and the time row as they
     * were.
     */
    public void refresh(CourseDetailResponse.DataBean data) {
        this.data = data;
        if (adapter != null) {
            adapter.setData(data);
        }

    }
}
