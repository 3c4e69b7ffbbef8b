/*
 * Tests the course detail screen and the screens it opens: the description and chapter tabs, video
 * playback and the purchase gate, live and replay rooms, exercises, buying with a time slot, the
 * school-profile prompt and ratings. find and row locate views by their text, open reaches a
 * detail from the home tab as a user would, and tapSection switches to the chapter tab before
 * tapping a section row. Whether a course counts as bought comes from the server's rows after
 * logIn, and tests edit those rows, such as orders, sections, users and comments, to change what
 * the next screen shows.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalnovo.activity.comment.GoCommentActivity;
import com.jalnovo.activity.comment.UserCommentListActivity;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.SureOrderActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.mine.MySchoolActivity;
import com.jalnovo.activity.question.ZuoTiActivity;
import com.jalnovo.activity.question.ZuoTiJieXiActivity;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.fragment.CourseSecondListFragment;
import com.jalnovo.fragment.DesFragment;
import com.jalnovo.widget.BeautyRatingBar;

import org.junit.Test;


import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class CourseDetailTest extends ServerTest {

    static View find(View root, String text) {
        // Depth-first search: the root is tested before its children, and children in index order.
        // The first TextView whose whole text equals the argument wins; null means no match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of an expandable list that shows the title, bound by the list's own adapter. */
    static View row(ExpandableListView list, String title) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Each child is built fresh through the adapter with no recycled view, so rows
                // that are off screen or in collapsed groups are found too; groups are searched in
                // order, then children.
                View row = adapter.getChildView(g, c, false, null, list);
                if (find(row, title) != null) return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static View des(CourseDetailActivity a) {
        // requireView throws if the description fragment has no view yet, so callers must wait for
        // the pager as open does.
        return page(a, DesFragment.class).requireView();
    }

    static ExpandableListView chapters(CourseDetailActivity a) {
        // The chapter list is the ExpandableListView with id lv inside the chapter fragment.
        return page(a, CourseSecondListFragment.class).requireView().findViewById(R.id.lv);
    }

    static void tapSection(CourseDetailActivity a, String title) {
        // Switches to the chapter tab before tapping, as a user must.
        click(a.findViewById(R.id.tab_course));
        click(row(chapters(a), title));
    }

    /** Opens the course from the home tab (MainActivity tab 3), as a user does. */
    static CourseDetailActivity open(String title) {
        MainActivity main = start(true);
        ExpandableListView list = openTab(main, 3).findViewById(R.id.lv_course);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        click(row(list, title));
        CourseDetailActivity detail = next(main, CourseDetailActivity.class);
        // The pager adapter is set once the detail has loaded, and des and chapters need its
        // fragments.
        waitFor(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        return detail;
    }

    @Test
    public void seeABoughtCourse() {
        logIn();
        CourseDetailActivity a = open("高一数学·函数精讲");
        View des = des(a);
        assertEquals("立即学习", text(a, R.id.tv_go_buy));
        // A bought course hides the trial button and offers 立即学习 in place of a price.
        assertFalse(a.findViewById(R.id.tv_shiting).isShown());
        assertEquals("高一数学·函数精讲", text(des, R.id.tv_title));
        assertEquals("有效期至2035-12-31", text(des, R.id.tv_time));
        assertEquals("12人已评论", text(des, R.id.tv_comment_count));
        // The score must be exactly 5, with a delta of 0.
        assertEquals(5f, ((BeautyRatingBar) des.findViewById(R.id.rb_score)).getRating(), 0);
        assertTrue(des.findViewById(R.id.tv_comment).isShown());

        // "立即学习" opens the chapter tab, where the button hides.
        click(a.findViewById(R.id.tv_go_buy));
        // Page 1 of the pager is the chapter tab.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        assertFalse(a.findViewById(R.id.tv_go_buy).isShown());
        assertEquals("24课时", text(page(a, CourseSecondListFragment.class).requireView(), R.id.tv_curse_count));
        row(chapters(a), "2.2 奇偶性");
    }

    @Test
    public void watchFreeSectionsTheTrialAndAllOnceBought() {
        CourseDetailActivity a = open("高一数学·函数精讲");
        View des = des(a);
        JzvdStd player = a.findViewById(R.id.jz_video);
        // A guest sees the price on the buy button and no comment entry, unlike a buyer in
        // seeABoughtCourse.
        assertEquals("立即购买￥199.00", text(a, R.id.tv_go_buy));
        assertEquals("有效期12个月", text(des, R.id.tv_time));
        assertFalse(des.findViewById(R.id.tv_comment).isShown());

        click(a.findViewById(R.id.tv_shiting));
        assertTrue(player.isShown());
        // The trial starts the player preparing, with a URL that ends in the uploaded video path.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/uploads/v.mp4"));

        // For a guest, section 1.2 is refused with a toast, while 1.1 plays freely.
        tapSection(a, "1.2 定义域与值域");
        assertEquals("请先购买课程", toast());
        tapSection(a, "1.1 函数的定义");
        assertTrue(player.isShown());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        logIn();
        // Releases the players before reopening, so the earlier player's state does not carry into
        // the new detail.
        Jzvd.releaseAllVideos();
        a = open("高一数学·函数精讲");
        player = a.findViewById(R.id.jz_video);
        // Once the course is bought, the player stays hidden until a section is tapped, and then
        // even 1.2 plays.
        assertFalse(player.isShown());
        tapSection(a, "1.2 定义域与值域");
        assertTrue(player.isShown());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }

    @Test
    public void liveAndReplayEnterTheRoomOrSayWhy() {
        logIn();
        CourseDetailActivity a = open("初二数学·直播提高班");
        tapSection(a, "一次函数的应用");
        // A live section shows the room id, the student's name and their number.
        assertEquals("直播间：200002\n学员：小明\n学号：1", room(a));

        tapSection(a, "一次函数与方程");
        // The toast is awaited because this answer comes back from the server.
        waitFor(() -> "直播暂未开始".equals(toast()));

        tapSection(a, "一次函数的图像");
        assertTrue(room(a).startsWith("回放房间：300001\n"));

        // Blanks hf_room_id on section row 231 in place; the next tap of the replay section reads
        // the edited row and gets no replay.
        server.table("sections").stream().filter(s -> s.get("id").getAsInt() == 231).findFirst().get().addProperty("hf_room_id", "");
        tapSection(a, "一次函数的图像");
        waitFor(() -> "暂无回放".equals(toast()));
    }

    @Test
    public void liveAndReplayRequestsThatFailCloseTheirWait() {
        logIn();
        CourseDetailActivity a = open("初二数学·直播提高班");
        server.stop();
        for (String section : new String[]{"一次函数的应用", "一次函数的图像"}) {
            tapSection(a, section);
            settle();
            // Each failed request, live and replay alike, must close its loading dialog.
            assertNull(showing(LoadingDialog.class));
        }
    }

    @Test
    public void exerciseEntriesOpenTheirScreensOnlyWhenBought() {
        logIn();
        CourseDetailActivity a = open("初二数学·直播提高班");
        click(a.findViewById(R.id.tab_course));
        View row = row(chapters(a), "一次函数的图像");
        // The exercise label picks the screen: 课后练习 opens ZuoTiActivity and 已批阅 opens
        // ZuoTiJieXiActivity, each showing the section's name.
        assertEquals("课后练习", text(row, R.id.tv_lianxi));
        click(row.findViewById(R.id.tv_lianxi));
        ZuoTiActivity zuoTi = next(a, ZuoTiActivity.class);
        waitFor(() -> text(zuoTi, R.id.tv_name).contains("一次函数的图像"));

        CourseDetailActivity b = open("高一数学·函数精讲");
        click(b.findViewById(R.id.tab_course));
        row = row(chapters(b), "1.3 函数的表示法");
        assertEquals("已批阅", text(row, R.id.tv_lianxi));
        click(row.findViewById(R.id.tv_lianxi));
        ZuoTiJieXiActivity jieXi = next(b, ZuoTiJieXiActivity.class);
        waitFor(() -> text(jieXi, R.id.tv_name).contains("1.3 函数的表示法"));

        // Removing the orders for course_id 1 makes that course unbought on the next open, so its
        // exercise entry is refused and starts nothing.
        server.table("orders").removeIf(o -> o.get("course_id").getAsInt() == 1);
        a = open("高一数学·函数精讲");
        click(a.findViewById(R.id.tab_course));
        click(row(chapters(a), "1.3 函数的表示法").findViewById(R.id.tv_lianxi));
        assertEquals("请先购买课程", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void buyAsAGuestLogsInThenALiveCourseNeedsASlot() {
        CourseDetailActivity a = open("高三英语·直播冲刺班");
        click(a.findViewById(R.id.tv_go_buy));
        LoginActivity login = next(a, LoginActivity.class);
        // The guest's buy tap opens login with isRefresh true, and after logging in the detail
        // reloads behind its loading dialog.
        assertTrue(login.getIntent().getBooleanExtra("isRefresh", false));
        logIn(login);
        waitFor(() -> showing(LoadingDialog.class) == null);
        View des = des(a);

        // No slot yet: the button only opens (and closes) the chooser.
        click(a.findViewById(R.id.tv_go_buy));
        assertTrue(a.findViewById(R.id.ll_choose_time).isShown());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.findViewById(R.id.bg_gray));
        assertFalse(a.findViewById(R.id.ll_choose_time).isShown());

        click(des.findViewById(R.id.tv_zb_time));
        RecyclerView slots = a.findViewById(R.id.rv_msk);
        // Creates and binds the first slot's holder straight from the adapter, without laying out
        // the list, then taps it to choose that slot.
        RecyclerView.ViewHolder holder = slots.getAdapter().createViewHolder(slots, 0);
        slots.getAdapter().bindViewHolder(holder, 0);
        click(holder.itemView.findViewById(R.id.ll_bg));
        assertFalse(a.findViewById(R.id.ll_choose_time).isShown());
        // Choosing a slot closes the chooser and writes the slot's time onto the description page.
        assertEquals("18:30~19:30", text(des, R.id.tv_zb_time));

        click(a.findViewById(R.id.tv_go_buy));
        SureOrderActivity order = next(a, SureOrderActivity.class);
        // The order screen must carry the chosen slot in its course info.
        assertTrue(text(order, R.id.tv_course_info).contains("上课时间：18:30 - 19:30"));
    }

    @Test
    public void buyDoesNothingWhileTheDetailIsMissing() {
        MainActivity main = start(true);
        ExpandableListView list = openTab(main, 3).findViewById(R.id.lv_course);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        // Stopping the server before the row is tapped means the detail never loads, so buy has
        // nothing to act on.
        server.stop();
        click(row(list, "高一数学·函数精讲"));
        CourseDetailActivity a = next(main, CourseDetailActivity.class);
        waitFor(() -> showing(LoadingDialog.class) == null);
        click(a.findViewById(R.id.tv_go_buy));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anUnfinishedSchoolProfileIsAskedForFirst() {
        logIn();
        // Sets the first user's school_complete to 0; buying and entering a live class then both
        // ask for the school profile first.
        server.table("users").get(0).addProperty("school_complete", 0);
        CourseDetailActivity a = open("高三英语·直播冲刺班");
        click(a.findViewById(R.id.tv_go_buy));
        click(showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent school = shadowOf(a).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), school.getComponent().getClassName());
        // The school screen is opened with isRefresh true.
        assertTrue(school.getBooleanExtra("isRefresh", false));

        // The same holds for entering a live class of a bought course.
        a = open("初二数学·直播提高班");
        tapSection(a, "一次函数的应用");
        click(showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MySchoolActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consultOpensTheChatPage() {
        CourseDetailActivity a = open("高一数学·函数精讲");
        click(a.findViewById(R.id.tv_course_zixun));
        WebViewActivity web = next(a, WebViewActivity.class);
        // The consult button opens the web view on a chat URL.
        assertTrue(web.getIntent().getStringExtra("url").contains("Chatpre.aspx"));
    }

    @Test
    public void rateTheCourseThenTheDetailReloads() {
        logIn();
        CourseDetailActivity a = open("高一数学·函数精讲");
        View des = des(a);
        click(des.findViewById(R.id.tv_comment));
        GoCommentActivity go = next(a, GoCommentActivity.class);
        assertEquals("高一数学·函数精讲", text(go, R.id.tv_title));

        click(go.findViewById(R.id.tv_comment_course));
        // Submitting with no rating gives a toast and keeps the screen open.
        waitFor(() -> "请选择评分".equals(toast()));
        assertFalse(go.isFinishing());

        ((BeautyRatingBar) go.findViewById(R.id.rb_score)).setRating(4);
        click(go.findViewById(R.id.tv_comment_course));
        waitFor(go::isFinishing);
        assertEquals("评价成功", toast());
        // After a successful rating the detail reloads, so the comment count goes from 12 to 13.
        waitFor(() -> "13人已评论".equals(text(des, R.id.tv_comment_count)));
    }

    @Test
    public void aRatingThatCannotBeSentEndsItsLoading() {
        logIn();
        CourseDetailActivity a = open("高一数学·函数精讲");
        click(des(a).findViewById(R.id.tv_comment));
        GoCommentActivity go = next(a, GoCommentActivity.class);
        ((BeautyRatingBar) go.findViewById(R.id.rb_score)).setRating(4);
        server.stop();
        click(go.findViewById(R.id.tv_comment_course));
        // The failed submit closes its loading dialog and keeps the rating screen open.
        waitFor(() -> showing(LoadingDialog.class) == null);
        assertFalse(go.isFinishing());
    }

    /** Opens the ratings of a course with 12 of them from its detail, once their first page (10) is in. */
    private UserCommentListActivity ratings() {
        CourseDetailActivity a = open("高一数学·函数精讲");
        click(des(a).findViewById(R.id.ll_shade));
        UserCommentListActivity list = next(a, UserCommentListActivity.class);
        // Waits for the first page of 10 before returning the screen.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_comment_list)).getAdapter().getItemCount() == 10);
        return list;
    }

    @Test
    public void readRatingsPagedWithRefreshAndAnEmptyView() {
        UserCommentListActivity list = ratings();
        RecyclerView rv = list.findViewById(R.id.rv_comment_list);
        View srl = list.findViewById(R.id.srl);
        // Pulling up by 1000 loads the second page, which brings the list to 12.
        drag(srl, -1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        // Deleting all comments of course 1 makes the next refresh return none, so the list hides
        // and the 暂无数据 view shows.
        server.table("comments").removeIf(c -> c.get("course_id").getAsInt() == 1);
        drag(srl, 1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 0 && !rv.isShown());
        assertTrue(find(list.getWindow().getDecorView(), "暂无数据").isShown());
    }

    @Test
    public void aFailedPageOfRatingsIsAskedForAgain() throws Exception {
        UserCommentListActivity list = ratings();
        RecyclerView rv = list.findViewById(R.id.rv_comment_list);
        View srl = list.findViewById(R.id.srl);
        // The failed page is retried by the next pull, and the shared check then makes sure a
        // failed refresh keeps the list scrollable.
        pullAgainAfterAFailure(srl, -1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        failedRefreshThenScroll(srl, rv, 1000);
    }
}
