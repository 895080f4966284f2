/*
 * Part of the stand-in server (see ErpServer): the cart, goods coupons and goods reviews
 * (System.Goods, System.Member.coupon).
 */
package com.example.erpserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.example.erpserver.DianpuApi.decimal;
import static com.example.erpserver.DianpuApi.list;
import static com.example.erpserver.DianpuApi.map;
import static com.example.erpserver.DianpuApi.now;
import static com.example.erpserver.DianpuApi.number;
import static com.example.erpserver.DianpuApi.today;
import static com.example.erpserver.DianpuApi.url;

public class GoodsApi {
    /** A coupon a shop hands out (seed data). */
    public static class CouponType {
        public int id;
        public int shopId;
        public String name;
        public String money;
        public String atLeast;
        /** The last day it can be used, "yyyy-MM-dd". */
        public String endTime;
    }

    /** A coupon a user has taken; state 1 unused, 2 used (3, expired, is worked out from the date). */
    static class Coupon {
        int id;
        int userId;
        CouponType type;
        volatile int state = 1;
        String fetchTime;
    }

    static class CartRow {
        int id;
        int userId;
        int goodsId;
        int skuId;
        int num;
    }

    /** A review of goods, written with naddGoodsEvaluate (the seed holds some by other members). */
    static class Review {
        int goodsId;
        String memberName;
        String userImg;
        String time;
        int scores;
        String content;
        List<String> tags;
        List<String> images;
    }

    private final ErpServer s;
    private final List<CouponType> couponTypes;
    private final List<String> tags;
    /** Read without the lock by couponCount, hence copy-on-write. */
    private final List<Coupon> coupons = new CopyOnWriteArrayList<>();
    private final List<CartRow> cart = new ArrayList<>();
    private final List<Review> reviews;
    private int nextCoupon = 1;
    private int nextCart = 1;

    GoodsApi(ErpServer s) {
        this.s = s;
        couponTypes = DianpuApi.seed(s, "coupons", new TypeToken<List<CouponType>>() { });
        tags = DianpuApi.seed(s, "evaluation_tags", new TypeToken<List<String>>() { });
        reviews = DianpuApi.seed(s, "reviews", new TypeToken<List<Review>>() { });
        DianpuApi.on(s, "System.Goods.naddCart", this::naddCart);
        DianpuApi.on(s, "System.Goods.ncartList", this::ncartList);
        DianpuApi.on(s, "System.Goods.modifyCartNum", this::modifyCartNum);
        DianpuApi.on(s, "System.Goods.deleteCart", this::deleteCart);
        DianpuApi.on(s, "System.Goods.nreceiveGoodsCoupon", this::nreceiveGoodsCoupon);
        DianpuApi.on(s, "System.Goods.getGoodsComments", this::getGoodsComments);
        DianpuApi.on(s, "System.Member.coupon", this::coupon);
    }

    // ---- for the other modules ----

    /** The user's coupons that are unused and not past their end date (for MemberApi's coupon_num). */
    public int couponCount(Accounts.Account a) {
        int n = 0;
        for (Coupon c : coupons) {
            if (c.userId == a.id && state(c) == 1) {
                n++;
            }
        }
        return n;
    }

    private static int state(Coupon c) {
        return c.state == 1 && c.type.endTime.compareTo(today()) < 0 ? 3 : c.state;
    }

    private boolean taken(Accounts.Account a, CouponType t) {
        for (Coupon c : coupons) {
            if (a != null && c.userId == a.id && c.type == t) {
                return true;
            }
        }
        return false;
    }

    /** A shop's coupons as the lists show them: [{at_least, money, is_lingqu}], is_lingqu a String when asked. */
    List<Object> shopCoupons(int shopId, Accounts.Account a, boolean lingquAsText) {
        List<Object> out = new ArrayList<>();
        for (CouponType t : couponTypes) {
            if (t.shopId == shopId && t.endTime.compareTo(today()) >= 0) {
                int lingqu = taken(a, t) ? 1 : 0;
                out.add(map("at_least", t.atLeast, "money", t.money, "is_lingqu", lingquAsText ? String.valueOf(lingqu) : lingqu));
            }
        }
        return out;
    }

