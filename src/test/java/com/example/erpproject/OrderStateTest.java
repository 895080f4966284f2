/*
 * Follows orders after checkout through the mine tab's order list and an order's detail, building
 * each order on the server with OrderTest's helpers. orderList opens the list, and listed polls
 * until a page shows rows; tab selects a page as a tap does and then waits the same way. Each test
 * drives one action on screen, answers its dialog with confirm, and then checks the Order fields
 * the action should change, such as state, deleted or reminders.
 */
package com.example.erpproject;

import static com.example.erpproject.CartTest.row;
import static com.example.erpproject.OrderTest.button;
import static com.example.erpproject.OrderTest.call;
import static com.example.erpproject.OrderTest.order;
import static com.example.erpproject.OrderTest.orderRow;
import static com.example.erpproject.OrderTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.order.ChakanwuliuActivity;
import com.example.erpproject.activity.order.OrderDetailActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.SubPinglunActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.OrderApi;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Listing and searching orders, an order's detail, closing, deleting, receiving, reminding, logistics and reviewing. */
public class OrderStateTest extends AppTest {

    /** Mine → 全部订单. */
    OrderListActivity orderList() throws Exception {
        // Tab 4 is the mine tab, and rl_order opens the full list; listed waits on page 0 instead
        // of a fixed delay.
        MainActivity main = main(4);
        main.findViewById(R.id.rl_order).performClick();
        OrderListActivity list = next(main);
        listed(list, 0);
        return list;
    }

    /** Waits until the page's list shows orders. */
    static void listed(OrderListActivity list, int page) {
        // The condition needs the page's view and at least one row, so this cannot be used to wait
        // for a list that should be empty.
        until("orders on page " + page, () -> page(list, page).getView() != null && rows(list, page) > 0);
    }

    /** Shows the list's tab (0 全部 … 4 待评价) as a tap on it does. */
    static void tab(OrderListActivity list, int i) {
        ((TabLayout) list.findViewById(R.id.bottom_tablayout)).getTabAt(i).select();
        listed(list, i);
    }

