/*
 * Robolectric tests for the mine tab of MainActivity and the account screens it opens, run against
 * the HTTP server from ServerTest, whose tables the tests read and change directly. Each test
 * builds its activities and drives them with clicks, typing and picker choices. It then checks the
 * texts on screen, the Prefs values userId, token and loginOut, and the server rows. Tests that
 * check EventBus posts register this object first so that onEvent collects what the screens post,
 * and checks that depend on a server reply go through waitFor.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.login.UserAgreeActivity;
import com.jalnovo.activity.login.YsZhengCeActivity;
import com.jalnovo.activity.mine.AboutUsActivity;
import com.jalnovo.activity.mine.ExChangePhoneActiivty;
import com.jalnovo.activity.mine.ExChangePsActiivty;
import com.jalnovo.activity.mine.FeedBackActivity;
import com.jalnovo.activity.mine.MyMessageActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.activity.mine.SetUserInfoActivity;
import com.jalnovo.dialog.ExchangeNichNameDialog;
import com.jalnovo.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import es.dmoral.prefs.Prefs;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The account and the "mine" tab (tab 5 of MainActivity). */
public class AccountTest extends ServerTest {

    /**
     * Set by startMine; mine() and every next(main.get(), ...) need it, so startMine must run
     * before them.
     */
    private ActivityController<MainActivity> main;
    /**
     * Filled by onEvent in posting order; it stays empty in tests that never register.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /**
     * Builds MainActivity through its full lifecycle setup and switches to tab 5; ifFirst is
     * written false before the build, so the flag is already false when MainActivity is created.
     */
    private void startMine() {
        Prefs.with(RuntimeEnvironment.getApplication()).writeBoolean("ifFirst", false);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().setCurrentTab(5);
        idle();
    }

