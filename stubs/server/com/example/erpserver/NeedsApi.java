/*
 * Part of the stand-in server (see ErpServer): the requirement hall and its offers (System.Needs).
 * A need published to the hall waits (status 1 审核中) until its fee is paid, then shows (2
 * 发布成功); one sent only to chosen suppliers shows to them at once. Taking it down makes it 4.
 *
 * An offer moves, each step only from the status the app shows it in:
 * 1 submitted → buyer 确认合作 3 | 暂不合作 2; at 3 the buyer sends the deal data → 4 or declines → -5;
 * at 4 the seller confirms the deal → 7 or says the contract isn't signed → 6; at 6 the buyer
 * redoes the contract → 3.
 */
package com.example.erpserver;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.example.erpserver.DianpuApi.decimal;
import static com.example.erpserver.DianpuApi.list;
import static com.example.erpserver.DianpuApi.map;
import static com.example.erpserver.DianpuApi.money;
import static com.example.erpserver.DianpuApi.now;
import static com.example.erpserver.DianpuApi.number;
import static com.example.erpserver.DianpuApi.today;
import static com.example.erpserver.DianpuApi.url;

public class NeedsApi {
    private static final int PAGE = 10;
    private static final long DAY = 24 * 3600 * 1000L;

    static class NeedTime {
        String id;
        String text;
        int days;
    }

    static class Need {
        int id;
        int userId;
        String title;
        String amount;
        String cateId1;
        List<String> cateId2;
        String needStartTime;
        String needEndTime;
        String province;
        String city;
        String liaison;
        String mobile;
        /** "yyyy-MM-dd", or "" when long-term (isChangqi 1). */
        String expireTime;
        int isChangqi;
        String describe;
        List<String> needImgs;
        String coverImg;
        List<String> files;
        boolean hall;
        List<String> supplierIds;
        /** 首页置顶 and 付费排名, paid with the publishing fee. */
        boolean isRank;
        boolean isIndex;
        BigDecimal payMoney;
        Payments.Payment payment;
        /** 1 审核中 (unpaid), 2 发布成功, 4 已下架; set by the payment callback too. */
        volatile int status;
        volatile long paidAt;
        long created;
        String createTime;
    }

    static class Offer {
        int id;
        int needId;
        int userId;
        int status = 1;
        String taxation;
        String freight;
        String unit;
        String amount;
        String unitPrice;
        String zmoney;
        int isOpenInvoice;
        String baojiaDesc;
        String createTime;
        Map<String, Object> address;
        Map<String, Object> invoice;
        String remark = "";
    }

    private final ErpServer s;
    private final List<NeedTime> times;
    final List<Need> needs = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();
    private int nextNeed = 1;
    private int nextOffer = 1;

    NeedsApi(ErpServer s) {
        this.s = s;
        times = DianpuApi.seed(s, "need_times", new TypeToken<List<NeedTime>>() { });
        DianpuApi.on(s, "System.Needs.needHallPayList", this::needHallPayList);
        DianpuApi.on(s, "System.Needs.needTime", this::needTime);
        DianpuApi.on(s, "System.Needs.needDetail", this::needDetail);
        DianpuApi.on(s, "System.Needs.needPublishRule", this::needPublishRule);
        DianpuApi.on(s, "System.Needs.submitNeeds", this::submitNeeds);
        DianpuApi.on(s, "System.Needs.submitOffer", this::submitOffer);
        DianpuApi.on(s, "System.Needs.xuqiu_pay", this::xuqiuPay);
        DianpuApi.on(s, "System.Needs.needOfferInfo", this::needOfferInfo);
        DianpuApi.on(s, "System.Needs.buyerConfirmOffer", this::buyerConfirmOffer);
        DianpuApi.on(s, "System.Needs.submitTransInfo", this::submitTransInfo);
        DianpuApi.on(s, "System.Needs.submitNoCoop", this::submitNoCoop);
        DianpuApi.on(s, "System.Needs.sellerNoConfirm", this::sellerNoConfirm);
        DianpuApi.on(s, "System.Needs.sellerConfirmdDeal", this::sellerConfirmdDeal);
        DianpuApi.on(s, "System.Needs.myNeeds", this::myNeeds);
        DianpuApi.on(s, "System.Needs.mYsubOfferNeedList", this::mySubOfferNeedList);
        DianpuApi.on(s, "System.Needs.MySubNeedList", this::mySubNeedList);
        DianpuApi.on(s, "System.Needs.delNeedOffer", this::delNeedOffer);
        DianpuApi.on(s, "System.Needs.needsDel", this::needsDel);
        DianpuApi.on(s, "System.Needs.MySubneedOfferList", this::mySubneedOfferList);
    }

