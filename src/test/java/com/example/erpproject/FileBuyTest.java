/*
 * Buys a paid technical file with the account balance, going from the detail screen through
 * checkout and payment, and then checks the balance, the server's purchase record and what a
 * second download tap does. A second test checks that a file whose price is on request starts
 * nothing when download is tapped. Both tests reach the detail screen through openFile, which
 * narrows the file tab by search to a single row and opens it.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.main.JiesuanxinxiActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.TechnoFileApi;

import org.junit.Test;

import java.math.BigDecimal;

/** Buying a technical file with the balance; a bought file then shows as bought. */
public class FileBuyTest extends FileTestBase {

    /**
     * The list must settle to exactly one row that starts with the title before the row is looked
     * up, so the tap cannot land on another file.
     */
    private static Activity openFile(MainActivity main, String title) throws Exception {
        View tab = fileTab(main);
        RecyclerView list = tab.findViewById(R.id.nrsv_list);
        answered(main);
        ((EditText) tab.findViewById(R.id.search_edt)).setText(title);
        answered(main);
        waitRows("the file", list, r -> r.size() == 1 && r.get(0).startsWith(title));
        click(row(list, title).findViewById(R.id.ll_click));
        return nextOf(main);
    }

    @Test
    public void aFileBoughtWithTheBalanceShowsAsBought() throws Exception {
        Accounts.Account me = loggedIn();
        // The balance is set on the server's account object directly; 50.00 covers the 29.90
        // price.
        me.balance = new BigDecimal("50.00");
        TechnoFileApi.TechFile drawings = files().byTitle("齿轮减速机装配图纸");
        MainActivity main = main(2);

        Activity detail = openFile(main, drawings.title);
        click(detail, R.id.tv_xiazai);
        Activity checkout = nextOf(detail);
        assertTrue(checkout instanceof JiesuanxinxiActivity);
        // Checkout shows the bare amount, while the pay screen shows it with a currency sign and a
        // space.
        assertEquals("29.90", text(checkout, R.id.tv_money));
        click(checkout, R.id.btn_sub);
        Activity pay = nextOf(checkout);
        assertTrue(pay instanceof OrderPayActivity);
        assertEquals("¥ 29.90", text(pay, R.id.tv_money));
        RecyclerView ways = pay.findViewById(R.id.rv_list);
        waitRows("the ways to pay", ways, r -> r.size() == 3);
        // The third payment row is the balance, labelled with the balance at the time, and its
        // checkbox selects it.
        assertEquals("余额（50.00）", text(ways.getChildAt(2), R.id.tv_name));
        click(ways.getChildAt(2).findViewById(R.id.ch));
        click(pay, R.id.btn_submit);
        toast("支付成功");
        assertTrue(pay.isFinishing());
        // 50.00 − 29.90 = 20.10; compareTo is used because BigDecimal.equals also compares scale,
        // so 20.1 would not equal 20.10.
        assertEquals(0, new BigDecimal("20.10").compareTo(me.balance));
        assertTrue(files().bought(me, drawings));

        // Once the file is bought, the download button shows a notice dialog in place of the
        // checkout, and noneStarted confirms that no screen opened.
        Activity again = openFile(main, drawings.title);
        click(again, R.id.tv_xiazai);
        Dialog notice = dialog();
        assertTrue(notice.isShowing());
        assertEquals("推荐PC端下载", ((TextView) notice.findViewById(R.id.dialog_centent_content)).getText().toString());
        assertTrue(noneStarted(again));
    }

    @Test
    public void downloadingAFileWhosePriceIsOnRequestDoesNothing() throws Exception {
        Accounts.Account me = loggedIn();
        TechnoFileApi.TechFile wiring = files().byTitle("接近开关接线说明");
        Activity detail = openFile(main(2), wiring.title);
        // A price on request shows as text, not an amount, so download has nothing to pay for:
        // nothing opens and no purchase is recorded.
        assertEquals("面议", text(detail, R.id.tv_money));
        click(detail, R.id.tv_xiazai);
        assertTrue(noneStarted(detail));
        assertFalse(files().bought(me, wiring));
    }
}
