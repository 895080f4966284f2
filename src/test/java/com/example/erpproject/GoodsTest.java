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
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpserver.Accounts;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Goods pages: detail, reviews, collecting, coupons, the seller's contacts, sharing, inquiries and files. */
public class GoodsTest extends GoodsShopBase {

    private GoodDetailActivity detail(String goodsId) {
        GoodDetailActivity detail = launch(GoodDetailActivity.class, new Intent().putExtra("goods_id", goodsId));
        answered(detail);
        return detail;
    }

    @Test
    public void goodsPageFromTheSupplierTab() throws Exception {
        loggedIn();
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
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pinglun).getVisibility());
    }
}
