/*
 * Part of the stand-in server (see ErpServer): categories, goods and price inquiries
 * (System.Product). Goods on request ("面议", isMianyi 1) are asked for through inquiry sheets
 * that the shop confirms step by step.
 */
package com.example.erpserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.example.erpserver.DianpuApi.decimal;
import static com.example.erpserver.DianpuApi.list;
import static com.example.erpserver.DianpuApi.map;
import static com.example.erpserver.DianpuApi.money;
import static com.example.erpserver.DianpuApi.now;
import static com.example.erpserver.DianpuApi.number;
import static com.example.erpserver.DianpuApi.url;

public class ProductApi {
    public static class Category {
        public String id;
        public String name;
        public String pic;
        public List<Category> children;
    }

    public static class Goods {
        public int id;
        public int shopId;
        /** A child category id. */
        public String categoryId;
        public String name;
        public String code;
        public String introduction;
        public int sales;
        public List<String> images;
        public String marketPrice;
        /** 1: the price is on request, asked for with the inquiry rows. */
        public int isMianyi;
        public String isTuijian;
        public int isHot;
        public List<String> groups;
        public List<Sku> skus;
        public List<GoodsFile> files;
        /** Rows of the inquiry sheet: id and xunjiaa..xunjiak (xunjiak is the unit price). */
        public List<JsonObject> inquiry;
    }

    public static class Sku {
        public int id;
        public String name;
        public String price;
        public String marketPrice;
        public int stock;
    }

    public static class GoodsFile {
        public int id;
        public String name;
        public String price;
        public String url;
    }

    /** A goods inquiry: 0 sent, 1 shop confirmed, 2 buyer sent contract data, 3 deal; -1/-2 declined, -3 contract to redo. */
    static class GoodsInquiry {
        int id;
        int userId;
        int shopId;
        int goodsId;
        int status;
        BigDecimal sumPrice;
        String refundMes = "";
        JsonObject shouhuoInfo;
        JsonObject kaipiaoInfo;
        List<String> hetongPic = new ArrayList<>();
        /** The chosen rows: the seed row plus num, is_fapiao and sum_price. */
        List<JsonObject> rows = new ArrayList<>();
        String time;
        final Set<Integer> hiddenFor = new HashSet<>();
    }

    private final ErpServer s;
    final List<Category> categories;
    final List<Goods> goods;
    final List<GoodsInquiry> inquiries = new ArrayList<>();
    private int nextInquiry = 1;

    ProductApi(ErpServer s) {
        this.s = s;
        categories = DianpuApi.seed(s, "categories", new TypeToken<List<Category>>() { });
        goods = DianpuApi.seed(s, "goods", new TypeToken<List<Goods>>() { });
        DianpuApi.on(s, "System.Product.product_category", this::productCategory);
        DianpuApi.on(s, "System.Product.goods_detail", this::goodsDetail);
        DianpuApi.on(s, "System.Product.xunjia_dan", this::xunjiaDan);
        DianpuApi.on(s, "System.Product.tijiao_xunjiadan", this::tijiaoXunjiadan);
        DianpuApi.on(s, "System.Product.my_xunjialist", this::myXunjialist);
        DianpuApi.on(s, "System.Product.dianpu_faxunjia", this::dianpuFaxunjia);
        DianpuApi.on(s, "System.Product.del_xunjia", this::delXunjia);
        DianpuApi.on(s, "System.Product.del_dianpuxunjia", this::delDianpuxunjia);
        DianpuApi.on(s, "System.Product.my_xunjiadetail", this::myXunjiadetail);
        DianpuApi.on(s, "System.Product.shop_chuli", this::shopChuli);
        DianpuApi.on(s, "System.Product.dianpu_xundetail", this::dianpuXundetail);
        DianpuApi.on(s, "System.Product.zhifu_goods", this::zhifuGoods);
    }

    // ---- for the other modules ----

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The goods that has the sku, null when none. */
    Goods goodsOfSku(int skuId) {
        for (Goods g : goods) {
            if (sku(g, skuId) != null) {
                return g;
            }
        }
        return null;
    }

    static Sku sku(Goods g, int skuId) {
        for (Sku sku : g.skus) {
            if (sku.id == skuId) {
                return sku;
            }
        }
        return null;
    }

    /** The lowest sku price, the list price of the goods ("0.00" for goods on request). */
    String price(Goods g) {
        BigDecimal low = null;
        for (Sku sku : g.skus) {
            BigDecimal p = decimal(sku.price);
            low = low == null || p.compareTo(low) < 0 ? p : low;
        }
        return money(low == null ? BigDecimal.ZERO : low);
    }

