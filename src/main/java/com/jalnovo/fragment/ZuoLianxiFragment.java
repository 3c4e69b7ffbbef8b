/*
 * Shows one practice question and submits the user's answer to the server. setDatas and setId must
 * be called before init runs, because init reads timu at once and every submission sends
 * zy_log_id. For tixing 1, 2 and 3, tapping an option updates the isDo flags on timu and its
 * options and submits straight away. Other types show an answer area where typed text, up to four
 * photos or one voice recording are kept one at a time, since choosing one clears the others; the
 * submit button then sends them. submitDaan builds the form fields, turns each photo into a base64
 * data URI inside a JSON array, and attaches the recording file when it exists.
 */
package com.jalnovo.fragment;

import android.Manifest;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.question.ZuoLianXiActivity;
import com.jalnovo.adapter.DaanAdapter;
import com.jalnovo.adapter.LianxiGridImageAdapter;
import com.jalnovo.dialog.RecordDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.OptionsBean;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.BitmapUtil;
import com.jalnovo.utils.HtmlMatch;
import com.jalnovo.utils.ImageGetterUtils;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.FullyGridLayoutManager;
import com.jalnovo.widget.GlideEngine;
import com.jalnovo.widget.MyListView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ZuoLianxiFragment extends BaseFragment implements LianxiGridImageAdapter.onAddPicClickListener, LianxiGridImageAdapter.OnItemClickListener, TakePhotoDialog.OnDialogListener, RecordDialog.RecordVoiceListener, VoiceUtil.PlayCompleteListener {


    @BindView(R.id.lv_daan)
    MyListView lvDaan;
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
    @BindView(R.id.tv_ti)
    TextView tvTi;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_daan)
    EditText etDaan;
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.iv_voice_recorded)
    ImageView ivVoiceRecorded;
    @BindView(R.id.ll_wendati)
    LinearLayout llWendati;
    /**
     * The question on screen; its own isDo and its options' isDo flags are written here on every
     * tap or successful submit.
     */
    private ZhentiKaoshiResponse.Databean.TimsBean timu;
    /**
     * Copied from timu in init; 1 and 3 take single-select taps, 2 toggles multiple picks, and
     * every other value gets the answer area.
     */
    private int tixing;

    private TakePhotoDialog takePhotoDialog;

    /**
     * Value sent as my_answer: the tapped option's value (1, 3), the sorted, joined picks (2), or
     * the trimmed typed text.
     */
    private String my_answer;

    DaanAdapter daanAdapter;

    /**
     * Option values picked so far for tixing 2, sorted before each submit so the answer does not
     * depend on tap order.
     */
    private List<String> tis = new ArrayList<String>();

    private LianxiGridImageAdapter lianxiGridImageAdapter;
    /**
     * Photos for the answer, capped at 4; the same list is handed to the grid adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();
    /**
     * Recording path, named with the question id so each question has its own file; whether it
     * exists decides if audio is uploaded.
     */
    private File file;
    private VoiceUtil voiceUtil;
    /**
     * Set through setId and sent with every submission.
     */
    private String zy_log_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lianxinodo;
    }

    @Override
    protected void init() {
        tixing = timu.tixing;
        String str = HtmlMatch.delHTMLTag(timu.title);
        // The image getter loads any images in the title into tvTi.
        tvTi.setText(Html.fromHtml(str, new ImageGetterUtils.MyImageGetter(getActivity(), tvTi), null));
        daanAdapter = new DaanAdapter(getActivity(), timu.options);
        lvDaan.setAdapter(daanAdapter);
        // Choice types show the option list and never create lianxiGridImageAdapter, file or voiceUtil.
        if (tixing == 1 || tixing == 2 || tixing == 3) {
            lvDaan.setVisibility(View.VISIBLE);
            llWendati.setVisibility(View.GONE);
        } else {
            lvDaan.setVisibility(View.GONE);
            llWendati.setVisibility(View.VISIBLE);
            // Four-column grid for photo thumbnails.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
            rvAddPhoto.setLayoutManager(manager);
            lianxiGridImageAdapter = new LianxiGridImageAdapter(getActivity(), this);
            rvAddPhoto.setAdapter(lianxiGridImageAdapter);
            lianxiGridImageAdapter.setOnItemClickListener(this);
            file = new File(Environment.getExternalStorageDirectory().getPath(), "cjvoice" + timu.id + ".mp3");
            // Removes a leftover recording for this question so Util.isExist(file) stays false
            // until the user records again.
            Util.deleteFile(file.getAbsolutePath());
            voiceUtil = VoiceUtil.getInstance();
        }


    }

    @Override
    protected void addListeners() {
        lvDaan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes timu.options directly, the same list the adapter shows.
                OptionsBean optionsBean = timu.options.get(position);
                my_answer = optionsBean.option;
                // Only the tapped option stays marked: tapping index 2 of 4 sets isDo true on
                // index 2 and false on 0, 1 and 3, then submits.
                if (tixing == 1 || tixing == 3) {
                    for (int i = 0; i < timu.options.size(); i++) {
                        if (i == position) {
                            timu.options.get(i).isDo = true;
                        } else {
                            timu.options.get(i).isDo = false;
                        }
                    }
                    timu.isDo = true;
                    submitDaan();
                } else if (tixing == 2) {

                    // A tap toggles one option: unpicked adds its value to tis, picked removes it;
                    // tapping C then A sorts tis to [A, C] before joining.
                    for (int i = 0; i < timu.options.size(); i++) {
                        if (i == position) {
                            if (timu.options.get(i).isDo) {
                                timu.options.get(i).isDo = false;
                                tis.remove(my_answer);
                            } else {
                                timu.options.get(i).isDo = true;
                                tis.add(my_answer);
                            }
                        }
                    }
                    Collections.sort(tis);
                    my_answer = Util.listToString(tis, ",");
                    timu.isDo = true;
                    // Every toggle sends the whole current selection, so the last submit holds the
                    // final set.
                    submitDaan();
                }
                // Redraws the list so the marks follow the new isDo flags.
                daanAdapter.notifyDataSetChanged();

            }
        });
        // 1 asks the host ZuoLianXiActivity for the previous question; the cast requires that
        // host.
        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZuoLianXiActivity) getActivity()).preNext(1);
            }
        });
        // 2 asks the host for the next question.
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZuoLianXiActivity) getActivity()).preNext(2);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etDaan.getText().toString().trim();
                // The toast shows only when text, recording and photos are all empty; any one of
                // them is enough to submit.
                if (TextUtils.isEmpty(content) && !Util.isExist(file) && selectList.size() <= 0) {
                    showToast("您的回答不能为空");
                } else {
                    // Text is sent even when empty, with photos or the recording added by
                    // submitDaan.
                    my_answer = content;
                    // Dismissed in submitDaan's success or error callback; option taps submit
                    // without showing it.
                    loadingDialog.show();
                    submitDaan();
                }
            }
        });
        ivText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text mode drops the chosen photos and the recording so only the typed answer is
                // sent.
                selectList.clear();
                Util.deleteFile(file.getAbsolutePath());
                etDaan.setVisibility(View.VISIBLE);
                ivVoiceRecorded.setVisibility(View.GONE);
                rvAddPhoto.setVisibility(View.GONE);
            }
        });
        ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the photos at 4, matching the gallery's maxSelectNum (what is left of 4)
                // and the grid's 4 columns.
                if (selectList.size() >= 4) {
                    showToast("图片达到4张，请先删除，在上传");
                } else {
                    takePhotoDialog = new TakePhotoDialog(getActivity());
                    takePhotoDialog.show();
                    takePhotoDialog.setListener(ZuoLianxiFragment.this);
                }
            }
        });
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording starts only after RECORD_AUDIO is granted; on denial nothing happens.
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        RecordDialog recordDialog = new RecordDialog(getActivity(), file);
                        recordDialog.show();
                        recordDialog.setlistener(ZuoLianxiFragment.this);
                        // Records into the same file the dialog was given; recordComplete stops
                        // it.
                        voiceUtil.startRecord(file);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {

                    }
                }, Manifest.permission.RECORD_AUDIO);

            }
        });
        ivVoiceRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles between pause and play, with the icon flipped to match.
                if (voiceUtil.isPlaying()) {
                    voiceUtil.pauseVoice();
                    ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
                } else {
                    ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_playing);
                    voiceUtil.playVoice(file.getAbsolutePath());
                    // Lets playComplete reset the icon when playback ends.
                    voiceUtil.setListener(ZuoLianxiFragment.this);
                }
            }
        });
    }

    @Override
    public void onTakePhoto() {
        // The selector is started on the activity, so the captured photo returns through the
        // activity's result under CHOOSE_REQUEST.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onChoosePhoto() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(4 - selectList.size())
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancle() {
        takePhotoDialog.dismiss();
    }

    public void submitDaan() {
        // Photos are re-encoded on every call from their paths; "photos" is only added when at
        // least one exists.
        List<String> images = new ArrayList<>();
        Map<String, String> kaoshi = new HashMap<>();
        kaoshi.put("timu_id", timu.id + "");
        kaoshi.put("my_answer", my_answer);
        kaoshi.put("zy_log_id", zy_log_id);
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                images.add("data:image/png;base64," + BitmapUtil.bitmapToString(selectList.get(i).getPath()));
            }
            kaoshi.put("photos", new Gson().toJson(images));
        }
        // The recording goes as the "audio" part only when the file exists; both branches handle
        // the response the same way.
        if (Util.isExist(file)) {
            OkGo.post(Url.ZY_SUBMIT).params(kaoshi)
                    .params("audio", file)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            BaseMode baseMode = new Gson().fromJson(s, BaseMode.class);
                            // Status 1 marks the question answered; the server message is shown
                            // only for tixing 8.
                            if (baseMode.status == 1) {
                                timu.isDo = true;
                                if (timu.tixing == 8) {
                                    showToast(baseMode.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            OkGo.post(Url.ZY_SUBMIT).params(kaoshi)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            BaseMode baseMode = new Gson().fromJson(s, BaseMode.class);
                            if (baseMode.status == 1) {
                                timu.isDo = true;
                                if (timu.tixing == 8) {
                                    showToast(baseMode.msg);
                                }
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

    /**
     * Must be called before any submit, since the value is sent as zy_log_id.
     */
    public void setId(String zy_log_id) {
        this.zy_log_id = zy_log_id;
    }

    /**
     * Must be called before init, which reads this object straight away.
     */
    public void setDatas(ZhentiKaoshiResponse.Databean.TimsBean timsBean) {
        this.timu = timsBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // voiceUtil is null for choice types. Stopping here keeps a recording or its playback from
        // running on after the view is gone.
        if (voiceUtil != null) {
            voiceUtil.stopRecord();
            voiceUtil.stopVoice();
        }
    }

    @Override
    public void onAddPicClick() {
        // The grid's add tile opens the same photo-source dialog as ivTakePhoto.
        takePhotoDialog = new TakePhotoDialog(getActivity());
        takePhotoDialog.show();
        takePhotoDialog.setListener(this);
    }

    /**
     * Photo mode: clears text and recording, then appends; 2 chosen plus a list of 2 gives 4
     * thumbnails.
     */
    public void setPhotos(List<LocalMedia> list) {
        etDaan.setText("");
        Util.deleteFile(file.getAbsolutePath());
        etDaan.setVisibility(View.GONE);
        ivVoiceRecorded.setVisibility(View.GONE);
        rvAddPhoto.setVisibility(View.VISIBLE);
        selectList.addAll(list);
        lianxiGridImageAdapter.setList(selectList);
    }

    @Override
    public void successRecord() {

    }

    @Override
    public void cancleRecord() {

    }

    @Override
    public void recordComplete() {
        // voiceUtil is only created for non-choice types.
        if (voiceUtil != null) {
            // Ends the recording and switches to voice mode, dropping typed text and photos.
            voiceUtil.stopRecord();
            ivVoiceRecorded.setVisibility(View.VISIBLE);
            ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
            etDaan.setVisibility(View.GONE);
            etDaan.setText("");
            selectList.clear();
            ivVoiceRecorded.setVisibility(View.VISIBLE);
            rvAddPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void playComplete() {
        // Restores the play icon once playback finishes.
        ivVoiceRecorded.setBackgroundResource(R.mipmap.ic_voice_play);
    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens a full-screen preview of the chosen photos at the tapped one.
        if (selectList != null && selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }
}