    /** A publishing price or period from data.json's publish_rule, "0" when missing. */
    String rule(String key) {
        JsonElement v = s.data.getAsJsonObject("publish_rule").get(key);
        return v == null || v.isJsonNull() ? "0" : v.getAsString();
    }

    // ---- for the home page ----

    /** Whether a paid ranking option still runs (it lasts the rule's days from payment). */
    private boolean ranked(Need n, boolean option, String daysKey) {
        return option && n.status == 2 && n.paidAt > 0 && System.currentTimeMillis() < n.paidAt + number(rule(daysKey)) * DAY;
    }

    /** The hall's needs in showing order: 付费排名 ones first, each group newest first. */
    private List<Need> hallOrder() {
        List<Need> ranked = new ArrayList<>();
        List<Need> rest = new ArrayList<>();
        for (int i = needs.size() - 1; i >= 0; i--) {
            Need n = needs.get(i);
            if (n.hall && n.status == 2) {
                (ranked(n, n.isIndex, "pay_rank_days") ? ranked : rest).add(n);
            }
        }
        ranked.addAll(rest);
        return ranked;
    }

    /** The home page's needs in the province and city: 首页置顶 ones first, then the newest of the hall. */
    List<Object> homeNeeds(int max, String province, String city) {
        List<Need> top = new ArrayList<>();
        List<Need> rest = new ArrayList<>();
        for (Need n : hallOrder()) {
            if (in(province, city, n.province, n.city)) {
                (ranked(n, n.isRank, "index_rank_days") ? top : rest).add(n);
            }
        }
        top.addAll(rest);
        List<Object> out = new ArrayList<>();
        for (Need n : top.subList(0, Math.min(max, top.size()))) {
            out.add(map("need_id", String.valueOf(n.id), "title", n.title, "amount", n.amount, "cate_str1", cateStr1(n),
                    "city", n.city, "province", n.province, "cover_img", n.coverImg, "create_datetime", n.createTime,
                    "expire_time", expireText(n), "is_changqi", n.isChangqi));
        }
        return out;
    }

    // ---- helpers ----

    /** Whether a place is in the province and city asked for; an empty one means all. */
    static boolean in(String province, String city, String itsProvince, String itsCity) {
        return (province.isEmpty() || province.equals(itsProvince)) && (city.isEmpty() || city.equals(itsCity));
    }

    private String cateStr1(Need n) {
        return s.module(ProductApi.class).categoryName(n.cateId1);
    }

    private String cateStr2(Need n) {
        List<String> names = new ArrayList<>();
        for (String id : n.cateId2) {
            names.add(s.module(ProductApi.class).categoryName(id));
        }
        return String.join(",", names);
    }

    private static String expireText(Need n) {
        return n.isChangqi == 1 ? "长期有效" : n.expireTime;
    }

    /** Past the last day to quote: the app takes a need as open only while its date is after today. */
    private static boolean expired(Need n) {
        return n.isChangqi == 0 && n.expireTime.compareTo(today()) <= 0;
    }

    private Need need(String id) throws ApiException {
        for (Need n : needs) {
            if (String.valueOf(n.id).equals(id)) {
                return n;
            }
        }
        throw new ApiException("需求不存在");
    }

    private Map<String, Object> person(int userId) {
        Accounts.Account a = s.accounts.byId(userId);
        return map("business_name", a.businessName, "real_name", a.realName.isEmpty() ? a.userName : a.realName,
                "user_tel", a.mobile, "user_email", a.email);
    }

    private static void vip(Accounts.Account a) throws ApiException {
        if (a.isVip != 1) {
            throw new ApiException("请先开通会员");
        }
    }

    // ---- methods ----

