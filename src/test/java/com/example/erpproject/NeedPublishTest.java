/*
 * Fills the publishing form AddXuqiuActivity as a user would, then checks the screens it leads to
 * and the need stored on the server. form() opens the form from the hall tab. cell() lays out a
 * RecyclerView so a position's item can be clicked. needPicture and attachSpec supply a picture
 * and a small PDF for the two upload paths. The tests cover three cases: a paid hall publish with
 * picture and file; the rule that hall and supplier targets exclude each other; and recovery after
 * a failed supplier load, upload or VIP check.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.xuqiu.AddXuqiuActivity;
import com.example.erpproject.util.SPUtils;
import com.example.erpserver.Accounts;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** Publishing a requirement from the hall tab's 发布 button, and the checks of the form. */
public class NeedPublishTest extends NeedBase {

    /** The publishing form, opened by a logged-in VIP from the hall tab. */
    private AddXuqiuActivity form() throws Exception {
        MainActivity main = main(1);
        answered(main);
        // rl_add_xuqiu is the hall tab's 发布 entry. main is answered again after the click, before
        // next() takes the started form.
        click(main, R.id.rl_add_xuqiu);
        answered(main);
        AddXuqiuActivity add = next(main);
        answered(add);
        return add;
    }

    /** The item view at the position of the form's list (laid out first, as the screen would). */
    private static View cell(Activity activity, int list, int position) {
        return cell((RecyclerView) activity.findViewById(list), position);
    }

