/*
 * Part of the stand-in server (see ErpServer): shops (System.Dianpu, System.Shop.shop_linkdetail)
 * and favourite goods (System.Member.collection). It also holds what the shop, product, goods,
 * order, need and file modules share: their lock and the small helpers that shape replies.
 */
package com.example.erpserver;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DianpuApi {
    /**
     * The state of the shop, product, goods, order, need and file modules is read and changed
     * under this lock. Payment callbacks and methods other modules call (couponCount) don't take
     * it, so a module that holds its own lock while paying can't deadlock with these.
     */
    static final Object LOCK = new Object();

    /** A shop of the seed data. A null liveStoreTel, zheng or zizhi is sent as null on purpose. */
    public static class Shop {
        public int id;
        public String name;
        public String companyName;
        public String logo;
        public String businessSphere;
        public String liveStoreName;
        public String liveStoreAddress;
        public String liveStoreTel;
        public String shopWx;
        public String shopQq;
        public String shopWw;
        public String shopEmail;
        public String province;
        public String city;
        /** Where the shop is, "lat,lng", shown on the profile's map; null where it has no address. */
        public String location;
        public String industryId;
        public String zheng;
        public List<String> zizhi;
        /** A page shown in the shop profile's web view. */
        public String content;
        /** How to ask this shop for a price, shown above its inquiry forms. */
        public String liucheng;
        public List<ShopFile> files;
    }

    /** A shop's product sample (type 1) or inquiry form (type 2). */
    public static class ShopFile {
        public int id;
        public int type;
        public String name;
        public String price;
        public String url;
    }

    static class Named {
        String id;
        String name;
    }

    /** An inquiry sheet a user sent to a shop (add_xunjia). */
    static class ShopInquiry {
        int id;
        int userId;
        int shopId;
        String qiyeName;
        String chanpinName;
        String bianhao;
        String userName;
        String userLiuyan;
        String userEmail;
        String userTel;
        String userWx;
        String userQq;
        String time;
        /** Users who deleted it from their list. */
        final Set<Integer> hiddenFor = new HashSet<>();
    }

    private final ErpServer s;
    final List<Shop> shops;
    private final List<Named> industries;
    private final List<Named> fileTypes;
    /** Favourite goods and shops by user id, in the order they were added. */
    private final Map<Integer, Set<Integer>> favGoods = new HashMap<>();
    private final Map<Integer, Set<Integer>> favShops = new HashMap<>();
    final List<ShopInquiry> inquiries = new ArrayList<>();
    private int nextInquiry = 1;

    DianpuApi(ErpServer s) {
        this.s = s;
        shops = seed(s, "shops", new TypeToken<List<Shop>>() { });
        industries = seed(s, "industries", new TypeToken<List<Named>>() { });
        fileTypes = seed(s, "file_types", new TypeToken<List<Named>>() { });
        on(s, "System.Dianpu.dianpu_cat", this::dianpuCat);
        on(s, "System.Dianpu.dianpulist", this::dianpulist);
        on(s, "System.Dianpu.dianpuDetail", this::dianpuDetail);
        on(s, "System.Dianpu.zhanshi_detail", this::zhanshiDetail);
        on(s, "System.Dianpu.dianpu_shoucang", this::dianpuShoucang);
        on(s, "System.Dianpu.shopCollectionList", this::shopCollectionList);
        on(s, "System.Dianpu.shop_xunjia", this::shopXunjia);
        on(s, "System.Dianpu.add_xunjia", this::addXunjia);
        on(s, "System.Shop.shop_linkdetail", this::shopLinkdetail);
        on(s, "System.Member.collection", this::collection);
    }

    // ---- helpers shared by the modules that use LOCK ----

    /** Registers a method that runs under LOCK. */
    static void on(ErpServer s, String method, ErpServer.Handler handler) {
        s.on(method, req -> {
            synchronized (LOCK) {
                return handler.handle(req);
            }
        });
    }

    /** A reply object from key, value pairs, keys in the order given. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static <T> T seed(ErpServer s, String key, TypeToken<T> type) {
        return ErpServer.GSON.fromJson(s.data.get(key), type.getType());
    }

    /** The full URL of a seed path such as "img/x.png"; "" and full URLs stay as they are. */
    static String url(ErpServer s, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return s.baseUrl() + path;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A decimal from text, zero when it isn't one. */
    static BigDecimal decimal(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static int number(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The parts of the app's comma lists ("3,7", "a,b,"), without empty parts and "null". */
    static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : csv.split(",")) {
            part = part.trim();
            if (!part.isEmpty() && !part.equals("null")) {
                out.add(part);
            }
        }
        return out;
    }

    /** A share code the app copies for others to paste. */
    static String kouling(String kind, int id) {
        return "￥ERP" + kind + id + "￥ 复制这段话打开企业采购商城查看";
    }

    // ---- for the other modules ----

    public Shop shop(int id) {
        for (Shop shop : shops) {
            if (shop.id == id) {
                return shop;
            }
        }
        return null;
    }

    /** The shop the account runs (Account.shopId), null when none. */
    Shop shopOf(Accounts.Account a) {
        return a == null ? null : shop(number(a.shopId));
    }

    boolean isFavGoods(Accounts.Account a, int goodsId) {
        return a != null && favGoods.getOrDefault(a.id, new HashSet<>()).contains(goodsId);
    }

    private boolean isFavShop(Accounts.Account a, int shopId) {
        return a != null && favShops.getOrDefault(a.id, new HashSet<>()).contains(shopId);
    }

    ShopFile file(int id) {
        for (Shop shop : shops) {
            for (ShopFile f : shop.files) {
                if (f.id == id) {
                    return f;
                }
            }
        }
        return null;
    }

    /** A shop row of the lists: {shop_id, shop_name, shop_logo, business_sphere, live_store_address, coupon_list}. */
    Map<String, Object> shopRow(Shop shop, Accounts.Account a) {
        return map("shop_id", String.valueOf(shop.id), "shop_name", shop.name, "shop_logo", url(s, shop.logo),
                "business_sphere", shop.businessSphere, "live_store_address", shop.liveStoreAddress,
                "coupon_list", s.module(GoodsApi.class).shopCoupons(shop.id, a, false));
    }

    private Shop need(String shopId) throws ApiException {
        Shop shop = shop(number(shopId));
        if (shop == null) {
            throw new ApiException("店铺不存在");
        }
        return shop;
    }

    // ---- methods ----

    /** {}: the category tree, the industries and the file formats. */
    Object dianpuCat(Req req) {
        List<Object> hantye = new ArrayList<>();
        for (Named n : industries) {
            hantye.add(map("group_id", n.id, "group_name", n.name));
        }
        List<Object> types = new ArrayList<>();
        for (Named n : fileTypes) {
            types.add(map("id", n.id, "wenjian_type", n.name));
        }
        return map("goods_category", s.module(ProductApi.class).categoryTree(), "hantye", hantye, "wenjian_type", types);
    }

    /** True when the shop is in the area the app sends: province and city joined, "" for any. */
    private static boolean inArea(Shop shop, String quyu) {
        return quyu.isEmpty() || (quyu.startsWith(shop.province) && quyu.endsWith(shop.city));
    }

    /**
     * {type "1" goods | "2" shops, shop_name (the search words), hangye, cat, quyu, laiyuan ("1" the
     * discount zone: shops with coupons), shop_id}: data {goods_list[], shop_list[]}.
     */
    Object dianpulist(Req req) {
        Accounts.Account a = req.userOrNull();
        String words = req.opt("shop_name").trim();
        List<String> hangye = list(req.opt("hangye"));
        List<String> cat = list(req.opt("cat"));
        String quyu = req.opt("quyu").trim();
        int shopId = number(req.opt("shop_id"));
        ProductApi products = s.module(ProductApi.class);
        GoodsApi goodsApi = s.module(GoodsApi.class);
        List<Object> goodsList = new ArrayList<>();
        List<Object> shopList = new ArrayList<>();
        if (req.opt("type").equals("2")) {
            for (Shop shop : shops) {
                boolean sells = cat.isEmpty();
                for (ProductApi.Goods g : products.goods) {
                    sells |= g.shopId == shop.id && products.inCategories(g, cat);
                }
                if ((words.isEmpty() || shop.name.contains(words)) && (hangye.isEmpty() || hangye.contains(shop.industryId))
                        && inArea(shop, quyu) && sells
                        && (!req.opt("laiyuan").equals("1") || !goodsApi.shopCoupons(shop.id, a, false).isEmpty())) {
                    shopList.add(shopRow(shop, a));
                }
            }
        } else {
            for (ProductApi.Goods g : products.goods) {
                Shop shop = shop(g.shopId);
                if ((shopId == 0 || g.shopId == shopId) && (words.isEmpty() || g.name.contains(words))
                        && (hangye.isEmpty() || hangye.contains(shop.industryId)) && inArea(shop, quyu)
                        && products.inCategories(g, cat)) {
                    goodsList.add(products.goodsRow(g, a));
                }
            }
        }
        return map("goods_list", goodsList, "shop_list", shopList);
    }

    /** {shop_id}: the shop page's head (is_collect "0"/"1"; coupon_list's is_lingqu "0"/"1"). */
    Object dianpuDetail(Req req) throws ApiException {
        Accounts.Account a = req.userOrNull();
        Shop shop = need(req.opt("shop_id"));
        return map("shop_id", String.valueOf(shop.id), "shop_name", shop.name, "shop_logo", url(s, shop.logo),
                "live_store_address", shop.liveStoreAddress, "live_store_name", shop.liveStoreName,
                "business_sphere", shop.businessSphere, "is_collect", isFavShop(a, shop.id) ? "1" : "0",
                "zheng", shop.zheng == null ? null : url(s, shop.zheng), "zizhi", urls(shop.zizhi),
                "coupon_list", s.module(GoodsApi.class).shopCoupons(shop.id, a, true));
    }

    private List<String> urls(List<String> paths) {
        if (paths == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (String p : paths) {
            out.add(url(s, p));
        }
        return out;
    }

    /** {shop_id}: the shop profile; latitude_longitude is the shop's "lat,lng", "" where it has none. */
    Object zhanshiDetail(Req req) throws ApiException {
        Accounts.Account a = req.userOrNull();
        Shop shop = need(req.opt("shop_id"));
        return map("shop_id", String.valueOf(shop.id), "shop_name", shop.name, "shop_logo", url(s, shop.logo),
                "business_sphere", shop.businessSphere, "content", url(s, shop.content),
                "live_store_tel", shop.liveStoreTel, "live_store_address", shop.liveStoreAddress,
                "latitude_longitude", shop.location == null ? "" : shop.location, "zizhi", urls(shop.zizhi), "zheng", shop.zheng == null ? null : url(s, shop.zheng),
                "shop_wx", shop.shopWx, "shop_qq", shop.shopQq, "kouling", kouling("S", shop.id),
                "er_code", url(s, "img/qrcode.png"), "is_collect", isFavShop(a, shop.id) ? 1 : 0);
    }

    /** {fav_id, fav_type "goods"|"shop", shoucang_type "2" add | "1" remove}. */
    Object dianpuShoucang(Req req) throws ApiException {
        Accounts.Account a = req.user();
        int id = number(req.opt("fav_id"));
        Map<Integer, Set<Integer>> favs;
        if (req.opt("fav_type").equals("shop")) {
            need(String.valueOf(id));
            favs = favShops;
        } else {
            if (s.module(ProductApi.class).goods(id) == null) {
                throw new ApiException("商品不存在");
            }
            favs = favGoods;
        }
        Set<Integer> mine = favs.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
        if (req.opt("shoucang_type").equals("2")) {
            mine.add(id);
            req.message = "收藏成功";
        } else {
            mine.remove(id);
            req.message = "已取消收藏";
        }
        return null;
    }

    /** {fenzu_name, search_text}: the user's favourite shops [{shop_id (int), shop_name, shop_logo, business_sphere, live_store_address}]. */
    Object shopCollectionList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String words = req.opt("search_text").trim();
        List<Object> out = new ArrayList<>();
        for (int id : favShops.getOrDefault(a.id, new HashSet<>())) {
            Shop shop = shop(id);
            if (words.isEmpty() || shop.name.contains(words)) {
                out.add(map("shop_id", shop.id, "shop_name", shop.name, "shop_logo", url(s, shop.logo),
                        "business_sphere", shop.businessSphere, "live_store_address", shop.liveStoreAddress));
            }
        }
        return out;
    }

    /**
     * {wenjian_type "1" samples | "2" inquiry forms, shop_id}: data {liucheng, xunjialist[]}. Here
     * is_xiazai 0 means "pay first" (free and bought files are 1), and a file's URL is only given
     * once it may be opened.
     */
    Object shopXunjia(Req req) throws ApiException {
        Accounts.Account a = req.userOrNull();
        Shop shop = need(req.opt("shop_id"));
        int type = number(req.opt("wenjian_type"));
        OrderApi orders = s.module(OrderApi.class);
        List<Object> files = new ArrayList<>();
        for (ShopFile f : shop.files) {
            if (f.type == type) {
                boolean open = decimal(f.price).signum() == 0 || orders.isBought(a, String.valueOf(f.type), f.id);
                files.add(map("id", String.valueOf(f.id), "wenjian_name", f.name, "wenjian_price", f.price,
                        "is_xiazai", open ? 1 : 0, "wenjian_xiazai", open ? url(s, f.url) : ""));
            }
        }
        return map("liucheng", shop.liucheng, "xunjialist", files);
    }

    /** {shop_id, qiye_name, chanpin_name, bianhao, user_name, user_liuyan, user_email, user_tel, user_wx, user_qq}. */
    Object addXunjia(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Shop shop = need(req.opt("shop_id"));
        ShopInquiry q = new ShopInquiry();
        q.id = nextInquiry++;
        q.userId = a.id;
        q.shopId = shop.id;
        q.qiyeName = req.opt("qiye_name").trim();
        q.chanpinName = req.need("chanpin_name", "请输入产品名称");
        q.bianhao = req.opt("bianhao").trim();
        q.userName = req.opt("user_name").trim();
        q.userLiuyan = req.opt("user_liuyan").trim();
        q.userEmail = req.opt("user_email").trim();
        q.userTel = req.need("user_tel", "请输入联系电话");
        q.userWx = req.opt("user_wx").trim();
        q.userQq = req.opt("user_qq").trim();
        q.time = now();
        inquiries.add(q);
        req.message = "提交成功";
        return null;
    }

    /** {shop_id}: {live_store_tel (null when the shop has none), shop_wx, shop_qq}. */
    Object shopLinkdetail(Req req) throws ApiException {
        req.user();
        Shop shop = need(req.opt("shop_id"));
        return map("live_store_tel", shop.liveStoreTel, "shop_wx", shop.shopWx, "shop_qq", shop.shopQq);
    }

    /** {goods_name}: the user's favourite goods [{goods_id, goods_name, pic, price, code}]. */
    Object collection(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String words = req.opt("goods_name").trim();
        ProductApi products = s.module(ProductApi.class);
        List<Object> out = new ArrayList<>();
        for (int id : favGoods.getOrDefault(a.id, new HashSet<>())) {
            ProductApi.Goods g = products.goods(id);
            if (words.isEmpty() || g.name.contains(words)) {
                out.add(map("goods_id", String.valueOf(g.id), "goods_name", g.name, "pic", url(s, g.images.get(0)),
                        "price", products.price(g), "code", g.code));
            }
        }
        return out;
    }
}