    static int rows(OrderListActivity list, int page) {
        // getView must already be non-null, which listed ensures; the count is the adapter's, not
        // the rows on screen.
        return ((RecyclerView) page(list, page).getView().findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    static String status(View orderRow) {
        return ((TextView) orderRow.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Taps 确定 on the confirmation shown, after checking its question. */
    static void confirm(String question) {
        // Checking the question first makes a wrong dialog fail the test before its OK button is
        // tapped.
        assertEquals(question, ((TextView) dialog().findViewById(R.id.dialog_centent_title)).getText().toString());
        click(dialog().findViewById(R.id.dialog_center_ok));
    }

    /** A paid order of the account (paid as the stand-in's payment confirmation would). */
    OrderApi.Order paid(Accounts.Account a, int sku) throws Exception {
        // order returns the out_trade_no, and the matching payment is settled on the server
        // directly, skipping the pay screen.
        server.payments.settle(server.payments.find(order(this, a, sku, 1)));
        List<OrderApi.Order> all = server.module(OrderApi.class).ordersOf(a);
        // The order just made is the last one ordersOf returns, which paid relies on.
        return all.get(all.size() - 1);
    }

    @Test
    public void listByStateSearchAndOpenTheDetail() throws Exception {
        Accounts.Account a = loggedIn();
        // One order, 1001 × 2, stays unpaid and 1003 is paid, so the 全部, 待付款 and 待发货 pages each
        // have a row.
        order(this, a, 1001, 2);
        OrderApi.Order gear = paid(a, 1003);
        OrderListActivity list = orderList();
        assertEquals(2, rows(list, 0));
        // The paid order, made last, is row 0 of 全部.
        assertEquals("待发货", status(orderRow(list, 0, 0)));

        type(list, R.id.search_car_edt, "齿轮");
        click(list, R.id.rl_search);
        // The search reload has no polled condition, so a fixed settle lets it finish; the term
        // leaves one of the two orders.
        Host.settle(300);
        assertEquals(1, rows(list, 0));
        // While a search is active the button reads 取消, and tapping it again clears the filter so
        // both orders return.
        assertEquals("取消", text(list, R.id.tv_search));
        click(list, R.id.rl_search);
        Host.settle(300);
        assertEquals(2, rows(list, 0));

        tab(list, 1);
        assertEquals(1, rows(list, 1));
        assertEquals("待付款", status(orderRow(list, 1, 0)));
        tab(list, 2);
        click(orderRow(list, 2, 0).findViewById(R.id.ll_click));
        OrderDetailActivity detail = next(list);
        answered(detail);
        // Page 2's only order is the paid one, so its detail shows 待发货 and the ￥36.00 of one unit
        // of sku 1003.
        assertEquals("待发货", text(detail, R.id.tv_stname));
        assertEquals("￥36.00", text(detail, R.id.tv_price));
        assertEquals("收货人:张三  13800000000", text(detail, R.id.tv_shouhuoren));
        // Tapping the order number copies it, and the clip must hold the server's orderNo exactly.
        click(detail, R.id.tv_dingdanbianhao);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(gear.orderNo, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closeAnUnpaidOrderInItsDetailThenDeleteItFromTheList() throws Exception {
        Accounts.Account a = loggedIn();
        order(this, a, 1005, 3);
        // Closing should set this order's state to -1 and deleting should set deleted, as checked
        // below.
        OrderApi.Order o = server.module(OrderApi.class).ordersOf(a).get(0);
        OrderListActivity list = orderList();
        click(orderRow(list, 0, 0).findViewById(R.id.ll_click));
        OrderDetailActivity detail = next(list);
        answered(detail);
        // An unpaid order's detail shows a pay-by deadline that starts with 请于.
        assertTrue(text(detail, R.id.tv_shijian).startsWith("请于"));
        click(button(detail.getWindow().getDecorView(), "关闭订单"));
        confirm("确定要关闭订单吗？");
        toast("订单已关闭");
        assertTrue(detail.isFinishing());
        // State -1 is what the list then shows as 已关闭.
        assertEquals(-1, o.state);

        // A newly opened list reads the closed state from the server.
        list = orderList();
        assertEquals("已关闭", status(orderRow(list, 0, 0)));
        click(button(orderRow(list, 0, 0), "删除订单"));
        confirm("确定要删除订单吗？");
        toast("删除成功");
        // The reload after deleting has no polled condition, hence the fixed settle before
        // expecting zero rows.
        Host.settle(300);
        assertTrue(o.deleted);
        assertEquals(0, rows(list, 0));
    }

    @Test
    public void remindTheSellerFollowTheParcelAndConfirmReceipt() throws Exception {
        Accounts.Account a = loggedIn();
        OrderApi.Order o = paid(a, 1007);
        OrderListActivity list = orderList();
        click(button(orderRow(list, 0, 0), "提醒发货"));
        toast("已提醒卖家发货");
        // Each reminder adds one entry to the order's reminders.
        assertEquals(1, o.reminders.size());

        // Shipping is done on the server directly, with the carrier and waybill that the logistics
        // screen then shows.
        server.module(OrderApi.class).ship(o.id, "顺丰速运", "SF1234567890");
        // The shipped order appears on tab 3.
        tab(list, 3);
        click(button(orderRow(list, 3, 0), "查看物流"));
        ChakanwuliuActivity parcel = next(list);
        answered(parcel);
        assertEquals("顺丰速运", text(parcel, R.id.tv_name));
        assertEquals("运单号：SF1234567890", text(parcel, R.id.tv_yundanhao));

        click(button(orderRow(list, 3, 0), "确认收货"));
        confirm("确定要确认收货吗？");
        toast("确认收货成功");
        // Confirming receipt moves state to 3; a review later moves it to 4.
        assertEquals(3, o.state);
    }

    @Test
    public void reviewAReceivedOrder() throws Exception {
        Accounts.Account a = loggedIn();
        OrderApi.Order o = paid(a, 1010);
        server.module(OrderApi.class).ship(o.id, "顺丰速运", "SF1");
        // Receipt is confirmed through the API, so only the review is driven on screen.
        call(this, a, "Order.norderTakeDelivery", "order_id", "" + o.id);
        OrderListActivity list = orderList();
        tab(list, 4);
        click(button(orderRow(list, 4, 0), "评价"));
        SubPinglunActivity review = next(list);
        answered(review);
        View item = row(review.findViewById(R.id.rv_list), 0);
        // Child 3 of the chanpin star row is the fourth star, giving the score 4 checked at the
        // end.
        click(((ViewGroup) item.findViewById(R.id.chanpin)).getChildAt(3));
        // The first tag of the goods row is also picked before the text is written.
        click(row(item.findViewById(R.id.rv_list2), 0).findViewById(R.id.tv_text));
        ((TextView) item.findViewById(R.id.et_pingjia)).setText("做工扎实，值得购买");
        // A logistics rating is also chosen from the wuliu row.
        click(((ViewGroup) review.findViewById(R.id.wuliu)).getChildAt(4));
        click(review, R.id.btn_sub);
        toast("评价成功");
        assertTrue(review.isFinishing());
        // A submitted review moves the order to state 4.
        assertEquals(4, o.state);

        // The review must come back from the goods comments call, first in the list, with its text
        // and score.
        JsonObject shown = call(this, a, "Goods.getGoodsComments", "goods_id", "7", "page_index", "1", "page_size", "10",
                "biaoqian", "").getAsJsonObject("data").getAsJsonArray("goods_evaluation_list").get(0).getAsJsonObject();
        assertEquals("做工扎实，值得购买", shown.get("content").getAsString());
        assertEquals(4, shown.get("scores").getAsInt());
    }
}
