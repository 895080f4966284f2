/*
 * Checks that a supplier can quote on a buyer's requirement and that quoting is refused when it
 * should be. Each test first posts requirements on the server with hallNeed, then goes from the
 * hall tab to a requirement's detail through detailFromHall, waiting on server replies at each
 * step. The quote test fills and submits the form, then reads the newest entry of NeedsApi's
 * offers list to check each field sent. The refusal test counts that list before and after, to
 * prove no refused path posted anything.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.xuqiu.SubmitBaojiaActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpserver.Accounts;

import org.junit.Test;

import java.util.List;

/** A supplier quotes on a requirement from its detail, and the checks before quoting. */
public class OfferTest extends NeedBase {

    /** The requirement's detail, opened from its row in the hall tab. */
    private XuqiuDetailActivity detailFromHall(String title) throws Exception {
        // Tab index 1 is the hall; the row is found by its title text, so the title must not match
        // any other requirement shown there.
        MainActivity main = main(1);
        answered(main);
        tap(main, title);
        XuqiuDetailActivity detail = next(main);
        answered(detail);
        return detail;
    }

    @Test
    public void vipSupplierQuotesAndTheOfferReachesTheServer() throws Exception {
        Accounts.Account buyer = vip();
        buyer.realName = "王采购";
        // The nanoTime suffix, below 100000, keeps this title apart from requirements that other
        // tests left on the same server, so tap reaches this one.
        String t = "报" + System.nanoTime() % 100000;
        String needId = hallNeed(buyer, t, "1", "11", "");
        // A second VIP account logs in as the seller, and the quote must carry its id, not the
        // buyer's.
        Accounts.Account seller = login(vip());

        XuqiuDetailActivity detail = detailFromHall(t);
        click(detail, R.id.tv_submit1);
        SubmitBaojiaActivity form = next(detail);
        assertEquals(t, text(form, R.id.tv_title));
        // The realName set on the buyer above shows as the contact line, so the form names the
        // requirement's owner.
        assertEquals("联系人：王采购", text(form, R.id.tv_caigouren));

        type(form, R.id.et_shuifei, "13");
        type(form, R.id.et_chanpindanwei, "件");
        type(form, R.id.et_shuliang, "100");
        type(form, R.id.et_danjia, "5");
        type(form, R.id.et_yunfei, "20");
        // The total updates while typing, before any submit: 100 × 5 = 500, plus 13% of it (65),
        // plus 20 freight, matches 585.0.
        assertEquals("合计：￥585.0", text(form, R.id.tv_heji));
        // Ticking radio_one is what reads back as isOpenInvoice 1 on the server.
        click(form, R.id.radio_one);
        click(form, R.id.iv_addyunfei);
        // Adding a freight tier adds exactly one row to nrsv_list.
        RecyclerView tiers = form.findViewById(R.id.nrsv_list);
        assertEquals(1, tiers.getAdapter().getItemCount());
        type(form, R.id.et_baojiashuoming, "含包装");
        click(form, R.id.tv_submit);
        answered(form);
        // The server is read only after the form finishes, so the offers list already holds this
        // quote.
        until("the form closes", form::isFinishing);

        // NeedsApi's offers list is read by field name from the server module.
        List<?> offers = field(server.module(com.example.erpserver.NeedsApi.class), "offers");
        // Other tests may have quoted before, so the newest offer is taken from the end of the
        // list.
        Object offer = offers.get(offers.size() - 1);
        // hallNeed returns the id as a string, while the offer holds an int, hence the parse.
        assertEquals(Integer.parseInt(needId), (int) field(offer, "needId"));
        assertEquals(seller.id, (int) field(offer, "userId"));
        assertEquals("585.0", field(offer, "zmoney"));
        assertEquals("100", field(offer, "amount"));
        assertEquals("13", field(offer, "taxation"));
        assertEquals("20", field(offer, "freight"));
        assertEquals(1, (int) field(offer, "isOpenInvoice"));
        assertEquals("含包装", field(offer, "baojiaDesc"));
    }

    @Test
    public void expiredRequirementsTakeNoOffersAndNonVipUsersAreSentToVipPurchase() throws Exception {
        Accounts.Account buyer = vip();
        String t = "截" + System.nanoTime() % 100000;
        hallNeed(buyer, t + "过期", "1", "11", day(-2));
        hallNeed(buyer, t + "有效", "1", "11", day(3));
        loggedIn();
        // The count is taken before any tapping, and the last assertion compares against it.
        int offers = ((List<?>) field(server.module(com.example.erpserver.NeedsApi.class), "offers")).size();

        XuqiuDetailActivity expired = detailFromHall(t + "过期");
        click(expired, R.id.tv_submit1);
        // With a deadline two days back, the button shows only a toast and starts no screen.
        toast("报价已截止，不能下单报价");
        assertTrue(noneStarted(expired));

        XuqiuDetailActivity open = detailFromHall(t + "有效");
        click(open, R.id.tv_submit1);
        answered(open);
        // A deadline three days ahead passes the date check, but the logged-in non-VIP user is
        // sent to VIP purchase instead of the form.
        assertEquals(VipCZActivity.class.getName(), shadowNext(open));

        MainActivity hall = main(1);
        answered(hall);
        // The hall's add button is gated the same way and also lands on VIP purchase.
        click(hall, R.id.rl_add_xuqiu);
        answered(hall);
        assertEquals(VipCZActivity.class.getName(), shadowNext(hall));
        assertEquals(offers, ((List<?>) field(server.module(com.example.erpserver.NeedsApi.class), "offers")).size());
    }

    /** The class of the screen the activity asked Android to open last. */
    private static String shadowNext(android.app.Activity from) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees a
        // later start; null means nothing was started.
        android.content.Intent i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
