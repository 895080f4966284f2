/*
 * Robolectric tests of the Mine tab and the screens it leads to (settings, help, feedback,
 * sharing), run against the test server. open() clears earlier started activities, taps, takes the
 * screen that tap started and waits for that screen's answer. It returns null when the tap starts
 * nothing, which the tests use for rows that only show a toast. Account fields changed after login
 * appear on a freshly launched Mine tab, so each mine() call starts a new MainActivity. Mine-tab
 * views are looked up inside HomeMineFragment, because other tabs reuse some of its ids.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.CaigouListActivity;
import com.example.erpproject.activity.mine.AddressListActivity;
import com.example.erpproject.activity.mine.FenxiangActivity;
import com.example.erpproject.activity.mine.FilesListActivity;
import com.example.erpproject.activity.mine.MoneyBagActivity;
import com.example.erpproject.activity.mine.MyNeedsActivity;
import com.example.erpproject.activity.mine.MygongyingListActivity;
import com.example.erpproject.activity.mine.PersionInfoActivity;
import com.example.erpproject.activity.mine.ShopCarListActivity;
import com.example.erpproject.activity.mine.ShoucangListActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.mine.XunjiadanListActivity;
import com.example.erpproject.activity.mine.YouhuiquanListActivity;
import com.example.erpproject.activity.numbersafe.NumberActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.RemainMoneyActivity;
import com.example.erpproject.activity.setting.HelpListActivity;
import com.example.erpproject.activity.setting.SettingActivity;
import com.example.erpproject.activity.setting.YijianActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.fragment.HomeMineFragment;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.TitleBar;
import com.example.erpserver.Accounts;
import com.example.erpserver.MemberApi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The personal centre, settings, help, feedback and sharing. */
public class MineTest extends AppTest {
    /** An article's page on the server; the web screen loads the site's pages from the server the setting names. */
    private static final String ARTICLE = "index.php/wap/Articlecenter/article_detail?type=2&article_id=";

    /** The page at the URL, as the server answers it. */
    private static String page(String url) throws Exception {
        // The WebView under Robolectric only records the URL it was asked to load, so the page is
        // fetched here over HTTP and decoded as UTF-8 to check its content.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the view and returns the screen it opened, started as Android would, with its first answer shown. */
    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        // The id is looked up from the whole activity; for Mine-tab views the overload taking a
        // view is used with mine(main, id).
        return open(from, from.findViewById(id));
    }

    private static <T extends Activity> T open(Activity from, View view) throws Exception {
        // Clearing first means next() sees only the screen this tap starts, not one left from an
        // earlier tap.
        Host.clearStarted(from);
        click(view);
        T screen = next(from);
        // A tap that starts nothing, such as the rows that only show a toast, gives null, so there
        // is no screen to wait on.
        if (screen != null) {
            answered(screen);
        }
        return screen;
    }

    private MainActivity mine() {
        // Tab 4 is Mine; every call launches a new MainActivity, so account changes made since the
        // last call are shown.
        MainActivity main = main(4);
        answered(main);
        return main;
    }

    /** Mine tab → the row: the screen it opened. */
    private <T extends Activity> T fromMine(int row) throws Exception {
        MainActivity main = mine();
        // Takes the row from the Mine fragment, since a lookup on the whole activity could hit a
        // reused id on another tab.
        return open(main, mine(main, row));
    }

    /** A view of the Mine tab (other tabs reuse some of its ids). */
    private static View mine(MainActivity main, int id) {
        // Returns the view from the first HomeMineFragment found, or null when that fragment is
        // not attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static String mineText(MainActivity main, int id) {
        return ((TextView) mine(main, id)).getText().toString();
    }

