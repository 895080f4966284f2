/*
 * Part of the stand-in server (see ErpServer): orders, refunds and file purchases (System.Order).
 * An order moves 0 待付款 → 1 待发货 (only when its payable is settled) → 2 待收货 (the seller
 * ships: no app method; test code calls ship) → 3 待评价 (receipt confirmed) → 4 已完成 (reviewed);
 * -1 closed.
 */
package com.example.erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.example.erpserver.DianpuApi.decimal;
import static com.example.erpserver.DianpuApi.list;
import static com.example.erpserver.DianpuApi.map;
import static com.example.erpserver.DianpuApi.money;
import static com.example.erpserver.DianpuApi.now;
import static com.example.erpserver.DianpuApi.number;
import static com.example.erpserver.DianpuApi.url;

public class OrderApi {
    private static final int PAGE = 10;
    /** How long an order waits for payment, as PayApi counts it. */
    private static final long PAY_MILLIS = 30 * 60 * 1000L;
    /** How long a shipped order waits before it would count as received. */
    private static final long RECEIVE_MILLIS = 10 * 24 * 3600 * 1000L;

    public static class Order {
        public int id;
        public int userId;
        public int shopId;
        /** 0 待付款, 1 待发货, 2 待收货, 3 待评价, 4 已完成, -1 已关闭. */
        public volatile int state;
        public String orderNo;
        public String outTradeNo;
        long created;
        long shipped;
        public String createTime;
        public volatile String payTime = "";
        public String consignTime = "";
        public String signTime = "";
        public String receiverName;
        public String receiverMobile;
        public String receiverAddress;
        public String buyerMessage;
        public BigDecimal goodsMoney;
        public BigDecimal couponMoney = BigDecimal.ZERO;
        public BigDecimal payMoney;
        GoodsApi.Coupon coupon;
        public String expressName = "";
        public String expressNo = "";
        public String linkName = "";
        public String linkTel = "";
        public final List<Item> items = new ArrayList<>();
        /** When the buyer asked the seller to ship (fahuo_notice). */
        public final List<String> reminders = new ArrayList<>();
        public boolean deleted;
    }

    public static class Item {
        public int id;
        int goodsId;
        int skuId;
        String goodsName;
        String skuName;
        String pic;
        String code;
        BigDecimal price;
        int num;
        public Refund refund;
    }

    /** A refund request of one order item; status "1" asked, "2" goods sent back. */
    public static class Refund {
        public String type;
        public String reason;
        public String desc;
        public List<String> pics;
        public BigDecimal money;
        public String orderno;
        public String time;
        public String status = "1";
        public String wuliuName = "";
        public String wuliuNo = "";
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    /** A line of a checkout: a sku and its quantity, from a cart row or from "skuId:num". */
    private static class Line {
        ProductApi.Goods goods;
        ProductApi.Sku sku;
        int num;
        /** How the app names it in goods_sku_list: the cart id or "skuId:num". */
        String ref;
        GoodsApi.CartRow cartRow;
    }

    private final ErpServer s;
    private final List<String> reasons;
    final List<Order> orders = new ArrayList<>();
    /** Files bought, as "wenjiantype:id:userId"; written by payment callbacks. */
    private final Set<String> bought = ConcurrentHashMap.newKeySet();
    /** The open payable of each file purchase, by the same key. */
    private final Map<String, Payments.Payment> filePayments = new HashMap<>();
    private int nextOrder = 1;
    private int nextItem = 1;

