/*
 * Tests the VIP screens reached from Mine: buying personal VIP, filing a business trial, and
 * switching the account between personal and business. Each test logs in and sets fields on the
 * account record directly, walks the screens with AppTest's helpers, then reads back what
 * MemberApi filed. The server changes that same account object, so the balance, identity and
 * business fields can be asserted on it without another request.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.VipAuthActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.MemberApi;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** VIP: buying it, the business trial, and switching between personal and business. */
public class VipTest extends AppTest {

    /** Mine → the row with the given id, the screen it opens, with its first answer shown. */
    private <T extends Activity> T fromMine(int row) throws Exception {
        // Both the main screen and the opened screen wait for their first answer, so callers read
        // views only after the server's data is shown.
        MainActivity main = main(4);
        answered(main);
        click(main, row);
        T screen = next(main);
        answered(screen);
        return screen;
    }

    /** A picture in the album the picker offers. */
    private static void albumPicture(Activity activity, String name) throws Exception {
        // Writes an 8×8 PNG into the app's external Pictures folder. mkdirs covers a folder that
        // does not exist yet.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void personalVipNeedsTheAgreementAndIdentityThenWaitsForReview() throws Exception {
        Accounts.Account a = loggedIn();
        // 300.00 covers the 298.00 fee and leaves 2.00, which the end of the test checks.
        a.balance = new BigDecimal("300.00");
        VipCZActivity vip = fromMine(R.id.rl_vip);
        assertTrue(Host.texts(vip).contains("个人会员权益"));
        assertEquals("开通个人vip会员\n年费:298.00", text(vip, R.id.tv_submit1));

        // Without the agreement box ticked, the click only shows the agreement prompt and starts
        // nothing.
        click(vip, R.id.tv_submit1);
        toast("请先阅读并同意《vip会员协议》");
        assertTrue(noneStarted(vip));

        ((CheckBox) vip.findViewById(R.id.cb_)).setChecked(true);
        click(vip, R.id.tv_submit1);
        answered(vip);
        // The picture is put in place before either image slot is clicked, so both picks that
        // follow have something to choose.
        VipAuthActivity auth = next(vip);
        albumPicture(auth, "front.png");
        click(auth, R.id.iv_zheng);
        answered(auth);
        click(auth, R.id.iv_fan);
        answered(auth);
        click(auth, R.id.btn_sub);
        toast("提交成功");
        assertFalse(a.shenfenZheng.isEmpty());

        // With identity filed, the same button now leads to payment rather than to the identity
        // screen.
        click(vip, R.id.tv_submit1);
        answered(vip);
        OrderPayActivity pay = next(vip);
        answered(pay);
        assertEquals("¥ 298.00", text(pay, R.id.tv_money));
        RecyclerView ways = pay.findViewById(R.id.rv_list);
        // Picks the third payment way. The balance drop from 300.00 to 2.00 checked below shows
        // this way pays from the account balance.
        click(ways.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ch));
        click(pay, R.id.btn_submit);
        answered(pay);
        // The review notice is read from the dialog's content view, and until keeps checking
        // rather than reading once.
        until("the review notice", () -> dialog().isShowing() && "支付成功,请等待1-3个工作日审核".equals(
                ((TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString()));

        // Payment files exactly one pending personal application and takes the fee. isVip stays 0
        // because the membership waits for review.
        List<Map<String, Object>> filed = server.module(MemberApi.class).vipApplications(a);
        assertEquals(1, filed.size());
        assertEquals("个人VIP会员", filed.get(0).get("kind"));
        assertEquals("待审核", filed.get(0).get("status"));
        assertEquals(new BigDecimal("2.00"), a.balance);
        assertEquals(0, a.isVip);
    }

    @Test
    public void businessTrialIsFiledForReview() throws Exception {
        Accounts.Account a = loggedIn();
        // The account is marked business before the screen opens, so the screen shows business
        // rights and the free-trial button.
        a.isBusiness = 1;
        VipCZActivity vip = fromMine(R.id.rl_gongyingshangruzhu);
        assertTrue(Host.texts(vip).contains("企业会员权益"));
        assertEquals("免费使用3个月", text(vip, R.id.tv_submit));

        // The trial needs no payment: one click files it and closes the screen.
        click(vip, R.id.tv_submit);
        toast("已提交试用申请，请等待审核");
        assertTrue(vip.isFinishing());
        List<Map<String, Object>> filed = server.module(MemberApi.class).vipApplications(a);
        assertEquals("企业VIP会员试用", filed.get(0).get("kind"));
        assertEquals("待审核", filed.get(0).get("status"));
        assertEquals(0, a.isVip);
    }

    @Test
    public void identityChangesToBusinessAndBack() throws Exception {
        Accounts.Account a = loggedIn();
        // This row opens the same VipCZActivity class. Here tv_submit asks for personal and
        // tv_submit1 for business.
        VipCZActivity change = fromMine(R.id.rl_shenfenbiangeng);
        assertTrue(Host.texts(change).contains("身份变更"));
        click(change, R.id.tv_submit);
        toast("目前已经是个人会员");

        click(change, R.id.tv_submit1);
        Dialog name = dialog();
        // Confirming an empty company name keeps the dialog open with a prompt.
        click(name.findViewById(R.id.dialog_center_ok));
        toast("请输入企业名称");
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.dialog_centent_content)).setText("某某机械有限公司");
        click(name.findViewById(R.id.dialog_center_ok));
        toast("变更成功");
        assertEquals(1, a.isBusiness);
        assertEquals("某某机械有限公司", a.businessName);

        // The screen is reopened from Mine so it is built for the account now being business.
        change = fromMine(R.id.rl_shenfenbiangeng);
        click(change, R.id.tv_submit1);
        toast("目前已经是企业会员");
        // Switching back to personal asks only for confirmation; no name is needed.
        click(change, R.id.tv_submit);
        click(dialog().findViewById(R.id.dialog_center_ok));
        toast("变更成功");
        assertEquals(0, a.isBusiness);
    }
}
