/*
 * Part of the stand-in server (see ErpServer): the home page and what hangs off it
 * (System.Shouye), with the message centre: group "0" the platform notices of the seed data (one
 * list for everyone, read marks per user) and group "1" the system messages other modules send a
 * user through notify (an order paid or shipped, an offer on the user's need).
 */
package com.example.erpserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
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

    /** A platform notice of the seed data; a tap opens its article page. */
    static class Notice {
        String title;
        String shortTitle;
        String img;
        int articleId;
        String time;
    }

    /** A system message to one user; type "1" goods, "2" file or "3" need says what id opens. */
    static class Msg {
        int userId;
        String title;
        String text;
        String type;
        String id;
        String img;
        String time;
        boolean read;
    }

    private final ErpServer s;
    private final Home home;
    private final List<Notice> notices;
    /** The users who have read the platform notices (they don't change while the server runs). Guarded by messages. */
    private final Set<Integer> noticesRead = new HashSet<>();
    /** System messages, newest last. Other modules add to it without holding LOCK, so it is its own lock. */
    private final List<Msg> messages = new ArrayList<>();
    /** Hot search words by search type ("0" goods, "1" needs). */
    private final Map<String, List<String>> hot;

    ShouyeApi(ErpServer s) {
        this.s = s;
        home = DianpuApi.seed(s, "home", new TypeToken<Home>() { });
        hot = DianpuApi.seed(s, "hot_search", new TypeToken<Map<String, List<String>>>() { });
        notices = DianpuApi.seed(s, "platform_messages", new TypeToken<List<Notice>>() { });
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
     * {province, city}: HomePageBean's data. The discount shops and the latest needs are those of
     * the province and city (empty: all); the app keeps a section's old rows when a reply brings none.
     */
    Object index(Req req) {
        Accounts.Account a = req.userOrNull();
        String province = req.opt("province").trim();
        String city = req.opt("city").trim();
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
            if (!((List<?>) row.get("coupon_list")).isEmpty() && NeedsApi.in(province, city, shop.province, shop.city)) {
                shopList.add(row);
            }
        }
        return map("navigation_list", nav, "plat_adv_list", banners, "goods_recommend_list", goodsRows(false),
                "goods_hot_list", goodsRows(true), "shoplist", shopList,
                "technos", s.module(TechnoFileApi.class).latest(a, 4), "needs", s.module(NeedsApi.class).homeNeeds(4, province, city));
    }

    /** Sends the user a system message (type "1" goods, "2" file, "3" need; id is what a tap opens). */
    public void notify(int userId, String title, String text, String type, String id, String img) {
        Msg m = new Msg();
        m.userId = userId;
        m.title = title;
        m.text = text;
        m.type = type;
        m.id = id;
        m.img = img;
        m.time = DianpuApi.now();
        synchronized (messages) {
            messages.add(m);
        }
    }

    /** The user's system messages, newest first. Call holding messages. */
    private List<Msg> messagesOf(int userId) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages) {
            if (m.userId == userId) {
                out.add(0, m);
            }
        }
        return out;
    }

    /** Unread counts of the two groups, platform then system. Call holding messages. */
    private int[] unread(int userId) {
        int[] counts = {noticesRead.contains(userId) ? 0 : notices.size(), 0};
        for (Msg m : messagesOf(userId)) {
            if (!m.read) {
                counts[1]++;
            }
        }
        return counts;
    }

    /** {}: {weidu_count (int)}, the unread messages of both groups; 0 for a visitor. */
    Object weiduCount(Req req) {
        Accounts.Account a = req.userOrNull();
        if (a == null) {
            return map("weidu_count", 0);
        }
        synchronized (messages) {
            int[] counts = unread(a.id);
            return map("weidu_count", counts[0] + counts[1]);
        }
    }

    /**
     * {}: the two groups in the order the app labels them (platform, system), each with its newest
     * message's title and time and its unread count as text.
     */
    Object weiduListcount(Req req) throws ApiException {
        Accounts.Account a = req.user();
        synchronized (messages) {
            int[] counts = unread(a.id);
            Notice notice = notices.isEmpty() ? null : notices.get(notices.size() - 1);
            List<Msg> mine = messagesOf(a.id);
            Msg latest = mine.isEmpty() ? null : mine.get(0);
            List<Object> out = new ArrayList<>();
            out.add(map("type", "0", "title", notice == null ? "暂无消息" : notice.title,
                    "create_time", notice == null ? "" : notice.time, "weidu_count", String.valueOf(counts[0])));
            out.add(map("type", "1", "title", latest == null ? "暂无消息" : latest.title,
                    "create_time", latest == null ? "" : latest.time, "weidu_count", String.valueOf(counts[1])));
            return out;
        }
    }

    /** {type "0" platform | "1" system}: marks every message of the group read for the user. */
    Object yiduCount(Req req) throws ApiException {
        Accounts.Account a = req.user();
        synchronized (messages) {
            if (req.opt("type").equals("0")) {
                noticesRead.add(a.id);
            } else if (req.opt("type").equals("1")) {
                for (Msg m : messagesOf(a.id)) {
                    m.read = true;
                }
            }
        }
        return null;
    }

    /**
     * {type}: the group's messages, newest first. A platform notice carries its page's URL in
     * weidu_count, which is where Msg2ListActivity reads the link; a system message carries what it
     * opens in type and id.
     */
    Object pingtaiXlist(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Object> out = new ArrayList<>();
        if (req.opt("type").equals("0")) {
            for (int i = notices.size() - 1; i >= 0; i--) {
                Notice n = notices.get(i);
                out.add(map("id", String.valueOf(n.articleId), "title", n.title, "short_title", n.shortTitle,
                        "img", url(s, n.img), "type", "0", "create_time", n.time, "weidu_count",
                        s.baseUrl() + "index.php/wap/Articlecenter/article_detail?type=2&article_id=" + n.articleId));
            }
        } else {
            synchronized (messages) {
                for (Msg m : messagesOf(a.id)) {
                    out.add(map("id", m.id, "title", m.title, "text", m.text, "img", m.img, "type", m.type,
                            "create_time", m.time, "weidu_count", m.read ? "0" : "1"));
                }
            }
        }
        return out;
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