    OrderApi(ErpServer s) {
        this.s = s;
        reasons = DianpuApi.seed(s, "refund_reasons", new TypeToken<List<String>>() { });
        DianpuApi.on(s, "System.Order.norderDataCollation", this::norderDataCollation);
        DianpuApi.on(s, "System.Order.norderCreate", this::norderCreate);
        DianpuApi.on(s, "System.Order.myorderlist", this::myorderlist);
        DianpuApi.on(s, "System.Order.nerporderDetail", this::nerporderDetail);
        DianpuApi.on(s, "System.Order.norderClose", this::norderClose);
        DianpuApi.on(s, "System.Order.ndeleteOrder", this::ndeleteOrder);
        DianpuApi.on(s, "System.Order.norderTakeDelivery", this::norderTakeDelivery);
        DianpuApi.on(s, "System.Order.fahuo_notice", this::fahuoNotice);
        DianpuApi.on(s, "System.Order.nevaluationDetail", this::nevaluationDetail);
        DianpuApi.on(s, "System.Order.naddGoodsEvaluate", this::naddGoodsEvaluate);
        DianpuApi.on(s, "System.Order.nrefundDetail", this::nrefundDetail);
        DianpuApi.on(s, "System.Order.orderGoodsRefundAskfor", this::orderGoodsRefundAskfor);
        DianpuApi.on(s, "System.Order.shouhou_list", this::shouhouList);
        DianpuApi.on(s, "System.Order.delRefund", this::delRefund);
        DianpuApi.on(s, "System.Order.refundDetail", this::refundDetail);
        DianpuApi.on(s, "System.Order.user_wuliu", this::userWuliu);
        DianpuApi.on(s, "System.Order.wenjian_buy", this::wenjianBuy);
    }

    // ---- for test code and the other modules ----

    public Order order(int id) {
        synchronized (DianpuApi.LOCK) {
            for (Order o : orders) {
                if (o.id == id) {
                    return o;
                }
            }
            return null;
        }
    }

    /** For test code: the user's orders, oldest first (deleted ones too). */
    public List<Order> ordersOf(Accounts.Account a) {
        synchronized (DianpuApi.LOCK) {
            List<Order> out = new ArrayList<>();
            for (Order o : orders) {
                if (o.userId == a.id) {
                    out.add(o);
                }
            }
            return out;
        }
    }

    /** The seller ships a paid order (1 → 2): nothing in the app does this. */
    public void ship(int orderId, String expressName, String expressNo) {
        synchronized (DianpuApi.LOCK) {
            Order o = order(orderId);
            if (o == null || o.state != 1) {
                throw new IllegalStateException("order " + orderId + " is not waiting to ship");
            }
            DianpuApi.Shop shop = s.module(DianpuApi.class).shop(o.shopId);
            o.expressName = expressName;
            o.expressNo = expressNo;
            o.linkName = shop.liveStoreName;
            o.linkTel = shop.liveStoreTel == null ? "" : shop.liveStoreTel;
            o.shipped = System.currentTimeMillis();
            o.consignTime = now();
            o.state = 2;
            s.module(ShouyeApi.class).notify(o.userId, "订单已发货", "订单" + o.orderNo + "已发货，" + expressName + " " + expressNo,
                    "1", String.valueOf(o.items.get(0).goodsId), o.items.get(0).pic);
        }
    }

    /** The ids of the goods in the user's orders under that out_trade_no. */
    List<Integer> goodsUnder(Accounts.Account a, String outTradeNo) {
        List<Integer> out = new ArrayList<>();
        for (Order o : orders) {
            for (Item item : o.items) {
                if (a != null && o.userId == a.id && o.outTradeNo.equals(outTradeNo) && !out.contains(item.goodsId)) {
                    out.add(item.goodsId);
                }
            }
        }
        return out;
    }

    /** Whether the user bought the file: wenjiantype "1"/"2" shop files, "3" goods files, "4" tech files. */
    boolean isBought(Accounts.Account a, String type, int id) {
        return a != null && bought.contains(type + ":" + id + ":" + a.id);
    }

    // ---- orders ----

    private List<Line> lines(Accounts.Account a, String skuList, String tag) throws ApiException {
        ProductApi products = s.module(ProductApi.class);
        List<Line> out = new ArrayList<>();
        if (tag.equals("2")) {
            List<GoodsApi.CartRow> rows = s.module(GoodsApi.class).cartRows(a, list(skuList));
            if (rows == null) {
                throw new ApiException("购物车商品不存在");
            }
            for (GoodsApi.CartRow row : rows) {
                Line l = new Line();
                l.goods = products.goods(row.goodsId);
                l.sku = ProductApi.sku(l.goods, row.skuId);
                l.num = row.num;
                l.ref = String.valueOf(row.id);
                l.cartRow = row;
                out.add(l);
            }
        } else {
            for (String part : list(skuList)) {
                String[] p = part.split(":");
                Line l = new Line();
                l.goods = products.goodsOfSku(number(p[0]));
                l.num = p.length > 1 ? number(p[1]) : 0;
                if (l.goods == null || l.num < 1) {
                    throw new ApiException("请先选择规格");
                }
                l.sku = ProductApi.sku(l.goods, number(p[0]));
                l.ref = part;
                out.add(l);
            }
        }
        if (out.isEmpty()) {
            throw new ApiException("没有选择商品");
        }
        return out;
    }

