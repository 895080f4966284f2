package com.example.erpproject;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.erphost.Host;
import com.example.erpserver.Accounts;
import com.example.erpserver.NeedsApi;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Helpers of the requirement hall tests: needs and offers made on the server as another user's
 * device would (its API over HTTP), the server's needs and offers read in-process, and the rows,
 * pickers and dialogs a user taps.
 */
public abstract class NeedBase extends AppTest {
    protected static final long DAY = 24 * 3600 * 1000L;

    /** A day relative to today, "yyyy-MM-dd". */
    protected static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * DAY));
    }

    /** Calls a server method as the account's device would; returns the reply. */
    protected JsonObject call(Accounts.Account a, String method, String... keysAndValues) throws Exception {
        return ok(reply(a, method, keysAndValues));
    }

    /** A VIP account (set by test code, as only a test may). */
    protected Accounts.Account vip() {
        Accounts.Account a = account();
        a.isVip = 1;
        return a;
    }

    /** A need the buyer published to the hall and paid for; expire "" means long-term. Returns its id. */
    protected String hallNeed(Accounts.Account buyer, String title, String cate1, String cate2, String expire) throws Exception {
        JsonObject reply = call(buyer, "System.Needs.submitNeeds", "title", title, "amount", "100", "cate_id1", cate1,
                "cate_id2", cate2, "need_start_time", "15", "province", "浙江省", "city", "杭州市", "liaison", "王经理",
                "mobile", "13800000001", "expire_time", expire, "is_changqi", expire.isEmpty() ? "1" : "0",
                "describe", "需求说明", "is_show_hall", "1");
        String id = reply.getAsJsonObject("data").get("need_id").getAsString();
        server.payments.settle(field(need(id), "payment"));
        return id;
    }

    /** An offer of the seller on the need; returns its id. */
    protected String offer(Accounts.Account seller, String needId) throws Exception {
        call(seller, "System.Needs.submitOffer", "need_id", needId, "taxation", "13", "freight", "20", "unit", "件",
                "amount", "100", "unit_price", "5", "zmoney", "585.0", "is_open_invoice", "1", "baojia_desc", "含包装");
        List<?> offers = field(server.module(NeedsApi.class), "offers");
        return String.valueOf((int) field(offers.get(offers.size() - 1), "id"));
    }

    /** The server's need with this id, or null. */
    protected Object need(String id) throws Exception {
        for (Object n : (List<?>) field(server.module(NeedsApi.class), "needs")) {
            if (String.valueOf((int) field(n, "id")).equals(id)) {
                return n;
            }
        }
        return null;
    }

    /** The server's offer with this id, or null. */
    protected Object offerOf(String id) throws Exception {
        for (Object o : (List<?>) field(server.module(NeedsApi.class), "offers")) {
            if (String.valueOf((int) field(o, "id")).equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The server's need with this title (the newest), or null. */
    protected Object needTitled(String title) throws Exception {
        Object found = null;
        for (Object n : (List<?>) field(server.module(NeedsApi.class), "needs")) {
            if (title.equals(field(n, "title"))) {
                found = n;
            }
        }
        return found;
    }

    /** A field of a server object (the server keeps its state package-private). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** Sets a field of a server object (seed data the app's screens cannot make, such as stored file URLs). */
    protected static void field(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** The first view under root showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text on the screen (where a finger lands: the row or button holding it). */
    protected static void tap(Activity activity, String text) {
        View v = withText(activity.getWindow().getDecorView(), text);
        org.junit.Assert.assertNotNull("no " + text + " in " + Host.texts(activity), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Whether the screen shows this text. */
    protected static boolean shows(Activity activity, String text) {
        return Host.texts(activity).contains(text);
    }

    /** Taps, in the last dialog, the view showing this text. */
    protected static void tapInDialog(String text) {
        View v = withText(dialog().getWindow().getDecorView(), text);
        org.junit.Assert.assertNotNull("no " + text + " in the dialog", v);
        click(v);
    }

    /** Chooses, in the picker dialog shown last, the row showing each text (one per column) and confirms. */
    protected static void pick(String... texts) {
        View root = dialog().getWindow().getDecorView();
        List<ListView> columns = new java.util.ArrayList<>();
        collectLists(root, columns);
        for (int i = 0; i < texts.length; i++) {
            ListView column = columns.get(i);
            int row = -1;
            for (int p = 0; p < column.getAdapter().getCount() && row < 0; p++) {
                if (texts[i].equals(((TextView) column.getAdapter().getView(p, null, column)).getText().toString())) {
                    row = p;
                }
            }
            org.junit.Assert.assertTrue("no " + texts[i] + " in the picker", row >= 0);
            column.performItemClick(column.getAdapter().getView(row, null, column), row, row);
            Host.idle();
        }
        View finish = root.findViewById(R.id.tv_finish);
        if (finish != null) {
            click(finish);
        } else {
            tapInDialog("确定");
        }
    }

    private static void collectLists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
