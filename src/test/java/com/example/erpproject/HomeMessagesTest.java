package com.example.erpproject;

import static com.example.erpproject.HomePageTest.rows;
import static com.example.erpproject.HomePageTest.shows;
import static com.example.erpproject.HomePageTest.started;
import static com.example.erpproject.HomePageTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.main.Msg2ListActivity;
import com.example.erpproject.activity.main.MsgListActivity;
import com.example.erpproject.activity.main.SystemMsgListActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.MemberApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The message centre: the platform notices and the system messages the server sends a user
 * (here: an order paid), unread counts per user, a group marked read when opened.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeMessagesTest extends AppTest {

    /** Calls a server method as the account, for what the test sets up outside the home screens. */
    private JsonObject call(Accounts.Account a, String method, String... keysAndValues) throws Exception {
        return ok(reply(a, method, keysAndValues));
    }

    private int unread(Accounts.Account a) throws Exception {
        return call(a, "System.Shouye.weidu_count").getAsJsonObject("data").get("weidu_count").getAsInt();
    }

    @Test
    public void aPaidOrderBringsASystemMessageAndOpeningAGroupMarksItRead() throws Exception {
        Accounts.Account buyer = loggedIn();
        Accounts.Account other = account();
        call(buyer, "System.Member.addToAddress", "consigner", "张三", "mobile", buyer.mobile, "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "科技路1号", "is_default", "1");
        String addr = String.valueOf(server.module(MemberApi.class).defaultAddress(buyer).get("id"));
        String tradeNo = call(buyer, "System.Order.norderCreate", "goods_sku_list", "1001:2", "order_tag", "1",
                "addr_id", addr).getAsJsonObject("data").get("out_trade_no").getAsString();
        server.payments.settle(server.payments.find(tradeNo));

        MainActivity main = main(0);
        answered(main);
        assertEquals("3", text(main, R.id.tv_unpaidCount));   // two platform notices, one system message
        click(main, R.id.iv_msg);
        MsgListActivity centre = next(main);
        answered(centre);
        until("the groups", () -> rows(centre, R.id.rv_list) == 2);
        RecyclerView groups = centre.findViewById(R.id.rv_list);
        assertTrue(shows(centre, "消息中心") && shows(centre, "新用户福利") && shows(centre, "订单支付成功"));
        assertEquals("1", ((android.widget.TextView) groups.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());

        tapText(groups, "系统消息");
        answered(centre);
        Msg2ListActivity system = next(centre);
        assertTrue(shows(system, "系统消息") && shows(system, "订单支付成功"));
        tapText(system, "订单支付成功");
        assertEquals("1", started(system, GoodDetailActivity.class).getStringExtra("goods_id"));
        assertEquals(2, unread(buyer));
        assertEquals(2, unread(other));

        MsgListActivity back = launch(MsgListActivity.class, new android.content.Intent());
        answered(back);
        RecyclerView again = back.findViewById(R.id.rv_list);
        until("the groups", () -> rows(back, R.id.rv_list) == 2);
        assertEquals(View.GONE, again.getChildAt(1).findViewById(R.id.tv_num).getVisibility());
        tapText(again, "平台消息");
        answered(back);
        Msg2ListActivity platform = next(back);
        assertTrue(shows(platform, "平台消息") && shows(platform, "优惠专区领券，下单立减"));
        tapText(platform, "新用户福利");
        assertTrue(started(platform, MyWebviewActivity.class).getStringExtra("url").endsWith("article_id=32"));
        assertEquals(0, unread(buyer));
        assertEquals(2, unread(other));
        MainActivity home = main(0);
        answered(home);
        assertEquals(View.GONE, home.findViewById(R.id.tv_unpaidCount).getVisibility());
    }

    @Test
    public void aGroupWithNoMessagesOpensItsOwnPage() throws Exception {
        loggedIn();
        MsgListActivity centre = launch(MsgListActivity.class, new android.content.Intent());
        answered(centre);
        until("the groups", () -> rows(centre, R.id.rv_list) == 2);
        tapText(centre.findViewById(R.id.rv_list), "系统消息");
        answered(centre);
        assertTrue(next(centre) instanceof SystemMsgListActivity);
    }
}
