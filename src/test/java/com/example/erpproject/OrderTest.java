/*
 * Covers checkout from the cart, paying on the pay screen, and the payment result. The static
 * helpers set up what other screens would have made, such as addresses and orders, by calling
 * server methods as the app does; OrderStateTest reuses them. Tests then drive the screens in
 * order (cart, checkout, address picker, pay, result) and check the server's Order and Account
 * values after each step that should change them.
 */
package com.example.erpproject;

import static com.example.erpproject.CartTest.addToCart;
import static com.example.erpproject.CartTest.popup;
import static com.example.erpproject.CartTest.row;
import static com.example.erpproject.CartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.erphost.Host;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.AddressListActivity;
import com.example.erpproject.activity.mine.ShopCarListActivity;
import com.example.erpproject.activity.order.CreateOrderActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.shop.PayOKActivity;
import com.example.erpproject.weight.WriteTitleBar;
import com.example.erpserver.Accounts;
import com.example.erpserver.GoodsApi;
import com.example.erpserver.MemberApi;
import com.example.erpserver.OrderApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;

/** Checking out, paying, and the payment result. */
public class OrderTest extends AppTest {

    /** Calls a server method as the app does, for what other screens would have made; data must come back. */
    static JsonObject call(AppTest t, Accounts.Account a, String method, String... keysAndValues) throws Exception {
        // The method is prefixed with System., so Order.norderCreate is sent as
        // System.Order.norderCreate, and ok fails the test unless the reply carries data.
        return ok(t.reply(a, "System." + method, keysAndValues));
    }

    /** An address of the account, added as the address screens add it. */
    static void address(AppTest t, Accounts.Account a, String name) throws Exception {
        // The address is added with is_default 0; order below still reads an id through
        // defaultAddress right after adding one.
        call(t, a, "Member.addToAddress", "consigner", name, "mobile", "13800000000", "province", "江苏省",
                "city", "南京市", "district", "玄武区", "address", name + "路1号", "is_default", "0");
    }

    /** An unpaid order of num of the sku bought at once; its out_trade_no. */
    static String order(AppTest t, Accounts.Account a, int sku, int num) throws Exception {
        // A new 张三 address is added on every call, so an account that orders twice has two of
        // them.
        address(t, a, "张三");
        String addrId = "" + t.server.module(MemberApi.class).defaultAddress(a).get("id");
        // goods_sku_list takes sku:num, so sku 1001 and num 2 give 1001:2; coupon and message are
        // left empty.
        JsonObject reply = call(t, a, "Order.norderCreate", "goods_sku_list", sku + ":" + num, "use_coupon", "",
                "leavemessage", "", "addr_id", addrId, "order_tag", "0");
        return reply.getAsJsonObject("data").get("out_trade_no").getAsString();
    }

    /** Row i of the order list's page (0 全部 … 4 待评价), as shown now. */
    static View orderRow(OrderListActivity list, int page, int i) {
        // Reads the row bound in the page's rv_list now; row gives null for a row that is not
        // there, as the pay result check relies on.
        return row(page(list, page).getView().findViewById(R.id.rv_list), i);
    }

