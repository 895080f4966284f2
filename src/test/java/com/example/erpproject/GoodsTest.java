/*
 * Drives goods detail pages, opened either from the supplier tab through goodsFromLauncher or
 * directly with a goods_id extra through detail, and checks their views, popups, dialogs and the
 * screens they start. Where a test changes server state, such as favourites, coupons or inquiries,
 * it reads the result back with call as the logged-in account, rather than trusting the screen
 * alone. Sharing is checked through the clipboard and the ShareAction instances recorded in
 * ShareAction.shared, since no share service is installed. Starts that need no real screen, such
 * as dialing or payment, are checked from the recorded intent.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.file.FileDisplayActivity;
import com.example.erpproject.activity.main.JiesuanxinxiActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.shop.ChangeGoodActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.activity.shop.GoodsPinglunListActivity;
import com.example.erpserver.Accounts;
import com.google.gson.JsonArray;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Goods pages: detail, reviews, collecting, coupons, the seller's contacts, sharing, inquiries and files. */
public class GoodsTest extends GoodsShopBase {

    private GoodDetailActivity detail(String goodsId) {
        // Opens the page straight from an intent carrying the goods id as a string, then waits for
        // its requests to be answered.
        GoodDetailActivity detail = launch(GoodDetailActivity.class, new Intent().putExtra("goods_id", goodsId));
        answered(detail);
        return detail;
    }

    @Test
    public void goodsPageFromTheSupplierTab() throws Exception {
        loggedIn();
        // The first shop row and then its first goods row lead to goods whose prices, spec, coupon
        // and file name are asserted below.
        GoodDetailActivity detail = goodsFromLauncher(0, 0);

        assertEquals("深沟球轴承 6205", text(detail, R.id.tv_good_name));
        assertEquals("￥12.50", text(detail, R.id.shop_vip_price_tv));
        assertEquals("原价：15.00", text(detail, R.id.shop_price_tv));
        assertEquals("开式 6205", text(detail, R.id.tv_guige));
        assertEquals("华工满100减10", text(detail, R.id.tv_lingquan));
        assertEquals("安装说明书.pdf", text(detail, R.id.tv_wenjian));
        // The media banner shows the two pictures, the first one now.
        assertTrue(Host.texts(detail).contains("1/2"));
        assertTrue(Host.texts(detail).contains("正品保障"));
        // This goods shows no review preview: ll_pinglun is GONE, not merely empty.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pinglun).getVisibility());
    }

