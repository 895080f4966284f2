/*
 * Drives Mine's address, coupon and favourites screens under Robolectric against the test's
 * ErpServer. Data is set up either through the screens or with AfterSaleTest.call, which invokes a
 * server method by name for an account. Results are read back through MemberApi or another call.
 * rowText and withText find text in RecyclerView rows and dialog windows; row and firstList come
 * from AfterSaleTest.
 */
package com.example.erpproject;

import static com.example.erpproject.AfterSaleTest.call;
import static com.example.erpproject.AfterSaleTest.firstList;
import static com.example.erpproject.AfterSaleTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.mine.AddressListActivity;
import com.example.erpproject.activity.mine.NewAddressActivity;
import com.example.erpproject.activity.mine.ShoucangListActivity;
import com.example.erpproject.activity.mine.YouhuiquanListActivity;
import com.example.erpproject.returnBean.AddressListBean;
import com.example.erpproject.returnBean.OrderDataBean;
import com.example.erpserver.Accounts;
import com.example.erpserver.MemberApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/**
 * Mine's 收货地址 (list, add, edit, delete, pick for an order), 优惠券 and 收藏 screens.
 */
public class AddressTest extends AppTest {

    /**
     * Reads the text of the TextView that row finds with this id in the list.
     */
    private static String rowText(RecyclerView list, int id) {
        return ((TextView) row(list, id)).getText().toString();
    }

