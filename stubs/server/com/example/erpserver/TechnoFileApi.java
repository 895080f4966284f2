/*
 * Part of the stand-in server (see ErpServer): technical files users publish (System.TechnoFile),
 * starting with data.json's techno_files. A file waits (check_state 1 审核中) until its publishing
 * fee is paid, then is listed (2); taking it down makes it 4.
 */
package com.example.erpserver;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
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

public class TechnoFileApi {
    private static final int PAGE = 10;

    public static class TechFile {
        public int id;
        public int userId;
        public String title;
        public String describe;
        public List<String> descImgs;
        public String coverImg;
        public List<String> files;
        public String downloadLink;
        /** 1 free, 2 priced, 3 on request. */
        public int priceType;
        public String price;
        public String email;
        public String liaison;
        public String mobile;
        public String wechat;
        public String qq;
        public String province;
        public String city;
        public String district;
        public String wenjianType;
        public String cateId1;
        public List<String> cateId2;
        public Payments.Payment payment;
        /** 1 审核中 (unpaid), 2 listed, 4 taken down; set by the payment callback too. */
        public volatile int checkState = 1;
        public String createTime;
    }

    private final ErpServer s;
    private final List<TechFile> files = new ArrayList<>();
    /** Collected files by user id, in the order collected. */
    private final Map<Integer, Set<Integer>> collects = new HashMap<>();
    private int nextFile = 1;

    TechnoFileApi(ErpServer s) {
        this.s = s;
        for (TechFile f : DianpuApi.seed(s, "techno_files", new TypeToken<List<TechFile>>() { })) {
            f.createTime = now();
            files.add(f);
            nextFile = Math.max(nextFile, f.id + 1);
        }
        DianpuApi.on(s, "System.TechnoFile.technoFileList", this::technoFileList);
        DianpuApi.on(s, "System.TechnoFile.technoFileInfo", this::technoFileInfo);
        DianpuApi.on(s, "System.TechnoFile.technoFileCollect", this::technoFileCollect);
        DianpuApi.on(s, "System.TechnoFile.submitFile", this::submitFile);
        DianpuApi.on(s, "System.TechnoFile.technoFileCollectList", this::technoFileCollectList);
        DianpuApi.on(s, "System.TechnoFile.MySubTechnoFileList", this::mySubTechnoFileList);
        DianpuApi.on(s, "System.TechnoFile.TechnoFileDel", this::technoFileDel);
        DianpuApi.on(s, "System.TechnoFile.TechnoFileOffline", this::technoFileOffline);
    }

    // ---- for test code and the other modules ----

    /** The file of that id, null when there is none. */
    public TechFile file(String id) {
        for (TechFile f : files) {
            if (String.valueOf(f.id).equals(id)) {
                return f;
            }
        }
        return null;
    }

    /** A listed file, null when there is none of that id. */
    TechFile listed(int id) {
        TechFile f = file(String.valueOf(id));
        return f != null && f.checkState == 2 ? f : null;
    }

    /** The file last published with that title, null when there is none. */
    public TechFile byTitle(String title) {
        for (int i = files.size() - 1; i >= 0; i--) {
            if (files.get(i).title.equals(title)) {
                return files.get(i);
            }
        }
        return null;
    }

    /** The publishing payable of the user's file, null when none. */
    public Payments.Payment payment(Accounts.Account a, String id) {
        TechFile f = file(id);
        return f != null && f.userId == a.id ? f.payment : null;
    }

    /** Whether the user collected the file. */
    public boolean collected(Accounts.Account a, TechFile f) {
        return a != null && collects.getOrDefault(a.id, new LinkedHashSet<>()).contains(f.id);
    }

    /** Whether the user bought the file. */
    public boolean bought(Accounts.Account a, TechFile f) {
        return s.module(OrderApi.class).isBought(a, "4", f.id);
    }

    /** A row of the file lists: {techno_id, title, cover_img, describes, price, price_type, is_collect}. */
    private Map<String, Object> row(TechFile f, Accounts.Account a) {
        return map("techno_id", String.valueOf(f.id), "title", f.title, "cover_img", url(s, f.coverImg), "describes",
                f.describe, "price", f.price, "price_type", f.priceType, "is_collect", collected(a, f) ? 1 : 0);
    }

