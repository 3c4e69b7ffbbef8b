/*
 * Drives the sign-up screens under Robolectric against the test server this class inherits, and
 * checks both the screens and the rows the server keeps in its "bm" table. Tests cover a new
 * sign-up from the sign tab, editing a stored sign-up, the sign-up record list, the examinee login
 * with its ticket and score screens, and refusals for missing or wrong input. Each test logs in
 * first, then follows the chain of started activities with next(). The steps helper fills the
 * form's fields in the order the form checks them, so a test can fill all of them or one at a
 * time. The detail and edit helpers open stored sign-up "2" and its edit form.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalnovo.activity.mine.SignRecordListActivity;
import com.jalnovo.activity.sign.EditSignInfoActivity;
import com.jalnovo.activity.sign.MyChengjiActivity;
import com.jalnovo.activity.sign.QueryZkzEnterActivity;
import com.jalnovo.activity.sign.SignDetailActivity;
import com.jalnovo.activity.sign.SignLoginActivity;
import com.jalnovo.activity.sign.ZkzInfoActivity;
import com.jalnovo.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class SignTest extends ServerTest {

    /**
     * Eleven digits, so the form accepts it; the code test types a ten-digit number to get the
     * refusal.
     */
    static final String PHONE = "13912345678";

    @Test
    public void signUpFromTheSignTabOpensTheNewSignUp() {
        logIn();
        MainActivity main = start(true);
        openTab(main, 4).findViewById(R.id.tv_go_sign).performClick();
        EditSignInfoActivity form = next(main, EditSignInfoActivity.class);
        // Every field step runs with the take-photo row, so the form is complete before the first
        // submit.
        steps(form, R.id.tv_take_photo).forEach(Runnable::run);
        click(form, R.id.tv_submit);
        // The form only finishes once the server has accepted the sign-up.
        waitFor(form::isFinishing);

        // The new sign-up is the last row of the table; after the refused submits in
        // eachMissingFieldIsRefusedInFormOrder, the table still holds its two stored rows.
        JsonObject bm = server.table("bm").get(server.table("bm").size() - 1);
        // The expected ids follow the choices made in steps: the 初二组 plan is 1, 武汉市 is 101, 武昌区 is
        // 10102, 初二 is 8, 3班 is 3, and tapping ll_woman stores sex 2.
        assertEquals(Arrays.asList(1, 101, 10102, 8, 3, 2, "王小华", PHONE, "赵老师", "实验中学"), Arrays.asList(bm.get("plan_id").getAsInt(),
                bm.get("city_id").getAsInt(), bm.get("district_id").getAsInt(), bm.get("grade_id").getAsInt(), bm.get("class_id").getAsInt(),
                bm.get("sex").getAsInt(), bm.get("name").getAsString(), bm.get("mobile").getAsString(), bm.get("teacher").getAsString(),
                bm.get("school").getAsString()));
        assertTrue(bm.get("photo").getAsString().endsWith(".jpg"));
        SignDetailActivity detail = next(form, SignDetailActivity.class);
        // The detail loads after it opens, so the test waits until tv_info holds the order number
        // the server gave the row.
        waitFor(() -> text(detail, R.id.tv_info).contains(bm.get("out_trade_no").getAsString()));
        assertEquals("王小华", text(detail, R.id.tv_name));
        assertTrue(text(detail, R.id.tv_info).contains("地区：武汉市武昌区"));
    }

    @Test
    public void aNewOrEditedSignUpIsFreedWhenTheServerIsDown() {
        logIn();
        EditSignInfoActivity form = Robolectric.buildActivity(EditSignInfoActivity.class).setup().get();
        // This run uses the gallery row, so both photo sources are covered.
        steps(form, R.id.tv_choose_photo).forEach(Runnable::run);
        EditSignInfoActivity edit = edit(detail("2"));
        // Only the code is typed; every other field of the edit form comes from stored sign-up 2.
        type(edit, R.id.et_code, "000000");
        // Pending list requests complete before the stop, so only the two submits meet the stopped
        // server.
        settle();
        server.stop();
        for (EditSignInfoActivity f : List.of(form, edit)) {
            click(f, R.id.tv_submit);
            // On failure the loading dialog must be dismissed and the form must stay open for
            // another try.
            waitFor(() -> showing(LoadingDialog.class) == null);
            assertFalse(f.isFinishing());
        }
        // A form whose lists did not come opens no picker.
        EditSignInfoActivity cut = Robolectric.buildActivity(EditSignInfoActivity.class).setup().get();
        // The failed list requests come back before the tap, so the picker's lists stay empty.
        settle();
        click(cut, R.id.ll_plans);
        assertNull(showing(AlertDialog.class));
    }

    @Test
    public void aSignUpIsEditedWithANewPhotoAndItsDetailReloads() {
        logIn();
        SignDetailActivity detail = detail("2");
        EditSignInfoActivity form = edit(detail);
        choose(form, R.id.ll_plans, "长江杯数学竞赛（高一组）");
        type(form, R.id.et_name, "张小红");
        // Picks one photo in place of the one the sign-up kept.
        pictures(form, form.findViewById(R.id.ll_photo), R.id.tv_choose_photo, 1);
        click(form, R.id.tv_get_code);
        // The edit form keeps the stored mobile 13800000000, so the code is requested for that
        // number.
        type(form, R.id.et_code, sms("13800000000"));
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("修改成功", toast());
        // The detail activity stays alive behind the form and must reload itself once the edit
        // finishes.
        waitFor(() -> text(detail, R.id.tv_name).equals("张小红"));
        assertEquals("长江杯数学竞赛（高一组）", text(detail, R.id.tv_plan));
        // Row 1 of the table is stored sign-up 2, the one that was edited.
        assertTrue(server.table("bm").get(1).get("photo").getAsString().endsWith(".jpg"));
    }

    @Test
    public void signUpRecordsFromTheMineTabOpenTheTappedSignUp() {
        logIn();
        MainActivity main = start(true);
        // Tab 5 holds the entry to the sign-up records.
        openTab(main, 5).findViewById(R.id.ll_sign_record).performClick();
        SignRecordListActivity list = next(main, SignRecordListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_sign_list);
        // Two stored sign-ups give two rows: row 0 is unpaid, and row 1 carries the exam number.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("考号：CJB2024080301", text(rv.getChildAt(1), R.id.tv_kahao));
        assertEquals("未支付", text(rv.getChildAt(0), R.id.tv_status));
        rv.getChildAt(1).performClick();
        SignDetailActivity detail = next(list, SignDetailActivity.class);
        // Tapping row 1 opens the detail of order bm202409010001.
        waitFor(() -> text(detail, R.id.tv_info).contains("bm202409010001"));
        assertTrue(text(detail, R.id.tv_info).contains("考号：CJB2024080301"));
    }

    @Test
    public void theExamineeSeesTicketAndScoreAndLogsInAgain() {
        logIn();
        MainActivity main = start(true);
        // tv_right on the sign tab leads to the examinee login.
        openTab(main, 4).findViewById(R.id.tv_right).performClick();
        SignLoginActivity login = next(main, SignLoginActivity.class);
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.tv_get_code);
        type(login, R.id.et_code, sms("13800000000"));
        click(login, R.id.tv_login);
        QueryZkzEnterActivity hub = next(login, QueryZkzEnterActivity.class);
        assertEquals("【数学】", text(hub, R.id.tv_kemu));

        hub.findViewById(R.id.rl_check_zkz).performClick();
        ZkzInfoActivity ticket = next(hub, ZkzInfoActivity.class);
        assertEquals("准考证号：CJB2024080301", text(ticket, R.id.tv_exam_no));
        assertEquals("考试时间：2024-12-15 09:00-11:00", text(ticket, R.id.tv_exam_time));
        hub.findViewById(R.id.rl_check_mycj).performClick();
        assertEquals("96", text(next(hub, MyChengjiActivity.class), R.id.tv_score));

        // Logging in again closes both the hub and the old login, then starts a fresh login
        // screen.
        hub.findViewById(R.id.tv_go_login).performClick();
        assertTrue(hub.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(next(hub, SignLoginActivity.class).isFinishing());
    }

    @Test
    public void eachMissingFieldIsRefusedInFormOrder() {
        logIn();
        EditSignInfoActivity form = Robolectric.buildActivity(EditSignInfoActivity.class).setup().get();
        String[] messages = {"请上传证件照", "请选择报考项目", "请选择市", "请选择县", "请填写学校名称", "请选择年级", "请选择班级", "请填写真实姓名",
                "请输入手机号码", "请填写验证码", "请填写指导老师"};
        List<Runnable> steps = steps(form, R.id.tv_choose_photo);
        for (int i = 0; i < messages.length; i++) {
            click(form, R.id.tv_submit);
            assertEquals(messages[i], toast());
            // At i == 2 no city is set yet, so tapping the district picker asks for a city first.
            if (i == 2) {
                click(form, R.id.ll_areas);
                assertEquals("请先选择城市", toast());
            }
            // At i == 4 the city and district are both set. Picking another city clears the
            // district, so the submit asks for it again before 西陵区 is chosen.
            if (i == 4) {
                choose(form, R.id.ll_city, "宜昌市");
                click(form, R.id.tv_submit);
                assertEquals("请选择县", toast());
                choose(form, R.id.ll_areas, "西陵区");
            }
            steps.get(i).run();
        }
        // No submit ever got through, since the teacher is filled only after the last refusal.
        assertEquals(2, server.table("bm").size());
    }

    @Test
    public void theCodeNeedsAWellFormedPhoneAndLocksItsButtonFor60Seconds() {
        logIn();
        EditSignInfoActivity form = Robolectric.buildActivity(EditSignInfoActivity.class).setup().get();
        TextView button = form.findViewById(R.id.tv_get_code);
        // Ten digits is refused, and the button stays enabled.
        type(form, R.id.et_phone, "1391234567");
        click(form, R.id.tv_get_code);
        assertEquals("请输入手机号码", toast());
        assertTrue(button.isEnabled());

        type(form, R.id.et_phone, PHONE);
        click(form, R.id.tv_get_code);
        sms(PHONE);   // the server has sent it
        assertFalse(button.isEnabled());
        // The countdown starts at 60s. Advancing the main looper 59 seconds leaves 1s, and one
        // more second restores the button and its label.
        assertEquals("60s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isEnabled());
        assertEquals("1s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void editModeKeepsCityAndPhotoAndChecksTheCode() {
        logIn();
        EditSignInfoActivity form = edit(detail("2"));
        // In edit mode the submit button reads 保存, and the city is locked to the stored one.
        assertEquals("保存", text(form, R.id.tv_submit));
        assertEquals("武汉市", text(form, R.id.tv_city));
        assertFalse(form.findViewById(R.id.ll_city).isEnabled());

        // The kept photo passes the form's checks; the server refuses a wrong code.
        type(form, R.id.et_name, "张小红");
        // The server checks the code only on submit, so a wrong code leaves the form open and the
        // stored name 张小明 unchanged.
        type(form, R.id.et_code, "000000");
        click(form, R.id.tv_submit);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(form.isFinishing());
        assertEquals("张小明", server.table("bm").get(1).get("name").getAsString());
    }

    @Test
    public void aWrongIdentificationGivesTheServersMessage() {
        logIn();
        SignLoginActivity login = Robolectric.buildActivity(SignLoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_code, "000000");
        // The server rejects the code, so no activity is started.
        click(login, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** The form's fields, one step each, in the order of its checks; the photo comes from the given dialog row. */
    List<Runnable> steps(EditSignInfoActivity form, int photoRow) {
        // Index i of this list matches messages[i] in eachMissingFieldIsRefusedInFormOrder. A new
        // field needs a step and a message at the same index.
        return Arrays.asList(
                () -> pictures(form, form.findViewById(R.id.ll_photo), photoRow, 1),
                () -> choose(form, R.id.ll_plans, "长江杯数学竞赛（初二组）"),
                () -> choose(form, R.id.ll_city, "武汉市"),
                () -> choose(form, R.id.ll_areas, "武昌区"),
                () -> type(form, R.id.et_school, "实验中学"),
                () -> choose(form, R.id.ll_grades, "初二"),
                () -> choose(form, R.id.ll_banjis, "3班"),
                () -> {
                    type(form, R.id.et_name, "王小华");
                    // The name step also picks the woman option, which stores sex 2.
                    click(form, R.id.ll_woman);
                },
                () -> type(form, R.id.et_phone, PHONE),
                () -> {
                    // The code is requested first; sms returns the code the server sent to PHONE.
                    click(form, R.id.tv_get_code);
                    type(form, R.id.et_code, sms(PHONE));
                },
                () -> type(form, R.id.et_teacher, "赵老师"));
    }

    /**
     * Opens the detail of an order through the "order_id" extra, and returns only after tv_info is
     * filled, so callers see a loaded detail.
     */
    static SignDetailActivity detail(String orderId) {
        Intent intent = new Intent().putExtra("order_id", orderId);
        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, intent).setup().get();
        waitFor(() -> !text(detail, R.id.tv_info).isEmpty());
        return detail;
    }

    /**
     * Taps tv_edit and returns the edit form it starts; the detail stays alive, so tests can check
     * its reload.
     */
    static EditSignInfoActivity edit(SignDetailActivity detail) {
        click(detail, R.id.tv_edit);
        return next(detail, EditSignInfoActivity.class);
    }
}