    /** The view showing this text in the dialog, or null. */
    private static View withText(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals text. The text
        // argument must not be null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        Accounts.Account account = loggedIn();
        MemberApi member = server.module(MemberApi.class);
        MainActivity main = main(4);
        click(main, R.id.rl_shouhuodizhi);
        // Built here rather than by next() so that the list can be brought back to the front.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = controller.get();
        answered(list);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // A new account starts with no addresses.
        assertEquals(0, rows.getAdapter().getItemCount());

        click(list, R.id.btn_sub);
        NewAddressActivity form = next(list);
        assertEquals("新增收货地址", ((TextView) form.findViewById(R.id.actionbar_tv_title)).getText().toString());
        type(form, R.id.et_shouhuoren, "李四");
        type(form, R.id.et_shoujihao, "13912345678");
        click(form, R.id.tv_diqu);
        Dialog picker = dialog();
        // The region picker's three ListViews share one parent, so the parent of the first one
        // found holds all three.
        ViewGroup row = (ViewGroup) firstList(picker.getWindow().getDecorView()).getParent();
        // Position 4 goes to the first list, 1 to the second and 1 to the third. The next
        // assertion shows these choices give 江苏省苏州市吴中区.
        for (int i = 0; i < 3; i++) {
            ((ListView) row.getChildAt(i)).performItemClick(null, new int[] {4, 1, 1}[i], 0);
        }
        // The confirm button has no id used here, so it is found by its text.
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("江苏省苏州市吴中区", text(form, R.id.tv_diqu));
        type(form, R.id.et_xiangxidizhi, "东吴北路8号");
        click(form, R.id.btn_sub);
        toast("添加成功");
        assertTrue(form.isFinishing());
        // The account's only address is its default, so defaultAddress returns it; its id is kept
        // to check the deletion later.
        Map<String, Object> saved = member.defaultAddress(account);
        assertEquals("李四", saved.get("consigner"));
        assertEquals("吴中区", saved.get("district"));
        assertEquals("东吴北路8号", saved.get("address"));

        // pause().resume() brings the list back to the front, as returning from the form would.
        // The rows are checked after answered.
        controller.pause().resume();
        answered(list);
        // Name and phone share one line with three spaces between them. Province, city, district
        // and street are joined with no separator.
        assertEquals("李四   13912345678", rowText(rows, R.id.tv_name));
        assertEquals("江苏省苏州市吴中区东吴北路8号", rowText(rows, R.id.tv_address));
        assertEquals(View.VISIBLE, row(rows, R.id.tv_moren).getVisibility());

        click(row(rows, R.id.iv_xiugai));
        NewAddressActivity edit = next(list);
        answered(edit);
        assertEquals("李四", text(edit, R.id.et_shouhuoren));
        assertEquals("江苏省苏州市吴中区", text(edit, R.id.tv_diqu));
        // The edit form opens with default ticked, matching tv_moren in the row.
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_moren)).isChecked());
        type(edit, R.id.et_xiangxidizhi, "东吴北路10号");
        click(edit, R.id.btn_sub);
        toast("修改成功");
        assertEquals("东吴北路10号", member.defaultAddress(account).get("address"));

        controller.pause().resume();
        answered(list);
        click(row(rows, R.id.iv_shanchu));
        // Deleting asks for confirmation first; only the dialog's ok button removes the address.
        assertEquals("确认删除这个地址吗", ((TextView) dialog().findViewById(R.id.dialog_centent_content)).getText().toString());
        click(dialog().findViewById(R.id.dialog_center_ok));
        toast("删除成功");
        answered(list);
        // address() returns null once the id no longer exists for the account.
        assertNull(member.address(account, String.valueOf(saved.get("id"))));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void pickAnAddressForAnOrder() throws Exception {
        Accounts.Account account = loggedIn();
        // call writes a default address through the server, without using the form.
        call(server, account, "Member.addToAddress", "{consigner:'王五',mobile:'13700000000',province:'上海市',"
                + "city:'上海市',district:'浦东新区',address:'世纪大道1号',is_default:'1'}");
        // As CreateOrderActivity's address row opens it.
        AddressListActivity list = launch(AddressListActivity.class,
                new Intent().putExtra("createOrderBean", new OrderDataBean.Datax()));
        answered(list);
        click(row(list.findViewById(R.id.rv_list), R.id.ll_click));
        assertTrue(list.isFinishing());
        // In pick mode, tapping a row finishes with result code 1 and the chosen address as the
        // serializable extra named address.
        assertEquals(1, shadowOf(list).getResultCode());
        AddressListBean.Data.Datax picked = (AddressListBean.Data.Datax) shadowOf(list).getResultIntent()
                .getSerializableExtra("address");
        assertEquals("王五", picked.getConsigner());
    }

    @Test
    public void myCoupons() throws Exception {
        Accounts.Account account = loggedIn();
        // The account receives coupon type 1 before the list opens.
        call(server, account, "Goods.nreceiveGoodsCoupon", "{coupon_type_id:'1'}");
        MainActivity main = main(4);
        click(main, R.id.rl_youhuiquan);
        YouhuiquanListActivity coupons = next(main);
        answered(coupons);
        RecyclerView rows = coupons.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("华工满100减10", rowText(rows, R.id.tv_name));
        // Amounts are shown with two decimals, both in the value and in the condition line.
        assertEquals("10.00", rowText(rows, R.id.tv_money));
        assertEquals("满100.00可用", rowText(rows, R.id.tv_tiaojian));
        assertEquals("立即使用", rowText(rows, R.id.tv_shiyong));
    }

    @Test
    public void myFavouriteGoods() throws Exception {
        Accounts.Account account = loggedIn();
        // Two goods are favourited, with ids 1 and 2.
        call(server, account, "Dianpu.dianpu_shoucang", "{fav_id:'1',fav_type:'goods',shoucang_type:'2'}");
        call(server, account, "Dianpu.dianpu_shoucang", "{fav_id:'2',fav_type:'goods',shoucang_type:'2'}");
        MainActivity main = main(4);
        click(main, R.id.rl_shoucang);
        ShoucangListActivity favourites = next(main);
        answered(favourites);
        RecyclerView rows = favourites.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Searching 6205 narrows the list to goods 1, as the goods_id checked below confirms.
        type(favourites, R.id.search_edt, "6205");
        answered(favourites);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("深沟球轴承 6205", rowText(rows, R.id.tv_name));
        click(row(rows, R.id.ll_click));
        assertEquals("1", shadowOf(favourites).getNextStartedActivity().getStringExtra("goods_id"));

        // Tapping the favourite mark on the one row shown removes it. The filtered list empties
        // and ll_null shows, while goods 2 stays on the server.
        click(row(rows, R.id.tv_shoucang));
        answered(favourites);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.ll_null).getVisibility());
        // An empty goods_name asks for every favourite the account has.
        com.google.gson.JsonArray left = call(server, account, "Member.collection", "{goods_name:''}").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getAsJsonObject().get("goods_id").getAsString());
    }
}