    /** The list's page (0 全部 … 5 退款/维权). */
    static Fragment page(OrderListActivity list, int page) {
        // The page is reached through the pager's adapter, and its view stays null until the pager
        // has made it, which is why callers wait before reading it.
        return ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.viewPager)).getAdapter()).getItem(page);
    }

    /** The action button of that name on an order row or the detail screen. */
    static View button(View row, String name) {
        // Scans MyTable's children in order and returns the first whose text equals name; each
        // child must be a TextView.
        ViewGroup table = row.findViewById(R.id.MyTable);
        for (int i = 0; i < table.getChildCount(); i++) {
            if (((TextView) table.getChildAt(i)).getText().toString().equals(name)) {
                return table.getChildAt(i);
            }
        }
        // No match fails the test with the button's name, instead of handing null to a later
        // click.
        throw new AssertionError("no button " + name);
    }

    /** Mine → 全部订单. */
    OrderListActivity orderList() throws Exception {
        MainActivity main = main(4);
        main.findViewById(R.id.rl_order).performClick();
        OrderListActivity list = next(main);
        answered(list);
        // Waits a fixed 200 ms for the list, where OrderStateTest polls until rows appear.
        Host.settle(200);
        return list;
    }

    /** Chooses the pay screen's row of that index (0 WeChat, 1 Alipay, 2 balance). */
    static void payWith(OrderPayActivity pay, int way) {
        // The tick on the ch box lasts only until the rows are rebuilt, as the resume test shows.
        tap(row(pay.findViewById(R.id.rv_list), way), R.id.ch);
    }

    List<OrderApi.Order> orders(Accounts.Account a) {
        return server.module(OrderApi.class).ordersOf(a);
    }

    @Test
    public void checkoutFromTheCartWithCouponMessageAndChosenAddress() throws Exception {
        Accounts.Account a = loggedIn();
        // Two addresses, so checkout can switch from the first one shown, 张三, to 李四.
        address(this, a, "张三");
        address(this, a, "李四");
        // This coupon later takes 10 off the first shop's goods.
        call(this, a, "Goods.nreceiveGoodsCoupon", "coupon_type_id", "1");
        // Eight of goods 1 come to 100.00, as the bearings order shows, so goods 4 from another
        // shop adds 18.00 to the 118.00 total.
        addToCart(1, 0, 8);
        addToCart(4, 0, 1);
        MainActivity main = main(4);
        main.findViewById(R.id.rl_shopcailist).performClick();
        ShopCarListActivity cart = next(main);
        answered(cart);
        click(cart, R.id.check_box_all);
        click(cart, R.id.btn_settlement);
        CreateOrderActivity checkout = next(cart);
        answered(checkout);
        assertEquals("￥118.00", text(checkout, R.id.tv_total_price));
        assertTrue(text(checkout, R.id.tv_name_title).contains("张三"));

        View shops = checkout.findViewById(R.id.recycler_view);
        // Row 1 is the second shop, which has no coupon, so only a toast appears.
        tap(row(shops, 1), R.id.tv_youhuiname);
        toast("没有优惠券");
        tap(row(shops, 0), R.id.tv_youhuiname);
        View coupons = popup(checkout, "pop2");
        tap(row(coupons.findViewById(R.id.rv_list), 0), R.id.tv_shiyong);
        // The coupon takes 10 off the first shop, 118 − 10 = 108.0, shown with one decimal and no
        // ￥.
        assertEquals("108.0", text(checkout, R.id.tv_total_price));
        assertEquals("￥10.0", text(checkout, R.id.tv_youhuizhekou));
        ((EditText) row(shops, 0).findViewById(R.id.et_remark)).setText("请尽快发货");

        click(checkout, R.id.rl_address);
        AddressListActivity addresses = next(checkout);
        answered(addresses);
        tap(row(addresses.findViewById(R.id.rv_list), 1), R.id.ll_click);
        assertTrue(addresses.isFinishing());
        // Robolectric does not hand the picker's result back by itself, so it is passed to
        // checkout here with the picker's result code and intent.
        shadowOf(checkout).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertTrue(text(checkout, R.id.tv_name_title).contains("李四"));

        click(checkout, R.id.btn_settlement);
        answered(checkout);
        Activity pay = next(checkout);
        assertTrue(pay instanceof OrderPayActivity);
        List<OrderApi.Order> made = orders(a);
        // Checkout makes one order per shop, with the bearings order first.
        assertEquals(2, made.size());
        OrderApi.Order bearings = made.get(0);
        assertEquals(new BigDecimal("100.00"), bearings.goodsMoney);
        // goodsMoney 100.00 less the 10.00 coupon gives payMoney 90.00.
        assertEquals(new BigDecimal("90.00"), bearings.payMoney);
        assertEquals("请尽快发货", bearings.buyerMessage);
        assertEquals("李四", bearings.receiverName);
        // The pay screen is keyed by the order's out_trade_no, passed as the Out_trade_no extra.
        assertEquals(pay.getIntent().getStringExtra("Out_trade_no"), bearings.outTradeNo);
        assertEquals(0, bearings.state);
        // Settling also empties the server's cart for the account.
        assertTrue(server.module(GoodsApi.class).cartOf(a).isEmpty());
    }

    @Test
    public void payFromTheOrderListWithTheBalanceThenSeeTheResult() throws Exception {
        Accounts.Account a = loggedIn();
        a.balance = new BigDecimal("100.00");
        String outTradeNo = order(this, a, 1001, 2);
        OrderListActivity list = orderList();
        click(button(orderRow(list, 0, 0), "去支付"));
        OrderPayActivity pay = next(list);
        answered(pay);
        // Two bearings at 12.50 give ￥25.00.
        assertEquals("￥25.00", text(pay, R.id.tv_price));
        // Moving the clock one second ticks the pay countdown, whose minute field then reads 29.
        Host.advance(1000);
        assertEquals("29", text(pay, R.id.tv_min));
        // Row 2 is the balance, labelled with the account's 100.00.
        assertEquals("余额（100.00）", ((TextView) row(pay.findViewById(R.id.rv_list), 2).findViewById(R.id.tv_name)).getText().toString());

        payWith(pay, 2);
        click(pay, R.id.btn_submit);
        toast("支付成功");
        PayOKActivity result = next(pay);
        answered(result);
        assertEquals("订单支付成功，看看其他的吧", text(result, R.id.tv_zhifuzhuangtai));
        View paid = row(result.findViewById(R.id.rv_list), 0);
        assertEquals("深沟球轴承 6205", ((TextView) paid.findViewById(R.id.tv_name)).getText().toString());
        // The result lists only this order's goods, so there is no second row.
        assertEquals(null, row(result.findViewById(R.id.rv_list), 1));
        OrderApi.Order o = orders(a).get(0);
        assertEquals(1, o.state);
        assertEquals(outTradeNo, o.outTradeNo);
        // 100.00 − 25.00 leaves 75.00.
        assertEquals(new BigDecimal("75.00"), a.balance);

        click(result, R.id.tv_chakandingdan);
        assertTrue(next(result) instanceof OrderListActivity);
    }

    @Test
    public void onReturnThePayScreenPaysWithTheMethodItShowsTicked() throws Exception {
        Accounts.Account a = loggedIn();
        a.balance = new BigDecimal("100.00");
        String outTradeNo = order(this, a, 1001, 2);
        // A controller lets the same activity be paused and resumed in place.
        ActivityController<OrderPayActivity> controller = Robolectric.buildActivity(OrderPayActivity.class,
                new Intent().putExtra("Out_trade_no", outTradeNo).putExtra("type", "goods")).setup();
        OrderPayActivity pay = controller.get();
        answered(pay);
        payWith(pay, 2);
        // Back from another screen, the rows are rebuilt with WeChat ticked.
        controller.pause().resume();
        answered(pay);
        click(pay, R.id.btn_submit);
        // Although the balance was ticked before the pause, submit takes the WeChat path and the
        // balance stays at 100.00.
        toast("请在微信中完成支付");
        assertEquals(new BigDecimal("100.00"), a.balance);
    }

    @Test
    public void wechatAlipayAndTooLittleBalanceLeaveTheOrderUnpaid() throws Exception {
        Accounts.Account a = loggedIn();
        String outTradeNo = order(this, a, 1003, 1);
        // The balance is not set by this test; the first submit uses the default WeChat row.
        OrderPayActivity pay = launch(OrderPayActivity.class, new Intent().putExtra("Out_trade_no", outTradeNo).putExtra("type", "goods"));
        answered(pay);
        click(pay, R.id.btn_submit);
        toast("请在微信中完成支付");
        Host.settle(200);
        // Submitting with WeChat only shows a toast and starts no screen.
        assertEquals(null, next(pay));

        payWith(pay, 2);
        click(pay, R.id.btn_submit);
        // Paying by balance fails with 余额不足 and opens the failure result.
        toast("余额不足");
        PayOKActivity failed = next(pay);
        assertEquals("订单支付失败，去订单列表支付", text(failed, R.id.tv_zhifuzhuangtai));

        payWith(pay, 1);
        click(pay, R.id.btn_submit);
        // Alipay also fails here and leads to the same result text.
        toast("支付失败");
        assertEquals("订单支付失败，去订单列表支付", text(next(pay), R.id.tv_zhifuzhuangtai));
        // None of the three attempts marked the payment paid or moved the order off state 0.
        assertEquals(false, server.payments.find(outTradeNo).paid);
        assertEquals(0, orders(a).get(0).state);

        OrderPayActivity again = launch(OrderPayActivity.class, new Intent().putExtra("Out_trade_no", outTradeNo).putExtra("type", "goods"));
        // The title bar's back button asks before leaving, and dialog_center_cancel then finishes
        // the pay screen.
        click(again, WriteTitleBar.LEFT_CLICK_ID);
        assertEquals("确认要放弃付款吗？", ((TextView) dialog().findViewById(R.id.dialog_centent_title)).getText().toString());
        click(dialog().findViewById(R.id.dialog_center_cancel));
        assertTrue(again.isFinishing());
    }
}
