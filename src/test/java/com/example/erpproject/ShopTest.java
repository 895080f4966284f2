/*
 * Exercises the shop screens against the server's shop data: the supplier tab, a shop's home and
 * profile pages, sharing, following, samples, inquiry sheets, and the mine tab's supplier and
 * purchaser lists. Expected values come from fixed shop data or from reading the server back
 * through call, so each screen action is checked where the server keeps its result. Any change a
 * test makes to shared shop data, such as the cleared location, is undone before that test ends.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.bigpic.LookBigPicActivity;
import com.example.erpproject.activity.file.FileDisplayActivity;
import com.example.erpproject.activity.main.CaigouListActivity;
import com.example.erpproject.activity.main.ChanpinyangbenActivity;
import com.example.erpproject.activity.main.JiesuanxinxiActivity;
import com.example.erpproject.activity.main.XunjiadanSubActivity;
import com.example.erpproject.activity.mine.MygongyingListActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.activity.shop.ShopDetailBActivity;
import com.example.erpproject.fragment.HomeMineFragment;
import com.example.erpserver.Accounts;
import com.example.erpserver.DianpuApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

/** Shops: the supplier tab, a shop's pages, following, samples and inquiry sheets, my suppliers and buyers. */
public class ShopTest extends GoodsShopBase {

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ShopDetailBActivity profile(String shopId) {
        // Opens the profile directly by intent, with shop_id as a string, and waits for its data
        // before returning.
        ShopDetailBActivity profile = launch(ShopDetailBActivity.class, new Intent().putExtra("shop_id", shopId));
        answered(profile);
        return profile;
    }

    private static LatLng camera(ShopDetailBActivity profile) {
        // Reads the centre of the map camera after the profile has loaded.
        return ((MapView) profile.findViewById(R.id.map)).getMap().getCameraPosition().target;
    }

