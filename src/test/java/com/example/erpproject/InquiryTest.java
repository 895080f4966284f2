/*
 * Robolectric tests that drive the inquiry-sheet screens against the test server and check both
 * what the screens show and what the server stored. sendGoodsSheet and sendShopSheet create sheets
 * through the buyer's forms. sheets opens the list from the Mine tab, and detail launches a goods
 * sheet's detail directly, each as the account it logs in. act and decline clear old toasts before
 * tapping, so each toast check matches only the step just taken. The goods-sheet status moves 0 →
 * 1 → 2 → 3 through confirm, contract and deal; declines and send-backs give -1, -2 and -3.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.main.XunjiadanSubActivity;
import com.example.erpproject.activity.mine.ShangpinxunjiaDetailActivity;
import com.example.erpproject.activity.mine.XunjiadanListActivity;
import com.example.erpproject.activity.mine.XunjiadanxunjiaDetailActivity;
import com.example.erpproject.activity.shop.ChangeGoodActivity;
import com.example.erpproject.adapter.MineShangpinXunjiaAdapter;
import com.example.erpproject.adapter.MineXunjiadanXunjiaAdapter;
import com.example.erpproject.returnBean.GoodsxunjiaBean;
import com.example.erpproject.returnBean.ShopxunjiaBean;
import com.example.erpserver.Accounts;
import com.example.erpserver.ProductApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Inquiry sheets from the Mine tab: the lists of both sides, a goods sheet step by step, a shop sheet's detail. */
public class InquiryTest extends AppTest {

    /** An account running seed shop 1 (the shop of the on-request goods 3). */
    private Accounts.Account supplier() {
        // Starts from a fresh account and ties it to shop "1", the same shop id both send helpers
        // use, so this account receives the buyer's sheets.
        Accounts.Account a = account();
        a.isBusiness = 1;
        a.shopId = "1";
        return a;
    }

