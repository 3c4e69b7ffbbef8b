/*
 * Shows the worked review of one practice question in a course section. On start it posts the
 * section id and log id to the server and parses the reply with Gson. It then fills in the
 * question text and images, the student's answer (voice or images) and the teacher's note (voice,
 * text or images). Each image grid gets its own adapter tagged 1, 2 or 3, and onItemClick1 uses
 * that tag to pick which LocalMedia list to open in the full-screen preview. Both play buttons
 * drive the one VoiceUtil instance: playComplete resets their icons and onPause stops playback.
 * Only the first question in the reply is shown.
 */
package com.jalnovo.activity.question;

import android.text.TextUtils;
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
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.OptionsBean;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.FullyGridLayoutManager;
import com.jalnovo.widget.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Takes taps from all three image grids through the adapter listener, and end-of-clip events
 * through the VoiceUtil listener.
 */
public class ZuoTiJieXiActivity extends BaseActivity implements CourseJieXiGridImageAdapter.OnItemClickListener
        , VoiceUtil.PlayCompleteListener {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_timu_name)
    TextView tvTimuName;
    @BindView(R.id.rv_ti_photo)
    RecyclerView rvTiPhoto;
    @BindView(R.id.rv_student_photo)
    RecyclerView rvStudentPhoto;
    @BindView(R.id.iv_student_recorded)
    ImageView ivStudentRecorded;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.rv_teacher_photo)
    RecyclerView rvTeacherPhoto;
    @BindView(R.id.iv_teacher_recorded)
    ImageView ivTeacherRecorded;
    @BindView(R.id.tv_teacher_label)
    TextView tvTeacherLabel;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.tv_teacher_text)
    TextView tvTeacherText;
    /**
     * Read from the intent in initData, and used right away by zhenTiJieXi, which reads its id and
     * zy_log_id without a null check.
     */
    private CourseDetailResponse.DataBean.ChaptersBean.SectionsBean sectionBean;
    private int id;
    /**
     * Question list from the reply; only index 0 is ever rendered.
     */
    private List<ZhentiKaoshiResponse.Databean.TimsBean> tims;
    private VoiceUtil voiceUtil;
    private String audio;//语音地址
    /**
     * Stays null until a reply carries student photos, which is why onItemClick1 checks it before
     * previewing.
     */
    private List<LocalMedia> studentList;
    private File file;
    private LianxiGridImageAdapter lianxiGridImageAdapter;
    private List<OptionsBean> photos;//图片
    private String zy_log_id;
    /**
     * Set from the first question and played by the teacher play button.
     */
    private String teacher_audio;
    private List<LocalMedia> teacherList;
    /**
     * Question images wrapped as LocalMedia, built only when the question has options.
     */
    private List<LocalMedia> timuList;
    private TakePhotoDialog takePhotoDialog;

    /**
     * Shows the loading dialog before the request is sent, so both the success and error callbacks
     * can dismiss it.
     */
    @Override
    protected void initData() {
        tvTitle.setText("课后练习");
        voiceUtil = VoiceUtil.getInstance();
        // The launching intent must carry this extra. With no extra, sectionBean is null and
        // zhenTiJieXi fails on its first line.
        sectionBean = (CourseDetailResponse.DataBean.ChaptersBean.SectionsBean) getIntent().getSerializableExtra("sectionBean");
        loadingDialog.show();
        zhenTiJieXi();
    }

    /**
     * Posts the two ids as form fields to Url.ZY_PZ. The views are filled only when the reply's
     * status is 1; the loading dialog is dismissed on both success and error.
     */
    public void zhenTiJieXi() {
        Map<String, String> map = new HashMap<>();
        // Appending "" turns the numeric id into the String the form map needs.
        map.put("section_id", sectionBean.id + "");//小节id
        map.put("zy_log_id", sectionBean.zy_log_id + "");//表id
        OkGo.<String>post(Url.ZY_PZ)
                .params(map)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Dismissed before parsing, so the dialog closes even when the status is
                        // not 1.
                        loadingDialog.dismiss();
                        ZhentiKaoshiResponse result = new Gson().fromJson(body, ZhentiKaoshiResponse.class);
                        // Any other status skips every view update, and nothing is shown to the
                        // user here.
                        if (result.status == 1) {
                            tims = result.data.tims;
                            ZhentiKaoshiResponse.Databean.Section section = result.data.section;
                            zy_log_id = result.data.zy_log_id + "";
                            // A missing section leaves tvName as laid out.
                            if (section != null)
                                tvName.setText(section.course_name + section.chapter_name + section.section_name);
                            // A null or empty list leaves the question area unfilled.
                            if (tims != null && tims.size() > 0) {
                                ZhentiKaoshiResponse.Databean.TimsBean timsBean = tims.get(0);
                                List<OptionsBean> options = timsBean.options;
                                id = timsBean.id;
                                tvTimuName.setText(timsBean.title);
                                tvTeacherName.setText(timsBean.teacher_name + "    发布于" + timsBean.add_time);
                                if (options != null && options.size() > 0) {
                                    // Each option's photo path is wrapped in a LocalMedia, so the
                                    // same list feeds both the grid and PictureSelector's preview.
                                    timuList = new ArrayList<>();
                                    for (int j = 0; j < options.size(); j++) {
                                        String s = options.get(j).photo;
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(s);
                                        timuList.add(localMedia);
                                    }
                                    // Four columns; for example, six images lay out in two rows of
                                    // four and two.
                                    FullyGridLayoutManager tiManager = new FullyGridLayoutManager(context,
                                            4, GridLayoutManager.VERTICAL, false);
                                    rvTiPhoto.setLayoutManager(tiManager);
                                    CourseJieXiGridImageAdapter gridImageAdapter = new CourseJieXiGridImageAdapter(context,
                                            null, timuList);
                                    rvTiPhoto.setAdapter(gridImageAdapter);
                                    // Tag 1 sends taps on this grid to timuList in onItemClick1.
                                    gridImageAdapter.setOnItemClickListener(ZuoTiJieXiActivity.this, 1);
                                }
                                audio = timsBean.audio;//学生讲题语音
                                photos = timsBean.photos;//学生讲题图片
                                teacher_audio = timsBean.teacher_audio;//老师批注语音
                                String teacher_remark = timsBean.teacher_remark;//老师批注内容
                                List<String> teacher_photo = timsBean.teacher_photo;//老师批注图片
                                // This block and the photo block below both set the same two
                                // views. Photos are checked later, so when audio and photos both
                                // exist, only the image grid is left visible.
                                if (!TextUtils.isEmpty(audio)) {
                                    ivStudentRecorded.setVisibility(View.VISIBLE);
                                    rvStudentPhoto.setVisibility(View.GONE);
                                }
                                if (photos != null && photos.size() > 0) {
                                    studentList = new ArrayList<>();
                                    ivStudentRecorded.setVisibility(View.GONE);
                                    rvStudentPhoto.setVisibility(View.VISIBLE);
                                    studentList = new ArrayList<>();
                                    for (int j = 0; j < photos.size(); j++) {
                                        String s = photos.get(j).photo;
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(s);
                                        studentList.add(localMedia);
                                    }
                                    FullyGridLayoutManager studentManager = new FullyGridLayoutManager(context,
                                            4, GridLayoutManager.VERTICAL, false);
                                    rvStudentPhoto.setLayoutManager(studentManager);
                                    CourseJieXiGridImageAdapter gridImageAdapter = new CourseJieXiGridImageAdapter(context,
                                            null, studentList);
                                    rvStudentPhoto.setAdapter(gridImageAdapter);
                                    // Tag 2 sends taps to studentList.
                                    gridImageAdapter.setOnItemClickListener(ZuoTiJieXiActivity.this, 2);
                                }
                                // Hiding needs a photo list that is missing or empty, plus empty
                                // audio and remark.
                                if ((teacher_photo == null || teacher_photo.size() <= 0) && TextUtils.isEmpty(teacher_audio) && TextUtils.isEmpty(teacher_remark)) {
                                    llTeacher.setVisibility(View.GONE);
                                } else {
                                    llTeacher.setVisibility(View.VISIBLE);
                                    // The audio, remark and photo checks run in that order, and
                                    // each hides the other two. The last one present wins, so
                                    // photos beat the remark and the remark beats audio. For
                                    // example, with both audio and a remark, only the text shows.
                                    if (!TextUtils.isEmpty(teacher_audio)) {
                                        tvTeacherText.setVisibility(View.GONE);
                                        ivTeacherRecorded.setVisibility(View.VISIBLE);
                                        rvTeacherPhoto.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(teacher_remark)) {
                                        tvTeacherText.setVisibility(View.VISIBLE);
                                        ivTeacherRecorded.setVisibility(View.GONE);
                                        rvTeacherPhoto.setVisibility(View.GONE);
                                        tvTeacherText.setText(teacher_remark);
                                    }
                                    if (teacher_photo != null && teacher_photo.size() > 0) {
                                        teacherList = new ArrayList<>();
                                        tvTeacherText.setVisibility(View.GONE);
                                        ivTeacherRecorded.setVisibility(View.GONE);
                                        rvTeacherPhoto.setVisibility(View.VISIBLE);
                                        teacherList = new ArrayList<>();
                                        for (int j = 0; j < teacher_photo.size(); j++) {
                                            String s = teacher_photo.get(j);
                                            LocalMedia localMedia = new LocalMedia();
                                            localMedia.setPath(s);
                                            teacherList.add(localMedia);
                                        }
                                        FullyGridLayoutManager teacherManager = new FullyGridLayoutManager(context,
                                                4, GridLayoutManager.VERTICAL, false);
                                        rvTeacherPhoto.setLayoutManager(teacherManager);
                                        CourseJieXiGridImageAdapter gridImageAdapter = new CourseJieXiGridImageAdapter(context,
                                                null, teacherList);
                                        rvTeacherPhoto.setAdapter(gridImageAdapter);
                                        // Tag 3 sends taps to teacherList.
                                        gridImageAdapter.setOnItemClickListener(ZuoTiJieXiActivity.this, 3);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base callback runs first, then the dialog this screen opened is
                        // closed.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void setListener() {
        // The check is on the shared player, so a tap pauses whatever is playing, even the teacher
        // clip. Both buttons' icons are reset.
        ivStudentRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivStudentRecorded.setImageResource(R.mipmap.ic_voice_play);
                    ivTeacherRecorded.setImageResource(R.mipmap.ic_voice_play);
                } else {
                    // Only the student icon is switched to playing. The listener is set on each
                    // start so that playComplete restores the icons when the clip ends.
                    ivStudentRecorded.setImageResource(R.mipmap.ic_voice_playing);
                    voiceUtil.playVoice(audio);
                    voiceUtil.setListener(ZuoTiJieXiActivity.this);
                }
            }
        });
        ivTeacherRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the student button, but it plays teacher_audio and marks the
                // teacher icon.
                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivStudentRecorded.setImageResource(R.mipmap.ic_voice_play);
                    ivTeacherRecorded.setImageResource(R.mipmap.ic_voice_play);
                } else {
                    ivTeacherRecorded.setImageResource(R.mipmap.ic_voice_playing);
                    voiceUtil.playVoice(teacher_audio);
                    voiceUtil.setListener(ZuoTiJieXiActivity.this);
                }
            }
        });
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void successRecord() {

    }

    /**
     * The type tag picks the list: 1 for the question, 2 for the student, 3 for the teacher. The
     * position indexes into that list, so the preview opens at the tapped image. The null and
     * empty checks skip the preview if a list was never built.
     */
    @Override
    public void onItemClick1(int position, View v, int type) {
        if (type == 1) {
            if (timuList != null && timuList.size() > 0)
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, timuList);
        }

        if (type == 2) {
            if (studentList != null && studentList.size() > 0)
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, studentList);
        }
        if (type == 3) {
            if (teacherList != null && teacherList.size() > 0)
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, teacherList);
        }
    }

    @Override
    protected int setContent() {
        // Layout whose ids the generated binding looks up.
        return R.layout.activity_zuoti_jiexi;
    }

    @Override
    public void playComplete() {
        ivStudentRecorded.setImageResource(R.mipmap.ic_voice_play);
        ivTeacherRecorded.setImageResource(R.mipmap.ic_voice_play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause before initData has set voiceUtil. Stopping here keeps
        // audio from running after the screen leaves the foreground.
        if (voiceUtil != null) {
            voiceUtil.stopRecord();
            voiceUtil.stopVoice();
        }
    }

}
