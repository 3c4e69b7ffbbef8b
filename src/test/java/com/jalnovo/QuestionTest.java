/*
 * Tests the practice paper (ZuoLianXiActivity) and the screens after it: answers saved in the
 * server's zy_logs, the answer card, hand-in, the report and the analysis pager, and subjective
 * answers typed, photographed or recorded. Helpers start a paper from a section bean as course
 * detail does, find pager pages by the FragmentPagerAdapter tag, and read the answer the server
 * stored for a question in the latest log. Other tests cover the older homework paper, the
 * free-answer screen, wrong-question and essay-list fragments in a bare FragmentActivity, and
 * three menu screens. loaded() and idle() drive the WebView callback and the main looper by hand.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalnovo.activity.course.BiShiActivity;
import com.jalnovo.activity.course.CourseZuoLianXiActivity;
import com.jalnovo.activity.course.DayLianxiActivity;
import com.jalnovo.activity.course.MianShiActivity;
import com.jalnovo.activity.mine.WrongTisActivity;
import com.jalnovo.activity.question.LianXiListJieXiActivity;
import com.jalnovo.activity.question.LianxiBaoGaoActivity;
import com.jalnovo.activity.question.WenDaTiActivity;
import com.jalnovo.activity.question.ZuoLianXiActivity;
import com.jalnovo.dialog.DaTiKaPop;
import com.jalnovo.dialog.DtXzDialog;
import com.jalnovo.dialog.JiaoJuanDialog;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.dialog.RecordDialog;
import com.jalnovo.dialog.SaveSuccessDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.fragment.CuotiBenListFragment;
import com.jalnovo.fragment.WenTiListFragment;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.CuoTiListResponse;
import com.jalnovo.mode.OptionsBean;
import com.jalnovo.mode.ShenLunResponse;
import com.jalnovo.utils.VoiceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.prefs.Prefs;

public class QuestionTest extends ServerTest {

    /** The practice paper of section 101 (course 1, bought by the seed account), once its questions are in. */
    static ZuoLianXiActivity paper() {
        ZuoLianXiActivity activity = paper(101);
        // The paper is of no use until tv_ti_hao shows a question number, so callers get it only
        // after that.
        waitFor(() -> text(activity, R.id.tv_ti_hao).length() > 0);
        return activity;
    }

    /** The practice paper of a section, started with the section as course detail hands it on. */
    static ZuoLianXiActivity paper(int sectionId) {
        // Only the id is set. The activity takes the section from the sectionBean extra.
        CourseDetailResponse.DataBean.ChaptersBean.SectionsBean section = new CourseDetailResponse.DataBean.ChaptersBean.SectionsBean();
        section.id = sectionId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZuoLianXiActivity.class).putExtra("sectionBean", section);
        // setup() drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(ZuoLianXiActivity.class, intent).setup().get();
    }

    static String text(Fragment fragment, int id) {
        return text(fragment.requireView(), id);
    }

    /** The question page at that position of a pager (FragmentPagerAdapter's tag). */
    static Fragment page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags a page "android:switcher:" + pager id + ":" + position. The
        // result is null while that page has not been created yet.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
    }

    static void choose(Fragment page, int option) {
        AdapterView<?> list = page.requireView().findViewById(R.id.lv_daan);
        // With a null view, performItemClick goes straight to the item click listener as a tap
        // would. Option 0 is A, option 2 is C.
        list.performItemClick(null, option, 0);
    }

    /** The answer stored by the server for that question in the user's latest practice log. */
    JsonObject answer(int timu) {
        // answers is keyed by the question id as a string, for example "2001". The result is null
        // while that question has no answer in the log.
        return latestLog().getAsJsonObject("answers").getAsJsonObject("" + timu);
    }

    JsonObject latestLog() {
        List<JsonObject> logs = server.table("zy_logs");
        // The newest log is the table's last row. Opening a paper again appends one, as the main
        // test checks with ids.
        return logs.get(logs.size() - 1);
    }

    static String myAnswer(JsonObject answer) {
        // Returns null both for no answer and for an answer without my_answer, so waitFor
        // conditions can compare with equals without their own null checks.
        return answer == null || !answer.has("my_answer") ? null : answer.get("my_answer").getAsString();
    }

    @Test
    public void doAPracticePaperHandInAndReadTheReportAndTheAnalysis() {
        logIn();
        ZuoLianXiActivity activity = paper();
        // The notice shows on the first paper, yet isFirstDone is already stored false while it is
        // up, so the next paper skips it.
        assertNotNull(showing(DtXzDialog.class));
        assertFalse(Prefs.with(activity).readBoolean("isFirstDone", true));
        showing(DtXzDialog.class).findViewById(R.id.tv_know).performClick();
        assertEquals("1/4", text(activity, R.id.tv_ti_hao));
        assertEquals("单选题", text(activity, R.id.tv_ti_name));
        assertEquals("下列对应关系中，是函数的是（ ）", text(page(activity, 0), R.id.tv_ti));
        // The clock runs from the start, so within the first ten seconds it reads 00:00:0 plus one
        // digit.
        waitFor(() -> text(activity, R.id.tv_time).startsWith("00:00:0"));

        choose(page(activity, 0), 0);
        // Each choice is saved at once. Choosing option 0 stores A for question 2001.
        waitFor(() -> "A".equals(myAnswer(answer(2001))));
        page(activity, 0).requireView().findViewById(R.id.iv_next).performClick();
        assertEquals("2/4", text(activity, R.id.tv_ti_hao));
        assertEquals("多选题", text(activity, R.id.tv_ti_name));
        choose(page(activity, 1), 2);
        waitFor(() -> "C".equals(myAnswer(answer(2002))));
        choose(page(activity, 1), 0);
        // Multi-choice answers add up, and C then A is stored as "A,C", in option order rather
        // than click order.
        waitFor(() -> "A,C".equals(myAnswer(answer(2002))));

        // The answer card shows the two answered questions and jumps to the last one.
        activity.findViewById(R.id.tv_da_tika).performClick();
        DaTiKaPop card = showing(DaTiKaPop.class);
        GridView grid = card.findViewById(R.id.gv_choose_ti);
        // Answered numbers are blue and open ones gray. Questions 1 and 2 are answered and 3 and 4
        // are not, giving blue, blue, gray, gray.
        int blue = activity.getResources().getColor(R.color.blue), gray = activity.getResources().getColor(R.color.gray);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < 4; i++) colours.add(((TextView) grid.getAdapter().getView(i, null, grid)).getCurrentTextColor());
        assertEquals(List.of(blue, blue, gray, gray), colours);
        // Item 3 is the fourth question. Picking it closes the card and moves the pager there.
        grid.performItemClick(null, 3, 0);
        assertFalse(card.isShowing());
        assertEquals("4/4", text(activity, R.id.tv_ti_hao));
        assertEquals("主观题", text(activity, R.id.tv_ti_name));

        Fragment open = page(activity, 3);
        open.requireView().findViewById(R.id.tv_submit).performClick();
        // An empty subjective answer is refused with a toast.
        assertEquals("您的回答不能为空", toast());
        // iv_text switches to typed input, which brings up et_daan.
        open.requireView().findViewById(R.id.iv_text).performClick();
        ((EditText) open.requireView().findViewById(R.id.et_daan)).setText(" 定义域、对应关系、值域 ");
        open.requireView().findViewById(R.id.tv_submit).performClick();
        // The spaces around the typed text are trimmed before it is stored.
        waitFor(() -> "定义域、对应关系、值域".equals(myAnswer(answer(2004))));
        waitFor(() -> "提交成功".equals(toast()));

        activity.findViewById(R.id.tv_jiaojuan).performClick();
        // Confirming the hand-in finishes the paper, sets is_submit on the log and leads to the
        // report.
        showing(JiaoJuanDialog.class).findViewById(R.id.tv_sure).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, latestLog().get("is_submit").getAsInt());

        LianxiBaoGaoActivity report = next(activity, LianxiBaoGaoActivity.class);
        waitFor(() -> text(report, R.id.tv_defen).length() > 0);
        // Two objective answers are right: 2001 with A, and 2002 with A,C, the right answer as the
        // analysis shows. That gives 10.0 and 2 right, while the subjective 2004 waits for
        // marking.
        assertEquals("10.0", text(report, R.id.tv_defen));
        assertEquals("共4题答对", text(report, R.id.tv_total_ts));
        assertEquals("2题", text(report, R.id.tv_right_ts));
        assertEquals("待批改", text(report, R.id.tv_isyue));
        assertTrue(text(report, R.id.tv_time).startsWith("交卷时间："));
        assertEquals(4, ((RecyclerView) report.findViewById(R.id.rv_card)).getAdapter().getItemCount());

        report.findViewById(R.id.tv_all_jiexi).performClick();
        LianXiListJieXiActivity analysis = next(report, LianXiListJieXiActivity.class);
        waitFor(() -> "1/4".equals(text(analysis, R.id.tv_ti_hao)));
        ((ViewPager) analysis.findViewById(R.id.vp)).setCurrentItem(1);
        // The page at position 1 exists only after the pager moves, so wait until it and its view
        // are there.
        waitFor(() -> page(analysis, 1) != null && page(analysis, 1).getView() != null);
        assertEquals("2/4", text(analysis, R.id.tv_ti_hao));
        assertEquals("A,C", text(page(analysis, 1), R.id.right_answer));
        assertEquals("A,C", text(page(analysis, 1), R.id.my_answer));

        // Opened again, the section gives a new paper, without the notice.
        int handedIn = latestLog().get("id").getAsInt();
        ZuoLianXiActivity again = paper();
        assertNull(showing(DtXzDialog.class));
        assertEquals("1/4", text(again, R.id.tv_ti_hao));
        assertTrue(latestLog().get("id").getAsInt() > handedIn);

        // A paper left before its questions come in takes no notice of them.
        Robolectric.buildActivity(ZuoLianXiActivity.class, again.getIntent()).create().destroy();
        settle();
    }

    @Test
    public void aSubjectiveAnswerGoesAsPhotosOrAsVoice() throws Exception {
        logIn();
        ZuoLianXiActivity activity = paper();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(3);
        Fragment open = page(activity, 3);
        View view = open.requireView();
        view.findViewById(R.id.iv_text).performClick();
        ((EditText) view.findViewById(R.id.et_daan)).setText("草稿");

        // A cancelled picker leaves the typed answer alone.
        pictures(activity, view.findViewById(R.id.iv_take_photo), R.id.tv_choose_photo, 0);
        // Picking no pictures leaves the typed draft as it was.
        assertEquals("草稿", text(view, R.id.et_daan));

        pictures(activity, view.findViewById(R.id.iv_take_photo), R.id.tv_choose_photo, 1);
        // One photo hides the text box. The photo list then holds the photo plus its add cell, 2
        // items.
        assertEquals(View.GONE, view.findViewById(R.id.et_daan).getVisibility());
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.rv_add_photo)).getAdapter().getItemCount());
        view.findViewById(R.id.tv_submit).performClick();
        // The photos array may be missing at first, hence the null checks before size. A photo
        // answer stores my_answer as an empty string.
        waitFor(() -> answer(2004) != null && answer(2004).getAsJsonArray("photos") != null && answer(2004).getAsJsonArray("photos").size() == 1);
        assertEquals("", myAnswer(answer(2004)));

        // Voice replaces the photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        view.findViewById(R.id.iv_voice).performClick();
        // The dialog uses cjvoice + question id + .mp3 in external storage, here cjvoice2004.mp3.
        // The file must exist before tv_sure is clicked.
        File recording = new File(android.os.Environment.getExternalStorageDirectory(), "cjvoice2004.mp3");
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), new byte[]{1, 2, 3});   // what the recorder would have written
        showing(RecordDialog.class).findViewById(R.id.tv_sure).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_voice_recorded).getVisibility());
        view.findViewById(R.id.tv_submit).performClick();
        // A voice answer sends a non-empty audio value and leaves photos as an empty array, so the
        // earlier photo is dropped.
        waitFor(() -> !answer(2004).get("audio").getAsString().isEmpty());
        assertEquals(0, answer(2004).getAsJsonArray("photos").size());

        // The answer card hands the paper in as well.
        activity.findViewById(R.id.tv_da_tika).performClick();
        // The card's own hand-in button finishes the paper without the confirm dialog.
        showing(DaTiKaPop.class).findViewById(R.id.tv_jiaojuan).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, latestLog().get("is_submit").getAsInt());
        next(activity, LianxiBaoGaoActivity.class);
    }

    @Test
    public void aRecordedAnswerPlaysBackOnItsOwnQuestion() throws Exception {
        // Setting tixing 8 on question 2003 gives position 2 the same voice controls as 2004,
        // which the loop over positions 3 and 2 needs.
        server.table("timus").stream().filter(q -> q.get("id").getAsInt() == 2003).findFirst().get().addProperty("tixing", 8);
        List<DataSource> played = new ArrayList<>();
        // The provider logs every source the player opens. add returns true, so each source gets
        // 1000 ms of media info with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> played.add(source) ? new ShadowMediaPlayer.MediaInfo(1000, 0) : null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        logIn();
        ZuoLianXiActivity activity = paper();
        File dir = android.os.Environment.getExternalStorageDirectory();
        // Question 4 is answered by voice, then question 3; question 4 plays its own recording.
        for (int q : new int[]{3, 2}) {
            ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(q);
            page(activity, q).requireView().findViewById(R.id.iv_voice).performClick();
            // Position q holds question 2001 + q, so position 3 records cjvoice2004.mp3 and
            // position 2 records cjvoice2003.mp3.
            Files.write(new File(dir, "cjvoice" + (2001 + q) + ".mp3").toPath(), new byte[]{1, 2, 3});
            showing(RecordDialog.class).findViewById(R.id.tv_sure).performClick();
        }
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(3);
        page(activity, 3).requireView().findViewById(R.id.iv_voice_recorded).performClick();
        // Only 2004's file was played, once, although 2003 was recorded after it.
        assertEquals(List.of(DataSource.toDataSource(new File(dir, "cjvoice2004.mp3").getAbsolutePath())), played);
    }

    @Test
    public void reportFiguresAndCardColoursOfAMarkedPaperAndAnUnboughtSection() {
        logIn();
        // Both extras are passed as Strings. Log 3 of section 101 is a paper the teacher has
        // already marked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LianxiBaoGaoActivity.class).putExtra("zy_log_id", "3").putExtra("section_id", "101");
        LianxiBaoGaoActivity report = Robolectric.buildActivity(LianxiBaoGaoActivity.class, intent).setup().get();
        waitFor(() -> text(report, R.id.tv_defen).length() > 0);
        // 2001 and 2003 right (5 + 5), 2002 wrong, 2004 marked 8 by the teacher.
        assertEquals("18.0", text(report, R.id.tv_defen));
        assertEquals("2题", text(report, R.id.tv_right_ts));
        assertEquals("2分15秒", text(report, R.id.tv_use_time));
        assertEquals("已批改", text(report, R.id.tv_isyue));
        RecyclerView rows = report.findViewById(R.id.rv_card);
        int[] expected = {R.drawable.circle_green_solid, R.drawable.circle_red_solid, R.drawable.circle_green_solid, R.drawable.circle_gray_stroke};
        for (int i = 0; i < 4; i++) {
            // Rows are built and bound by hand rather than read from the layout, so all four
            // positions are checked even if they are off screen.
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(row, i);
            GridView grid = row.itemView.findViewById(R.id.gridView);
            View cell = grid.getAdapter().getView(0, null, grid);
            // getCreatedFromResId gives the resource the background came from: green for 2001 and
            // 2003, red for 2002, and a gray outline for 2004 although it is marked.
            assertEquals(expected[i], shadowOf(cell.getBackground()).getCreatedFromResId());
        }
        report.findViewById(R.id.tv_all_jiexi).performClick();
        LianXiListJieXiActivity analysis = next(report, LianXiListJieXiActivity.class);
        waitFor(() -> "1/4".equals(text(analysis, R.id.tv_ti_hao)));
        ((ViewPager) analysis.findViewById(R.id.vp)).setCurrentItem(3);
        waitFor(() -> page(analysis, 3) != null && page(analysis, 3).getView() != null);
        // The subjective page shows the student's text and the teacher's comment from the marked
        // log.
        assertEquals("定义域、对应关系和值域。", text(page(analysis, 3), R.id.tv_student_text));
        assertEquals("回答正确。", text(page(analysis, 3), R.id.tv_teacher_text));

        // Section 111 belongs to a course that was not bought: no questions, and the clock stays still.
        ZuoLianXiActivity activity = paper(111);
        // After the loading dialog closes, 1.5 seconds of looper time pass, and the question
        // number and the clock are both still empty.
        waitFor(() -> showing(LoadingDialog.class) == null);
        idle(1500);
        assertEquals("", text(activity, R.id.tv_ti_hao));
        assertEquals("", text(activity, R.id.tv_time));
        // Without questions the answer card and the hand-in do nothing.
        click(activity.findViewById(R.id.tv_da_tika));
        assertNull(showing(DaTiKaPop.class));
        click(activity.findViewById(R.id.tv_jiaojuan));
        click(showing(JiaoJuanDialog.class).findViewById(R.id.tv_sure));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReportAndTheAnalysisLetGoWhenTheServerIsDown() {
        logIn();
        // The server is stopped before either screen starts, so both loads fail. One intent with
        // zy_log_id and section_id serves both screens, and each must still close its loading
        // dialog.
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LianxiBaoGaoActivity.class).putExtra("zy_log_id", "3").putExtra("section_id", "101");
        Robolectric.buildActivity(LianxiBaoGaoActivity.class, intent).setup();
        waitFor(() -> showing(LoadingDialog.class) == null);
        Robolectric.buildActivity(LianXiListJieXiActivity.class, intent).setup();
        waitFor(() -> showing(LoadingDialog.class) == null);
    }

    @Test
    public void theOlderHomeworkPaper() {
        logIn();
        // This paper takes section_id as a String extra rather than a section bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseZuoLianXiActivity.class).putExtra("section_id", "101");
        CourseZuoLianXiActivity activity = Robolectric.buildActivity(CourseZuoLianXiActivity.class, intent).setup().get();
        waitFor(() -> "1/4".equals(text(activity, R.id.tv_ti_hao)));
        Fragment first = page(activity, 0);
        // The question is shown in a WebView, and its page-finished callback is fired by hand
        // before an option is chosen.
        loaded(first.requireView().findViewById(R.id.wb));
        choose(first, 0);
        // This paper stores right_false with the answer, and A is right for 2001, so the value is
        // "1".
        waitFor(() -> answer(2001) != null && "1".equals(answer(2001).get("right_false").getAsString()));
        first.requireView().findViewById(R.id.tv_look_daan).performClick();
        assertEquals(View.VISIBLE, first.requireView().findViewById(R.id.ll_daan).getVisibility());
        assertEquals("A", text(first, R.id.right_answer));
        assertEquals("A", text(first, R.id.my_answer));
        assertEquals("每个x都有唯一的y与之对应。", text(first, R.id.tv_daan_explain));
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2);
        // Moving the pager updates the counter at once: position 2 shows 3/4.
        assertEquals("3/4", text(activity, R.id.tv_ti_hao));

        activity.findViewById(R.id.tv_jiaojuan).performClick();
        showing(JiaoJuanDialog.class).findViewById(R.id.tv_sure).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, latestLog().get("is_submit").getAsInt());
    }

    @Test
    public void theOlderHomeworkPaperRefusedOrNotLoaded() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseZuoLianXiActivity.class).putExtra("section_id", "101");
        CourseZuoLianXiActivity activity = Robolectric.buildActivity(CourseZuoLianXiActivity.class, intent).setup().get();
        waitFor(() -> "1/4".equals(text(activity, R.id.tv_ti_hao)));
        // Handed in meanwhile (on another device): the server refuses the answer, and the user is told.
        latestLog().addProperty("is_submit", 1);
        Fragment first = page(activity, 0);
        loaded(first.requireView().findViewById(R.id.wb));
        choose(first, 0);
        waitFor(() -> "已交卷，不能再作答".equals(toast()));

        // A paper that cannot load ends its loading, and a hand-in then does nothing.
        server.stop();
        // With the server down, the new paper gets no questions. Its loading dialog still closes,
        // and confirming the hand-in leaves it open.
        CourseZuoLianXiActivity offline = Robolectric.buildActivity(CourseZuoLianXiActivity.class, intent).setup().get();
        waitFor(() -> showing(LoadingDialog.class) == null);
        offline.findViewById(R.id.tv_jiaojuan).performClick();
        showing(JiaoJuanDialog.class).findViewById(R.id.tv_sure).performClick();
        assertFalse(offline.isFinishing());
    }

    @Test
    public void freeAnswerWithPhotosThenVoiceIsSaved() throws Exception {
        // WenDaTiActivity is started without logIn. Its notice is dismissed first.
        WenDaTiActivity activity = Robolectric.buildActivity(WenDaTiActivity.class).setup().get();
        click(showing(DtXzDialog.class).findViewById(R.id.tv_know));
        // One picked photo hides the text box and leaves the photo plus the add cell, 2 items.
        pictures(activity, activity.findViewById(R.id.iv_take_photo), R.id.tv_choose_photo, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.et_content).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_add_photo)).getAdapter().getItemCount());

        // Saving does nothing until a recording runs.
        click(activity.findViewById(R.id.tv_sure));
        // Saving without a recording shows no success dialog.
        assertNull(showing(SaveSuccessDialog.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(activity.findViewById(R.id.iv_voice));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recording).getVisibility());
        // Voice mode shows the recording panel and hides the photo list.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_add_photo).getVisibility());
        click(activity.findViewById(R.id.iv_voice_record));
        assertEquals("正在录制", text(activity, R.id.tv_recording));
        // Photo mode stops the recording; the voice answer is recorded again.
        Field recorder = VoiceUtil.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        assertNotNull(recorder.get(VoiceUtil.getInstance()));
        click(activity.findViewById(R.id.iv_take_photo));
        // Cancelling the photo dialog still stops the recording, as the null recorder shows.
        click(showing(TakePhotoDialog.class).findViewById(R.id.tv_cancle));
        assertNull(recorder.get(VoiceUtil.getInstance()));
        click(activity.findViewById(R.id.iv_voice));
        click(activity.findViewById(R.id.iv_voice_record));
        // A second recording is running now, so saving shows the success dialog, and confirming it
        // finishes the screen.
        click(activity.findViewById(R.id.tv_sure));
        showing(SaveSuccessDialog.class).findViewById(R.id.tv_sure).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongQuestionsFromTheMineTabAndTheListsNothingHosts() {
        // No logIn here. The mine tab's wrong-question entry still opens a list of 4 rows.
        MainActivity main = start(true);
        openTab(main, 5).findViewById(R.id.ll_wrong_ti).performClick();
        WrongTisActivity wrong = next(main, WrongTisActivity.class);
        RecyclerView rows = wrong.findViewById(R.id.rv_wrong_tis);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The row is built and bound by hand so its group list can be driven directly.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        ExpandableListView groups = row.itemView.findViewById(R.id.lv);
        groups.expandGroup(0);
        groups.expandGroup(1);
        // Expanding group 1 collapses group 0, so at most one group is open.
        assertFalse(groups.isGroupExpanded(0));

        // A wrong-question page: choosing shows the right option, then the answer panel.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CuoTiListResponse.DataBean timu = new CuoTiListResponse.DataBean();
        timu.title = "<p>函数 y=x 与 y=x²/x 是同一个函数。</p>";
        timu.option_answer = "B";
        timu.my_answer = "A";
        timu.answer_explain = "两者定义域不同。";
        timu.options = new ArrayList<>();
        for (String o : new String[]{"A", "B"}) {
            OptionsBean option = new OptionsBean();
            option.option = o;
            option.title = o.equals("A") ? "正确" : "错误";
            timu.options.add(option);
        }
        CuotiBenListFragment page = new CuotiBenListFragment();
        page.setDatas(timu);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        loaded(page.requireView().findViewById(R.id.wb));
        ListView options = page.requireView().findViewById(R.id.lv_daan);
        assertEquals("正确", text(options.getAdapter().getView(0, null, options), R.id.tv_content));
        // Choosing A, the wrong answer since B is right, locks the list, marks A orange and marks
        // B green.
        choose(page, 0);
        assertFalse(options.isEnabled());
        assertEquals(R.drawable.ic_circle_orange, shadowOf(options.getAdapter().getView(0, null, options).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_circle_green, shadowOf(options.getAdapter().getView(1, null, options).getBackground()).getCreatedFromResId());
        page.requireView().findViewById(R.id.tv_look_daan).performClick();
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.ll_daan).getVisibility());
        assertEquals("B", text(page, R.id.right_answer));
        assertEquals("A", text(page, R.id.my_answer));

        // An essay question list: the star collects and uncollects through the server.
        logIn();
        ShenLunResponse.DataBean.TimusBean.TimuBean essay = new ShenLunResponse.DataBean.TimusBean.TimuBean();
        essay.id = 2004;
        essay.title = "简述函数的三要素。";
        essay.score = 10;
        WenTiListFragment list = new WenTiListFragment();
        // The second, empty bean gives a second row for the rebinding check below.
        list.setData(new ArrayList<>(List.of(essay, new ShenLunResponse.DataBean.TimusBean.TimuBean())), "1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView essays = list.requireView().findViewById(R.id.rv_wenti);
        RecyclerView.ViewHolder line = essays.getAdapter().createViewHolder(essays, 0);
        essays.getAdapter().bindViewHolder(line, 0);
        // The score follows the title after three spaces: a score of 10 gives "   (10分)".
        assertEquals("简述函数的三要素。   (10分)", text(line.itemView, R.id.tv_title));
        line.itemView.findViewById(R.id.iv_collect).performClick();
        // The star flips is_collect on the bean once the server answers, and the first user's
        // collect array then holds 2004. The second click flips it back to 0.
        waitFor(() -> essay.is_collect == 1);
        assertTrue(server.table("users").get(0).getAsJsonArray("collect").toString().contains("2004"));
        line.itemView.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> essay.is_collect == 0);
        // An opened answer stays with its question, not with the row that showed it.
        line.itemView.findViewById(R.id.tv_look_daan).performClick();
        // Rebinding the same holder to row 1 hides the answer view and resets the toggle text, so
        // row 0's open answer does not carry over.
        essays.getAdapter().bindViewHolder(line, 1);
        assertEquals(View.GONE, line.itemView.findViewById(R.id.wb).getVisibility());
        assertEquals("点击展开+", text(line.itemView, R.id.tv_look_daan));
    }

    @Test
    public void aWrongQuestionPageBuiltAgainByTheSystemKeepsItsQuestion() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CuoTiListResponse.DataBean timu = new CuoTiListResponse.DataBean();
        timu.title = "<p>1+1=2</p>";
        timu.option_answer = "A";
        timu.options = new ArrayList<>();
        CuotiBenListFragment page = new CuotiBenListFragment();
        page.setDatas(timu);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // recreate() destroys and rebuilds the host. The fragment the FragmentManager restores
        // must still show the question it was given, answer A.
        host.recreate();
        CuotiBenListFragment again = page(host.get(), CuotiBenListFragment.class);
        loaded(again.requireView().findViewById(R.id.wb));
        assertEquals("A", text(again, R.id.right_answer));
    }

    @Test
    public void writtenTestInterviewAndDailyPractice() {
        BiShiActivity biShi = Robolectric.buildActivity(BiShiActivity.class).setup().get();
        ExpandableListView groups = biShi.findViewById(R.id.elv);
        assertEquals("笔试", text(biShi, R.id.tv_title));
        assertTrue(groups.isGroupExpanded(0) && groups.isGroupExpanded(1));
        // The groups start expanded, and clicking group 0's header leaves it expanded.
        groups.performItemClick(null, 0, 0);
        assertTrue(groups.isGroupExpanded(0));
        // With both groups open, the flat adapter counts headers and children together, 8 entries.
        assertEquals(8, groups.getAdapter().getCount());

        MianShiActivity mianShi = Robolectric.buildActivity(MianShiActivity.class).setup().get();
        assertEquals("面试", text(mianShi, R.id.tv_title));
        assertEquals(5, ((RecyclerView) mianShi.findViewById(R.id.rv)).getAdapter().getItemCount());

        DayLianxiActivity day = Robolectric.buildActivity(DayLianxiActivity.class).setup().get();
        assertEquals("每日一练", text(day, R.id.tv_title));
    }

    /** The web engine has finished showing the question. */
    static void loaded(WebView web) {
        // onPageFinished is called directly with a null URL, because Robolectric's WebView does
        // not load pages by itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
    }

    /** Runs the main looper for a while (timers and debounced clicks). */
    static void idle(long millis) {
        // The looper is idled over and over until the wall-clock time has passed. The do-while
        // idles at least once, even for 0 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }
}
