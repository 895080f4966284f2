/*
 * Walks the login screens under Robolectric against the test's ErpServer: password, SMS-code and
 * WeChat login, registration of personal and business accounts, and password reset. Its static
 * helpers are also used by the other tests. sms reads codes from the server's SMS log, and sp
 * gives the app's stored preferences. opened and nothingOpened inspect the activities a screen has
 * started. wechatAnswers plays the WeChat SDK's reply into a waiting singleTask screen. Tests
 * check both the screens' toasts and labels and the server's account objects.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.BindPhoneActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.login.PasswordActivity;
import com.example.erpproject.activity.login.QiyezhuceActivity;
import com.example.erpproject.activity.login.RegisterActivity;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.wxapi.WXEntryActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.CommonApi;
import com.example.erpserver.ErpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Logging in (password, SMS code, WeChat), registering, resetting a password and binding a phone
 * after a WeChat login, through the login screens.
 */
public class AccountTest extends AppTest {
    /**
     * Counter behind the WeChat codes. It is static, so codes stay distinct across every
     * wechatAnswers call while the class is loaded, not only within one test.
     */
    private static int wxCodes;

    /** The code the stand-in SMS gateway sent last to the phone for the purpose. */
    static String sms(ErpServer server, String mobile, String type) {
        // Walks the log from its newest entry backwards, so a repeated request yields the code
        // sent last. Both the mobile and the purpose must match.
        for (int i = server.accounts.smsLog.size() - 1; i >= 0; i--) {
            Accounts.Sms sms = server.accounts.smsLog.get(i);
            if (sms.mobile.equals(mobile) && sms.type.equals(type)) {
                return sms.code;
            }
        }
        // Throwing AssertionError instead of returning null makes a missing code fail the test
        // right here.
        throw new AssertionError("no " + type + " code sent to " + mobile);
    }

