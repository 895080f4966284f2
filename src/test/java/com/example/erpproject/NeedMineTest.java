/*
 * Checks the three tabs of MyNeedsActivity: needs the user published, offers the user made, and
 * needs sent to the user's shop. The needs and offers are created on the server through NeedBase.
 * Rows are found inside one tab fragment's view and climbed to the RecyclerView's direct child, so
 * buttons and labels are looked up within a single item. Row actions pass a confirm dialog. The
 * server object is asserted once answered() returns, while the redrawn row is awaited with
 * until().
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.MyNeedsActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.util.SPUtils;
import com.example.erpserver.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 需求列表 from the Mine tab: my published needs, my offers, and the needs sent to my shop. */
public class NeedMineTest extends NeedBase {

    /** The row (list item) of the tab's list showing the title, or null. */
    private static View row(Fragment tab, String title) {
        // Searching tab.getView() keeps the match inside that tab. Stopping at the RecyclerView's
        // child yields the whole item, or null when the title is not shown.
        View v = withText(tab.getView(), title);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * This overload takes a View root, so it serves both a row and, further down, the detail
     * screen's decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myNeedsAndOffersAreListedTakenDownAndDeleted() throws Exception {
        Accounts.Account other = vip();
        Accounts.Account me = vip();
        // shopId 3 matches supplier_ids "3," on the need the other account sends below, which is
        // what puts that need in the received tab.
        me.shopId = "3";
        String t = "我" + System.nanoTime() % 100000;
        // An empty expire sends is_changqi 1, so the need is long-term and does not lapse during
        // the test.
        String mine = hallNeed(me, t + "发布", "1", "11", "");
        String theirs = hallNeed(other, t + "报价", "2", "21", "");
        // The user's offer on the other account's need supplies the row for the offers tab.
        String offerId = offer(me, theirs);
        call(other, "System.Needs.submitNeeds", "title", t + "收到", "amount", "3", "cate_id1", "4", "cate_id2", "41",
                "liaison", "孙", "mobile", "13800000003", "is_changqi", "1", "is_show_hall", "0", "supplier_ids", "3,");
        login(me);

        MainActivity main = main(4);
        click(main, R.id.rl_aboutus);
        MyNeedsActivity my = next(main);
        answered(my);
        assertNotNull(withText(my.getWindow().getDecorView(), "我的发布"));
        // The fragments are taken by index as the manager holds them: 0 published, 1 offers, 2
        // received.
        Fragment published = my.getSupportFragmentManager().getFragments().get(0);
        Fragment offers = my.getSupportFragmentManager().getFragments().get(1);
        Fragment received = my.getSupportFragmentManager().getFragments().get(2);
        // Each tab loads on its own, so the test waits until all three rows exist before
        // asserting.
        until("the three lists", () -> row(published, t + "发布") != null && row(offers, t + "报价") != null
                && row(received, t + "收到") != null);

        assertEquals("发布成功", text(row(published, t + "发布"), R.id.tv_zhuangtai));
        click(row(published, t + "发布").findViewById(R.id.tv_xiajia));
        assertEquals("是否确认下架", ((TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        tapInDialog("是");
        answered(my);
        // Taking the need down leaves it on the server with status 4. The row's label is then
        // awaited to read 已下架.
        assertEquals(4, (int) field(need(mine), "status"));
        until("the row reads 已下架", () -> "已下架".equals(text(row(published, t + "发布"), R.id.tv_zhuangtai)));
        // Deleting removes the need from the server's list, so need(mine) returns null afterwards.
        click(row(published, t + "发布").findViewById(R.id.tv_delete2));
        assertEquals("是否确认删除", ((TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        tapInDialog("是");
        answered(my);
        assertNull(need(mine));
        until("the row is gone", () -> row(published, t + "发布") == null);

        assertEquals("提交报价", text(row(offers, t + "报价"), R.id.tv_jieduan));
        click(row(offers, t + "报价").findViewById(R.id.tv_delete1));
        tapInDialog("是");
        answered(my);
        // offerOf returns null once the server no longer holds an offer with that id.
        assertNull(offerOf(offerId));
        until("the offer row is gone", () -> row(offers, t + "报价") == null);

        click(row(received, t + "收到").findViewById(R.id.ll_click));
        XuqiuDetailActivity detail = next(my);
        answered(detail);
        assertNotNull(withText(detail.getWindow().getDecorView(), t + "收到"));
        // A need received from another account opens with 下单报价. The owner's and seller's own rows
        // show 查看报价进度 instead.
        assertEquals("下单报价", text(detail.getWindow().getDecorView(), R.id.tv_submit1));
    }

    @Test
    public void myListsOutliveATurnOfTheScreenAndEmptyWhenTheSessionEnds() throws Exception {
        Accounts.Account me = vip();
        String t = "转" + System.nanoTime() % 100000;
        hallNeed(me, t, "1", "11", "");
        login(me);
        // The activity is built directly, without MainActivity. recreate() runs the teardown and
        // rebuild a rotation causes, and controller.get() then returns the new instance, whose
        // fragments are read next.
        ActivityController<MyNeedsActivity> controller = Robolectric.buildActivity(MyNeedsActivity.class).setup();
        controller.recreate();
        MyNeedsActivity my = controller.get();
        answered(my);
        Fragment published = my.getSupportFragmentManager().getFragments().get(0);
        until("my need", () -> row(published, t) != null);

        // The session ends: back on the screen, the old rows are gone.
        SPUtils.getInstance(my).setAccessToken("expired");
        // With the token replaced, pause then resume makes the screen reload, and the test waits
        // for the old row to disappear.
        controller.pause().resume();
        answered(my);
        until("the list is empty", () -> row(published, t) == null);
    }
}
