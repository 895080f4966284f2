/*
 * Drives the upload form opened from the file tab's add button. The first test fills every field
 * as a VIP, uploads two pictures and a document to the test server, submits, pays the 5.00
 * publishing fee from the balance, and checks the stored record and that the file then appears in
 * the tab's search. The second test runs through the form's refusals in order: the redirect for
 * non-VIP users, the unticked agreement, a process picked before a category, a typed link blocking
 * the chooser, unusable file paths, failed uploads, and the one-file and one-picture limits.
 * Helpers write real pictures and documents to the app's external storage, so the photo picker and
 * the file chooser have something to return.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.file.SubFileActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.util.SPUtils;
import com.example.erpserver.Accounts;
import com.example.erpserver.TechnoFileApi;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Publishing a technical file (VIP only), and the checks of the upload form. */
public class FileUploadTest extends FileTestBase {

    /** Puts a picture into the album the photo picker shows. */
    private static void picture(Activity activity, String name, int color) throws Exception {
        // Writes a 40×30 PNG filled with one colour into the app's external pictures folder.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Dated one second ahead, so the new picture is newer than any written before it.
        file.setLastModified(System.currentTimeMillis() + 1000);
    }

    /** Taps the add tile of an image grid and waits until the uploaded image shows. */
    private static void addImage(Activity sub, int grid) {
        RecyclerView images = sub.findViewById(grid);
        // The add tile is the grid's last item, so with no images the count is 1 and the tile is
        // child 0; a successful upload raises the count by one.
        int before = images.getAdapter().getItemCount();
        click(images.getChildAt(before - 1));
        until("the uploaded image", () -> images.getAdapter().getItemCount() == before + 1);
    }

    /** Taps 选取文件 and answers the system's file chooser with the file. */
    private static void chooseFile(Activity sub, Uri file) {
        click(sub, R.id.tv_xuanquwenjian);
        // The form must ask for ACTION_GET_CONTENT; the test then returns RESULT_OK with the Uri
        // as data, and idle lets the result handler and its upload run.
        Intent chooser = shadowOf(sub).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(sub).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        Host.idle();
    }

