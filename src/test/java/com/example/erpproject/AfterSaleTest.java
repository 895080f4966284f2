/*
 * Drives the after-sale screens end to end against the in-process server. Each test starts from
 * the same server state: a new logged-in account whose order was paid and shipped, built by
 * calling server methods over loopback. It then taps through the app's screens and checks both
 * what they show and the refund the server now holds. The small static helpers lay out lists and
 * find pickers, so a test can reach rows and dialog columns that Robolectric does not lay out by
 * itself.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.order.AfterDetailActivity;
import com.example.erpproject.activity.order.AfterWuliuActivity;
import com.example.erpproject.activity.order.OrderDetailActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.SubTuikuan1Activity;
import com.example.erpproject.activity.order.SubTuikuanActivity;
import com.example.erpproject.fragment.nime.AftermarketListFragment;
import com.example.erpserver.Accounts;
import com.example.erpserver.ErpServer;
import com.example.erpserver.OrderApi;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * After-sale: asking for a refund from the order detail, the 退款/维权 tab of my orders, the refund
 * detail and the return logistics.
 */
public class AfterSaleTest extends AppTest {

    /**
     * Uses this test's own server, so each test body only names the account, the method and the
     * body.
     */
    private JsonObject call(Accounts.Account account, String method, String body) throws Exception {
        return call(server, account, method, body);
    }

    /** Calls a server method over loopback as the app does, to set up what a test starts from. */
    static JsonObject call(ErpServer server, Accounts.Account account, String method, String body) throws Exception {
        // The body is written in lenient JSON (single quotes, bare keys), which JsonParser
        // accepts, and the method gets the "System." prefix. The reply goes through ok, so any
        // non-zero code fails the test with the whole reply as its message.
        return ok(post(server, server.accounts.issueToken(account), "System." + method, JsonParser.parseString(body).getAsJsonObject()));
    }

    /** An order of two 6205 bearings (12.50 each) that the account paid and the seller shipped. */
    private OrderApi.Order shippedOrder(Accounts.Account account) throws Exception {
        // The order needs an address, so one is added and marked default before the order is
        // created.
        call(account, "Member.addToAddress", "{consigner:'张三',mobile:'13800000000',province:'江苏省',city:'苏州市',"
                + "district:'吴中区',address:'东吴北路1号',is_default:'1'}");
        // The account is new, so the first address in the list is the one just added.
        String addressId = call(account, "Member.memberAddressList", "{}").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // "1001:2" asks for two of sku 1001; the reply's out_trade_no is what the payment is
        // looked up by.
        String outTradeNo = call(account, "Order.norderCreate", "{goods_sku_list:'1001:2',order_tag:'0',addr_id:'"
                + addressId + "'}").getAsJsonObject("data").get("out_trade_no").getAsString();
        // Settles the payment on the server side, standing in for the customer paying.
        server.payments.settle(server.payments.find(outTradeNo));
        // The account has only this one order, so the first entry of the "all" list is its id.
        int orderId = call(account, "Order.myorderlist", "{page:'1',status:'all'}").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("order_id").getAsInt();
        server.module(OrderApi.class).ship(orderId, "顺丰速运", "SF1001");
        // Returns the server's own order object, so the tests can read its refund after the app
        // acts, with no further request.
        return server.module(OrderApi.class).order(orderId);
    }

    /** The order's refund request, as the server holds it. */
    private static OrderApi.Refund refund(OrderApi.Order order) {
        // Null until a refund has been asked for; the tests read it after each step to see what
        // the app sent.
        return order.items.get(0).refund;
    }

