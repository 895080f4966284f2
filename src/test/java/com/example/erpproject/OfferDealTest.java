/*
 * Follows one offer through the deal. The buyer opens it from 需求列表, confirms cooperation, and
 * sends a delivery address, invoice and contract picture; the seller then confirms. The server's
 * offer status is read after each step. fromMyNeeds walks from the Mine tab to a requirement's
 * detail, offerScreen launches QuerenbaojiaActivity straight from need and offer ids, and laidOut
 * gives a RecyclerView clickable holders. The second test sends a contract back to the buyer and
 * checks that a decline's reason reaches the seller.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.MyNeedsActivity;
import com.example.erpproject.activity.xuqiu.QuerenbaojiaActivity;
import com.example.erpproject.activity.xuqiu.ReceOfferListActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpserver.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** The buyer confirms an offer and sends the deal data, the seller confirms the deal; and the way back. */
public class OfferDealTest extends NeedBase {

    /** The requirement's detail opened from a row of 需求列表 (Mine tab), on the given tab of it. */
    private XuqiuDetailActivity fromMyNeeds(int tab, String title) throws Exception {
        MainActivity main = main(4);
        click(main, R.id.rl_aboutus);
        MyNeedsActivity my = next(main);
        answered(my);
        // Tab 0 lists the user's published needs and tab 1 the needs the user offered on.
        Fragment list = my.getSupportFragmentManager().getFragments().get(tab);
        until("the row", () -> withText(list.getView(), title) != null);
        View row = withText(list.getView(), title);
        // Climbs from the title to the ll_click container, which takes the click.
        while (row.getId() != R.id.ll_click) {
            row = (View) row.getParent();
        }
        click(row);
        XuqiuDetailActivity detail = next(my);
        answered(detail);
        // Both the owner and an offering seller see 查看报价进度 here, not 下单报价.
        assertEquals("查看报价进度", text(detail, R.id.tv_submit1));
        return detail;
    }

    private static QuerenbaojiaActivity offerScreen(String needId, String offerId) {
        QuerenbaojiaActivity screen = launch(QuerenbaojiaActivity.class,
                new Intent().putExtra("need_id", needId).putExtra("offer_id", offerId));
        answered(screen);
        return screen;
    }

