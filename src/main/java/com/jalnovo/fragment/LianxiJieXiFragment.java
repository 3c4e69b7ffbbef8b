/*
 * Shows the worked explanation of one question after a practice attempt. The host must call
 * setDatas before init, because init reads the question at once and picks a layout from its tixing
 * value. For tixing 1, 2 and 3 it fills an option list with the right answer, the learner's answer
 * and the explanation. For tixing 8 it shows the learner's text, voice or photo answer plus any
 * teacher remark. Both voice buttons share the VoiceUtil singleton, whose completion callback
 * resets their icons, and photo taps open a preview over the same list that feeds the grid.
 */
package com.jalnovo.fragment;

import android.text.Html;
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
import com.jalnovo.activity.question.LianXiListJieXiActivity;
import com.jalnovo.adapter.CourseJieXiGridImageAdapter;
import com.jalnovo.adapter.DaanZhanshiAdapter;
import com.jalnovo.mode.OptionsBean;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.HtmlMatch;
import com.jalnovo.utils.ImageGetterUtils;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.FullyGridLayoutManager;
import com.jalnovo.widget.MyListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the player's completion listener and as the photo grid's item listener, so both
 * callbacks land in this fragment.
 */
public class LianxiJieXiFragment extends BaseFragment implements VoiceUtil.PlayCompleteListener, CourseJieXiGridImageAdapter.OnItemClickListener {
    @BindView(R.id.lv_daan)
    MyListView lvDaan;
    @BindView(R.id.iv_student_voice)
    ImageView ivStudentVoice;
    private DaanZhanshiAdapter daanAdapter;

    private int tixing;
    /**
     * The question being explained; it is null until setDatas runs, and init dereferences it
     * without a check.
     */
    private ZhentiKaoshiResponse.Databean.TimsBean timu;

