/*
 * Drives the account-and-security, profile and logout screens under Robolectric against the test's
 * ErpServer. It clicks and types as a user would, then checks what the screens show and what
 * changed on the server's Accounts.Account object. Each test starts from loggedIn() and walks from
 * MainActivity through screens reached with opened(). SMS codes are read back from the server's
 * log through AccountTest.sms. The private helpers at the end find views inside dialogs, write a
 * photo for the album, and check that an upload did not fail.
 */
package com.example.erpproject;

import static com.example.erpproject.AccountTest.opened;
import static com.example.erpproject.AccountTest.sms;
import static com.example.erpproject.AccountTest.sp;
import static com.example.erpproject.AccountTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.login.VipAuthActivity;
import com.example.erpproject.activity.mine.PersionInfoActivity;
import com.example.erpproject.activity.numbersafe.AmendPasswordActivity;
import com.example.erpproject.activity.numbersafe.AmendPhone2Activity;
import com.example.erpproject.activity.numbersafe.AmendPhoneActivity;
import com.example.erpproject.activity.numbersafe.FoundPasswordActivity;
import com.example.erpproject.activity.numbersafe.NewPhoneActivity;
import com.example.erpproject.activity.numbersafe.NumberActivity;
import com.example.erpproject.activity.setting.SettingActivity;
import com.example.erpserver.Accounts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * What a logged-in user does from the Mine tab: account and security (password, phone, WeChat),
 * the profile with its avatar and identity verification, and logging out.
 */
public class AccountSafetyTest extends AppTest {

    /** Mine → 账号与安全, with the account's details loaded. */
    private NumberActivity security() throws ClassNotFoundException {
        // answered(main) runs before the click so that whatever the tab asked for is handled
        // first; opened then waits until NumberActivity has been started.
        MainActivity main = main(4);
        answered(main);
        click(main, R.id.rl_zhanghaoanquan);
        NumberActivity number = opened(main);
        // Callers read NumberActivity's labels straight after this returns, so the screen's own
        // requests must be answered here.
        answered(number);
        return number;
    }

    @Test
    public void securityOverviewAndChangePassword() throws Exception {
        Accounts.Account account = loggedIn();
        NumberActivity number = security();
        // The phone row masks the fourth to seventh digits: 13912345678 reads 139****5678.
        // substring(7) needs a mobile of at least seven characters.
        assertEquals(account.mobile.substring(0, 3) + "****" + account.mobile.substring(7),
                text(number, R.id.tv_shoujihao));
        // With no unionid bound, the WeChat row reads 去绑定; bindAndUnbindWeChat checks the same
        // label changing to 已绑定 and back.
        assertEquals("去绑定", text(number, R.id.tv_bangding));

        click(number, R.id.ll_mima);
        AmendPasswordActivity amend = opened(number);
        type(amend, R.id.et_yuanmima, "wrong1");
        type(amend, R.id.et_xinmima, "newpw2");
        type(amend, R.id.et_xinmima2, "newpw2");
        click(amend, R.id.btn_sub);
        // The wrong old password is refused before anything changes. The new-password fields keep
        // their text, so only the old one is retyped next.
        toast("原密码错误");
        // abc123 is the password the logged-in account starts with, as the successful change that
        // follows shows.
        type(amend, R.id.et_yuanmima, "abc123");
        click(amend, R.id.btn_sub);
        toast("修改成功");
        assertTrue(amend.isFinishing());
        // The change is checked on the server's account object itself, not only through the toast.
        assertEquals("newpw2", account.password);

        // 忘记原密码 leads to the other reset screen.
        click(number, R.id.ll_mima);
        // NumberActivity stays open after AmendPasswordActivity finishes, so the same row can be
        // clicked again from it.
        amend = opened(number);
        click(amend, R.id.tv_wangjimima);
        FoundPasswordActivity found = opened(amend);
        type(found, R.id.edit_shoujihao, account.mobile);
        click(found, R.id.tv_yanzhengma);
        toast("验证码已发送");
        // Reset codes are logged under the purpose forget, and sms picks the latest one sent to
        // that phone.
        type(found, R.id.edit_yanzhengma, sms(server, account.mobile, "forget"));
        type(found, R.id.edit_mima1, "newpw3");
        type(found, R.id.edit_mima2, "newpw3");
        click(found, R.id.btn_sub);
        toast("密码重置成功");
        assertTrue(found.isFinishing());
        // newpw3 replaces newpw2 without the current password ever being typed on this route.
        assertEquals("newpw3", account.password);
    }

