/*
 * Drives the hall tab end to end. Each test first creates needs on the server through NeedBase's
 * HTTP helpers, then logs in and walks the screens MainActivity opens. It checks what the rows
 * show against the data it sent. Every title carries a suffix from System.nanoTime(), so this
 * run's rows can be told apart from needs already held by the server.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.activity.xuqiu.XuqiuListActivity;
import com.example.erpserver.Accounts;

import org.junit.Test;

/** The requirement hall, its filtered list and a requirement's detail, reached from the hall tab. */
public class NeedHallTest extends NeedBase {

    /**
     * Starts at the visible text view showing the title and climbs parents until the ll_click
     * container, which holds jiezhi_view and takes the click. Returns null when the title is not
     * on screen.
     */
    private static View row(Activity activity, String title) {
        View v = withText(activity.getWindow().getDecorView(), title);
        while (v != null && v.getId() != R.id.ll_click) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void hallShowsNeedsMarksExpiredOnesAndOpensACategory() throws Exception {
        Accounts.Account buyer = vip();
        // The suffix has at most five digits. For example, a nanoTime of 1234567890123 gives
        // 1234567890123 % 100000 = 90123, so the titles read 厅90123 plus a word.
        String t = "厅" + System.nanoTime() % 100000;
        // One need is valid ten days from today and one expired yesterday (day(-1)). They also
        // differ in category, 1/11 against 2/21.
        hallNeed(buyer, t + "轴承", "1", "11", day(10));
        hallNeed(buyer, t + "电阻", "2", "21", day(-1));
        // The needs exist before the hall opens, so its first load already includes them.
        loggedIn();

        MainActivity main = main(1);
        answered(main);
        assertTrue(shows(main, "需求大厅"));
        // jiezhi_view is hidden on the still-valid row and shown on the row whose expire date has
        // passed.
        assertFalse(row(main, t + "轴承").findViewById(R.id.jiezhi_view).isShown());
        assertTrue(row(main, t + "电阻").findViewById(R.id.jiezhi_view).isShown());
        // The validity line repeats the expire date passed to hallNeed, formatted by day() as
        // yyyy-MM-dd.
        assertTrue(shows(main, "有效期：" + day(10)));

        tap(main, "机械配件");
        XuqiuListActivity list = next(main);
        answered(list);
        assertNotNull(row(list, t + "轴承"));
        // The second need is both expired and in another category, so its absence alone does not
        // tell which filter dropped it.
        assertNull(row(list, t + "电阻"));
        assertTrue(shows(list, "机械配件-轴承"));
    }

    @Test
    public void listSearchesAsTheUserTypesAndFiltersByRegionTimeAndRecommendation() throws Exception {
        Accounts.Account buyer = vip();
        String t = "搜" + System.nanoTime() % 100000;
        hallNeed(buyer, t + "杭州", "1", "11", day(10));
        // This need is built by hand to place it in 江苏省/苏州市 with is_changqi 1 and no expire_time.
        // Its id is not read from the reply, so it is found by title and its payment settled, as
        // hallNeed does for its own.
        call(buyer, "System.Needs.submitNeeds", "title", t + "苏州", "amount", "5", "cate_id1", "3", "cate_id2", "31",
                "province", "江苏省", "city", "苏州市", "liaison", "李", "mobile", "13800000002", "is_changqi", "1",
                "is_show_hall", "1");
        server.payments.settle(field(needTitled(t + "苏州"), "payment"));
        loggedIn();
        MainActivity main = main(1);
        answered(main);
        tap(main, "全部分类");
        XuqiuListActivity list = next(main);
        answered(list);

        // Typing the prefix alone matches both titles.
        type(list, R.id.search_edt, t);
        answered(list);
        assertNotNull(row(list, t + "杭州"));
        assertNotNull(row(list, t + "苏州"));

        click(list, R.id.ll_quyu);
        // The region picker has two columns, province then city, so pick gets one text per column.
        pick("江苏省", "苏州市");
        answered(list);
        assertNull(row(list, t + "杭州"));
        assertNotNull(row(list, t + "苏州"));
        // The remaining need was created with is_changqi 1, so it shows 长期有效 rather than a date.
        assertTrue(shows(list, "长期有效"));

        click(list, R.id.ll_shijian);
        pick("近三天");
        answered(list);
        assertNotNull(row(list, t + "苏州"));

        click(list, R.id.ll_tuijian);
        pick("推荐");
        answered(list);
        assertEquals("推荐", text(list, R.id.tv_tuijian));
        assertNull(row(list, t + "苏州"));
    }

    @Test
    public void detailShowsTheRequirementAndItsFiles() throws Exception {
        Accounts.Account buyer = vip();
        String t = "详" + System.nanoTime() % 100000;
        String id = hallNeed(buyer, t, "1", "12", day(5));
        // files is set straight on the server object by reflection, since hallNeed sends none. The
        // URL is built from the server's base URL.
        field(need(id), "files", java.util.Arrays.asList(server.baseUrl() + "oss/erp/spec.pdf"));
        loggedIn();
        MainActivity main = main(1);
        answered(main);

        click(row(main, t));
        XuqiuDetailActivity detail = next(main);
        answered(detail);
        assertEquals(t, text(detail, R.id.tv_title));
        assertEquals("报价截止时间：" + day(5), text(detail, R.id.tv_youxianqi));
        assertEquals("联系人：王经理", text(detail, R.id.tv_lianxiren));
        // The category pair 1/12 is shown on the detail as 机械配件-齿轮.
        assertEquals("机械配件-齿轮", text(detail, R.id.tv_chanpin));
        assertEquals("下单报价", text(detail, R.id.tv_submit1));
        assertTrue(shows(detail, "spec.pdf"));

        // The test expects only the toast below when tv_submit is tapped on a file.
        click(detail, R.id.tv_submit);
        toast("推荐使用PC端下载文件");
    }
}