    static SPUtils sp() {
        // Uses the same SPUtils instance the app uses, so tests read the token and login flag that
        // the screens stored.
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main thread until the screen has asked Android to open another, and opens it. The
     * login screen's request for permissions (answered by the system, not a screen) is passed over.
     */
    static <T extends Activity> T opened(Activity from) throws ClassNotFoundException {
        // peekNextStartedActivity looks without consuming, so the intent found is still there for
        // next(from). An intent with no component is the permission request, which is consumed
        // while the wait goes on.
        until("a new screen from " + from.getClass().getSimpleName(), () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        return next(from);
    }

    /** Nothing but the permission request has been opened from the screen. */
    static void nothingOpened(Activity from) {
        Intent intent;
        // Drains every started intent. Any intent with a component means a real screen was opened,
        // and the assertion message shows which one.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            assertNull(String.valueOf(intent), intent.getComponent());
        }
    }

    /**
     * Sets the checkbox directly, as the tests do for the agreement box cb_, without going through
     * a click.
     */
    static void tick(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /**
     * Does what WeChat does once the user allows the login: the SDK's WXEntryActivity gets the
     * answer (an authorisation code the stand-in server knows as the unionid) and hands it on; the
     * screen it names is already open (singleTask), so Android gives it the intent as a new one.
     */
    static void wechatAnswers(ErpServer server, Activity waiting, String unionid) {
        // The first call yields wx-code-1, the next wx-code-2, and so on.
        String code = "wx-code-" + (++wxCodes);
        // The server learns which unionid this code belongs to before the app exchanges it.
        server.module(CommonApi.class).wxAuthorize(code, unionid);
        WXEntryActivity entry = launch(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // onResp is called directly with a SendAuth.Resp that carries only the code.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // The entry screen must finish and forward to the waiting screen's class, with the code in
        // the code extra.
        Intent intent = shadowOf(entry).getNextStartedActivity();
        assertEquals(waiting.getClass().getName(), intent.getComponent().getClassName());
        assertEquals(code, intent.getStringExtra("code"));
        try {
            // The launch mode is read from the manifest because delivering the intent through
            // onNewIntent only matches Android for a singleTask screen that is already open. Any
            // lookup failure becomes an AssertionError.
            ActivityInfo info = waiting.getPackageManager().getActivityInfo(
                    new ComponentName(waiting, waiting.getClass()), 0);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // onNewIntent is protected, so it is called through reflection; Host.idle() follows before
        // the caller goes on.
        ReflectionHelpers.callInstanceMethod(waiting, "onNewIntent", ClassParameter.from(Intent.class, intent));
        Host.idle();
    }

    /** The Mine tab of a device with no login asks for the user's info, gets -9999 and opens the login. */
    private LoginActivity loginFromMine() throws ClassNotFoundException {
        MainActivity main = main(4);
        // With no login, opened skips the permission request and waits until the Mine tab starts
        // the login screen.
        LoginActivity login = opened(main);
        assertNotNull(login);
        // The tab may ask more than once; the other answers open the same (singleTask) screen.
        answered(main);
        Host.clearStarted(login);
        return login;
    }

    @Test
    public void passwordLoginFromTheMineTab() throws Exception {
        Accounts.Account account = account();
        LoginActivity login = loginFromMine();
        // Switches the login screen to account-and-password mode before any field is filled.
        click(login, R.id.sing_in_account_number_ll);
        click(login, R.id.btn_login);
        // The checks run in order (agreement, then phone, then password), and each submit stops at
        // the first one that fails.
        toast("请先阅读并同意《用户协议》");
        tick(login, R.id.cb_);
        click(login, R.id.btn_login);
        toast("手机号不能为空");
        type(login, R.id.sing_in_phont_edit, account.mobile);
        click(login, R.id.btn_login);
        toast("密码不能为空");
        type(login, R.id.sing_in_password_edit, "wrong1");
        click(login, R.id.btn_login);
        toast("账号或密码错误");
        // A wrong password stores no login.
        assertFalse(sp().getIsLogin());

        type(login, R.id.sing_in_password_edit, "abc123");
        click(login, R.id.btn_login);
        toast("登录成功");
        // Success opens MainActivity and finishes the login screen.
        assertTrue(opened(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(sp().getIsLogin());
        // The stored token maps back to the very same account object on the server.
        assertSame(account, server.accounts.byToken(sp().getAccessToken()));
    }

    @Test
    public void smsCodeLoginWithItsCountdown() throws Exception {
        Accounts.Account account = account();
        LoginActivity login = loginFromMine();
        click(login, R.id.sing_in_yzm_edit);
        toast("手机号不能为空");
        // A phone with no account: the server refuses and the button is at once usable again.
        type(login, R.id.sing_in_phont_edit, newPhone());
        click(login, R.id.sing_in_yzm_edit);
        toast("该手机号未注册");
        // The label stays 获取验证码 because no countdown started.
        assertEquals("获取验证码", text(login, R.id.sing_in_yzm_edit));

        type(login, R.id.sing_in_phont_edit, account.mobile);
        click(login, R.id.sing_in_yzm_edit);
        toast("验证码已发送");
        // A sent code starts a countdown that shows 59s at once and disables the button. Advancing
        // the clock by 60000 ms runs it out and re-enables the button.
        assertEquals("重新获取(59s)", text(login, R.id.sing_in_yzm_edit));
        assertFalse(login.findViewById(R.id.sing_in_yzm_edit).isEnabled());
        Host.advance(60000);
        assertEquals("获取验证码", text(login, R.id.sing_in_yzm_edit));
        assertTrue(login.findViewById(R.id.sing_in_yzm_edit).isEnabled());

        tick(login, R.id.cb_);
        click(login, R.id.btn_login);
        toast("验证码不能为空");
        // Login codes are logged under the purpose login.
        String code = sms(server, account.mobile, "login");
        // Same mismatch rule: 000000, unless the real code is 000000, in which case 000001.
        type(login, R.id.sing_in_msg_code_edit, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.btn_login);
        toast("验证码错误");
        type(login, R.id.sing_in_msg_code_edit, code);
        click(login, R.id.btn_login);
        toast("登录成功");
        assertTrue(opened(login) instanceof MainActivity);
        assertSame(account, server.accounts.byToken(sp().getAccessToken()));

        // The code has been used: a second login with it is refused.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        tick(again, R.id.cb_);
        type(again, R.id.sing_in_phont_edit, account.mobile);
        type(again, R.id.sing_in_msg_code_edit, code);
        click(again, R.id.btn_login);
        toast("验证码错误");
        // Only the permission request may have been started; no MainActivity opens.
        nothingOpened(again);
    }

    @Test
    public void wechatLoginOfABoundAccount() throws Exception {
        Accounts.Account account = account();
        // Gives the account a unionid so that a WeChat login finds it.
        account.wxUnionid = "union-bound-" + account.id;
        LoginActivity login = loginFromMine();
        click(login, R.id.sing_in_wx);
        toast("请先阅读并同意《用户协议》");
        tick(login, R.id.cb_);
        // No WeChat app here: the request goes nowhere and the screen stays as it is.
        click(login, R.id.sing_in_wx);
        nothingOpened(login);

        // wechatAnswers replays the reply that the missing WeChat app never sent. The login screen
        // receives the code and logs the bound account in.
        wechatAnswers(server, login, account.wxUnionid);
        assertTrue(opened(login) instanceof MainActivity);
        assertTrue(sp().getIsLogin());
        assertSame(account, server.accounts.byToken(sp().getAccessToken()));
    }

    @Test
    public void wechatLoginWithoutAPhoneGoesOnToBindOne() throws Exception {
        Accounts.Account taken = account();
        // A unionid that no account has yet, made unique with another account's id.
        String unionid = "union-new-" + taken.id;
        LoginActivity login = loginFromMine();
        tick(login, R.id.cb_);
        click(login, R.id.sing_in_wx);
        wechatAnswers(server, login, unionid);
        BindPhoneActivity bind = opened(login);
        // The WeChat login already created an account and stored its token, yet the login flag
        // stays off until a phone is bound.
        Accounts.Account wx = server.accounts.byToken(sp().getAccessToken());
        assertEquals(unionid, wx.wxUnionid);
        assertFalse(sp().getIsLogin());

        click(bind, R.id.btn_sub);
        toast("手机号不能为空");
        type(bind, R.id.edit_shoujihao, taken.mobile);
        click(bind, R.id.btn_sub);
        toast("验证码不能为空");
        // A phone that has an account is not bound to the WeChat one.
        click(bind, R.id.text_yanzhengma);
        answered(bind);
        type(bind, R.id.edit_yanzhengma, sms(server, taken.mobile, "bind"));
        click(bind, R.id.btn_sub);
        answered(bind);
        // A phone that belongs to another account leaves this screen open and the WeChat account
        // without a mobile.
        assertFalse(bind.isFinishing());
        assertEquals("", wx.mobile);

        String phone = newPhone();
        type(bind, R.id.edit_shoujihao, phone);
        click(bind, R.id.text_yanzhengma);
        toast("验证码已发送");
        // A wrong code binds nothing.
        String code = sms(server, phone, "bind");
        // Wrong code: 111111 if the real one is 000000, otherwise 000000.
        type(bind, R.id.edit_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.btn_sub);
        answered(bind);
        assertFalse(bind.isFinishing());
        assertEquals("", wx.mobile);
        type(bind, R.id.edit_yanzhengma, code);
        click(bind, R.id.btn_sub);
        // Binding opens MainActivity and finishes both this screen and the login screen behind it.
        assertTrue(opened(bind) instanceof MainActivity);
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(sp().getIsLogin());
        assertSame(wx, server.accounts.byToken(sp().getAccessToken()));
        assertEquals(phone, wx.mobile);
    }

    @Test
    public void registerPersonalAndBusinessAccounts() throws Exception {
        LoginActivity login = loginFromMine();
        click(login, R.id.tv_register);
        RegisterActivity chooser = opened(login);
        click(chooser, R.id.tv_gerenzhuce);
        // The chooser starts the form and finishes itself, so next takes the form directly. The
        // same QiyezhuceActivity serves both account kinds.
        QiyezhuceActivity form = next(chooser);
        assertTrue(chooser.isFinishing());
        click(form, R.id.text_yanzhengma);
        toast("手机号不能为空");
        String phone = newPhone();
        type(form, R.id.edit_shoujihao, phone);
        click(form, R.id.text_yanzhengma);
        toast("验证码已发送");
        type(form, R.id.edit_yanzhengma, sms(server, phone, "register"));
        type(form, R.id.edit_mima, "pass11");
        type(form, R.id.edit_mima2, "pass11");
        type(form, R.id.edit_lianxiren, "张三");
        type(form, R.id.edit_youxiang, "zs@example.com");
        click(form, R.id.btn_sub);
        // The agreement box is checked only at submit, after every other field has been filled.
        toast("请先阅读并同意《用户协议》");
        tick(form, R.id.cb_);
        click(form, R.id.btn_sub);
        toast("注册成功");
        assertTrue(form.isFinishing());
        Accounts.Account personal = server.accounts.byMobile(phone);
        assertEquals("pass11", personal.password);
        assertEquals("张三", personal.realName);
        // isBusiness is 0 for a personal account; the business account below gets 1.
        assertEquals(0, personal.isBusiness);

        // A business account; first with the phone just registered, which the server refuses.
        click(login, R.id.tv_register);
        chooser = opened(login);
        click(chooser, R.id.tv_qiyezhuce);
        form = next(chooser);
        assertEquals("企业注册", text(form, R.id.actionbar_tv_title));
        type(form, R.id.edit_shoujihao, phone);
        click(form, R.id.text_yanzhengma);
        // An already-registered phone is refused when asking for a code, and again at submit.
        toast("该手机号已注册");
        tick(form, R.id.cb_);
        type(form, R.id.edit_mima, "pass22");
        type(form, R.id.edit_mima2, "pass22");
        type(form, R.id.edit_qiyemingcheng, "某某制造有限公司");
        click(form, R.id.btn_sub);
        toast("该手机号已注册");
        assertFalse(form.isFinishing());
        // The refused business registration leaves the personal account's password unchanged.
        assertEquals("pass11", personal.password);

        String phone2 = newPhone();
        type(form, R.id.edit_shoujihao, phone2);
        click(form, R.id.text_yanzhengma);
        toast("验证码已发送");
        type(form, R.id.edit_yanzhengma, sms(server, phone2, "register"));
        click(form, R.id.btn_sub);
        toast("注册成功");
        Accounts.Account business = server.accounts.byMobile(phone2);
        assertEquals(1, business.isBusiness);
        assertEquals("某某制造有限公司", business.businessName);
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        Accounts.Account account = account();
        LoginActivity login = loginFromMine();
        click(login, R.id.tv_forgetpassword);
        PasswordActivity reset = opened(login);
        click(reset, R.id.text_yanzhengma);
        toast("手机号不能为空");
        type(reset, R.id.edit_shoujihao, account.mobile);
        click(reset, R.id.text_yanzhengma);
        toast("验证码已发送");
        // Reset codes use the purpose forget, as on the security screen's reset route.
        type(reset, R.id.edit_yanzhengma, sms(server, account.mobile, "forget"));
        type(reset, R.id.edit_mima1, "newpw1");
        type(reset, R.id.edit_mima2, "newpw1");
        click(reset, R.id.btn_sub);
        toast("密码重置成功");
        assertTrue(reset.isFinishing());
        assertEquals("newpw1", account.password);
    }
}
