/*
 * Part of the stand-in server (see ErpServer): the home page and what hangs off it
 * (System.Shouye). Nothing here sends messages, so the message counts are 0 and the lists empty.
 */
package com.example.erpserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.example.erpserver.DianpuApi.map;
import static com.example.erpserver.DianpuApi.url;

public class ShouyeApi {
    static class Home {
        List<Banner> banners;
        List<Nav> nav;
    }

    /** background "1" goods, "2" need, "3" shop, "4" file (url is the id) or "5" a link. */
    static class Banner {
        String image;
        String background;
        String url;
    }

    /** A category shortcut; url is the category id the goods list opens with. */
    static class Nav {
        String title;
        String icon;
        String url;
    }

    private final ErpServer s;
    private final Home home;
    /** Hot search words by search type ("0" goods, "1" needs). */
    private final Map<String, List<String>> hot;

    ShouyeApi(ErpServer s) {
        this.s = s;
        home = DianpuApi.seed(s, "home", new TypeToken<Home>() { });
        hot = DianpuApi.seed(s, "hot_search", new TypeToken<Map<String, List<String>>>() { });
        DianpuApi.on(s, "System.Shouye.index", this::index);
        DianpuApi.on(s, "System.Shouye.weidu_count", this::weiduCount);
        DianpuApi.on(s, "System.Shouye.weidu_listcount", this::weiduListcount);
        DianpuApi.on(s, "System.Shouye.yidu_count", this::yiduCount);
        DianpuApi.on(s, "System.Shouye.pingtai_xlist", this::pingtaiXlist);
        DianpuApi.on(s, "System.Shouye.search_record", this::searchRecord);
        DianpuApi.on(s, "System.Shouye.shouye_paihang", this::shouyePaihang);
        DianpuApi.on(s, "System.Shouye.caigou_user", this::caigouUser);
    }

    private List<Object> goodsRows(boolean hotOnes) {
        List<Object> out = new ArrayList<>();
        for (ProductApi.Goods g : s.module(ProductApi.class).goods) {
            if (hotOnes ? g.isHot == 1 : g.isTuijian.equals("1")) {
                out.add(map("goods_id", String.valueOf(g.id), "goods_name", g.name, "img", url(s, g.images.get(0)),
                        "is_tuijian", g.isTuijian));
            }
        }
        return out;
    }

    /**
     * {province, city}: HomePageBean's data. The sections are the same for every city: the
     * app keeps a section's old rows when a reply brings none.
     */
    Object index(Req req) {
        Accounts.Account a = req.userOrNull();
        List<Object> nav = new ArrayList<>();
        for (Nav n : home.nav) {
            nav.add(map("nav_title", n.title, "nav_icon", url(s, n.icon), "nav_url", n.url));
        }
        List<Object> banners = new ArrayList<>();
        for (Banner b : home.banners) {
            banners.add(map("adv_image", url(s, b.image), "background", b.background,
                    "adv_url", b.background.equals("5") ? url(s, b.url) : b.url));
        }
        DianpuApi shops = s.module(DianpuApi.class);
        List<Object> shopList = new ArrayList<>();
        for (DianpuApi.Shop shop : shops.shops) {
            Map<String, Object> row = shops.shopRow(shop, a);
            if (!((List<?>) row.get("coupon_list")).isEmpty()) {
                shopList.add(row);
            }
        }
        return map("navigation_list", nav, "plat_adv_list", banners, "goods_recommend_list", goodsRows(false),
                "goods_hot_list", goodsRows(true), "shoplist", shopList,
                "technos", s.module(TechnoFileApi.class).latest(a, 4), "needs", s.module(NeedsApi.class).homeNeeds(4));
    }

    /** {}: {weidu_count (int)}, the unread messages. */
    Object weiduCount(Req req) {
        return map("weidu_count", 0);
    }

    /** {}: the message groups with unread counts (MsgListBean rows): none. */
    Object weiduListcount(Req req) throws ApiException {
        req.user();
        return new ArrayList<>();
    }

    /** {id}: marks messages read. */
    Object yiduCount(Req req) throws ApiException {
        req.user();
        return null;
    }

    /** {}: platform messages (MsgListBean rows): none. */
    Object pingtaiXlist(Req req) throws ApiException {
        req.user();
        return new ArrayList<>();
    }

    /** {type "0" goods | "1" needs}: {remen[] {search_name}}. The search history itself is kept by the app. */
    Object searchRecord(Req req) {
        List<Object> words = new ArrayList<>();
        for (String w : hot.getOrDefault(req.opt("type"), new ArrayList<>())) {
            words.add(map("search_name", w));
        }
        return map("remen", words);
    }

    /** {}: goods by sales [{goods_id, goods_name, img}]. */
    Object shouyePaihang(Req req) {
        List<ProductApi.Goods> goods = new ArrayList<>(s.module(ProductApi.class).goods);
        goods.sort(Comparator.comparingInt((ProductApi.Goods g) -> g.sales).reversed());
        List<Object> out = new ArrayList<>();
        for (ProductApi.Goods g : goods) {
            out.add(map("goods_id", String.valueOf(g.id), "goods_name", g.name, "img", url(s, g.images.get(0))));
        }
        return out;
    }

    /** {}: the buyers of the user's shop (orders, goods inquiries and inquiry sheets) [{business_name, real_name, user_email, user_headimg, user_tel}]. */
    Object caigouUser(Req req) throws ApiException {
        DianpuApi.Shop shop = s.module(DianpuApi.class).shopOf(req.user());
        Set<Integer> buyers = new LinkedHashSet<>();
        if (shop != null) {
            for (OrderApi.Order o : s.module(OrderApi.class).orders) {
                if (o.shopId == shop.id && o.state > 0) {
                    buyers.add(o.userId);
                }
            }
            for (ProductApi.GoodsInquiry q : s.module(ProductApi.class).inquiries) {
                if (q.shopId == shop.id) {
                    buyers.add(q.userId);
                }
            }
            for (DianpuApi.ShopInquiry q : s.module(DianpuApi.class).inquiries) {
                if (q.shopId == shop.id) {
                    buyers.add(q.userId);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (int id : buyers) {
            Accounts.Account b = s.accounts.byId(id);
            out.add(map("business_name", b.businessName, "real_name", b.realName, "user_email", b.email,
                    "user_headimg", b.headimg, "user_tel", b.mobile));
        }
        return out;
    }
}
