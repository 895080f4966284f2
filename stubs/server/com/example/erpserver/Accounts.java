/*
 * Part of the stand-in server (see ErpServer): accounts, login tokens and SMS codes. The SMS
 * gateway is this class's log: each code is printed and kept in smsLog.
 */
package com.example.erpserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Accounts {
    public static class Account {
        public final int id;
        public String mobile;
        public String password;
        public String realName = "";
        public String email = "";
        public String userName = "";
        public String sex = "保密";
        public String birthday = "";
        public String headimg = "";
        public String shenfenZheng = "";
        public String shenfenFan = "";
        /** 1 for a business account, 0 for a personal one. */
        public int isBusiness;
        public String businessName = "";
        /** Only test code sets this: nothing in the server grants VIP. */
        public int isVip;
        public BigDecimal balance = BigDecimal.ZERO;
        /** The WeChat unionid bound to this account, "" when none. */
        public String wxUnionid = "";
        /** The id of the shop this business account runs, "" when none. */
        public String shopId = "";

        Account(int id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
        }
    }

    /** One SMS sent through the stand-in gateway. */
    public static class Sms {
        public final String mobile;
        public final String type;
        public final String code;
        boolean used;

        Sms(String mobile, String type, String code) {
            this.mobile = mobile;
            this.type = type;
            this.code = code;
        }
    }

    private final Map<Integer, Account> byId = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    public final List<Sms> smsLog = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public synchronized Account create(String mobile, String password) {
        Account account = new Account(nextId++, mobile, password);
        byId.put(account.id, account);
        return account;
    }

    public synchronized Account byMobile(String mobile) {
        for (Account a : byId.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byId(int id) {
        return byId.get(id);
    }

    public synchronized Account byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId.get(id);
    }

    /** A new login token for the account. */
    public synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.id);
        return token;
    }

    /** Makes a six-digit code for the phone and purpose, and "sends" it by writing it to the log. */
    public synchronized Sms sendSms(String mobile, String type) {
        Sms sms = new Sms(mobile, type, String.format("%06d", random.nextInt(1000000)));
        smsLog.add(sms);
        ErpServer.log("SMS to " + mobile + " (" + type + "): " + sms.code);
        return sms;
    }

    /** True once for the newest unused code sent to the phone for the purpose. */
    public synchronized boolean checkSms(String mobile, String type, String code) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            Sms sms = smsLog.get(i);
            if (sms.mobile.equals(mobile) && sms.type.equals(type)) {
                if (sms.used || !sms.code.equals(code)) {
                    return false;
                }
                sms.used = true;
                return true;
            }
        }
        return false;
    }
}
