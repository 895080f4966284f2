/*
 * Tests the wallet screens reached from Mine: binding and replacing a bank card, topping up
 * through a payment order, and withdrawing with its record list. Tests seed the logged-in
 * account's balance directly. They then check results on screen and on the server, through
 * MemberApi's bank record, the payments ledger and the shared account object. A top-up raises the
 * balance only after the test itself settles its payment on the server.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.MoneyBagActivity;
import com.example.erpproject.activity.order.AddMoneyActivity;
import com.example.erpproject.activity.order.BankCardActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.order.RemainMoneyActivity;
import com.example.erpproject.activity.order.TixianActivity;
import com.example.erpproject.activity.order.TixianListActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.MemberApi;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

/** The wallet: bank card, balance and its history, top-up, withdrawals and their records. */
public class WalletTest extends AppTest {

    /** Mine → the row with the given id, the screen it opens, with its first answer shown. */
    private <T extends android.app.Activity> T fromMine(int row) throws Exception {
        // Both screens wait for their first answer before callers read them.
        MainActivity main = main(4);
        answered(main);
        click(main, row);
        T screen = next(main);
        answered(screen);
        return screen;
    }

    /**
     * Types holder, card number, bank and phone in that order. Callers reusing a bound card must
     * empty the form first.
     */
    private static void fillCard(BankCardActivity card, String holder, String number, String bank, String phone) {
        type(card, R.id.et_chikaren, holder);
        type(card, R.id.et_yinhangkahao, number);
        type(card, R.id.et_kaihuhang, bank);
        type(card, R.id.et_shoujihao, phone);
    }

    @Test
    public void walletBindsThenChangesTheBankCard() throws Exception {
        Accounts.Account a = loggedIn();
        MoneyBagActivity wallet = fromMine(R.id.rl_qianbao);
        // Before any card is bound, the row offers binding.
        assertEquals("去绑定", text(wallet, R.id.tv_bangding));

        click(wallet, R.id.rl_bangding);
        BankCardActivity card = next(wallet);
        fillCard(card, "张三", "6222000011112222", "工商银行", "13800000000");
        click(card, R.id.btn_sub);
        toast("保存成功");
        assertTrue(card.isFinishing());
        // The server keeps the card number under bank_code.
        assertEquals("6222000011112222", server.module(MemberApi.class).bank(a).get("bank_code"));

        wallet = fromMine(R.id.rl_qianbao);
        assertEquals("已绑定", text(wallet, R.id.tv_bangding));
        click(wallet, R.id.rl_bangding);
        card = next(wallet);
        // For a bound card the screen shows the stored holder and disables that field.
        answered(card);
        assertEquals("张三", text(card, R.id.et_chikaren));
        assertFalse(card.findViewById(R.id.et_chikaren).isEnabled());
        // The first submit on a bound card saves nothing; it empties the form for a new card, as
        // the blank card number shows.
        click(card, R.id.btn_sub);
        assertEquals("", text(card, R.id.et_yinhangkahao));
        fillCard(card, "李四", "6228000033334444", "农业银行", "13900000000");
        click(card, R.id.btn_sub);
        toast("保存成功");
        Map<String, Object> bank = server.module(MemberApi.class).bank(a);
        assertEquals("李四", bank.get("realname"));
        assertEquals("6228000033334444", bank.get("bank_code"));
    }

    @Test
    public void topUpGrowsTheBalanceOnlyOncePaid() throws Exception {
        Accounts.Account a = loggedIn();
        RemainMoneyActivity balance = fromMine(R.id.tv_rl_yue);
        // A fresh account starts at 0.00.
        assertEquals("0.00", text(balance, R.id.tv_balance));

        click(balance, R.id.tv_chongzhi);
        AddMoneyActivity add = next(balance);
        type(add, R.id.et_money, "100");
        click(add, R.id.btn_sub);
        answered(add);
        OrderPayActivity pay = next(add);
        answered(pay);
        assertEquals("¥ 100.00", text(pay, R.id.tv_money));
        // Only WeChat and Alipay are offered for a top-up.
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Submitting only shows the prompt to finish paying in WeChat; the balance stays zero
        // because nothing is settled yet.
        click(pay, R.id.btn_submit);
        toast("请在微信中完成支付");
        assertEquals(0, a.balance.signum());

        // The order is found by the out-trade number the pay screen was launched with, then
        // settled.
        server.payments.settle(server.payments.find(pay.getIntent().getStringExtra("Out_trade_no")));
        // A newly launched balance screen reloads and shows 100.00, plus a top-up history line of
        // +100.00.
        balance = launch(RemainMoneyActivity.class, new Intent());
        answered(balance);
        assertEquals("100.00", text(balance, R.id.tv_balance));
        assertTrue(Host.texts(balance).contains("余额充值"));
        assertTrue(Host.texts(balance).contains("+100.00"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        Accounts.Account a = loggedIn();
        // 100.00 sets the withdrawal limit line. Taking out 30 should leave 70.00.
        a.balance = new BigDecimal("100.00");
        RemainMoneyActivity balance = fromMine(R.id.tv_rl_yue);
        click(balance, R.id.tv_tixian);
        TixianActivity tixian = next(balance);
        answered(tixian);
        assertEquals("可提现额度：￥100.00", text(tixian, R.id.tv_edu));
        type(tixian, R.id.et_tixianjine, "30");
        // The amount received updates as the amount is typed: 30 shows 29.82, so 0.18 is withheld,
        // yet the balance later falls by the full 30.
        assertEquals("实际到账：29.82元", text(tixian, R.id.tv_shijidaozhang));
        type(tixian, R.id.et_kaihuren, "张三");
        type(tixian, R.id.et_yinhangkahao, "6222000011112222");
        type(tixian, R.id.et_kaihuhang, "工商银行");
        type(tixian, R.id.et_shoujihao, "13800000000");
        click(tixian, R.id.btn_sub);
        toast("提现申请已提交，请等待审核");
        assertTrue(tixian.isFinishing());
        // The balance drops as soon as the request is filed, before any review.
        assertEquals(new BigDecimal("70.00"), a.balance);

        // A new withdrawal screen reaches the records through tv_jilu, where the request shows as
        // under review for 30.00.
        tixian = launch(TixianActivity.class, new Intent());
        answered(tixian);
        click(tixian, R.id.tv_jilu);
        TixianListActivity records = next(tixian);
        answered(records);
        assertTrue(Host.texts(records).contains("审核中"));
        assertTrue(Host.texts(records).contains("申请金额：￥30.00"));
    }

    @Test
    public void withdrawalPastTheBalanceIsRefused() throws Exception {
        Accounts.Account a = loggedIn();
        // 20.01 against 20.00 is one cent over the balance.
        a.balance = new BigDecimal("20.00");
        TixianActivity tixian = launch(TixianActivity.class, new Intent());
        answered(tixian);
        type(tixian, R.id.et_tixianjine, "20.01");
        type(tixian, R.id.et_kaihuren, "张三");
        // Bank and phone are left empty, and the expected toast is the insufficient-balance one.
        type(tixian, R.id.et_yinhangkahao, "6222000011112222");
        click(tixian, R.id.btn_sub);
        toast("余额不足");
        // A refused request keeps the screen open, leaves the balance unchanged and files no
        // record, so the list shows its empty text.
        assertFalse(tixian.isFinishing());
        assertEquals(new BigDecimal("20.00"), a.balance);
        click(tixian, R.id.tv_jilu);
        TixianListActivity records = next(tixian);
        answered(records);
        assertTrue(Host.texts(records).contains("暂无提现记录"));
    }
}
