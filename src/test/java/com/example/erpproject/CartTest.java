/*
 * Tests the cart: the goods detail's spec popup that adds to it or buys at once, and the cart
 * screen that changes quantities, totals the checked rows, checks out and deletes. The popup is a
 * PopupWindow that the detail screen keeps in a field, so it is read by reflection and laid out by
 * hand before its lists have rows. Afterwards, assertions read the server's cart of the account, a
 * map from sku id to quantity.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.ShopCarListActivity;
import com.example.erpproject.activity.order.CreateOrderActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.model.OrderSubBean;
import com.example.erpserver.Accounts;
import com.example.erpserver.GoodsApi;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

/** Adding to the cart from the goods detail's spec popup, and managing the cart. */
public class CartTest extends AppTest {

    /** The content of a popup window the screen keeps in the named field, laid out as shown. */
    static View popup(Object screen, String field) throws Exception {
        // The popup is private to the screen, so reflection is needed to reach it.
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        PopupWindow pop = (PopupWindow) f.get(screen);
        assertTrue(field + " is not showing", pop.isShowing());
        // Fails unless the popup is showing, then lays out its content so the spec list has rows
        // to tap.
        return layout(pop.getContentView());
    }

    /** Measures and lays the view out on a phone-sized screen, so its lists have rows. */
    static View layout(View view) {
        // Width is exactly 1080 px and height at most 1920 px, a phone-sized screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** Row i of a list. */
    static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        // Lays out the whole window, not just the list, so nested lists also get positions.
        // findViewByPosition gives null for a row that has not been laid out.
        layout(rv.getRootView());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    static void tap(View root, int id) {
        click(root.findViewById(id));
    }

    static GoodDetailActivity goods(int id) {
        // The detail screen takes the goods id as a string extra.
        return launch(GoodDetailActivity.class, new Intent().putExtra("goods_id", "" + id));
    }

    /** Adds num of the goods' spec (its index in the popup; the first is chosen already) to the cart. */
    static void addToCart(int goodsId, int spec, int num) throws Exception {
        GoodDetailActivity detail = goods(goodsId);
        answered(detail);
        click(detail, R.id.add_cart_btn);
        View pop = popup(detail, "pop");
        // The popup opens with spec 0 chosen, so tapping it again would unchoose it; only other
        // specs are tapped.
        if (spec > 0) {
            click(row(pop.findViewById(R.id.nrv_guige), spec));
        }
        ((EditText) pop.findViewById(R.id.et_number)).setText("" + num);
        tap(pop, R.id.tv_add_car);
        toast("加入购物车成功");
    }

    /** The goods row i of shop row s on the cart screen, as shown now. */
    static View cartRow(Activity cartScreen, int s, int i) {
        // The outer rv_list holds one row per shop, and each shop row holds its own rv_list of
        // goods.
        return row(row(cartScreen.findViewById(R.id.rv_list), s).findViewById(R.id.rv_list), i);
    }

    Map<Integer, Integer> cart(Accounts.Account a) {
        // Keys are sku ids and values are quantities, e.g. two of the first spec of goods 1 give
        // {1001=2}.
        return server.module(GoodsApi.class).cartOf(a);
    }

    @Test
    public void specPopupAddsTheChosenSpecAndQuantity() throws Exception {
        Accounts.Account a = loggedIn();
        GoodDetailActivity detail = goods(1);
        answered(detail);
        click(detail, R.id.add_cart_btn);
        View pop = popup(detail, "pop");
        EditText number = pop.findViewById(R.id.et_number);
        // At quantity 1, minus refuses with a toast and the field stays at 1.
        tap(pop, R.id.btn_cut);
        toast("不能再减少了哦");
        assertEquals("1", number.getText().toString());
        // Clearing the field puts 1 back, so the count never goes empty.
        number.setText("");
        assertEquals("1", number.getText().toString());
        tap(pop, R.id.btn_add);
        tap(pop, R.id.btn_add);
        assertEquals("3", number.getText().toString());

        // Tapping the chosen spec unchooses it: nothing is sent.
        View first = row(pop.findViewById(R.id.nrv_guige), 0);
        // Tapping the chosen spec unchooses it.
        click(first);
        tap(pop, R.id.tv_add_car);
        toast("请先选择规格");
        assertTrue(cart(a).isEmpty());

        // The second spec is sku 1002; its price shows in the popup, and three of it are added.
        click(row(pop.findViewById(R.id.nrv_guige), 1));
        assertTrue(((TextView) pop.findViewById(R.id.shop_price_tv)).getText().toString().contains("14.80"));
        tap(pop, R.id.tv_add_car);
        toast("加入购物车成功");
        assertEquals(Integer.valueOf(3), cart(a).get(1002));

        // 立即购买 checks out the chosen spec and quantity at once.
        click(detail, R.id.buy_now_btn);
        tap(popup(detail, "pop"), R.id.tv_buy_now);
        OrderSubBean now = (OrderSubBean) next(detail).getIntent().getSerializableExtra("subBean");
        assertEquals("1002:3", now.getGoods_sku_list());
        assertEquals("0", now.getOrder_tag());
    }

    @Test
    public void cartFromMineChangesDeletesAndChecksOut() throws Exception {
        Accounts.Account a = loggedIn();
        // Two of goods 1 and one of goods 4 give the 共3件商品 checked below.
        addToCart(1, 0, 2);
        addToCart(4, 0, 1);
        MainActivity main = main(4);
        main.findViewById(R.id.rl_shopcailist).performClick();
        ShopCarListActivity cartScreen = next(main);
        answered(cartScreen);
        assertEquals("共3件商品", text(cartScreen, R.id.tv_number));
        assertEquals("规格：开式 6205", ((TextView) cartRow(cartScreen, 0, 0).findViewById(R.id.tv_guige)).getText().toString());

        click(cartScreen, R.id.btn_settlement);
        toast("没有选择商品");

        // Plus on the first goods row raises sku 1001 from 2 to 3 on the server.
        tap(cartRow(cartScreen, 0, 0), R.id.btn_add);
        answered(cartScreen);
        assertEquals(Integer.valueOf(3), cart(a).get(1001));
        tap(cartRow(cartScreen, 0, 0), R.id.ch);
        // Only the checked row counts: 3 × 12.50 = 37.5.
        assertEquals("37.5", text(cartScreen, R.id.tv_total_price));

        click(cartScreen, R.id.btn_settlement);
        Activity checkout = next(cartScreen);
        assertTrue(checkout instanceof CreateOrderActivity);
        // Checking out from the cart sends order tag "2", while 立即购买 sends "0".
        assertEquals("2", ((OrderSubBean) checkout.getIntent().getSerializableExtra("subBean")).getOrder_tag());

        // Delete mode reuses the settlement button as the confirm button.
        click(cartScreen, R.id.tv_delete);
        assertEquals("确认删除", text(cartScreen, R.id.btn_settlement));
        tap(cartRow(cartScreen, 0, 0), R.id.ch);
        tap(cartRow(cartScreen, 1, 0), R.id.ch);
        click(cartScreen, R.id.btn_settlement);
        toast("删除成功");
        answered(cartScreen);
        // Only the second shop's goods were deleted: 1005 is gone and 1001 keeps 3, so the count
        // is 3 again.
        assertEquals("共3件商品", text(cartScreen, R.id.tv_number));
        assertEquals(null, cart(a).get(1005));
        assertEquals(Integer.valueOf(3), cart(a).get(1001));
    }
}
