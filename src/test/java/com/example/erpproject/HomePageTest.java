package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.main.DiscountListActivity;
import com.example.erpproject.activity.main.GoodslistActivity;
import com.example.erpproject.activity.main.RankingListActivity;
import com.example.erpproject.activity.shop.GoodClassActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home tab and the lists its links open: categories, the discount zone and
 * the ranking, walked from MainActivity by a new user.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomePageTest extends AppTest {

    /** The visible text view showing exactly this text under root, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: the click reaches the nearest view that listens for it. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no text " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Whether the screen shows the text, once a frame has been drawn (lists lay out their rows on it). */
    static boolean shows(Activity activity, String text) {
        Host.advance(50);
        return Host.texts(activity).contains(text);
    }

    /** Chooses a row by its text in each column of the picker dialog shown last, then 确定. */
    static void pick(String... choices) {
        Dialog picker = dialog();
        View root = picker.getWindow().getDecorView();
        List<ListView> columns = new java.util.ArrayList<>();
        collectLists(root, columns);
        for (int c = 0; c < choices.length; c++) {
            ListView column = columns.get(c);
            int position = -1;
            for (int i = 0; i < column.getAdapter().getCount(); i++) {
                View row = column.getAdapter().getView(i, null, column);
                if (withText(row, choices[c]) != null) {
                    position = i;
                }
            }
            assertTrue("no choice " + choices[c], position >= 0);
            column.performItemClick(null, position, position);
            Host.idle();
        }
        tapText(root, "确定");
    }

    private static void collectLists(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The intent the activity started last, checked to open the given screen (not launched: another area's). */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static int rows(Activity activity, int listId) {
        Host.advance(50);
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void theHomeTabShowsItsSectionsAndPicksACity() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        assertTrue(shows(main, "产销购平台"));
        // Five fixed shortcuts, then the server's categories.
        until("the categories", () -> rows(main, R.id.nrv_list1) == 8);
        assertTrue(shows(main, "供应产品") && shows(main, "采购商"));
        ((RecyclerView) main.findViewById(R.id.nrv_list1)).scrollToPosition(7);
        assertTrue(shows(main, "机械配件"));
        assertTrue(shows(main, "深沟球轴承 6205"));          // recommended, in the ranking block
        assertTrue(shows(main, "锂电冲击钻"));               // hot goods
        assertTrue(shows(main, "华工精密机械") && shows(main, "杭州智联电子"));
        assertTrue(!shows(main, "苏州恒力五金"));             // no coupons: not in the discount block
        assertEquals("2", text(main, R.id.tv_unpaidCount));  // the platform notices, unread

        // The banner's three ads open a goods, a shop and a web page.
        ViewPager ads = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        ads.setCurrentItem(1, false);
        Host.idle();
        List<String> opened = new java.util.ArrayList<>();
        for (int i = 0; i < ads.getChildCount(); i++) {
            click(ads.getChildAt(i));
            Intent intent = shadowOf(main).getNextStartedActivity();
            String name = intent.getComponent().getClassName();
            opened.add(name.substring(name.lastIndexOf('.') + 1) + ":" + intent.getStringExtra("goods_id")
                    + intent.getStringExtra("shop_id") + intent.getStringExtra("url"));
        }
        assertTrue(opened.toString(), opened.contains("GoodDetailActivity:1nullnull"));
        assertTrue(opened.toString(), opened.contains("ShopDetailActivity:null2null"));
        assertTrue(opened.toString(), opened.contains("MyWebviewActivity:nullnull" + server.baseUrl()
                + "index.php/wap/Articlecenter/article_detail?type=2&article_id=2"));

        click(main, R.id.tv_address);
        pick("广东省", "广州市");
        answered(main);
        assertEquals("广州市", text(main, R.id.tv_address));
        // The discount block now holds the shops of that city only.
        assertTrue(shows(main, "华工精密机械") && !shows(main, "杭州智联电子"));
        // A city without such shops empties the block.
        click(main, R.id.tv_address);
        pick("广东省", "深圳市");
        answered(main);
        assertTrue(!shows(main, "华工精密机械"));

        tapText(main, "锂电冲击钻");
        assertEquals("8", started(main, GoodDetailActivity.class).getStringExtra("goods_id"));
        ((RecyclerView) main.findViewById(R.id.nrv_list1)).scrollToPosition(7);
        tapText(main, "机械配件");
        GoodslistActivity list = next(main);
        assertEquals("1", list.getIntent().getStringExtra("cat"));
    }

    @Test
    public void categoriesOpenTheGoodsOfAChildCategory() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        tapText(main, "供应产品");
        GoodClassActivity classes = next(main);
        answered(classes);
        until("the category tabs", () -> shows(classes, "电子元件"));
        assertTrue(shows(classes, "轴承") && shows(classes, "深沟球轴承 6205"));

        tapText(classes, "电子元件");
        assertTrue(shows(classes, "电阻电容") && shows(classes, "贴片电阻套装 0603"));
        tapText(classes, "贴片电阻套装 0603");
        assertEquals("6", started(classes, GoodDetailActivity.class).getStringExtra("goods_id"));

        tapText(classes, "电阻电容");
        GoodslistActivity goods = next(classes);
        answered(goods);
        until("the category's goods", () -> shows(goods, "贴片电阻套装 0603"));
        assertTrue(!shows(goods, "工业防水连接器 M12"));
    }

    @Test
    public void theDiscountZoneListsTheShopsWithCoupons() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        click(main, R.id.tv_youhuizhaunqugengduo);
        DiscountListActivity zone = next(main);
        answered(zone);
        until("the shops", () -> rows(zone, R.id.rv_list) == 2);
        assertTrue(shows(zone, "优惠专区") && shows(zone, "华工精密机械") && shows(zone, "满100.00可用"));
        assertTrue(!shows(zone, "苏州恒力五金"));
        tapText(zone.findViewById(R.id.rv_list), "进店");
        assertEquals("1", started(zone, ShopDetailActivity.class).getStringExtra("shop_id"));
    }

    @Test
    public void theRankingListsGoodsBySales() throws Exception {
        loggedIn();
        MainActivity main = main(0);
        answered(main);
        click(main, R.id.tv_gengduopaihang);
        RankingListActivity ranking = next(main);
        answered(ranking);
        until("the ranking", () -> rows(ranking, R.id.rv_list) == 8);
        RecyclerView list = ranking.findViewById(R.id.rv_list);
        assertNotNull(withText(list.getChildAt(0), "工业防水连接器 M12"));   // 3400 sold
        assertNotNull(withText(list.getChildAt(3), "4"));
        tapText(list.getChildAt(1), "深沟球轴承 6205");
        assertEquals("1", started(ranking, GoodDetailActivity.class).getStringExtra("goods_id"));
    }
}