    private View mine(int id) {
        // requireView throws while the tab's fragment has no view, so this works only after
        // startMine.
        return tab(main.get(), 5).requireView().findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void confirm() {
        click(showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject user() {
        // First row of the server's users table, which is the account logIn uses in these tests;
        // edits to it show in the app on its next request.
        return server.table("users").get(0);
    }

    /** Asks the server stand-in directly, as another client would. */
    private JsonObject api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // The arguments are taken two at a time as form field and value, so their count must be
        // even.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/api/" + path).post(form.build()).build();
        // Runs on the test thread with a new client, outside the app, and parses the reply body as
        // one JSON object.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * A guest's settings row leads to LoginActivity. After login, Prefs hold userId 1 and a token,
     * and a pause followed by a resume makes the tab reload and show the nickname.
     */
    @Test
    public void logInFromTheMineTab() {
        startMine();
        click(mine(R.id.ll_setting));
        LoginActivity login = next(main.get(), LoginActivity.class);
        assertEquals("登录", text(login, R.id.tv_title));
        logIn(login);
        assertEquals("1", Prefs.with(login).read("userId"));
        assertFalse(Prefs.with(login).read("token").isEmpty());
        main.pause().resume();
        waitFor(() -> "小明".equals(text(mine(R.id.tv_nickname))));
    }

    /**
     * The checks run in order: empty phone, empty password, then a wrong password that the server
     * rejects. None of these finishes the screen, stores a token or posts an event. With isRefresh
     * true, a successful login then posts refreshCourseDetail exactly once.
     */
    @Test
    public void aFailedLoginStoresNothingAndALoginFromTheCourseDetailReloadsIt() {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isRefresh", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号码", toast());
        type(login, R.id.et_mobile, "13800000000");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", toast());
        type(login, R.id.et_password, "654321");
        click(login.findViewById(R.id.tv_login));
        // The wrong-password message comes from the server reply, so the test waits for it rather
        // than reading it at once.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", Prefs.with(login).read("token"));
        assertTrue(events.isEmpty());

        logIn(login);
        assertEquals(Collections.singletonList("refreshCourseDetail"), events);
    }

    /**
     * The tab shows the user's nickname, school line and signup notice as the server sends them.
     * After the nickname is emptied and class_id is set to 0 on the server, the next resume shows
     * the fallback texts.
     */
    @Test
    public void theMineTabShowsTheUserFromTheServer() {
        logIn();
        startMine();
        waitFor(() -> "小明".equals(text(mine(R.id.tv_nickname))));
        assertEquals("武汉市实验中学 初二 3班", text(mine(R.id.tv_school)));
        assertEquals("1", text(mine(R.id.tv_ly_count)));
        waitFor(() -> mine(R.id.ll_bm_msg).getVisibility() == View.VISIBLE);
        assertEquals("长江杯报名", text(mine(R.id.tv_bm_name)));

        user().addProperty("nickname", "");
        user().addProperty("class_id", 0);
        main.pause().resume();
        waitFor(() -> "我的昵称".equals(text(mine(R.id.tv_nickname))));
        assertEquals("请完善班级信息", text(mine(R.id.tv_school)));
    }

    @Test
    public void theNoticeRowOpensItsWebPage() {
        logIn();
        startMine();
        waitFor(() -> mine(R.id.ll_bm_msg).getVisibility() == View.VISIBLE);
        click(mine(R.id.ll_bm_msg));
        WebViewActivity web = next(main.get(), WebViewActivity.class);
        assertEquals("长江杯报名", text(web, R.id.tv_title));
        // The configured notice URL carries a {base} marker, which must be replaced by the
        // server's address to match what the WebView loaded.
        String url = server.config().getAsJsonObject("notice").get("url").getAsString().replace("{base}", server.url());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    /**
     * Shared start for the profile tests: log in, open the profile from the settings row, and wait
     * until the phone number shows, which marks the user info as loaded.
     */
    private SetUserInfoActivity openProfile() {
        logIn();
        startMine();
        click(mine(R.id.ll_setting));
        SetUserInfoActivity set = next(main.get(), SetUserInfoActivity.class);
        waitFor(() -> "13800000000".equals(text(set, R.id.tv_mobile)));
        return set;
    }

    @Test
    public void theProfileChangesTheAvatarAndTheNickname() {
        SetUserInfoActivity set = openProfile();
        assertEquals("小明", text(set, R.id.tv_nickname));

        String avatar = user().get("avatar").getAsString();
        // Picking one picture from the photo row must replace the avatar stored on the server.
        pictures(set, set.findViewById(R.id.rl_photo), R.id.tv_choose_photo, 1);
        waitFor(() -> !avatar.equals(user().get("avatar").getAsString()));

        click(set.findViewById(R.id.rl_change_nickname));
        ExchangeNichNameDialog dialog = showing(ExchangeNichNameDialog.class);
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("  ");
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入您的昵称", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("小红");
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(() -> "小红".equals(text(set, R.id.tv_nickname)));
        assertEquals("小红", user().get("nickname").getAsString());
    }

    /**
     * settle lets the profile's own load finish before the server stops. Then the avatar upload
     * and the nickname change both fail; each must close its LoadingDialog, and the shown nickname
     * keeps its old value.
     */
    @Test
    public void theProfileIsFreedWhenTheServerIsDown() {
        SetUserInfoActivity set = openProfile();
        settle();
        server.stop();
        pictures(set, set.findViewById(R.id.rl_photo), R.id.tv_choose_photo, 1);
        waitFor(() -> showing(LoadingDialog.class) == null);
        click(set.findViewById(R.id.rl_change_nickname));
        ((EditText) showing(ExchangeNichNameDialog.class).findViewById(R.id.et_nickname)).setText("小红");
        click(showing(ExchangeNichNameDialog.class).findViewById(R.id.tv_sure));
        waitFor(() -> showing(LoadingDialog.class) == null);
        assertEquals("小明", text(set, R.id.tv_nickname));
    }

    @Test
    public void theProfileChangesThePhoneAndThePassword() {
        SetUserInfoActivity set = openProfile();
        click(set.findViewById(R.id.rl_change_phone));
        ExChangePhoneActiivty phone = next(set, ExChangePhoneActiivty.class);
        type(phone, R.id.et_mobile, "13900000000");
        click(phone.findViewById(R.id.tv_get_code));
        // The code button turns disabled once the code request goes out; the code typed next comes
        // from sms for the same number.
        waitFor(() -> !phone.findViewById(R.id.tv_get_code).isEnabled());
        type(phone, R.id.et_code, sms("13900000000"));
        click(phone.findViewById(R.id.tv_sure));
        waitFor(phone::isFinishing);
        assertEquals("13900000000", user().get("mobile").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        // Robolectric does not deliver the result between the two activities, so it is passed back
        // with receiveResult before the new number is checked on the profile.
        shadowOf(set).receiveResult(new Intent(set, ExChangePhoneActiivty.class), shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals("13900000000", text(set, R.id.tv_mobile));

        click(set.findViewById(R.id.rl_change_ps));
        ExChangePsActiivty ps = next(set, ExChangePsActiivty.class);
        type(ps, R.id.et_old_password, "123456");
        type(ps, R.id.et_new_password, "abcdef");
        type(ps, R.id.et_sure_password, "abcdef");
        click(ps.findViewById(R.id.tv_sure));
        waitFor(ps::isFinishing);
        assertEquals("abcdef", user().get("password").getAsString());
    }

    /**
     * The profile shows version 1.0.0, and its agreement and privacy links open pages whose text
     * then loads.
     */
    @Test
    public void theProfileShowsTheVersionAndThePages() {
        SetUserInfoActivity set = openProfile();
        assertEquals("1.0.0", text(set, R.id.tv_version_name));
        click(set.findViewById(R.id.tv_useragree));
        UserAgreeActivity agree = next(set, UserAgreeActivity.class);
        waitFor(() -> text(agree, R.id.tv_content).startsWith("用户协议"));
        click(set.findViewById(R.id.tv_yinshizhengce));
        YsZhengCeActivity privacy = next(set, YsZhengCeActivity.class);
        waitFor(() -> text(privacy, R.id.tv_content).startsWith("隐私政策："));
    }

    /**
     * Logging out after one confirmation clears userId, sets loginOut, opens LoginActivity and
     * keeps MainActivity alive, with the tab back to the guest text. The old token, read before
     * logout, then gets status 0 from my_info.
     */
    @Test
    public void loggingOutLeavesAGuest() throws Exception {
        SetUserInfoActivity set = openProfile();
        String token = Prefs.with(set).read("token");
        click(set.findViewById(R.id.tv_loginout));
        confirm();
        waitFor(set::isFinishing);
        next(set, LoginActivity.class);
        assertEquals("", Prefs.with(set).read("userId"));
        assertTrue(Prefs.with(set).readBoolean("loginOut", false));
        main.pause().resume();
        assertEquals("请登录", text(mine(R.id.tv_nickname)));
        assertFalse(main.get().isFinishing());
        assertEquals(0, api("my_info", "token", token).get("status").getAsInt());
    }

    /**
     * The first confirmation only leads to a second one, so after it the users table still has its
     * row; the second deletes the row, opens LoginActivity and clears userId.
     */
    @Test
    public void deletingTheAccountTakesTwoConfirmationsAndLogsOut() {
        logIn();
        startMine();
        click(mine(R.id.ll_cancel_account));
        confirm();
        settle();
        assertEquals(1, server.table("users").size());
        confirm();
        waitFor(() -> "注销成功".equals(toast()));
        assertTrue(server.table("users").isEmpty());
        next(main.get(), LoginActivity.class);
        assertEquals("", Prefs.with(main.get()).read("userId"));
        main.pause().resume();
        assertEquals("请登录", text(mine(R.id.tv_nickname)));
    }

    /**
     * With WeChat absent from the test device, sharing only shows a toast and starts no activity.
     */
    @Test
    public void sharingSaysThatWeChatIsMissing() {
        startMine();
        click(mine(R.id.ll_shareApp));
        assertEquals("您还未安装微信，请先安装微信", toast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void mySchoolIsPrefilledAndSavedWithTheCascadingPickers() {
        EventBus.getDefault().register(this);
        logIn();
        startMine();
        click(mine(R.id.ll_my_school));
        // The intent the tab started is rebuilt with isRefresh true so that saving posts
        // refreshCourseDetail, which the test then checks.
        Intent intent = shadowOf(main.get()).getNextStartedActivity().putExtra("isRefresh", true);
        MySchoolActivity school = Robolectric.buildActivity(MySchoolActivity.class, intent).setup().get();
        settle();
        assertEquals("武昌区", text(school, R.id.tv_area));
        assertEquals("张小明", text(school, R.id.et_name));
        assertEquals("湖北省", text(school, R.id.tv_sheng));
        assertEquals("武汉市", text(school, R.id.tv_city));
        assertEquals("初二", text(school, R.id.tv_grade));
        assertEquals("3班", text(school, R.id.tv_banji));

        // Choosing another province resets the city and the district to their prompts.
        choose(school, R.id.tv_sheng, "湖南省");
        settle();
        assertEquals("选择市", text(school, R.id.tv_city));
        assertEquals("选择县（区、市）", text(school, R.id.tv_area));
        choose(school, R.id.tv_city, "长沙市");
        choose(school, R.id.tv_area, "岳麓区");
        choose(school, R.id.tv_grade, "高一");
        choose(school, R.id.tv_banji, "5班");
        type(school, R.id.et_school, "长沙市第一中学");
        click(school.findViewById(R.id.tv_submit));
        waitFor(school::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(Collections.singletonList("refreshCourseDetail"), events);
        JsonObject u = user();
        // The saved row must carry the typed school and the ids that the server gives the chosen
        // district, grade and class.
        assertEquals("长沙市第一中学 20101 10 5", u.get("school").getAsString() + " " + u.get("district_id") + " " + u.get("grade_id") + " " + u.get("class_id"));
    }

    /**
     * The first screen loads its lists, and then the save fails with the server down: the
     * LoadingDialog closes and the screen stays open. The second screen is built with the server
     * already down, so its lists never load and the province row opens no picker.
     */
    @Test
    public void mySchoolWaitsForItsListsAndIsFreedWhenTheSaveFails() {
        logIn();
        MySchoolActivity school = Robolectric.buildActivity(MySchoolActivity.class).setup().get();
        settle();
        server.stop();
        click(school.findViewById(R.id.tv_submit));
        waitFor(() -> showing(LoadingDialog.class) == null);
        assertFalse(school.isFinishing());
        MySchoolActivity cut = Robolectric.buildActivity(MySchoolActivity.class).setup().get();
        waitFor(() -> showing(LoadingDialog.class) == null);
        click(cut.findViewById(R.id.tv_sheng));
        assertNull(showing(android.app.AlertDialog.class));
    }

    @Test
    public void aboutFeedbackAndMessagesOpenFromTheMineTab() {
        logIn();
        startMine();
        click(mine(R.id.ll_about_us));
        AboutUsActivity about = next(main.get(), AboutUsActivity.class);
        waitFor(() -> text(about, R.id.tv_content).startsWith("本应用"));

        click(mine(R.id.ll_myfeedback));
        FeedBackActivity feedback = next(main.get(), FeedBackActivity.class);
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback.findViewById(R.id.tv_submit));
        waitFor(feedback::isFinishing);
        assertEquals("希望增加夜间模式", server.table("feedback").get(0).get("content").getAsString());

        click(mine(R.id.ll_mymessage));
        MyMessageActivity messages = next(main.get(), MyMessageActivity.class);
        assertTrue(((RecyclerView) messages.findViewById(R.id.rv_message)).getAdapter().getItemCount() > 0);
    }

    /**
     * Each gated row sends a guest to LoginActivity; getNextStartedActivity takes one intent per
     * click, so each row is checked on its own. The agreement row opens without an account.
     */
    @Test
    public void aGuestIsSentToLoginFromEveryRowThatNeedsAnAccount() {
        startMine();
        assertEquals("请登录", text(mine(R.id.tv_nickname)));
        int[] gated = {R.id.iv_headimg, R.id.tv_nickname, R.id.ll_setting, R.id.ll_mycourse, R.id.ll_my_kebiao, R.id.ll_myzuoye,
                R.id.ll_course_order, R.id.ll_my_school, R.id.ll_sign_record, R.id.ll_mymessage, R.id.ll_mykefu, R.id.ll_myfeedback,
                R.id.ll_about_us, R.id.ll_mysetting};
        for (int id : gated) {
            click(mine(id));
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        }
        click(mine(R.id.ll_agree));
        next(main.get(), UserAgreeActivity.class);
    }

    /**
     * With school_complete 0 the form starts empty, and the toasts show the checks: the city
     * picker needs a province, the district picker needs a city, and submit asks for name,
     * province and district in that order. Nothing is saved, so the server's name never becomes
     * the typed one.
     */
    @Test
    public void theSchoolPickersGoFromProvinceToCityToDistrict() {
        user().addProperty("school_complete", 0);
        logIn();
        MySchoolActivity school = Robolectric.buildActivity(MySchoolActivity.class).setup().get();
        settle();
        click(school.findViewById(R.id.tv_city));
        assertEquals("请先选择省", toast());
        click(school.findViewById(R.id.tv_area));
        assertEquals("请先选择城市", toast());
        click(school.findViewById(R.id.tv_submit));
        assertEquals("请填写真实姓名", toast());
        type(school, R.id.et_name, "李华");
        click(school.findViewById(R.id.tv_submit));
        assertEquals("请选择省", toast());

        choose(school, R.id.tv_sheng, "湖北省");
        click(school.findViewById(R.id.tv_area));
        assertEquals("请先选择城市", toast());
        choose(school, R.id.tv_city, "宜昌市");
        click(school.findViewById(R.id.tv_submit));
        assertEquals("请选择县", toast());
        assertFalse(school.isFinishing());
        assertNotEquals("李华", user().get("name").getAsString());
    }
}
