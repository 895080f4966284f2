package com.example.erpproject;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.fragment.HomeShopListFragment;
import com.example.erpserver.Accounts;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the goods and shop tests: the way from the launcher to a shop and a goods page,
 * rows of lists, popups, and the server's answer to a method, asked as the app asks it.
 */
public abstract class GoodsShopBase extends AppTest {

    /** Row i of a list, once the list has it. */
    protected static View row(Activity activity, int listId, int i) {
        return row((RecyclerView) activity.findViewById(listId), i);
    }

    protected static View row(RecyclerView list, int i) {
        until("row " + i, () -> {
            if (list.getLayoutManager() != null && list.getAdapter().getItemCount() > i) {
                list.scrollToPosition(i);
            }
            return list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(i) != null;
        });
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The popup window shown last (spec, coupon, file and share popups). */
    protected static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        return pop.getContentView();
    }

    /** The shop list of main tab 供应商. */
    protected static RecyclerView suppliers(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeShopListFragment) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no supplier tab");
    }

    /** Main tab 供应商, then 进店 on the shop's row: the shop's home page. */
    protected ShopDetailActivity shopFromLauncher(int row) throws Exception {
        MainActivity main = main(3);
        click(row(suppliers(main), row).findViewById(R.id.tv_jindian));
        ShopDetailActivity shop = next(main);
        answered(shop);
        return shop;
    }

    /** The shop's home page from the launcher, then the goods row: the goods page. */
    protected GoodDetailActivity goodsFromLauncher(int shopRow, int goodsRow) throws Exception {
        ShopDetailActivity shop = shopFromLauncher(shopRow);
        click(row(shop, R.id.nrv_list, goodsRow).findViewById(R.id.ll_click));
        GoodDetailActivity detail = next(shop);
        answered(detail);
        return detail;
    }

    /** The server's reply to a method, called with the account's token as the app calls it. */
    protected JsonObject call(Accounts.Account account, String method, String... keysAndValues) throws Exception {
        return reply(account, method, keysAndValues);
    }

    /** Lets the app's next requests and replies run. */
    protected static void settle() {
        Host.settle(200);
    }
}