    private static void albumPicture(Activity activity, String name) throws Exception {
        // Puts an 8×8 PNG in the app's external pictures directory for the photo picker to offer.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String clipboard(Context context) {
        // Reads the text of the primary clip's first item; this expects something to have been
        // copied already.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void personalCentreShowsTheAccountAndEachRowOpensItsScreen() throws Exception {
        // Fields set after login still reach the screen because the Mine tab is launched only
        // afterwards.
        Accounts.Account a = loggedIn();
        a.userName = "小张";
        a.realName = "张三";
        a.balance = new BigDecimal("12.50");
        MainActivity main = mine();
        assertEquals("小张", mineText(main, R.id.mine_name_tv));
        // tv_phone shows the membership kind: 个人会员 for a personal account, 企业会员 and 企业VIP会员 for
        // business accounts in the next test.
        assertEquals("个人会员", mineText(main, R.id.tv_phone));
        assertEquals("张三", mineText(main, R.id.mine_relname_tv));
        // The balance 12.50 is shown with both decimals.
        assertEquals("12.50", mineText(main, R.id.tv_1));
        assertEquals("0", mineText(main, R.id.tv2));

        // Each row pairs a Mine-tab id with the screen its tap must start; rl_vip and
        // rl_shenfenbiangeng both lead to VipCZActivity.
        Object[][] rows = {{R.id.iv_shezhi, SettingActivity.class}, {R.id.tv_rl_yue, RemainMoneyActivity.class},
                {R.id.rl_youhuiquan, YouhuiquanListActivity.class}, {R.id.mine_wanshanziliao, PersionInfoActivity.class},
                {R.id.rl_order, OrderListActivity.class}, {R.id.rl_qianbao, MoneyBagActivity.class},
                {R.id.rl_shopcailist, ShopCarListActivity.class}, {R.id.rl_shoucang, ShoucangListActivity.class},
                {R.id.rl_baojiadan, XunjiadanListActivity.class}, {R.id.rl_aboutus, MyNeedsActivity.class},
                {R.id.rl_wenjianjia, FilesListActivity.class}, {R.id.rl_wodegongyingshang, MygongyingListActivity.class},
                {R.id.rl_wodecaigoushang, CaigouListActivity.class}, {R.id.rl_shouhuodizhi, AddressListActivity.class},
                {R.id.rl_zhanghaoanquan, NumberActivity.class}, {R.id.rl_vip, VipCZActivity.class},
                {R.id.rl_shenfenbiangeng, VipCZActivity.class}, {R.id.rl_fenxiang, FenxiangActivity.class}};
        for (Object[] row : rows) {
            // Every row is opened from the same Mine tab, so open() clearing started activities
            // keeps each check to its own tap.
            Activity screen = open(main, mine(main, (Integer) row[0]));
            assertEquals(row[1], screen.getClass());
            assertFalse(screen.isFinishing());
        }

        // A personal account has no shop and is told to open a business account to become a supplier.
        assertNull(open(main, mine(main, R.id.mine_name_tv)));
        assertNull(open(main, mine(main, R.id.rl_gongyingshangruzhu)));
        toast("请开通企业账户");
    }

    @Test
    public void businessAccountsShowTheirCompanyAndReachTheirShop() throws Exception {
        Accounts.Account a = loggedIn();
        a.isBusiness = 1;
        a.businessName = "东方采购有限公司";
        a.shopId = "1";
        MainActivity main = mine();
        assertEquals("企业会员", mineText(main, R.id.tv_phone));
        assertEquals("东方采购有限公司", mineText(main, R.id.mine_relname_tv));
        Host.clearStarted(main);
        // Tapping the company name starts the shop screen for the account's shop id; the intent is
        // checked without running that screen.
        click(mine(main, R.id.mine_relname_tv));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shop_id"));
        // A business account that is not VIP reaches VipCZActivity with IsBusiness "1" and type
        // "vip".
        VipCZActivity vip = open(main, mine(main, R.id.rl_gongyingshangruzhu));
        assertEquals("1", vip.getIntent().getStringExtra("IsBusiness"));
        assertEquals("vip", vip.getIntent().getStringExtra("type"));

        // Once the account is VIP, a new Mine tab hides rl_vip, and rl_gongyingshangruzhu only
        // shows 已开通.
        a.isVip = 1;
        main = mine();
        assertEquals("企业VIP会员", mineText(main, R.id.tv_phone));
        assertEquals(View.GONE, mine(main, R.id.rl_vip).getVisibility());
        assertNull(open(main, mine(main, R.id.rl_gongyingshangruzhu)));
        toast("已开通");
    }

