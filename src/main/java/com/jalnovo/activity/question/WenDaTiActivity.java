/*
 * Lets the user answer a question with photos or a voice recording. initData sets up a four-column
 * image grid and takes the shared VoiceUtil, and setListener shows a DtXzDialog as soon as the
 * screen opens. Clicks switch between photo mode, which shows the grid, and voice mode, which
 * shows the recording panel and the text box. The TakePhotoDialog callbacks open the camera or the
 * gallery through PictureSelector, and onActivityResult appends the chosen images to selectList.
 * Confirm stops the recording and shows a SaveSuccessDialog, whose close() callback ends the
 * activity, and onDestroy also stops recording.
 */
package com.jalnovo.activity.question;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.LianxiGridImageAdapter;
import com.jalnovo.dialog.DtXzDialog;
import com.jalnovo.dialog.SaveSuccessDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.FullyGridLayoutManager;
import com.jalnovo.widget.GlideEngine;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Desc 问答题
 */
public class WenDaTiActivity extends BaseActivity implements TakePhotoDialog.OnDialogListener, LianxiGridImageAdapter.onAddPicClickListener, SaveSuccessDialog.CloseActivityListener {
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.ll_recording)
    LinearLayout llRecording;
    @BindView(R.id.iv_recording)
    GifImageView ivRecording;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.iv_voice_record)
    ImageView ivVoiceRecord;
    private LianxiGridImageAdapter lianxiGridImageAdapter;
    /**
     * Images from every pick made on this screen, passed whole to the grid adapter after each
     * pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * A new dialog replaces this one on each open, so onCancle dismisses the most recent one.
     */
    private TakePhotoDialog takePhotoDialog;
    private VoiceUtil voiceUtil;

    @Override
    protected void initData() {
        tvTitle.setText("阅读理解");
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvAddPhoto.setLayoutManager(fullyGridLayoutManager);
        lianxiGridImageAdapter = new LianxiGridImageAdapter(this, this);
        rvAddPhoto.setAdapter(lianxiGridImageAdapter);
        // getInstance returns a shared recorder, so stopRecord here and in onDestroy acts on the
        // same one that startRecord used.
        voiceUtil = VoiceUtil.getInstance();

    }

    @Override
    protected void setListener() {
        // setListener serves here to show a dialog as soon as the screen opens; it registers no
        // listeners.
        DtXzDialog dtXzDialog = new DtXzDialog(WenDaTiActivity.this);
        dtXzDialog.show();
    }

    @Override
    public void onAddPicClick() {
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.show();
        // The listener is set on the dialog that was just shown, so its camera, gallery and cancel
        // choices come back to this activity.
        takePhotoDialog.setListener(this);
    }

    @Override
    protected int setContent() {
        return R.layout.activity_wendati;
    }

    @OnClick({R.id.iv_take_photo, R.id.iv_voice, R.id.tv_cancle, R.id.tv_sure, R.id.iv_voice_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                // Photo mode stops a running recording, hides the text box and the recording panel
                // and shows the image grid.
                voiceUtil.stopRecord();
                etContent.setVisibility(View.GONE);
                rvAddPhoto.setVisibility(View.VISIBLE);
                llRecording.setVisibility(View.GONE);
                ivRecording.setVisibility(View.GONE);
                takePhotoDialog = new TakePhotoDialog(this);
                takePhotoDialog.show();
                takePhotoDialog.setListener(this);
                break;
            case R.id.iv_voice:
                // Voice mode is entered only once RECORD_AUDIO is granted; when it is denied, the
                // screen stays as it was.
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                // Shows the recording panel with the record button and the text
                                // box, and hides the animated indicator and the photo grid, so no
                                // recording counts as started yet.
                                llRecording.setVisibility(View.VISIBLE);
                                etContent.setVisibility(View.VISIBLE);
                                ivVoiceRecord.setVisibility(View.VISIBLE);
                                ivRecording.setVisibility(View.GONE);
                                tvRecording.setText("点击按钮，录制你的答案");
                                rvAddPhoto.setVisibility(View.GONE);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {

                            }
                        },
                        android.Manifest.permission.RECORD_AUDIO);

                break;
            case R.id.iv_voice_record:
                // The login user id is passed to the recorder; swapping the button for the
                // animated image also marks a recording as running, and tv_sure checks exactly
                // that.
                voiceUtil.startRecord(getLoginUserId());
                ivVoiceRecord.setVisibility(View.GONE);
                ivRecording.setVisibility(View.VISIBLE);
                tvRecording.setText("正在录制");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_sure:
                // Confirm acts only while the recording animation is visible, that is, after
                // record was pressed since the last switch into voice or photo mode; otherwise the
                // click does nothing.
                if (ivRecording.getVisibility() == View.VISIBLE) {
                    voiceUtil.stopRecord();

                    SaveSuccessDialog saveSuccessDialog = new SaveSuccessDialog(WenDaTiActivity.this);
                    saveSuccessDialog.show();
                    saveSuccessDialog.setListener(this);
                }
                break;
        }
    }

    @Override
    public void onTakePhoto() {
        // Opens the camera for images only, with compression on; the result comes back to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(WenDaTiActivity.this).openCamera(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(4)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onChoosePhoto() {
        // maxSelectNum limits a single pick to 4; because picks are appended to selectList, two
        // picks of 4 leave 8 images in the list.
        PictureSelector.create(WenDaTiActivity.this).openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(4)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancle() {
        // Dismisses the dialog from the most recent open, which is the one that sent this
        // callback.
        takePhotoDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with the picker's request code are used; a cancelled pick leaves
        // selectList unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                selectList.addAll(list);
                lianxiGridImageAdapter.setList(selectList);
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the case where initData never set voiceUtil; otherwise any recording
        // still running is stopped when the screen goes away.
        if (voiceUtil != null)
            voiceUtil.stopRecord();
    }
}
