/*
 * Part of the stand-in server (see ErpServer): what it serves on GET: the seed data's images
 * (img/...), objects uploaded to the OSS stand-in, and the article pages the app opens in its web
 * screen.
 */
package com.example.erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Resolves GET paths to bytes: img/ paths come from resources beside ErpServer, the article path
 * builds an HTML page from the seed article matching article_id, and any other path returns what
 * PUT stored; null means 404.
 */
class Files {
    static byte[] get(ErpServer server, String path, String query) throws IOException {
        if (path.startsWith("img/")) {
            try (InputStream in = ErpServer.class.getResourceAsStream(path)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        if (path.equals("index.php/wap/Articlecenter/article_detail")) {
            String id = query == null ? "" : query.replaceAll(".*article_id=([0-9]+).*", "$1");
            for (JsonElement e : server.data.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsString().equals(id)) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString()
                            + "</title></head><body><h3>" + a.get("title").getAsString() + "</h3><p>"
                            + a.get("content").getAsString() + "</p></body></html>";
                    return html.getBytes(StandardCharsets.UTF_8);
                }
            }
            return null;
        }
        synchronized (server.objects) {
            return server.objects.get(path);
        }
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".jpg")) {
            return "image/jpeg";
        }
        if (path.startsWith("index.php/")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
