/*
 * Tests buying a course and the order list against the server's orders table. confirm() goes
 * through SureOrderActivity and the pay dialog up to the toast saying WeChat is not installed.
 * wxAnswers() hands a PayResp straight to WXPayEntryActivity.onResp, so the tests edit the order
 * row themselves and then report the payment result. myOrders() logs in and opens MyOrderActivity
 * from tab 5, whose paid, unpaid and expired pages each hold an ExpandableListView. count() works
 * out the expected paid and unpaid group counts from the same table.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.SureOrderActivity;
import com.jalnovo.activity.mine.MyOrderActivity;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.dialog.SurePayDialog;
import com.jalnovo.fragment.NoPayFragment;
import com.jalnovo.fragment.OrderGuoqiFragment;
import com.jalnovo.fragment.PaySuccessedFragment;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

public class OrderTest extends ServerTest {

    private JsonObject order(int id) {
        // Looks up by id rather than index, because tests add and delete rows. Returns null when
        // no order has that id.
        return server.table("orders").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** Confirms in SureOrderActivity: the order is created, and no WeChat is installed here. */
    private static void confirm(SureOrderActivity sure) {
        TextView name = sure.findViewById(R.id.tv_course_name);
        // Waiting for the course name means the order details have loaded before paying is tried.
        waitFor(() -> name.getText().length() > 0);
        sure.findViewById(R.id.tv_pay).performClick();
        showing(SurePayDialog.class).findViewById(R.id.tv_sure).performClick();
        // This toast ends the flow, and the order already exists on the server by then.
        waitFor(() -> "您还未安装微信客户端".equals(toast()));
    }

    /** WeChat's answer to a payment, as it reaches the app's pay-result screen. */
    private static void wxAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A new WXPayEntryActivity is set up for each answer. Only its onResp is driven, with the
        // given error code.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    private static MyOrderActivity myOrders() {
        logIn();
        MainActivity main = start(true);
        openTab(main, 5).findViewById(R.id.ll_course_order).performClick();
        return next(main, MyOrderActivity.class);
    }

    private static ExpandableListView list(MyOrderActivity orders, Class<? extends Fragment> type) {
        return page(orders, type).requireView().findViewById(R.id.lv_payed);
    }

    /** The course row of an order (one course per order, groups expanded), once laid out. */
    private static View row(ExpandableListView list, int group) {
        // With groups expanded, each order takes two rows, its header and its one course child, so
        // group g's course row is child 2g + 1. For example, group 1 needs more than 3 children
        // and returns child 3.
        waitFor(() -> list.getChildCount() > group * 2 + 1);
        return list.getChildAt(group * 2 + 1);
    }

    private long count(int paid) {
        // Unpaid orders (paid 0) count whatever their date. Paid ones count only while validate1
        // is today or later. ISO yyyy-MM-dd strings compare in date order, so 2099-01-01 counts
        // and 2020-01-01 does not.
        return server.table("orders").stream().filter(o -> o.get("paid").getAsInt() == paid
                && (paid == 0 || o.get("validate1").getAsString().compareTo(LocalDate.now().toString()) >= 0)).count();
    }

    @Test
    public void buyingFromTheCourseLeavesTheOrderUnpaidUntilThePayResultReportsSuccess() {
        logIn();
        // A bean with only id 12 is enough. The detail screen fetches the rest, as the price on
        // the buy button shows.
        CourseHomeResponse.DataBean.CourseListBean.CourseBean course = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
        course.id = 12;
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("courseBean", course)).setup().get();
        TextView buy = detail.findViewById(R.id.tv_go_buy);
        waitFor(() -> buy.getText().toString().equals("立即购买￥89.00"));
        buy.performClick();
        SureOrderActivity sure = next(detail, SureOrderActivity.class);
        confirm(sure);
        assertEquals("高二化学·实验探究", text(sure, R.id.tv_course_name));
        // The created order is the table's last row, and paid 0 shows confirming alone leaves it
        // unpaid.
        JsonObject created = server.table("orders").get(server.table("orders").size() - 1);
        assertEquals(12, created.get("course_id").getAsInt());
        assertEquals(0, created.get("paid").getAsInt());

        // A cancelled payment only toasts and leaves both the confirm screen and the course screen
        // open.
        wxAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("已取消", toast());
        assertFalse(sure.isFinishing() || detail.isFinishing());

        // The order is marked paid and valid on the server before the success answer, so the
        // result the app then sees matches. After ERR_OK both screens finish.
        created.addProperty("paid", 1);
        created.addProperty("validate1", "2099-01-01");
        wxAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(sure.isFinishing() && detail.isFinishing());
    }

    @Test
    public void myOrdersListsEachStateAndPaysAnUnpaidOrderAgain() {
        MyOrderActivity orders = myOrders();
        ExpandableListView paid = list(orders, PaySuccessedFragment.class), unpaid = list(orders, NoPayFragment.class),
                expired = list(orders, OrderGuoqiFragment.class);
        // The expired page is expected to hold 1 group, and the paid and unpaid counts follow
        // count(), so they track whatever the table holds.
        waitFor(() -> paid.getExpandableListAdapter().getGroupCount() == count(1)
                && unpaid.getExpandableListAdapter().getGroupCount() == count(0)
                && expired.getExpandableListAdapter().getGroupCount() == 1);

        row(paid, 0).performClick();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The paid order's course row opens the course detail with a bean for course 23.
        assertEquals(23, ((CourseHomeResponse.DataBean.CourseListBean.CourseBean) opened.getSerializableExtra("courseBean")).id);

        // The newest unpaid order is the live course 24 with its time slot 3.
        int before = server.table("orders").size();
        // tv_btn2 on the newest unpaid row pays again for order 15. The table keeps its size and
        // time_id stays 3, so the existing order is reused.
        row(unpaid, 0).findViewById(R.id.tv_btn2).performClick();
        SureOrderActivity sure = next(orders, SureOrderActivity.class);
        confirm(sure);
        assertEquals("高三英语·直播冲刺班", text(sure, R.id.tv_course_name));
        assertEquals(before, server.table("orders").size());
        assertEquals(3, order(15).get("time_id").getAsInt());
        assertEquals(0, order(15).get("paid").getAsInt());

        order(15).addProperty("paid", 1);
        order(15).addProperty("validate1", "2099-01-01");
        wxAnswers(BaseResp.ErrCode.ERR_OK);
        // After order 15 is paid, the unpaid page drops to one group and the paid page matches
        // count(1), without the activity being reopened.
        waitFor(() -> unpaid.getExpandableListAdapter().getGroupCount() == 1 && paid.getExpandableListAdapter().getGroupCount() == count(1));
    }

    @Test
    public void deletingAnExpiredOrderDeletesThatOrderOnTheServer() {
        // Backdating the first order's validate1 makes it expired too, so the expired page holds 2
        // groups.
        server.table("orders").get(0).addProperty("validate1", "2020-01-01");
        MyOrderActivity orders = myOrders();
        ExpandableListView expired = list(orders, OrderGuoqiFragment.class);
        waitFor(() -> expired.getExpandableListAdapter().getGroupCount() == 2);
        // held is the table's own list, so its size after the delete shows the server removed a
        // row.
        List<JsonObject> held = server.table("orders");
        int size = held.size();

        // Rows are newest first: order 13, then order 1.
        row(expired, 1).findViewById(R.id.tv_btn1).performClick();
        waitFor(() -> expired.getExpandableListAdapter().getGroupCount() == 1);
        // The deleted order is gone by id, and the one left is the physics course.
        assertNull(order(1));
        assertEquals(size - 1, held.size());
        assertTrue(text(row(expired, 0), R.id.tv_title).startsWith("高三物理"));
    }

    @Test
    public void deletingAnOrderWithNoAnswerClosesTheLoadingDialog() {
        server.table("orders").get(0).addProperty("validate1", "2020-01-01");
        MyOrderActivity orders = myOrders();
        ExpandableListView expired = list(orders, OrderGuoqiFragment.class);
        // The button is found while the server still answers, and settle() runs before the stop,
        // so only the delete request goes unanswered.
        View delete = row(expired, 1).findViewById(R.id.tv_btn1);
        settle();
        server.stop();
        delete.performClick();
        // An unanswered delete must still close the loading dialog.
        waitFor(() -> showing(LoadingDialog.class) == null);
    }
}
