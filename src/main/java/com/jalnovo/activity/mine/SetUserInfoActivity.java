/*
 * Runs the personal settings screen. On start it posts the token to Url.MY_INFO, fills the avatar,
 * nickname and mobile views from the reply, and routes row taps to dialogs or other activities.
 * Avatar changes go through TakePhotoDialog, which calls back onTakePhoto or onChoosePhoto.
 * PictureSelector returns the image to onActivityResult, which shows it, shrinks it into a cache
 * file and hands that file to upLoadHeadImg. Nickname edits come back from ExchangeNichNameDialog
 * through onChangeNickName and are posted before the label changes. Logout asks for confirmation
 * and, on status 1, wipes Prefs, trims the activity stack and opens LoginActivity. Both upload
 * paths share the loadingDialog field used here.
 */
package com.jalnovo.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.login.UserAgreeActivity;
import com.jalnovo.activity.login.YsZhengCeActivity;
import com.jalnovo.dialog.ExchangeNichNameDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.ActivityManager;
import com.jalnovo.utils.BitmapUtil;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;

import es.dmoral.prefs.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both dialog listener interfaces so each dialog reports straight back into this
 * activity. initData must run before any tap, because it creates takePhotoDialog.
 */
public class SetUserInfoActivity extends BaseActivity implements TakePhotoDialog.OnDialogListener, ExchangeNichNameDialog.OnChangeNickNameListener {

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
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_change_nickname)
    RelativeLayout rlChangeNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;
    @BindView(R.id.rl_change_ps)
    RelativeLayout rlChangePs;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rl_version_name)
    RelativeLayout rlVersionName;
    @BindView(R.id.tv_yinshizhengce)
    TextView tvYinshizhengce;
    @BindView(R.id.iv_headimg)
    RoundedImageView ivHeadimg;
    private AlertDialog.Builder builder;
    /**
     * Local path of the last picked image, with the real path preferred over the media path. It is
     * set only in onActivityResult.
     */
    private String path;
    /**
     * Compressed copy of the picked image written under the cache directory; this is the file that
     * upLoadHeadImg sends.
     */
    private File file;
    /**
     * Profile from the last MY_INFO reply with status 1. It stays null until that reply arrives.
     */
    private UserResponse.UserBean.UserInfo user;
    /**
     * Built once in initData and reused for every avatar tap.
     */
    private TakePhotoDialog takePhotoDialog;
    @BindView(R.id.tv_useragree)
    TextView tvUseragree;

    @Override
    protected int setContent() {
        return R.layout.activity_set_user_info;
    }

    @Override
    protected void setListener() {

    }

    /**
     * The profile request is asynchronous, so the nickname, mobile and avatar views keep their
     * layout defaults until the MY_INFO reply arrives.
     */
    @Override
    protected void initData() {
        tvTitle.setText("个人设置");
        String appVersionName = Util.getAppVersionName(this);
        tvVersionName.setText(appVersionName);
        getUserInfo();
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setListener(this);
    }

    /**
     * One handler serves all seven clickable rows, told apart by view id. The phone row starts its
     * screen with request code 1000 so onActivityResult can read the new number back. The password
     * row expects no result.
     */
    @OnClick({R.id.rl_photo, R.id.rl_change_nickname, R.id.rl_change_phone, R.id.rl_change_ps, R.id.tv_loginout, R.id.tv_useragree, R.id.tv_yinshizhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_photo:
                takePhotoDialog.show();
                break;
            case R.id.rl_change_nickname:
                // A new dialog is built on each tap. The listener is attached right after show(),
                // before the user can confirm anything.
                ExchangeNichNameDialog nickNameDialog = new ExchangeNichNameDialog(this);
                nickNameDialog.show();
                nickNameDialog.setListener(this);
                break;
            case R.id.rl_change_phone:
                Intent intent = new Intent(this, ExChangePhoneActiivty.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_change_ps:
                Intent intent1 = new Intent(this, ExChangePsActiivty.class);
                startActivity(intent1);
                break;
            case R.id.tv_loginout:
                showLogoutDialog();
                break;
            case R.id.tv_useragree:
                startActivity(new Intent(context, UserAgreeActivity.class));
                break;
            case R.id.tv_yinshizhengce:
                startActivity(new Intent(context, YsZhengCeActivity.class));
                break;
        }
    }

    /**
     * Only the positive button calls logout. The negative button has no listener, so it just
     * closes the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否确定退出");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Asks the server to end the session for the current token. Local state changes only on status
     * 1. Prefs is cleared first, then the stack is trimmed and LoginActivity opened. The three
     * flags are written after the clear, so the clear does not wipe them.
     */
    public void logout() {
        OkGo.<String>post(Url.LOGOUT)
                .params("token", getToken())
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        BaseMode baseMode = new Gson().fromJson(body, BaseMode.class);
                        if (baseMode.status == 1) {
                            Prefs.with(context).clear();
                            ActivityManager.getInstance().popAllActivityExceptMain();
                            startActivity(new Intent(context, LoginActivity.class));
                            Prefs.with(context).writeBoolean("loginOut", true);
                            Prefs.with(context).writeBoolean("ifFirst", false);
                            Prefs.with(context).writeBoolean("isFirstDone", false);

                        }
                    }
                });
    }

    /**
     * On status 1 the reply's info is kept in user and shown. Any other status leaves the views as
     * they were.
     */
    public void getUserInfo() {
        OkGo.<String>post(Url.MY_INFO)
                .params("token", getToken())
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        UserResponse userResponse = new Gson().fromJson(body, UserResponse.class);
                        if (userResponse.status == 1) {
                            user = userResponse.data.info;
                            // The default header image serves both as the placeholder while
                            // loading and as the fallback if the avatar URL fails.
                            Glide.with(SetUserInfoActivity.this)
                                    .load(user.avatar)
                                    .apply(new RequestOptions().error(R.mipmap.ic_default_header).placeholder(R.mipmap.ic_default_header))
                                    .into(ivHeadimg);
                            tvNickname.setText(user.nickname);
                            tvMobile.setText(user.mobile);
                        }
                    }
                });
    }

    /**
     * Opens the camera for a single image with compression on. The result comes back under
     * PictureConfig.CHOOSE_REQUEST, the same code the gallery path uses, so one branch of
     * onActivityResult handles both.
     */
    @Override
    public void onTakePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same settings as onTakePhoto, but picks from the gallery and shows it as a four-column grid.
     */
    @Override
    public void onChoosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancle() {
        // Only closes the dialog; no picker is opened.
        takePhotoDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or phone change, fall through
        // with nothing updated.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Both pickers use maxSelectNum(1), so the first entry is the chosen image.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = localMedia.get(0);
                    path = media.getRealPath();
                    // Falls back to the plain media path when the real path is empty.
                    if (TextUtils.isEmpty(path)) {
                        path = media.getPath();
                    }
                    // The local image is shown before the upload starts, so the avatar view
                    // changes whatever the upload outcome.
                    Glide.with(this)
                            .load(path)
                            .into(ivHeadimg);
                    // The image is decoded with BitmapUtil.getBitmapOption(2), then passed through
                    // compressBitmap(bitmap, 720) before it is written. The sampling and size
                    // rules are those of BitmapUtil.
                    Bitmap bitmap = BitmapFactory.decodeFile(path, BitmapUtil.getBitmapOption(2));
                    try {
                        file = BitmapUtil.bitmapTofile(BitmapUtil.compressBitmap(bitmap, 720), getCacheDir() + "/tmpupload/");
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The message is set before the upload starts. upLoadHeadImg dismisses
                    // loadingDialog when the request answers or fails.
                    loadingDialog.setMessage("上传中");
                    upLoadHeadImg(file);
                    break;
                // Result of the phone change screen started with code 1000. Its intent carries the
                // new number under the "mobile" key.
                case 1000:
                    String mobile = data.getStringExtra("mobile");
                    tvMobile.setText(mobile);
                    break;
            }
        }
    }

    /**
     * Posts the token and nickname to Url.MY_PWD. The label changes only when the reply's status
     * is 1, so any other status, a parse failure or a network error leaves the old nickname
     * showing.
     */
    @Override
    public void onChangeNickName(final String nickname) {
        // Shown here and dismissed when the request answers or fails.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("nickname", nickname);
        OkGo.<String>post(Url.MY_PWD).params(map).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                loadingDialog.dismiss();
                try {
                    // Only status is read, so a bare JSONObject is used. A missing or non-numeric
                    // status throws JSONException, which is logged and leaves the label alone.
                    JSONObject jsonObject = new JSONObject(body);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        tvNickname.setText(nickname);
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
     * Sends the token as a form field and the image as the "avatar" file part to Url.MY_PWD. The
     * reply body is not examined; both outcomes only close loadingDialog.
     */
    public void upLoadHeadImg(File file) {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        OkGo.<String>post(Url.MY_PWD).params(map).params("avatar", file).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                loadingDialog.dismiss();
            }
        });
    }
}
