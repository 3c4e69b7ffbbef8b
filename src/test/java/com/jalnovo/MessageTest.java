/*
 * Tests the message desk (LyHomeActivity) reached from the mine tab of the logged-in user: the
 * page it opens on, what the form refuses and sends, and how a record opens into LyDetailActivity.
 * desk() logs in, starts MainActivity, waits for tab 5 to show the user and clicks its desk entry,
 * so every test starts from the server's msgs table. records() waits until the records page both
 * holds and lays out a given number of rows. The tests tie an unread reply to the desk opening on
 * page 1, and a read one to page 0.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.jalnovo.activity.liuyan.LyDetailActivity;
import com.jalnovo.activity.liuyan.LyHomeActivity;
import com.jalnovo.fragment.LyRecordFragment;
import com.jalnovo.fragment.OnlineLyFragment;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import org.junit.Test;

public class MessageTest extends ServerTest {

    /** The mine tab's 在线留言 of the logged-in user, once the mine tab knows the unread count. */
    private static LyHomeActivity desk() {
        logIn();
        MainActivity main = start(true);
        View mine = openTab(main, 5);
        // Clicking before the nickname shows could open the desk before the mine tab has loaded
        // its data.
        waitFor(() -> text(mine, R.id.tv_nickname).equals("小明"));
        mine.findViewById(R.id.ll_mykefu).performClick();
        return next(main, LyHomeActivity.class);
    }

    private static RecyclerView records(LyHomeActivity home, int rows) {
        RecyclerView list = page(home, LyRecordFragment.class).requireView().findViewById(R.id.rv_record);
        // Both counts must match. The adapter size shows the data arrived, and the child count
        // shows the rows are laid out, so getChildAt can reach them.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Title i bold and larger, the other not bold (getStyle, which Robolectric's Typeface keeps). */
    private static boolean selected(SlidingTabLayout tab, int i) {
        // 1 - i picks the other title, so this assumes exactly two tabs. For example, i = 1 is
        // compared with title 0.
        return tab.getTitleView(i).getTypeface().getStyle() == Typeface.BOLD && tab.getTitleView(1 - i).getTypeface().getStyle() != Typeface.BOLD
                && tab.getTitleView(i).getTextSize() > tab.getTitleView(1 - i).getTextSize();
    }

    @Test
    public void anUnreadReplyOpensTheDeskOnTheRecordsTab() {
        LyHomeActivity home = desk();
        ViewPager vp = home.findViewById(R.id.vp);
        SlidingTabLayout tab = home.findViewById(R.id.tab);
        assertEquals(1, vp.getCurrentItem());
        assertTrue(selected(tab, 1));

        ((View) tab.getTitleView(0).getParent()).performClick();
        waitFor(() -> vp.getCurrentItem() == 0);
        assertTrue(selected(tab, 0));
        // & 0xFFFFFF drops the alpha byte, so only RGB is compared. Each title colour must differ
        // from the header background, so for example white titles on a white bar fail.
        int header = ((ColorDrawable) ((View) tab.getParent()).getBackground()).getColor() & 0xFFFFFF;
        for (int i = 0; i < 2; i++) assertNotEquals(header, tab.getTitleView(i).getCurrentTextColor() & 0xFFFFFF);
    }

    @Test
    public void aMessageNeedsAMobileNumberAndTakesUpToThreePhotos() {
        LyHomeActivity home = desk();
        View form = page(home, OnlineLyFragment.class).requireView();
        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("12345678901");
        ((EditText) form.findViewById(R.id.et_des)).setText("作业提交不了");
        form.findViewById(R.id.tv_submit).performClick();
        // The 11-digit number starting with 12 is refused with the contact toast, and msgs still
        // has only its 2 starting rows, so nothing was sent.
        assertEquals("请填写您的联系方式", toast());
        assertEquals(2, server.table("msgs").size());

        RecyclerView photos = form.findViewById(R.id.rv_add_photo);
        // The photo list starts with one cell, whose add button opens the picker.
        waitFor(() -> photos.getChildCount() == 1);
        pictures(home, photos.getChildAt(0).findViewById(R.id.ll_feedback_image), R.id.tv_choose_photo, 3);
        // Three picked photos give exactly 3 items, so no further add cell remains at that count.
        waitFor(() -> photos.getAdapter().getItemCount() == 3);

        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();
        // A successful submit moves the desk to the records page, which now has 3 rows. The new
        // message is the third msgs row, index 2.
        records(home, 3);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem());
        JsonObject sent = server.table("msgs").get(2);
        assertEquals("作业提交不了", sent.get("content").getAsString());
        assertEquals(3, sent.getAsJsonArray("photo").size());
    }

    @Test
    public void myMessagesShowTheirStateAndOpenWithTheReply() {
        LyHomeActivity home = desk();
        RecyclerView list = records(home, 2);
        assertEquals("处理中", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("已回复", text(list.getChildAt(1), R.id.tv_status));

        list.getChildAt(1).performClick();
        LyDetailActivity detail = next(home, LyDetailActivity.class);
        RecyclerView strip = detail.findViewById(R.id.rv_photo);
        // The detail's photo strip holds one picture. Tapping it must start the picture library's
        // external preview, checked through the next started intent.
        waitFor(() -> strip.getChildCount() == 1);
        assertEquals("13800000000", text(detail, R.id.tv_phone));
        assertEquals("课程视频无法播放怎么办？", text(detail, R.id.tv_content));
        assertEquals(server.table("msgs").get(0).get("reply").getAsString(), text(detail, R.id.tv_reply));
        strip.getChildAt(0).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The reply is read now, so the desk opens on the form.
        LyHomeActivity again = desk();
        assertEquals(0, ((ViewPager) again.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void aMessageWithoutPhotosOpens() {
        LyHomeActivity home = desk();
        // The photo key is removed before the row is clicked, so the detail loads a message with
        // no photo field at all. It must still fill its content and show an empty strip.
        server.table("msgs").get(0).remove("photo");
        records(home, 2).getChildAt(1).performClick();
        LyDetailActivity detail = next(home, LyDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_content).length() > 0);
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
    }
}
