/*
 * Part of the stand-in server (see ErpServer): the OSS settings and signer (api/common/...), the
 * WeChat login and phone binding (index.php/wap/Wechatlogin/...) and the article lists
 * (index.php/wap/Articlecenter/...).
 */
package com.example.erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CommonApi {
    private static final String OSS_BUCKET = "erp";
    private static final String OSS_ACCESS_KEY_ID = "erp-stand-in";

    private final ErpServer s;
    /** The OSS signing secret, new on every start. */
    private final byte[] ossSecret = new byte[20];
    /**
     * WeChat authorisation codes, each mapped to the unionid it stands for. Without a WeChat app
     * nothing adds one; only test code does (wxAuthorize).
     */
    private final Map<String, String> wxCodes = new HashMap<>();

    CommonApi(ErpServer s) {
        this.s = s;
        new SecureRandom().nextBytes(ossSecret);
        s.on("api/common/oss_base", this::ossBase);
        s.on("api/common/oss_sign", this::ossSign);
        s.on("wap/Wechatlogin/getUserOpentId", this::getUserOpentId);
        s.on("wap/Wechatlogin/bangding_tel", this::bangdingTel);
        s.on("wap/Articlecenter/getArticleList", this::getArticleList);
    }

    /** The bucket and endpoint of the OSS stand-in: this server, path-style (http://host:port/erp/key). */
    Object ossBase(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bucket", OSS_BUCKET);
        data.put("endpoint", s.baseUrl().replaceFirst("/$", ""));
        return data;
    }

    /** Signs the SDK's string to sign for a logged-in caller; answered in the {errcode, errmsg, data} envelope. */
    Object ossSign(Req req) {
        JsonObject reply = new JsonObject();
        if (req.userOrNull() == null) {
            reply.addProperty("errcode", 1);
            reply.addProperty("errmsg", "请先登录");
            reply.add("data", null);
            return new ErpServer.Raw(reply);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sign", "OSS " + OSS_ACCESS_KEY_ID + ":" + hmacSha1(ossSecret, req.str("content")));
        reply.addProperty("errcode", 0);
        reply.addProperty("errmsg", "ok");
        reply.add("data", data);
        return new ErpServer.Raw(reply);
    }

    private static String hmacSha1(byte[] key, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test code only: makes the code stand for a WeChat authorisation of the unionid. */
    public synchronized void wxAuthorize(String code, String unionid) {
        wxCodes.put(code, unionid);
    }

    /**
     * type "0": WeChat login with an authorisation code. A unionid no account holds gets a new
     * account without a phone (is_denglu "0"), which bangding_tel then binds. type "2": binds the
     * WeChat account to the caller.
     */
    synchronized Object getUserOpentId(Req req) throws ApiException {
        String unionid = wxCodes.remove(req.opt("code"));
        if (unionid == null) {
            throw new ApiException("微信授权失败");
        }
        Accounts.Account holder = byUnionid(unionid);
        if (req.opt("type").equals("2")) {
            Accounts.Account a = req.user();
            if (holder != null && holder != a) {
                throw new ApiException("该微信已绑定其他账号");
            }
            a.wxUnionid = unionid;
            req.message = "绑定成功";
            return wxLogin(a, req.token());
        }
        if (holder == null) {
            holder = s.accounts.create("", UUID.randomUUID().toString());
            holder.wxUnionid = unionid;
        }
        req.message = "登录成功";
        return wxLogin(holder, s.accounts.issueToken(holder));
    }

    /**
     * Binds a phone to the WeChat account of the token: {token, code (the unionid), type, mobile,
     * sms_code (type bind)}. Only a phone no account holds is bound (to the WeChat account of the
     * token, whose unionid must be code); a phone that has an account is refused, its owner binds
     * WeChat from that account instead.
     */
    synchronized Object bangdingTel(Req req) throws ApiException {
        Accounts.Account wx = req.user();
        if (wx.wxUnionid.isEmpty() || !wx.wxUnionid.equals(req.opt("code"))) {
            throw new ApiException("微信授权失败");
        }
        String mobile = req.need("mobile", "手机号不能为空");
        if (!s.accounts.checkSms(mobile, "bind", req.opt("sms_code").trim())) {
            throw new ApiException("验证码错误");
        }
        if (!wx.mobile.isEmpty()) {
            throw new ApiException("该账号已绑定手机号");
        }
        if (s.accounts.byMobile(mobile) != null) {
            throw new ApiException("该手机号已注册，请登录后在账号与安全中绑定微信");
        }
        wx.mobile = mobile;
        req.message = "绑定成功";
        return wxLogin(wx, req.token());
    }

    private Accounts.Account byUnionid(String unionid) {
        for (int id = 1; ; id++) {
            Accounts.Account a = s.accounts.byId(id);
            if (a == null) {
                return null;
            }
            if (a.wxUnionid.equals(unionid)) {
                return a;
            }
        }
    }

    /** WxLoginBean's data: {token, userinfo{wx_unionid, is_vip, apple_id, is_business, is_denglu}}. */
    private static Map<String, Object> wxLogin(Accounts.Account a, String token) {
        Map<String, Object> userinfo = new LinkedHashMap<>();
        userinfo.put("wx_unionid", a.wxUnionid);
        userinfo.put("is_vip", String.valueOf(a.isVip));
        userinfo.put("apple_id", "");
        userinfo.put("is_business", String.valueOf(a.isBusiness));
        userinfo.put("is_denglu", a.mobile.isEmpty() ? "0" : "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userinfo", userinfo);
        return data;
    }

    /** The articles of a class, each with the URL of its page: data[] {title, detail_url}. */
    Object getArticleList(Req req) throws ApiException {
        req.user();
        String classId = req.opt("class_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (article.get("class_id").getAsString().equals(classId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", article.get("title").getAsString());
                item.put("detail_url", s.baseUrl() + "index.php/wap/Articlecenter/article_detail?type=2&article_id="
                        + article.get("id").getAsString());
                list.add(item);
            }
        }
        return list;
    }
}
