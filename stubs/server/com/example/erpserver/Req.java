/*
 * Part of the stand-in server (see ErpServer): one request, its JSON body and its caller.
 */
package com.example.erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Req {
    public final ErpServer server;
    public final String method;
    public final JsonObject body;
    private final String headerToken;
    /** The message of a successful reply; a handler may set its own. */
    public String message = "操作成功";

    Req(ErpServer server, String method, JsonObject body, String headerToken) {
        this.server = server;
        this.method = method;
        this.body = body;
        this.headerToken = headerToken;
    }

    /** A body value as text, "" when absent or JSON null. The app sends most values as text. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A body value as text, treating the app's "null" (a null it turned into text) as absent. */
    public String opt(String key) {
        String v = str(key);
        return v.equals("null") ? "" : v;
    }

    /** A required body value: refused with the given message when empty. */
    public String need(String key, String message) throws ApiException {
        String v = opt(key).trim();
        if (v.isEmpty()) {
            throw new ApiException(message);
        }
        return v;
    }

    public int integer(String key, int fallback) {
        try {
            return Integer.parseInt(opt(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The token from the "token" header, else from the body. */
    public String token() {
        if (headerToken != null && !headerToken.isEmpty()) {
            return headerToken;
        }
        return str("token");
    }

    /** The logged-in caller; a request without a valid token is answered with -9999. */
    public Accounts.Account user() throws ApiException {
        Accounts.Account account = server.accounts.byToken(token());
        if (account == null) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        return account;
    }

    /** The caller when logged in, else null (for methods that also serve visitors). */
    public Accounts.Account userOrNull() {
        return server.accounts.byToken(token());
    }
}