    private static View cell(RecyclerView rv, int position) {
        // RecyclerView makes view holders only during layout. The list is measured at 1080 px wide
        // with unbounded height and laid out at that measured height, so the holder at the
        // position can be found rather than returning null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Puts a picture into the album the photo picker shows. */
    private static void needPicture(Activity add) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "need.png"))) {
            // The bitmap's pixels do not matter here. The tests only check that the picture is
            // listed and uploaded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps 上传文件 and answers the system's file chooser with spec.pdf. */
    private static void attachSpec(Activity add) throws Exception {
        click(add, R.id.tv_subfile);
        // The form starts the chooser for a result, so its intent is read back from the shadow.
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        File spec = new File(add.getExternalFilesDir(null), "spec.pdf");
        try (FileOutputStream out = new FileOutputStream(spec)) {
            // The file's bytes begin with the PDF header; nothing else of its content is checked.
            out.write("%PDF-1.4".getBytes());
        }
        // receiveResult delivers the file URI to the form's onActivityResult, as the real chooser
        // would on RESULT_OK.
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(spec)));
    }

    @Test
    public void vipPublishesToTheHallWithPictureAndFileThenPaysTheFee() throws Exception {
        Accounts.Account me = login(vip());
        String t = "发" + System.nanoTime() % 100000;
        AddXuqiuActivity add = form();
        needPicture(add);

        type(add, R.id.et_title, t);
        type(add, R.id.et_number, "500");
        type(add, R.id.et_xuqiugongqi, "20");
        type(add, R.id.et_lianxiren, "赵工");
        type(add, R.id.et_lianxidianhua, "13900000000");
        type(add, R.id.et_xuqiumiaoshu, "精密齿轮");
        click(add, R.id.tv_change1);
        pick("机械配件");
        // Craft is picked after category. The second test shows tv_gongyi2 refuses with a toast
        // before a category is chosen.
        click(add, R.id.tv_gongyi2);
        pick("齿轮");
        click(add, R.id.tv_change5);
        // The region picker takes two columns, province then city.
        pick("浙江省", "杭州市");
        click(add, R.id.tv_xuqiushijian2);
        // Confirming the date dialog unchanged keeps today, so the field reads day(0).
        tapInDialog("确定");
        assertEquals(day(0), text(add, R.id.tv_xuqiushijian2));
        click(add, R.id.radio_changqi1);
        assertEquals("长期有效", text(add, R.id.tv_youxianqi));

        click(cell(add, R.id.recy_img, 0));
        // recy_img holds one item before any picture is added, as the failing-upload test shows. A
        // successful upload makes it two, so the wait is on the count.
        until("the picture is uploaded", () -> ((RecyclerView) add.findViewById(R.id.recy_img)).getAdapter().getItemCount() == 2);

        attachSpec(add);
        // Host.idle lets the queued result handling run so the file row appears.
        Host.idle();
        assertTrue(shows(add, "spec.pdf"));

        click(add, R.id.switch_collect);
        // With switch_collect on, the button's fee reads ￥60.00. The third test shows ￥10.00 while
        // the switch stays off.
        assertEquals("发布（￥60.00/条）", text(add, R.id.tv_submit));
        // cb_ is the rules checkbox. Without it, submit only toasts, as the second test checks.
        click(add, R.id.cb_);
        Host.settle(300);
        click(add, R.id.tv_submit);
        answered(add);
        assertEquals("需求已提交，请支付发布费用",
                ((android.widget.TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        // 确定 on the fee dialog leads to OrderPayActivity, which shows the same 60.00.
        tapInDialog("确定");
        OrderPayActivity pay = next(add);
        answered(pay);
        assertTrue(shows(pay, "¥ 60.00"));

        Object need = needTitled(t);
        // Before payment the need is stored with status 1 and payMoney 60.00.
        assertEquals(1, (int) field(need, "status"));
        assertEquals(new BigDecimal("60.00"), field(need, "payMoney"));
        assertEquals("1", field(need, "cateId1"));
        // cateId2 is kept as a list, here the single id 12 picked as 齿轮. needEndTime holds the
        // date from the dialog, even though the need is long-term.
        assertEquals(Arrays.asList("12"), field(need, "cateId2"));
        assertEquals("浙江省", field(need, "province"));
        assertEquals(1, (int) field(need, "isChangqi"));
        assertEquals(day(0), field(need, "needEndTime"));
        assertEquals(1, ((List<?>) field(need, "needImgs")).size());
        assertEquals(1, ((List<?>) field(need, "files")).size());
        assertTrue((boolean) field(need, "isIndex"));

        click(pay, R.id.btn_submit);
        answered(pay);
        // Tapping pay on the screen alone leaves status 1. Only settling the payment on the server
        // moves it to 2, after which the hall lists the title.
        assertEquals(1, (int) field(need, "status"));
        server.payments.settle(field(need, "payment"));
        assertEquals(2, (int) field(need, "status"));
        MainActivity hall = main(1);
        answered(hall);
        assertTrue(shows(hall, t));
    }

    @Test
    public void formChecksCraftOrderHallOrSuppliersAndTheRules() throws Exception {
        Accounts.Account me = login(vip());
        // The account favourites shop 2 first, and the supplier popup below then lists it at
        // position 1.
        call(me, "System.Dianpu.dianpu_shoucang", "fav_id", "2", "fav_type", "shop", "shoucang_type", "2");
        String t = "查" + System.nanoTime() % 100000;
        AddXuqiuActivity add = form();

        click(add, R.id.tv_gongyi2);
        toast("请先选择工艺");

        click(add, R.id.tv_xuanzegongyingshang);
        // The hall option is selected when the form opens, so asking for suppliers raises the
        // conflict dialog.
        assertEquals("发布需求大厅和发送供应商不可以同时选择",
                ((android.widget.TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        tapInDialog("确定");

        // radio_two turns the hall off, after which the supplier popup opens.
        click(add, R.id.radio_two);
        click(add, R.id.tv_xuanzegongyingshang);
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View shops = pop.getContentView();
        View shop = cell((RecyclerView) shops.findViewById(R.id.rv_list), 1);
        assertEquals("杭州智联电子", ((android.widget.TextView) shop.findViewById(R.id.tv_name)).getText().toString());
        // iv_img marks the shop as chosen, and tv_queren confirms and closes the popup.
        click(shop.findViewById(R.id.iv_img));
        click(shops.findViewById(R.id.tv_queren));
        assertFalse(pop.isShowing());

        click(add, R.id.radio_one);
        // Once a supplier is chosen, turning the hall back on raises the same conflict dialog.
        assertEquals("发布需求大厅和发送供应商不可以同时选择",
                ((android.widget.TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        tapInDialog("确定");

        type(add, R.id.et_title, t);
        type(add, R.id.et_number, "8");
        type(add, R.id.et_lianxiren, "钱");
        type(add, R.id.et_lianxidianhua, "13900000001");
        click(add, R.id.tv_change1);
        pick("电子元件");
        click(add, R.id.radio_changqi1);
        click(add, R.id.tv_submit);
        toast("请先阅读并同意《平台发布规则》");
        // Without cb_, nothing reaches the server: needTitled finds no need with this title.
        assertNull(needTitled(t));

        click(add, R.id.cb_);
        click(add, R.id.tv_submit);
        answered(add);
        until("the form closes", add::isFinishing);
        Object need = needTitled(t);
        assertFalse((boolean) field(need, "hall"));
        assertEquals(Arrays.asList("2"), field(need, "supplierIds"));
        // Sent to a supplier, the need is stored with hall false, supplierIds ["2"] and status 2
        // without any settle call. By contrast, the hall publish above stayed at 1 until paid.
        assertEquals(2, (int) field(need, "status"));
    }

    @Test
    public void theFormGetsOverALoadAnUploadOrAVipCheckThatFailed() throws Exception {
        Accounts.Account me = login(vip());
        call(me, "System.Dianpu.dianpu_shoucang", "fav_id", "2", "fav_type", "shop", "shoucang_type", "2");
        MainActivity main = main(1);
        answered(main);
        click(main, R.id.rl_add_xuqiu);
        answered(main);
        // The session ends as the form opens, so its supplier list does not load.
        SPUtils.getInstance(main).setAccessToken("expired");
        AddXuqiuActivity add = next(main);
        answered(add);
        login(me);
        // clearStarted drops whatever the form has started so far, so later started-activity
        // checks see only what follows.
        Host.clearStarted(add);
        // Nor did its fees: a paid option stays off while they load.
        click(add, R.id.switch_collect);
        answered(add);
        // The paid switch refuses to turn on while the fees are not loaded, and the button keeps
        // the ￥10.00 price.
        assertFalse(((android.widget.Switch) add.findViewById(R.id.switch_collect)).isChecked());
        assertEquals("发布（￥10.00/条）", text(add, R.id.tv_submit));
        click(add, R.id.radio_two);
        click(add, R.id.tv_xuanzegongyingshang);
        answered(add);
        // The supplier list is tapped, answered, then tapped again. The popup read afterwards
        // lists the favourited shop at position 1.
        click(add, R.id.tv_xuanzegongyingshang);
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(cell((RecyclerView) pop.getContentView().findViewById(R.id.rv_list), 1).findViewById(R.id.iv_img));
        click(pop.getContentView().findViewById(R.id.tv_queren));

        // A file whose upload fails comes off the list, and such a picture is not added.
        uploadsFail();
        needPicture(add);
        click(cell(add, R.id.recy_img, 0));
        toast("图片上传失败");
        // The failed picture upload leaves recy_img at its one initial item.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.recy_img)).getAdapter().getItemCount());
        attachSpec(add);
        toast("文件上传失败");
        // The failed file upload leaves the file list empty.
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.filerecyclerView)).getAdapter().getItemCount());

        // The VIP has run out: submitting leads to the VIP page, and a notice later leads nowhere.
        Host.clearStarted(add);
        // Clearing isVip on the test's account makes the server see a non-VIP, so submit starts
        // VipCZActivity.
        me.isVip = 0;
        click(add, R.id.cb_);
        click(add, R.id.tv_submit);
        answered(add);
        assertTrue(next(add) instanceof VipCZActivity);
        click(add, R.id.radio_one);
        tapInDialog("确定");
        // The conflict dialog's 确定 now starts nothing and leaves the form open.
        assertTrue(noneStarted(add));
        assertFalse(add.isFinishing());
    }
}