    private static Map<Integer, List<Line>> byShop(List<Line> lines) {
        Map<Integer, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) {
            out.computeIfAbsent(l.goods.shopId, k -> new ArrayList<>()).add(l);
        }
        return out;
    }

    private static BigDecimal total(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) {
            sum = sum.add(decimal(l.sku.price).multiply(BigDecimal.valueOf(l.num)));
        }
        return sum;
    }

    /**
     * {data: JSON text {order_type, goods_sku_list (cart ids, or "skuId:num"), promotion_type,
     * order_tag ("2" cart, "0" buy now)}}: data {shop_order_list {count_info, address, shop_goods_arrays[]}}.
     */
    Object norderDataCollation(Req req) throws ApiException {
        Accounts.Account a = req.user();
        JsonObject sub;
        try {
            sub = JsonParser.parseString(req.opt("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException("没有选择商品");
        }
        String skuList = sub.has("goods_sku_list") ? sub.get("goods_sku_list").getAsString() : "";
        String tag = sub.has("order_tag") ? sub.get("order_tag").getAsString() : "";
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        List<Object> arrays = new ArrayList<>();
        for (Map.Entry<Integer, List<Line>> e : byShop(lines(a, skuList, tag)).entrySet()) {
            BigDecimal money = total(e.getValue());
            int num = 0;
            List<String> refs = new ArrayList<>();
            List<Object> skus = new ArrayList<>();
            for (Line l : e.getValue()) {
                num += l.num;
                refs.add(l.ref);
                skus.add(map("goods_name", l.goods.name, "picture_info", url(s, l.goods.images.get(0)), "price", l.sku.price,
                        "num", String.valueOf(l.num), "sku_name", l.sku.name, "code", l.goods.code));
            }
            List<Object> coupons = new ArrayList<>();
            for (GoodsApi.Coupon c : s.module(GoodsApi.class).usable(a, e.getKey(), money)) {
                coupons.add(map("coupon_id", String.valueOf(c.id), "coupon_name", c.type.name, "money", c.type.money,
                        "at_least", c.type.atLeast, "end_time", c.type.endTime));
            }
            arrays.add(map("shop_id", String.valueOf(e.getKey()), "shop_name", s.module(DianpuApi.class).shop(e.getKey()).name,
                    "goods_sku_list", String.join(",", refs), "shop_goods_num", String.valueOf(num), "goods_money", money(money),
                    "coupon_list", coupons, "sku_list_array", skus));
            count += num;
            total = total.add(money);
        }
        return map("shop_order_list", map("count_info", map("count_goods_num", String.valueOf(count), "count_goods_money", money(total)),
                "address", s.module(MemberApi.class).defaultAddress(a), "shop_goods_arrays", arrays));
    }

    /** "7,12;3,null;" as shop id → value, leaving out "null" and empty values. */
    private static Map<String, String> pairs(String text) {
        Map<String, String> out = new HashMap<>();
        for (String part : text.split(";")) {
            int comma = part.indexOf(',');
            if (comma > 0) {
                String value = part.substring(comma + 1).trim();
                if (!value.isEmpty() && !value.equals("null")) {
                    out.put(part.substring(0, comma).trim(), value);
                }
            }
        }
        return out;
    }

    /**
     * {goods_sku_list, use_coupon "shopId,couponId;", leavemessage "shopId,text;", addr_id,
     * order_tag}: one order per shop, all under one payable; data {out_trade_no}. Cart rows ordered
     * are removed, chosen coupons are used up and stock is held.
     */
    Object norderCreate(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String tag = req.opt("order_tag");
        List<Line> lines = lines(a, req.opt("goods_sku_list"), tag);
        Map<String, Object> address = s.module(MemberApi.class).address(a, req.opt("addr_id"));
        if (address == null) {
            throw new ApiException("请选择收货地址");
        }
        Map<ProductApi.Sku, Integer> wanted = new HashMap<>();
        for (Line l : lines) {
            if (l.goods.isMianyi != 0) {
                throw new ApiException("面议商品请先询价");
            }
            wanted.merge(l.sku, l.num, Integer::sum);
        }
        for (Map.Entry<ProductApi.Sku, Integer> e : wanted.entrySet()) {
            if (e.getValue() > e.getKey().stock) {
                throw new ApiException("库存不足");
            }
        }
        Map<String, String> couponIds = pairs(req.opt("use_coupon"));
        Map<String, String> messages = pairs(req.opt("leavemessage"));
        List<Order> made = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Integer, List<Line>> e : byShop(lines).entrySet()) {
            Order o = new Order();
            o.shopId = e.getKey();
            o.goodsMoney = total(e.getValue());
            String couponId = couponIds.get(String.valueOf(o.shopId));
            if (couponId != null) {
                for (GoodsApi.Coupon c : s.module(GoodsApi.class).usable(a, o.shopId, o.goodsMoney)) {
                    if (String.valueOf(c.id).equals(couponId)) {
                        o.coupon = c;
                    }
                }
                if (o.coupon == null) {
                    throw new ApiException("优惠券不可用");
                }
                o.couponMoney = GoodsApi.value(o.coupon).min(o.goodsMoney);
            }
            o.payMoney = o.goodsMoney.subtract(o.couponMoney);
            o.buyerMessage = messages.getOrDefault(String.valueOf(o.shopId), "");
            for (Line l : e.getValue()) {
                Item item = new Item();
                item.goodsId = l.goods.id;
                item.skuId = l.sku.id;
                item.goodsName = l.goods.name;
                item.skuName = l.sku.name;
                item.pic = url(s, l.goods.images.get(0));
                item.code = l.goods.code;
                item.price = decimal(l.sku.price);
                item.num = l.num;
                o.items.add(item);
            }
            made.add(o);
            sum = sum.add(o.payMoney);
        }
        Payments.Payment p = s.payments.create(sum, a, "订单支付", () -> {
            for (Order o : made) {
                if (o.state == 0) {
                    o.payTime = now();
                    o.state = 1;
                    s.module(ShouyeApi.class).notify(o.userId, "订单支付成功", "订单" + o.orderNo + "已支付，等待商家发货",
                            "1", String.valueOf(o.items.get(0).goodsId), o.items.get(0).pic);
                }
            }
        });
        String day = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        for (Order o : made) {
            o.id = nextOrder++;
            o.userId = a.id;
            o.orderNo = day + String.format("%04d", o.id);
            o.outTradeNo = p.outTradeNo;
            o.created = System.currentTimeMillis();
            o.createTime = now();
            o.receiverName = String.valueOf(address.get("consigner"));
            o.receiverMobile = String.valueOf(address.get("mobile"));
            o.receiverAddress = address.get("address_info") + " " + address.get("address");
            for (Item item : o.items) {
                item.id = nextItem++;
            }
            if (o.coupon != null) {
                o.coupon.state = 2;
            }
            orders.add(o);
        }
        for (Line l : lines) {
            l.sku.stock -= l.num;
        }
        if (tag.equals("2")) {
            List<GoodsApi.CartRow> rows = new ArrayList<>();
            for (Line l : lines) {
                rows.add(l.cartRow);
            }
            s.module(GoodsApi.class).removeCart(rows);
        }
        req.message = "下单成功";
        return map("out_trade_no", p.outTradeNo);
    }

    private static String statusName(int state) {
        switch (state) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "待评价";
            case 4:
                return "已完成";
            default:
                return "已关闭";
        }
    }

    /** The buttons the app shows for the order: [{name, no}]. */
    private static List<Object> operations(int state) {
        List<Object> out = new ArrayList<>();
        switch (state) {
            case 0:
                out.add(map("name", "关闭订单", "no", "close"));
                out.add(map("name", "去支付", "no", "pay"));
                break;
            case 1:
                out.add(map("name", "提醒发货", "no", "tixing_fahuo"));
                break;
            case 2:
                out.add(map("name", "查看物流", "no", "logistics"));
                out.add(map("name", "确认收货", "no", "getdelivery"));
                break;
            case 3:
                out.add(map("name", "评价", "no", "pingjia"));
                break;
            default:
                out.add(map("name", "删除订单", "no", "delete_order"));
        }
        return out;
    }

    private static int pieces(Order o) {
        int n = 0;
        for (Item item : o.items) {
            n += item.num;
        }
        return n;
    }

    /** {page (int, from 1), status "all"|"0".."3", search_text}: the user's orders, newest first, 10 a page. */
    Object myorderlist(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String status = req.opt("status");
        String words = req.opt("search_text").trim();
        int skip = (Math.max(1, req.integer("page", 1)) - 1) * PAGE;
        List<Object> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && out.size() < PAGE; i--) {
            Order o = orders.get(i);
            boolean found = words.isEmpty() || o.orderNo.contains(words);
            List<Object> items = new ArrayList<>();
            for (Item item : o.items) {
                found |= item.goodsName.contains(words);
                items.add(map("pic_cover_small", item.pic, "goods_name", item.goodsName, "price", money(item.price),
                        "num", String.valueOf(item.num)));
            }
            if (o.userId == a.id && !o.deleted && found && (status.isEmpty() || status.equals("all")
                    || status.equals(String.valueOf(o.state))) && skip-- <= 0) {
                out.add(map("order_id", String.valueOf(o.id), "out_trade_no", o.outTradeNo, "shop_id", String.valueOf(o.shopId),
                        "create_times", o.createTime, "status_name", statusName(o.state), "pay_money", money(o.payMoney),
                        "order_num", String.valueOf(pieces(o)), "order_item_list", items, "member_operation", operations(o.state)));
            }
        }
        return out;
    }

    private Order mine(Accounts.Account a, String orderId) throws ApiException {
        for (Order o : orders) {
            if (o.userId == a.id && !o.deleted && String.valueOf(o.id).equals(orderId)) {
                return o;
            }
        }
        throw new ApiException("订单不存在");
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Item 0 none, "1" a refund may be asked, "2" one was asked. */
    private static String isTuikuan(Order o, Item item) {
        if (item.refund != null) {
            return "2";
        }
        return o.state >= 1 && o.state <= 3 ? "1" : "0";
    }

    /** {order_id}: OrderDetailBean's data (order_status as text). */
    Object nerporderDetail(Req req) throws ApiException {
        Order o = mine(req.user(), req.opt("order_id"));
        List<Object> goods = new ArrayList<>();
        for (Item item : o.items) {
            goods.add(map("order_goods_id", String.valueOf(item.id), "refund_type", item.refund == null ? "" : item.refund.type,
                    "is_tuikuan", isTuikuan(o, item), "goods_name", item.goodsName, "picture_info", item.pic,
                    "price", money(item.price), "num", String.valueOf(item.num), "sku_name", item.skuName, "code", item.code));
        }
        String closeTime = o.state == 0 ? time(o.created + PAY_MILLIS) : o.state == 2 ? time(o.shipped + RECEIVE_MILLIS) : "";
        return map("order_id", String.valueOf(o.id), "order_no", o.orderNo, "out_trade_no", o.outTradeNo,
                "shop_id", String.valueOf(o.shopId), "status_name", statusName(o.state), "order_status", String.valueOf(o.state),
                "close_time", closeTime, "create_time", o.createTime, "pay_time", o.payTime, "consign_time", o.consignTime,
                "sign_time", o.signTime, "receiver_name", o.receiverName, "receiver_mobile", o.receiverMobile,
                "receiver_address", o.receiverAddress, "buyer_message", o.buyerMessage, "coupon_money", money(o.couponMoney),
                "order_num", String.valueOf(pieces(o)), "goods_money", money(o.goodsMoney), "pay_money", money(o.payMoney),
                "member_operation", operations(o.state), "order_goods", goods,
                "express_info", map("express_name", o.expressName, "link_tel", o.linkTel, "link_name", o.linkName,
                        "express_no", o.expressNo));
    }

    private static void allow(boolean ok) throws ApiException {
        if (!ok) {
            throw new ApiException("当前状态不能进行此操作");
        }
    }

    /** {order_id}: closes an unpaid order, with the other orders paid under the same payable; stock and coupons come back. */
    Object norderClose(Req req) throws ApiException {
        Order closing = mine(req.user(), req.opt("order_id"));
        allow(closing.state == 0);
        ProductApi products = s.module(ProductApi.class);
        for (Order o : orders) {
            if (o.outTradeNo.equals(closing.outTradeNo) && o.state == 0) {
                o.state = -1;
                for (Item item : o.items) {
                    ProductApi.sku(products.goods(item.goodsId), item.skuId).stock += item.num;
                }
                if (o.coupon != null) {
                    o.coupon.state = 1;
                }
            }
        }
        req.message = "订单已关闭";
        return null;
    }

    /** {order_id}: only closed or finished orders. */
    Object ndeleteOrder(Req req) throws ApiException {
        Order o = mine(req.user(), req.opt("order_id"));
        allow(o.state == -1 || o.state == 4);
        o.deleted = true;
        req.message = "删除成功";
        return null;
    }

    /** {order_id}: 2 → 3. */
    Object norderTakeDelivery(Req req) throws ApiException {
        Order o = mine(req.user(), req.opt("order_id"));
        allow(o.state == 2);
        o.signTime = now();
        o.state = 3;
        req.message = "确认收货成功";
        return null;
    }

    /** {order_id}: a reminder to ship, only while the order waits for it. */
    Object fahuoNotice(Req req) throws ApiException {
        Order o = mine(req.user(), req.opt("order_id"));
        allow(o.state == 1);
        o.reminders.add(now());
        req.message = "已提醒卖家发货";
        return null;
    }

    /** {order_id}: data {list[] {order_goods_id, goods_name, goods_pic}, biaoqian[]}. */
    Object nevaluationDetail(Req req) throws ApiException {
        Order o = mine(req.user(), req.opt("order_id"));
        allow(o.state == 3);
        List<Object> items = new ArrayList<>();
        for (Item item : o.items) {
            items.add(map("order_goods_id", String.valueOf(item.id), "goods_name", item.goodsName, "goods_pic", item.pic));
        }
        req.message = "请评价本次购买的商品";
        return map("list", items, "biaoqian", s.module(GoodsApi.class).tags());
    }

    /**
     * {order_id, goods_evaluate: JSON text [{order_goods_id, content, scores "4.0", wuliu, fuwu,
     * biaoqian "A,B,", imgs "u1,u2", img_num}]}: 3 → 4.
     */
    Object naddGoodsEvaluate(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Order o = mine(a, req.opt("order_id"));
        allow(o.state == 3);
        JsonArray entries;
        try {
            entries = JsonParser.parseString(req.opt("goods_evaluate")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiException("评价内容有误");
        }
        GoodsApi goodsApi = s.module(GoodsApi.class);
        for (JsonElement entry : entries) {
            JsonObject e = entry.getAsJsonObject();
            for (Item item : o.items) {
                if (String.valueOf(item.id).equals(text(e, "order_goods_id"))) {
                    GoodsApi.Review r = new GoodsApi.Review();
                    r.goodsId = item.goodsId;
                    r.memberName = !a.userName.isEmpty() ? a.userName : a.mobile.replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2");
                    r.userImg = a.headimg;
                    r.time = now();
                    r.scores = (int) Math.round(decimal(text(e, "scores")).doubleValue());
                    r.content = text(e, "content");
                    r.tags = list(text(e, "biaoqian"));
                    r.images = list(text(e, "imgs"));
                    goodsApi.addReview(r);
                }
            }
        }
        o.state = 4;
        req.message = "评价成功";
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---- refunds ----

    private Order orderOf(Accounts.Account a, String orderGoodsId) throws ApiException {
        for (Order o : orders) {
            if (o.userId == a.id) {
                for (Item item : o.items) {
                    if (String.valueOf(item.id).equals(orderGoodsId)) {
                        return o;
                    }
                }
            }
        }
        throw new ApiException("订单商品不存在");
    }

    private static Item item(Order o, String orderGoodsId) {
        for (Item item : o.items) {
            if (String.valueOf(item.id).equals(orderGoodsId)) {
                return item;
            }
        }
        return null;
    }

    /** The most a refund of the item may ask for: its price times quantity, at most what the order cost. */
    private static BigDecimal refundable(Order o, Item item) {
        return item.price.multiply(BigDecimal.valueOf(item.num)).min(o.payMoney);
    }

    /** {order_goods_id, type "1"|"2"}: data {type, refund_money, yuanyin[], refund_detail {...}}. */
    Object nrefundDetail(Req req) throws ApiException {
        Order o = orderOf(req.user(), req.opt("order_goods_id"));
        Item item = item(o, req.opt("order_goods_id"));
        if (!isTuikuan(o, item).equals("1")) {
            throw new ApiException("该商品不能申请退款");
        }
        return map("type", req.opt("type").equals("2") ? "2" : "1", "refund_money", money(refundable(o, item)), "yuanyin", reasons,
                "refund_detail", map("order_id", String.valueOf(o.id), "order_goods_id", String.valueOf(item.id), "pic", item.pic,
                        "goods_name", item.goodsName, "price", money(item.price), "sku_name", item.skuName));
    }

    private static Map<String, Object> logEntry(Item item, Accounts.Account a, String status, String action) {
        return map("id", "", "order_goods_id", String.valueOf(item.id), "refund_status", status, "action", action,
                "action_way", "1", "action_userid", String.valueOf(a.id), "action_username", a.userName.isEmpty() ? a.mobile : a.userName,
                "action_time", now());
    }

    /** {order_id, order_goods_id, refund_type, refund_reason, refund_require_money, refund_pic, refund_desc}. */
    Object orderGoodsRefundAskfor(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Order o = orderOf(a, req.opt("order_goods_id"));
        Item item = item(o, req.opt("order_goods_id"));
        if (!isTuikuan(o, item).equals("1")) {
            throw new ApiException("该商品不能申请退款");
        }
        Refund r = new Refund();
        r.type = req.opt("refund_type").equals("2") ? "2" : "1";
        r.reason = req.need("refund_reason", "请选择退款原因");
        r.desc = req.opt("refund_desc").trim();
        r.pics = list(req.opt("refund_pic"));
        r.money = refundable(o, item);
        r.orderno = "T" + o.orderNo + item.id;
        r.time = now();
        Map<String, Object> entry = logEntry(item, a, "1", r.type.equals("2") ? "买家申请退货退款，等待商家处理" : "买家申请退款，等待商家处理");
        entry.put("id", "1");
        r.log.add(entry);
        item.refund = r;
        req.message = "申请成功";
        return null;
    }

    private static String refundStatus(Refund r) {
        return r.status.equals("2") ? "退货已寄出，等待商家处理" : "退款申请中";
    }

    /** {search_text, page}: the user's refunds, newest first, 10 a page. */
    Object shouhouList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String words = req.opt("search_text").trim();
        int skip = (Math.max(1, req.integer("page", 1)) - 1) * PAGE;
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : orders) {
            for (Item item : o.items) {
                if (o.userId == a.id && item.refund != null && (words.isEmpty() || item.goodsName.contains(words))) {
                    all.add(0, map("order_goods_id", String.valueOf(item.id), "refund_type", item.refund.type,
                            "refund_time", item.refund.time, "picture", item.pic, "goods_name", item.goodsName,
                            "sku_name", item.skuName, "refund_require_money", money(item.refund.money),
                            "num", String.valueOf(item.num), "code", item.code, "status_name", refundStatus(item.refund)));
                }
            }
        }
        return new ArrayList<>(all.subList(Math.min(skip, all.size()), Math.min(skip + PAGE, all.size())));
    }

    /** {order_goods_id}: withdraws the refund request. */
    Object delRefund(Req req) throws ApiException {
        Order o = orderOf(req.user(), req.opt("order_goods_id"));
        Item item = item(o, req.opt("order_goods_id"));
        if (item.refund == null) {
            throw new ApiException("退款记录不存在");
        }
        item.refund = null;
        req.message = "删除成功";
        return null;
    }

    private Item refunded(Accounts.Account a, String orderGoodsId, Order[] order) throws ApiException {
        order[0] = orderOf(a, orderGoodsId);
        Item item = item(order[0], orderGoodsId);
        if (item.refund == null) {
            throw new ApiException("退款记录不存在");
        }
        return item;
    }

    /** {order_goods_id}: ShouhouDetailBean's data {refund_money, refund_balance, refund_detail {...}}. */
    Object refundDetail(Req req) throws ApiException {
        Order[] o = new Order[1];
        Item item = refunded(req.user(), req.opt("order_goods_id"), o);
        Refund r = item.refund;
        DianpuApi.Shop shop = s.module(DianpuApi.class).shop(o[0].shopId);
        List<Object> log = new ArrayList<>(r.log);
        java.util.Collections.reverse(log);
        Map<String, Object> detail = map("order_goods_id", String.valueOf(item.id), "order_id", String.valueOf(o[0].id),
                "goods_name", item.goodsName, "goods_id", String.valueOf(item.goodsId), "sku_id", String.valueOf(item.skuId),
                "sku_name", item.skuName, "price", money(item.price), "pic", item.pic, "code", item.code,
                "num", String.valueOf(item.num), "refund_reason", r.reason, "refund_require_money", money(r.money),
                "shenqing_time", r.time, "refund_orderno", r.orderno, "user_wuliu", r.wuliuName, "wuliu_danhao", r.wuliuNo,
                "shop_info", map("live_store_name", shop.liveStoreName, "live_store_tel", shop.liveStoreTel == null ? "" : shop.liveStoreTel,
                        "live_store_address", shop.liveStoreAddress, "shop_id", String.valueOf(shop.id)),
                "refund_info", log);
        return map("refund_money", money(r.money), "refund_balance", "0.00", "refund_detail", detail);
    }

    /** {order_goods_id, wuliu_name, wuliu_danhao}: the buyer's return shipment. */
    Object userWuliu(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Order[] o = new Order[1];
        Item item = refunded(a, req.opt("order_goods_id"), o);
        Refund r = item.refund;
        r.wuliuName = req.need("wuliu_name", "请输入快递公司");
        r.wuliuNo = req.need("wuliu_danhao", "请输入物流单号");
        r.status = "2";
        Map<String, Object> entry = logEntry(item, a, "2", "买家已寄回商品：" + r.wuliuName + " " + r.wuliuNo);
        entry.put("id", String.valueOf(r.log.size() + 1));
        r.log.add(entry);
        req.message = "提交成功";
        return null;
    }

    // ---- files ----

    /**
     * {zhifutype "1"|"2"|"3", wenjian_id, wenjiantype "1" sample | "2" inquiry form | "3" goods
     * file | "4" tech file}: pays for the file through PayApi (balance settles at once).
     */
    Object wenjianBuy(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String type = req.opt("wenjiantype");
        int id = number(req.opt("wenjian_id"));
        String price = null;
        String name = null;
        if (type.equals("1") || type.equals("2")) {
            DianpuApi.ShopFile f = s.module(DianpuApi.class).file(id);
            if (f != null && String.valueOf(f.type).equals(type)) {
                price = f.price;
                name = f.name;
            }
        } else if (type.equals("3")) {
            ProductApi.GoodsFile f = s.module(ProductApi.class).file(id);
            if (f != null) {
                price = f.price;
                name = f.name;
            }
        } else if (type.equals("4")) {
            TechnoFileApi.TechFile f = s.module(TechnoFileApi.class).listed(id);
            if (f != null) {
                if (f.priceType == 3) {
                    throw new ApiException("价格面议，请联系发布人");
                }
                price = f.priceType == 1 ? "0" : f.price;
                name = f.title;
            }
        }
        if (price == null) {
            throw new ApiException("文件不存在");
        }
        String key = type + ":" + id + ":" + a.id;
        if (bought.contains(key)) {
            throw new ApiException("您已购买过该文件");
        }
        Payments.Payment p = filePayments.get(key);
        if (p == null || p.paid) {
            p = s.payments.create(decimal(price).max(BigDecimal.ZERO), a, "购买文件：" + name, () -> bought.add(key));
            filePayments.put(key, p);
        }
        return s.module(PayApi.class).pay(req, p, req.opt("zhifutype"));
    }
}
