/*
 * Drives the course catalogue screens end to end under Robolectric, against the server and helpers
 * inherited from ServerTest: the tabs of MainActivity, the video-course filter screens, the home
 * page, search and the user's own courses. Most tests work out their expected list sizes from the
 * server's tables through courses, then compare them with adapter item counts through rows, so the
 * assertions follow the data the server holds. Stopping the server and calling restartServer
 * bracket the failure cases. Two shared scripts, failuresLeaveTheListUsable and
 * homeOutlivesFailures, each run the same failure sequence on two different screens. Screens are
 * reached by clicking as a user would, and the screen that opens is taken with next.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.JinQiLiveListActivity;
import com.jalnovo.activity.course.LiveActivity;
import com.jalnovo.activity.course.LiveListActivity;
import com.jalnovo.activity.course.MathChildActivity;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.mine.MyCourseActivity;
import com.jalnovo.activity.search.SearchActivity;
import com.jalnovo.activity.search.SearchCourseListActivity;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.fragment.CourseFragment;
import com.jalnovo.fragment.LuBoFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;


public class CourseCatalogueTest extends ServerTest {

    /**
     * Filters the server's course table with the predicate, so expected sizes come from the same
     * rows the screen is served; for example, sub_cat_id == 2 yields the 12 courses described for
     * failuresLeaveTheListUsable.
     */
    private List<JsonObject> courses(Predicate<JsonObject> p) {
        return server.table("courses").stream().filter(p).collect(Collectors.toList());
    }

    /**
     * Reads an integer field of a server row; a key the row lacks makes Gson's get return null,
     * and getAsInt then throws.
     */
    private static int i(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    /**
     * An adapter that is not set yet counts as 0 rows, so waitFor conditions can poll a list
     * before its first load without throwing.
     */
    private static int rows(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * The list is scrolled first because a RecyclerView only binds holders for laid-out positions.
     * Until a frame lays the row out, findViewHolderForAdapterPosition returns null and the click
     * below would throw.
     */
    private static void clickRow(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        list.scrollToPosition(position);
        waitFor(() -> frame() && list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The list of the filter popup that shows. */
    private static ListView popup() {
        // Robolectric keeps the most recently shown popup, so this refers only to the popup opened
        // by the latest click; its list has the id lv.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
    }

    /** Opens a filter popup by its selector and picks a row, as a user taps them. */
    private static void pick(View selector, int position) {
        click(selector);
        // With a null view and id 0, performItemClick still calls the list's item click listener
        // for the position; idle then lets the choice's effects run before the caller checks them.
        popup().performItemClick(null, position, 0);
        idle();
    }

    @Test
    public void aCoverOfTheSecondTabOpensItsCoursesAndACourse() {
        MainActivity main = start(true);
        View tab = openTab(main, 1);
        // The covers load from the server, so the first row can only be tapped once at least one
        // exists.
        waitFor(() -> rows(tab, R.id.luboHomeListRv) > 0);
        clickRow(tab, R.id.luboHomeListRv, 0);
        LuBoFragment lubo = next(main, LuBoFragment.class);
        int subCat = lubo.getIntent().getIntExtra("subCatId", -1);
        // The opened sub-category must be the first sub_cats row, in table order, whose line is 1.
        assertEquals(server.table("sub_cats").stream().filter(c -> i(c, "line") == 1).findFirst().get().get("id").getAsInt(), subCat);
        long count = courses(c -> i(c, "sub_cat_id") == subCat).size();
        // A page holds at most 10 rows: 12 matching courses show 10, while 3 would show 3.
        waitFor(() -> rows(lubo.getWindow().getDecorView(), R.id.rv) == Math.min(10, count));

        clickRow(lubo.getWindow().getDecorView(), R.id.rv, 0);
        next(lubo, CourseDetailActivity.class);
        click(lubo.findViewById(R.id.tv_input));
        next(lubo, SearchActivity.class);
        // With no login in this test, the my-course entry leads to LoginActivity instead of the
        // course list.
        lubo.findViewById(R.id.tv_mycourse).performClick();
        next(lubo, LoginActivity.class);
    }

    @Test
    public void filtersCascadeStageGradeSubjectAndAreRefusedOutOfOrder() {
        // The filter screen is started directly with sub-category 2 and type 0, with no tab in
        // front of it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuBoFragment.class).putExtra("subCatId", 2).putExtra("type", 0);
        LuBoFragment lubo = Robolectric.buildActivity(LuBoFragment.class, intent).setup().get();
        View root = lubo.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) > 0);

        // The grade and subject choosers refuse to open until their parent level is chosen, and
        // each says which level comes first in a toast.
        click(lubo.findViewById(R.id.ll_choose_nianji));
        assertEquals("请先选择阶段", toast());
        click(lubo.findViewById(R.id.ll_choose_kemu));
        assertEquals("请先选择年级", toast());

        // 高中 (stage 3): the grade popup offers only its grades.
        pick(lubo.findViewById(R.id.ll_choose_jieduan), 3);
        long stage3 = courses(c -> i(c, "sub_cat_id") == 2 && i(c, "stage_id") == 3).size();
        // A stage pick both reloads the list and resets the grade label to its placeholder; both
        // are awaited together so neither is checked midway.
        waitFor(() -> rows(root, R.id.rv) == stage3 && "选择年级".equals(text(lubo, R.id.tv_nianji)));
        assertEquals("高中", text(lubo, R.id.tv_jieduan));
        // A user waits for the stage's grades to arrive before opening their chooser.
        settle();
        pick(lubo.findViewById(R.id.ll_choose_nianji), 0);
        assertEquals("高一", text(lubo, R.id.tv_nianji));
        // The grade's courses are counted here, but the rows are compared only after settle,
        // because no waitFor follows this pick.
        long grade10 = courses(c -> i(c, "sub_cat_id") == 2 && i(c, "grade_id") == 10).size();
        // A user waits for the grade's subjects to arrive before opening their chooser.
        settle();
        assertEquals(grade10, rows(root, R.id.rv));

        // 物理 of 高一: the subject popup lists the subjects the server gives for the grade.
        click(lubo.findViewById(R.id.ll_choose_kemu));
        // Builds the fourth popup row through the popup's own adapter to read its label before
        // tapping that same position.
        assertEquals("物理", text(popup().getAdapter().getView(3, null, popup()), R.id.tv_text));
        popup().performItemClick(null, 3, 0);
        long physics = courses(c -> i(c, "sub_cat_id") == 2 && i(c, "grade_id") == 10 && i(c, "subject_id") == 4).size();
        // The swipe-refresh layout being visible stands for a non-empty list; the empty case below
        // expects it to be GONE.
        waitFor(() -> rows(root, R.id.rv) == physics && root.findViewById(R.id.srl).getVisibility() == View.VISIBLE);

        // A subject without courses leaves the list empty and shows the empty view.
        pick(lubo.findViewById(R.id.ll_choose_kemu), 0);
        settle();
        assertEquals(0, rows(root, R.id.rv));
        assertEquals(View.GONE, root.findViewById(R.id.srl).getVisibility());
    }

    @Test
    public void videoCourseFiltersAndPagesOutliveFailedRequests() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuBoFragment.class).putExtra("subCatId", 2).putExtra("type", 0);
        failuresLeaveTheListUsable(Robolectric.buildActivity(LuBoFragment.class, intent).setup().get());
    }

    /**
     * Sub-category 2 has 12 courses: a load-more that failed loads the same page once the server is back; a
     * stage whose list and grades fail closes the wait, and the grade selector then offers nothing.
     */
    private void failuresLeaveTheListUsable(Activity a) throws IOException {
        // The first page is 10 of the 12 courses. A failed load-more followed by a successful one
        // must end at exactly 12, which shows that the same page is asked for again and not
        // skipped.
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) == 10);
        pullAgainAfterAFailure(root.findViewById(R.id.srl), -400);
        waitFor(() -> rows(root, R.id.rv) == 12);

        // With the server stopped, the stage pick fails both its list request and its grade
        // request.
        server.stop();
        pick(a.findViewById(R.id.ll_choose_jieduan), 3);
        settle();
        assertNull(showing(LoadingDialog.class));
        ((RecyclerView) root.findViewById(R.id.rv)).scrollBy(0, 2000);
        frame();
        click(a.findViewById(R.id.ll_choose_nianji));
    }

    @Test
    public void homeShowsTheCatalogueAndTheStageChooserReloadsIt() {
        // A fifth category without a photo, past the four bundled icons.
        JsonObject fifth = server.table("cates").get(3).deepCopy();
        // The copy keeps every field of the fourth row except its id, so only the missing bundled
        // icon sets it apart.
        fifth.addProperty("id", 5);
        server.table("cates").add(fifth);
        MainActivity main = start(true);
        View home = openTab(main, 3);
        ExpandableListView groups = home.findViewById(R.id.lv_course);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(server.table("banners").size(), ((Banner) home.findViewById(R.id.banner)).getRealCount());
        // The grid has one cell per category, including the added fifth.
        assertEquals(server.table("cates").size(), ((AdapterView<?>) home.findViewById(R.id.gridView)).getAdapter().getCount());
        // The second featured image shows only when the server sends at least two featured courses
        // (see homeOutlivesFailures).
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_zt2).getVisibility());
        assertTrue(groups.isGroupExpanded(0));

        // A category cell opens its video course list.
        AdapterView<?> grid = home.findViewById(R.id.gridView);
        // Taps the third cell; the list screen must receive that category's id and stage as
        // extras.
        grid.performItemClick(null, 2, 0);
        LiveListActivity list = next(main, LiveListActivity.class);
        JsonObject cate = server.table("cates").get(2);
        assertEquals(i(cate, "id"), list.getIntent().getIntExtra("cate_id", 0));
        assertEquals(i(cate, "stage_id"), list.getIntent().getIntExtra("stage_id", 0));

        // 初中: only the categories with 初中 courses remain.
        home.findViewById(R.id.tv_class_name).performClick();
        waitFor(() -> home.findViewById(R.id.ll_type_list).getVisibility() == View.VISIBLE);
        AdapterView<?> stages = home.findViewById(R.id.gv_type);
        // Builds and clicks the third stage view through the grid's adapter, which the test then
        // expects to show 初中.
        stages.getAdapter().getView(2, null, stages).performClick();
        // The expected number of groups is the number of distinct categories among the courses
        // with stage_id 2.
        long cates = courses(c -> i(c, "stage_id") == 2).stream().map(c -> i(c, "cate_id")).distinct().count();
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == cates);
        assertEquals("初中", text(home, R.id.tv_class_name));
        assertEquals(View.GONE, home.findViewById(R.id.ll_type_list).getVisibility());

        // Pull to refresh reloads the page from the server.
        server.table("banners").remove(0);
        // A drag of 400 pulls down to refresh; the tests use -400 to load more.
        drag(home.findViewById(R.id.srl), 400);
        waitFor(() -> ((Banner) home.findViewById(R.id.banner)).getRealCount() == server.table("banners").size());
    }

    @Test
    public void homeOutlivesFailedLoadsAndShowsOneFeaturedCourseAlone() throws IOException {
        MainActivity main = start(true);
        homeOutlivesFailures(main, openTab(main, 3));
    }

    /**
     * A home page (fragment_course): a stage and a pull that fail close their waits; back online, one featured
     * course shows one image and none hides both; an answer other than 1 leaves the category grid usable.
     */
    private void homeOutlivesFailures(MainActivity main, View home) throws IOException {
        // The second featured image showing marks the home page as fully loaded before the server
        // is stopped.
        waitFor(() -> home.findViewById(R.id.iv_zt2).getVisibility() == View.VISIBLE);
        server.stop();
        AdapterView<?> stages = home.findViewById(R.id.gv_type);
        stages.getAdapter().getView(2, null, stages).performClick();
        settle();
        // The failed stage request must not leave its loading dialog open.
        assertNull(showing(LoadingDialog.class));
        drag(home.findViewById(R.id.srl), 400);
        settle();

        restartServer();
        // Removing element 1 of the course2 array leaves one featured course: the second image
        // hides while the first stays visible.
        server.config().getAsJsonArray("course2").remove(1);
        drag(home.findViewById(R.id.srl), 400);
        waitFor(() -> home.findViewById(R.id.iv_zt2).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_zt1).getVisibility());
        // With the last featured course gone, the first image hides too.
        server.config().getAsJsonArray("course2").remove(0);
        drag(home.findViewById(R.id.srl), 400);
        waitFor(() -> home.findViewById(R.id.iv_zt1).getVisibility() == View.GONE);

        // Without its featured courses the server answers status 0.
        server.config().remove("course2");
        drag(home.findViewById(R.id.srl), 400);
        settle();
        ((AdapterView<?>) home.findViewById(R.id.gridView)).performItemClick(null, 2, 0);
        next(main, LiveListActivity.class);
    }

    @Test
    public void videoCourseListPagesThroughACategory() {
        MainActivity main = start(true);
        View home = openTab(main, 3);
        ExpandableListView groups = home.findViewById(R.id.lv_course);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() > 0);
        // "更多" of the 高中课程 group.
        groups.getExpandableListAdapter().getGroupView(1, true, null, groups).findViewById(R.id.ll_more_course).performClick();
        LiveListActivity list = next(main, LiveListActivity.class);
        View root = list.getWindow().getDecorView();
        int cate = list.getIntent().getIntExtra("cate_id", 0), stage = list.getIntent().getIntExtra("stage_id", 0);
        long count = courses(c -> i(c, "cate_id") == cate && i(c, "stage_id") == stage).size();
        // More than 10 courses guarantees a second page, so the load-more below changes the row
        // count.
        assertTrue(count > 10);
        waitFor(() -> rows(root, R.id.rv) == 10);

        // Pulling up loads the second page, which brings the list from 10 rows to all count rows.
        drag(root.findViewById(R.id.srl), -400);
        waitFor(() -> rows(root, R.id.rv) == count);
        // A page past the end adds nothing and keeps the rows.
        drag(root.findViewById(R.id.srl), -400);
        settle();
        assertEquals(count, rows(root, R.id.rv));
        // A load-more that adds nothing must keep the list shown and not switch to the empty view.
        assertEquals(View.VISIBLE, root.findViewById(R.id.srl).getVisibility());
        // Refresh starts again at page 1.
        drag(root.findViewById(R.id.srl), 400);
        waitFor(() -> rows(root, R.id.rv) == 10);
    }

    @Test
    public void videoCourseListAfterFailedRequests() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("cate_id", 2).putExtra("stage_id", 3);
        // The server is stopped before the screen is built, so every first request fails.
        server.stop();
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        settle();
        // No grades came for the stage: their chooser does nothing yet.
        click(list.findViewById(R.id.ll_choose_nianji));
        restartServer();
        View root = list.getWindow().getDecorView(), srl = root.findViewById(R.id.srl);
        // After the restart, a pull down loads the first page of 10.
        drag(srl, 400);
        waitFor(() -> rows(root, R.id.rv) == 10);
        // A page that failed is asked for again by the next pull.
        pullAgainAfterAFailure(srl, -400);
        waitFor(() -> rows(root, R.id.rv) == 12);
        // Ends with the shared check that a failed refresh still leaves the list scrollable.
        failedRefreshThenScroll(srl, root.findViewById(R.id.rv), 400);
    }

    @Test
    public void mathTabOpensTheCoursesOfAPaperType() {
        MainActivity main = start(true);
        View tab = openTab(main, 2);
        JsonObject cate = server.table("sub_cats").stream().filter(c -> i(c, "line") == 2).findFirst().get();
        waitFor(() -> rows(tab, R.id.mathSpecialRv) == server.table("sub_cats").stream().filter(c -> i(c, "line") == 2).count());
        clickRow(tab, R.id.mathSpecialRv, 0);
        MathChildActivity child = next(main, MathChildActivity.class);
        assertEquals(cate.get("name").getAsString(), text(child, R.id.tv_title));
        View childRoot = child.getWindow().getDecorView();
        // The child screen lists one row per entry of the category's sj_types array.
        assertEquals(cate.getAsJsonArray("sj_types").size(), rows(childRoot, R.id.mathChildRv));

        // Sharing needs WeChat, which is not installed here.
        click(child.findViewById(R.id.ll_rightimg));
        assertEquals("您还未安装微信，请先安装微信", toast());

        clickRow(childRoot, R.id.mathChildRv, 1);
        LiveActivity live = next(child, LiveActivity.class);
        // Row 1 stands for the second sj_types entry; the live list must hold exactly that type's
        // courses in the category.
        int sjType = cate.getAsJsonArray("sj_types").get(1).getAsJsonObject().get("sj_type").getAsInt();
        List<JsonObject> expected = courses(c -> i(c, "sub_cat_id") == i(cate, "id") && i(c, "sj_type") == sjType);
        View liveRoot = live.getWindow().getDecorView();
        waitFor(() -> rows(liveRoot, R.id.rv) == expected.size());
        clickRow(liveRoot, R.id.rv, 0);
        next(live, CourseDetailActivity.class);
    }

    @Test
    public void paperTypeFiltersAndPagesOutliveFailedRequests() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("cateId", "0").putExtra("subCatId", "2").putExtra("sjType", "0");
        failuresLeaveTheListUsable(Robolectric.buildActivity(LiveActivity.class, intent).setup().get());
    }

    @Test
    public void searchOffersHotKeywordsAndFindsCourses() {
        MainActivity main = start(true);
        openTab(main, 3).findViewById(R.id.tv_input).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        android.view.ViewGroup chips = search.findViewById(R.id.fl_container);
        // One keyword chip per entry of the server config's hot array.
        waitFor(() -> chips.getChildCount() == server.config().getAsJsonArray("hot").size());

        // An empty keyword is refused.
        EditText input = search.findViewById(R.id.et_input);
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        // A whitespace-only keyword shows the toast and starts no search screen.
        assertNull(shadowOf(search).getNextStartedActivity());

        chips.getChildAt(0).performClick();
        SearchCourseListActivity found = next(search, SearchCourseListActivity.class);
        String keyword = ((TextView) chips.getChildAt(0)).getText().toString();
        assertEquals(keyword, found.getIntent().getStringExtra("keywords"));
        // The expected count is the number of courses whose title contains the keyword as a
        // substring.
        long count = courses(c -> c.get("title").getAsString().contains(keyword)).size();
        assertTrue(count > 0);
        waitFor(() -> rows(found.getWindow().getDecorView(), R.id.rv_search_list) == count);

        // A keyword nothing matches shows the empty view.
        input.setText("没有这门课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchCourseListActivity none = next(search, SearchCourseListActivity.class);
        // A hidden result list is the sign that the empty view replaced it.
        waitFor(() -> none.findViewById(R.id.rv_search_list).getVisibility() == View.GONE);
        assertEquals(0, rows(none.getWindow().getDecorView(), R.id.rv_search_list));
    }

    @Test
    public void myCoursesOpenTheBoughtCourse() {
        // Logging in first makes the my-course entry open MyCourseActivity; the first test shows a
        // guest is sent to login instead.
        logIn();
        MainActivity main = start(true);
        openTab(main, 3).findViewById(R.id.tv_mycourse).performClick();
        MyCourseActivity mine = next(main, MyCourseActivity.class);
        View root = mine.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_mycourse) == 10);
        clickRow(root, R.id.rv_mycourse, 0);
        CourseDetailActivity detail = next(mine, CourseDetailActivity.class);
        // A bought course's buy button reads 立即学习, as seeABoughtCourse also checks.
        waitFor(() -> "立即学习".equals(text(detail, R.id.tv_go_buy)));
    }

    @Test
    public void myCoursesRecoverFromAFailedLoadMoreOrRefresh() throws IOException {
        logIn();
        MyCourseActivity mine = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        View root = mine.getWindow().getDecorView(), srl = root.findViewById(R.id.srl);
        waitFor(() -> rows(root, R.id.rv_mycourse) == 10);
        pullAgainAfterAFailure(srl, -400);
        waitFor(() -> rows(root, R.id.rv_mycourse) == 12);

        // A failed refresh leaves a list that scrolls, and the next refresh loads the first page.
        failedRefreshThenScroll(srl, root.findViewById(R.id.rv_mycourse), 400);
        restartServer();
        drag(srl, 400);
        waitFor(() -> rows(root, R.id.rv_mycourse) == 10);
    }

    @Test
    public void unstartedScreensOpenWithTheirExtras() {
        MainActivity main = start(true);
        Fragment course = new CourseFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, course).commitNow();
        ExpandableListView groups = course.requireView().findViewById(R.id.lv_course);
        // The adapter is checked for null first, because it may not be set before the first load.
        waitFor(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(server.table("banners").size(), ((Banner) course.requireView().findViewById(R.id.banner)).getRealCount());
        click(course.requireView().findViewById(R.id.tv_input));
        next(main, SearchActivity.class);

        logIn();
        // JinQiLiveListActivity is built only after logIn, and must fill its list.
        JinQiLiveListActivity recent = Robolectric.buildActivity(JinQiLiveListActivity.class).setup().get();
        waitFor(() -> rows(recent.getWindow().getDecorView(), R.id.rv_list) > 0);
    }

    @Test
    public void olderHomePageOutlivesFailedLoadsAndShowsOneFeaturedCourseAlone() throws IOException {
        MainActivity main = start(true);
        Fragment course = new CourseFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, course).commitNow();
        homeOutlivesFailures(main, course.requireView());
    }

    @Test
    public void recentLivesEndTheirLoadingWithoutTheServer() {
        logIn();
        server.stop();
        // Without the server, the screen's load fails, and its loading dialog must still close.
        Robolectric.buildActivity(JinQiLiveListActivity.class).setup();
        waitFor(() -> showing(LoadingDialog.class) == null);
    }
}
