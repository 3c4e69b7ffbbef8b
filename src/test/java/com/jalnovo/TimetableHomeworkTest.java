/*
 * Drives the mine tab's timetable and homework pages under Robolectric against the test server.
 * Each test opens MyKeBiaoActivity from an entry on the mine tab. It finds a section row in the
 * course RecyclerView, whose items each hold an ExpandableListView of chapters, and taps the row
 * to enter a live room, a replay, an exercise or its review. Results are checked on screen and in
 * the server's zy_logs table. Some tests first edit that table to set up a case. Voice answers go
 * through the VoiceUtil singleton's file and player, so the @Before method stops any playback and
 * gives every clip a one-second length.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnovo.activity.mine.MyKeBiaoActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.activity.question.ZuoTiActivity;
import com.jalnovo.activity.question.ZuoTiJieXiActivity;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.dialog.RecordDialog;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.fragment.MyKbFragment;
import com.jalnovo.fragment.MyZyFragment;
import com.jalnovo.utils.VoiceUtil;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Mine → 我的课表 / 我的作业: the timetable with live and replay entries, the homework list, doing an
 * after-class exercise (ZuoTiActivity) and reading its review (ZuoTiJieXiActivity).
 */
public class TimetableHomeworkTest extends ServerTest {

    /**
     * VoiceUtil is a singleton, so playback left by an earlier test is stopped. Each clip then
     * reports a 1000 ms duration with no preparation delay, so playing can start.
     */
    @Before
    public void anyClipPlays() {
        VoiceUtil.getInstance().stopVoice();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Logs in and opens MainActivity on the mine tab. */
    private static MainActivity mine() {
        // Tab 5 is the mine tab, which holds both the timetable and the homework entries.
        logIn();
        MainActivity main = start(true);
        openTab(main, 5);
        return main;
    }

    /** Taps 我的课表 or 我的作业 on the mine tab. */
    private static MyKeBiaoActivity open(MainActivity main, int entry) {
        // Both entries open MyKeBiaoActivity; the entry decides which page it opens on.
        tab(main, 5).requireView().findViewById(entry).performClick();
        return next(main, MyKeBiaoActivity.class);
    }

    private static MyKeBiaoActivity open(int entry) {
        return open(mine(), entry);
    }

    /**
     * The row of a section in a timetable/homework page: the chapter is opened as a user taps it. A reload
     * in flight (entering a room refreshes the page) is let in first, as it builds the rows anew.
     */
    private static View section(Fragment page, int course, int chapter, int section) {
        // A reload in flight would replace the rows found below, so it is let in first.
        settle();
        RecyclerView rv = page.requireView().findViewById(R.id.rv_kb);
        // The course's view holder exists only after a frame has laid out the RecyclerView.
        waitFor(() -> frame() && rv.findViewHolderForAdapterPosition(course) != null);
        ExpandableListView lv = rv.findViewHolderForAdapterPosition(course).itemView.findViewById(R.id.lv);
        // Tapping an expanded group collapses it, so the tap is made only on a collapsed chapter.
        if (!lv.isGroupExpanded(chapter)) {
            // The flat position counts every visible group and child above the chapter.
            int group = lv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(chapter));
            lv.performItemClick(lv.getChildAt(group), group, chapter);
        }
        int flat = lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(chapter, section));
        waitFor(() -> frame() && lv.getChildCount() > flat);
        // getChildAt takes a visible index, so the first visible position is subtracted; for
        // example, flat 3 with first visible 0 gives child 3.
        return lv.getChildAt(flat - lv.getFirstVisiblePosition());
    }

    /** 我的作业 → the homework of section 101 (not done yet), loaded. */
    private static ZuoTiActivity exercise(MyKeBiaoActivity kb) {
        // Course 1, chapter 0, section 0 is section 101; its status view opens the exercise.
        section(page(kb, MyZyFragment.class), 1, 0, 0).findViewById(R.id.tv_status).performClick();
        ZuoTiActivity zt = next(kb, ZuoTiActivity.class);
        waitFor(() -> !text(zt, R.id.tv_timu_name).isEmpty());
        return zt;
    }

    /** Picks photos (none: cancels) as a user does: TakePhotoDialog, then the camera or the gallery answers. */
    private static void pick(Activity activity, int row, int photos) {
        // The photo button of exercise screens is iv_take_photo.
        pictures(activity, activity.findViewById(R.id.iv_take_photo), row, photos);
    }

    /** Taps the microphone; the shadowed MediaRecorder writes nothing, so the test stands in for its output. */
    private static RecordDialog record(Activity activity) throws IOException {
        // With the permission granted, the microphone tap opens the record dialog with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.iv_voice).performClick();
        waitFor(() -> showing(RecordDialog.class) != null);
        // Writes three bytes into the file VoiceUtil records to, so the recording exists once it
        // is kept.
        Files.write(VoiceUtil.getInstance().file.toPath(), new byte[]{1, 2, 3});
        return showing(RecordDialog.class);
    }

    /** The user's homework log of a section, as the server holds it. */
    private JsonObject log(int section) {
        // Takes the first log of the section whose pz is 1. get() throws if there is none, which
        // fails the test.
        return server.table("zy_logs").stream()
                .filter(l -> l.get("section_id").getAsInt() == section && l.get("pz").getAsInt() == 1).findFirst().get();
    }

    private JsonObject answer(int section, int timu) {
        // The answers are keyed by question id as a string.
        return log(section).getAsJsonObject("answers").getAsJsonObject("" + timu);
    }

    private static Intent started(Activity activity) {
        // peek waits without taking the intent; get then takes it, so a later check sees the next
        // start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theMineTabOpensTheTimetableAndTheHomework() {
        MainActivity main = mine();
        MyKeBiaoActivity kb = open(main, R.id.ll_my_kebiao);
        // The timetable entry opens on page 0; the homework entry opens on page 1.
        assertEquals(0, ((ViewPager) kb.findViewById(R.id.vp)).getCurrentItem());
        // Section 1 of the first chapter is the live class with room code 6621. Section 2 has no
        // code, so its label is hidden.
        View live = section(page(kb, MyKbFragment.class), 0, 0, 1);
        assertEquals("一次函数的应用", text(live, R.id.tv_text2));
        assertEquals("2024-09-14 19:00", text(live, R.id.tv_time));
        assertEquals("6621", text(live, R.id.tv_code));
        assertEquals(View.GONE, section(page(kb, MyKbFragment.class), 0, 0, 2).findViewById(R.id.tv_code_label).getVisibility());

        kb = open(main, R.id.ll_myzuoye);
        assertEquals(1, ((ViewPager) kb.findViewById(R.id.vp)).getCurrentItem());
        MyZyFragment zy = page(kb, MyZyFragment.class);
        assertEquals("未做", text(section(zy, 0, 0, 0), R.id.tv_status));
        assertEquals("未做", text(section(zy, 1, 0, 0), R.id.tv_status));
        assertEquals("未批阅", text(section(zy, 1, 0, 1), R.id.tv_status));
        assertEquals("已批阅", text(section(zy, 1, 0, 2), R.id.tv_status));
    }

    @Test
    public void aSubmissionBeingReviewedShowsNotYetReviewedInARecycledRow() {
        // Before the page opens, the server's log of section 102 gets is_yue 2.
        log(102).addProperty("is_yue", 2);
        View reviewed = section(page(open(R.id.ll_myzuoye), MyZyFragment.class), 1, 0, 2);
        ExpandableListView lv = (ExpandableListView) reviewed.getParent();
        // Builds the row for section 102 by reusing the reviewed row as convertView. The status
        // must be set again rather than left as 已批阅.
        assertEquals("未批阅", text(lv.getExpandableListAdapter().getChildView(0, 1, false, reviewed, lv), R.id.tv_status));
    }

    @Test
    public void aTimetableSectionEntersItsLiveClassOrItsReplay() {
        MyKeBiaoActivity kb = open(R.id.ll_my_kebiao);
        MyKbFragment page = page(kb, MyKbFragment.class);
        section(page, 0, 0, 1).performClick();
        // Each tap opens a different room: the live section enters room 200002, and the replay
        // section opens room 300001.
        assertTrue(room(kb).startsWith("直播间：200002\n学员：小明"));
        section(page, 0, 0, 0).performClick();
        assertTrue(room(kb).startsWith("回放房间：300001\ntoken："));
        section(page, 0, 0, 2).performClick();
        // A live class that has not started gives a toast and starts no activity.
        waitFor(() -> "直播暂未开始".equals(toast()));
        assertNull(shadowOf(kb).getNextStartedActivity());
    }

    @Test
    public void aTimetableSectionThatGetsNoAnswerClosesItsLoadingDialog() {
        MyKeBiaoActivity kb = open(R.id.ll_my_kebiao);
        MyKbFragment page = page(kb, MyKbFragment.class);
        View live = section(page, 0, 0, 1), replay = section(page, 0, 0, 0);
        // The rows and their reloads settle before the server stops, so only the two taps meet it.
        settle();
        server.stop();
        for (View row : new View[]{live, replay}) {
            row.performClick();
            waitFor(() -> showing(LoadingDialog.class) == null);
        }
    }

    @Test
    public void anUnfinishedSchoolProfileLeadsToMySchoolFirst() {
        // With the school profile unfinished, a section tap shows a dialog instead of entering the
        // class.
        server.table("users").get(0).addProperty("school_complete", 0);
        MyKeBiaoActivity kb = open(R.id.ll_my_kebiao);
        section(page(kb, MyKbFragment.class), 0, 0, 1).performClick();
        AlertDialog dialog = showing(AlertDialog.class);
        assertNull(shadowOf(kb).getNextStartedActivity());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens MySchoolActivity with isRefresh set.
        assertTrue(next(kb, MySchoolActivity.class).getIntent().getBooleanExtra("isRefresh", false));
    }

    @Test
    public void anExerciseIsAnsweredWithPhotosAndTheHomeworkListRefreshes() {
        MyKeBiaoActivity kb = open(R.id.ll_myzuoye);
        ZuoTiActivity zt = exercise(kb);
        assertEquals("高一数学·函数精讲第一章 函数的概念1.1 函数的定义", text(zt, R.id.tv_name));
        assertEquals("完成课本第12页习题1-3，拍照上传。", text(zt, R.id.tv_timu_name));
        assertEquals("王老师    发布于2024-09-01 10:00", text(zt, R.id.tv_teacher_name));
        assertTrue(text(zt, R.id.tv_class_name).matches("布置班级：.+"));
        RecyclerView question = zt.findViewById(R.id.rv_ti_photo);
        // The question's own photo grid holds one photo, and tapping it opens the preview
        // activity.
        waitFor(() -> frame() && question.getChildCount() == 1);
        question.getChildAt(0).performClick();
        assertEquals(PictureExternalPreviewActivity.class.getName(), started(zt).getComponent().getClassName());

        pick(zt, R.id.tv_choose_photo, 2);
        // After two photos the adapter counts three items; atMostFourPhotosAreHeld reaches four
        // items with four photos.
        assertEquals(3, ((RecyclerView) zt.findViewById(R.id.rv_daan_photo)).getAdapter().getItemCount());
        zt.findViewById(R.id.tv_submit).performClick();
        waitFor(zt::isFinishing);
        assertEquals("提交成功", toast());
        // The two photos are stored under question 1001 of section 101, with upload paths.
        JsonArray photos = answer(101, 1001).getAsJsonArray("photos");
        assertEquals(2, photos.size());
        assertTrue(photos.get(0).getAsJsonObject().get("photo").getAsString().contains("/uploads/"));
        // Once the exercise finishes, the homework list reloads, and section 101 reads 未批阅.
        waitFor(() -> "未批阅".equals(text(section(page(kb, MyZyFragment.class), 1, 0, 0), R.id.tv_status)));
    }

    @Test
    public void anExerciseIsAnsweredByVoice() throws Exception {
        ZuoTiActivity zt = exercise(open(R.id.ll_myzuoye));
        // tv_sure keeps the recording, so the recorded-voice player appears.
        record(zt).findViewById(R.id.tv_sure).performClick();
        View player = zt.findViewById(R.id.iv_voice_recorded);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The first tap plays the recording, and a second tap stops it.
        player.performClick();
        waitFor(VoiceUtil.getInstance()::isPlaying);
        player.performClick();
        assertFalse(VoiceUtil.getInstance().isPlaying());

        zt.findViewById(R.id.tv_submit).performClick();
        waitFor(zt::isFinishing);
        JsonObject answer = answer(101, 1001);
        assertTrue(answer.get("audio").getAsString().endsWith(".mp3"));
        // A voice-only answer is sent with an empty photo list.
        assertEquals(0, answer.getAsJsonArray("photos").size());
    }

    @Test
    public void atMostFourPhotosAreHeld() {
        ZuoTiActivity zt = exercise(open(R.id.ll_myzuoye));
        pick(zt, R.id.tv_choose_photo, 3);
        pick(zt, R.id.tv_take_photo, 1);
        RecyclerView grid = zt.findViewById(R.id.rv_daan_photo);
        assertEquals(4, grid.getAdapter().getItemCount());
        // A fifth photo is refused with a toast, and no picker opens.
        click(zt.findViewById(R.id.iv_take_photo));
        assertEquals("图片达到4张，请先删除，在上传", toast());
        assertNull(showing(TakePhotoDialog.class));

        waitFor(() -> frame() && grid.getChildCount() == 4);
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // After a delete the adapter still counts four items, yet the picker opens again, so the
        // limit follows the photos held rather than the item count.
        assertEquals(4, grid.getAdapter().getItemCount());
        zt.findViewById(R.id.iv_take_photo).performClick();
        waitFor(() -> showing(TakePhotoDialog.class) != null);
    }

    @Test
    public void submittingNeedsAPhotoOrAKeptRecording() throws Exception {
        ZuoTiActivity zt = exercise(open(R.id.ll_myzuoye));
        View submit = zt.findViewById(R.id.tv_submit), player = zt.findViewById(R.id.iv_voice_recorded);
        submit.performClick();
        assertEquals("提交的作业不能为空", toast());

        // A cancelled recording does not count as an answer.
        click(record(zt).findViewById(R.id.tv_cancle));
        submit.performClick();
        assertEquals("提交的作业不能为空", toast());

        record(zt).findViewById(R.id.tv_sure).performClick();
        // Cancelling the picker leaves the kept recording and its file in place.
        pick(zt, R.id.tv_choose_photo, 0);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(VoiceUtil.getInstance().file.exists());

        // Picking a photo drops the recording, hides its player and deletes its file.
        pick(zt, R.id.tv_choose_photo, 1);
        assertEquals(View.GONE, player.getVisibility());
        assertFalse(VoiceUtil.getInstance().file.exists());
        // Nothing has been submitted so far, so the log still reads is_submit 0.
        assertEquals(0, log(101).get("is_submit").getAsInt());
        submit.performClick();
        waitFor(zt::isFinishing);
        // The submitted answer carries no audio.
        assertEquals("", answer(101, 1001).get("audio").getAsString());
    }

    @Test
    public void aReviewedExerciseShowsTheAnswerAndTheRemark() {
        MyKeBiaoActivity kb = open(R.id.ll_myzuoye);
        // Section 102's row, course 1, chapter 0, section 2, has been reviewed; its answer is a
        // recording, and the teacher answered with photos and no text.
        section(page(kb, MyZyFragment.class), 1, 0, 2).findViewById(R.id.tv_status).performClick();
        ZuoTiJieXiActivity jx = next(kb, ZuoTiJieXiActivity.class);
        waitFor(() -> !text(jx, R.id.tv_timu_name).isEmpty());
        assertEquals("高一数学·函数精讲第一章 函数的概念1.3 函数的表示法", text(jx, R.id.tv_name));
        View student = jx.findViewById(R.id.iv_student_recorded);
        assertEquals(View.VISIBLE, student.getVisibility());
        assertEquals(View.GONE, jx.findViewById(R.id.rv_student_photo).getVisibility());
        assertEquals(View.VISIBLE, jx.findViewById(R.id.ll_teacher).getVisibility());
        assertEquals(View.GONE, jx.findViewById(R.id.tv_teacher_text).getVisibility());
        RecyclerView teacher = jx.findViewById(R.id.rv_teacher_photo);
        assertEquals(View.VISIBLE, teacher.getVisibility());
        waitFor(() -> frame() && teacher.getChildCount() == 1);
        teacher.getChildAt(0).performClick();
        assertEquals(PictureExternalPreviewActivity.class.getName(), started(jx).getComponent().getClassName());

        // The student's recording plays on the first tap and stops on the second.
        student.performClick();
        waitFor(VoiceUtil.getInstance()::isPlaying);
        student.performClick();
        assertFalse(VoiceUtil.getInstance().isPlaying());
    }

    @Test
    public void theReviewShowsOnlyTheSectionsThatHaveContent() {
        // The server's answer is changed before each opening; every tap starts a fresh review that
        // reads it again.
        JsonObject review = answer(103, 1003);
        review.add("photos", JsonParser.parseString("[{\"photo\":\"{base}/uploads/p.png\"}]"));
        review.add("teacher_photo", new JsonArray());
        MyKeBiaoActivity kb = open(R.id.ll_myzuoye);
        View row = section(page(kb, MyZyFragment.class), 1, 0, 2);
        row.findViewById(R.id.tv_status).performClick();
        ZuoTiJieXiActivity jx = next(kb, ZuoTiJieXiActivity.class);
        waitFor(() -> !text(jx, R.id.tv_timu_name).isEmpty());
        assertEquals(View.GONE, jx.findViewById(R.id.iv_student_recorded).getVisibility());
        assertEquals(View.VISIBLE, jx.findViewById(R.id.rv_student_photo).getVisibility());
        // With student photos and a text remark, the recording players are hidden and the remark
        // shows.
        assertEquals("思路清晰，图像规范，注意标出坐标。", text(jx, R.id.tv_teacher_text));
        assertEquals(View.VISIBLE, jx.findViewById(R.id.tv_teacher_text).getVisibility());
        assertEquals(View.GONE, jx.findViewById(R.id.iv_teacher_recorded).getVisibility());

        // Without a remark, the teacher's recording shows instead and plays.
        review.addProperty("teacher_remark", "");
        row.findViewById(R.id.tv_status).performClick();
        ZuoTiJieXiActivity audioOnly = next(kb, ZuoTiJieXiActivity.class);
        waitFor(() -> audioOnly.findViewById(R.id.ll_teacher).getVisibility() == View.VISIBLE);
        View teacher = audioOnly.findViewById(R.id.iv_teacher_recorded);
        assertEquals(View.VISIBLE, teacher.getVisibility());
        teacher.performClick();
        waitFor(VoiceUtil.getInstance()::isPlaying);

        // With neither a remark nor a recording, nor any photos, the whole teacher block is
        // hidden.
        review.addProperty("teacher_audio", "");
        row.findViewById(R.id.tv_status).performClick();
        ZuoTiJieXiActivity none = next(kb, ZuoTiJieXiActivity.class);
        waitFor(() -> !text(none, R.id.tv_timu_name).isEmpty());
        assertEquals(View.GONE, none.findViewById(R.id.ll_teacher).getVisibility());

        // With the server down the review lets go of its loading dialog.
        server.stop();
        row.findViewById(R.id.tv_status).performClick();
        // Takes the started review, so the wait below sees its loading dialog go.
        next(kb, ZuoTiJieXiActivity.class);
        waitFor(() -> showing(LoadingDialog.class) == null);
    }
}