    private static File document(Activity activity, String dir, String name, String content) throws Exception {
        // Builds the file under a named subfolder of external files, creating the folders first so
        // the write does not fail.
        File file = new File(new File(activity.getExternalFilesDir(null), dir), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static SubFileActivity openUpload(MainActivity main) throws Exception {
        click(fileTab(main).findViewById(R.id.rl_add_xuqiu));
        answered(main);
        // The cast holds only for a VIP; a non-VIP is sent to the VIP page, as the second test
        // checks.
        return (SubFileActivity) nextOf(main);
    }

    @Test
    public void aVipPublishesAFileAndPaysTheFeeWithTheBalance() throws Exception {
        Accounts.Account me = loggedIn();
        me.isVip = 1;
        me.balance = new BigDecimal("100.00");
        MainActivity main = main(2);
        SubFileActivity sub = openUpload(main);
        // The button text carries the per-item fee loaded from the server.
        assertEquals("发布（￥5.00/条）", text(sub, R.id.btn_sub));

        type(sub, R.id.et_filename, "注塑模具设计规范");
        type(sub, R.id.et_jianjie, "模具结构、浇注系统与冷却设计");
        // The counter counts characters: the 14-character summary gives 14 of the 60 allowed.
        assertEquals("14/60字", text(sub, R.id.tv_shurushuliang));
        picture(sub, "mould.png", Color.BLUE);
        addImage(sub, R.id.recy_img1);
        picture(sub, "cover.png", Color.RED);
        addImage(sub, R.id.recy_img2);
        byte[] content = "mould standard".getBytes(StandardCharsets.UTF_8);
        chooseFile(sub, Uri.fromFile(document(sub, "docs", "mould-standard.pdf", "mould standard")));
        assertEquals(1, ((RecyclerView) sub.findViewById(R.id.filerecyclerView)).getAdapter().getItemCount());
        // Once a file is chosen, the link field is disabled, so a link and a file cannot both be
        // given.
        assertFalse(sub.findViewById(R.id.et_xiazailianjie).isEnabled());
        // The upload is proven by the server holding an object byte-for-byte equal to the
        // document's content.
        until("the file upload", () -> server.objects.values().stream().anyMatch(b -> Arrays.equals(b, content)));
        Host.settle(300);

        // ll_feiyong2 makes the file paid, which lets a price be typed.
        click(sub, R.id.ll_feiyong2);
        type(sub, R.id.tv_jiage, "12.50");
        click(sub, R.id.tv_xuanzegeshi);
        pick(0);
        assertEquals("PDF", text(sub, R.id.tv_xuanzegeshi));
        click(sub, R.id.tv_change1);
        pick(0);
        click(sub, R.id.tv_gongyi2);
        pick(1);
        // The category picker's position 0 and the process picker's position 1 give these two
        // labels.
        assertEquals("机械配件 齿轮", text(sub, R.id.tv_change1) + " " + text(sub, R.id.tv_gongyi2));
        type(sub, R.id.et_lianxiren, "赵工");
        type(sub, R.id.et_lianxidianhua, "13900001111");
        type(sub, R.id.et_youxiang, "zhao@example.com");
        ((CheckBox) sub.findViewById(R.id.cb_)).setChecked(true);
        click(sub, R.id.btn_sub);
        answered(sub);
        Activity pay = nextOf(sub);
        // Submitting closes the form and opens payment for the fee; the record already exists,
        // with checkState 1 until the fee is paid.
        assertTrue(sub.isFinishing());
        assertEquals("¥ 5.00", text(pay, R.id.tv_money));
        TechnoFileApi.TechFile file = files().byTitle("注塑模具设计规范");
        assertEquals(1, file.checkState);

        RecyclerView ways = pay.findViewById(R.id.rv_list);
        waitRows("the ways to pay", ways, r -> r.size() == 3);
        click(ways.getChildAt(2).findViewById(R.id.ch));
        click(pay, R.id.btn_submit);
        toast("支付成功");
        assertTrue(pay.isFinishing());
        // 100.00 − 5.00 = 95.00, and payment moves the record to checkState 2.
        assertEquals(0, new BigDecimal("95.00").compareTo(me.balance));
        assertEquals(2, file.checkState);
        assertEquals(me.id, file.userId);
        // These are the values the typed fields and picker positions were stored as; cateId2 is a
        // list, hence its bracketed form.
        assertEquals(List.of("2", "12.50", "1", "1", "[12]", "赵工"), List.of(String.valueOf(file.priceType), file.price,
                file.wenjianType, file.cateId1, file.cateId2.toString(), file.liaison));
        assertEquals(1, file.files.size());
        assertEquals(1, file.descImgs.size());
        assertTrue(file.coverImg.startsWith("http"));

        View tab = fileTab(main);
        RecyclerView list = tab.findViewById(R.id.nrsv_list);
        ((EditText) tab.findViewById(R.id.search_edt)).setText("注塑模具");
        Host.idle();
        // Because the paid record is already at checkState 2, the file is listed in the tab right
        // away, with its price and a collect button.
        waitRows("the published file", list, r -> r.equals(List.of("注塑模具设计规范 | 模具结构、浇注系统与冷却设计 | ￥12.50 | 收藏")));
    }

    @Test
    public void theUploadFormRefusesWhatItCannotTake() throws Exception {
        Accounts.Account me = loggedIn();
        MainActivity main = main(2);
        click(fileTab(main).findViewById(R.id.rl_add_xuqiu));
        answered(main);
        // For a non-VIP the add button opens the VIP page with type "vip", not the form.
        Activity vip = nextOf(main);
        assertTrue(vip instanceof VipCZActivity);
        assertEquals("vip", vip.getIntent().getStringExtra("type"));

        me.isVip = 1;
        click(fileTab(main).findViewById(R.id.rl_add_xuqiu));
        answered(main);
        // The session ends as the form opens, so the fee does not load.
        SPUtils.getInstance(main).setAccessToken("expired");
        // With the token invalid, the fee request made as the form opens fails, so the button
        // lacks its fee until a submit loads it.
        SubFileActivity sub = (SubFileActivity) nextOf(main);
        answered(sub);
        login(me);
        // Clearing the record of started activities lets noneStarted below see only what the
        // submit starts.
        Host.clearStarted(sub);
        click(sub, R.id.btn_sub);
        // The agreement checkbox is checked before anything else on submit.
        toast("请先阅读并同意《平台发布规则》");
        // Submitting loads the fee first.
        ((CheckBox) sub.findViewById(R.id.cb_)).setChecked(true);
        click(sub, R.id.btn_sub);
        answered(sub);
        // With the agreement ticked and the form empty, submit only loads the fee; it opens
        // nothing.
        assertEquals("发布（￥5.00/条）", text(sub, R.id.btn_sub));
        assertTrue(noneStarted(sub));
        ((CheckBox) sub.findViewById(R.id.cb_)).setChecked(false);
        click(sub, R.id.tv_gongyi2);
        // The process picker refuses to open until a category is picked.
        toast("请先选择工艺");

        type(sub, R.id.et_xiazailianjie, "https://files.example/mould.pdf");
        click(sub, R.id.tv_xuanquwenjian);
        toast("已经输入下载链接");
        Intent last = shadowOf(sub).getNextStartedActivityForResult().intent;
        // With a link typed, choosing a file is refused, so the chooser is not started.
        assertFalse(Intent.ACTION_GET_CONTENT.equals(last.getAction()));
        type(sub, R.id.et_xiazailianjie, "");

        RecyclerView picked = sub.findViewById(R.id.filerecyclerView);
        chooseFile(sub, Uri.fromFile(document(sub, "技术资料", "mould.pdf", "x")));
        // A Chinese folder name in the path is refused, and an unresolvable content Uri is refused
        // too; neither adds a file.
        toast("文件名不能是中文，或者文件路径不能是中文");
        chooseFile(sub, Uri.parse("content://com.example.nowhere/files/7"));
        toast("文件地址获取不到，请重新获取文件或者选择别的文件夹");
        assertEquals(0, picked.getAdapter().getItemCount());

        // A file whose upload fails comes off the list, and a link may be typed again; a picture
        // whose upload fails is not added.
        String endpoint = uploadsFail();
        chooseFile(sub, Uri.fromFile(document(sub, "docs", "mould.pdf", "x")));
        toast("文件上传失败");
        assertEquals(0, picked.getAdapter().getItemCount());
        // A failed file upload takes the file off the list and re-enables the link field.
        assertTrue(sub.findViewById(R.id.et_xiazailianjie).isEnabled());
        picture(sub, "cover.png", Color.GREEN);
        RecyclerView covers = sub.findViewById(R.id.recy_img2);
        click(covers.getChildAt(0));
        toast("图片上传失败");
        // A failed cover upload adds nothing, so the grid still holds only the add tile.
        assertEquals(1, covers.getAdapter().getItemCount());
        uploadsWork(endpoint);

        chooseFile(sub, Uri.fromFile(document(sub, "docs", "mould.pdf", "x")));
        assertEquals(1, picked.getAdapter().getItemCount());
        click(sub, R.id.tv_xuanquwenjian);
        // With one file already chosen, a second choice is refused before any chooser opens.
        toast("只能选择一个文件");

        addImage(sub, R.id.recy_img2);
        click(covers.getChildAt(1));
        toast("只能选择一张图片");
        // After one cover is uploaded, the add tile moves to index 1 and refuses more; the count 2
        // is the picture plus the tile.
        assertEquals(2, covers.getAdapter().getItemCount());
    }
}
