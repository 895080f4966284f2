/*
 * Drives the technical-file tab and a file's detail page through the UI and checks them against
 * the server's own answers. Filter and search results are compared with `listed`, which asks the
 * server's file-list method with the same filter keys, so the expected titles come from the server
 * and are not written into the test. The second test toggles a file's collected mark, first from
 * its row and then from its detail page, and checks both the shown text and the server's record
 * each time. Filters add up in order, so each expected query repeats the keys chosen before it.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.file.SkillFileDetailActivity;
import com.example.erpserver.Accounts;
import com.example.erpserver.TechnoFileApi;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The technical-file tab, a file's detail, collecting. */
public class FileBrowseTest extends FileTestBase {

    /**
     * Reads tv_title from each child the list has laid out, not from every adapter item, so a long
     * list yields only the rows attached on screen.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return out;
    }

    /** The titles of the server's first page of listed files for these filters. */
    private List<String> listed(String... filters) throws Exception {
        List<String> out = new ArrayList<>();
        // Filters go as alternating keys and values, e.g. ("price_type", "2", "price_sort",
        // "desc"); the reply's data must hold a "list" array whose rows each carry a "title".
        for (JsonElement row : call("System.TechnoFile.technoFileList", filters).getAsJsonArray("list")) {
            out.add(row.getAsJsonObject().get("title").getAsString());
        }
        return out;
    }

    /**
     * Setting the text fires the tab's search-as-you-type; Host.idle then lets that work and its
     * request run.
     */
    private static void search(View tab, String words) {
        ((EditText) tab.findViewById(R.id.search_edt)).setText(words);
        Host.idle();
    }

    @Test
    public void theFileTabFiltersByPriceFormatAndSortAndSearchesAsYouType() throws Exception {
        loggedIn();
        MainActivity main = main(2);
        View tab = fileTab(main);
        RecyclerView list = tab.findViewById(R.id.nrsv_list);
        // The baseline is the server's unfiltered list from last_id 0; later steps compare the tab
        // with it, order included, since List.equals is positional.
        List<String> all = listed("last_id", "0");
        waitRows("all listed files", list, r -> titles(list).equals(all));
        assertTrue(all.containsAll(List.of("深沟球轴承选型手册", "齿轮减速机装配图纸", "接近开关接线说明")));

        search(tab, "齿轮");
        // Each row is its visible texts joined by " | ", so a single match shows as title,
        // summary, price and collect button.
        waitRows("the search", list, r -> r.equals(List.of("齿轮减速机装配图纸 | 二级圆柱齿轮减速机全套装配图和零件图 | ￥29.90 | 收藏")));
        search(tab, "");
        waitRows("all again", list, r -> titles(list).equals(all));

        click(tab.findViewById(R.id.ll_shaixuan));
        pick(1); // 免费
        List<String> free = listed("price_type", "1");
        // Position 1 of the picker is the free filter; each row must also carry the free price
        // label between separators.
        waitRows("free files", list, r -> titles(list).equals(free) && r.stream().allMatch(row -> row.contains("| 免费 |")));
        assertTrue(free.contains("深沟球轴承选型手册"));

        click(tab.findViewById(R.id.ll_shaixuan));
        pick(2); // 付费
        answered(main);
        click(tab.findViewById(R.id.ll_jiage));
        pick(2); // 降序
        // The sort is added on top of the paid filter, so the expected query carries both keys.
        List<String> paid = listed("price_type", "2", "price_sort", "desc");
        waitRows("paid files, dearest first", list, r -> titles(list).equals(paid) && r.stream().allMatch(row -> row.contains("| ￥")));

        click(tab.findViewById(R.id.ll_wendanggeshi));
        pick(2); // CAD图纸
        // Picker position 2 and wenjian_type "2" go together here, sent alongside the earlier
        // price keys.
        List<String> cad = listed("price_type", "2", "price_sort", "desc", "wenjian_type", "2");
        waitRows("paid CAD files", list, r -> titles(list).equals(cad));
        assertTrue(cad.contains("齿轮减速机装配图纸"));
        assertFalse(cad.contains("深沟球轴承选型手册"));
    }

    @Test
    public void aFileIsCollectedFromItsRowAndUncollectedInItsDetail() throws Exception {
        Accounts.Account me = loggedIn();
        TechnoFileApi.TechFile manual = files().byTitle("深沟球轴承选型手册");
        MainActivity main = main(2);
        View tab = fileTab(main);
        RecyclerView list = tab.findViewById(R.id.nrsv_list);
        waitRows("the files", list, r -> titles(list).contains(manual.title));

        // Collecting from the row is confirmed three ways: the toast, the row's text switching to
        // the collected mark, and the server's record.
        click(row(list, manual.title).findViewById(R.id.tv_shoucang));
        toast("收藏成功");
        waitRows("the collected mark", list, r -> r.contains("深沟球轴承选型手册 | 常用深沟球轴承的尺寸、载荷与选型方法 | 免费 | 已收藏"));
        assertTrue(files().collected(me, manual));

        click(row(list, manual.title).findViewById(R.id.ll_click));
        Activity detail = nextOf(main);
        assertTrue(detail instanceof SkillFileDetailActivity);
        // The detail screen carries the collected state over from the list, so its button shows
        // collected before anything is tapped there.
        assertEquals(List.of("文件详情", "1/2", "深沟球轴承选型手册", "免费", "文件简介", "常用深沟球轴承的尺寸、载荷与选型方法",
                "联系方式", "联系人：王经理", "电话：13800000001", "微信：hg_jixie", "QQ：800001", "邮箱：file@hg-jixie.example",
                "已收藏", "下载"), Host.texts(detail));

        click(detail, R.id.tv_shoucang);
        toast("已取消收藏");
        // until polls because the button text changes only after the server answers the uncollect
        // call.
        until("the collect button", () -> text(detail, R.id.tv_shoucang).equals("收藏"));
        assertFalse(files().collected(me, manual));
    }
}