    @Test
    public void changePhoneWithTheOldOne() throws Exception {
        Accounts.Account account = loggedIn();
        String old = account.mobile;
        NumberActivity number = security();
        click(number, R.id.ll_shoujihao);
        AmendPhoneActivity amend = opened(number);
        assertEquals("当前绑定手机号：" + old, text(amend, R.id.tv_tel));
        click(amend, R.id.tv_yanzhengma);
        toast("验证码已发送");
        // Checking the old phone uses a code with the purpose safe; the new phone later gets a
        // bind code.
        String code = sms(server, old, "safe");
        // Types a code that cannot match: if the real code is 000000 it types 000001, otherwise
        // 000000.
        type(amend, R.id.et_yanzhengma, code.equals("000000") ? "000001" : "000000");
        click(amend, R.id.btn_sub);
        toast("验证码错误");
        type(amend, R.id.et_yanzhengma, code);
        click(amend, R.id.btn_sub);
        toast("验证成功");
        NewPhoneActivity newPhone = opened(amend);

        // newPhone() gives a number with no account, so binding it needs no confirmation, unlike
        // the takeover test below.
        String phone = newPhone();
        type(newPhone, R.id.et_shoujihao, phone);
        click(newPhone, R.id.tv_yanzhengma);
        toast("验证码已发送");
        type(newPhone, R.id.et_yanzhengma, sms(server, phone, "bind"));
        click(newPhone, R.id.btn_sub);
        toast("修改成功");
        // Saving the new phone closes both the new-phone screen and the old-phone check screen
        // behind it.
        assertTrue(newPhone.isFinishing());
        assertTrue(amend.isFinishing());
        assertEquals(phone, account.mobile);
    }

    @Test
    public void changePhoneWhenTheOldOneIsLostTakingOverANumber() throws Exception {
        Accounts.Account account = loggedIn();
        // A second account owns the number that the logged-in user will take over.
        Accounts.Account other = account();
        String taken = other.mobile;
        NumberActivity number = security();
        click(number, R.id.ll_shoujihao);
        AmendPhoneActivity amend = opened(number);
        click(amend, R.id.tv_shoujihaoyishi);
        AmendPhone2Activity lost = opened(amend);
        // The lost-phone screen shows the current number masked the same way, after a 提示： prefix.
        assertEquals("提示：" + account.mobile.substring(0, 3) + "****" + account.mobile.substring(7),
                text(lost, R.id.tv_tishi));
        // This submit needs no code and is accepted at once; the screen finishes as soon as
        // NewPhoneActivity opens.
        click(lost, R.id.btn_sub);
        toast("验证成功");
        NewPhoneActivity newPhone = opened(lost);
        assertTrue(lost.isFinishing());

        // The number has another account: the server says so, and binding asks to confirm first.
        type(newPhone, R.id.et_shoujihao, taken);
        click(newPhone, R.id.tv_yanzhengma);
        // Sending a code to a taken number still succeeds, but the toast warns that the other
        // account will lose it.
        toast("该手机号已绑定其他账号，继续绑定将解除原账号的绑定");
        type(newPhone, R.id.et_yanzhengma, sms(server, taken, "bind"));
        click(newPhone, R.id.btn_sub);
        // Submitting does not bind yet. dialog() returns the confirmation, and only its ok button
        // completes the bind.
        Dialog confirm = dialog();
        assertTrue(confirm.isShowing());
        assertEquals("继续绑定", ((TextView) in(confirm, R.id.dialog_center_ok)).getText().toString());
        click(in(confirm, R.id.dialog_center_ok));
        toast("修改成功");
        assertTrue(newPhone.isFinishing());
        assertEquals(taken, account.mobile);
        // The takeover leaves the other account with an empty mobile, so no two accounts share the
        // number.
        assertEquals("", other.mobile);
    }

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        Accounts.Account account = loggedIn();
        NumberActivity number = security();
        click(number, R.id.ll_weixin);
        // NumberActivity is the waiting screen here. wechatAnswers asserts it is singleTask and
        // hands it the code through onNewIntent. The unionid is made unique with the account id.
        wechatAnswers(server, number, "union-mine-" + account.id);
        toast("绑定成功");
        // The label is read only after answered(number), once the screen has handled what the
        // binding started.
        answered(number);
        assertEquals("已绑定", text(number, R.id.tv_bangding));
        assertEquals("union-mine-" + account.id, account.wxUnionid);