    @Test
    public void settingsOpenTheirPagesAndClearingTheCacheAsksFirst() throws Exception {
        loggedIn();
        // A 3 MiB file (3 × 1024 × 1024 = 3,145,728 bytes) in the cache makes the cache size show
        // in MB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity settings = fromMine(R.id.iv_shezhi);
        assertTrue(text(settings, R.id.tv_huancun).endsWith("MB"));

        assertEquals(HelpListActivity.class, open(settings, R.id.rl_bangzhu).getClass());
        assertEquals(YijianActivity.class, open(settings, R.id.rl_yijianfankui).getClass());
        MyWebviewActivity web = open(settings, R.id.rl_guanyuwomen);
        String about = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The about page is article 2 and the privacy page below is article 14, both loaded from
        // the server's base URL.
        assertEquals(server.baseUrl() + ARTICLE + "2", about);
        assertTrue(page(about).contains("<title>关于我们</title>"));
        web = open(settings, R.id.rl_yinsixieyi);
        assertEquals(server.baseUrl() + ARTICLE + "14", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        click(settings, R.id.rl_kefu);
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The support row opens the dialer with the service number rather than calling it.
        assertEquals("tel:13800000000", dial.getDataString());

        click(settings, R.id.tv_huancun);
        assertEquals("是否清除缓存", ((TextView) dialog().findViewById(R.id.dialog_centent_title)).getText().toString());
        // Cancelling the 是否清除缓存 dialog leaves the cache file in place; confirming deletes it, and
        // the size no longer ends in MB.
        click(dialog().findViewById(R.id.dialog_center_cancel));
        assertTrue(junk.exists());
        click(settings, R.id.tv_huancun);
        click(dialog().findViewById(R.id.dialog_center_ok));
        assertFalse(dialog().isShowing());
        assertFalse(junk.exists());
        assertFalse(text(settings, R.id.tv_huancun).endsWith("MB"));
    }

    @Test
    public void afterLoggingOutTheNextCallSendsToLogin() throws Exception {
        loggedIn();
        SettingActivity settings = fromMine(R.id.iv_shezhi);
        // Logging out closes settings and empties the stored access token.
        click(settings, R.id.tv_tuichu);
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtils.getInstance(settings).getAccessToken());

        // A new MainActivity with no token; the first call made from the Mine tab's tap leads to
        // LoginActivity.
        MainActivity main = launch(MainActivity.class, new Intent());
        answered(main);
        Host.clearStarted(main);
        click(main, R.id.main_individual_re);
        answered(main);
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    @Test
    public void helpEntriesOpenTheirPageInTheWebScreen() throws Exception {
        loggedIn();
        HelpListActivity help = open(fromMine(R.id.iv_shezhi), R.id.rl_bangzhu);
        List<String> texts = Host.texts(help);
        assertTrue(texts.containsAll(List.of("如何发布采购需求", "如何申请提现", "忘记密码怎么办")));

        RecyclerView list = help.findViewById(R.id.rv_list);
        Host.clearStarted(help);
        // Row 1 is 如何申请提现, which opens article 22 in the web screen.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_click));
        MyWebviewActivity web = next(help);
        WebView view = web.findViewById(R.id.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals(server.baseUrl() + ARTICLE + "22", url);

        // The page is there, and its title becomes the screen's once the web view reports it.
        assertTrue(page(url).contains("<title>如何申请提现</title>"));
        // The title is reported through the chrome client by hand, since the shadow WebView never
        // loads the page and so never reports a title itself.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "如何申请提现");
        assertEquals("如何申请提现", ((TitleBar) web.findViewById(R.id.title)).getTitleView().getText().toString());
    }

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        Accounts.Account a = loggedIn();
        YijianActivity feedback = open(fromMine(R.id.iv_shezhi), R.id.rl_yijianfankui);
        // The text has 8 characters, so the counter reads 8/200.
        type(feedback, R.id.et_jianyi, "订单页面加载很慢");
        assertEquals("8/200", text(feedback, R.id.tv_number));
        type(feedback, R.id.et_dianhua, "13800000002");
        albumPicture(feedback, "slow.png");
        RecyclerView photos = feedback.findViewById(R.id.recy_img1);
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        // Waits for the upload to finish before submitting, so the feedback carries the picture's
        // URL.
        until("the uploaded picture", () -> photos.getAdapter().getItemCount() == 2);

        ShadowToast.reset();
        click(feedback, R.id.btn_sub);
        answered(feedback);
        toast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The server keeps this account's feedback as a list; one submit gives one entry with the
        // text, phone and image URL.
        List<Map<String, Object>> sent = server.module(MemberApi.class).feedback(a);
        assertEquals(1, sent.size());
        assertEquals("订单页面加载很慢", sent.get(0).get("text"));
        assertEquals("13800000002", sent.get(0).get("tel"));
        String img = sent.get(0).get("imgs").toString();
        assertTrue(img.startsWith(server.baseUrl()));
        // The image URL, with the server's base removed, is a key in server.objects, so the
        // picture itself was stored.
        assertTrue(server.objects.containsKey(img.substring(server.baseUrl().length())));
    }

    @Test
    public void shareOffersTheSiteCodeAndLinkAndTheShareServiceSharesNothing() throws Exception {
        loggedIn();
        FenxiangActivity share = fromMine(R.id.rl_fenxiang);

        click(share, R.id.tv_fizhulianjie);
        toast("已经复制到粘贴");
        // The copied link is the server's base URL.
        assertEquals(server.baseUrl(), clipboard(share));

        // ShareAction.shared is a static list that survives between tests, so counting from its
        // size before these taps ignores earlier shares.
        int before = ShareAction.shared.size();
        click(share, R.id.iv_weixin);
        // The share is still recorded, alongside the toast saying no share service is installed.
        toast("分享失败未安装分享服务");
        click(share, R.id.iv_qq);
        assertEquals(before + 2, ShareAction.shared.size());
        ShareAction weixin = ShareAction.shared.get(before);
        assertEquals(SHARE_MEDIA.WEIXIN, weixin.getPlatform());
        assertEquals("企业采购商城", ((UMWeb) weixin.getMedia()).getTitle());
        assertEquals(server.baseUrl(), ((UMWeb) weixin.getMedia()).getUrl());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.shared.get(before + 1).getPlatform());

        // Saving the code asks for storage first, then queues the download.
        click(share, R.id.tv_baocuntupian);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(share).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(share, R.id.tv_baocuntupian);
        toast("保存成功");
        DownloadManager downloads = (DownloadManager) share.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The queued download is the site's QR code image on the server.
        assertEquals(server.baseUrl() + "img/site_qrcode.png", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The back button finishes the share screen.
        click(share, R.id.iv_back);
        assertTrue(share.isFinishing());
    }

    @Test
    public void aProfileThatArrivesAfterTheAppClosedIsDropped() throws Exception {
        loggedIn();
        // The server holds its replies until the user has left the app from the Mine tab.
        synchronized (server.accounts) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            click(controller.get(), R.id.main_individual_re);
            controller.pause().stop().destroy();
        }
        // The test has no assertions: it passes as long as the late reply arriving after
        // destruction raises nothing.
        letRepliesArrive();
    }
}
