/*
 * Loads the user's course list from the MY_KB endpoint into a RecyclerView and turns a course tap
 * into entry to a live class or a replay. init registers this fragment as MyKbAdapter's
 * PlayCourseListener, shows the shared loadingDialog and calls getData. getData's callback keeps
 * the parsed reply in myKbResponse and switches ldl between its empty and success states. A tap
 * reaches liveCourse, which checks the stored school_complete flag and then sends type 0 to
 * getLiveData and type 1 to getHfData. Both of those post the section id and pass the returned
 * room data to InteractiveClassUI or PBRoomUI.
 */
package com.jalnovo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.adapter.MyKbAdapter;
import com.jalnovo.mode.LiveOrHfResponse;
import com.jalnovo.mode.MyKbResponse;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyKbFragment extends BaseFragment implements MyKbAdapter.PlayCourseListener {
    @BindView(R.id.ldl)
    LoadDataLayout ldl;
    @BindView(R.id.rv_kb)
    RecyclerView rvKb;
    private MyKbAdapter myKbAdapter;
    /**
     * Last course-list reply with status 1. liveCourse reads data.school_complete from it, so it
     * is set only after getData gets such a reply, and each later one replaces it.
     */
    private MyKbResponse myKbResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_kb;
    }

    @Override
    protected void init() {
        // The adapter, its listener and ldl's bound view are set before getData, so the response
        // callback finds them in place when it calls setData and showEmpty or showSuccess.
        rvKb.setLayoutManager(new LinearLayoutManager(getActivity()));
        myKbAdapter = new MyKbAdapter(getActivity());
        rvKb.setAdapter(myKbAdapter);
        myKbAdapter.setListener(this);
        ldl.setBindView(rvKb);
        loadingDialog.show();
        getData();
    }

    /**
     * Posts with no parameters. JSONObject reads the status first, so the body is mapped to
     * MyKbResponse only when status is 1. Any other status leaves the list and ldl as they were,
     * and a JSONException is only logged. loadingDialog is dismissed before parsing, so it closes
     * whatever the outcome.
     */
    private void getData() {
        OkGo.post(Url.MY_KB).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        myKbResponse = new Gson().fromJson(s, MyKbResponse.class);
                        List<MyKbResponse.DataBean.CoursesBean> courses = myKbResponse.data.courses;
                        myKbAdapter.setData(courses);
                        // A list of size 0 shows the empty state; one or more courses, for example
                        // 3, show the list.
                        if (courses.size() <= 0) {
                            ldl.showEmpty();
                        } else {
                            ldl.showSuccess();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request only closes the dialog, and the list keeps its last contents.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void addListeners() {

    }


    /**
     * Handles a tap reported through PlayCourseListener. Nothing happens while myKbResponse.data
     * is null. When school_complete is "0", a dialog appears instead of entering the course: the
     * positive button opens MySchoolActivity with isRefresh set to true, and the negative button
     * just closes. In that case no request is sent.
     */
    @Override
    public void liveCourse(String sectionId, final int type) {
        if (myKbResponse.data==null){
            return;
        }
        // Because it is written as "0".equals, a null school_complete counts as complete and falls
        // through to the type dispatch.
        if ("0".equals(myKbResponse.data.school_complete)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("为了让老师更多的了解您的学习情况，请先填写基本资料");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(getActivity(), MySchoolActivity.class);
                    intent.putExtra("isRefresh", true);
                    startActivity(intent);

                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
            return;
        }
        // Type 0 goes to getLiveData and 1 to getHfData. Any other value does nothing and leaves
        // loadingDialog hidden.
        if (type == 0) {
            loadingDialog.show();
            getLiveData(sectionId);
        } else if (type == 1) {
            loadingDialog.show();
            getHfData(sectionId);
        }
    }


    /**
     * Posts section_id and reads msg before checking status, so a reply without a msg key throws
     * JSONException, which is only logged. With status 1 but no live_data nothing happens; any
     * other status shows msg as a toast.
     */
    public void getLiveData(String sectionId) {
        Map<String, String> params = new HashMap<>();
        params.put("section_id", sectionId);
        OkGo.post(Url.GET_LIVE_DATA)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            String msg = jsonObject.getString("msg");
                            if (status == 1) {
                               LiveOrHfResponse liveOrHfResponse = new Gson().fromJson(s, LiveOrHfResponse.class);
                               if (liveOrHfResponse.data.live_data!=null){
                                   LiveOrHfResponse.DataBean.LiveDataBean live_data=liveOrHfResponse.data.live_data;
                                  String  roomID=live_data.roomID;
                                   // With no room id there is no class to enter, as with a replay
                                   // that has no room. A non-empty roomID must be numeric.
                                   if (TextUtils.isEmpty(roomID)) {
                                       showToast("暂无直播");
                                       return;
                                   }
                                   // roomID is parsed to a long, userNumber becomes a string by
                                   // concatenation, and the user joins as a Student. An entry
                                   // failure reported to onError is shown as a toast.
                                   InteractiveClassUI.enterRoom(getActivity(),Long.valueOf(roomID), live_data.apiSign, new InteractiveClassUI.LiveRoomUserModel(live_data.userName, live_data.userAvatar,live_data.userNumber+"", LPConstants.LPUserType.Student), new InteractiveClassUI.InteractiveClassEnterRoomListener() {
                                       @Override
                                       public void onError(String s) {
                                           showToast(s);
                                       }
                                   });
                                   // Posted right after enterRoom is called, without waiting for
                                   // the room to open, so subscribers to this string event are
                                   // notified even if entry later fails.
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
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same request and status handling as getLiveData, but it posts to GET_HF_DATA and reads
     * hf_data; a missing hf_data does nothing.
     */
    public void getHfData(String sectionId) {
        Map<String, String> params = new HashMap<>();
        params.put("section_id", sectionId);
        OkGo.post(Url.GET_HF_DATA)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            String msg = jsonObject.getString("msg");
                            if (status == 1) {
                                LiveOrHfResponse liveOrHfResponse = new Gson().fromJson(s, LiveOrHfResponse.class);
                                if (liveOrHfResponse.data.hf_data!=null){
                                    LiveOrHfResponse.DataBean.HfDataBean  hf_data= liveOrHfResponse.data.hf_data;
                                    int hf_status = hf_data.hf_status;// 100: 有回放内容
                                    String hf_room_id = hf_data.hf_room_id;
                                    // Playback opens only when both checks pass. For example,
                                    // hf_status 100 with an empty hf_room_id, or hf_status 0 with
                                    // any id, shows a toast instead.
                                    if (hf_status == 100 && !TextUtils.isEmpty(hf_room_id)) {
                                        PBRoomUI.enterPBRoom(getActivity(),hf_room_id, hf_data.hf_token, "-1", new PBRoomUI.OnEnterPBRoomFailedListener() {
                                            @Override
                                            public void onEnterPBRoomFailed(String s) {
                                                showToast(s);
                                            }
                                        });
                                    } else {
                                        showToast("暂无回放");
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
     * Reloads the list without showing loadingDialog, though the callback still calls dismiss.
     * myKbResponse is replaced only when the new reply has status 1.
     */
    public void refresh() {
        getData();
    }

}