        click(number, R.id.ll_weixin);
        // A second click on the bound row asks to unbind instead of starting another WeChat login.
        Dialog confirm = dialog();
        assertEquals("确定要解除微信绑定吗", ((TextView) in(confirm, R.id.dialog_centent_title)).getText()
                .toString());
        click(in(confirm, R.id.dialog_center_ok));
        toast("解绑成功");
        answered(number);
        assertEquals("去绑定", text(number, R.id.tv_bangding));
        // Unbinding leaves an empty unionid, not null.
        assertEquals("", account.wxUnionid);
    }

    @Test
    public void editProfileWithAvatarAndVerifyIdentity() throws Exception {
        Accounts.Account account = loggedIn();
        // The photo is written before any screen opens, so the avatar and ID-card pickers have a
        // picture to offer.
        picture();
        MainActivity main = main(4);
        answered(main);
        click(main, R.id.mine_wanshanziliao);
        PersionInfoActivity info = opened(main);
        answered(info);
        // Before a name is set, the name row shows the account's mobile, the sex row shows 保密, and
        // verification shows 去认证.
        assertEquals(account.mobile, text(info, R.id.tv_vipxingming));
        assertEquals("保密", text(info, R.id.tv_vipxingbie));
        assertEquals("去认证", text(info, R.id.tv_qurenzheng));

        click(info, R.id.iv_header);
        // Tapping the avatar picks the written photo; uploaded waits and fails only on the
        // upload-failure toast.
        uploaded(info);
        type(info, R.id.et_name, "小王");
        click(info, R.id.tv_vipxingbie);
        Dialog picker = dialog();
        // find takes the first visible ListView in the picker. Clicking position 1 and then
        // confirming with tv_finish gives 男.
        find(picker.getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        click(in(picker, R.id.tv_finish));
        assertEquals("男", text(info, R.id.tv_vipxingbie));
        click(info, R.id.tv_chushengriqi);
        // Confirming the date picker without scrolling keeps its starting date. The assertion
        // shows this is today, formatted as yyyy-MM-dd.
        click(in(dialog(), R.id.tv_select));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(info, R.id.tv_chushengriqi));

        // Identity verification: both sides of the ID card, uploaded, then sent.
        click(info, R.id.rl_qurenzheng);
        VipAuthActivity auth = opened(info);
        // Submitting with no images is refused, and the first complaint is about the front side.
        click(auth, R.id.btn_sub);
        toast("请上传身份证正面");
        click(auth, R.id.iv_zheng);
        uploaded(auth);
        click(auth, R.id.iv_fan);
        uploaded(auth);
        click(auth, R.id.btn_sub);
        toast("提交成功");
        assertTrue(auth.isFinishing());
        // Both card images end up as URLs under the server's erp/image/ path.
        assertTrue(account.shenfenZheng.startsWith(server.baseUrl() + "erp/image/"));
        assertTrue(account.shenfenFan.startsWith(server.baseUrl() + "erp/image/"));

        // The profile is saved only on btn_submit. until keeps the main thread running until the
        // screen finishes.
        click(info, R.id.btn_submit);
        until("the profile saved", info::isFinishing);
        assertEquals("小王", account.userName);
        assertEquals("男", account.sex);
        assertEquals(today, account.birthday);
        assertTrue(account.headimg.startsWith(server.baseUrl() + "erp/image/"));
        // Stripping baseUrl from the avatar URL leaves the key the upload was stored under in
        // server.objects, so the file itself arrived.
        assertTrue(server.objects.containsKey(account.headimg.substring(server.baseUrl().length())));

        // A new PersionInfoActivity loads everything again from the server. Verification now reads
        // 已认证 and the name field holds the saved name.
        PersionInfoActivity again = launch(PersionInfoActivity.class, new Intent());
        answered(again);
        assertEquals("已认证", text(again, R.id.tv_qurenzheng));
        assertEquals("小王", text(again, R.id.et_name));
    }

    @Test
    public void logOutThenMineAsksToLogIn() throws Exception {
        loggedIn();
        MainActivity main = main(4);
        answered(main);
        click(main, R.id.iv_shezhi);
        SettingActivity setting = opened(main);
        click(setting, R.id.tv_tuichu);
        assertTrue(setting.isFinishing());
        // Logging out stores an empty access token and clears the login flag.
        assertEquals("", sp().getAccessToken());
        assertFalse(sp().getIsLogin());
        // With no login, the Mine tab of a new main screen opens LoginActivity, which
        // AccountTest.loginFromMine also relies on.
        assertTrue(opened(main(4)) instanceof LoginActivity);
    }

    /** A photo in the pictures folder, which the album offers. */
    private static void picture() throws Exception {
        // getExternalFilesDir gives the app's own pictures folder. mkdirs makes sure it exists
        // before the file is written; its result is not needed when the folder is already there.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A small 40×30 bitmap filled with a single opaque colour is enough for a picker to list
        // and an upload to send.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            // PNG is lossless, so the quality of 100 has no effect. try-with-resources closes the
            // stream, so the file is complete before any screen reads it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main thread until the chosen picture has gone up to the OSS stand-in. */
    private static void uploaded(Activity activity) {
        answered(activity);
        // If no toast has been shown, the latest text is null and this also passes. Only the
        // upload-failure toast fails the check.
        assertNotEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T in(Dialog dialog, int id) {
        // Searches the dialog's whole window for the id and returns null if it is absent. A wrong
        // T fails with ClassCastException where the result is assigned.
        return (T) dialog.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Depth-first, pre-order search for the first view of the type that is itself VISIBLE. A
     * hidden match is skipped but its children are still searched, and a hidden parent does not
     * hide a visible child. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
