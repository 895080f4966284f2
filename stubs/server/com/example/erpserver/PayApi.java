/*
 * Part of the stand-in server (see ErpServer): paying a payable (System.Pay). A balance payment
 * settles at once; an Alipay or WeChat payment only gets the data the app hands to that SDK, and
 * nothing here ever confirms it.
 */
package com.example.erpserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PayApi {
    /** Seconds a payable stays open for payment, counted from its creation. */
    private static final long PAY_SECONDS = 30 * 60;
    private static final String WX_APPID = "wx0000000000erp00";
    private static final String WX_PARTNERID = "1900000109";
    private static final String ALIPAY_APPID = "2021000000000000";

    private final ErpServer s;
    /** The key WeChat pay parameters are signed with, new on every start. */
    private final String wxKey;

    PayApi(ErpServer s) {
        this.s = s;
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        this.wxKey = hex(key);
        s.on("System.Pay.npay", this::npay);
        s.on("System.Pay.nerp_pay", this::nerpPay);
    }

    /**
     * {out_trade_no}: data {pay_money, out_trade_no, close_time (when payment closes, Unix
     * seconds; 0 once paid)}. The app counts down from it to the time it got the reply.
     */
    Object npay(Req req) throws ApiException {
        Payments.Payment p = own(req, req.opt("out_trade_no"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pay_money", DianpuApi.money(p.amount));
        data.put("out_trade_no", p.outTradeNo);
        data.put("close_time", p.paid ? 0 : p.created / 1000 + PAY_SECONDS);
        return data;
    }

    /** {zhifu_type "1" Alipay | "2" WeChat | "3" balance, out_trade_no}. */
    Object nerpPay(Req req) throws ApiException {
        return pay(req, s.payments.find(req.opt("out_trade_no")), req.opt("zhifu_type"));
    }

    private Payments.Payment own(Req req, String outTradeNo) throws ApiException {
        Accounts.Account a = req.user();
        Payments.Payment p = s.payments.find(outTradeNo);
        if (p == null || p.owner != a) {
            throw new ApiException("订单不存在");
        }
        return p;
    }

    /**
     * Pays p for the caller (also used by other modules' pay methods). "3" takes the amount off
     * the balance, records it and settles p; "1" and "2" answer {android_pay} or {wx_pay} for the
     * app's Alipay or WeChat SDK and leave p unpaid.
     */
    public Object pay(Req req, Payments.Payment p, String zhifuType) throws ApiException {
        Accounts.Account a = req.user();
        if (p == null || p.owner != a) {
            throw new ApiException("订单不存在");
        }
        synchronized (p) {
            if (p.paid) {
                throw new ApiException("订单已支付");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            switch (zhifuType) {
                case "3":
                    synchronized (a) {
                        if (a.balance.compareTo(p.amount) < 0) {
                            throw new ApiException("余额不足");
                        }
                        a.balance = a.balance.subtract(p.amount);
                    }
                    s.module(MemberApi.class).addBalanceRecord(a, p.amount.negate(), p.explain);
                    s.payments.settle(p);
                    req.message = "支付成功";
                    return null;
                case "1":
                    data.put("android_pay", alipayOrder(p));
                    req.message = "请在支付宝中完成支付";
                    return data;
                case "2":
                    data.put("wx_pay", wxPay(p));
                    req.message = "请在微信中完成支付";
                    return data;
                default:
                    throw new ApiException("请选择支付方式");
            }
        }
    }

    /** The order string the Alipay SDK's payV2 takes. */
    private static String alipayOrder(Payments.Payment p) {
        return "app_id=" + ALIPAY_APPID + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.outTradeNo
                + "&total_amount=" + DianpuApi.money(p.amount) + "&subject=" + p.explain;
    }

    /** The parameters of a WeChat PayReq, signed with this server's key. */
    private Map<String, Object> wxPay(Payments.Payment p) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", WX_APPID);
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("package", "Sign=WXPay");
        pay.put("partnerid", WX_PARTNERID);
        pay.put("prepayid", "wx" + p.outTradeNo);
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : pay.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        pay.put("sign", md5(text + "key=" + wxKey).toUpperCase());
        return pay;
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
