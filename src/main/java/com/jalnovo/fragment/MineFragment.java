/*
 * Builds the user's "mine" tab. On each resume it either shows a login prompt when no user id is
 * stored, or sends two token-carrying POST requests: one fills in the avatar, nickname, class line
 * and unread badge, and the other shows or hides a notice row. One click handler routes taps on
 * the rows to activities, and most rows go to the login screen first when the user id is empty.
 * The notice url and title and the unread count are kept in fields so that later clicks can pass
 * them on as extras. Account cancellation needs two confirmation dialogs, then a request that
 * clears local preferences and returns to login on success.
 */
package com.jalnovo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.WebViewActivity;
import com.jalnovo.activity.liuyan.LyHomeActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.login.UserAgreeActivity;
import com.jalnovo.activity.mine.AboutUsActivity;
import com.jalnovo.activity.mine.FeedBackActivity;
import com.jalnovo.activity.mine.MyCourseActivity;
import com.jalnovo.activity.mine.MyKeBiaoActivity;
import com.jalnovo.activity.mine.MyMessageActivity;
import com.jalnovo.activity.mine.MyOrderActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.activity.mine.SetUserInfoActivity;
import com.jalnovo.activity.mine.SignRecordListActivity;
import com.jalnovo.activity.mine.WrongTisActivity;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.mode.UserResponse;
import com.jalnovo.utils.ActivityManager;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.prefs.Prefs;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_headimg)
    RoundedImageView ivHeadimg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_mykefu)
    LinearLayout llMykefu;
    @BindView(R.id.ll_myfeedback)
    LinearLayout llMyfeedback;
    @BindView(R.id.ll_my_kebiao)
    LinearLayout llMyKebiao;
    @BindView(R.id.ll_myzuoye)
    LinearLayout llMyzuoye;
    @BindView(R.id.ll_mymessage)
    LinearLayout llMymessage;
    @BindView(R.id.ll_mysetting)
    LinearLayout llMysetting;
    @BindView(R.id.ll_mycourse)
    LinearLayout llMycourse;
    @BindView(R.id.ll_course_order)
    LinearLayout llCourseOrder;
    @BindView(R.id.ll_wrong_ti)
    LinearLayout llWrongTi;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_my_school)
    LinearLayout llMySchool;
    @BindView(R.id.ll_bm_msg)
    LinearLayout ll_bm_msg;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.iv_bm_icon)
    ImageView iv_bm_icon;
    @BindView(R.id.tv_bm_name)
    TextView tv_bm_name;
    @BindView(R.id.tv_ly_count)
    TextView tv_ly_count;
    @BindView(R.id.ll_sign_record)
    LinearLayout llSignRecord;

    /**
     * Shared by several click branches and overwritten on each tap that uses it, so it holds no
     * state between clicks that matters.
     */
    private Intent intent;
    /**
     * Profile from the last successful getUserInfo response; stays null until the first status 1
     * reply arrives.
     */
    private UserResponse.UserBean.UserInfo user;
    /**
     * Unread count from the profile response, 0 until it loads; it drives the badge and is sent to
     * LyHomeActivity as the "no_read" extra.
     */
    private int no_read;
    /**
     * Set together with url by getBmNotify and read by the ll_bm_msg click; before the first reply
     * both are null, so the extras would carry null.
     */
    private String title;
    private String url;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void addListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(getUserId())) {
            tvNickname.setText("请登录");
            ivHeadimg.setImageResource(R.mipmap.ic_default_header);
        } else {
            getUserInfo();
            getBmNotify();
        }

    }

    /**
     * Sends the token as a form parameter. The body is parsed twice: first as a JSONObject to read
     * status, then by Gson into UserResponse. Any status other than 1 leaves the views unchanged,
     * and a body without a numeric status goes to the catch block and is only printed.
     */
    public void getUserInfo() {
        OkGo.<String>post(Url.MY_INFO)
                .params("token", getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                UserResponse userResponse = new Gson().fromJson(body, UserResponse.class);
                                user = userResponse.data.info;
                                // Example: no_read 3 shows the badge with "3", while 0 or a
                                // negative value hides it with GONE so it takes no space.
                                no_read = user.no_read;
                                if(no_read>0){
                                    tv_ly_count.setVisibility(View.VISIBLE);
                                    tv_ly_count.setText(no_read+"");
                                }else{
                                    tv_ly_count.setVisibility(View.GONE);
                                }
                                // The callback can arrive after the activity is gone, and Glide
                                // refuses a load tied to a destroyed activity, so the image load
                                // is skipped then. The text views below are still written.
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    Glide.with(getActivity())
                                            .load(user.avatar)
                                            .apply(new RequestOptions().error(R.mipmap.ic_default_header).placeholder(R.mipmap.ic_default_header))
                                            .into(ivHeadimg);
                                }
                                // An empty or null nickname falls back to a placeholder label
                                // instead of showing a blank.
                                if (TextUtils.isEmpty(user.nickname)) {
                                    tvNickname.setText("我的昵称");
                                } else {
                                    tvNickname.setText(user.nickname);
                                }
                                // class_id 0 is taken to mean no class is set. Otherwise, for
                                // example, school "S", grade_name "G" and class_id 3 give "S G
                                // 3班".
                                if (user.class_id == 0) {
                                    tvSchool.setText("请完善班级信息");
                                } else {
                                    tvSchool.setText(user.school + " " + user.grade_name + " " + user.class_id + "班");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the same status-then-Gson parsing as getUserInfo, reading count, url, title and icon
     * from the data object. The url and title are stored even when count is 0, but the row stays
     * hidden then.
     */
    public void getBmNotify() {
        OkGo.<String>post(Url.CHECK_BM_NOTICE)
                .params("token", getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                UserResponse userResponse = new Gson().fromJson(body, UserResponse.class);
                                int count = userResponse.data.count;
                                url = userResponse.data.url;
                                title = userResponse.data.title;
                                // Any positive count shows the row with its icon and title, and 0
                                // or less hides it entirely.
                                if (count > 0) {
                                    ll_bm_msg.setVisibility(View.VISIBLE);
                                    // Same destroyed-activity guard as the avatar load; only the
                                    // icon load is skipped.
                                    if (getActivity() != null && !getActivity().isDestroyed()) {
                                        Glide.with(getActivity())
                                                .load(userResponse.data.icon)
                                                .into(iv_bm_icon);
                                    }
                                    tv_bm_name.setText(userResponse.data.title);
                                } else {
                                    ll_bm_msg.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Adds nothing to the superclass handling, so a failed request leaves the row
                    // as it was.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @OnClick({R.id.ll_sign_record,R.id.ll_my_kebiao, R.id.ll_myzuoye, R.id.iv_headimg, R.id.tv_nickname, R.id.ll_wrong_ti, R.id.ll_mykefu, R.id.ll_myfeedback, R.id.ll_mymessage, R.id.ll_mysetting, R.id.ll_setting, R.id.ll_about_us, R.id.ll_mycourse, R.id.ll_my_school,
            R.id.ll_course_order,R.id.ll_shareApp,R.id.ll_bm_msg,R.id.ll_agree,R.id.ll_cancel_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                startActivity(new Intent(getActivity(), UserAgreeActivity.class));
                break;
            case R.id.ll_sign_record:
                if(TextUtils.isEmpty(getUserId())){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), SignRecordListActivity.class));
                }
                break;
            case R.id.ll_bm_msg:
                // Opens the notice with the url and title saved by the last getBmNotify reply. The
                // row is only visible after a reply with a positive count.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.ll_shareApp:
                // The share goes only to the WEIXIN platform, so the method returns early with a
                // toast when that app is not installed and nothing else runs.
                if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    showToast("您还未安装微信，请先安装微信");
                    return;
                }
                // Shares a web link with a fixed title, the app logo as its thumbnail and a fixed
                // description.
                UMWeb web = new UMWeb("https://app.example/share");
                web.setTitle("晨光学堂");//标题
                web.setThumb(new UMImage(getContext(), R.mipmap.ic_logo));  //缩略图
                web.setDescription("晨光学堂是一个基于互联网/移动互联网平台的辅助学习平台。");//描述
                // The share runs asynchronously, and the result reaches the listener after share()
                // returns. onStart does nothing, while success, error and cancel each show their
                // own toast.
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                                showToast("取消分享");
                            }
                        })
                        .share();
                break;
            case R.id.ll_my_kebiao:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Both this row and ll_myzuoye open the same activity and differ only by the
                    // "index" extra, 0 here and 1 there.
                    intent = new Intent(getActivity(), MyKeBiaoActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ll_myzuoye:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), MyKeBiaoActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_course_order:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                }
                break;
            case R.id.ll_wrong_ti:
                startActivity(new Intent(getActivity(), WrongTisActivity.class));
                break;
            case R.id.ll_about_us:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                }
                break;
            // Four views share one branch, so tapping the avatar or nickname opens the same
            // profile editor as the settings rows.
            case R.id.ll_mysetting:
            case R.id.tv_nickname:
            case R.id.iv_headimg:
            case R.id.ll_setting:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SetUserInfoActivity.class));
                }
                break;
            case R.id.ll_mymessage:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            case R.id.ll_myfeedback:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                }
                break;
            case R.id.ll_mykefu:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Declares a local that hides the intent field. It sends the unread count from
                    // the most recent profile reply, which is 0 if that reply has not arrived.
                    Intent intent = new Intent(getActivity(), LyHomeActivity.class);
                    intent.putExtra("no_read",no_read);
                    startActivity(intent);
                }
                break;
            case R.id.ll_mycourse:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyCourseActivity.class));
                }
                break;
            case R.id.ll_my_school:
                if (TextUtils.isEmpty(getUserId())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MySchoolActivity.class));
                }
                break;
            case R.id.ll_cancel_account:
                //注销账号
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("尊敬的用户，注销账号会删除您在本平台的全部账号信息，导致您不能继续使用当前App了，如您不需要注销请点击'取消'按钮，若您已考虑好坚持注销账号，请点击'注销'进行账号注销！！！");
                builder.setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens a second dialog instead of calling the request here, so the
                        // account is cancelled only after two positive taps.
                        confirmCancelAccount();

                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Final confirmation; only its positive button starts loadCancelAccount, and "取消" just closes
     * it.
     */
    private void confirmCancelAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("您确定注销当前账号？");
        builder.setPositiveButton("注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadCancelAccount();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Unlike the other two requests, the token goes in a request header here, not in a form
     * parameter. The loading dialog is dismissed in both callbacks.
     */
    private void loadCancelAccount() {
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("注销中...");

        OkGo.<String>post(Url.CANCEL_ACCOUNT)
                .headers("token", getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Dismissed before parsing, so a JSONException or a non-1 status still
                        // closes the dialog.
                        loadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                showToast("注销成功");
                                // The clear has to come first: the three flags written below would
                                // be wiped if the order were reversed, and the next launch would
                                // lose the logged-out state they record.
                                Prefs.with(getActivity()).clear();//清除本地数据
                                // Closes the other activities in the stack before starting the
                                // login screen, so Back from login does not lead into pages that
                                // belong to the cancelled account.
                                ActivityManager.getInstance().popAllActivityExceptMain();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                Prefs.with(getActivity()).writeBoolean("loginOut", true);
                                Prefs.with(getActivity()).writeBoolean("ifFirst", false);
                                Prefs.with(getActivity()).writeBoolean("isFirstDone",false);
                            } else {
                                showToast("注销失败,请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("注销失败,请重试");
                        }
                    }

                    // A network or HTTP failure dismisses the dialog and shows the same retry
                    // toast as a bad status.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        showToast("注销失败,请重试");
                    }
                });
    }

    /**
     * Makes the status bar transparent with light text, so the top of this fragment's layout shows
     * behind it.
     */
    public void initTransparentBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  // 透明状态栏，不写默认透明色
                .statusBarDarkFont(false)   // 状态栏字体为亮色
                .init();
    }
}
