/*
 * Part of the stand-in server (see ErpServer): the member's profile, passwords and phone,
 * addresses, bank card, balance, withdrawals, feedback, identity and VIP purchases
 * (System.Member, System.Config.viprule).
 */
package com.example.erpserver;

import static com.example.erpserver.DianpuApi.money;
import static com.example.erpserver.DianpuApi.now;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberApi {
    private static final int BALANCE_PAGE = 10;

    private final ErpServer s;
    /** Addresses by account id, in the order they were added. */
    private final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
    /** The bank card by account id: {realname, open_bank, mobile, bank_code}. */
    private final Map<Integer, Map<String, Object>> banks = new HashMap<>();
    /** Balance history by account id, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> balanceRecords = new HashMap<>();
    /** Withdrawal applications by account id, oldest first. Nothing approves them. */
    private final Map<Integer, List<Map<String, Object>>> withdrawals = new HashMap<>();
    /** Feedback as sent. */
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Paid VIP purchases and trial requests, all waiting for a review that nothing does. */
    private final List<Map<String, Object>> vipApplications = new ArrayList<>();
    /** Accounts that asked for the business VIP trial. */
    private final Set<Integer> vipTrials = new HashSet<>();
    private int nextAddressId = 1;
    private int nextRecordId = 1;
    private int nextWithdrawalId = 1;

    MemberApi(ErpServer s) {
        this.s = s;
        s.on("System.Member.userPersonalInfo", this::userPersonalInfo);
        s.on("System.Member.setPersonalInfo", this::setPersonalInfo);
        s.on("System.Member.forgetPwd", this::forgetPwd);
        s.on("System.Member.modifyPwd", this::modifyPwd);
        s.on("System.Member.modifyTelSafeCheck", this::modifyTelSafeCheck);
        s.on("System.Member.telLossCheck", this::telLossCheck);
        s.on("System.Member.modifyUserTel", this::modifyUserTel);
        s.on("System.Member.memberAddressList", this::memberAddressList);
        s.on("System.Member.addressDel", this::addressDel);
        s.on("System.Member.addToAddress", this::addToAddress);
        s.on("System.Member.modifyToAddress", this::modifyToAddress);
        s.on("System.Member.getAddressInfo", this::getAddressInfo);
        s.on("System.Member.userBankInfo", this::userBankInfo);
        s.on("System.Member.setUserBankInfo", this::setUserBankInfo);
        s.on("System.Member.userBalanceList", this::userBalanceList);
        s.on("System.Member.withdrawalInfo", this::withdrawalInfo);
        s.on("System.Member.userSubWithdrawal", this::userSubWithdrawal);
        s.on("System.Member.withdrawalRecordsList", this::withdrawalRecordsList);
        s.on("System.Member.user_fankui", this::userFankui);
        s.on("System.Member.createRechargeOrder", this::createRechargeOrder);
        s.on("System.Member.buyPersonalVip", this::buyPersonalVip);
        s.on("System.Member.buyBusinessVip", this::buyBusinessVip);
        s.on("System.Member.businessVipTry", this::businessVipTry);
        s.on("System.Member.user_biangeng", this::userBiangeng);
        s.on("System.Member.identityAuthentication", this::identityAuthentication);
        s.on("System.Config.viprule", this::viprule);
    }

    /** A positive amount of money from the request, else null. */
    private static BigDecimal amount(Req req, String key) {
        try {
            BigDecimal value = new BigDecimal(req.opt(key).trim()).setScale(2, RoundingMode.HALF_UP);
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal balance(Accounts.Account a) {
        synchronized (a) {
            return a.balance;
        }
    }

    /** UserInfoBean's data. The coupon count comes from GoodsApi, asked outside this module's lock. */
    Object userPersonalInfo(Req req) throws ApiException {
        Accounts.Account a = req.user();
        int coupons = s.module(GoodsApi.class).couponCount(a);
        synchronized (this) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_name", a.userName);
            data.put("user_tel", a.mobile);
            data.put("sex", a.sex);
            data.put("birthday", a.birthday);
            data.put("shenfen_zheng", a.shenfenZheng);
            data.put("shenfen_fan", a.shenfenFan);
            data.put("user_headimg", a.headimg);
            data.put("is_vip", a.isVip);
            data.put("is_business", a.isBusiness);
            data.put("coupon_num", String.valueOf(coupons));
            data.put("balance", money(balance(a)));
            data.put("bind_wx", a.wxUnionid.isEmpty() ? 0 : 1);
            data.put("bind_bank", banks.containsKey(a.id) ? 1 : 0);
            data.put("business_name", a.businessName);
            data.put("real_name", a.realName);
            data.put("shopId", a.isBusiness == 1 ? a.shopId : "");
            return data;
        }
    }

    /** {user_headimg, user_name, sex, birthday}; an empty head image keeps the old one. */
    synchronized Object setPersonalInfo(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (!req.opt("user_headimg").trim().isEmpty()) {
            a.headimg = req.opt("user_headimg").trim();
        }
        a.userName = req.opt("user_name").trim();
        a.sex = req.opt("sex").trim();
        a.birthday = req.opt("birthday").trim();
        req.message = "保存成功";
        return null;
    }

    /** {mobile, sms_code (type forget), login_pwd, confirm_pwd}. */
    synchronized Object forgetPwd(Req req) throws ApiException {
        String mobile = req.need("mobile", "手机号不能为空");
        Accounts.Account a = s.accounts.byMobile(mobile);
        if (a == null) {
            throw new ApiException("该手机号未注册");
        }
        String password = newPassword(req);
        if (!s.accounts.checkSms(mobile, "forget", req.opt("sms_code").trim())) {
            throw new ApiException("验证码错误");
        }
        a.password = password;
        req.message = "密码重置成功";
        return null;
    }

    private static String newPassword(Req req) throws ApiException {
        String password = req.need("login_pwd", "请输入新密码");
        if (!password.equals(req.opt("confirm_pwd").trim())) {
            throw new ApiException("两次密码不一致");
        }
        return password;
    }

    /** {old_pwd, login_pwd, confirm_pwd}. */
    synchronized Object modifyPwd(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (!a.password.equals(req.opt("old_pwd").trim())) {
            throw new ApiException("原密码错误");
        }
        a.password = newPassword(req);
        req.message = "修改成功";
        return null;
    }

    /** Checks the code (type safe) sent to the bound number before a change of number. */
    Object modifyTelSafeCheck(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (a.mobile.isEmpty() || !s.accounts.checkSms(a.mobile, "safe", req.opt("sms_code").trim())) {
            throw new ApiException("验证码错误");
        }
        req.message = "验证成功";
        return null;
    }

    /** The bound number is lost: the caller only confirms which number it was. */
    Object telLossCheck(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (!a.mobile.equals(req.opt("mobile").trim())) {
            throw new ApiException("手机号不正确");
        }
        req.message = "验证成功";
        return null;
    }

    /**
     * Binds the new number. The app sends the old number as mobile and the code sent (type bind)
     * to the new number, so the new number is the one the newest unused bind code equal to
     * sms_code went to. Another account holding it loses it (the forced bind the app confirmed).
     */
    Object modifyUserTel(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String code = req.opt("sms_code").trim();
        String mobile = null;
        synchronized (s.accounts) {
            for (int i = s.accounts.smsLog.size() - 1; i >= 0; i--) {
                Accounts.Sms sms = s.accounts.smsLog.get(i);
                if (sms.type.equals("bind") && !sms.used && sms.code.equals(code)) {
                    mobile = sms.mobile;
                    break;
                }
            }
            if (mobile == null || !s.accounts.checkSms(mobile, "bind", code)) {
                throw new ApiException("验证码错误");
            }
            Accounts.Account holder = s.accounts.byMobile(mobile);
            if (holder != null && holder != a) {
                holder.mobile = "";
            }
            a.mobile = mobile;
        }
        req.message = "修改成功";
        return null;
    }

    /** AddressListBean's data: {data[]}, note the nesting. */
    synchronized Object memberAddressList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : addressesOf(a)) {
            list.add(new LinkedHashMap<>(address));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        return data;
    }

    private List<Map<String, Object>> addressesOf(Accounts.Account a) {
        return addresses.computeIfAbsent(a.id, id -> new ArrayList<>());
    }

    private Map<String, Object> find(Accounts.Account a, String addrId) {
        for (Map<String, Object> address : addressesOf(a)) {
            if (String.valueOf(address.get("id")).equals(addrId.trim())) {
                return address;
            }
        }
        return null;
    }

    /** {add_id}; when the default goes, the first one left becomes the default. */
    synchronized Object addressDel(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Map<String, Object> address = find(a, req.opt("add_id"));
        if (address == null) {
            throw new ApiException("地址不存在");
        }
        List<Map<String, Object>> list = addressesOf(a);
        list.remove(address);
        if (address.get("is_default").equals(1) && !list.isEmpty()) {
            list.get(0).put("is_default", 1);
        }
        req.message = "删除成功";
        return null;
    }

    /** {consigner, mobile, province, city, district, address, is_default "1"|"0"}. */
    synchronized Object addToAddress(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", nextAddressId);
        address.put("is_default", 0);
        fill(address, req);
        nextAddressId++;
        List<Map<String, Object>> list = addressesOf(a);
        list.add(address);
        if (list.size() == 1 || req.opt("is_default").equals("1")) {
            makeDefault(list, address);
        }
        req.message = "添加成功";
        return null;
    }

    /** {id, consigner, mobile, province, city, district, address, is_default "1"|"0"}. */
    synchronized Object modifyToAddress(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Map<String, Object> address = find(a, req.opt("id"));
        if (address == null) {
            throw new ApiException("地址不存在");
        }
        fill(address, req);
        if (req.opt("is_default").equals("1")) {
            makeDefault(addressesOf(a), address);
        }
        req.message = "修改成功";
        return null;
    }

    private static void fill(Map<String, Object> address, Req req) throws ApiException {
        String consigner = req.need("consigner", "请输入收货人");
        String mobile = req.need("mobile", "请输入手机号");
        String province = req.need("province", "请选择所在地区");
        String city = req.opt("city").trim();
        String district = req.opt("district").trim();
        String detail = req.need("address", "请输入详细地址");
        address.put("consigner", consigner);
        address.put("mobile", mobile);
        address.put("province", province);
        address.put("city", city);
        address.put("district", district);
        address.put("address", detail);
        address.put("address_info", province + city + district);
    }

    private static void makeDefault(List<Map<String, Object>> list, Map<String, Object> address) {
        for (Map<String, Object> other : list) {
            other.put("is_default", other == address ? 1 : 0);
        }
    }

    /** {id}: one address. */
    synchronized Object getAddressInfo(Req req) throws ApiException {
        Map<String, Object> address = find(req.user(), req.opt("id"));
        if (address == null) {
            throw new ApiException("地址不存在");
        }
        return new LinkedHashMap<>(address);
    }

    /** For other modules: the account's address of that id, null when none. */
    public synchronized Map<String, Object> address(Accounts.Account a, String addrId) {
        Map<String, Object> address = find(a, addrId);
        return address == null ? null : new LinkedHashMap<>(address);
    }

    /** For other modules: the account's default address, null when it has none. */
    public synchronized Map<String, Object> defaultAddress(Accounts.Account a) {
        for (Map<String, Object> address : addressesOf(a)) {
            if (address.get("is_default").equals(1)) {
                return new LinkedHashMap<>(address);
            }
        }
        return null;
    }

    /** BankInfoBean's data: {realname, open_bank, mobile, bank_code} ("" each when none is bound). */
    synchronized Object userBankInfo(Req req) throws ApiException {
        return bankOf(req.user());
    }

    private Map<String, Object> bankOf(Accounts.Account a) {
        Map<String, Object> bank = banks.get(a.id);
        if (bank == null) {
            bank = new LinkedHashMap<>();
            bank.put("realname", "");
            bank.put("open_bank", "");
            bank.put("mobile", "");
            bank.put("bank_code", "");
        }
        return new LinkedHashMap<>(bank);
    }

    /** For tests: the account's bank card as stored, null when none is bound. */
    public synchronized Map<String, Object> bank(Accounts.Account a) {
        Map<String, Object> bank = banks.get(a.id);
        return bank == null ? null : new LinkedHashMap<>(bank);
    }

    /** {open_bank, realname, bank_code, mobile}. */
    synchronized Object setUserBankInfo(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("realname", req.need("realname", "请输入持卡人姓名"));
        bank.put("open_bank", req.need("open_bank", "请输入开户银行"));
        bank.put("mobile", req.opt("mobile").trim());
        bank.put("bank_code", req.need("bank_code", "请输入银行卡号"));
        banks.put(a.id, bank);
        req.message = "保存成功";
        return null;
    }

    /**
     * For other modules: records a change the caller has already made to a.balance (value
     * signed: negative for money spent).
     */
    public synchronized void addBalanceRecord(Accounts.Account a, BigDecimal value, String explain) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("record_id", nextRecordId++);
        record.put("datetime", now());
        record.put("explain", explain);
        record.put("value", (value.signum() >= 0 ? "+" : "") + money(value));
        balanceRecords.computeIfAbsent(a.id, id -> new ArrayList<>()).add(record);
    }

    /** {last_id "0"|<record id>}: data {balance, list[] {record_id, datetime, explain, value}}, newest first. */
    synchronized Object userBalanceList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        int lastId = req.integer("last_id", 0);
        List<Map<String, Object>> records = balanceRecords.getOrDefault(a.id, new ArrayList<>());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0 && list.size() < BALANCE_PAGE; i--) {
            Map<String, Object> record = records.get(i);
            if (lastId == 0 || (Integer) record.get("record_id") < lastId) {
                list.add(new LinkedHashMap<>(record));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(balance(a)));
        data.put("list", list);
        return data;
    }

    private BigDecimal withdrawalRate() {
        return new BigDecimal(s.data.getAsJsonObject("withdrawal_rule").get("rate").getAsString());
    }

    /** data {balance, withdrawal_info {rate, rule_txt}, bank_info {open_bank, realname, mobile, bank_code}}. */
    synchronized Object withdrawalInfo(Req req) throws ApiException {
        Accounts.Account a = req.user();
        JsonObject rule = s.data.getAsJsonObject("withdrawal_rule");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rate", rule.get("rate").getAsString());
        info.put("rule_txt", rule.get("rule_txt").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(balance(a)));
        data.put("withdrawal_info", info);
        data.put("bank_info", bankOf(a));
        return data;
    }

    /**
     * {withdrawal_money, actual_money, realname, bank_code, open_bank, mobile}: takes the money
     * off the balance at once and files the application; the fee is worked out here.
     */
    synchronized Object userSubWithdrawal(Req req) throws ApiException {
        Accounts.Account a = req.user();
        BigDecimal value = amount(req, "withdrawal_money");
        if (value == null) {
            throw new ApiException("请输入提现金额");
        }
        String bankCode = req.need("bank_code", "请填写银行卡信息");
        synchronized (a) {
            if (a.balance.compareTo(value) < 0) {
                throw new ApiException("余额不足");
            }
            a.balance = a.balance.subtract(value);
        }
        addBalanceRecord(a, value.negate(), "余额提现");
        String time = now();
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("record_id", nextWithdrawalId++);
        w.put("withdrawal_money", money(value));
        w.put("apply_datetime", time);
        w.put("modify_datetime", time);
        w.put("status_txt", "审核中");
        w.put("actual_money", money(value.subtract(value.multiply(withdrawalRate()))));
        w.put("realname", req.opt("realname").trim());
        w.put("bank_code", bankCode);
        w.put("open_bank", req.opt("open_bank").trim());
        w.put("mobile", req.opt("mobile").trim());
        withdrawals.computeIfAbsent(a.id, id -> new ArrayList<>()).add(w);
        req.message = "提现申请已提交，请等待审核";
        return null;
    }

    /** TixianListBean's data[]: {record_id, withdrawal_money, apply_datetime, modify_datetime, status_txt, actual_money}, newest first. */
    synchronized Object withdrawalRecordsList(Req req) throws ApiException {
        Accounts.Account a = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : withdrawals.getOrDefault(a.id, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[] {"record_id", "withdrawal_money", "apply_datetime", "modify_datetime",
                    "status_txt", "actual_money"}) {
                item.put(key, w.get(key));
            }
            list.add(0, item);
        }
        return list;
    }

    /** {tousu_text, tel, imgs "u1,u2"}. */
    synchronized Object userFankui(Req req) throws ApiException {
        Accounts.Account a = req.user();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("user_id", a.id);
        item.put("text", req.need("tousu_text", "请输入反馈内容"));
        item.put("tel", req.opt("tel").trim());
        item.put("imgs", req.opt("imgs").trim());
        item.put("time", now());
        feedback.add(item);
        req.message = "提交成功，感谢您的反馈";
        return null;
    }

    /** Test code: the feedback the account sent {user_id, text, tel, imgs, time}, oldest first. */
    public synchronized List<Map<String, Object>> feedback(Accounts.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : feedback) {
            if (item.get("user_id").equals(a.id)) {
                out.add(item);
            }
        }
        return out;
    }

    /** {money}: a payable that adds the money to the balance once paid; data {out_trade_no, pay_money}. */
    Object createRechargeOrder(Req req) throws ApiException {
        Accounts.Account a = req.user();
        BigDecimal value = amount(req, "money");
        if (value == null) {
            throw new ApiException("请输入充值金额");
        }
        Payments.Payment p = s.payments.create(value, a, "余额充值", () -> {
            synchronized (a) {
                a.balance = a.balance.add(value);
            }
            addBalanceRecord(a, value, "余额充值");
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("out_trade_no", p.outTradeNo);
        data.put("pay_money", money(value));
        return data;
    }

    Object buyPersonalVip(Req req) throws ApiException {
        return buyVip(req, false);
    }

    Object buyBusinessVip(Req req) throws ApiException {
        return buyVip(req, true);
    }

    /**
     * A payable of the rule's yearly price. Paying it only files the purchase for review
     * ("待审核"): nothing here makes anyone a VIP. data {order_code (the out_trade_no), pay_money}.
     */
    private Object buyVip(Req req, boolean business) throws ApiException {
        Accounts.Account a = req.user();
        if (a.shenfenZheng.isEmpty() || a.shenfenFan.isEmpty()) {
            throw new ApiException("请先完成实名认证");
        }
        if (business && a.isBusiness != 1) {
            throw new ApiException("请开通企业账户");
        }
        JsonObject rule = s.data.getAsJsonObject("vip_rule");
        BigDecimal price = new BigDecimal(rule.get(business ? "business_price" : "personal_price").getAsString());
        String kind = business ? "企业VIP会员" : "个人VIP会员";
        Payments.Payment[] paid = new Payments.Payment[1];
        paid[0] = s.payments.create(price, a, kind, () -> fileVipApplication(a, kind, paid[0].outTradeNo));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_code", paid[0].outTradeNo);
        data.put("pay_money", money(price));
        return data;
    }

    private synchronized void fileVipApplication(Accounts.Account a, String kind, String outTradeNo) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("user_id", a.id);
        item.put("kind", kind);
        item.put("out_trade_no", outTradeNo);
        item.put("status", "待审核");
        item.put("time", now());
        vipApplications.add(item);
    }

    /** For tests: the VIP purchases and trial requests the account has filed, oldest first. */
    public synchronized List<Map<String, Object>> vipApplications(Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : vipApplications) {
            if (item.get("user_id").equals(a.id)) {
                list.add(new LinkedHashMap<>(item));
            }
        }
        return list;
    }

    /** The business VIP trial: once per account, filed for review. */
    synchronized Object businessVipTry(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (a.isBusiness != 1) {
            throw new ApiException("请开通企业账户");
        }
        if (!vipTrials.add(a.id)) {
            throw new ApiException("已提交过试用申请");
        }
        fileVipApplication(a, "企业VIP会员试用", "");
        req.message = "已提交试用申请，请等待审核";
        return null;
    }

    /** {shenfen "1" (now business: become personal) | "2" (now personal: become business), qiye_name}. */
    synchronized Object userBiangeng(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (req.opt("shenfen").equals("1")) {
            if (a.isBusiness == 0) {
                throw new ApiException("目前已经是个人会员");
            }
            a.isBusiness = 0;
        } else {
            if (a.isBusiness == 1) {
                throw new ApiException("目前已经是企业会员");
            }
            a.businessName = req.need("qiye_name", "请输入企业名称");
            a.isBusiness = 1;
        }
        req.message = "变更成功";
        return null;
    }

    /** {shenfen_zheng, shenfen_fan}: the two ID card images (URLs). */
    synchronized Object identityAuthentication(Req req) throws ApiException {
        Accounts.Account a = req.user();
        String front = req.need("shenfen_zheng", "请上传身份证正面照片");
        String back = req.need("shenfen_fan", "请上传身份证反面照片");
        a.shenfenZheng = front;
        a.shenfenFan = back;
        req.message = "提交成功";
        return null;
    }

    /** data.json vip_rule, with the benefits image as a full URL. */
    Object viprule(Req req) throws ApiException {
        req.user();
        JsonObject rule = s.data.getAsJsonObject("vip_rule");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : rule.keySet()) {
            data.put(key, rule.get(key).getAsString());
        }
        data.put("quanyi_img", s.baseUrl() + rule.get("quanyi_img").getAsString());
        return data;
    }
}