    /** The newest listed files, for the home page. */
    List<Object> latest(Accounts.Account a, int max) {
        List<Object> out = new ArrayList<>();
        for (int i = files.size() - 1; i >= 0 && out.size() < max; i--) {
            if (files.get(i).checkState == 2) {
                out.add(row(files.get(i), a));
            }
        }
        return out;
    }

    /** The URLs the app loads for image paths (seeded ones are relative to this server). */
    private List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths) {
            out.add(url(s, p));
        }
        return out;
    }

    private TechFile mine(Accounts.Account a, String id) throws ApiException {
        TechFile f = file(id);
        if (f == null || f.userId != a.id) {
            throw new ApiException("文件不存在");
        }
        return f;
    }

    // ---- methods ----

    /**
     * {search, last_id ("0", else the last techno_id shown), wenjian_type (id; the "全部" one, "0",
     * takes all), price_type "1"|"2"|"3", price_sort "asc"|"desc", cate_id2 "12,34"}: data {list[]}, 10 a page.
     */
    Object technoFileList(Req req) {
        Accounts.Account a = req.userOrNull();
        String words = req.opt("search").trim();
        String type = req.opt("wenjian_type").trim();
        String priceType = req.opt("price_type").trim();
        String sort = req.opt("price_sort").trim();
        List<String> cate2 = list(req.opt("cate_id2"));
        List<TechFile> found = new ArrayList<>();
        for (int i = files.size() - 1; i >= 0; i--) {
            TechFile f = files.get(i);
            boolean inCate = cate2.isEmpty();
            for (String id : f.cateId2) {
                inCate |= cate2.contains(id);
            }
            if (f.checkState == 2 && (words.isEmpty() || f.title.contains(words)) && inCate
                    && (type.isEmpty() || type.equals("0") || type.equals(f.wenjianType))
                    && (priceType.isEmpty() || priceType.equals(String.valueOf(f.priceType)))) {
                found.add(f);
            }
        }
        if (sort.equals("asc") || sort.equals("desc")) {
            found.sort((x, y) -> decimal(x.price).compareTo(decimal(y.price)) * (sort.equals("asc") ? 1 : -1));
        }
        int start = 0;
        for (int i = 0; i < found.size(); i++) {
            if (String.valueOf(found.get(i).id).equals(req.opt("last_id").trim())) {
                start = i + 1;
            }
        }
        List<Object> page = new ArrayList<>();
        for (int i = start; i < found.size() && page.size() < PAGE; i++) {
            page.add(row(found.get(i), a));
        }
        return map("list", page);
    }

    /** {techno_id}: FiledetailBean's data; is_buy "1" once the user bought it. */
    Object technoFileInfo(Req req) throws ApiException {
        Accounts.Account a = req.userOrNull();
        TechFile f = file(req.opt("techno_id"));
        if (f == null || (f.checkState != 2 && (a == null || a.id != f.userId))) {
            throw new ApiException("文件不存在或已下架");
        }
        boolean bought = bought(a, f);
        return map("techno_id", String.valueOf(f.id), "title", f.title, "desc_imgs", urls(f.descImgs),
                "is_collect", collected(a, f) ? 1 : 0, "liaison", f.liaison, "mobile", f.mobile, "wechat", f.wechat,
                "qq", f.qq, "email", f.email, "describes", f.describe, "price_type", f.priceType, "price", f.price,
                "is_buy", bought ? "1" : "0", "kouling", DianpuApi.kouling("F", f.id), "er_code", url(s, "img/qrcode.png"));
    }

    /** {techno_id}: collects the file, or uncollects it when it is collected. */
    Object technoFileCollect(Req req) throws ApiException {
        Accounts.Account a = req.user();
        TechFile f = file(req.opt("techno_id"));
        if (f == null) {
            throw new ApiException("文件不存在");
        }
        Set<Integer> mine = collects.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
        if (mine.remove(f.id)) {
            req.message = "已取消收藏";
        } else {
            mine.add(f.id);
            req.message = "收藏成功";
        }
        return null;
    }

    /**
     * {title, describe, desc_imgs, cover_img, files, price, price_type, download_link, email,
     * liaison, mobile, wechat, qq, pay_money, province, city, district, wenjian_type, cate_id1,
     * cate_id2}: data {techno_id, pay_money}; the fee is publish_rule's publish_technofile_fee.
     */
    Object submitFile(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (a.isVip != 1) {
            throw new ApiException("请先开通会员");
        }
        TechFile f = new TechFile();
        f.title = req.need("title", "请输入文件标题");
        f.describe = req.opt("describe").trim();
        f.descImgs = list(req.opt("desc_imgs"));
        List<String> covers = list(req.opt("cover_img"));
        f.coverImg = covers.isEmpty() ? (f.descImgs.isEmpty() ? "" : f.descImgs.get(0)) : covers.get(0);
        f.files = list(req.opt("files"));
        f.downloadLink = req.opt("download_link").trim();
        if (f.files.isEmpty() && f.downloadLink.isEmpty()) {
            throw new ApiException("请上传文件或填写下载链接");
        }
        f.priceType = number(req.opt("price_type"));
        if (f.priceType < 1 || f.priceType > 3) {
            f.priceType = 2;
        }
        f.price = f.priceType == 2 ? money(decimal(req.opt("price"))) : "0.00";
        if (f.priceType == 2 && decimal(f.price).signum() <= 0) {
            throw new ApiException("请输入文件价格");
        }
        f.email = req.opt("email").trim();
        f.liaison = req.opt("liaison").trim();
        f.mobile = req.opt("mobile").trim();
        f.wechat = req.opt("wechat").trim();
        f.qq = req.opt("qq").trim();
        f.province = req.opt("province").trim();
        f.city = req.opt("city").trim();
        f.district = req.opt("district").trim();
        f.wenjianType = req.opt("wenjian_type").trim();
        f.cateId1 = req.opt("cate_id1").trim();
        f.cateId2 = list(req.opt("cate_id2"));
        f.id = nextFile++;
        f.userId = a.id;
        f.createTime = now();
        BigDecimal fee = decimal(s.module(NeedsApi.class).rule("publish_technofile_fee"));
        f.payment = s.payments.create(fee, a, "发布技术文件", () -> {
            if (f.checkState == 1) {
                f.checkState = 2;
            }
        });
        files.add(f);
        req.message = "提交成功，请支付发布费用";
        return map("techno_id", String.valueOf(f.id), "pay_money", money(fee));
    }

    /** Rows of FileMineCollBean after the cursor last_id (a techno_id, "0" from the start). */
    private List<Object> page(List<TechFile> list, String lastId) {
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).id).equals(lastId)) {
                start = i + 1;
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = start; i < list.size() && out.size() < PAGE; i++) {
            TechFile f = list.get(i);
            out.add(map("techno_id", String.valueOf(f.id), "title", f.title, "cover_img", url(s, f.coverImg), "describes",
                    f.describe, "price", f.price, "price_type", f.priceType, "check_state", f.checkState));
        }
        return out;
    }

    /** {last_id}: the files the user collected, last collected first. */
    Object technoFileCollectList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<TechFile> list = new ArrayList<>();
        for (int id : collects.getOrDefault(a.id, new LinkedHashSet<>())) {
            TechFile f = file(String.valueOf(id));
            if (f != null) {
                list.add(0, f);
            }
        }
        return page(list, req.opt("last_id").trim());
    }

    /** {last_id}: the files the user published, newest first. */
    Object mySubTechnoFileList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<TechFile> list = new ArrayList<>();
        for (TechFile f : files) {
            if (f.userId == a.id) {
                list.add(0, f);
            }
        }
        return page(list, req.opt("last_id").trim());
    }

    /** {techno_id}: deletes the user's file. */
    Object technoFileDel(Req req) throws ApiException {
        files.remove(mine(req.user(), req.opt("techno_id")));
        req.message = "删除成功";
        return null;
    }

    /** {techno_id}: takes the user's file down. */
    Object technoFileOffline(Req req) throws ApiException {
        TechFile f = mine(req.user(), req.opt("techno_id"));
        if (f.checkState == 4) {
            throw new ApiException("当前状态不能进行此操作");
        }
        f.checkState = 4;
        req.message = "下架成功";
        return null;
    }
}