    @BindView(R.id.right_answer)
    TextView rightAnswer;
    @BindView(R.id.my_answer)
    TextView myAnswer;
    @BindView(R.id.tv_daan_explain)
    TextView tvDaanExplain;
    @BindView(R.id.ll_daan)
    LinearLayout llDaan;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_pre_next)
    RelativeLayout rlPreNext;
    @BindView(R.id.ll_wenda_jiexi)
    LinearLayout llWendaJiexi;
    @BindView(R.id.ll_teacher_pingyu)
    LinearLayout llTeacherPingyu;

    /**
     * The learner's voice answer passed to playVoice; only the tixing 8 branch sets it.
     */
    private String audio;

    private VoiceUtil voiceUtil;
    @BindView(R.id.tv_ti)
    TextView tvTi;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_student_text)
    TextView tvStudentText;
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.tv_teacher_text)
    TextView tvTeacherText;
    @BindView(R.id.iv_teacher_voice)
    ImageView ivTeacherVoice;
    @BindView(R.id.tv_teacher_label)
    TextView tvTeacherLabel;
    @BindView(R.id.my_score)
    TextView myScore;
    private List<OptionsBean> photos;
    /**
     * Built from photos in the same order, one entry per photo, so a grid position is also an
     * index into this list for the preview.
     */
    private List<LocalMedia> selectList;

    /**
     * The teacher's voice remark, played by the teacher voice button; only the tixing 8 branch
     * sets it.
     */
    private String teacher_audio;
    private String exam_log_id;
    @Override
    public void successRecord() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lianxinjiexi;
    }

    @Override
    protected void init() {
        String title = timu.title;
        // The title goes through HtmlMatch.delHTMLTag first and is then parsed as HTML, with
        // MyImageGetter bound to tvTi so any image sources are loaded for that view.
        String s = HtmlMatch.delHTMLTag(title);
        tvTi.setText(Html.fromHtml(s,new ImageGetterUtils.MyImageGetter(getActivity(), tvTi),null));

        int tixing = timu.tixing;
        // Values other than 1, 2, 3 and 8 match no case, so the layout keeps its inflated defaults
        // apart from the title.
        switch (tixing) {
            case 1:
            case 2:
            case 3:
                lvDaan.setVisibility(View.VISIBLE);
                llWendaJiexi.setVisibility(View.GONE);
                // The adapter gets the options, the correct answer, the right/false flag, the
                // learner's answer and the type, so it can mark each option itself.
                daanAdapter = new DaanZhanshiAdapter(getActivity(), timu.options, timu.option_answer, timu.right_false,timu.my_answer,timu.tixing);
                lvDaan.setAdapter(daanAdapter);
                llDaan.setVisibility(View.VISIBLE);
                rightAnswer.setText(timu.option_answer);
                myAnswer.setText(timu.my_answer);
                tvDaanExplain.setText(timu.answer_explain);

                break;
            case 8:
                // Only this branch fetches the shared player, and both voice click handlers use
                // it.
                voiceUtil = VoiceUtil.getInstance();
                lvDaan.setVisibility(View.GONE);
                llWendaJiexi.setVisibility(View.VISIBLE);
                String my_answer = timu.my_answer;//文字回答
                audio = timu.audio;//  语音回答
                photos = timu.photos;//    图片回答
                teacher_audio = timu.teacher_audio;//    老师回答语音
                String teacher_remark = timu.teacher_remark;//文字

                //获取学生答案

                if (!TextUtils.isEmpty(my_answer)) {
                    tvStudentText.setVisibility(View.VISIBLE);
                    ivStudentVoice.setVisibility(View.GONE);
                    rvAddPhoto.setVisibility(View.GONE);
                    tvStudentText.setText(timu.my_answer);
                }
                // The three answer checks run in this order, and each one hides the other two
                // views, so the last match wins: photos beat voice, and voice beats text. For
                // example, text plus audio shows only the voice button.
                if (!TextUtils.isEmpty(audio)) {
                    tvStudentText.setVisibility(View.GONE);
                    ivStudentVoice.setVisibility(View.VISIBLE);
                    rvAddPhoto.setVisibility(View.GONE);
                }
                if (photos != null && photos.size() > 0) {
                    selectList = new ArrayList<>();
                    tvStudentText.setVisibility(View.GONE);
                    ivStudentVoice.setVisibility(View.GONE);
                    rvAddPhoto.setVisibility(View.VISIBLE);
                    // Each LocalMedia carries only the photo's path, which is enough for the grid
                    // and the external preview.
                    for (int i = 0; i < photos.size(); i++) {
                        String photo = photos.get(i).photo;
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(photo);
                        selectList.add(localMedia);
                    }
                    // A vertical grid of four columns.
                    FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
                    rvAddPhoto.setLayoutManager(manager);
                    CourseJieXiGridImageAdapter adapter = new CourseJieXiGridImageAdapter(getActivity(), null, selectList);
                    rvAddPhoto.setAdapter(adapter);
                    // Registers this fragment as the item listener so that taps on a photo reach
                    // onItemClick1.
                    adapter.setOnItemClickListener(LianxiJieXiFragment.this, 0);
                }
                //老师评语
                if (TextUtils.isEmpty(teacher_audio) && TextUtils.isEmpty(teacher_remark)) {
                    // With neither a voice nor a text remark, the label, the remark views and the
                    // score are all hidden.
                    tvTeacherLabel.setVisibility(View.GONE);
                    tvTeacherText.setVisibility(View.GONE);
                    ivTeacherVoice.setVisibility(View.GONE);
                    myScore.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(teacher_audio)) {//老师有 语音录制的评语时
                    tvTeacherLabel.setVisibility(View.VISIBLE);
                    tvTeacherText.setVisibility(View.GONE);
                    ivTeacherVoice.setVisibility(View.VISIBLE);
                    myScore.setVisibility(View.VISIBLE);

                }
                // This check runs after the voice check, so when both remarks exist the text is
                // shown and the teacher voice button is hidden again.
                if (!TextUtils.isEmpty(teacher_remark)) {//老师有文字评语时
                    tvTeacherLabel.setVisibility(View.VISIBLE);
                    tvTeacherText.setVisibility(View.VISIBLE);
                    ivTeacherVoice.setVisibility(View.GONE);
                    tvTeacherText.setText(teacher_remark);
                    myScore.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    protected void addListeners() {
        // Both arrows cast the host to LianXiListJieXiActivity and call its preNext method; the
        // previous arrow passes 1 and the next arrow passes 2.
        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LianXiListJieXiActivity) getActivity()).preNext(1);
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LianXiListJieXiActivity) getActivity()).preNext(2);
            }
        });

        ivStudentVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is shared, so a tap while any clip plays pauses it. If the teacher
                // clip is playing, a tap on the student button pauses that clip and sets the
                // student icon to play.
                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivStudentVoice.setImageResource(R.mipmap.ic_voice_play);
                } else {
                    ivStudentVoice.setImageResource(R.mipmap.ic_voice_playing);
                    voiceUtil.playVoice(audio);
                    // The listener is registered on each play so that playComplete resets the
                    // icons when the clip ends.
                    voiceUtil.setListener(LianxiJieXiFragment.this);
                }
            }
        });

        ivTeacherVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivTeacherVoice.setImageResource(R.mipmap.ic_voice_play);
                } else {
                    ivTeacherVoice.setImageResource(R.mipmap.ic_voice_playing);
                    voiceUtil.playVoice(teacher_audio);
                    voiceUtil.setListener(LianxiJieXiFragment.this);
                }
            }
        });
    }

    /**
     * Stores only the reference; call it before init runs.
     */
    public void setDatas(ZhentiKaoshiResponse.Databean.TimsBean timsBean) {
        timu = timsBean;


    }

    @Override
    public void playComplete() {
        // Both icons are reset because the shared player does not report which clip finished.
        ivStudentVoice.setImageResource(R.mipmap.ic_voice_play);
        ivTeacherVoice.setImageResource(R.mipmap.ic_voice_play);
    }

    @Override
    public void onItemClick1(int position, View v, int id) {
        // selectList stays null unless the question had photos, so the preview opens only over a
        // grid that was filled; position indexes the same list the grid shows.
        if (selectList != null && selectList.size() > 0) {
            // 图片预览
            PictureSelector.create(LianxiJieXiFragment.this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }
}
