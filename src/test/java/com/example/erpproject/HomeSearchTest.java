package com.example.erpproject;

import static com.example.erpproject.HomePageTest.pick;
import static com.example.erpproject.HomePageTest.shows;
import static com.example.erpproject.HomePageTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.main.GoodslistActivity;
import com.example.erpproject.activity.main.SearchActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.db.SearchHistoryDao;
import com.example.erpproject.fragment.shop.GongyingshangFragment;
import com.example.erpproject.fragment.shop.ShangpinFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching goods and suppliers from the home tab: the empty-field check, the history kept
 * once per word and cleared, and the filters narrowing the server's answer.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeSearchTest extends AppTest {

    private static View page(GoodslistActivity list, Class<? extends Fragment> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int rows(View page) {
        Host.advance(50);
        return ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    private static int historyRows(String word) {
        return SearchHistoryDao.getInstance(RuntimeEnvironment.getApplication()).getMOdeByName(word);
    }

    @Test
    public void aSearchIsKeptOnceInTheHistoryAndShowsMatchingGoodsAndSuppliers() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        click(main, R.id.rl_home_search);
        SearchActivity search = next(main);
        answered(search);
        until("the hot words", () -> shows(search, "冲击钻"));

        click(search, R.id.tv_search);
        toast("请输入需要搜索的内容");
        assertNull(shadowOf(search).getNextStartedActivity());
        // The keyboard's search key makes the same check.
        ((EditText) search.findViewById(R.id.search_car_edt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("请输入需要搜索的内容");
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.search_car_edt, "轴承");
        click(search, R.id.tv_search);
        GoodslistActivity results = next(search);
        answered(results);
        View goods = page(results, ShangpinFragment.class);
        until("the goods", () -> rows(goods) == 2);
        assertTrue(shows(results, "深沟球轴承 6205") && shows(results, "非标定制轴承"));
        assertTrue(!shows(results, "直齿圆柱齿轮 模数2"));

        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(1);
        answered(results);
        View shops = page(results, GongyingshangFragment.class);
        type(results, R.id.search_car_edt, "智联");
        answered(results);
        until("the supplier", () -> rows(shops) == 1);
        assertTrue(shows(results, "杭州智联电子"));
        tapText(shops, "进店");
        assertEquals("2", HomePageTest.started(results, ShopDetailActivity.class).getStringExtra("shop_id"));

        // Opened again later: the word shows once in the history; searched again from its label
        // and a second word searched, each is kept once, the newest first.
        SearchActivity again = launch(SearchActivity.class, new Intent().putExtra("type", "0"));
        answered(again);
        ViewGroup history = again.findViewById(R.id.flowLayout_search_history);
        until("the history", () -> history.getChildCount() == 1);
        tapText(history, "轴承");
        assertEquals("轴承", HomePageTest.started(again, GoodslistActivity.class).getStringExtra("keyword"));
        type(again, R.id.search_car_edt, "齿轮");
        click(again, R.id.tv_search);
        assertEquals(1, historyRows("轴承"));
        assertEquals(1, historyRows("齿轮"));
        SearchActivity third = launch(SearchActivity.class, new Intent().putExtra("type", "0"));
        ViewGroup labels = third.findViewById(R.id.flowLayout_search_history);
        until("both words", () -> labels.getChildCount() == 2);
        assertEquals("齿轮", ((TextView) labels.getChildAt(0)).getText().toString());

        click(third, R.id.tv_clear);
        tapText(dialog().getWindow().getDecorView(), "确定");
        until("the history cleared", () -> labels.getChildCount() == 0);
        assertEquals(0, historyRows("轴承"));
    }

    @Test
    public void theFiltersNarrowTheServersAnswer() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        click(main, R.id.tv_shangpingengduo);
        GoodslistActivity list = next(main);
        answered(list);
        View goods = page(list, ShangpinFragment.class);
        until("all goods", () -> rows(goods) == 8);

        goods.findViewById(R.id.ll_hangye).performClick();
        PopupWindow industry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.advance(50);
        tapText(industry.getContentView(), "电子电气");
        tapText(industry.getContentView(), "确认");
        answered(list);
        until("the industry's goods", () -> rows(goods) == 3);
        assertTrue(shows(list, "电感式接近开关") && !shows(list, "锂电冲击钻"));

        goods.findViewById(R.id.ll_gongyi).performClick();
        PopupWindow craft = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.advance(50);
        tapText(craft.getContentView(), "传感器");
        tapText(craft.getContentView(), "确认");
        answered(list);
        until("one kind of goods", () -> rows(goods) == 1);
        assertTrue(shows(list, "电感式接近开关"));

        goods.findViewById(R.id.ll_quyu).performClick();
        pick("江苏省", "苏州市");
        answered(list);
        until("none in that area", () -> rows(goods) == 0);
        goods.findViewById(R.id.ll_quyu).performClick();
        pick("浙江省", "杭州市");
        answered(list);
        until("the goods back", () -> rows(goods) == 1);
    }
}