    private static void laidOut(RecyclerView rv) {
        // Same layout as NeedPublishTest's cell: 1080 px wide, unbounded height, so holders exist
        // for findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    @Test
    public void buyerConfirmsAndSendsTheDealDataThenTheSellerConfirmsTheDeal() throws Exception {
        Accounts.Account buyer = vip();
        Accounts.Account seller = vip();
        // The business name is what the offer list shows after 企业名称：.
        seller.businessName = "恒力五金";
        String t = "交" + System.nanoTime() % 100000;
        String needId = hallNeed(buyer, t, "3", "31", "");
        String offerId = offer(seller, needId);
        // offer is the server's own object, so each later field read sees the status at that
        // moment.
        Object offer = offerOf(offerId);

        login(buyer);
        XuqiuDetailActivity detail = fromMyNeeds(0, t);
        click(detail, R.id.tv_submit1);
        ReceOfferListActivity offers = next(detail);
        answered(offers);
        assertTrue(shows(offers, "企业名称：恒力五金"));
        tap(offers, "企业名称：恒力五金");
        QuerenbaojiaActivity confirm = next(offers);
        answered(confirm);
        assertTrue(confirm.findViewById(R.id.ll_btn2).isShown());
        // tv_heji shows the zmoney of 585.0 that offer() sent.
        assertEquals("¥：585.0", text(confirm, R.id.tv_heji));
        click(confirm, R.id.tv_querenhezuo);
        answered(confirm);
        assertTrue(confirm.isFinishing());
        // Confirming cooperation closes the screen and leaves the offer at status 3.
        assertEquals(3, (int) field(offer, "status"));

        // The same row now opens the screen with the delivery section shown.
        tap(offers, "企业名称：恒力五金");
        QuerenbaojiaActivity deal = next(offers);
        answered(deal);
        assertTrue(deal.findViewById(R.id.ll_shouhuodizhi).isShown());
        click(deal, R.id.tv_xuanzedizhi);
        // The address picker takes three columns: province, city, district.
        pick("浙江省", "杭州市", "西湖区");
        type(deal, R.id.et_detailaddress, "文三路1号");
        type(deal, R.id.et_lianxiren, "周收货");
        type(deal, R.id.et_lianxidianhua, "13700000000");
        click(deal, R.id.tv_xianzefapiao);
        pick("增值税发票");
        type(deal, R.id.et_qiyemingcheng, "采购公司");
        type(deal, R.id.et_shuihao, "91330000");
        File pictures = deal.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "contract.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView contract = deal.findViewById(R.id.recy_img1);
        laidOut(contract);
        // uploadsFail returns the endpoint it replaced, which uploadsWork puts back so the second
        // tap's upload succeeds.
        String endpoint = uploadsFail();
        click(contract.findViewHolderForAdapterPosition(0).itemView);
        toast("图片上传失败");
        uploadsWork(endpoint);
        click(contract.findViewHolderForAdapterPosition(0).itemView);
        // The contract list goes from its one initial item to two after the upload.
        until("the contract is uploaded", () -> contract.getAdapter().getItemCount() == 2);
        click(deal, R.id.tv_querenhezuo);
        answered(deal);
        assertTrue(deal.isFinishing());
        // Submitting the deal data moves the offer to status 4. It stores the address and the
        // invoice as maps, with 增值税发票 kept as VAT.
        assertEquals(4, (int) field(offer, "status"));
        Map<?, ?> address = field(offer, "address");
        assertEquals("浙江省", address.get("province"));
        assertEquals("西湖区", address.get("district"));
        Map<?, ?> invoice = field(offer, "invoice");
        assertEquals("VAT", invoice.get("invoice_type"));
        assertEquals(1, ((List<?>) invoice.get("contract_imgs")).size());

        login(seller);
        XuqiuDetailActivity mine = fromMyNeeds(1, t);
        click(mine, R.id.tv_submit1);
        QuerenbaojiaActivity sellerSide = next(mine);
        answered(sellerSide);
        // The seller sees ll_btn1 and the buyer's address and invoice as sent.
        assertTrue(sellerSide.findViewById(R.id.ll_btn1).isShown());
        assertEquals("收货地址：浙江省杭州市西湖区", text(sellerSide, R.id.tv_shouhuodizhi));
        assertEquals("发票类型：增值税发票", text(sellerSide, R.id.tv_kaipiaofapiao));
        click(sellerSide, R.id.tv_querenchengjiao);
        answered(sellerSide);
        // The seller's confirmation moves the offer to status 7.
        assertEquals(7, (int) field(offer, "status"));
        // A fresh screen built on the same ids shows the finished state with tv_jieguo.
        ActivityController<QuerenbaojiaActivity> back = Robolectric.buildActivity(QuerenbaojiaActivity.class,
                new Intent().putExtra("need_id", needId).putExtra("offer_id", offerId)).setup();
        QuerenbaojiaActivity done = back.get();
        answered(done);
        assertTrue(done.findViewById(R.id.tv_jieguo).isShown());
        // Back on the screen, the contract still shows once.
        back.pause().resume();
        answered(done);
        // After the reload on resume, rv_list still holds exactly one item, the one contract
        // picture.
        assertEquals(1, ((RecyclerView) done.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void unsignedContractGoesBackToTheBuyerAndADeclineCarriesItsReason() throws Exception {
        Accounts.Account buyer = vip();
        Accounts.Account seller = vip();
        String t = "改" + System.nanoTime() % 100000;
        String needId = hallNeed(buyer, t, "1", "13", "");
        String signed = offer(seller, needId);
        String declined = offer(seller, needId);
        // The buyer's two calls take the signed offer through cooperation and deal data over HTTP,
        // with no screens.
        call(buyer, "System.Needs.buyerConfirmOffer", "offer_id", signed, "is_cooperate", "1");
        call(buyer, "System.Needs.submitTransInfo", "offer_id", signed, "province", "浙江省", "invoice_type", "GNR");

        login(seller);
        click(offerScreen(needId, signed), R.id.tv_weiqianding);
        tapInDialog("合同修改");
        // Launching and answering a fresh screen also lets the 合同修改 request finish, after which
        // the offer has status 6.
        answered(offerScreen(needId, signed));
        assertEquals(6, (int) field(offerOf(signed), "status"));

        login(buyer);
        QuerenbaojiaActivity redo = offerScreen(needId, signed);
        // At status 6 the buyer's button reads 修改合同. Confirming it through the dialog returns the
        // offer to status 3.
        assertEquals("修改合同", text(redo, R.id.tv_querenhezuo));
        click(redo, R.id.tv_querenhezuo);
        tapInDialog("合同修改");
        answered(redo);
        assertEquals(3, (int) field(offerOf(signed), "status"));

        QuerenbaojiaActivity no = offerScreen(needId, declined);
        click(no, R.id.tv_zanbuhezuo);
        ((EditText) dialog().findViewById(R.id.dialog_centent_content)).setText("价格偏高");
        tapInDialog("提交");
        answered(no);
        // A decline with a reason leaves the offer at status 2.
        assertEquals(2, (int) field(offerOf(declined), "status"));

        login(seller);
        // The seller's screen shows the reason after 拒绝原因：.
        assertEquals("拒绝原因：价格偏高", text(offerScreen(needId, declined), R.id.tv_hezuo2));
    }
}
