/*
 * Sets up one user's files through server calls, then drives the folder screen opened from the
 * main screen's fourth tab. There it uncollects a collected file, switches to the published files,
 * takes one down and deletes another, checking the rows, the toasts and the server's records at
 * each step. Last, it checks that the taken-down file shows neither in the file tab's search nor
 * in the server's list. The published rows are asserted by position, so they depend on the two
 * publish calls and their order.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.FilesListActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.TechnoFileApi;

import org.junit.Test;

import java.util.List;

/** The file folder, collected and published files; uncollect, take down, delete. */
public class FileFolderTest extends FileTestBase {

    /** Publishes a file as the logged-in user (as the upload form does), paying its fee when paid is true. */
    private TechnoFileApi.TechFile publish(Accounts.Account me, String title, boolean paid) throws Exception {
        // Publishes as the device's user with a fixed summary, price type and cover, and a link
        // built from the title; the reply's techno_id names the new file.
        String id = call("System.TechnoFile.submitFile", "title", title, "describe", "说明", "price_type", "1",
                "download_link", "https://files.example/" + title, "cover_img", "img/goods3.png").get("techno_id").getAsString();
        // Settling the payment recorded for this submission is what moves a file past review: the
        // paid file later shows as approved, the unpaid one as pending.
        if (paid) {
            server.payments.settle(files().payment(me, id));
        }
        // Later checks read checkState from this returned object after UI actions, so they rely on
        // it reflecting the server's changes.
        return files().file(id);
    }

    /**
     * Checks the confirm dialog's question before tapping OK, so a wrong dialog fails here instead
     * of being accepted.
     */
    private static void confirm(String question) {
        Dialog confirm = dialog();
        assertEquals(question, ((TextView) confirm.findViewById(R.id.dialog_centent_content)).getText().toString());
        click(confirm.findViewById(R.id.dialog_center_ok));
    }

    @Test
    public void theFolderUncollectsAndTakesDownAndDeletesTheUsersFiles() throws Exception {
        Accounts.Account me = loggedIn();
        // Publishing needs a VIP account, as the upload form's checks show.
        me.isVip = 1;
        TechnoFileApi.TechFile listed = publish(me, "冲压模具图纸", true);
        TechnoFileApi.TechFile unpaid = publish(me, "钣金展开计算表", false);
        TechnoFileApi.TechFile manual = files().byTitle("深沟球轴承选型手册");
        // Collected through the server, so the folder opens with exactly one collected file.
        call("System.TechnoFile.technoFileCollect", "techno_id", String.valueOf(manual.id));

        MainActivity main = main(4);
        click(main, R.id.rl_wenjianjia);
        Activity folder = nextOf(main);
        assertTrue(folder instanceof FilesListActivity);
        RecyclerView list = folder.findViewById(R.id.rv_list);
        waitRows("the collected file", list, r -> r.equals(List.of("深沟球轴承选型手册 | 常用深沟球轴承的尺寸、载荷与选型方法 | 免费 | 已收藏")));
        click(row(list, manual.title).findViewById(R.id.tv_shoucang));
        toast("已取消收藏");
        // Uncollecting inside the folder removes the row at once, leaving the collected list
        // empty.
        waitRows("no collected file", list, List::isEmpty);
        assertFalse(files().collected(me, manual));

        click(folder, R.id.tv_wodefabu);
        // The later publish is listed first, so index 1 is the paid, approved file.
        waitRows("the published files", list, r -> r.equals(List.of("钣金展开计算表 | 说明 | 免费 | 审核中 | 下架 | 删除",
                "冲压模具图纸 | 说明 | 免费 | 审核通过 | 下架 | 删除")));

        click(row(list, listed.title).findViewById(R.id.tv_xiajia));
        confirm("是否确认下架");
        toast("下架成功");
        waitRows("the taken-down mark", list, r -> r.get(1).equals("冲压模具图纸 | 说明 | 免费 | 下架 | 下架 | 删除"));
        // Taking the file down sets its checkState to 4, and its status text becomes the take-down
        // label.
        assertEquals(4, listed.checkState);

        click(row(list, unpaid.title).findViewById(R.id.tv_shanchu));
        confirm("是否确认删除");
        toast("删除成功");
        waitRows("the rest", list, r -> r.size() == 1 && r.get(0).startsWith(listed.title));
        // Deleting removes the record entirely, so looking up its id returns null.
        assertNull(files().file(String.valueOf(unpaid.id)));

        // The taken-down file is no longer in the file tab.
        MainActivity again = main(2);
        View tab = fileTab(again);
        RecyclerView files = tab.findViewById(R.id.nrsv_list);
        ((EditText) tab.findViewById(R.id.search_edt)).setText("模具图纸");
        Host.idle();
        answered(again);
        // settle gives the search request time to be answered before the empty list is trusted;
        // the server query then confirms that the taken-down file is excluded at the source.
        Host.settle(200);
        assertEquals(List.of(), rows(files));
        assertEquals(0, call("System.TechnoFile.technoFileList", "search", "模具图纸").getAsJsonArray("list").size());
    }
}