    /**
     * {cate_id1, cate_id2 "3,7", hall (echoed), se_id ("0" first page, else the last need id shown),
     * near (a needTime id or a "yyyy-MM-dd" date: created since), province, city, is_tuijian, search}:
     * data {hall, needs_total, list[]}. hall tells which group se_id is in: 1 the ranked ones, 2 the rest.
     */
    Object needHallPayList(Req req) {
        String cate1 = req.opt("cate_id1").trim();
        List<String> cate2 = list(req.opt("cate_id2"));
        String province = req.opt("province").trim();
        String city = req.opt("city").trim();
        String words = req.opt("search").trim();
        boolean tuijian = req.opt("is_tuijian").equals("1");
        String near = req.opt("near").trim();
        long since = 0;
        for (NeedTime t : times) {
            if (t.id.equals(near)) {
                since = System.currentTimeMillis() - t.days * DAY;
            }
        }
        if (since == 0 && !near.isEmpty()) {
            try {
                since = new SimpleDateFormat("yyyy-MM-dd").parse(near).getTime();
            } catch (ParseException e) {
                since = 0;
            }
        }
        List<Need> found = new ArrayList<>();
        List<Boolean> rankedFlags = new ArrayList<>();
        for (Need n : hallOrder()) {
            boolean inCate2 = cate2.isEmpty();
            for (String id : n.cateId2) {
                inCate2 |= cate2.contains(id);
            }
            boolean rank = ranked(n, n.isIndex, "pay_rank_days");
            if ((cate1.isEmpty() || cate1.equals(n.cateId1)) && inCate2 && in(province, city, n.province, n.city)
                    && (words.isEmpty() || n.title.contains(words))
                    && (!tuijian || rank || ranked(n, n.isRank, "index_rank_days")) && n.created >= since) {
                found.add(n);
                rankedFlags.add(rank);
            }
        }
        int start = 0;
        String seId = req.opt("se_id").trim();
        boolean inRanked = req.opt("hall").equals("1");
        for (int i = 0; i < found.size(); i++) {
            if (String.valueOf(found.get(i).id).equals(seId) && rankedFlags.get(i) == inRanked) {
                start = i + 1;
            }
        }
        List<Object> page = new ArrayList<>();
        int hall = inRanked ? 1 : 2;
        for (int i = start; i < found.size() && page.size() < PAGE; i++) {
            Need n = found.get(i);
            hall = rankedFlags.get(i) ? 1 : 2;
            long left = expired(n) || n.isChangqi == 1 ? 0 : (parse(n.expireTime) - parse(today())) / DAY;
            page.add(map("need_id", String.valueOf(n.id), "se_id", String.valueOf(n.id), "title", n.title, "amount", n.amount,
                    "cover_img", n.coverImg, "province", n.province, "city", n.city, "create_datetime", n.createTime,
                    "need_start_time", n.needStartTime, "need_end_time", n.needEndTime, "expire_time", expireText(n),
                    "is_changqi", n.isChangqi, "cate_str1", cateStr1(n), "cate_str2", cateStr2(n),
                    "end_day", n.isChangqi == 1 ? "" : String.valueOf(left)));
        }
        return map("hall", hall, "needs_total", found.size(), "list", page);
    }

