/*
 * Part of the stand-in server (see ErpServer): SMS codes, login, registration, the site footer and
 * WeChat unbinding (System.Send, System.Login).
 */
package com.example.erpserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginApi {
    private final ErpServer s;

    LoginApi(ErpServer s) {
        this.s = s;
        s.on("System.Send.sendSmsCode", this::sendSmsCode);
        s.on("System.Login.mobileLogin", this::mobileLogin);
        s.on("System.Login.quickLogin", this::quickLogin);
        s.on("System.Login.personalRegister", this::personalRegister);
        s.on("System.Login.businessRegister", this::businessRegister);
        s.on("System.Login.site_footer", this::siteFooter);
        s.on("System.Login.wx_jiebang", this::wxJiebang);
    }

    /**
     * Sends a code of the type (login, register, forget, bind, safe). A bind to a phone another
     * account holds is sent with is_force 1, and the message asks to confirm taking the phone over.
     */
    synchronized Object sendSmsCode(Req req) throws ApiException {
        String mobile = req.need("mobile", "手机号不能为空");
        String type = req.opt("type");
        Accounts.Account holder = s.accounts.byMobile(mobile);
        int isForce = 0;
        switch (type) {
            case "register":
                if (holder != null) {
                    throw new ApiException("该手机号已注册");
                }
                break;
            case "login":
            case "forget":
            case "safe":
                if (holder == null) {
                    throw new ApiException("该手机号未注册");
                }
                break;
            case "bind":
                Accounts.Account caller = req.userOrNull();
                if (holder != null && holder != caller) {
                    isForce = 1;
                }
                break;
            default:
                throw new ApiException("验证码类型错误");
        }
        s.accounts.sendSms(mobile, type);
        req.message = isForce == 1 ? "该手机号已绑定其他账号，继续绑定将解除原账号的绑定" : "验证码已发送";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_force", isForce);
        return data;
    }

    Object mobileLogin(Req req) throws ApiException {
        Accounts.Account a = s.accounts.byMobile(req.opt("mobile").trim());
        if (a == null || a.mobile.isEmpty() || !a.password.equals(req.opt("password"))) {
            throw new ApiException("账号或密码错误");
        }
        return login(req, a);
    }

    Object quickLogin(Req req) throws ApiException {
        String mobile = req.need("mobile", "手机号不能为空");
        Accounts.Account a = s.accounts.byMobile(mobile);
        if (a == null) {
            throw new ApiException("该手机号未注册");
        }
        if (!s.accounts.checkSms(mobile, "login", req.opt("sms_code").trim())) {
            throw new ApiException("验证码错误");
        }
        return login(req, a);
    }

    private Object login(Req req, Accounts.Account a) {
        req.message = "登录成功";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.accounts.issueToken(a));
        return data;
    }

    Object personalRegister(Req req) throws ApiException {
        register(req, false);
        return null;
    }

    Object businessRegister(Req req) throws ApiException {
        register(req, true);
        return null;
    }

    /** {mobile, sms_code (type register), login_pwd, confirm_pwd, real_name, email[, business_name, invite_code]}. */
    private synchronized void register(Req req, boolean business) throws ApiException {
        String mobile = req.need("mobile", "手机号不能为空");
        String password = req.need("login_pwd", "请输入密码");
        if (!password.equals(req.opt("confirm_pwd").trim())) {
            throw new ApiException("两次密码不一致");
        }
        String businessName = business ? req.need("business_name", "请输入企业名称") : "";
        if (s.accounts.byMobile(mobile) != null) {
            throw new ApiException("该手机号已注册");
        }
        if (!s.accounts.checkSms(mobile, "register", req.opt("sms_code").trim())) {
            throw new ApiException("验证码错误");
        }
        Accounts.Account a = s.accounts.create(mobile, password);
        a.realName = req.opt("real_name").trim();
        a.email = req.opt("email").trim();
        a.isBusiness = business ? 1 : 0;
        a.businessName = businessName;
        req.message = "注册成功";
    }

    /** The site's title, logo, description, QR code and URL (SitefooterBean), from data.json site_footer. */
    Object siteFooter(Req req) throws ApiException {
        req.user();
        JsonObject footer = s.data.getAsJsonObject("site_footer");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : footer.keySet()) {
            data.put(key, footer.get(key).getAsString());
        }
        data.put("logo", s.baseUrl() + footer.get("logo").getAsString());
        data.put("web_qrcode", s.baseUrl() + footer.get("web_qrcode").getAsString());
        data.put("web_url", s.baseUrl());
        return data;
    }

    Object wxJiebang(Req req) throws ApiException {
        Accounts.Account a = req.user();
        if (a.wxUnionid.isEmpty()) {
            throw new ApiException("未绑定微信");
        }
        a.wxUnionid = "";
        req.message = "解绑成功";
        return null;
    }
}