    /** A view in the list's first row, once the list (laid out at screen width) shows it. */
    static View row(RecyclerView list, int id) {
        // The list is not laid out on its own in tests. Each attempt measures it at 1080 px wide
        // with no height limit, then lays it out, until an adapter update has produced at least
        // one child.
        until("a row", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > 0;
        });
        // Only the first child is searched, so the view comes from whichever row is laid out at
        // the top.
        return list.getChildAt(0).findViewById(id);
    }

    /** The first list inside the view: a picker's first column. */
    static ListView firstList(View view) {
        // Searches depth-first and returns the first ListView met. It returns null when the tree
        // holds none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void askForARefundFromTheOrderDetail() throws Exception {
        Accounts.Account account = loggedIn();
        OrderApi.Order order = shippedOrder(account);
        // Tab 4 is the fifth bottom tab, the one holding the order entry.
        MainActivity main = main(4);
        click(main, R.id.rl_order);
        OrderListActivity orders = next(main);
        answered(orders);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // The pager's first page holds the order list this test opens the shipped order from.
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        click(row(all.getView().findViewById(R.id.rv_list), R.id.ll_click));
        OrderDetailActivity detail = next(orders);
        answered(detail);
        // The 退款 button sits in the first goods row of the detail's list.
        View button = row(detail.findViewById(R.id.rv_list), R.id.tv_tuikuan);
        assertEquals("退款", ((TextView) button).getText().toString());
        click(button);

        SubTuikuan1Activity service = next(detail);
        assertEquals("深沟球轴承 6205", text(service, R.id.tv_name));
        // Picks the second service type; the form is expected to offer the full order total of 2 ×
        // 12.50 = 25.00.
        click(service, R.id.ll_tuikuan2);
        SubTuikuanActivity form = next(service);
        answered(form);
        assertEquals("￥25.00", text(form, R.id.tv_tuikuanjine));

        click(form, R.id.btn_sub);
        // Submitting without a reason is stopped in the app: only a toast appears and the server
        // still has no refund.
        toast("请选择退款原因");
        assertNull(refund(order));

        type(form, R.id.et_miaoshu, "外圈有裂纹");
        // The counter tracks the description length: 外圈有裂纹 is five characters, out of 200.
        assertEquals("5/200", text(form, R.id.tv_num));
        click(form, R.id.tv_tuikuanyuanyin);
        Dialog picker = dialog();
        // Picks position 1, the second entry of the picker's first column; the form then shows
        // 发错货.
        firstList(picker.getWindow().getDecorView()).performItemClick(null, 1, 1);
        click(picker.findViewById(R.id.tv_finish));
        assertEquals("发错货", text(form, R.id.tv_tuikuanyuanyin));
        // A file placed in the app's pictures directory is what the photo row picks up when
        // tapped.
        File album = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        Files.write(new File(album, "crack.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        RecyclerView photos = form.findViewById(R.id.recy_img1);
        click(row(photos, R.id.rl_img));
        // The upload is done once the photo adapter holds two items.
        until("the photo uploaded", () -> photos.getAdapter().getItemCount() == 2);
        click(form, R.id.btn_sub);
        toast("申请成功");
        assertTrue(form.isFinishing());
        // Type "2" matches the second service option chosen above, and the money matches the 25.00
        // shown on the form.
        assertEquals("2", refund(order).type);
        assertEquals("发错货", refund(order).reason);
        assertEquals("外圈有裂纹", refund(order).desc);
        assertEquals("25.00", refund(order).money.toPlainString());
        String photo = refund(order).pics.get(0);
        assertTrue(server.objects.containsKey(photo.substring(photo.indexOf('/', "http://".length()) + 1)));
    }

    /** The account asks, through the server, for a refund of the order's item (type "1" or "2"). */
    private void askForRefund(Accounts.Account account, OrderApi.Order order, String type) throws Exception {
        // Every refund asked for this way gives 不想要了 as its reason, which the detail screen test
        // checks.
        call(account, "Order.orderGoodsRefundAskfor", "{order_id:'" + order.id + "',order_goods_id:'"
                + order.items.get(0).id + "',refund_type:'" + type + "',refund_reason:'不想要了'}");
    }

    @Test
    public void listTheRefundsOpenOneAndDeleteIt() throws Exception {
        Accounts.Account account = loggedIn();
        OrderApi.Order order = shippedOrder(account);
        // Type "1" asks for a refund without a return, so the detail hides the return-logistics
        // block.
        askForRefund(account, order, "1");
        MainActivity main = main(4);
        click(main, R.id.rl_order);
        OrderListActivity orders = next(main);
        ((TabLayout) orders.findViewById(R.id.bottom_tablayout)).getTabAt(5).select();
        // Selecting the tab only queues the fragment change; idling runs it before its data is
        // awaited.
        Host.idle();
        answered(orders);
        AftermarketListFragment tab = null;
        // Keeps the last AftermarketListFragment the manager holds, the one the tab just showed.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            tab = f instanceof AftermarketListFragment ? (AftermarketListFragment) f : tab;
        }
        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        assertEquals("退款金额￥25.00", ((TextView) row(list, R.id.tv_afrermarket_status2)).getText().toString());
        assertEquals("· 退款申请中", ((TextView) row(list, R.id.tv_afrermarket_status)).getText().toString());

        click(row(list, R.id.ll_click));
        AfterDetailActivity detail = next(orders);
        answered(detail);
        assertEquals("不想要了", text(detail, R.id.tv_tuikuanyuanyin));
        assertEquals("25.00", text(detail, R.id.tv_tuikuanjine));
        // The first row of the detail's progress list shows the step the refund is at.
        assertEquals("买家申请退款，等待商家处理", ((TextView) row(detail.findViewById(R.id.rv_list), R.id.tv_t1)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_tuihuowuliu).getVisibility());
        // Tapping the refund number copies the server's refund order number to the clipboard.
        click(detail, R.id.tv_tuikuanbianhao);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(refund(order).orderno, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.tv_kefu);
        answered(detail);
        // The contact dialog's phone line must match the contact text already shown on the detail.
        assertEquals("联系电话：" + text(detail, R.id.tv_lianxifangshi),
                ((TextView) dialog().findViewById(R.id.tv_dianhua)).getText().toString());

        // The list still belongs to the order list screen behind the detail. Its second button
        // deletes the refund, after which the server holds none and the empty view shows.
        click(row(list, R.id.tv_button2));
        answered(orders);
        assertNull(refund(order));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_null).getVisibility());
    }

    @Test
    public void enterTheReturnShipment() throws Exception {
        Accounts.Account account = loggedIn();
        OrderApi.Order order = shippedOrder(account);
        askForRefund(account, order, "2");
        // As the 退款/维权 row opens it.
        ActivityController<AfterDetailActivity> controller = Robolectric.buildActivity(AfterDetailActivity.class,
                new Intent().putExtra("id", "" + order.items.get(0).id).putExtra("type", "2")).setup();
        // Built directly from the intent extras the list row would pass, keeping the controller so
        // the screen can be paused and resumed later.
        AfterDetailActivity detail = controller.get();
        answered(detail);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_tuihuowuliu).getVisibility());
        // With type "2", the block showing where to return the goods is visible and has a
        // consignee filled in.
        assertTrue(text(detail, R.id.tv_shouhuoren).length() > 0);

        click(detail, R.id.tv_wuliuxinxi);
        AfterWuliuActivity wuliu = next(detail);
        type(wuliu, R.id.et_kuaidigongsi, "中通快递");
        type(wuliu, R.id.et_wuliudanhao, "ZT7788");
        click(wuliu, R.id.btn_sub);
        toast("提交成功");
        assertTrue(wuliu.isFinishing());
        assertEquals("ZT7788", refund(order).wuliuNo);
        // Submitting the shipment moves the server's refund to status "2" and stores the tracking
        // number.
        assertEquals("2", refund(order).status);

        // Pausing and resuming makes the detail load again, so it now shows the carrier and number
        // just entered.
        controller.pause().resume();
        answered(detail);
        assertEquals("中通快递", text(detail, R.id.tv_tuihuodizhi));
        assertEquals("ZT7788", text(detail, R.id.tv_wuliudanhao));
    }
}