    private static long parse(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** {}: [{id, text}], the hall's time filter. */
    Object needTime(Req req) {
        List<Object> out = new ArrayList<>();
        for (NeedTime t : times) {
            out.add(map("id", t.id, "text", t.text));
        }
        return out;
    }

    /** {need_id}: XuqiuDetailBean's data. */
    Object needDetail(Req req) throws ApiException {
        Need n = need(req.opt("need_id"));
        return map("need_id", String.valueOf(n.id), "title", n.title, "province", n.province, "city", n.city, "district", "",
                "amount", n.amount, "need_start_time", n.needStartTime, "is_changqi", n.isChangqi, "expire_time", expireText(n),
                "liaison", n.liaison, "mobile", n.mobile, "cate_str1", cateStr1(n), "cate_str2", cateStr2(n),
                "describe", n.describe, "need_imgs", n.needImgs, "files", n.files, "kouling", DianpuApi.kouling("N", n.id),
                "er_code", url(s, "img/qrcode.png"), "buyer_info", person(n.userId));
    }

    /** {}: the publishing prices (JiageguizeBean) from data.json's publish_rule. */
    Object needPublishRule(Req req) throws ApiException {
        req.user();
        return map("publish_fee", rule("publish_fee"), "pay_rank_fee", rule("pay_rank_fee"), "pay_rank_days", rule("pay_rank_days"),
                "index_rank_fee", rule("index_rank_fee"), "index_rank_days", rule("index_rank_days"),
                "publish_technofile_fee", rule("publish_technofile_fee"));
    }

    /**
     * {title, amount, cate_id1, cate_id2, need_start_time, need_end_time, province, city, liaison,
     * mobile, expire_time, describe, need_imgs, cover_img, files, is_show_hall, supplier_ids,
     * is_rank, is_index, pay_money, is_changqi}: data {need_id, pay_money}. The fee is worked out
     * here from publish_rule; a need sent only to suppliers is free.
     */
    Object submitNeeds(Req req) throws ApiException {
        Accounts.Account a = req.user();
        vip(a);
        Need n = new Need();
        n.title = req.need("title", "请输入需求标题");
        n.amount = req.need("amount", "请输入需求数量");
        n.cateId1 = req.need("cate_id1", "请选择产品分类");
        n.cateId2 = list(req.opt("cate_id2"));
        n.needStartTime = req.opt("need_start_time").trim();
        n.needEndTime = req.opt("need_end_time").trim();
        n.province = req.opt("province").trim();
        n.city = req.opt("city").trim();
        n.liaison = req.need("liaison", "请输入联系人");
        n.mobile = req.need("mobile", "请输入联系电话");
        n.isChangqi = req.opt("is_changqi").equals("1") ? 1 : 0;
        n.expireTime = n.isChangqi == 1 ? "" : req.opt("expire_time").trim();
        if (n.isChangqi == 0 && parse(n.expireTime) == 0) {
            throw new ApiException("请选择报价截止时间");
        }
        n.describe = req.opt("describe").trim();
        n.needImgs = list(req.opt("need_imgs"));
        List<String> covers = list(req.opt("cover_img"));
        n.coverImg = covers.isEmpty() ? (n.needImgs.isEmpty() ? "" : n.needImgs.get(0)) : covers.get(0);
        n.files = list(req.opt("files"));
        n.hall = !req.opt("is_show_hall").equals("0");
        n.supplierIds = n.hall ? new ArrayList<>() : list(req.opt("supplier_ids"));
        if (!n.hall && n.supplierIds.isEmpty()) {
            throw new ApiException("请选择供应商");
        }
        n.isRank = n.hall && req.opt("is_rank").equals("1");
        n.isIndex = n.hall && req.opt("is_index").equals("1");
        n.payMoney = BigDecimal.ZERO;
        if (n.hall) {
            n.payMoney = decimal(rule("publish_fee"));
            if (n.isIndex) {
                n.payMoney = n.payMoney.add(decimal(rule("pay_rank_fee")));
            }
            if (n.isRank) {
                n.payMoney = n.payMoney.add(decimal(rule("index_rank_fee")));
            }
        }
        n.id = nextNeed++;
        n.userId = a.id;
        n.created = System.currentTimeMillis();
        n.createTime = now();
        if (n.hall) {
            n.status = 1;
            n.payment = s.payments.create(n.payMoney, a, "发布需求", () -> {
                n.paidAt = System.currentTimeMillis();
                if (n.status == 1) {
                    n.status = 2;
                }
            });
            req.message = "需求已提交，请支付发布费用";
        } else {
            n.status = 2;
            req.message = "需求已发送给供应商";
        }
        needs.add(n);
        return map("need_id", String.valueOf(n.id), "pay_money", money(n.payMoney));
    }

    /**
     * {need_id, taxation, freight, unit, amount, unit_price, zmoney, is_open_invoice, baojia_desc}:
     * an offer on a shown need that is still open, from someone other than its publisher.
     */
    Object submitOffer(Req req) throws ApiException {
        Accounts.Account a = req.user();
        vip(a);
        Need n = need(req.opt("need_id"));
        if (n.status != 2) {
            throw new ApiException("需求已下架");
        }
        if (expired(n)) {
            throw new ApiException("报价已截止");
        }
        if (n.userId == a.id) {
            throw new ApiException("不能给自己的需求报价");
        }
        Offer o = new Offer();
        o.taxation = req.opt("taxation").trim();
        o.freight = req.opt("freight").trim();
        o.unit = req.opt("unit").trim();
        o.amount = req.need("amount", "请输入数量");
        o.unitPrice = req.need("unit_price", "请输入单价");
        o.zmoney = req.opt("zmoney").trim();
        o.isOpenInvoice = req.opt("is_open_invoice").equals("1") ? 1 : 0;
        o.baojiaDesc = req.opt("baojia_desc").trim();
        o.id = nextOffer++;
        o.needId = n.id;
        o.userId = a.id;
        o.createTime = now();
        offers.add(o);
        s.module(ShouyeApi.class).notify(n.userId, "收到新的报价", "您的需求“" + n.title + "”收到新的报价", "3",
                String.valueOf(n.id), n.coverImg);
        req.message = "报价成功";
        return null;
    }

    /**
     * {is_pc, pay_money, need_id (a need id, a VIP order_code or a techno_id), pay_type "1"|"2"|"3",
     * buy_type "1" need | "2" VIP | "4" tech file}: pays through PayApi.
     */
    Object xuqiuPay(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String id = req.opt("need_id");
        Payments.Payment p;
        switch (req.opt("buy_type")) {
            case "1":
                Need n = need(id);
                p = n.userId == a.id ? n.payment : null;
                break;
            case "2":
                p = s.payments.find(id);
                break;
            case "4":
                p = s.module(TechnoFileApi.class).payment(a, id);
                break;
            default:
                p = null;
        }
        if (p == null) {
            throw new ApiException("订单不存在");
        }
        return s.module(PayApi.class).pay(req, p, req.opt("pay_type"));
    }

    private Offer offer(String id) throws ApiException {
        for (Offer o : offers) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new ApiException("报价不存在");
    }

    /** {need_id, offer_id}: NeedOfferDetailBean's data, current_user "buyer" or "seller". */
    Object needOfferInfo(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Offer o = offer(req.opt("offer_id"));
        Need n = need(String.valueOf(o.needId));
        if (n.userId != a.id && o.userId != a.id) {
            throw new ApiException("报价不存在");
        }
        Map<String, Object> progress = map("offer_info", map("taxation", o.taxation, "unit", o.unit, "amount", o.amount,
                        "unit_price", o.unitPrice, "zmoney", o.zmoney, "baojia_desc", o.baojiaDesc,
                        "is_open_invoice", o.isOpenInvoice, "freight", o.freight),
                "address_info", o.address, "invoice_info", o.invoice, "cooperation_intention", map("remark", o.remark));
        return map("current_user", n.userId == a.id ? "buyer" : "seller", "status", o.status,
                "need_info", map("title", n.title, "amount", n.amount, "need_start_time", n.needStartTime,
                        "is_changqi", String.valueOf(n.isChangqi), "expire_time", expireText(n), "province", n.province, "city", n.city),
                "buyer_info", person(n.userId), "seller_info", person(o.userId), "progress_info", progress);
    }

    /** The offer, when the caller is its buyer (the need's publisher) or seller and it is in one of the statuses. */
    private Offer step(Req req, boolean buyer, int... from) throws ApiException {
        Accounts.Account a = req.user();
        Offer o = offer(req.opt("offer_id"));
        Need n = need(String.valueOf(o.needId));
        boolean ok = false;
        for (int f : from) {
            ok |= o.status == f;
        }
        if (!ok || (buyer ? n.userId : o.userId) != a.id) {
            throw new ApiException("当前状态不能进行此操作");
        }
        req.message = "操作成功";
        return o;
    }

    /** {offer_id, is_cooperate "1"|"0", refuse_txt}: the buyer at 1 (or -1): 3, or 2 with the reason. */
    Object buyerConfirmOffer(Req req) throws ApiException {
        Offer o = step(req, true, 1, -1);
        if (req.opt("is_cooperate").equals("1")) {
            o.status = 3;
        } else {
            o.remark = req.opt("refuse_txt").trim();
            o.status = 2;
        }
        return null;
    }

    /** {offer_id, province, city, district, address, liaison, mobile, invoice_type, business_name, ..., contract_imgs}: the buyer at 3 → 4. */
    Object submitTransInfo(Req req) throws ApiException {
        Offer o = step(req, true, 3);
        o.address = map("province", req.opt("province").trim(), "city", req.opt("city").trim(), "district", req.opt("district").trim(),
                "address", req.opt("address").trim(), "liaison", req.opt("liaison").trim(), "mobile", req.opt("mobile").trim());
        o.invoice = map("invoice_type", req.opt("invoice_type").trim(), "business_name", req.opt("business_name").trim(),
                "tax_code", req.opt("tax_code").trim(), "open_bank", req.opt("open_bank").trim(),
                "open_bank_addr", req.opt("open_bank_addr").trim(), "bank_mobile", req.opt("bank_mobile").trim(),
                "bank_code", req.opt("bank_code").trim(), "contract_imgs", list(req.opt("contract_imgs")));
        o.status = 4;
        return null;
    }

    /** {offer_id, remark}: the buyer declines at 3 → -5. */
    Object submitNoCoop(Req req) throws ApiException {
        Offer o = step(req, true, 3);
        o.remark = req.opt("remark").trim();
        o.status = -5;
        return null;
    }

    /** {offer_id}: "合同修改": the seller at 4 → 6; the buyer at 6 → 3, to send the contract again. */
    Object sellerNoConfirm(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Offer o = offer(req.opt("offer_id"));
        Offer same = step(req, o.userId != a.id, o.userId == a.id ? 4 : 6);
        same.status = same.status == 4 ? 6 : 3;
        return null;
    }

    /** {offer_id}: the seller at 4 → 7 (deal). */
    Object sellerConfirmdDeal(Req req) throws ApiException {
        step(req, false, 4).status = 7;
        return null;
    }

    private static String progress(int status) {
        switch (status) {
            case 1:
                return "提交报价";
            case 2:
            case -5:
                return "暂不合作";
            case 3:
                return "确认报价";
            case 4:
                return "签订合同";
            case 6:
                return "合同修改";
            case 7:
                return "成交";
            default:
                return "";
        }
    }

    /** A row of the user's need lists (MineXuqiuListBean / NeedGetBean keys). */
    private Map<String, Object> row(Need n, int offerId, String progress, int status) {
        return map("need_id", String.valueOf(n.id), "offer_id", String.valueOf(offerId), "title", n.title, "amount", n.amount,
                "province", n.province, "city", n.city, "cate_str1", cateStr1(n), "cate_str2", cateStr2(n), "cover_img", n.coverImg,
                "create_datetime", n.createTime, "is_changqi", n.isChangqi, "expire_time", expireText(n),
                "progress", progress, "status", status, "refuse_txt", "");
    }

    /** {}: needs sent to the user's shop as a chosen supplier (NeedGetBean). */
    Object myNeeds(Req req) throws ApiException {
        DianpuApi.Shop shop = s.module(DianpuApi.class).shopOf(req.user());
        List<Object> out = new ArrayList<>();
        for (Need n : needs) {
            if (shop != null && n.status == 2 && n.supplierIds.contains(String.valueOf(shop.id))) {
                out.add(0, row(n, 0, "", n.status));
            }
        }
        return out;
    }

    /** Rows after the cursor last_id (an id of the rows' kind; "0" from the start), newest first. */
    private static List<Object> page(List<Map<String, Object>> rows, String idKey, int lastId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if ((lastId == 0 || number((String) row.get(idKey)) < lastId) && out.size() < PAGE) {
                out.add(row);
            }
        }
        return out;
    }

