package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.jalnovo.activity.liuyan.LyDetailActivity;
import com.jalnovo.activity.liuyan.LyHomeActivity;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.fragment.LyRecordFragment;
import com.jalnovo.fragment.OnlineLyFragment;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class MessageTest extends ServerTest {

    /** The mine tab's 在线留言, once the mine tab knows the unread count. */
    private static LyHomeActivity desk(MainActivity main) {
        main.setCurrentTab(5);
        View mine = MainActivityTest.tab(main, 5).requireView();
        waitFor(() -> ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString().equals("小明"));
        mine.findViewById(R.id.ll_mykefu).performClick();
        return next(main, LyHomeActivity.class);
    }

    private static View page(LyHomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static RecyclerView records(LyHomeActivity home, int rows) {
        RecyclerView list = page(home, LyRecordFragment.class).findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Title i bold and larger, the other not bold (getStyle, which Robolectric's Typeface keeps). */
    private static boolean selected(SlidingTabLayout tab, int i) {
        return tab.getTitleView(i).getTypeface().getStyle() == Typeface.BOLD && tab.getTitleView(1 - i).getTypeface().getStyle() != Typeface.BOLD
                && tab.getTitleView(i).getTextSize() > tab.getTitleView(1 - i).getTextSize();
    }

    @Test
    public void anUnreadReplyOpensTheDeskOnTheRecordsTab() {
        logIn();
        LyHomeActivity home = desk(MainActivityTest.start(true));
        ViewPager vp = home.findViewById(R.id.vp);
        SlidingTabLayout tab = home.findViewById(R.id.tab);
        assertEquals(1, vp.getCurrentItem());
        assertTrue(selected(tab, 1));

        ((View) tab.getTitleView(0).getParent()).performClick();
        waitFor(() -> vp.getCurrentItem() == 0);
        assertTrue(selected(tab, 0));
    }

    @Test
    public void aMessageNeedsAMobileNumberAndTakesUpToThreePhotos() throws Exception {
        logIn();
        LyHomeActivity home = desk(MainActivityTest.start(true));
        View form = page(home, OnlineLyFragment.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("12345678901");
        ((EditText) form.findViewById(R.id.et_des)).setText("作业提交不了");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("msgs").size());

        RecyclerView photos = form.findViewById(R.id.rv_add_photo);
        waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.ll_feedback_image).performClick();
        showing(TakePhotoDialog.class).findViewById(R.id.tv_choose_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGMwnvkfAALOAcwsi6irAAAAAElFTkSuQmCC"));
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(png.getPath());
            media.setRealPath(png.getPath());
            picked.add(media);
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> photos.getAdapter().getItemCount() == 3);

        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();
        records(home, 3);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem());
        JsonObject sent = server.table("msgs").get(2);
        assertEquals("作业提交不了", sent.get("content").getAsString());
        assertEquals(3, sent.getAsJsonArray("photo").size());
    }

    @Test
    public void myMessagesShowTheirStateAndOpenWithTheReply() {
        logIn();
        LyHomeActivity home = desk(MainActivityTest.start(true));
        RecyclerView list = records(home, 2);
        assertEquals("处理中", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("已回复", text(list.getChildAt(1), R.id.tv_status));

        list.getChildAt(1).performClick();
        LyDetailActivity detail = next(home, LyDetailActivity.class);
        RecyclerView strip = detail.findViewById(R.id.rv_photo);
        waitFor(() -> strip.getChildCount() == 1);
        assertEquals("13800000000", text(detail.getWindow().getDecorView(), R.id.tv_phone));
        assertEquals("课程视频无法播放怎么办？", text(detail.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(server.table("msgs").get(0).get("reply").getAsString(), text(detail.getWindow().getDecorView(), R.id.tv_reply));
        strip.getChildAt(0).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The reply is read now, so the desk opens on the form.
        LyHomeActivity again = desk(MainActivityTest.start(true));
        assertEquals(0, ((ViewPager) again.findViewById(R.id.vp)).getCurrentItem());
    }
}