    @Test
    public void allReviewsFromTheGoodsPage() throws Exception {
        Accounts.Account a = loggedIn();
        // The expected names come from the server's first page of ten reviews with an empty tag
        // filter, so the UI order is checked against the server's order.
        JsonArray held = call(a, "System.Goods.getGoodsComments", "goods_id", "2", "page_index", "1", "page_size", "10",
                "biaoqian", "").getAsJsonObject("data").getAsJsonArray("goods_evaluation_list");
        GoodDetailActivity detail = detail("2");
        // The newest review is previewed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pinglun).getVisibility());
        assertEquals(name(held, 0), ((TextView) row(detail, R.id.nrsv_list3, 0).findViewById(R.id.tv_name)).getText().toString());

        click(detail, R.id.tv_pinglun);
        GoodsPinglunListActivity reviews = next(detail);
        answered(reviews);
        // row scrolls each index into view before reading it, so reviews below the screen are
        // checked too.
        for (int i = 0; i < held.size(); i++) {
            assertEquals(name(held, i), ((TextView) row(reviews, R.id.rv_list3, i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertTrue(Host.texts(reviews).contains("张工"));
        assertTrue(Host.texts(reviews).contains("2026-10-08 09:12:30"));
    }

    private static String name(JsonArray reviews, int i) {
        // Reads member_name from the review at index i.
        return reviews.get(i).getAsJsonObject().get("member_name").getAsString();
    }

    /** The goods ids in the user's favourites, as the server holds them. */
    private String favourites(Accounts.Account a) throws Exception {
        // The server's favourites with an empty name filter, as goods ids joined by single spaces
        // in the server's order.
        JsonArray rows = call(a, "System.Member.collection", "goods_name", "").getAsJsonArray("data");
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            ids.append(rows.get(i).getAsJsonObject().get("goods_id").getAsString()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void collectThenUncollectLeavesTheFavouritesAsTheyWere() throws Exception {
        Accounts.Account a = loggedIn();
        // Goods 2 is collected beforehand, so the checks show that collecting goods 1 adds it
        // after 2 and that uncollecting removes only goods 1.
        call(a, "System.Dianpu.dianpu_shoucang", "fav_id", "2", "fav_type", "goods", "shoucang_type", "2");
        GoodDetailActivity detail = detail("1");

        click(detail, R.id.collect_tv);
        answered(detail);
        // The favourites read "2 1": the existing id first, then the newly collected one.
        assertEquals("2 1", favourites(a));

        click(detail, R.id.collect_tv);
        answered(detail);
        assertEquals("2", favourites(a));
    }

    @Test
    public void claimACouponOnce() throws Exception {
        Accounts.Account a = loggedIn();
        GoodDetailActivity detail = detail("1");
        // The same coupon is claimed twice: the first tap succeeds and the second is refused with
        // an already-claimed toast.
        for (String answer : new String[]{"领取成功", "已经领取过了"}) {
            click(detail, R.id.tv_lingquan);
            View coupon = row((RecyclerView) popup().findViewById(R.id.rv_list), 0);
            assertEquals("华工满100减10", ((TextView) coupon.findViewById(R.id.tv_name)).getText().toString());
            click(coupon.findViewById(R.id.tv_shiyong));
            toast(answer);
        }
        JsonArray mine = call(a, "System.Member.coupon").getAsJsonArray("data");
        // The refused second claim adds nothing, so the server holds exactly one coupon.
        assertEquals(1, mine.size());
        assertEquals("华工满100减10", mine.get(0).getAsJsonObject().get("coupon_name").getAsString());
    }

    @Test
    public void contactTheSellerOrBeToldThereIsNoPhone() throws Exception {
        loggedIn();
        GoodDetailActivity detail = detail("1");
        click(detail, R.id.kefu_tv);
        answered(detail);
        Dialog contact = dialog();
        assertEquals("联系电话：020-88886666", ((TextView) contact.findViewById(R.id.tv_dianhua)).getText().toString());
        assertEquals("WX：hg_jixie", ((TextView) contact.findViewById(R.id.tv_wx)).getText().toString());
        click(contact.findViewById(R.id.iv_dianhua));
        Intent call = shadowOf(detail).getNextStartedActivity();
        // The phone icon starts ACTION_DIAL with a tel: Uri rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:020-88886666", call.getDataString());
        click(contact.findViewById(R.id.iv_qq));
        // The iv_qq icon copies the shop's account number to the clipboard.
        assertEquals("800001", clipboard());

        // 杭州智联电子 left no phone.
        GoodDetailActivity other = detail("4");
        click(other, R.id.kefu_tv);
        answered(other);
        click(dialog().findViewById(R.id.iv_dianhua));
        // For a shop without a phone, tapping the phone icon only shows a toast and starts
        // nothing.
        toast("没有商家联系方式");
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the clipboard's first item.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareAGoods() throws Exception {
        loggedIn();
        GoodDetailActivity detail = detail("1");
        String kouling = "￥ERPG1￥ 复制这段话打开企业采购商城查看";

        click(detail, R.id.actionbar_layout_right);
        // Copy puts the share code on the clipboard.
        click(dialog().findViewById(R.id.ll_copy));
        assertEquals(kouling, clipboard());

        // WeChat: the share code is shown, copied and sent as text; there is no share service here.
        click(dialog().findViewById(R.id.ll_weixin));
        assertEquals(kouling, ((TextView) popup().findViewById(R.id.tv_count)).getText().toString());
        assertEquals("去微信粘贴给好友", ((TextView) popup().findViewById(R.id.btn_sub)).getText().toString());
        // The share code is shown in the popup, and tapping send records a ShareAction whose
        // platform and text are checked from the last entry of ShareAction.shared.
        click(popup().findViewById(R.id.btn_sub));
        ShareAction share = ShareAction.shared.get(ShareAction.shared.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals(kouling, share.getText());
        toast("分享失败未安装分享服务");
        click(popup().findViewById(R.id.iv_cha));

        // Moments: a poster with the name, price and QR code, which can be saved.
        click(detail, R.id.actionbar_layout_right);
        // The second share target shows a poster popup with the goods' name and price; it can be
        // saved, then shared, and that share is recorded with its own platform.
        click(dialog().findViewById(R.id.ll_pyq));
        View poster = popup();
        assertEquals("深沟球轴承 6205", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥12.50", ((TextView) poster.findViewById(R.id.tv_price)).getText().toString());
        click(poster.findViewById(R.id.tv_baocun));
        toast("已经保存到相册");
        click(poster.findViewById(R.id.btn_sub));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared.get(ShareAction.shared.size() - 1).getPlatform());
    }

    @Test
    public void askForThePriceOfANegotiableGoods() throws Exception {
        Accounts.Account a = loggedIn();
        GoodDetailActivity detail = detail("3");
        assertEquals("面议", text(detail, R.id.shop_vip_price_tv));
        click(detail, R.id.tv_guige);
        // Goods without specs answer the spec tap with a toast.
        toast("该商品暂无规格");

        assertEquals("立即询价", text(detail, R.id.buy_now_btn));
        click(detail, R.id.buy_now_btn);
        ChangeGoodActivity ask = next(detail);
        // Buying a negotiable goods opens the inquiry form, prefilled with the shop's company
        // name.
        answered(ask);
        assertEquals("广州华工精密机械有限公司", text(ask, R.id.tv_qiyemingcheng));
        ((EditText) row(ask, R.id.nrsv_list1, 0).findViewById(R.id.et_shuliang)).setText("2");
        ((EditText) row(ask, R.id.nrsv_list1, 2).findViewById(R.id.et_shuliang)).setText("4");
        // The invoice radios rebind the rows: each row's total stays its own price times its quantity.
        click(row(ask, R.id.nrsv_list1, 0).findViewById(R.id.radio_one));
        click(row(ask, R.id.nrsv_list1, 2).findViewById(R.id.radio_one));
        // The totals fix the unit prices: 170.00 / 2 = 85.00 and 186.00 / 4 = 46.50, and 170.00 +
        // 186.00 = 356.00 is the sum.
        assertEquals("总计：￥170.00", ((TextView) row(ask, R.id.nrsv_list1, 0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("总计：￥186.00", ((TextView) row(ask, R.id.nrsv_list1, 2).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("合计：￥356.00", text(ask, R.id.tv_heji));
        click(ask, R.id.tv_sub);
        toast("提交成功");
        assertTrue(ask.isFinishing());

        JsonArray sent = call(a, "System.Product.my_xunjialist", "type", "1").getAsJsonArray("data");
        assertEquals(1, sent.size());
        // The server stores the inquiry with the same 356.00 sum that the form showed.
        assertEquals("356.00", sent.get(0).getAsJsonObject().get("sum_price").getAsString());
    }

    @Test
    public void openAFreeAttachmentOrStartBuyingAPaidOne() throws Exception {
        loggedIn();
        GoodDetailActivity detail = detail("1");
        click(detail, R.id.tv_wenjian);
        View free = row((RecyclerView) popup().findViewById(R.id.rv_list), 0);
        assertEquals("免费", ((TextView) free.findViewById(R.id.tv_type)).getText().toString());
        // The free attachment opens the file viewer directly, which shows the file's path.
        click(free.findViewById(R.id.tv_goumai));
        FileDisplayActivity file = next(detail);
        answered(file);
        assertEquals("/anzhuang1.pdf", text(file, R.id.tv_name));
        // The open button becomes visible only once the file is fetched, and its size text is then
        // filled in.
        until("the file", () -> file.findViewById(R.id.btn_open).getVisibility() == View.VISIBLE);
        assertTrue(text(file, R.id.tv_size).length() > 0);

        click(detail, R.id.tv_wenjian);
        View paid = row((RecyclerView) popup().findViewById(R.id.rv_list), 1);
        assertEquals("价格：¥19.90", ((TextView) paid.findViewById(R.id.tv_type)).getText().toString());
        click(paid.findViewById(R.id.tv_goumai));
        JiesuanxinxiActivity settle = next(detail);
        assertEquals("19.90", text(settle, R.id.tv_money));
        click(settle, R.id.btn_sub);
        // Payment is checked from the started intent: its type, file id and price extras are what
        // the pay screen receives.
        Intent pay = shadowOf(settle).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("goodsfile", pay.getStringExtra("type"));
        assertEquals("202", pay.getStringExtra("techno_id"));
        assertEquals("19.90", pay.getStringExtra("price"));
    }
}