    /** The shop ids the user follows, as the server holds them. */
    private String followed(Accounts.Account a) throws Exception {
        // Follows are read through the collection-list call, with empty group and search filters.
        JsonArray rows = call(a, "System.Dianpu.shopCollectionList", "fenzu_name", "", "search_text", "").getAsJsonArray("data");
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            ids.append(rows.get(i).getAsJsonObject().get("shop_id").getAsString()).append(' ');
        }
        // Ids are joined by spaces and trimmed, so a single follow reads as just its id, e.g. "1".
        return ids.toString().trim();
    }

    @Test
    public void theSupplierTabListsTheShopsAndOpensOne() throws Exception {
        Accounts.Account a = loggedIn();
        // The server's supplier list (type 2) gives the expected row count.
        JsonArray held = call(a, "System.Dianpu.dianpulist", "type", "2").getAsJsonObject("data").getAsJsonArray("shop_list");
        MainActivity main = main(3);
        RecyclerView list = suppliers(main);
        assertEquals(held.size(), list.getAdapter().getItemCount());
        String[] names = {"华工精密机械", "杭州智联电子", "苏州恒力五金"};
        for (int i = 0; i < names.length; i++) {
            // The tab keeps the server's order: shops 1, 2 and 3 give the three names, as the
            // later id checks show.
            assertEquals(names[i], rowText(row(list, i), R.id.iv_name));
        }
        assertEquals("浙江省杭州市西湖区文三路99号", rowText(row(list, 1), R.id.tv_address));

        // Opening row 1 passes shop 2's id as a string extra.
        click(row(list, 1).findViewById(R.id.ll_ordergoogs));
        ShopDetailActivity shop = next(main);
        answered(shop);
        assertEquals("2", shop.getIntent().getStringExtra("shop_id"));
        assertEquals("杭州智联电子", text(shop, R.id.iv_name));
    }

    @Test
    public void aShopsHomePageShowsItsGoods() throws Exception {
        Accounts.Account a = loggedIn();
        // shopFromLauncher(0) opens the first supplier, shop 1.
        ShopDetailActivity shop = shopFromLauncher(0);
        assertEquals("华工精密机械", text(shop, R.id.iv_name));
        assertEquals("广东省广州市天河区科技路8号", text(shop, R.id.tv_address));
        String[] names = {"深沟球轴承 6205", "直齿圆柱齿轮 模数2", "非标定制轴承"};
        String[] prices = {"￥12.50", "￥36.00", "面议"};
        for (int i = 0; i < names.length; i++) {
            View goods = row(shop, R.id.nrv_list, i);
            assertEquals(names[i], rowText(goods, R.id.tv_name));
            // tv_type carries the price, and goods with no price show 面议.
            assertEquals(prices[i], rowText(goods, R.id.tv_type));
        }
        // The heart on a goods row collects it.
        click(row(shop, R.id.nrv_list, 1).findViewById(R.id.iv_shoucang));
        answered(shop);
        JsonArray favs = call(a, "System.Member.collection", "goods_name", "").getAsJsonArray("data");
        // The collected row 1 is goods id 2, first among the user's favourites.
        assertEquals("2", favs.get(0).getAsJsonObject().get("goods_id").getAsString());

        click(shop, R.id.tv_dianpuxiangqing);
        ShopDetailBActivity profile = next(shop);
        answered(profile);
        assertEquals("华工精密机械", text(profile, R.id.iv_name));
    }

    @Test
    public void theShopProfileShowsContactsAndQualifications() throws Exception {
        loggedIn();
        ShopDetailBActivity profile = profile("1");
        assertEquals("020-88886666", text(profile, R.id.tv_dianhua));
        assertEquals("广东省广州市天河区科技路8号", text(profile, R.id.tv_address));
        click(profile, R.id.tv_lianxishangjia);
        // Contacting the shop dials through a tel: URI built from its phone.
        assertEquals("tel:020-88886666", shadowOf(profile).getNextStartedActivity().getDataString());

        click(profile, R.id.tv_qiyezizhi);
        LookBigPicActivity pictures = next(profile);
        // Shop 1 has two qualification pictures, so the viewer starts at 1/2, and one licence
        // picture, so 1/1.
        assertEquals("1/2", text(pictures, R.id.tv_image_count));
        click(profile, R.id.tv_zhengzhaoxinxi);
        pictures = next(profile);
        assertEquals("1/1", text(pictures, R.id.tv_image_count));

        // The map is centred on where the shop is; one with no location keeps the map's first camera.
        assertEquals(23.1291, camera(profile).latitude, 1e-5);
        assertEquals(113.3356, camera(profile).longitude, 1e-5);
        // Shop 3's location is cleared only while its profile opens; the finally puts it back, so
        // later tests see the shared server as it was.
        DianpuApi.Shop unplaced = server.module(DianpuApi.class).shop(3);
        String location = unplaced.location;
        unplaced.location = null;
        ShopDetailBActivity none;
        try {
            none = profile("3");
        } finally {
            unplaced.location = location;
        }
        // AMap's first camera, over Beijing.
        assertEquals(39.91669, camera(none).latitude, 1e-5);
        assertEquals(116.397163, camera(none).longitude, 1e-5);

        // 苏州恒力五金 has no qualifications; 杭州智联电子 has no phone.
        click(none, R.id.tv_qiyezizhi);
        toast("没有企业资质");
        click(none, R.id.tv_zhengzhaoxinxi);
        // With no licence pictures, tapping starts nothing.
        assertNull(shadowOf(none).getNextStartedActivity());
        ShopDetailBActivity noPhone = profile("2");
        click(noPhone, R.id.tv_lianxishangjia);
        toast("没有商家联系方式");
        assertNull(shadowOf(noPhone).getNextStartedActivity());
    }

    @Test
    public void shareAShop() throws Exception {
        loggedIn();
        ShopDetailBActivity profile = profile("1");
        click(profile, R.id.tv_erweima);
        click(dialog().findViewById(R.id.ll_qq));
        // Choosing QQ shows a popup whose button asks the user to paste in QQ.
        assertEquals("去QQ粘贴给好友", rowText(popup(), R.id.btn_sub));
        click(popup().findViewById(R.id.btn_sub));
        // ShareAction.shared records each share made, and the last entry is this one, aimed at QQ.
        ShareAction share = ShareAction.shared.get(ShareAction.shared.size() - 1);
        assertEquals(SHARE_MEDIA.QQ, share.getPlatform());
        // The share then shows a failure toast, as no sharing service is installed in the test.
        toast("分享失败未安装分享服务");
    }

    @Test
    public void followAndUnfollowAShop() throws Exception {
        Accounts.Account a = loggedIn();
        ShopDetailActivity shop = launch(ShopDetailActivity.class, new Intent().putExtra("shop_id", "1"));
        answered(shop);
        assertEquals("收藏", text(shop, R.id.tv_shoucang));
        click(shop, R.id.tv_shoucang);
        // Following is not immediate, so the label is polled until it flips to 取消收藏.
        until("followed", () -> text(shop, R.id.tv_shoucang).equals("取消收藏"));
        // Shop 1 is then the only follow the server holds.
        assertEquals("1", followed(a));

        // The profile page shows the same and unfollows.
        ShopDetailBActivity profile = profile("1");
        // The profile shows the same follow state under its own label, tv_guanzhu.
        assertEquals("取消收藏", text(profile, R.id.tv_guanzhu));
        click(profile, R.id.tv_guanzhu);
        until("unfollowed", () -> text(profile, R.id.tv_guanzhu).equals("关注"));
        assertEquals("", followed(a));
    }

    @Test
    public void productSamplesOpenOrAreBought() throws Exception {
        loggedIn();
        ShopDetailActivity shop = launch(ShopDetailActivity.class, new Intent().putExtra("shop_id", "1"));
        answered(shop);
        click(shop, R.id.tv_chanpinyangben);
        ChanpinyangbenActivity samples = next(shop);
        answered(samples);
        // The sample page hides tv_submit, which the inquiry-sheet page shows.
        assertEquals(View.GONE, samples.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("华工产品样本.pdf", rowText(row(samples, R.id.rv_list, 0), R.id.tv_filename));

        click(row(samples, R.id.rv_list, 0).findViewById(R.id.tv_type));
        FileDisplayActivity file = next(samples);
        // A free sample opens in the file viewer under its path, and the open button appears once
        // the file is ready.
        assertEquals("/yangben1.pdf", text(file, R.id.tv_name));
        until("the file", () -> file.findViewById(R.id.btn_open).getVisibility() == View.VISIBLE);

        click(row(samples, R.id.rv_list, 1).findViewById(R.id.tv_type));
        JiesuanxinxiActivity settle = next(samples);
        // A priced sample goes to settlement instead, carrying type yangbenfile and techno_id 102.
        assertEquals("9.90", text(settle, R.id.tv_money));
        assertEquals("yangbenfile", settle.getIntent().getStringExtra("type"));
        assertEquals("102", settle.getIntent().getStringExtra("techno_id"));
    }

    @Test
    public void sendAnInquirySheetToAShop() throws Exception {
        Accounts.Account a = loggedIn();
        ShopDetailActivity shop = launch(ShopDetailActivity.class, new Intent().putExtra("shop_id", "1"));
        answered(shop);
        click(shop, R.id.tv_xunjiadan);
        ChanpinyangbenActivity forms = next(shop);
        answered(forms);
        assertEquals("华工询价单.pdf", rowText(row(forms, R.id.rv_list, 0), R.id.tv_filename));
        // The same screen class serves inquiry sheets, with a process note that starts 下载询价单.
        assertTrue(text(forms, R.id.tv_liucheng).startsWith("下载询价单"));

        click(forms, R.id.tv_submit);
        XunjiadanSubActivity sheet = next(forms);
        // The sheet is addressed to the shop and its contact person.
        assertEquals("单位名称：华工精密机械", text(sheet, R.id.tv_danweimingcheng));
        assertEquals("联系人：王经理", text(sheet, R.id.tv_lianxiren));
        type(sheet, R.id.et_qiyemingcheng, "宁波远航机电");
        type(sheet, R.id.et_chaopinmingcheng, "圆锥滚子轴承");
        type(sheet, R.id.et_xunjiadanbianhao, "XJ-2026-001");
        type(sheet, R.id.et_lianxiren, "周工");
        type(sheet, R.id.et_liuyan, "请报含税价");
        // The counter counts message characters: 请报含税价 is 5 of 120.
        assertEquals("5/120字", text(sheet, R.id.tv_shurushuliang));
        type(sheet, R.id.et_dianhua, "13900001111");
        click(sheet, R.id.btn_sub);
        toast("提交成功");
        assertTrue(sheet.isFinishing());

        // type 1 lists the sheets the user sent, and this sheet is the only one.
        JsonArray sent = call(a, "System.Product.dianpu_faxunjia", "type", "1").getAsJsonArray("data");
        assertEquals(1, sent.size());
        JsonObject q = sent.get(0).getAsJsonObject();
        assertEquals("圆锥滚子轴承", q.get("chanpin_name").getAsString());
        assertEquals("XJ-2026-001", q.get("bianhao").getAsString());
        assertEquals("宁波远航机电", q.get("qiye_name").getAsString());
    }

    /** Main tab 个人中心, then the row with the given id. */
    private Activity fromMine(int rowId) throws Exception {
        MainActivity main = main(4);
        // Clicks the row in each HomeMineFragment found, then takes the screen it started.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment) {
                click(f.getView().findViewById(rowId));
            }
        }
        Activity screen = next(main);
        answered(screen);
        return screen;
    }

    @Test
    public void mySuppliersAreTheShopsIFollow() throws Exception {
        Accounts.Account a = loggedIn();
        // Follows shop 3 through the API so the list has a known row.
        call(a, "System.Dianpu.dianpu_shoucang", "fav_id", "3", "fav_type", "shop", "shoucang_type", "2");
        MygongyingListActivity mine = (MygongyingListActivity) fromMine(R.id.rl_wodegongyingshang);
        View shop = row(mine, R.id.rv_list, 0);
        assertEquals("苏州恒力五金", rowText(shop, R.id.iv_name));
        click(shop.findViewById(R.id.tv_jindian));
        ShopDetailActivity page = next(mine);
        assertEquals("3", page.getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void myPurchasersAreWhoAskedMyShop() throws Exception {
        // The buyer never logs in; its inquiry is sent by API call after its business and real
        // names are set.
        Accounts.Account buyer = account();
        buyer.businessName = "宁波远航机电";
        buyer.realName = "周工";
        call(buyer, "System.Dianpu.add_xunjia", "shop_id", "3", "chanpin_name", "扳手", "user_tel", "13900001111");
        Accounts.Account seller = account();
        // The seller owns shop 3, the shop that was asked, and is the account that logs in.
        seller.isBusiness = 1;
        seller.shopId = "3";
        login(seller);

        CaigouListActivity mine = (CaigouListActivity) fromMine(R.id.rl_wodecaigoushang);
        RecyclerView list = mine.findViewById(R.id.rv_list);
        View row = row(list, 0);
        // Other buyers of the shop may come first: find this one.
        for (int i = 1; !rowText(row, R.id.tv_dianhua).equals("电话：" + buyer.mobile); i++) {
            row = row(list, i);
        }
        assertEquals("宁波远航机电", rowText(row, R.id.iv_name));
        assertEquals("联系人：周工", rowText(row, R.id.tv_lianxiren));
        assertEquals("电话：" + buyer.mobile, rowText(row, R.id.tv_dianhua));
    }
}