    /** Whether the goods is in one of the categories (parent or child ids); an empty list takes all. */
    boolean inCategories(Goods g, List<String> ids) {
        if (ids.isEmpty() || ids.contains(g.categoryId)) {
            return true;
        }
        for (Category c : categories) {
            if (ids.contains(c.id)) {
                for (Category child : c.children) {
                    if (child.id.equals(g.categoryId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The name of a parent or child category, "" when unknown. */
    String categoryName(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) {
                return c.name;
            }
            for (Category child : c.children) {
                if (child.id.equals(id)) {
                    return child.name;
                }
            }
        }
        return "";
    }

    /** The category tree of dianpu_cat: [{category_id, category_name, category_pic, child_list[]}]. */
    List<Object> categoryTree() {
        List<Object> out = new ArrayList<>();
        for (Category c : categories) {
            List<Object> children = new ArrayList<>();
            for (Category child : c.children) {
                children.add(map("category_id", child.id, "category_name", child.name));
            }
            out.add(map("category_id", c.id, "category_name", c.name, "category_pic", url(s, c.pic), "child_list", children));
        }
        return out;
    }

    /** A goods row of the lists: {goods_id, goods_name, img, price, code, is_collect (int), is_mianyi ("0"/"1")}. */
    Map<String, Object> goodsRow(Goods g, Accounts.Account a) {
        return map("goods_id", String.valueOf(g.id), "goods_name", g.name, "img", url(s, g.images.get(0)),
                "price", price(g), "code", g.code, "is_collect", s.module(DianpuApi.class).isFavGoods(a, g.id) ? 1 : 0,
                "is_mianyi", String.valueOf(g.isMianyi));
    }

    GoodsFile file(int id) {
        for (Goods g : goods) {
            for (GoodsFile f : g.files) {
                if (f.id == id) {
                    return f;
                }
            }
        }
        return null;
    }

    private Goods need(String goodsId) throws ApiException {
        Goods g = goods(number(goodsId));
        if (g == null) {
            throw new ApiException("商品不存在");
        }
        return g;
    }

    // ---- methods ----

    /**
     * {shop_id (optional)}: [{category_id, category_name, child_list[] {category_id,
     * category_name, goods_list[] {goods_id, goods_name, img, price, is_mianyi}}}]. For a shop,
     * only the categories it sells in.
     */
    Object productCategory(Req req) {
        int shopId = number(req.opt("shop_id"));
        List<Object> out = new ArrayList<>();
        for (Category c : categories) {
            List<Object> children = new ArrayList<>();
            for (Category child : c.children) {
                List<Object> goodsList = new ArrayList<>();
                for (Goods g : goods) {
                    if (g.categoryId.equals(child.id) && (shopId == 0 || g.shopId == shopId)) {
                        goodsList.add(map("goods_id", String.valueOf(g.id), "goods_name", g.name, "img", url(s, g.images.get(0)),
                                "price", price(g), "is_mianyi", String.valueOf(g.isMianyi)));
                    }
                }
                if (shopId == 0 || !goodsList.isEmpty()) {
                    children.add(map("category_id", child.id, "category_name", child.name, "goods_list", goodsList));
                }
            }
            if (shopId == 0 || !children.isEmpty()) {
                out.add(map("category_id", c.id, "category_name", c.name, "child_list", children));
            }
        }
        return out;
    }

    /**
     * {goods_id}: the goods page. In wenjian[], is_xiazai 0 means the file may be opened (free or
     * bought) and only then is its URL given; 1 means "buy first".
     */
    Object goodsDetail(Req req) throws ApiException {
        Accounts.Account a = req.userOrNull();
        Goods g = need(req.opt("goods_id"));
        List<Object> imgs = new ArrayList<>();
        for (String img : g.images) {
            imgs.add(map("pic", url(s, img)));
        }
        List<Object> skus = new ArrayList<>();
        for (Sku sku : g.skus) {
            skus.add(map("sku_id", sku.id, "sku_name", sku.name, "price", sku.price, "market_price", sku.marketPrice,
                    "sku_pic", url(s, g.images.get(0)), "stock", String.valueOf(sku.stock)));
        }
        OrderApi orders = s.module(OrderApi.class);
        List<Object> files = new ArrayList<>();
        for (GoodsFile f : g.files) {
            boolean open = decimal(f.price).signum() == 0 || orders.isBought(a, "3", f.id);
            files.add(map("id", String.valueOf(f.id), "wenjian_name", f.name, "wenjian_price", f.price,
                    "is_xiazai", open ? 0 : 1, "wenjian_xiazai", open ? url(s, f.url) : ""));
        }
        List<Object> groups = new ArrayList<>();
        for (String name : g.groups) {
            groups.add(map("group_name", name));
        }
        return map("goods_id", String.valueOf(g.id), "shop_id", String.valueOf(g.shopId), "goods_name", g.name,
                "code", g.code, "introduction", g.introduction, "sales", String.valueOf(g.sales),
                "description", url(s, g.images.get(0)), "price", price(g), "market_price", g.marketPrice,
                "is_mianyi", g.isMianyi, "is_collect", s.module(DianpuApi.class).isFavGoods(a, g.id) ? 1 : 0,
                "goods_img_lists", imgs, "sku_list", skus,
                "goods_coupon_list", s.module(GoodsApi.class).goodsCoupons(g.shopId), "wenjian", files,
                "goods_group_list", groups, "kouling", DianpuApi.kouling("G", g.id), "er_code", url(s, "img/qrcode.png"));
    }

    /** The shopinfo object of xunjia_dan (XunjiaSubListBean's keys). */
    private Map<String, Object> shopinfo(DianpuApi.Shop shop) {
        return map("shop_id", shop.id, "shop_name", shop.name, "shop_logo", url(s, shop.logo),
                "shop_company_name", shop.companyName, "live_store_name", shop.liveStoreName,
                "live_store_tel", shop.liveStoreTel == null ? "" : shop.liveStoreTel, "live_store_address", shop.liveStoreAddress,
                "shop_email", shop.shopEmail, "shop_wx", shop.shopWx, "shop_qq", shop.shopQq,
                "business_sphere", shop.businessSphere, "latitude_longitude", "", "shop_ercode", url(s, "img/qrcode.png"),
                "pc_content", "", "content", url(s, shop.content), "zheng", shop.zheng == null ? "" : url(s, shop.zheng),
                "zizhi", shop.zizhi == null ? new ArrayList<>() : shop.zizhi);
    }

    /** {goods_id, shop_id}: {shopinfo, inquiry[] {id, goods_id, xunjiaa..xunjiak}}. */
    Object xunjiaDan(Req req) throws ApiException {
        req.user();
        Goods g = need(req.opt("goods_id"));
        List<Object> rows = new ArrayList<>();
        for (JsonObject row : g.inquiry) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("goods_id", g.id);
            rows.add(copy);
        }
        return map("shopinfo", shopinfo(s.module(DianpuApi.class).shop(g.shopId)), "inquiry", rows);
    }

    /**
     * {shop_id, goods_id, xunjia_info: JSON text {sum_price, fapiaos, nums, prices, xunjia_ids}, lists
     * ending in a comma}. Rows with a quantity are kept; the sums are worked out here.
     */
    Object tijiaoXunjiadan(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Goods g = need(req.opt("goods_id"));
        JsonObject info;
        try {
            info = JsonParser.parseString(req.opt("xunjia_info")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException("询价信息有误");
        }
        List<String> ids = list(text(info, "xunjia_ids"));
        List<String> nums = list(text(info, "nums"));
        List<String> fapiaos = list(text(info, "fapiaos"));
        GoodsInquiry q = new GoodsInquiry();
        q.sumPrice = BigDecimal.ZERO;
        for (int i = 0; i < ids.size(); i++) {
            int num = i < nums.size() ? number(nums.get(i)) : 0;
            for (JsonObject row : g.inquiry) {
                if (num > 0 && row.get("id").getAsString().equals(ids.get(i))) {
                    BigDecimal sum = decimal(row.get("xunjiak").getAsString()).multiply(BigDecimal.valueOf(num));
                    JsonObject copy = row.deepCopy();
                    copy.addProperty("goods_id", g.id);
                    copy.addProperty("num", num);
                    copy.addProperty("is_fapiao", i < fapiaos.size() && fapiaos.get(i).equals("1") ? 1 : 0);
                    copy.addProperty("sum_price", money(sum));
                    q.rows.add(copy);
                    q.sumPrice = q.sumPrice.add(sum);
                }
            }
        }
        if (q.rows.isEmpty()) {
            throw new ApiException("请填写询价数量");
        }
        q.id = nextInquiry++;
        q.userId = a.id;
        q.shopId = g.shopId;
        q.goodsId = g.id;
        q.time = now();
        inquiries.add(q);
        req.message = "提交成功";
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private boolean isSeller(Accounts.Account a, int shopId) {
        DianpuApi.Shop mine = s.module(DianpuApi.class).shopOf(a);
        return mine != null && mine.id == shopId;
    }

    /** {type "2" received by the user's shop | "1" sent}: [{goods_xunid, goods_name, pic_cover_mid, sum_price}]. */
    Object myXunjialist(Req req) throws ApiException {
        Accounts.Account a = req.user();
        boolean received = req.opt("type").equals("2");
        List<Object> out = new ArrayList<>();
        for (GoodsInquiry q : inquiries) {
            if (!q.hiddenFor.contains(a.id) && (received ? isSeller(a, q.shopId) : q.userId == a.id)) {
                Goods g = goods(q.goodsId);
                out.add(map("goods_xunid", String.valueOf(q.id), "goods_name", g.name,
                        "pic_cover_mid", url(s, g.images.get(0)), "sum_price", money(q.sumPrice)));
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** {type "2" received by the user's shop | "1" sent}: [{id, bianhao, chanpin_name, qiye_name, user_liuyan, user_name}]. */
    Object dianpuFaxunjia(Req req) throws ApiException {
        Accounts.Account a = req.user();
        boolean received = req.opt("type").equals("2");
        List<Object> out = new ArrayList<>();
        for (DianpuApi.ShopInquiry q : s.module(DianpuApi.class).inquiries) {
            if (!q.hiddenFor.contains(a.id) && (received ? isSeller(a, q.shopId) : q.userId == a.id)) {
                out.add(map("id", String.valueOf(q.id), "bianhao", q.bianhao, "chanpin_name", q.chanpinName,
                        "qiye_name", q.qiyeName, "user_liuyan", q.userLiuyan, "user_name", q.userName));
            }
        }
        Collections.reverse(out);
        return out;
    }

    private GoodsInquiry inquiry(Accounts.Account a, String xunid) throws ApiException {
        for (GoodsInquiry q : inquiries) {
            if (String.valueOf(q.id).equals(xunid) && (q.userId == a.id || isSeller(a, q.shopId))) {
                return q;
            }
        }
        throw new ApiException("询价单不存在");
    }

    private DianpuApi.ShopInquiry shopInquiry(Accounts.Account a, String id) throws ApiException {
        for (DianpuApi.ShopInquiry q : s.module(DianpuApi.class).inquiries) {
            if (String.valueOf(q.id).equals(id) && (q.userId == a.id || isSeller(a, q.shopId))) {
                return q;
            }
        }
        throw new ApiException("询价单不存在");
    }

    /** {xunid}: removes a goods inquiry from the caller's lists. */
    Object delXunjia(Req req) throws ApiException {
        Accounts.Account a = req.user();
        inquiry(a, req.opt("xunid")).hiddenFor.add(a.id);
        req.message = "删除成功";
        return null;
    }

    /** {id}: removes a shop inquiry sheet from the caller's lists. */
    Object delDianpuxunjia(Req req) throws ApiException {
        Accounts.Account a = req.user();
        shopInquiry(a, req.opt("id")).hiddenFor.add(a.id);
        req.message = "删除成功";
        return null;
    }

    /** {xunid}: XunjiaGoodsDetailBean's data {sum_xunjia, shopinfo, userinfo, xunjia_list[]}. */
    Object myXunjiadetail(Req req) throws ApiException {
        Accounts.Account a = req.user();
        GoodsInquiry q = inquiry(a, req.opt("xunid"));
        DianpuApi.Shop shop = s.module(DianpuApi.class).shop(q.shopId);
        Accounts.Account buyer = s.accounts.byId(q.userId);
        Map<String, Object> sum = map("status", q.status, "sum_price", money(q.sumPrice), "refund_mes", q.refundMes,
                "hetong_pic", q.hetongPic, "shouhuo_info", q.shouhuoInfo, "kaipiao_info", q.kaipiaoInfo,
                "fuid", q.userId, "shop_id", q.shopId);
        return map("sum_xunjia", sum,
                "shopinfo", map("shop_company_name", shop.companyName, "live_store_name", shop.liveStoreName,
                        "live_store_tel", shop.liveStoreTel == null ? "" : shop.liveStoreTel, "shop_ww", shop.shopWw),
                "userinfo", map("business_name", buyer.businessName, "user_name", buyer.realName.isEmpty() ? buyer.userName : buyer.realName,
                        "user_tel", buyer.mobile, "user_email", buyer.email),
                "xunjia_list", q.rows);
    }

    /**
     * {xunid, status, refund_mes, shouhuo_info (JSON text), kaipiao_info (JSON text), hetong_pic
     * "u1,u2"}: moves the inquiry one step. The shop answers at 0 (to 1 or -1) and at 2 (to 3 or
     * -3); the buyer answers at 1 (to 2 with the delivery, invoice and contract data, or -2).
     */
    Object shopChuli(Req req) throws ApiException {
        Accounts.Account a = req.user();
        GoodsInquiry q = inquiry(a, req.opt("xunid"));
        int to = number(req.opt("status"));
        boolean seller = isSeller(a, q.shopId);
        boolean allowed = (q.status == 0 && seller && (to == 1 || to == -1))
                || (q.status == 1 && q.userId == a.id && (to == 2 || to == -2))
                || (q.status == 2 && seller && (to == 3 || to == -3));
        if (!allowed) {
            throw new ApiException("当前状态不能进行此操作");
        }
        if (to == -1 || to == -2) {
            q.refundMes = req.opt("refund_mes").trim();
        }
        if (to == 2) {
            q.shouhuoInfo = object(req.opt("shouhuo_info"), "shouhuo_name", "shouhuo_tel", "shouhuo_addr");
            q.kaipiaoInfo = object(req.opt("kaipiao_info"), "type", "qiye_name", "shuihao", "kaihuhang", "addr", "zhanghao", "tel");
            q.hetongPic = list(req.opt("hetong_pic"));
        }
        q.status = to;
        req.message = "操作成功";
        return null;
    }

    /** The app's JSON text as an object holding every key named (missing ones as ""). */
    private static JsonObject object(String text, String... keys) {
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            in = new JsonObject();
        }
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.addProperty(key, text(in, key));
        }
        return out;
    }

    /** {dianpu_xunid}: {caigouinfo {...}, gongyinginfo {...}} of a shop inquiry sheet. */
    Object dianpuXundetail(Req req) throws ApiException {
        Accounts.Account a = req.user();
        DianpuApi.ShopInquiry q = shopInquiry(a, req.opt("dianpu_xunid"));
        DianpuApi.Shop shop = s.module(DianpuApi.class).shop(q.shopId);
        return map("caigouinfo", map("qiye_name", q.qiyeName, "chanpin_name", q.chanpinName, "user_name", q.userName,
                        "bianhao", q.bianhao, "user_liuyan", q.userLiuyan, "user_tel", q.userTel, "user_wx", q.userWx,
                        "user_qq", q.userQq, "user_email", q.userEmail),
                "gongyinginfo", map("shop_company_name", shop.companyName, "live_store_name", shop.liveStoreName,
                        "live_store_tel", shop.liveStoreTel, "shop_qq", shop.shopQq,
                        "shop_wx", shop.shopWx, "shop_ww", shop.shopWw));
    }

    // ---- for tests ----

    /**
     * Test code: the buyer's newest goods inquiry {id, status, refund_mes, shouhuo_info,
     * kaipiao_info, hetong_pic, hidden_for}, or null.
     */
    public Map<String, Object> goodsInquiryOf(Accounts.Account buyer) {
        synchronized (DianpuApi.LOCK) {
            for (int i = inquiries.size() - 1; i >= 0; i--) {
                GoodsInquiry q = inquiries.get(i);
                if (q.userId == buyer.id) {
                    return map("id", q.id, "status", q.status, "refund_mes", q.refundMes,
                            "shouhuo_info", q.shouhuoInfo, "kaipiao_info", q.kaipiaoInfo,
                            "hetong_pic", new ArrayList<>(q.hetongPic), "hidden_for", new ArrayList<>(q.hiddenFor));
                }
            }
            return null;
        }
    }

    /** Test code: the buyer's newest shop inquiry sheet {id, hidden_for}, or null. */
    public Map<String, Object> shopInquiryOf(Accounts.Account buyer) {
        synchronized (DianpuApi.LOCK) {
            List<DianpuApi.ShopInquiry> all = s.module(DianpuApi.class).inquiries;
            for (int i = all.size() - 1; i >= 0; i--) {
                DianpuApi.ShopInquiry q = all.get(i);
                if (q.userId == buyer.id) {
                    return map("id", q.id, "hidden_for", new ArrayList<>(q.hiddenFor));
                }
            }
            return null;
        }
    }

    /**
     * {out_trade_no}: the goods of the caller's orders under that payable, else (none named) the
     * recommended goods [{goods_id, goods_name, img, price, code, is_collect}].
     */
    Object zhifuGoods(Req req) {
        Accounts.Account a = req.userOrNull();
        List<Integer> paid = s.module(OrderApi.class).goodsUnder(a, req.opt("out_trade_no"));
        List<Object> out = new ArrayList<>();
        for (Goods g : goods) {
            if (paid.isEmpty() ? g.isTuijian.equals("1") : paid.contains(g.id)) {
                Map<String, Object> row = goodsRow(g, a);
                row.remove("is_mianyi");
                out.add(row);
            }
        }
        return out;
    }
}