    /** The coupons of goods_detail: [{coupon_type_id, coupon_name, money, at_least, end_time}]. */
    List<Object> goodsCoupons(int shopId) {
        List<Object> out = new ArrayList<>();
        for (CouponType t : couponTypes) {
            if (t.shopId == shopId && t.endTime.compareTo(today()) >= 0) {
                out.add(map("coupon_type_id", String.valueOf(t.id), "coupon_name", t.name, "money", t.money,
                        "at_least", t.atLeast, "end_time", t.endTime));
            }
        }
        return out;
    }

    /** The user's coupons usable at the shop for that much money. */
    List<Coupon> usable(Accounts.Account a, int shopId, BigDecimal amount) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId == a.id && c.type.shopId == shopId && state(c) == 1 && decimal(c.type.atLeast).compareTo(amount) <= 0) {
                out.add(c);
            }
        }
        return out;
    }

    static BigDecimal value(Coupon c) {
        return decimal(c.type.money);
    }

    /** The user's cart rows of those ids, null when one is missing. */
    List<CartRow> cartRows(Accounts.Account a, List<String> ids) {
        List<CartRow> out = new ArrayList<>();
        for (String id : ids) {
            CartRow row = row(a, id);
            if (row == null) {
                return null;
            }
            out.add(row);
        }
        return out;
    }

    /** For test code: the user's cart as sku id → quantity. */
    public Map<Integer, Integer> cartOf(Accounts.Account a) {
        synchronized (DianpuApi.LOCK) {
            Map<Integer, Integer> out = new java.util.LinkedHashMap<>();
            for (CartRow row : cart) {
                if (row.userId == a.id) {
                    out.put(row.skuId, row.num);
                }
            }
            return out;
        }
    }

    void removeCart(List<CartRow> rows) {
        cart.removeAll(rows);
    }

    void addReview(Review r) {
        reviews.add(r);
    }

    private CartRow row(Accounts.Account a, String id) {
        for (CartRow row : cart) {
            if (row.userId == a.id && String.valueOf(row.id).equals(id)) {
                return row;
            }
        }
        return null;
    }

    // ---- methods ----

    /** {cart_detail: JSON text {count, price, select_skuid, select_skuName}}. */
    Object naddCart(Req req) throws ApiException {
        Accounts.Account a = req.user();
        JsonObject detail;
        try {
            detail = JsonParser.parseString(req.opt("cart_detail")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException("请先选择规格");
        }
        int skuId = detail.has("select_skuid") ? number(detail.get("select_skuid").getAsString()) : 0;
        int count = detail.has("count") ? number(detail.get("count").getAsString()) : 0;
        ProductApi.Goods g = s.module(ProductApi.class).goodsOfSku(skuId);
        if (g == null) {
            throw new ApiException("请先选择规格");
        }
        if (count < 1) {
            throw new ApiException("请输入购买数量");
        }
        CartRow row = null;
        for (CartRow r : cart) {
            if (r.userId == a.id && r.skuId == skuId) {
                row = r;
            }
        }
        int total = count + (row == null ? 0 : row.num);
        if (total > ProductApi.sku(g, skuId).stock) {
            throw new ApiException("库存不足");
        }
        if (row == null) {
            row = new CartRow();
            row.id = nextCart++;
            row.userId = a.id;
            row.goodsId = g.id;
            row.skuId = skuId;
            cart.add(row);
        }
        row.num = total;
        req.message = "加入购物车成功";
        return null;
    }

    /**
     * {is_shixiao}: data {count (pieces, text), shopcart_list[] {shop_name, logo, shop_state,
     * dianpucart_list[] {cart_id, goods_name, shop_name (the spec), price, num, picture_info,
     * code}}}. Nothing here goes out of date, so every shop_state is "1".
     */
    Object ncartList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        ProductApi products = s.module(ProductApi.class);
        DianpuApi shops = s.module(DianpuApi.class);
        List<Object> out = new ArrayList<>();
        List<Integer> shopIds = new ArrayList<>();
        int count = 0;
        for (CartRow row : cart) {
            int shopId = products.goods(row.goodsId).shopId;
            if (row.userId == a.id && !shopIds.contains(shopId)) {
                shopIds.add(shopId);
            }
        }
        for (int shopId : shopIds) {
            DianpuApi.Shop shop = shops.shop(shopId);
            List<Object> rows = new ArrayList<>();
            for (CartRow row : cart) {
                ProductApi.Goods g = products.goods(row.goodsId);
                if (row.userId == a.id && g.shopId == shopId) {
                    ProductApi.Sku sku = ProductApi.sku(g, row.skuId);
                    // The app shows a row's shop_name as its spec (规格).
                    rows.add(map("cart_id", row.id, "goods_name", g.name, "shop_name", sku.name,
                            "price", sku.price, "num", row.num, "picture_info", url(s, g.images.get(0)), "code", g.code));
                    count += row.num;
                }
            }
            out.add(map("shop_name", shop.name, "logo", url(s, shop.logo), "shop_state", "1", "dianpucart_list", rows));
        }
        return map("count", String.valueOf(count), "shopcart_list", out);
    }

    /** {cart_id, num}. */
    Object modifyCartNum(Req req) throws ApiException {
        Accounts.Account a = req.user();
        CartRow row = row(a, req.opt("cart_id"));
        if (row == null) {
            throw new ApiException("购物车商品不存在");
        }
        int num = number(req.opt("num"));
        if (num < 1) {
            throw new ApiException("数量不能小于1");
        }
        ProductApi.Goods g = s.module(ProductApi.class).goods(row.goodsId);
        if (num > ProductApi.sku(g, row.skuId).stock) {
            throw new ApiException("库存不足");
        }
        row.num = num;
        req.message = "修改成功";
        return null;
    }

    /** {cart_id_array "3,7"}. */
    Object deleteCart(Req req) throws ApiException {
        Accounts.Account a = req.user();
        for (String id : list(req.opt("cart_id_array"))) {
            CartRow row = row(a, id);
            if (row != null) {
                cart.remove(row);
            }
        }
        req.message = "删除成功";
        return null;
    }

    /** {coupon_type_id}: once per user and coupon. */
    Object nreceiveGoodsCoupon(Req req) throws ApiException {
        Accounts.Account a = req.user();
        CouponType type = null;
        for (CouponType t : couponTypes) {
            if (String.valueOf(t.id).equals(req.opt("coupon_type_id"))) {
                type = t;
            }
        }
        if (type == null) {
            throw new ApiException("优惠券不存在");
        }
        if (type.endTime.compareTo(today()) < 0) {
            throw new ApiException("优惠券已过期");
        }
        if (taken(a, type)) {
            throw new ApiException("已经领取过了");
        }
        Coupon c = new Coupon();
        c.id = nextCoupon++;
        c.userId = a.id;
        c.type = type;
        c.fetchTime = now();
        coupons.add(c);
        req.message = "领取成功";
        return null;
    }

    /**
     * {goods_id, page_index, page_size, biaoqian (a tag, "" for all)}: data {biaoqian[] (the tags),
     * goods_evaluation_list[] {member_name, user_img, addtime, scores (int), image[]}}, newest first.
     */
    Object getGoodsComments(Req req) {
        int goodsId = number(req.opt("goods_id"));
        String tag = req.opt("biaoqian").trim();
        int size = Math.max(1, req.integer("page_size", 10));
        int skip = (Math.max(1, req.integer("page_index", 1)) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0 && out.size() < size; i--) {
            Review r = reviews.get(i);
            if (r.goodsId == goodsId && (tag.isEmpty() || r.tags.contains(tag)) && skip-- <= 0) {
                List<String> images = new ArrayList<>();
                for (String img : r.images) {
                    images.add(url(s, img));
                }
                out.add(map("member_name", r.memberName, "user_img", url(s, r.userImg), "addtime", r.time, "scores", r.scores,
                        "content", r.content, "image", images));
            }
        }
        return map("biaoqian", tags, "goods_evaluation_list", out);
    }

    /** {}: the user's coupons [{coupon_name, money, at_least, end_time, fetch_time, state}], newest first. */
    Object coupon(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Object> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId == a.id) {
                out.add(0, map("coupon_name", c.type.name, "money", c.type.money, "at_least", c.type.atLeast,
                        "end_time", c.type.endTime, "fetch_time", c.fetchTime, "state", state(c)));
            }
        }
        return out;
    }

    /** Tags the app offers when reviewing (nevaluationDetail). */
    List<String> tags() {
        return tags;
    }
}
