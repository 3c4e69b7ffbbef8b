/*
 * Loads one homework question for a section, shows its title, teacher, class and option photos,
 * and lets the student answer with up to four photos or one voice recording before posting the
 * answer. initData prepares the recording file and the answer grid, then calls zhenTiJieXi, whose
 * response fills tims, id and zy_log_id, which commentShiJuan later sends. Photos and voice
 * exclude each other: picking photos deletes the recording file and hides its play button, while
 * finishing a recording clears selectList and hides the photo grid. The submit handler checks the
 * file on disk and selectList to choose which request to send, and a success finishes the activity
 * and posts "refreshCourseDetail" on EventBus.
 */
package com.jalnovo.activity.question;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.CourseJieXiGridImageAdapter;
import com.jalnovo.adapter.LianxiGridImageAdapter;
import com.jalnovo.callback.JsonCallback;
import com.jalnovo.callback.LzyResponse;
import com.jalnovo.dialog.RecordDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.OptionsBean;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.BitmapUtil;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.FullyGridLayoutManager;
import com.jalnovo.widget.GlideEngine;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 作题界面
 */
public class ZuoTiActivity extends BaseActivity implements CourseJieXiGridImageAdapter.OnItemClickListener, TakePhotoDialog.OnDialogListener,
        RecordDialog.RecordVoiceListener, VoiceUtil.PlayCompleteListener, LianxiGridImageAdapter.onAddPicClickListener, LianxiGridImageAdapter.OnItemClickListener {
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
    /**
     * Section passed in by the caller; only its id and zy_log_id are read, to build the question
     * request.
     */
    private CourseDetailResponse.DataBean.ChaptersBean.SectionsBean sectionBean;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_ti_photo)
    RecyclerView rvTiPhoto;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_daan)
    TextView tvDaan;
    @BindView(R.id.rv_daan_photo)
    RecyclerView rvDaanPhoto;
    /**
     * Answer photos picked by the student, capped at four by the take-photo click and the gallery
     * limit; the answer grid adapter is handed this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String section_id;
    private TakePhotoDialog takePhotoDialog;
    @BindView(R.id.iv_voice_recorded)
    ImageView ivVoiceRecorded;
    @BindView(R.id.ll_wendati)
    LinearLayout llWendati;
    private VoiceUtil voiceUtil;
    /**
     * Fixed recording path on external storage, so each new recording overwrites the previous one;
     * its existence on disk is what submit checks to decide whether audio is sent.
     */
    private File file;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds only the last photo path read in commentShiJuan's loop.
     */
    private String path;
    /**
     * Questions from the response; only the first one is shown and answered.
     */
    private List<ZhentiKaoshiResponse.Databean.TimsBean> tims;
    /**
     * Id of the shown question, sent as "timu_id" on submit.
     */
    private int id;
    private LianxiGridImageAdapter lianxiGridImageAdapter;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_timu_name)
    TextView tvTimuName;
    /**
     * Log id taken from the question response, not from sectionBean, and sent back on submit.
     */
    private String zy_log_id;
    /**
     * Option photos of the question, wrapped as LocalMedia so they can be previewed like picked
     * photos.
     */
    private List<LocalMedia> timuList;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @Override
    protected int setContent() {
        return R.layout.activity_zuo_ti;
    }

    @Override
    protected void initData() {
        tvTitle.setText("课后练习");
        // The same file is reused for every recording of this screen and deleted in onDestroy.
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "cjvoice.mp3");
        voiceUtil = VoiceUtil.getInstance();
        // The caller must put a "sectionBean" extra, since zhenTiJieXi reads its fields right
        // away.
        sectionBean = (CourseDetailResponse.DataBean.ChaptersBean.SectionsBean) getIntent().getSerializableExtra("sectionBean");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvDaanPhoto.setLayoutManager(manager);
        // The activity is both context and add-picture listener; taps on answer photos come back
        // to onItemClick.
        lianxiGridImageAdapter = new LianxiGridImageAdapter(this, this);
        rvDaanPhoto.setAdapter(lianxiGridImageAdapter);
        lianxiGridImageAdapter.setOnItemClickListener(this);
        zhenTiJieXi();
    }

    /**
     * 请求真题解析数据
     */
    public void zhenTiJieXi() {
        Map<String, String> map = new HashMap<>();
        // Ids are turned into strings with + "" because the form parameters are string pairs.
        map.put("section_id", sectionBean.id + "");
        map.put("zy_log_id", sectionBean.zy_log_id + "");
        OkGo.<LzyResponse<ZhentiKaoshiResponse.Databean>>post(Url.ZY_PZ).params(map).execute(new JsonCallback<LzyResponse<ZhentiKaoshiResponse.Databean>>(ZuoTiActivity.this) {
            @Override
            public void onSuccess(LzyResponse<ZhentiKaoshiResponse.Databean> response, Call call, Response response2) {
                // Only status 1 fills the page; any other status leaves the question area empty
                // with no message.
                if (response.status == 1) {
                    tims = response.data.tims;
                    ZhentiKaoshiResponse.Databean.Section section = response.data.section;
                    zy_log_id = response.data.zy_log_id + "";
                    tvClassName.setText("布置班级："+response.data.room);
                    if (section != null) {
                        tvName.setText(section.course_name + section.chapter_name + section.section_name);
                    }
                    // Only tims.get(0) is displayed; further questions in the list are ignored.
                    if (tims != null && tims.size() > 0) {
                        ZhentiKaoshiResponse.Databean.TimsBean timsBean = tims.get(0);
                        List<OptionsBean> options = timsBean.options;
                        id = timsBean.id;
                        tvTimuName.setText(timsBean.title);
                        tvTeacherName.setText(timsBean.teacher_name+"    发布于"+timsBean.add_time);
                        timuList = new ArrayList<>();
                        // Each option adds one entry whose path is its photo, so three options
                        // give three grid cells in the same order.
                        for (int i = 0; i < options.size(); i++) {
                            String photo = options.get(i).photo;
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photo);
                            timuList.add(localMedia);
                        }
                        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                        rvTiPhoto.setLayoutManager(manager);
                        // The null second argument and type 0 make taps on question photos arrive
                        // in onItemClick1, not onItemClick.
                        CourseJieXiGridImageAdapter jieXiGridImageAdapter = new CourseJieXiGridImageAdapter(context, null, timuList);
                        rvTiPhoto.setAdapter(jieXiGridImageAdapter);
                        jieXiGridImageAdapter.setOnItemClickListener(ZuoTiActivity.this, 0);
                    }
                }
            }
        });

    }


    @Override
    protected void setListener() {
        ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four matches the gallery limit in onChoosePhoto, so the dialog is only offered
                // while a slot is free.
                if (selectList.size() >= 4) {
                    showToast("图片达到4张，请先删除，在上传");
                } else {
                    takePhotoDialog = new TakePhotoDialog(ZuoTiActivity.this);
                    takePhotoDialog.show();
                    takePhotoDialog.setListener(ZuoTiActivity.this);
                }

            }
        });
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording starts only once RECORD_AUDIO is granted; a denial does nothing.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        // This activity is registered as listener before recording so the record
                        // callbacks below reach it.
                        voiceUtil.setListener(ZuoTiActivity.this);
                        voiceUtil.startRecord(file);
                    }

                    @Override
                    public void permissionDenied(String[] permission) {

                    }
                }, Manifest.permission.RECORD_AUDIO);
            }
        });
        ivVoiceRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles play and pause, with the icon showing the current state; playComplete
                // resets it when playback ends.
                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
                } else {
                    ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_playing);
                    // Plays the path VoiceUtil keeps in its own file field, not the activity's
                    // file field.
                    voiceUtil.playVoice(voiceUtil.file.getAbsolutePath());
                    voiceUtil.setListener(ZuoTiActivity.this);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file on disk while the play button is hidden is a recording that never reached
                // recordComplete, for example one ended by cancleRecord, so it is removed and not
                // sent.
                if (ivVoiceRecorded.getVisibility() == View.GONE && Util.isExist(file)) {
                    Util.deleteFile(file.getAbsolutePath());
                }
                // An answer needs either a recording on disk or at least one photo.
                if (!Util.isExist(file) && selectList.size()<=0) {
                    showToast("提交的作业不能为空");
                } else {
                    // The loading dialog is shown before the request, and both callbacks in
                    // commentShiJuan dismiss it.
                    loadingDialog.show();
                    commentShiJuan();
                }
            }
        });
    }

    /**
     * Builds the form with the question id and log id, adds photos when there are any, and sends
     * audio only when the recording file exists.
     */
    public void commentShiJuan() {
        List<String> base64 = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("timu_id", id + "");
        map.put("zy_log_id", zy_log_id);
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                path = selectList.get(i).getRealPath();
                // Each photo becomes a data URI string; with two photos, "photos" holds a JSON
                // array of two strings, each starting with "data:image/png;base64,".
                String imgs = "data:image/png;base64," + BitmapUtil.bitmapToString(path);
                base64.add(imgs);
            }
            Gson gson = new Gson();
            String jsonString = gson.toJson(base64);
            map.put("photos", jsonString);
        }
        // The recording is attached as a file part named "audio"; without it the same form is sent
        // alone.
        if (Util.isExist(file)) {
            OkGo.<String>post(Url.ZY_PZ_SUBMIT).params(map).params("audio", file).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    // Any status other than 1 only closes the loading dialog and keeps the page
                    // open.
                    BaseMode baseMode = gson.fromJson(s, BaseMode.class);
                    if (baseMode.status == 1) {
                        showToast(baseMode.msg);
                        // After finishing, the "refreshCourseDetail" event is posted so the course
                        // detail page can reload.
                        finish();
                        EventBus.getDefault().post("refreshCourseDetail");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    loadingDialog.dismiss();
                }
            });

        } else {
            OkGo.<String>post(Url.ZY_PZ_SUBMIT).params(map).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    BaseMode baseMode = gson.fromJson(s, BaseMode.class);
                    if (baseMode.status == 1) {
                        showToast(baseMode.msg);
                        finish();
                        EventBus.getDefault().post("refreshCourseDetail");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onTakePhoto() {//点击拍照按钮
        // One compressed camera shot, returned through CHOOSE_REQUEST to onActivityResult like
        // gallery picks.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onChoosePhoto() {//点击从相册选择
        // The gallery allows as many as bring the held photos up to 4.
        PictureSelector.create(ZuoTiActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(4 - selectList.size())
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancle() {//取消
        // takePhotoDialog is assigned before it is shown, so it is set whenever this callback
        // fires.
        takePhotoDialog.dismiss();
    }

    @Override
    public void onItemClick(int position, View v) {//预览图片
        // Previews the student's answer photos starting at the tapped position.
        if (selectList != null && selectList.size() > 0) {
            PictureSelector.create(ZuoTiActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    @Override
    public void onItemClick1(int position, View v,int type) {//预览图片
        // Previews the question's option photos; the type argument is not used.
        if (timuList != null && timuList.size() > 0) {
            PictureSelector.create(ZuoTiActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, timuList);
        }
    }
    @Override
    public void recordComplete() {//录音完成
        if (voiceUtil != null) {
            voiceUtil.stopRecord();//停止录音；
            ivVoiceRecorded.setVisibility(View.VISIBLE);
            ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
            selectList.clear();
            ivVoiceRecorded.setVisibility(View.VISIBLE);
            rvDaanPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void successRecord() {//开始录音
        // Opens the recording dialog on the shared file; the dialog reports back to this activity
        // through setlistener.
        RecordDialog recordDialog = new RecordDialog(ZuoTiActivity.this, file);
        recordDialog.show();
        recordDialog.setlistener(ZuoTiActivity.this);
    }

    @Override
    public void cancleRecord() {
        // Stops without showing the play button, so the partial file is deleted by the submit
        // check.
        if (voiceUtil != null) {
            voiceUtil.stopRecord();//停止录音；
        }
    }


    @Override
    public void playComplete() {//播放完成
        // Puts back the play icon set when playback started.
        ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> localMedia = null;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled camera or gallery leaves the answer as it was.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // New picks are appended, so with two photos held and two picked from the gallery
                // selectList holds four.
                localMedia = PictureSelector.obtainMultipleResult(data);
                selectList.addAll(localMedia);
                lianxiGridImageAdapter.setList(selectList);
                // Picking photos discards any recording and hides its button, keeping the answer
                // photo only.
                Util.deleteFile(file.getAbsolutePath());
                ivVoiceRecorded.setVisibility(View.GONE);
                rvDaanPhoto.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops both recording and playback so neither keeps running in the
        // background.
        if (voiceUtil != null) {
            voiceUtil.stopRecord();//停止录音
            voiceUtil.stopVoice();//停止播放

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recording file is removed so the next opening of this screen starts without a stale
        // answer.
        Util.deleteFile(file.getAbsolutePath());
    }

    @Override
    public void onAddPicClick() {
        // Opens the same photo source dialog as the camera icon, from the add cell of the answer
        // grid.
        takePhotoDialog = new TakePhotoDialog(ZuoTiActivity.this);
        takePhotoDialog.show();
        takePhotoDialog.setListener(ZuoTiActivity.this);
    }

}