    /** {last_id "0"|<offer id>}: the user's offers with their progress. */
    Object mySubOfferNeedList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Offer o : offers) {
            if (o.userId == a.id) {
                rows.add(0, row(need(String.valueOf(o.needId)), o.id, progress(o.status), o.status));
            }
        }
        return page(rows, "offer_id", number(req.opt("last_id")));
    }

    /** {last_id "0"|<need id>}: the user's needs; their offer_id is the need id (the app pages by it). */
    Object mySubNeedList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Need n : needs) {
            if (n.userId == a.id) {
                rows.add(0, row(n, n.id, "", n.status));
            }
        }
        return page(rows, "offer_id", number(req.opt("last_id")));
    }

    /** {need_id, offer_id}: deletes the user's offer. */
    Object delNeedOffer(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Offer o = offer(req.opt("offer_id"));
        if (o.userId != a.id) {
            throw new ApiException("报价不存在");
        }
        offers.remove(o);
        req.message = "删除成功";
        return null;
    }

    /** {need_id}: the app uses this to take down and to delete: a shown need is taken down (4), a taken-down one deleted. */
    Object needsDel(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Need n = need(req.opt("need_id"));
        if (n.userId != a.id) {
            throw new ApiException("需求不存在");
        }
        if (n.status == 4) {
            needs.remove(n);
            offers.removeIf(o -> o.needId == n.id);
            req.message = "删除成功";
        } else {
            n.status = 4;
            req.message = "下架成功";
        }
        return null;
    }

    /** {need_id}: the offers on the user's need [{offer_id, need_id, status, seller_info, ...}]. */
    Object mySubneedOfferList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Need n = need(req.opt("need_id"));
        if (n.userId != a.id) {
            throw new ApiException("需求不存在");
        }
        List<Object> out = new ArrayList<>();
        for (Offer o : offers) {
            if (o.needId == n.id) {
                out.add(map("offer_id", String.valueOf(o.id), "need_id", String.valueOf(n.id), "status", o.status,
                        "progress", progress(o.status), "amount", o.amount, "unit_price", o.unitPrice, "zmoney", o.zmoney,
                        "create_datetime", o.createTime, "seller_info", person(o.userId)));
            }
        }
        Collections.reverse(out);
        return out;
    }
}