    /** The buyer asks shop 1 for two of goods 3's first row (85.00 each), on the goods' inquiry screen. */
    private Map<String, Object> sendGoodsSheet(Accounts.Account buyer) {
        // The buyer must be logged in before the form opens, so the sheet is sent as the buyer.
        login(buyer);
        ChangeGoodActivity form = launch(ChangeGoodActivity.class,
                new Intent().putExtra("goods_id", "3").putExtra("shop_id", "1"));
        // Row 0 is read only after the screen's answer has arrived;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        answered(form);
        RecyclerView rows = form.findViewById(R.id.nrsv_list1);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_shuliang)).setText("2");
        // A quantity of 2 at 85.00 gives the total 170.00 that the tests later look for as
        // "合计：￥170.00".
        act(form, R.id.tv_sub);
        toast("提交成功");
        return sheet(buyer);
    }

    /** The buyer fills shop 1's inquiry form screen. */
    private void sendShopSheet(Accounts.Account buyer) {
        login(buyer);
        // The form's extras name the shop it is sent to; shop_id "1" matches supplier().
        XunjiadanSubActivity form = launch(XunjiadanSubActivity.class, new Intent().putExtra("shop_id", "1")
                .putExtra("danwei", "华工精密机械").putExtra("lianxiren", "王经理"));
        type(form, R.id.et_qiyemingcheng, "东方采购有限公司");
        type(form, R.id.et_chaopinmingcheng, "非标轴承");
        type(form, R.id.et_xunjiadanbianhao, "XJ-001");
        type(form, R.id.et_lianxiren, "李采购");
        type(form, R.id.et_liuyan, "请报价");
        type(form, R.id.et_dianhua, "13800000001");
        type(form, R.id.et_weixin, "li_wx");
        // Submits the form after all the fields are typed; the 提交成功 toast shows the server took
        // it.
        act(form, R.id.btn_sub);
        toast("提交成功");
    }

    /**
     * The tests read this as the buyer's most recent goods sheet: after a second sheet is sent,
     * its status, not the first one's, is what they assert.
     */
    private Map<String, Object> sheet(Accounts.Account buyer) {
        return server.module(ProductApi.class).goodsInquiryOf(buyer);
    }

    /** Mine → 询价单, as the logged-in account. */
    private XunjiadanListActivity sheets(Accounts.Account who) throws Exception {
        login(who);
        // Tab 4 is the Mine tab; the tab's answer must arrive before the rl_baojiadan row is
        // tapped.
        MainActivity main = main(4);
        answered(main);
        click(main, R.id.rl_baojiadan);
        // The list screen is the activity the tap started, and its rows come only after its own
        // answer.
        XunjiadanListActivity list = next(main);
        answered(list);
        return list;
    }

    /**
     * Reads the adapter's data rather than the visible rows, so the ids can be listed even while
     * rv_list is hidden behind the other tab.
     */
    private static List<String> goodsIds(XunjiadanListActivity list) {
        List<String> ids = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        for (GoodsxunjiaBean.Datax row : ((MineShangpinXunjiaAdapter) rv.getAdapter()).getData()) {
            ids.add(row.getGoodsXunid());
        }
        return ids;
    }

    /**
     * Same as goodsIds for rv_list2, the shop-sheet list, whose rows carry their id under getId
     * instead of getGoodsXunid.
     */
    private static List<String> shopIds(XunjiadanListActivity list) {
        List<String> ids = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.rv_list2);
        for (ShopxunjiaBean.Datax row : ((MineXunjiadanXunjiaAdapter) rv.getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }

    /** Taps the view with the id in the list's row at the position. */
    private static void tapRow(Activity screen, int list, int position, int id) {
        // The row at the position must already be laid out, and answered waits for the reply the
        // tap triggers.
        RecyclerView rv = screen.findViewById(list);
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        answered(screen);
    }

    /** The goods sheet's detail as the list opens it: type "2" for the receiving shop, "1" for the buyer. */
    private ShangpinxunjiaDetailActivity detail(Accounts.Account who, Object xunid, String type) {
        login(who);
        // The id is joined to "" because the server's map may hand it back as a non-String object,
        // and the screen reads xunid as a string extra.
        ShangpinxunjiaDetailActivity d = launch(ShangpinxunjiaDetailActivity.class,
                new Intent().putExtra("xunid", "" + xunid).putExtra("type", type));
        answered(d);
        return d;
    }

    /** Taps the view and waits for the server's answer, any earlier toast forgotten. */
    private static void act(Activity screen, int id) {
        // Clearing earlier toasts matters because successive steps show the same text (操作成功);
        // without it, toast() could match the previous step.
        ShadowToast.reset();
        click(screen, id);
        answered(screen);
    }

    /**
     * Only VISIBLE counts: a view that is GONE or INVISIBLE both give false.
     */
    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** 暂不合作, the reason typed into its dialog, 提交. */
    private static void decline(ShangpinxunjiaDetailActivity d, String reason) {
        // The reason goes into the dialog the 暂不合作 tap opens, and the dialog's OK sends it along
        // with the decline.
        ShadowToast.reset();
        click(d, R.id.tv_zanbuhezuo);
        Dialog ask = dialog();
        ((EditText) ask.findViewById(R.id.dialog_centent_content)).setText(reason);
        click(ask.findViewById(R.id.dialog_center_ok));
        answered(d);
    }

    @Test
    public void sheetsAreListedForBothSidesAndADeleteHidesOnlyForThatSide() throws Exception {
        Accounts.Account buyer = account();
        Accounts.Account shop = supplier();
        // Ids are kept as strings because the list rows return their ids as strings, so they can
        // be compared with goodsIds and shopIds.
        String goodsId = "" + sendGoodsSheet(buyer).get("id");
        sendShopSheet(buyer);
        String shopId = "" + server.module(ProductApi.class).shopInquiryOf(buyer).get("id");

        XunjiadanListActivity list = sheets(buyer);
        // The buyer's list first shows its empty view; the buyer's own sheets appear only after
        // tv_wofachude is tapped.
        assertTrue(shown(list, R.id.ll_null));
        click(list, R.id.tv_wofachude);
        answered(list);
        assertEquals(List.of(goodsId), goodsIds(list));
        assertTrue(Host.texts(list).contains("非标定制轴承"));
        // 2 × 85.00 from sendGoodsSheet.
        assertTrue(Host.texts(list).contains("合计：￥170.00"));
        click(list, R.id.tv_xunjiadanxunjia);
        answered(list);
        assertEquals(List.of(shopId), shopIds(list));
        assertTrue(Host.texts(list).contains("企业名称：东方采购有限公司"));
        // Switching to the shop-sheet tab hides rv_list, which is why goodsIds reads adapter data
        // and not views.
        assertFalse(shown(list, R.id.rv_list));

        // The buyer deletes the goods sheet: gone from the buyer's list only.
        click(list, R.id.tv_shangpinxunjia);
        answered(list);
        ShadowToast.reset();
        tapRow(list, R.id.rv_list, 0, R.id.tv_delete);
        toast("删除成功");
        assertTrue(goodsIds(list).isEmpty());
        // The sheet stays on the server; hidden_for lists each account that deleted it, here only
        // the buyer.
        assertEquals(List.of(buyer.id), sheet(buyer).get("hidden_for"));

        // The shop's list still holds the goods sheet because the buyer's delete hid it only for
        // the buyer.
        list = sheets(shop);
        assertEquals(goodsId, goodsIds(list).get(0));
        click(list, R.id.tv_xunjiadanxunjia);
        answered(list);
        assertEquals(shopId, shopIds(list).get(0));
        // The shop deletes the shop sheet: gone from the shop's list, still in the buyer's.
        ShadowToast.reset();
        tapRow(list, R.id.rv_list2, 0, R.id.tv_delete);
        toast("删除成功");
        // Checked with contains rather than isEmpty, since only this sheet's id must be gone from
        // the shop's list.
        assertFalse(shopIds(list).contains(shopId));

        list = sheets(buyer);
        click(list, R.id.tv_wofachude);
        answered(list);
        click(list, R.id.tv_xunjiadanxunjia);
        answered(list);
        assertEquals(List.of(shopId), shopIds(list));
        // The shop's delete is recorded as the shop account's id in hidden_for, while the buyer
        // still sees the sheet.
        assertEquals(List.of(shop.id), server.module(ProductApi.class).shopInquiryOf(buyer).get("hidden_for"));
    }

    @Test
    public void goodsSheetGoesFromConfirmationThroughTheContractToTheDeal() throws Exception {
        Accounts.Account buyer = account();
        Accounts.Account shop = supplier();
        Object id = sendGoodsSheet(buyer).get("id");

        // The shop opens it from its received list and confirms.
        XunjiadanListActivity list = sheets(shop);
        // The shop's list opens straight on its received goods sheets, so no tab is tapped before
        // the row.
        tapRow(list, R.id.rv_list, 0, R.id.ll_click);
        ShangpinxunjiaDetailActivity d = next(list);
        answered(d);
        // The list passes the sheet's id as the xunid extra, the same one the detail helper sets.
        assertEquals("" + id, d.getIntent().getStringExtra("xunid"));
        assertTrue(Host.texts(d).contains("合计：￥170.00"));
        assertTrue(Host.texts(d).contains("产品名称：非标深沟球轴承"));
        // ll_btn2 holds the buttons the shop gets for a new sheet.
        assertTrue(shown(d, R.id.ll_btn2));
        act(d, R.id.tv_querendingdan);
        toast("操作成功");
        // Confirming closes the detail screen, and the server's status moves from new to 1.
        assertTrue(d.isFinishing());
        assertEquals(1, sheet(buyer).get("status"));

        // The buyer fills delivery and invoice, picks the invoice type, adds a contract photo, confirms.
        list = sheets(buyer);
        click(list, R.id.tv_wofachude);
        answered(list);
        tapRow(list, R.id.rv_list, 0, R.id.ll_click);
        d = next(list);
        answered(d);
        // At status 1 the buyer's detail shows the delivery and invoice forms that are filled
        // below.
        assertTrue(shown(d, R.id.ll_shouhuoxinxisub));
        assertTrue(shown(d, R.id.ll_kaipiaoxinxisub));
        type(d, R.id.et_shouhuodizhi, "杭州市西湖区文三路1号");
        type(d, R.id.et_shouhuorenxingming, "李采购");
        type(d, R.id.et_lianxidianhua, "13800000001");
        type(d, R.id.et_qiyemingcheng, "东方采购有限公司");
        type(d, R.id.et_shuihao, "91330100MA0000000X");
        click(d, R.id.tv_fapiao);
        // The invoice-type list is found by type through the dialog's view tree.
        ListView types = find(dialog().getWindow().getDecorView(), ListView.class);
        // Position 1 gives the text 普通发票 on screen and the invoice type "2" on the server, as the
        // asserts below show.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        click(dialog().findViewById(R.id.tv_finish));
        assertEquals("普通发票", text(d, R.id.tv_fapiao));
        // The picker offers this file, so tapping the photo cell below picks it.
        albumPicture(d, "contract.png");
        RecyclerView photos = d.findViewById(R.id.recy_img1);
        // The first upload is made to fail, so the photo is not added and the 图片上传失败 toast
        // appears; uploadsWork restores the endpoint this returned before the retry.
        String endpoint = uploadsFail();
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        toast("图片上传失败");
        uploadsWork(endpoint);
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        // Waits until the upload has finished and the adapter holds two items.
        until("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        act(d, R.id.tv_querendingdan);
        toast("操作成功");
        Map<String, Object> s = sheet(buyer);
        assertEquals(2, s.get("status"));
        assertEquals("杭州市西湖区文三路1号", ((JsonObject) s.get("shouhuo_info")).get("shouhuo_addr").getAsString());
        assertEquals("2", ((JsonObject) s.get("kaipiao_info")).get("type").getAsString());
        List<?> pics = (List<?>) s.get("hetong_pic");
        assertEquals(1, pics.size());
        // The stored picture URL, with the server's base removed, is a key in server.objects, so
        // the file itself reached the server.
        assertTrue(server.objects.containsKey(pics.get(0).toString().replace(server.baseUrl(), "")));

        // The shop sees what the buyer sent and closes the deal.
        d = detail(shop, id, "2");
        assertTrue(Host.texts(d).contains("收货地址：杭州市西湖区文三路1号"));
        assertEquals("普通发票", text(d, R.id.tv_fapiaoleixing));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_list1)).getAdapter().getItemCount());
        assertTrue(shown(d, R.id.ll_btn1));
        act(d, R.id.tv_querenchengjiao);
        toast("操作成功");
        // Closing the deal moves the status from 2 to 3.
        assertEquals(3, sheet(buyer).get("status"));

        d = detail(buyer, id, "1");
        // At status 3 the buyer sees the result view and no longer gets the ll_btn2 buttons.
        assertTrue(shown(d, R.id.tv_jieguo));
        assertFalse(shown(d, R.id.ll_btn2));
    }

    @Test
    public void declinesCarryTheirReasonAndAContractCanBeSentBack() {
        Accounts.Account buyer = account();
        Accounts.Account shop = supplier();

        // The shop declines a new sheet.
        Object id = sendGoodsSheet(buyer).get("id");
        // The shop declines a new sheet, which gives status -1; the buyer's detail then shows the
        // reason in tv_yuanyin.
        decline(detail(shop, id, "2"), "暂时缺货");
        toast("操作成功");
        assertEquals(-1, sheet(buyer).get("status"));
        ShangpinxunjiaDetailActivity d = detail(buyer, id, "1");
        assertTrue(shown(d, R.id.tv_buhezuo));
        assertEquals("暂时缺货", text(d, R.id.tv_yuanyin));

        // The buyer declines a confirmed one.
        id = sendGoodsSheet(buyer).get("id");
        // The shop confirms first, to status 1, so that the buyer's decline applies to a confirmed
        // sheet and gives -2.
        act(detail(shop, id, "2"), R.id.tv_querendingdan);
        decline(detail(buyer, id, "1"), "价格偏高");
        toast("操作成功");
        assertEquals(-2, sheet(buyer).get("status"));
        // The buyer's reason is stored on the sheet as refund_mes.
        assertEquals("价格偏高", sheet(buyer).get("refund_mes"));

        // The shop sends a contract back for changes (未签订 → 合同修改).
        id = sendGoodsSheet(buyer).get("id");
        // Shop and buyer both confirm, which brings the sheet to status 2 before the shop sends
        // the contract back.
        act(detail(shop, id, "2"), R.id.tv_querendingdan);
        act(detail(buyer, id, "1"), R.id.tv_querendingdan);
        d = detail(shop, id, "2");
        // tv_weiqianding opens a dialog whose OK button reads 合同修改; tapping it sends the sheet
        // back as status -3.
        click(d, R.id.tv_weiqianding);
        TextView change = dialog().findViewById(R.id.dialog_center_ok);
        assertEquals("合同修改", change.getText().toString());
        // Toasts are cleared here by hand because the OK tap bypasses act.
        ShadowToast.reset();
        click(change);
        answered(d);
        toast("操作成功");
        assertEquals(-3, sheet(buyer).get("status"));
    }

    @Test
    public void aStepFromAScreenShowingAnOlderStateIsRefused() {
        Accounts.Account buyer = account();
        Accounts.Account shop = supplier();
        Object id = sendGoodsSheet(buyer).get("id");

        // This screen is opened while the sheet is still new and is never refreshed, so it keeps
        // offering the new-sheet buttons.
        ShangpinxunjiaDetailActivity stale = detail(shop, id, "2");
        // A second screen confirms, so the server's status is 1 while the first screen still shows
        // 0.
        act(detail(shop, id, "2"), R.id.tv_querendingdan);
        toast("操作成功");
        assertEquals(1, sheet(buyer).get("status"));

        // The first screen still shows the sheet as new: neither confirming nor declining goes through.
        act(stale, R.id.tv_querendingdan);
        toast("当前状态不能进行此操作");
        decline(stale, "不做了");
        toast("当前状态不能进行此操作");
        assertFalse(stale.isFinishing());
        assertEquals(1, sheet(buyer).get("status"));
        // An empty refund_mes shows that the refused decline's reason was not stored.
        assertEquals("", sheet(buyer).get("refund_mes"));
    }

    @Test
    public void shopSheetDetailShowsBothSidesAndCallsOrCopiesTheirContacts() throws Exception {
        Accounts.Account buyer = account();
        Accounts.Account shop = supplier();
        sendShopSheet(buyer);

        // The shop switches to the tv_xunjiadanxunjia tab to reach the shop sheet the buyer sent.
        XunjiadanListActivity list = sheets(shop);
        click(list, R.id.tv_xunjiadanxunjia);
        answered(list);
        tapRow(list, R.id.rv_list2, 0, R.id.ll_click);
        XunjiadanxunjiaDetailActivity d = next(list);
        answered(d);
        List<String> texts = Host.texts(d);
        assertTrue(texts.contains("企业名称：东方采购有限公司"));
        assertTrue(texts.contains("询价单编号：XJ-001"));
        assertTrue(texts.contains("留言：请报价"));
        assertTrue(texts.contains("企业名称：广州华工精密机械有限公司"));
        assertTrue(texts.contains("联系人：王经理"));

        // Cleared so that getNextStartedActivity returns the dial intent from this tap and not an
        // earlier screen.
        Host.clearStarted(d);
        click(d, R.id.tv_dianhua);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The buyer's phone, as typed in sendShopSheet, is offered to the dialer; tv_dianhua2 does
        // the same for the shop's phone.
        assertEquals("tel:13800000001", dial.getDataString());
        click(d, R.id.tv_dianhua2);
        assertEquals("tel:020-88886666", shadowOf(d).getNextStartedActivity().getDataString());
        // Tapping tv_weixin copies the buyer's WeChat id, typed as li_wx, to the clipboard.
        click(d, R.id.tv_weixin);
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("li_wx", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A picture in the album the picker offers. */
    private static void albumPicture(Activity activity, String name) throws Exception {
        // Writes the file to the app's external pictures directory, creating that directory if
        // needed.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap is enough for a valid PNG; the quality of 100 is ignored for lossless
            // PNG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first search that checks the view itself before its children; it returns the first
     * match and null when no view of that type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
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
